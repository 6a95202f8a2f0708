package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

// Stands in for androidx's check of the R SDK extension version (photo picker support).
public final class ExtensionVersions {
    public static int get() {
        try {
            return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(30) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
