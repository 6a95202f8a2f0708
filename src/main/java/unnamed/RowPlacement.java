/*
 * Places up to three draw targets in a row. An optional leading target sits at x 0, centered
 * vertically in height using textWidth as its height. The middle target is always placed at x
 * padding, y 0. An optional trailing target follows it, centered using textSizeWidth.
 */
package unnamed;

public final class RowPlacement implements Feature {
    public final DrawTarget bitmap1;
    public final int height;
    public final int padding;
    public final DrawTarget text;
    public final DrawTarget textSize;
    public final int textSizeWidth;
    public final int textWidth;

    public RowPlacement(DrawTarget drawTarget, int i, int i2, DrawTarget drawTarget2, int i3, DrawTarget drawTarget3, int i4) {
        this.text = drawTarget;
        this.textWidth = i;
        this.height = i2;
        this.textSize = drawTarget2;
        this.padding = i3;
        this.bitmap1 = drawTarget3;
        this.textSizeWidth = i4;
    }

    @Override
    public final Object get_signal(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        DrawTarget drawTarget = this.text;
        int i = this.height;
        if (drawTarget != null) {
            // For example, height 40 and textWidth 24 give y = 8; a difference of 5 gives 2.5,
            // which Math.round rounds up to 3.
            DrawScope.place(drawScope, drawTarget, 0, Math.round((i - this.textWidth) / 2.0f * 1.0f));
        }
        DrawTarget drawTarget2 = this.textSize;
        int i2 = this.padding;
        DrawScope.place(drawScope, drawTarget2, i2, 0);
        DrawTarget drawTarget3 = this.bitmap1;
        if (drawTarget3 != null) {
            // Starts where the middle target ends; for example, a width of 50 and padding 8 give x
            // 58.
            DrawScope.place(drawScope, drawTarget3, drawTarget2.width + i2, Math.round((i - this.textSizeWidth) / 2.0f * 1.0f));
        }
        return Unit.INSTANCE;
    }
}
