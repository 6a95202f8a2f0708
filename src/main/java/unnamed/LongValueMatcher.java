/*
 * Resolves a value for the receiver and field, converts it to long when it is a Number, and checks
 * it against every entry in values. The outcome is flipped when invert is set.
 */
package unnamed;

public final class LongValueMatcher extends ComparisonBase {

    public final boolean invert;
    public final long[] values;

    public LongValueMatcher(String str, boolean z, long[] jArr, boolean z2) {
        super(str, z);
        this.values = jArr;
        this.invert = z2;
    }

    @Override // unnamed.ComparisonBase
    public final boolean matches(ComparisonContext jobContext, Object receiver, Object otherObj, Object fieldName) {
        Object value = resolveValue(jobContext, receiver, fieldName);
        boolean z = false;
        // A null value returns false before invert is applied, so null never matches, even when
        // inverted.
        if (value == null) {
            return false;
        }
        // Only numeric values can match; anything else counts as no match.
        if (value instanceof Number) {
            long j = NumberConverter.toLong((Number) value);
            long[] jArr = this.values;
            int length = jArr.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    break;
                }
                if (jArr[i3] == j) {
                    z = true;
                    break;
                }
                i3++;
            }
        }
        // XOR with invert. A match with invert set gives false. A non-numeric value with invert
        // set gives true.
        return z ^ this.invert;
    }
}
