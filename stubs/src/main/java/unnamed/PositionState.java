// Stands in for the position state a lazy-list item placement updates.
package unnamed;

public class PositionState {
}
