package unnamed;

// Stand-in for zxing ECBlocks: error-correction codewords per block and the block groups.
public final class ClockSource {
    public int perBlock;
    public IntPair[] blocks;

    public ClockSource() {
    }

    public ClockSource(int perBlock, IntPair blocks) {
        this.perBlock = perBlock;
        this.blocks = new IntPair[]{blocks};
    }
}
