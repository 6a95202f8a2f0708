package unnamed;

// Stands in for material3's default icon size.
public final class IconMetrics {
    public static final int size = 24;

    private IconMetrics() {
    }
}
