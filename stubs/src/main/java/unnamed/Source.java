package unnamed;

// Stand-in for the owner of a suspend call that FlaggedContinuation re-enters.
public interface Source {
    Object invoke(long value, FlaggedContinuation continuation);
}
