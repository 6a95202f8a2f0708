package unnamed;

import android.os.Environment;

// Stands in for an obfuscated helper holder; here only the external-storage check.
public class BilingualStringFactory {
    public static boolean canUseExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
