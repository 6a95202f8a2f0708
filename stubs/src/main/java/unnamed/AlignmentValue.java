package unnamed;

// Stand-in for a Compose alignment value.
public interface AlignmentValue {
}
