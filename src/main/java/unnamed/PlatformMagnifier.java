/*
 * Builds platform Magnifier instances for a view and wraps each one in AndroidMagnifier;
 * isSupported reports true unconditionally. With the default flag set it returns a plain
 * Magnifier. Otherwise the Density converts size, corner radius and elevation to pixels, and each
 * value, like zoom, is applied only when specified.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifier implements MagnifierFactory {
    public static final PlatformMagnifier INSTANCE = new PlatformMagnifier();

    @Override // unnamed.MagnifierFactory
    public final boolean isSupported() {
        return true;
    }

    @Override // unnamed.MagnifierFactory
    public final MagnifierHandle create(View sourceCenter, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
        // Default mode ignores every size, shape, zoom and clipping argument.
        if (useTextDefault) {
            return new AndroidMagnifier(new Magnifier(sourceCenter));
        }
        long sourceCenter2 = density.toPackedSize(size);
        float cornerRadius2 = density.toPx(cornerRadius);
        float elevation2 = density.toPx(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(sourceCenter);
        // The packed value holds width and height as float bits; this constant marks an unspecified size.
        if (sourceCenter2 != 9205357640488583168L) {
            // Each half is rounded to whole pixels, so a width of 120.6 px becomes 121.
            builder.setSize(MathUtils.roundToInt(Float.intBitsToFloat((int) (sourceCenter2 >> 32))), MathUtils.roundToInt(Float.intBitsToFloat((int) (sourceCenter2 & 4294967295L))));
        }
        // A NaN value leaves the builder's own default in place.
        if (!Float.isNaN(cornerRadius2)) {
            builder.setCornerRadius(cornerRadius2);
        }
        if (!Float.isNaN(elevation2)) {
            builder.setElevation(elevation2);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        Magnifier build = builder.build();
        return new AndroidMagnifier(build);
    }
}
