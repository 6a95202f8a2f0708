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

    /** The modifier with its composed parts made; no modifier here is composed, so it is returned as is. */
    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return modifier;
    }

    /** A layout driven by a shared text layout state: a node holding its content, which receives the state. */
    public static void stateLayout(LayoutState state, Modifier modifier, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        composer.emit(modifier);
        content.invoke(state, composer, 0);
        composer.endNode();
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier modifierOf(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier t(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static ColumnPolicy columnMeasurePolicy(Object arrangement, Object alignment, vw0 composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    /** Icons.Default.Bluetooth, built once by the devices tab. */
    public static ImageVector bluetoothIcon;
}
