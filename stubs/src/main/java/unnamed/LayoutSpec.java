package unnamed;

// Stands in for a composable's layout argument (no members are called).
public class LayoutSpec {
}
