// Stands in for Compose's TextRange.max on a packed range (start high 32 bits, end low).
package unnamed;

public final class TextRangeUtils {
    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
