package unnamed;

// Stands in for a composable's value-range argument (no members are called).
public class RangeSpec {
}
