/*
 * Groups static pass-through helpers for Android view content capture, accessibility timeouts,
 * insets and activity lifecycle registration. Each method hands its arguments unchanged to the
 * platform method of the same name on its first argument, or to Insets.of, and returns that
 * result. No method adds checks, caching or state, so the receiver is passed explicitly as the
 * first parameter.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureCompat {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    /**
     * Returns the platform's adjusted timeout for origDelayMillis, with strategies passed through
     * as the flag set the platform method expects; a null manager throws NullPointerException.
     */
    public static int getRecommendedTimeoutMillis(AccessibilityManager $this$getRecommendedTimeoutMillis, int origDelayMillis, int strategies) {
        return $this$getRecommendedTimeoutMillis.getRecommendedTimeoutMillis(origDelayMillis, strategies);
    }

    public static AutofillId newAutofillId(ContentCaptureSession $this$newAutofillId, AutofillId hostVirtualId, long virtualChildId) {
        return $this$newAutofillId.newAutofillId(hostVirtualId, virtualChildId);
    }

    public static ViewStructure newVirtualViewStructure(ContentCaptureSession $this$newVirtualViewStructure, AutofillId parentId, long virtualId) {
        return $this$newVirtualViewStructure.newVirtualViewStructure(parentId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession $this$notifyViewAppeared, ViewStructure structure) {
        $this$notifyViewAppeared.notifyViewAppeared(structure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession $this$notifyViewDisappeared, AutofillId id) {
        $this$notifyViewDisappeared.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession $this$notifyViewTextChanged, AutofillId id, String text) {
        $this$notifyViewTextChanged.notifyViewTextChanged(id, text);
    }

    /**
     * ids are virtual child ids under hostId, reported in one platform call rather than one
     * notifyViewDisappeared per child.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession $this$notifyViewsDisappeared, AutofillId hostId, long[] ids) {
        $this$notifyViewsDisappeared.notifyViewsDisappeared(hostId, ids);
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * ResumedStartedCallbacks must be usable as an activity lifecycle callback; nothing here
     * unregisters it.
     */
    public static final void registerLifecycleCallbacks(Activity activity, ResumedStartedCallbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
