package unnamed;

// Stands in for Compose's text-field measure policy: what lays out the field's decoration (nothing is measured here).
public final class ComposableBranchLayout {
    public final BranchState state;
    public final ModifierSource source;
    public final Text value;
    public final int level;

    public ComposableBranchLayout(BranchState state, ModifierSource source, ShapeProvider shape, ScopedHolder scope, Feature onLayout, Text value, ColorProvider colors, Painter painter, Background background, int level) {
        this.state = state;
        this.source = source;
        this.value = value;
        this.level = level;
    }
}
