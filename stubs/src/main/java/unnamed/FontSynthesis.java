package unnamed;

// Stands in for Compose's FontSynthesis flags.
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
