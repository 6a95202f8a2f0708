package unnamed;

import android.app.Application;

/** The view model under the name the store screens use; ViewModel holds the body. */
public abstract class ShopViewModel extends ShareViewModel {
    protected ShopViewModel(Application app) {
        super(app);
    }

    /** The settings' sign-out button: shown to a signed-in user only. */
    public boolean showExtraButton() {
        return isLoggedIn();
    }
}
