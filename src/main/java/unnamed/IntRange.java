/*
 * Closed integer range from first to last, where first greater than last means empty. Equality and
 * hashing treat every empty range alike.
 */
package unnamed;

public final class IntRange extends IntProgressionBase {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int end, int step) {
        super(start, end, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRange)) {
            return false;
        }
        // Any two empty ranges are equal whatever their bounds; step never takes part in equality.
        if (isEmpty() && ((IntRange) obj).isEmpty()) {
            return true;
        }
        IntRange other = (IntRange) obj;
        return this.first == other.first && this.last == other.last;
    }

    @Override
    public final int hashCode() {
        // Returning -1 for every empty range keeps hashCode consistent with equals, so 5..2 and
        // 1..0 hash the same.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
