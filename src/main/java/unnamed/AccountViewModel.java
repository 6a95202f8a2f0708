package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * The app's one view model as its screens and tasks see it (ViewModel extends it through
 * BaseViewModel and the other names). The state and most members are ViewModel's; the other
 * names callers use for the same things forward here.
 */
public abstract class AccountViewModel implements PowerMeterListener {
    public final Application application;
    public final CoroutineLauncher.Scope viewModelScope = new CoroutineLauncher.Scope();
    /** Community lists: the feed, the signed-in rider's posts, a post's related posts, and riders. */
    public final StateCell<List> feedPostsState = new StateCell<>(Collections.emptyList());
    public final StateCell<List> profilePostsState = new StateCell<>(Collections.emptyList());
    public final StateCell<List> relatedPostsState = new StateCell<>(Collections.emptyList());
    public final StateCell<List> ridersState = new StateCell<>(Collections.emptyList());
    /** The post shown in detail. */
    public final StateCell<JSONObject> currentPostState = new StateCell<>(new JSONObject());
    /** The id of the post the report form is open for, or null. */
    public final StateCell<String> reportTargetState = new StateCell<>(null);
    /** Bumped when the viewer follows or unfollows someone, so follow counts are read again. */
    public final StateCell<Integer> followVersion = new StateCell<>(0);
    /** The signed-in customer's after-sales requests, newest first. */
    public final StateCell<List> afterSaleRequestsState = new StateCell<>(Collections.emptyList());
    /** The store's products as the home data lists them. */
    public final StateCell<List> productsState = new StateCell<>(Collections.emptyList());
    /** The same products under the name the checkout loaders use. */
    public final StateCell<List> products = productsState;
    /** The customer's orders, the order shown in detail, saved addresses and the checkout's options. */
    public final StateCell<List> ordersState = new StateCell<>(Collections.emptyList());
    public final StateCell<JSONObject> orderDetail = new StateCell<>(null);
    public final StateCell<List> addresses = new StateCell<>(Collections.emptyList());
    public final StateCell<CheckoutOptions> checkoutOptions = new StateCell<>(null);

    protected AccountViewModel(Application app) {
        this.application = app;
    }

    /** Drops the view model (androidx ViewModel.clear): its scope's jobs end, then onCleared runs. */
    public final void clear() {
        viewModelScope.cancel();
        onCleared();
    }

    protected void onCleared() {
    }

    public abstract boolean isLoading();

    public abstract void setLoading(boolean loading);

    public abstract void showToast(String message);

    public abstract String getToken();

    public abstract JSONObject getProfile();

    public abstract void refresh();

    /** Whether a request is running, as the state screens read. */
    public abstract LazyHolder getLoadingState();

    /** Reads a picked image: at most maxBytes, else tooBig is the error. */
    public abstract UploadData readUpload(android.net.Uri uri, String filename, int maxBytes, String tooBig);

    public UploadData loadImageAsset(android.net.Uri uri, String filename, int maxBytes, String tooBig) {
        return readUpload(uri, filename, maxBytes, tooBig);
    }

    public abstract void addToCart(JSONObject product, JSONObject sku, int quantity);

    public abstract void updateConnectionState(String status, String deviceName, boolean connected);

    @Override
    public void onConnectionStatus(String status, String deviceName, boolean connected) {
        updateConnectionState(status, deviceName, connected);
    }

    /** Runs an order action (cancel, receive...) on the order with this id. */
    public abstract void customerAction(String orderId, String action);

    public static void agreementState(AccountViewModel viewModel, String orderId, String action) {
        viewModel.customerAction(orderId, action);
    }

    /** The server's message for an ApiException, else the exception's own or a generic one. */
    public static String errorMessage(Exception exc) {
        if (exc instanceof ApiException) {
            return ((ApiException) exc).message;
        }
        String message = exc.getLocalizedMessage();
        return message == null ? "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002" : message;
    }

