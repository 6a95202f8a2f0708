package unnamed;

// Stands in for Compose's padding(horizontal, vertical) modifier under the order card's holder; see Paddings.
public final class PaddingModifiers {
    public static Modifier padding(xn1 modifier, float horizontal, float vertical) {
        return Paddings.symmetric(modifier, horizontal, vertical);
    }
}
