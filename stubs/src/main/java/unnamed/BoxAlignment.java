package unnamed;

// Stands in for Compose's two-dimensional Alignment a box takes.
public interface BoxAlignment extends AlignmentValue {
}
