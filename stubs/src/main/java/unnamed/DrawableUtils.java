package unnamed;

import android.graphics.PorterDuff;

// Stands in for appcompat's DrawableUtils.parseTintMode (the attribute's enum values).
public final class DrawableUtils {
    public static PorterDuff.Mode parseTintMode(int value) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            // appcompat's version takes a default mode and returns it here, but this stub returns
            // null.
            default:
                return null;
        }
    }
}
