package unnamed;

import android.app.Application;

/** The view model under the name the store screens use; ViewModel holds the body. */
public abstract class ShopViewModel extends ShareViewModel {
    protected ShopViewModel(Application app) {
        super(app);
    }

    /** Ordering and payment run on the mainland service only. */
    public boolean showExtraButton() {
        return !isInternational();
    }
}
