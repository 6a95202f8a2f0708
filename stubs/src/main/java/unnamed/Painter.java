package unnamed;

// Stands in for Compose's Painter as a decoration argument (no members are called).
public class Painter {
}
