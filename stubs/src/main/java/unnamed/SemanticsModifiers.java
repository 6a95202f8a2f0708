package unnamed;

// Stands in for Compose's testTag modifier and a scope check filed with it (nothing to check here).
public final class SemanticsModifiers {
    public static Modifier testTag(xn1 modifier, String tag) {
        return (Modifier) SpecModifier.on(modifier, "testTag", tag);
    }

    public static void verify(SharedScope scope) {
    }
}
