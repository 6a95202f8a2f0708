/*
 * Collects key and value pairs in two parallel arrays that grow together, with size counting the
 * used slots. Pairs are added only while locked is set, and equality and hashing look only at the
 * used prefix, in insertion order.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedValueBuffer {
    public int size;
    public int[] keys;
    public boolean locked;
    public Object[] values;

    /**
     * Appends only while locked is true, otherwise it reports through ErrorLogger and drops the
     * pair; keys and values must be non-null and equally long before the first call.
     */
    public final void append(int i, Object obj) {
        if (!this.locked) {
            ErrorLogger.report();
            return;
        }
        int i2 = this.size + 1;
        int[] iArr = this.keys;
        // grow by half, to at least 8 slots
        if (i2 > iArr.length) {
            // E.g. size 8 in 8 slots needs 9 and half-growth gives 12; size 0 in an empty array
            // needs 1, which is raised to 8.
            int i3 = this.size;
            int i4 = (i3 / 2) + i3;
            if (i4 >= i2) {
                i2 = i4;
            }
            if (i2 < 8) {
                i2 = 8;
            }
            this.keys = Arrays.copyOf(iArr, i2);
            this.values = Arrays.copyOf(this.values, i2);
        }
        int[] iArr2 = this.keys;
        int i5 = this.size;
        iArr2[i5] = i;
        this.values[i5] = obj;
        this.size = i5 + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (!(obj instanceof KeyedValueBuffer)) {
                return false;
            }
            KeyedValueBuffer keyedValueBuffer = (KeyedValueBuffer) obj;
            if (this.size == keyedValueBuffer.size) {
                int[] iArr = this.keys;
                int[] iArr2 = keyedValueBuffer.keys;
                int i = this.size;
                for (int i2 = 0; i2 < i; i2++) {
                    if (iArr[i2] != iArr2[i2]) {
                        return false;
                    }
                }
                Object[] objArr = this.values;
                Object[] objArr2 = keyedValueBuffer.values;
                int i3 = this.size;
                for (int i4 = 0; i4 < i3; i4++) {
                    if (!objArr[i4].equals(objArr2[i4])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.size;
        int i2 = 17;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + this.keys[i3];
        }
        int i4 = (527 + i) * 31;
        Object[] objArr = this.values;
        int i5 = this.size;
        int i6 = 17;
        for (int i7 = 0; i7 < i5; i7++) {
            i6 = (i6 * 31) + objArr[i7].hashCode();
        }
        return (i4 + i2) * 31 + i6;
    }
}
