package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

// Stands in for androidx's WindowInsetsAnimationCompat.Impl21: the animation's types, interpolator and duration.
public final class Impl21 extends WindowInsetsAnimationImpl {
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public Impl21(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
