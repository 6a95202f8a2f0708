package unnamed;

// Stand-in for Compose layer draw parameters.
public interface DrawParams {
}
