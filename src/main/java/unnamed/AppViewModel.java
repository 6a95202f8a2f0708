package unnamed;

import android.app.Application;

import java.util.List;

import org.json.JSONObject;

/** The view model under the name the profile and account screens use; ViewModel holds the body. */
public abstract class AppViewModel extends ShopViewModel {
    /** The cart's lines and the profile state, as these screens read them. */
    public StateList cartItems;
    public LazyHolder profileLazy;

    protected AppViewModel(Application app) {
        super(app);
    }

    public abstract JSONObject getProfile();

    public abstract boolean hasToken();

    public boolean isLoggedIn() {
        return hasToken();
    }

    /** Accounts outside the mainland sign in by email, so their email is the verified contact shown. */
    public boolean isVerified() {
        return isInternational();
    }

    public abstract List getPosts();

    public abstract boolean isPrivileged();
}
