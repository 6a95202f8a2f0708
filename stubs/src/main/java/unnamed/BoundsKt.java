package unnamed;

// Stand-in for a mixed holder: the suspend call that Continuation re-enters.
public final class BoundsKt {
    public static final NodeContent clearIcon = new NodeContent("Default.Clear", null);
    // Size modifiers: nothing is measured here, so each leaves the chain as it is.
    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    private BoundsKt() {
    }

    // Re-entered after a resume, the call has no further step: its result is the value resumed with.
    public static Object execute(Object argument, Continuation continuation) {
        return continuation.value;
    }

    /** snapshotFlow(reader).collect(collector), emitting what the reader reads now (as ObservedFlow does). */
    public static Object collectChanges(Action reader, Feature collector) {
        return collector.invoke(reader.invoke());
    }

    /** The picture a screen shows where an image has not loaded. */
    public static final d31 PLACEHOLDER_CONTENT = new d31("Outlined.Image", new java.util.ArrayList<>());
}
