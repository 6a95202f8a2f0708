package unnamed;

import android.app.Application;

/** The view model under the name some screens use; {@link AccountViewModel} holds its members, ViewModel its body. */
public abstract class CommunityViewModel extends AccountViewModel {
    protected CommunityViewModel(Application app) {
        super(app);
    }
}
