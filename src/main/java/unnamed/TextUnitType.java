/*
 * Wraps a text unit type packed into a long and gives it value equality and a readable name. The
 * known values are zero for Unspecified, 1L << 32 for Sp and 2L << 32 for Em; any other value
 * prints as "Invalid".
 */
package unnamed;

public final class TextUnitType {
    public final long packedValue;

    public TextUnitType(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    /**
     * Compares against the three known packed values. 4294967296 is 1L << 32 and 8589934592 is 2L
     * << 32, so the type sits above the low 32 bits.
     */
    public static String typeName(long packedValue) {
        if (packedEquals(packedValue, 0L)) {
            return "Unspecified";
        }
        if (packedEquals(packedValue, 4294967296L)) {
            return "Sp";
        }
        if (packedEquals(packedValue, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another TextUnitType with the same packed value is equal; any other object,
        // including null, is not equal.
        if (obj instanceof TextUnitType) {
            long otherValue = ((TextUnitType) obj).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return typeName(packedValue);
    }
}
