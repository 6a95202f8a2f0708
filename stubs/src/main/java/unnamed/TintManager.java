package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

// Stands in for appcompat's ResourceManagerInternal: the shared tint lookup.
public class TintManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static TintManager instance;
    public final Resources resources = new Resources();

    public static void install() {
        instance = new TintManager();
    }

    // Stands in for appcompat's tint-list lookup: a colour state list resource, or null.
    public static class Resources {
        public ColorStateList getTintList(Context context, int resourceId) {
            return ComposeUtils.loadColorStateList(context, resourceId);
        }
    }
}
