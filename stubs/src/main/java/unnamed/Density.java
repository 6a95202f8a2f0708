package unnamed;

// Stand-in for Compose Density.
public interface Density {
}
