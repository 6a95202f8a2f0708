package unnamed;

// Stands in for a composable's options argument (no members are called).
public class ContentOptions {
}
