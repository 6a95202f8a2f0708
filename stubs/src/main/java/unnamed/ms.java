package unnamed;

// Stands in for material ButtonDefaults' minimum size (obfuscated): c MinWidth, d MinHeight, in dp.
public final class ms {
    public static final float c = 58.0F;
    public static final float d = 40.0F;
}
