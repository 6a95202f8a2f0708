package unnamed;

/** App colours for muted text, dividers and the primary accent (ARGB). */
public final class AppColors {
    public static final long MUTED = 0xFF6B7280L;
    public static final long DIVIDER = 0xFFE5E7EBL;
    public static final long PRIMARY = 0xFF2563EBL;
}
