package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

// Screens and helpers of the app; here the install of the ART baseline profile.
public final class ShopScreens {
    // No diagnostics are collected for the profile install.
    public static final Object defaultStateHolder = null;

    private ShopScreens() {
    }

    /**
     * Installs the app's baseline ART profile (asset dexopt/baseline.prof). The app ships none, so
     * there is nothing to write.
     */
    public static void installProfile(Context context, Executor executor, Object diagnostics, boolean force) {
    }
}
