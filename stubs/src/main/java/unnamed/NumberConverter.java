package unnamed;

// Stand-in for a kotlin number helper.
public final class NumberConverter {
    public static long toLong(Number number) {
        return number.longValue();
    }
}
