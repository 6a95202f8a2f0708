/*
 * Function2 that captures every argument of DrawCallKt.draw, so the draw can be repeated with the
 * same values and a Composer supplied at call time.
 */
package unnamed;

public final class DrawCall implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float width;
    public final long backgroundColor;
    public final int style;
    public final float spacing;
    public final int changed;
    public final int defaults;

    public DrawCall(Modifier modifier, long color, float width, long backgroundColor, int style, float spacing, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.backgroundColor = backgroundColor;
        this.style = style;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ((Number) flags).intValue();
        // The stored changed value gets its lowest bit set and passes through updateChangedFlags
        // before the call; defaults is passed as stored.
        DrawCallKt.draw(this.modifier, this.color, this.width, this.backgroundColor, this.style, this.spacing, composer, CommonHelpers.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
