/*
 * Kind 0 passes a kind-1 copy of itself to a new single-thread executor, and any other kind
 * installs a profile for the held context through ShopScreens.installProfile.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WarmUpRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public WarmUpRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // With core size 0, max 1 and an unbounded queue, the task runs on one background
                // thread that ends once idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, timeUnit, new LinkedBlockingQueue());
                WarmUpRunnable r = new WarmUpRunnable(this.context, 1);
                executor.execute(r);
                break;
            }
            default:
                ShopScreens.installProfile(this.context, new InstallExecutor(), ShopScreens.defaultStateHolder, false);
        }
    }
}
