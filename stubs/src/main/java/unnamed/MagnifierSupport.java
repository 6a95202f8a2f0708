package unnamed;

import android.os.Build;

// Stands in for Compose's isPlatformMagnifierSupported.
public final class MagnifierSupport {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
