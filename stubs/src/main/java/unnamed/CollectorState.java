package unnamed;

// Stand-in for a saved local of a suspended call.
public interface CollectorState {
}
