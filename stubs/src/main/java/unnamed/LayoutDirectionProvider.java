package unnamed;

/** Stands in for Compose's MeasureScope: its layout direction, px conversion and layout result. */
public interface LayoutDirectionProvider {
    /** roundToPx at density 1 (nothing is drawn here). */
    default int toPx(float dp) {
        return Math.round(dp);
    }

    /** layout(width, height, alignmentLines, placement): the measured size, packed as Constraints fixed to it. */
    default Object layout(int width, int height, Object alignmentLines, Object placement) {
        return Constraints.of(width, width, height, height);
    }

    ActionContext getLayoutDirection();
}
