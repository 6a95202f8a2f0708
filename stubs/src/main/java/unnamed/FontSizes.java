package unnamed;

// Stands in for Compose's sp() under another holder (IconCache's).
public final class FontSizes {
    public static long sp(int value) {
        return IconCache.sp(value);
    }
}
