package unnamed;

// Stand-in for a mixed holder of Compose layout helpers.
public final class ColumnKt {
    public static MaterializedModifier materializeModifier(Composer composer, Colors modifier) {
        return new MaterializedModifier(materialize(composer, modifier));
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    private ColumnKt() {
    }

    /** The modifier with its composed parts made; no modifier here is composed, so it is returned as is. */
    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return modifier;
    }
}
