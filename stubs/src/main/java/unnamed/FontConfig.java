package unnamed;

// Stands in for Compose's TextAlign (a value class of an int).
public final class FontConfig {
    public final int value;

    public FontConfig(int value) {
        this.value = value;
    }
}
