package unnamed;

import android.view.View;
import android.view.WindowInsets;

// Stands in for androidx's Impl21OnApplyWindowInsetsListener: before API 30 insets changes come as applied insets.
public final class CallbackListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback callback;

    public CallbackListener(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return v.onApplyWindowInsets(callback.onProgress(insets));
    }
}
