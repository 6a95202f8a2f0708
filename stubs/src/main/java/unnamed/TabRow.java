package unnamed;

// Stands in for the RowScope a TabRow hands its tabs.
public interface TabRow {
}
