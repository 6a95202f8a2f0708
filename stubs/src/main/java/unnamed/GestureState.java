// Stands in for the state a gesture loop updates.
package unnamed;

public class GestureState {
}
