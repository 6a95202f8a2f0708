// Stands in for the snapshot state a legacy text field's input session watches.
package unnamed;

public interface ObservedState extends StateHolder {
}
