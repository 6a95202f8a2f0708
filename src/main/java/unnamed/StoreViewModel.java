package unnamed;

import android.app.Application;

/** The view model under the name some screens use; {@link AccountViewModel} holds its members, ViewModel its body. */
public abstract class StoreViewModel extends CheckoutViewModel {
    protected StoreViewModel(Application app) {
        super(app);
    }
}
