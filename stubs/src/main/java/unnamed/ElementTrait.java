package unnamed;

// Stand-in for a marker interface.
public interface ElementTrait {
}
