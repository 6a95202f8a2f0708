package unnamed;

/** App colours for labels, accents, warnings, cards and progress (ARGB). */
public final class Dimens {
    public static final long secondaryText = 0xFF6B7280L;
    public static final long accent = 0xFF2563EBL;
    public static final long warning = 0xFFD97706L;
    public static final long cardBackground = 0xFFFFFFFFL;
    public static final long gradientEnd = 0xFF1D4ED8L;
    public static final long label = 0xFF93C5FDL;
    public static final long progressColor = 0xFF2563EBL;
}
