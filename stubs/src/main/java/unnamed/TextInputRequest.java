// Stands in for Compose's TextInputServiceAndroid request made for a platform text-input session.
package unnamed;

import android.view.View;

public class TextInputRequest {
    public final View view;
    public final LocalToScreenCallback localToScreen;
    public final InputSupport inputMethodManager;

    public TextInputRequest(View view, LocalToScreenCallback localToScreen, InputSupport inputMethodManager) {
        this.view = view;
        this.localToScreen = localToScreen;
        this.inputMethodManager = inputMethodManager;
    }
}
