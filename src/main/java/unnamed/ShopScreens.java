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

    /** The MIME type a media request asks for; null means images and videos. */
    public static String getMimeType(String mediaType) {
        return mediaType;
    }

    /** The device's image-picker activity (androidx's action), if one is installed. */
    public static android.content.pm.ResolveInfo resolveImagePicker(android.app.Activity activity) {
        return activity.getPackageManager().resolveActivity(
                new android.content.Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 0x00100000);
    }
}
