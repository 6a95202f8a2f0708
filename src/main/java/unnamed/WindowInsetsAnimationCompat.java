/*
 * Chooses between the platform insets animation on API 30 and later and a fallback implementation
 * on older versions, both for the animation object and for callback registration.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class WindowInsetsAnimationCompat {
    public WindowInsetsAnimationImpl impl;

    public WindowInsetsAnimationCompat(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Impl30(Api30Helper.createAnimation(i, interpolator, j));
        } else {
            this.impl = new Impl21(i, interpolator, j);
        }
    }

    public static void setInsetsCallback(View view, InsetsCallback callback) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            view.setWindowInsetsAnimationCallback(callback != null ? new CallbackApi30(callback) : null);
            return;
        }
        PathInterpolator pathInterpolator = Impl21.INTERPOLATOR;
        // A null callback yields a null listener, which clears the stored tag.
        CallbackListener callbackListener = callback != null ? new CallbackListener(view, callback) : null;
        view.setTag(2131230907, callbackListener);
        // The listener is installed only when neither of the two other tags is set on the view.
        if (view.getTag(2131230897) == null && view.getTag(2131230898) == null) {
            view.setOnApplyWindowInsetsListener(callbackListener);
        }
    }
}
