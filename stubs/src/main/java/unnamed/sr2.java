package unnamed;

// Stands in for Compose's onGloballyPositioned modifier (obfuscated): nothing is laid out here, so the block is kept, not run.
public final class sr2 {
    public static xn1 x(xn1 modifier, pv0 onPositioned) {
        return SpecModifier.on(modifier, "onGloballyPositioned", onPositioned);
    }
}
