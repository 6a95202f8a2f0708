package unnamed;

// Stand-in for Compose Color helpers.
public final class ColorValues {
    public static final int stable = 0;

    private ColorValues() {
    }
}
