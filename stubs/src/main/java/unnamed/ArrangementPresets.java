package unnamed;

// Stands in for Compose's Arrangement.Start and Arrangement.Top.
public final class ArrangementPresets {
    public static final Object start = "Arrangement.Start";
    public static final Object top = "Arrangement.Top";
}
