package unnamed;

// Stands in for Compose's composite key hash write and a count label template under another holder.
public final class BridgeRequest {
    public static void setCompositeHash(int keyHash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }

    public static String countLabel(int count, String prefix) {
        return prefix + count;
    }

    /** Sets the node's modifier, then answers the weight modifier for its first child (RowScope.weight). */
    public static WeightModifier setModifierWithWeight(vw0 composer, Modifier modifier, Object setModifier, float weight, boolean fill) {
        ((Composer) composer).set(setModifier, modifier);
        return new WeightModifier(weight, fill);
    }
}
