package unnamed;

// Stands in for Compose's Alignment.Horizontal (BiasAlignment.Horizontal, obfuscated): start -1, center 0, end 1.
public final class cp implements HorizontalAlignment, HorizontalAlign, AlignmentToken, HorizontalPlacement {
    public final float bias;

    public cp(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, ActionContext layoutDirection) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}
