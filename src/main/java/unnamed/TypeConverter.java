/*
 * Feature whose variant selects one conversion, mostly in two-way pairs. These are packed
 * two-float values to and from Vector2 (0/1 and 2/3), packed two-int offsets to and from Vector2
 * (4/5, and 6/7, which clamps negatives to zero), and Rect to and from Offset (8/9). The rest are
 * single-field reads (10 to 13) and non-null checks: 14 passes its value through and the default
 * returns TRUE.
 */
package unnamed;

public final class TypeConverter implements Feature {
    public final int variant;

    public TypeConverter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.variant) {
            case 0: {
                long packed = ((PackedFloats) value).packed;
                // x sits in the high 32 bits and y in the low 32, each as raw float bits.
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            }
            case 1: {
                Vector2 vector = (Vector2) value;
                // Masking y with 4294967295L stops its sign extension from overwriting x in the
                // high half.
                return new PackedFloats(((long) Float.floatToRawIntBits(vector.x) << 32) | (Float.floatToRawIntBits(vector.y) & 4294967295L));
            }
            case 2: {
                long packed = ((PackedFloatsAlt) value).packed;
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            }
            case 3: {
                Vector2 vector = (Vector2) value;
                return new PackedFloatsAlt(((long) Float.floatToRawIntBits(vector.x) << 32) | (Float.floatToRawIntBits(vector.y) & 4294967295L));
            }
            case 4: {
                long packed = ((IntOffsetValue) value).packed;
                return new Vector2((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 5: {
                Vector2 vector = (Vector2) value;
                int round = Math.round(vector.x);
                // Rounds to the nearest integer: x = 1.6, y = -2.4 gives 2 and -2, packed as high
                // word 2 and low word 0xFFFFFFFE, which case 4 unpacks back to (2, -2).
                return new IntOffsetValue((Math.round(vector.y) & 4294967295L) | ((long) round << 32));
            }
            case 6: {
                long packed = ((IntOffsetKey) value).packed;
                return new Vector2((int) (packed >> 32), (int) (packed & 4294967295L));
            }
            case 7: {
                Vector2 vector = (Vector2) value;
                int round = Math.round(vector.x);
                // Each rounded coordinate is clamped to 0 or above, so x = -3 stores 0.
                if (round < 0) {
                    round = 0;
                }
                int round2 = Math.round(vector.y);
                return new IntOffsetKey(((round2 >= 0 ? round2 : 0) & 4294967295L) | ((long) round << 32));
            }
            case 8: {
                Rect rect = (Rect) value;
                return new Offset(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 9: {
                Offset offset = (Offset) value;
                return new Rect(offset.left, offset.top, offset.right, offset.bottom);
            }
            case 10:
                return ((ValueBox) value).value;
            case 11:
                return ((TextStyle) value).fontWeight;
            case 12:
                return ((TextStyle) value).fontSize;
            case 13:
                return ((TextStyle) value).lineHeight;
            case 14: {
                ConfigValue configValue = (ConfigValue) value;
                // getClass here and in the default case throws NullPointerException on null, so
                // null input is rejected before anything is returned.
                configValue.getClass();
                return configValue;
            }
            default:
                ((Marker) value).getClass();
                return Boolean.TRUE;
        }
    }
}
