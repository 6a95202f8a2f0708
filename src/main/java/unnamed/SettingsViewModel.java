package unnamed;

import android.app.Application;

/** The view model under the name some screens use; {@link AccountViewModel} holds its members, ViewModel its body. */
public abstract class SettingsViewModel extends StoreViewModel {
    protected SettingsViewModel(Application app) {
        super(app);
    }
}
