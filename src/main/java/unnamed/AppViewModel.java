package unnamed;

import android.app.Application;

import java.util.ListIterator;

import org.json.JSONObject;

/** The view model under the name the profile and account screens use; ViewModel holds the body. */
public abstract class AppViewModel extends ShopViewModel {
    /** The cart's lines, as these screens read them. */
    public final StateList cartItems = new StateList() {
        private StateList cart() {
            return body().cart;
        }

        @Override
        public boolean isEmpty() {
            return cart().isEmpty();
        }

        @Override
        public ListIterator listIterator() {
            return cart().listIterator();
        }
    };
    /** What the Me page's account section counts: the rider's community counters and unread counts. */
    public final LazyHolder profileLazy = communityStatsState;

    protected AppViewModel(Application app) {
        super(app);
    }

    /** Accounts outside the mainland sign in by email, so their email is the verified contact shown. */
    public boolean isVerified() {
        return isInternational();
    }
}
