package unnamed;

/** Stands in for a source of state: state holds its current value. */
public class StateSource {
    public StateCell state;
}
