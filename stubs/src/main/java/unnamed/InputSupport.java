// Stands in for Compose's InputMethodManagerImpl: the input method manager of a view's context.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputSupport {
    public final View view;

    public InputSupport(View view) {
        this.view = view;
    }
}
