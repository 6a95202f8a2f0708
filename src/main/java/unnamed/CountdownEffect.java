package unnamed;

import android.os.Handler;
import android.os.Looper;

/** While a resend countdown runs, brings the screen's clock to now and moves it on a second later (the screen then relaunches this with the new count). */
public final class CountdownEffect extends EffectBlock {
    final int seconds;

    public CountdownEffect(int seconds, ResendTimer now, Object continuation) {
        super(now, continuation, 0);
        this.seconds = seconds;
    }

    @Override
    protected Object run(Object scope, Object continuation) {
        if (seconds > 0) {
            ResendTimer now = (ResendTimer) target;
            // First up to the wall clock (the form may have been open a while), then at least a second on,
            // also where the looper's time runs ahead of the wall clock (the launcher's "wait").
            now.setMillis(Math.max(System.currentTimeMillis(), now.getMillis()));
            long next = now.getMillis() + 1000L;
            new Handler(Looper.getMainLooper()).postDelayed(() -> now.setMillis(Math.max(System.currentTimeMillis(), next)), 1000L);
        }
        return Unit.INSTANCE;
    }
}
