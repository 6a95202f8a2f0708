package unnamed;

/** Stands in for Compose's PlatformMagnifierFactory. */
public interface MagnifierFactory {
    boolean isSupported();

    MagnifierHandle create(android.view.View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom);
}
