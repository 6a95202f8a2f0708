package unnamed;

import android.app.Application;

import java.util.List;

/** The view model under the name the profile and account screens use; ViewModel holds the body. */
public abstract class AppViewModel extends ShopViewModel {
    /** The cart's lines and the profile state, as these screens read them. */
    public StateList cartItems;
    public LazyHolder profileLazy;

    protected AppViewModel(Application app) {
        super(app);
    }

    /** Accounts outside the mainland sign in by email, so their email is the verified contact shown. */
    public boolean isVerified() {
        return isInternational();
    }

    public abstract List getPosts();

    public abstract boolean isPrivileged();
}
