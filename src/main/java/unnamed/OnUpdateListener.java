/*
 * Modifier part that receives a LayoutSnapshot through its single onUpdate callback.
 */
package unnamed;

public interface OnUpdateListener extends ModifierPart {
    void onUpdate(LayoutSnapshot layoutInfo);
}
