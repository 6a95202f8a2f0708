package unnamed;

// Stands in for Compose's semantics modifier (obfuscated): the block is kept, not run.
public final class bi2 {
    public static xn1 a(xn1 modifier, boolean mergeDescendants, pv0 properties) {
        return SpecModifier.on(modifier, "semantics", properties);
    }
}
