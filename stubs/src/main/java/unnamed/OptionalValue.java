package unnamed;

/** Stands in for the value an optional modifier carries. */
public class OptionalValue {
}
