package unnamed;

/** Stands in for Compose's MeasureScope as far as its layout direction. */
public interface LayoutDirectionProvider {
    ActionContext getLayoutDirection();
}
