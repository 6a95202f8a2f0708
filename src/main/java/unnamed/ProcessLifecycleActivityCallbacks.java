/*
 * Keeps process-wide activity counters on the shared owner. Pausing the last resumed activity
 * schedules a delayed pause, and stopping the last started one dispatches ON_STOP and flags that a
 * later start must dispatch ON_START. New activities get per-activity callbacks registered before
 * creation, and on older platforms the report fragment is linked to the owner's initialization
 * runnable.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleActivityCallbacks extends EmptyActivityLifecycleCallbacks {
   final ProcessLifecycleOwner owner;

   public ProcessLifecycleActivityCallbacks(ProcessLifecycleOwner owner) {
      this.owner = owner;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedState) {
      activity.getClass();
      // Below API 29 the report fragment must already be added under this tag; a null result fails
      // the getClass check.
      if (Build.VERSION.SDK_INT < 29) {
         int flags = ReportFragment.flags;
         Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
         fragment.getClass();
         ((ReportFragment)fragment).processListener = this.owner.initializationRunnable;
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      activity.getClass();
      ProcessLifecycleOwner owner = this.owner;
      int resumed = owner.resumedCount - 1;
      owner.resumedCount = resumed;
      if (resumed == 0) {
         Handler handler = owner.handler;
         handler.getClass();
         // The pause is posted with a 700 ms delay rather than dispatched at once, so another
         // activity can resume first.
         handler.postDelayed(owner.delayedPauseRunnable, 700L);
      }

   }

   @Override
   public void onActivityPreCreated(Activity activity, Bundle savedState) {
      activity.getClass();
      ContentCaptureCompat.registerLifecycleCallbacks(activity, new ResumedStartedCallbacks(this.owner));
   }

   @Override
   public void onActivityStopped(Activity activity) {
      activity.getClass();
      ProcessLifecycleOwner owner = this.owner;
      int started = owner.startedCount - 1;
      owner.startedCount = started;
      // ON_STOP goes out only when the count reaches 0 and firstStart is true; dispatchPending
      // then lets the next first start send ON_START.
      if (started == 0 && owner.firstStart) {
         owner.registry.handleEvent(LifecycleEvent.ON_STOP);
         owner.dispatchPending = true;
      }

   }
}
