package unnamed;

// Stand-in for a mixed holder: maps a comparison operator to its switch index.
public final class UpdateKt {
    // Data-class toString steps: each appends its values and labels in order.
    public static void appendFields(StringBuilder builder, Object a, String label, Object b, String next) {
        builder.append(a).append(label).append(b).append(next);
    }

    public static void appendAll(StringBuilder builder, Object a, String label, Object b, String next) {
        appendFields(builder, a, label, b, next);
    }

    public static StringBuilder startBuilder(String head, Object a, String label, Object b, String next) {
        StringBuilder builder = new StringBuilder(head);
        appendFields(builder, a, label, b, next);
        return builder;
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

    /** Compose's composite key hash write (Updater.set of SetCompositeKeyHash). */
    public static void updateKeyHash(int keyHash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, keyHash);
    }

    /** Updater.set of the composite key hash under this name. */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(setter, hash);
    }
}
