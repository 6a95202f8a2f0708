package unnamed;

// Stands in for Compose's Alignment.Horizontal (obfuscated): start -1, center 0, end 1.
public final class cp {
    public final float bias;

    public cp(float bias) {
        this.bias = bias;
    }
}
