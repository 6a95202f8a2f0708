package unnamed;

// Stand-in for a mixed holder: maps a comparison operator to its switch index.
public final class UpdateKt {
    private UpdateKt() {
    }

    // Operators are numbered in switch order: ==, !=, >, >=, <, <=.
    public static int toOperatorIndex(int operator) {
        return operator;
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String format(String prefix, long value) {
        return prefix + value;
    }

    /** The error for a collection that should be empty but yields an element. */
    public static IllegalStateException unexpectedElement(java.util.Iterator it) {
        return new IllegalStateException("unexpected element " + it.next());
    }
}
