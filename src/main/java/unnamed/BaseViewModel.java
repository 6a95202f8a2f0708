package unnamed;

import android.app.Application;

/** The view model under the name some screens use; {@link AccountViewModel} holds its members, ViewModel its body. */
public abstract class BaseViewModel extends AppViewModel {
    protected BaseViewModel(Application app) {
        super(app);
    }
}
