package unnamed;

// Stand-in for a value chosen by a duration provider.
public interface IntervalValue {
}
