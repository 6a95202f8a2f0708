/*
 * Calls the platform WindowInsetsAnimation constructor directly.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

// Stands in for androidx's API 30 WindowInsetsAnimation factory.
public final class Api30Helper {
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
