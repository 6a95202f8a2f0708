package unnamed;

import android.view.WindowInsetsAnimation;

// Stands in for androidx's WindowInsetsAnimationCompat.Impl30: wraps the platform animation.
public final class Impl30 extends WindowInsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public Impl30(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
