/*
 * Fixed table of thirty size entries, each pairing outer and inner row and column counts with a
 * ClockSource that lists groups of blocks. The constructor derives total from the ClockSource
 * once, so every entry in ENTRIES carries a precomputed total that callers only read. toString
 * reports just the entry number.
 */
package unnamed;

public final class BlockSize {
    /**
     * Entries are numbered 1 to 30 in array order; entries 1 to 24 have equal outer rows and
     * columns, while entries 25 to 30 do not.
     */
    public static final BlockSize[] ENTRIES;
    public final int number;
    public final int outerRows;
    public final int outerColumns;
    public final int innerRows;
    public final int innerColumns;
    public final ClockSource blocks;
    /**
     * Sum over the block groups of (second + perBlock) times count, computed once in the
     * constructor.
     */
    public final int total;

    static {
        // Entry 24 is the only entry with two block groups, so its ClockSource is filled by
        // setting perBlock and blocks directly instead of through a constructor.
        ClockSource mixedBlocks = new ClockSource();
        mixedBlocks.perBlock = 62;
        mixedBlocks.blocks = new IntPair[]{new IntPair(8, 156, 5), new IntPair(2, 155, 5)};
        ENTRIES = new BlockSize[]{new BlockSize(1, 10, 10, 8, 8, new ClockSource(5, new IntPair(1, 3, 5))), new BlockSize(2, 12, 12, 10, 10, new ClockSource(7, new IntPair(1, 5, 5))), new BlockSize(3, 14, 14, 12, 12, new ClockSource(10, new IntPair(1, 8, 5))), new BlockSize(4, 16, 16, 14, 14, new ClockSource(12, new IntPair(1, 12, 5))), new BlockSize(5, 18, 18, 16, 16, new ClockSource(14, new IntPair(1, 18, 5))), new BlockSize(6, 20, 20, 18, 18, new ClockSource(18, new IntPair(1, 22, 5))), new BlockSize(7, 22, 22, 20, 20, new ClockSource(20, new IntPair(1, 30, 5))), new BlockSize(8, 24, 24, 22, 22, new ClockSource(24, new IntPair(1, 36, 5))), new BlockSize(9, 26, 26, 24, 24, new ClockSource(28, new IntPair(1, 44, 5))), new BlockSize(10, 32, 32, 14, 14, new ClockSource(36, new IntPair(1, 62, 5))), new BlockSize(11, 36, 36, 16, 16, new ClockSource(42, new IntPair(1, 86, 5))), new BlockSize(12, 40, 40, 18, 18, new ClockSource(48, new IntPair(1, 114, 5))), new BlockSize(13, 44, 44, 20, 20, new ClockSource(56, new IntPair(1, 144, 5))), new BlockSize(14, 48, 48, 22, 22, new ClockSource(68, new IntPair(1, 174, 5))), new BlockSize(15, 52, 52, 24, 24, new ClockSource(42, new IntPair(2, 102, 5))), new BlockSize(16, 64, 64, 14, 14, new ClockSource(56, new IntPair(2, 140, 5))), new BlockSize(17, 72, 72, 16, 16, new ClockSource(36, new IntPair(4, 92, 5))), new BlockSize(18, 80, 80, 18, 18, new ClockSource(48, new IntPair(4, 114, 5))), new BlockSize(19, 88, 88, 20, 20, new ClockSource(56, new IntPair(4, 144, 5))), new BlockSize(20, 96, 96, 22, 22, new ClockSource(68, new IntPair(4, 174, 5))), new BlockSize(21, 104, 104, 24, 24, new ClockSource(56, new IntPair(6, 136, 5))), new BlockSize(22, 120, 120, 18, 18, new ClockSource(68, new IntPair(6, 175, 5))), new BlockSize(23, 132, 132, 20, 20, new ClockSource(62, new IntPair(8, 163, 5))), new BlockSize(24, 144, 144, 22, 22, mixedBlocks), new BlockSize(25, 8, 18, 6, 16, new ClockSource(7, new IntPair(1, 5, 5))), new BlockSize(26, 8, 32, 6, 14, new ClockSource(11, new IntPair(1, 10, 5))), new BlockSize(27, 12, 26, 10, 24, new ClockSource(14, new IntPair(1, 16, 5))), new BlockSize(28, 12, 36, 10, 16, new ClockSource(18, new IntPair(1, 22, 5))), new BlockSize(29, 16, 36, 14, 16, new ClockSource(24, new IntPair(1, 32, 5))), new BlockSize(30, 16, 48, 14, 22, new ClockSource(28, new IntPair(1, 49, 5)))};
    }

    public BlockSize(int number, int outerRows, int outerColumns, int innerRows, int innerColumns, ClockSource clockSource) {
        this.number = number;
        this.outerRows = outerRows;
        this.outerColumns = outerColumns;
        this.innerRows = innerRows;
        this.innerColumns = innerColumns;
        this.blocks = clockSource;
        int perBlock = clockSource.perBlock;
        IntPair[] intPairs = clockSource.blocks;
        int sum = 0;
        // Each IntPair's first field is a group count and its third field is not read here. For
        // entry 24 this gives (156 + 62) * 8 + (155 + 62) * 2 = 1744 + 434 = 2178. An empty blocks
        // array yields 0.
        for (IntPair intPair : intPairs) {
            int count = intPair.first;
            sum += (intPair.second + perBlock) * count;
        }
        this.total = sum;
    }

    /**
     * Returns only the number, so entry 24 prints as "24".
     */
    @Override
    public final String toString() {
        return String.valueOf(this.number);
    }
}
