package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

// Stands in for androidx's Impl30.ProxyCallback: the platform callback handing progress to the compat one.
public final class CallbackApi30 extends WindowInsetsAnimation.Callback {
    public final InsetsCallback callback;

    public CallbackApi30(InsetsCallback callback) {
        super(callback.dispatchMode);
        this.callback = callback;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        return callback.onProgress(insets);
    }
}
