package unnamed;

import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

// Stands in for appcompat's ResourceManagerInternal.tintDrawable.
public final class TintUtils {
    public static void tint(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        // Without a tint list, a colour-0 filter is set, whereas appcompat sets none.
        int color = tint.hasTintList && tint.tintList != null ? tint.tintList.getColorForState(state, 0) : 0;
        drawable.setColorFilter(new PorterDuffColorFilter(color, tint.hasTintMode ? tint.tintMode : TintManager.DEFAULT_MODE));
    }
}
