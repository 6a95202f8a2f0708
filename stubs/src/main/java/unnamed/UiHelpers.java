package unnamed;

// Stands in for kotlin's array helpers (indexOf, copyInto) filed under this name.
public final class UiHelpers {
    public static int indexOf(Object[] array, Object item) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], item)) {
                return i;
            }
        }
        return -1;
    }

    /** copyInto: src[start, end) to dst from dstOffset. */
    public static void copyRange(Object[] src, Object[] dst, int dstOffset, int start, int end) {
        System.arraycopy(src, start, dst, dstOffset, end - start);
    }

    public static void copyBytes(int dstOffset, int start, int end, byte[] src, byte[] dst) {
        System.arraycopy(src, start, dst, dstOffset, end - start);
    }
}
