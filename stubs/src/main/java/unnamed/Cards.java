package unnamed;

// Stands in for material Card under another name.
public final class Cards {
    public static void card(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        BoxLayout.card(modifier, onClick, elevation, content, composer, changed, defaults);
    }
}
