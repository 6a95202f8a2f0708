package unnamed;

// Stands in for Compose's PlatformMagnifierFactoryApi29Impl.
public final class PlatformMagnifierFactory implements MagnifierFactory {
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Arguments are ignored; Compose builds a platform Magnifier.
     */
    @Override
    public MagnifierHandle create(android.view.View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
        return new MagnifierHandle();
    }
}
