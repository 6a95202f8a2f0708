package unnamed;

// Stands in for kotlin Function1 under a renamed name (a Feature); implementers override apply or invoke.
public interface MutationBody extends Feature {
}
