package unnamed;

import android.content.Context;

// Stands in for an obfuscated helper holder; here only ContextCompat.checkSelfPermission.
public class ComposeUtils {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
