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
}
