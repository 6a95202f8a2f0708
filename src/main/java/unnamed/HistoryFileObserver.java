/*
 * One class serves two unrelated callbacks through the same two untyped fields. As a
 * CompletionCheck the fields must hold a ProgressTracker and a TimeWindow. As an SdkEventBus
 * observer they must hold an OBKApiFit24 and an OBKResultCallback, and any other pairing fails
 * with ClassCastException.
 */
package unnamed;

import com.belnolix.oneblekit.Common.API.OBKResultCallback;
import com.belnolix.oneblekit.Fit24.Event.GetHistoryFileListEvent;
import com.belnolix.oneblekit.Fit24.OBKApiFit24;
import com.belnolix.oneblekit.Fit24.SdkEventBus;

public final class HistoryFileObserver implements SdkEventBus.EventObserver, CompletionCheck {
    public final Object api;
    public final Object callback;

    public HistoryFileObserver(Object obj, Object obj2) {
        this.api = obj;
        this.callback = obj2;
    }

    @Override // unnamed.CompletionCheck
    public boolean tryComplete() {
        ProgressTracker tracker = (ProgressTracker) this.api;
        TimeWindow span = (TimeWindow) this.callback;
        // Once finished is set, the check keeps returning true without touching the tracker or the
        // window.
        if (!tracker.finished) {
            tracker.update();
            span.start = TimeWindow.advance(tracker.origin, span.start);
            // The window start is advanced from the tracker's origin first, so the range test uses
            // the updated start. finished is stored and returned as true once isWithin reports the
            // target outside start + length.
            return tracker.finished = !tracker.isWithin(tracker.target, span.length + span.start);
        }
        return true;
    }

    @Override // com.belnolix.oneblekit.Fit24.SdkEventBus.EventObserver
    public void onEvent(Object obj) {
        // Forwards the event, together with the api and callback, to OBKApiFit24.c.
        OBKApiFit24.c((OBKApiFit24) this.api, (OBKResultCallback) this.callback, (GetHistoryFileListEvent) obj);
    }
}
