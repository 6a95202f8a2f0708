package unnamed;

import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Only SignedIn is left here (its community tests run through MainActivity in
 * cn.biment.app.CommunityJobsTest); it goes with the last account test that builds it.
 */
public class CommunityActionsTest {
    /** The view model's own members (ViewModel's body is not in the build yet): a signed-in session. */
    static final class SignedIn extends AppViewModel {
        final String token;
        final List<String> messages = new ArrayList<>();
        final JSONObject profile = new JSONObject(java.util.Collections.singletonMap("id", "u1"));

        SignedIn(Application app, String token) {
            super(app);
            this.token = token;
        }

        @Override public boolean isLoading() { return false; }
        @Override public LazyHolder getLoadingState() { return new StateCell<>(false); }
        @Override public void setLoading(boolean loading) { }
        @Override public void showToast(String message) { messages.add(message); }
        @Override public String getToken() { return token; }
        @Override public JSONObject getProfile() { return profile; }
        @Override public void addToCart(JSONObject product, JSONObject sku, int quantity) { }
        @Override public void updateConnectionState(String status, String name, boolean connected) { }
        @Override public void customerAction(String orderId, String action) { }
        @Override public void refresh() { }
        @Override public UploadData readUpload(Uri uri, String name, int max, String tooBig) { return null; }
        @Override public boolean isInternational() { return false; }
        @Override public List getPosts() { return profilePosts(); }
        @Override public boolean isPrivileged() { return false; }
        @Override public List productOptions() { return getProducts(); }
        @Override public RegionConfig getRegion() { return RegionConfigs.defaultFor("MAINLAND_CHINA"); }
        @Override public void loadFeed(boolean restart) { }
        @Override public void loadComments(boolean restart) { }
        @Override public void setProfile(JSONObject profile) { }
        @Override public void logout() { }
        @Override public void setThreadComments(List posts) { profilePostsState.setValue(posts); }
        @Override public List getThreadComments() { return profilePosts(); }
        @Override public void buyNow(JSONObject product, JSONObject sku, int quantity) { }
        @Override public DeviceState getState() { return null; }
        @Override public void setState(DeviceState state) { }
        @Override public boolean requireConnected(String action) { return false; }
        @Override public OrderPayment getPayment() { return null; }
        @Override public SecurePrefs getConfigStore() { return new SecurePrefs(application, 3); }
        @Override public void applyReplyCount(int count, String postId) { }
        @Override public List selectItems(Config config) { return java.util.Collections.emptyList(); }
        @Override public JSONObject buildOrderRequest(String a, String d, String p, List items, String coupon) { return new JSONObject(); }
        @Override public void fetchQuote(String a, String d, String p, Config c, String code, boolean keep) { }
    }
}
