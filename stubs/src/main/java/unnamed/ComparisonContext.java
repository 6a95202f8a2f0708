package unnamed;

// Stand-in for the context a ComparisonBase rule is evaluated in.
public interface ComparisonContext {
}
