package unnamed;

// Stand-in for a mixed holder of Compose helpers.
public final class BluetoothIcons extends StyledContent {
    public static final StackTraceElement[] FAST_STACK = new StackTraceElement[0];

    private BluetoothIcons() {
    }

    // A Compose Size packs the width bits in the high and the height bits in the low 32 bits.
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The value the composition local key has at the node: its provided value, else its default. */
    public static Object lookup(ModifierNode node, MapKey key) {
        Composer c = Composer.current();
        return c != null ? c.consume(key) : key.getDelegate().evaluate(null);
    }

    public static Object currentValue(ModifierNode node, MapKey key) {
        return lookup(node, key);
    }
}
