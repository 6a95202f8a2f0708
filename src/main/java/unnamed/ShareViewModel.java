package unnamed;

import android.app.Application;

import java.util.List;

/** The view model under the name the post editor uses; ViewModel holds the body. */
public abstract class ShareViewModel extends SettingsViewModel {
    protected ShareViewModel(Application app) {
        super(app);
    }

    /** The products a review can be about. */
    public abstract List productOptions();
}
