// Stands in for the state a header renderer shows.
package unnamed;

public interface HeaderState {
}
