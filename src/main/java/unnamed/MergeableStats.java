/*
 * Immutable stats that merge pairwise: first values go through Arithmetic.combine, max keeps the
 * larger value, and flag is set if either flag is set.
 */
package unnamed;

public final class MergeableStats {
    public final long first;
    public final long max;
    public final boolean flag;

    public MergeableStats(long first, long max, boolean flag) {
        this.first = first;
        this.max = max;
        this.flag = flag;
    }

    public final MergeableStats merge(MergeableStats other) {
        return new MergeableStats(Arithmetic.combine(first, other.first), Math.max(max, other.max),
                flag || other.flag);
    }
}
