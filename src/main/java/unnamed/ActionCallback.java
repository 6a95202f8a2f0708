/*
 * Declares two callbacks: onSelect, which takes an index and a result object, and onCancel, which
 * takes nothing.
 */
package unnamed;

public interface ActionCallback {
    void onSelect(int index, Object result);
    void onCancel();
}
