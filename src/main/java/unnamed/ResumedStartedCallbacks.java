/*
 * Per-activity callbacks that report each post-resume to the owner and count started activities,
 * dispatching ON_START when the first activity starts after a stop has left dispatchPending set.
 */
package unnamed;

import android.app.Activity;

public final class ResumedStartedCallbacks extends EmptyActivityLifecycleCallbacks {
   final ProcessLifecycleOwner owner;

   public ResumedStartedCallbacks(ProcessLifecycleOwner owner) {
      this.owner = owner;
   }

   @Override
   public void onActivityPostResumed(Activity activity) {
      activity.getClass();
      this.owner.activityResumed();
   }

   @Override
   public void onActivityPostStarted(Activity activity) {
      activity.getClass();
      ProcessLifecycleOwner owner = this.owner;
      int started = owner.startedCount + 1;
      owner.startedCount = started;
      // Clearing dispatchPending makes ON_START go out once per stop.
      if (started == 1 && owner.dispatchPending) {
         owner.registry.handleEvent(LifecycleEvent.ON_START);
         owner.dispatchPending = false;
      }

   }
}
