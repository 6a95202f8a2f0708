package unnamed;

// Stands in for a composable's colours argument (no members are called).
public class QualifierSpec {
}
