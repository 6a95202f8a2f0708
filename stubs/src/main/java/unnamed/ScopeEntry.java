package unnamed;

// Stands in for Compose's RecomposeScope as an operand.
public class ScopeEntry {
}
