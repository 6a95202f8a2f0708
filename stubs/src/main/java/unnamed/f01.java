package unnamed;

// Stands in for Compose's horizontal-alignment modifier element (obfuscated): kept, not measured.
public final class f01 extends SpecModifier {
    public f01(cp alignment) {
        super("align", alignment);
    }
}
