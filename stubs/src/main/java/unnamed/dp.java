package unnamed;

// Stands in for Compose's Alignment.Vertical (BiasAlignment.Vertical, obfuscated): top -1, center 0, bottom 1; 2 and -2 mark box alignments.
public final class dp implements VerticalAlignment, ShapeToken, ShapeDefaults, VerticalPlacement {
    public final float bias;

    public dp(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + Math.max(-1, Math.min(1, bias))));
    }
}
