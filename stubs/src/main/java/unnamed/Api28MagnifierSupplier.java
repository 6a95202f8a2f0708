package unnamed;

// Stands in for Compose's PlatformMagnifierFactoryApi28Impl.
public final class Api28MagnifierSupplier implements MagnifierFactory {
    public static final Api28MagnifierSupplier INSTANCE = new Api28MagnifierSupplier();

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public MagnifierHandle create(android.view.View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
        // Every argument is ignored and no android.widget.Magnifier is built, unlike Compose's API
        // 28 factory, which wraps one.
        return new MagnifierHandle();
    }
}