    /** Likes or favourites (action) the post, signed in only. */
    public void updateAction(String postId, String action) {
        String token = getToken();
        if (token != null) {
            CoroutineLauncher.launch(viewModelScope, null, new InteractionAction(postId, action, token, this), 3);
        }
    }

    /** Deletes the viewer's own post. */
    public void removeItem(String postId) {
        if (getToken() != null) {
            CoroutineLauncher.launch(viewModelScope, null, new AccountActionTask(0, this, null, postId), 3);
        }
    }

    /** Opens the report form for the post. */
    public void reportItem(String postId) {
        reportTargetState.setValue(postId);
    }

    public static String errorOf(Exception exc) {
        return errorMessage(exc);
    }

    /** Puts new posts (the JSON objects among items) first in the feed and the viewer's posts. */
    public void addPosts(List items) {
        java.util.ArrayList<Object> posts = new java.util.ArrayList<>();
        for (Object item : items) {
            if (item instanceof JSONObject) {
                posts.add(item);
            }
        }
        java.util.ArrayList<Object> feed = new java.util.ArrayList<>(posts);
        feed.addAll(feedPosts());
        setFeedPosts(feed);
        posts.addAll(profilePosts());
        setProfilePosts(posts);
    }

    public List afterSaleRequests() {
        return afterSaleRequestsState.getValue();
    }

    public void setAfterSaleRequests(List requests) {
        afterSaleRequestsState.setValue(requests);
    }

    public void busyState(boolean busy) {
        setBusy(busy);
    }

    public List riders() {
        return ridersState.getValue();
    }

    public void onFollowChanged() {
        followVersion.setValue(followVersion.getValue() + 1);
    }

    public List feedPosts() {
        return feedPostsState.getValue();
    }

    public void setFeedPosts(List posts) {
        feedPostsState.setValue(posts);
    }

    public List profilePosts() {
        return profilePostsState.getValue();
    }

    public void setProfilePosts(List posts) {
        profilePostsState.setValue(posts);
    }

    public List relatedPosts() {
        return relatedPostsState.getValue();
    }

    public JSONObject currentPost() {
        return currentPostState.getValue();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void setMessage(String message) {
        showToast(message);
    }

    public void showError(String message) {
        showToast(message);
    }

    public List currentOrders() {
        return ordersState.getValue();
    }

    public void setOrders(List orders) {
        ordersState.setValue(orders);
    }

    public void setOrderDetail(JSONObject order) {
        orderDetail.setValue(order);
    }

    public boolean isBusy() {
        return isLoading();
    }

    public void setBusy(boolean busy) {
        setLoading(busy);
    }

    public String getAuthToken() {
        return getToken();
    }

    public boolean isLoggedIn() {
        return getToken() != null;
    }

    /** The signed-in user's id, or null when signed out. */
    public String currentUserId() {
        String id = JsonUtils.optString(getProfile(), "id", "");
        return getToken() == null || id.isEmpty() ? null : id;
    }

    public String getUserId() {
        return currentUserId();
    }

    public List getProducts() {
        return productsState.getValue();
    }

    public List products() {
        return getProducts();
    }

    /** The account centre's open tab list (products, after-sales requests or addresses). */
    public final StateCell<List> tabContentState = new StateCell<>(Collections.emptyList());
    /** The community search: the query last asked and its results. */
    public String query = "";
    public final StateCell<List> results = new StateCell<>(Collections.emptyList());

    public void setTabContent(List items) {
        tabContentState.setValue(items);
    }

    /** What the profile and security tabs show: the profile itself. */
    public List getLocalItems() {
        return Collections.singletonList(getProfile());
    }

    /** The riders in the list that are item. */
    public List relatedItems(AccountItem item) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object rider : riders()) {
            if (item.id.equals(JsonUtils.optString((JSONObject) rider, "id", ""))) {
                out.add(rider);
            }
        }
        return out;
    }
}
