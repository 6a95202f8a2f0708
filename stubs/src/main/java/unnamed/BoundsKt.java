package unnamed;

// Stand-in for a mixed holder: the suspend call that Continuation re-enters.
public final class BoundsKt {
    private BoundsKt() {
    }

    // Re-entered after a resume, the call has no further step: its result is the value resumed with.
    public static Object execute(Object argument, Continuation continuation) {
        return continuation.value;
    }
}
