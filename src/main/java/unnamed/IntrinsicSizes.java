/*
 * Declares minimum intrinsic width and height queries, each also in a form taking an
 * ActionContext.
 */
package unnamed;

public interface IntrinsicSizes {
    int minIntrinsicWidth(IntrinsicScope density);

    int measureMinWidth(IntrinsicScope density, ActionContext layoutDirection);

    int minIntrinsicHeight(IntrinsicScope density);

    int measureMinHeight(IntrinsicScope density, ActionContext layoutDirection);
}
