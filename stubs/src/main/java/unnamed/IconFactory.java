package unnamed;

/** Stands in for a mixed holder of Compose helpers (coroutine-context element helpers among them). */
public final class IconFactory {
    public static d31 emailIcon() {
        return j21.EMAIL;
    }

    public static ContextElement removeKey(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? null : element;
    }

    public static ContextElement2 getElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey() == key ? element : null;
    }

    public static ContextElement2 plusElement(CoroutineElement element, ContextElement2 other) {
        return other == null ? element : other;
    }

    public static long packRange(int start, int end) {
        return RangePacking.pack(start, end);
    }

    /** An IntOffset (two ints) as an Offset (two floats). */
    public static long toOffset(long intOffset) {
        return Offset.pack((int) (intOffset >> 32), (int) intOffset);
    }
}
