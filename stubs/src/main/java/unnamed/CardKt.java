package unnamed;

// Stands in for material3's Card under another holder.
public final class CardKt {
    public static void card(Object modifier, long containerColor, long contentColor, Object border, Object content, vw0 composer, int changed) {
        Painter2.card(modifier, null, 0f, content, composer, changed, 0);
    }
}
