package unnamed;

// Stand-in for the owner of a suspend call that FlaggedContinuation re-enters.
public interface Source {
    Object invoke(long value, FlaggedContinuation continuation);

    /** The items the source has loaded; none unless it says so. */
    default java.util.List getItems() {
        return java.util.Collections.emptyList();
    }
}
