package unnamed;

// Stand-in for a kotlin bit set of longs: extra values, then two 64-bit masks above a base.
public class BitmaskFlow {
    public long[] extraValues;
    public long lowerBits;
    public long upperBits;
    public long base;
}
