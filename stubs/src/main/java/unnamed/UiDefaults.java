package unnamed;

// Stands in for material ButtonDefaults' horizontal padding.
public final class UiDefaults {
    public static final float START_PADDING = 24f;
    public static final float END_PADDING = 24f;
}
