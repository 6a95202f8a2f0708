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
public abstract class AccountViewModel extends DeviceViewModel implements DeviceModel {
    public final Application application;
    public final CoroutineLauncher.Scope viewModelScope = new CoroutineLauncher.Scope();
    /** Community lists: the feed, the signed-in rider's posts, a post's related posts, and riders. */
    public final StateCell feedPostsState = new StateAlias(() -> body().feedComments);
    public final StateCell profilePostsState = new StateAlias(() -> body().threadComments);
    public final StateCell<List> relatedPostsState = new StateCell<>(Collections.emptyList());
    public final StateCell<List> ridersState = new StateCell<>(Collections.emptyList());
    /** The post shown in detail. */
    public final StateCell currentPostState = new StateAlias(() -> body().shareDetail);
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
    public final StateCell<JSONObject> orderDetail = new StateCell<>(new JSONObject());
    /** The order shown in detail under the name the order actions use (an empty object for none). */
    public final StateCell<JSONObject> activeOrderState = orderDetail;
    public final StateCell addresses = new StateAlias(() -> body().deliveryAddresses);
    public final StateCell checkoutOptions = new StateAlias(() -> body().filterState);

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

    /** Likes or favourites (action) the post; signed out it asks to sign in first. */
    public void updateAction(String postId, String action) {
        String token = getToken();
        if (token == null) {
            showMessage("\u8bf7\u5148\u767b\u5f55\u540e\u53c2\u4e0e\u4e92\u52a8\u3002");
        } else {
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
        return (List) feedPostsState.getValue();
    }

    public void setFeedPosts(List posts) {
        feedPostsState.setValue(posts);
    }

    public List profilePosts() {
        return (List) profilePostsState.getValue();
    }

    public void setProfilePosts(List posts) {
        profilePostsState.setValue(posts);
    }

    public List relatedPosts() {
        return relatedPostsState.getValue();
    }

    public JSONObject currentPost() {
        return (JSONObject) currentPostState.getValue();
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

    /** What the account forms (profile, contact, deletion) check and send as the request's token: the session's token. */
    public String getUserId() {
        return getToken();
    }

    public List getProducts() {
        return productsState.getValue();
    }

    /** The signed-in rider's registered products (what a post or an after-sales request can name). */
    public List products() {
        return (List) selectableItems.getValue();
    }

    /** The account centre's open tab list (products, after-sales requests or addresses). */
    public final StateCell<List> tabContentState = new StateCell<>(Collections.emptyList());
    /** The community search: the query last asked and its results. */
    public String query = "";
    public final StateCell results = new StateAlias(() -> body().searchComments);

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

    /** This object as ViewModel, the chain's one body, whose state the other names here read. */
    protected final ViewModel body() {
        return (ViewModel) this;
    }

    public abstract boolean isInternational();

    public abstract RegionConfig getRegion();

    public abstract void loadFeed(boolean restart);

    public abstract void loadComments(boolean restart);

    public abstract void setProfile(JSONObject profile);

    public abstract void logout();

    public abstract void setThreadComments(List posts);

    public abstract List getThreadComments();

    /** A post's new reply count, wherever the post is listed. */
    public abstract void applyReplyCount(int count, String postId);

    public boolean isEnglish() {
        return isInternational();
    }

    public boolean getIsLoading() {
        return isLoading();
    }

    public boolean isAuthenticating() {
        return isLoading();
    }

    public boolean isSubmitting() {
        return isLoading();
    }

    public boolean isProcessing() {
        return isLoading();
    }

    public RegionConfig config() {
        return getRegion();
    }

    /** The order card's busy flag under the name it reads (its actions wait while a request runs). */
    public boolean isPaymentEnabled() {
        return isLoading();
    }

    public AuthState session() {
        return getAuthState();
    }

    public AuthState getAuthState() {
        return new AuthState(isLoggedIn());
    }

    public JSONObject currentUser() {
        return getProfile();
    }

    /** Dealers and agents (the profile's price tier) may act beyond the usual customer rules. */
    public boolean isPrivileged() {
        String tier = JsonUtils.optString(getProfile(), "priceTier", "other");
        return tier.equals("dealer") || tier.equals("agent");
    }

    public boolean isVipActive() {
        return isPrivileged();
    }

    /** The posts the home's community teaser lists: the latest ones. */
    public List getPosts() {
        return posts();
    }

    public List productOptions() {
        return products();
    }

    public static void performAction(AccountViewModel viewModel, String orderId, String action) {
        viewModel.customerAction(orderId, action);
    }

    public void recordAction(String postId, String action) {
        updateAction(postId, action);
    }

    public List<JSONObject> orders() {
        return currentOrders();
    }

    public List addresses() {
        return (List) addresses.getValue();
    }

    public ShippingFilter shippingInfo() {
        return (ShippingFilter) checkoutOptions.getValue();
    }

    /** The home data (ViewModel's userData): page settings, stories and products. */
    public final StateAlias homeData = new StateAlias(() -> body().userData);

    public JSONObject getPageConfig() {
        return JsonUtils.optObject((JSONObject) homeData.getValue(), "page");
    }

    /** The page settings shown before the home data loads: the page part of the home data itself. */
    public JSONObject getFallbackConfig() {
        return getPageConfig();
    }

    public List getProductPayload() {
        return JsonUtils.objectList((JSONObject) homeData.getValue(), "products");
    }

    public final StateAlias stories = new StateAlias(() -> new StateCell<>(JsonUtils.objectList((JSONObject) homeData.getValue(), "stories")));
    /** The community feed as the home screen pages it: whether more pages exist, whether one is loading. */
    public final StateAlias reviewLoadState = new StateAlias(() -> body().feedHasMore);
    public final StateAlias allReviewsLoaded = new StateAlias(() -> body().feedLoading);
    /** The signed-in rider's community page (own posts and activity), paged the same way. */
    public final StateAlias items = new StateAlias(() -> body().threadComments);
    public final StateAlias hasMore = new StateAlias(() -> body().commentHasMore);
    public final StateAlias allLoaded = new StateAlias(() -> body().commentLoading);

    public List getItems() {
        return (List) items.getValue();
    }

    public List getReviews() {
        return feedPosts();
    }

    /** Riders the viewer knows (mention candidates and authors). */
    public final StateAlias knownUsers = new StateAlias(() -> ridersState);
    public final StateAlias authors = knownUsers;
    /** The post detail's loading flag and error. */
    public final StateAlias postLoading = new StateAlias(() -> body().shareLoading);
    public final StateAlias postError = new StateAlias(() -> body().shareError);
    /** The checkout's payment methods. */
    public final StateCell paymentMethods = new StateCell<>(Collections.emptyList());
    /** The profile editor's nickname field, and the registered products the after-sales form picks from. */
    public final StateCell nicknameInput = new StateCell<>("");
    public final StateCell selectableItems = new StateCell<>(Collections.emptyList());
    /** The coupon chosen at checkout (a customer coupon id; "" for none): ViewModel's zipField, which quotes read. */
    public final StateCell<String> selectedCouponId = (StateCell) new StateAlias(() -> body().zipField);
    /** The image picked for the profile avatar, or null. */
    public final StateCell avatarImage = new StateCell<>(null);

    public Object currentImage() {
        return avatarImage.getValue();
    }

    /** Whether push notices are on (a local setting). */
    public final StateCell<Boolean> pushState = new StateCell<>(true);

    private boolean pushLoaded;

    /** Read from the config store the first time it is asked for. */
    public Boolean pushEnabled() {
        SecurePrefs store = getConfigStore();
        if (!pushLoaded && store != null) {
            pushLoaded = true;
            String stored = store.read("push_enabled");
            if (stored != null) {
                pushState.setValue(Boolean.parseBoolean(stored));
            }
        }
        return pushState.getValue();
    }

    private final StateAlias tokenAlias = new StateAlias(() -> body().tokenState);
    private final StateAlias regionAlias = new StateAlias(() -> body().regionState);

    /** The store the session is kept in (ViewModel's token prefs). */
    public SecurePrefs getConfigStore() {
        return body().tokenPrefs;
    }

    /** Takes a session answer: its token (when it has one) and profile become current, and the region follows the profile. */
    public void updateSession(JSONObject response) {
        String token = response.optString("token", "");
        if (!token.isEmpty()) {
            tokenAlias.setValue(token);
        }
        JSONObject profile = response.optJSONObject("profile");
        if (profile != null) {
            setProfile(profile);
            regionAlias.setValue(RegionConfigs.fromProfile(profile));
        }
    }

    /** Takes the public profile answer (the region's name and, signed in, the profile). */
    public void applyProfile(JSONObject response) {
        if (response.optJSONObject("profile") != null) {
            updateSession(response);
            getConfigStore().saveProfile(response);
        }
    }

    /** Signs out locally (the server has ended the session, e.g. after the account is deleted). */
    public void clearSession() {
        logout();
    }

    /** Runs a sign-in or sign-up request (see SignInTask). */
    public void runRequest(Feature done, SignInRequest request) {
        CoroutineLauncher.launch(viewModelScope, null, new SignInTask(this, done, request), 3);
    }

    /** The checkout's payment choices (its session-wide options). */
    public ShippingFilter getSession() {
        return shippingInfo();
    }

    public abstract void buyNow(JSONObject product, JSONObject sku, int quantity);

    public abstract void fetchQuote(String addressId, String deliveryMethod, String paymentMethod, Config config, String couponCode, boolean keepCoupon);

    /** The checkout's coupon-code field (ViewModel's zipField). */
    public final StateAlias inputText = new StateAlias(() -> body().zipField);
    /** The coupon last claimed: the same state as the chosen coupon. */
    public final StateCell claimedCouponState = selectedCouponId;

    /** fetchQuote with the defaults the mask bits pick: 1, 2 and 4 clear the first three, 16 takes the coupon field, 32 leaves keepCoupon false. */
    public static void reload(AccountViewModel vm, String addressId, String deliveryMethod, String paymentMethod, Config config, String couponCode, boolean keepCoupon, int defaults) {
        vm.fetchQuote((defaults & 1) != 0 ? null : addressId, (defaults & 2) != 0 ? null : deliveryMethod, (defaults & 4) != 0 ? null : paymentMethod,
                config, (defaults & 16) != 0 ? (String) vm.inputText.getValue() : couponCode, (defaults & 32) == 0 && keepCoupon);
    }

    public static void startPayment(AccountViewModel vm, String addressId, String deliveryMethod, String paymentMethod, Config config, String couponCode, boolean keepCoupon, int defaults) {
        reload(vm, addressId, deliveryMethod, paymentMethod, config, couponCode, keepCoupon, defaults);
    }

    /** With a coupon taken, the product's SKU (in the quantity chosen) becomes the buy-now item. */
    public void applyClaimedCoupon(JSONObject product, JSONObject sku, Object quantity) {
        buyNow(product, sku, quantity instanceof Integer ? (Integer) quantity : 1);
    }

    /** Takes a profile the screen has edited (the settings and value are the screen's own). */
    public void updateProfile(JSONObject profile, JSONObject settings, Object value) {
        setProfile(profile);
    }

    public abstract JSONObject buildOrderRequest(String addressId, String deliveryMethod, String paymentMethod, List items, String couponId) throws org.json.JSONException;

    public JSONObject buildQuotePayload(String addressId, String deliveryMethod, String paymentMethod, List items, String couponId) throws org.json.JSONException {
        return buildOrderRequest(addressId, deliveryMethod, paymentMethod, items, couponId);
    }

    /** The checkout's current quote. */
    public final StateCell<QuoteState> quoteState = new StateCell<>(new QuoteState(new JSONObject()));

    public QuoteState currentQuote() {
        return quoteState.getValue();
    }

    /** Quotes again with the coupon chosen. */
    public void applyCoupon(String addressId, String deliveryMethod, String paymentMethod, Config config, String couponId, boolean keepCoupon) {
        fetchQuote(addressId, deliveryMethod, paymentMethod, config, couponId, keepCoupon);
    }

    /** Loads the rider's registered products into products(). */
    public void loadProducts() {
        String token = getToken();
        if (token != null) {
            CoroutineLauncher.launch(viewModelScope, null, new OwnedProductsTask(this, token), 3);
        }
    }

    /** Publishes a post (its images uploaded first); onDone runs when it went through. */
    public void publishPost(String content, List images, String productSlug, Action onDone) {
        String token = getToken();
        if (token == null) {
            showMessage("请先登录。");
            return;
        }
        ResponseCallback<Boolean> done = new ResponseCallback<>(0, onDone);
        CoroutineLauncher.launch(viewModelScope, null, new PublishTask(new CommunityPostPublisher(this, images, content, productSlug, token, done)), 3);
    }

    /** The rider's community page again from its first page (marking its news as seen). */
    public void refreshCommunity() {
        loadComments(true);
    }

    /** The rider's community counters (following, followers, posts and the unread counts) and recent activity. */
    public final StateCell<JSONObject> communityStatsState = new StateCell<>(new JSONObject());
    public final StateCell activity = new StateCell<>(Collections.emptyList());

    public JSONObject communityStats() {
        return communityStatsState.getValue();
    }

    public List communityActivity() {
        return (List) activity.getValue();
    }

    public static String busyState(Exception exc) {
        return errorMessage(exc);
    }

    /** When a verification code may be sent again (ViewModel's resend timer). */
    public ResendTimer getResendTimer() {
        return body().resendTimer;
    }

    /** The latest community posts (the home teaser). */
    public final StateAlias latestPosts = new StateAlias(() -> body().hotComments);

    public List posts() {
        return (List) latestPosts.getValue();
    }

    public void setPosts(List posts) {
        latestPosts.setValue(posts);
    }

    public List myPosts() {
        return getThreadComments();
    }

    public void setMyPosts(List posts) {
        setThreadComments(posts);
    }

    /** The riders the viewer follows, and those who follow the viewer. */
    public final StateCell followedRidersState = new StateCell<>(Collections.emptyList());
    public final StateCell followersState = new StateCell<>(Collections.emptyList());

    public List followList(boolean followers) {
        return (List) (followers ? followersState : followedRidersState).getValue();
    }

    public List followedRiders() {
        return (List) followedRidersState.getValue();
    }

    // The rider's community page as its loader pages it (ViewModel's comment* fields).
    public void setRefreshing(boolean refreshing) {
        allLoaded.setValue(refreshing);
    }

    public void setLoadingMore(boolean loading) {
        allLoaded.setValue(loading);
    }

    public int getRequestId() {
        return body().commentRequestId;
    }

    public String getNextCursor() {
        return body().commentCursor == null ? "" : body().commentCursor;
    }

    public void setNextCursor(String cursor) {
        body().commentCursor = cursor;
    }

    /** After the page is read again its follow counts are read again too. */
    public void onRefreshed() {
        onFollowChanged();
    }

    public void setError(String message) {
        showMessage(message);
    }

    /** How orders are paid (ViewModel's payment provider). */
    public abstract OrderPayment getPayment();

    public OrderPayment getRepository() {
        return getPayment();
    }

    /** The outcome of the last payment check, as the order screens show it. */
    public final StateCell<String> paymentResult = new StateCell<>(null);

    public void setResult(String message) {
        paymentResult.setValue(message);
        showMessage(message);
    }

    public static String errorUiState(Exception exc) {
        return errorMessage(exc);
    }

    public void setActiveOrder(JSONObject order) {
        setOrderDetail(order);
    }

    /** The account centre's open tab list. */
    public void setItems(List items) {
        setTabContent(items);
    }

    public UploadData prepareUpload(android.net.Uri uri, String filename, int maxBytes, String tooBig) {
        return readUpload(uri, filename, maxBytes, tooBig);
    }

    public android.content.Context getAppContext() {
        return application;
    }

    /** Keeps a profile the server answered (after an avatar change) for the next start. */
    public final Feature profileCallback = new Feature() {
        @Override
        public Object invoke(Object profile) {
            getConfigStore().write("profile", profile.toString());
            return Unit.INSTANCE;
        }
    };

    /** Runs a signed-in GET whose answer apply takes (nothing without a token). */
    private void load(String path, kotlin.jvm.functions.Function1<JSONObject, kotlin.Unit> apply) {
        String token = getToken();
        if (token != null) {
            CoroutineLauncher.launch(viewModelScope, null, new LoadTask(this, path, token, apply), 3);
        }
    }

    public void loadOrders() {
        load("/customer/orders", answer -> {
            setOrders(JsonUtils.objectList(answer, "orders"));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The order shown in detail, and the payment methods when none are known yet. */
    public void loadOrderDetail(String orderId) {
        load("/customer/orders/" + android.net.Uri.encode(orderId), answer -> {
            setOrderDetail(answer.optJSONObject("order") != null ? answer.optJSONObject("order") : answer);
            return kotlin.Unit.INSTANCE;
        });
        if (((List) paymentMethods.getValue()).isEmpty()) {
            load("/customer/checkout-options", answer -> {
                paymentMethods.setValue(JsonUtils.objectList(answer, "paymentMethods"));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public void loadAddresses() {
        load("/customer/addresses", answer -> {
            addresses.setValue(JsonUtils.objectList(answer, "addresses"));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Deletes a saved address; the list becomes what the server answers (it moves the default on) and onDone runs. */
    public void deleteAddress(String addressId, Action onDone) {
        String token = getToken();
        if (token != null) {
            CoroutineLauncher.launch(viewModelScope, null, new SendTask(this, "/customer/addresses/" + android.net.Uri.encode(addressId), "DELETE", null, token,
                    answer -> {
                        addresses.setValue(JsonUtils.objectList(answer, "addresses"));
                        onDone.invoke();
                        return kotlin.Unit.INSTANCE;
                    }), 3);
        }
    }

    public void loadRegisteredProducts() {
        loadProducts();
    }

    public List registeredProducts() {
        return products();
    }

    public void changeShippingAddress(String orderId, String addressId, Action onDone) {
        String token = getToken();
        if (token != null) {
            CoroutineLauncher.launch(viewModelScope, null, new ShippingAddressTask((CheckoutViewModel) this, orderId, addressId, token, onDone), 3);
        }
    }

    /** Keeps the push setting for the next start. */
    public void savePushSetting() {
        getConfigStore().write("push_enabled", String.valueOf(pushState.getValue()));
    }

    /** The product sheet's confirm: the SKU in the quantity chosen goes to the cart. */
    public void applyJson(JSONObject product, JSONObject sku, Object quantity) {
        addToCart(product, sku, quantity instanceof Integer ? (Integer) quantity : 1);
    }

    /** The checkout's choices as the delivery picker reads them (its items are the delivery methods). */
    public ShippingFilter getQueue() {
        return shippingInfo();
    }

    /** The sign-out dialog's confirm. */
    public void confirm() {
        logout();
    }
}
