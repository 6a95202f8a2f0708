// Stands in for the state a pointer-input block of a text field updates.
package unnamed;

public interface InputState {
}
