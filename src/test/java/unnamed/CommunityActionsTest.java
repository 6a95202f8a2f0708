package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** A post's like and a rider's follow, from the card's action through the stand-in server back to the lists shown. */
@RunWith(RobolectricTestRunner.class)
public class CommunityActionsTest {
    private ApiServer server;
    private SignedIn vm;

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
        @Override public void applyReplyCount(int count, String postId) { }
        @Override public List selectItems(Config config) { return java.util.Collections.emptyList(); }
        @Override public JSONObject buildOrderRequest(String a, String d, String p, List items, String coupon) { return new JSONObject(); }
        @Override public void fetchQuote(String a, String d, String p, Config c, String code, boolean keep) { }
    }

    @Before
    public void signIn() throws Exception {
        server = ApiServer.start();
        System.setProperty("app.baseUrl", server.url());
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/customer/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"target\":\"13800000001\",\"password\":\"ride1234\"}".getBytes(StandardCharsets.UTF_8));
        }
        String token = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("token");
        vm = new SignedIn(RuntimeEnvironment.getApplication(), token);
    }

    @After
    public void stop() {
        vm.clear();
        server.stop();
        System.clearProperty("app.baseUrl");
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out: " + vm.messages, done.getAsBoolean());
    }

    @Test
    public void likingAPostUpdatesItInTheFeedAndOnlyThere() throws Exception {
        vm.setFeedPosts(Arrays.asList(new JSONObject().put("id", "post1").put("likeCount", 0), new JSONObject().put("id", "post2")));
        new FriendActionLambda(vm, "post1", 3).invoke();
        waitFor(() -> ((JSONObject) vm.feedPosts().get(0)).optBoolean("likedByViewer"));
        assertEquals(1, ((JSONObject) vm.feedPosts().get(0)).optInt("likeCount"));
        assertEquals(false, ((JSONObject) vm.feedPosts().get(1)).has("likedByViewer"));
    }

    @Test
    public void followingARiderMarksHimFollowedAndSaysSo() throws Exception {
        vm.ridersState.setValue(Arrays.asList(new JSONObject().put("id", "u3").put("followedByViewer", false)));
        new FriendActionLambda(vm, "u3", 0).invoke();
        waitFor(() -> ((JSONObject) vm.riders().get(0)).optBoolean("followedByViewer"));
        assertEquals(1, vm.messages.size());
        assertEquals(1, (int) vm.followVersion.getValue());
    }
}
