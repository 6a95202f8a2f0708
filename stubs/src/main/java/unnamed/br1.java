package unnamed;

// Stands in for an obfuscated holder of one colour (c), as an indicator's colours hold it.
public final class br1 {
    public final long c;

    public br1(long c) {
        this.c = c;
    }
}
