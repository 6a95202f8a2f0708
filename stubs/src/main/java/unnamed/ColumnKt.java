package unnamed;

// Stand-in for a mixed holder of Compose layout helpers.
public final class ColumnKt {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    private ColumnKt() {
    }
}
