package unnamed;

// Stands in for compose-ui node helpers under another holder (vo0's): key hash writes and a row child's weight.
public final class LayoutHelpers {
    public static void setKeyHash(int keyHash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }

    /** The row's modifier set on the node, then a weight element for the next child. */
    public static WeightModifier setModifierWithWeight(vw0 composer, Object modifier, Object setModifier, float weight, boolean fill) {
        ((Composer) composer).set(setModifier, modifier);
        return new WeightModifier(weight, fill);
    }
}
