package unnamed;

// Stands in for Compose's Alignment.Vertical (obfuscated): top -1, center 0, bottom 1; 2 is the box's center.
public final class dp {
    public final float bias;

    public dp(float bias) {
        this.bias = bias;
    }
}
