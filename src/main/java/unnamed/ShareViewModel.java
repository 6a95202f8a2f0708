package unnamed;

import android.app.Application;

/** The view model under the name the post editor uses; ViewModel holds the body. */
public abstract class ShareViewModel extends SettingsViewModel {
    protected ShareViewModel(Application app) {
        super(app);
    }
}
