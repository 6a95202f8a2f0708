package unnamed;

// Stands in for Compose's composite key hash writes and a kotlin string concat under another holder.
public final class ComposeHelpers {
    public static void applyKeyHash(int keyHash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }

    public static void setCompositeKey(int keyHash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }

    public static String concat(Object a, String b, String c) {
        return a + b + c;
    }

    /** snapshotFlow { reader() }. */
    public static ObservedFlow snapshotFlowOf(Action reader) {
        return FlowOperators.snapshotFlow(reader);
    }

    /** Runs a pointer block (a suspend function of its scope) on node. */
    public static Object runOnNode(Object node, Object block, EventHandler continuation) {
        return ((kotlin.jvm.functions.Function2) block).invoke(node, continuation);
    }

    /** Sets the node's modifier, then answers a weight element for the next child. */
    public static LayoutWeight finishNodeWithWeight(vw0 composer, Modifier modifier, Object setModifier, float weight, boolean fill) {
        ((Composer) composer).set(setModifier, modifier);
        return new LayoutWeight(weight, fill);
    }
}
