/*
 * Keeps all screen state for a Bluetooth power-meter app, an account session, a community feed
 * with comments and search, share details, and a shopping cart with order requests. Most values
 * live in holders that are read with getValue and replaced with setValue. The device side is a
 * single DeviceState value, which is rebuilt through DeviceState.copy and written back with
 * setState. Scanning and connecting go through a lazily created ChainringPowerController that
 * reports back to this object as its listener. Network work runs in coroutines launched on this
 * model's scope, and each load captures or bumps a request counter and hands it to its coroutine.
 * Saved devices, the token, the profile and the resend time persist in three SecurePrefs stores.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each ChainringPowerController it creates gets this instance as its listener, so controller
 * events reach methods such as updateConnectionState and onDevicesFound.
 */
public final class ViewModel extends BaseViewModel {
    /**
     * Used when neither a saved device nor the caller supplies a name, and as the controller's
     * default status when the connect target has an empty name.
     */
    private static final String FALLBACK_DEVICE_NAME = "Nordvik 功率计";
    /**
     * Key in devicePrefs for the saved-device JSON array. The constructor reads it once, and later
     * changes are written through devicePrefs.saveDevices.
     */
    private static final String KEY_DEVICES = "devices_v1";
    /**
     * Key in tokenPrefs for the profile JSON. logout removes both this key and its "_encrypted"
     * variant.
     */
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_TOKEN = "token";
    /**
     * Stored as text and parsed as a long for ResendTimer. A missing or unparsable value starts
     * the timer at 0.
     */
    private static final String KEY_VERIFICATION_RESEND = "verification_resend_available_at";
    /**
     * Request counters for search, comments, feed and share. A fresh load increments its counter,
     * and the current value is passed to the launched coroutine.
     */
    public int searchRequestId;
    public int commentRequestId;
    public int feedRequestId;
    public int shareRequestId;
    /**
     * Created on demand by startScan and connectDevice, and destroyed and nulled by
     * disconnectController.
     */
    public ChainringPowerController controller;
    /**
     * The device whose connection is in progress. updateConnectionState reads it once the link
     * comes up, and clears it on connect or on loss.
     */
    public PendingDevice pendingDevice;
    /**
     * Set by connectSaved and reconnectSaved. onDevicesFound connects to a matching scan result
     * only while this is true and no connection exists or is in progress.
     */
    public boolean autoConnectPending;
    /**
     * Normalized address chosen by connectSaved. reconnectSaved leaves it null so that any
     * candidate may match.
     */
    public String autoConnectTarget;
    /**
     * Watch coroutine for the running scan. It is cancelled and nulled whenever scanning stops or
     * a connect starts.
     */
    public LaunchedJob scanJob;
    public LaunchedJob connectJob;
    /**
     * Incremented by each refresh and handed to RefreshCoroutine.
     */
    public int refreshSeq;
    public final SecurePrefs tokenPrefs;
    public final SecurePrefs cachePrefs;
    public final SecurePrefs devicePrefs;
    public final Application app;
    /**
     * Normalized addresses that auto-connect may pick. It is reset to the empty set whenever
     * auto-connect is turned off.
     */
    public Set autoConnectCandidates;
    /**
     * Addresses the user disconnected by hand. reconnectSaved(true) skips them, and connecting to
     * an address removes it again.
     */
    public final LinkedHashSet forgottenAddresses;
    public final PolicyArrangement policy;
    public final LazyHolder userData;
    public final LazyHolder hotComments;
    public final LazyHolder savedDevicesList;
    public final LazyHolder orderDraft;
    public final LazyHolder sessionFlag;
    public final LazyHolder searchText;
    public final LazyHolder feedComments;
    public final LazyHolder searchComments;
    public final LazyHolder searchPage;
    public final LazyHolder searchLoading;
    public final LazyHolder searchError;
    public final LazyHolder searchSuggestions;
    public final LazyHolder detailJson;
    public final LazyHolder threadComments;
    public final LazyHolder commentHasMore;
    public final LazyHolder commentLoading;
    /**
     * Paging cursor for the comment thread. The empty string means start from the first page.
     */
    public String commentCursor;
    public final LazyHolder replies;
    public final LazyHolder repliesCache;
    public final LazyHolder commentsOpen;
    public final LazyHolder feedLoading;
    public final LazyHolder feedInitialized;
    public final LazyHolder feedHasMore;
    public final LazyHolder shareDetail;
    public final LazyHolder shareLoading;
    public final LazyHolder shareError;
    /**
     * Paging cursor for the feed. refresh and loadFeed(true) reset it to the empty string.
     */
    public String feedCursor;
    /** The last search's query and its next page's cursor ("" when no page remains). */
    public String searchQuery = "", searchCursor = "";
    public final LazyHolder readyFlag;
    public final LazyHolder hasCachedUser;
    public final LazyHolder hasCachedRegion;
    public final LazyHolder tokenState;
    public final LazyHolder profileState;
    public final LazyHolder regionState;
    public final CartList cart;
    public final LazyHolder pickedItemsState;
    public final LazyHolder couponList;
    public final LazyHolder summaryJson;
    public final LazyHolder pickupList;
    public final LazyHolder shippingMethods;
    public final LazyHolder deliveryAddresses;
    public final LazyHolder orderItemsA;
    public final LazyHolder orderItemsB;
    public final LazyHolder filterState;
    public final LazyHolder draftItems;
    public String pendingNote;
    public final LazyHolder cityField;
    public final LazyHolder zipField;
    public final LazyHolder addressDraft;
    public final LazyHolder loading;
    public final LazyHolder toastMessage;
    /**
     * Built in the constructor from the persisted resend time, or 0 when none is stored.
     */
    public final ResendTimer resendTimer;
    /**
     * Holds the DeviceState despite its name. getState and setState are the only readers and
     * writers in this class.
     */
    public final LazyHolder cooldownState;

    /**
     * The order matters: the holders and profile are built first, then the region is derived from
     * the profile, then the cached user JSON is loaded by region language, then saved devices are
     * read into the device state, and finally a refresh and an optional session restore are
     * launched.
     */
    public ViewModel(Application app) throws JSONException {
        super(app);
        // Three separate preference stores, one each for session data, cached JSON and saved
        // devices.
        this.tokenPrefs = new SecurePrefs(app, 3);
        this.cachePrefs = new SecurePrefs(app, 1);
        this.devicePrefs = new SecurePrefs(app, 2);
        this.app = app;
        autoConnectCandidates = NoElementsSet.INSTANCE;
        this.forgottenAddresses = new LinkedHashSet<>();
        policy = new PolicyArrangement(22);
        userData = StateFactory.of(new JSONObject());
        // One shared empty list seeds every list-valued holder. Code replaces these values with
        // setValue rather than adding to them.
        List list = NoElementsList.INSTANCE;
        hotComments = StateFactory.of(list);
        savedDevicesList = StateFactory.of(list);
        orderDraft = StateFactory.of(new JSONObject());
        Boolean off = Boolean.FALSE;
        sessionFlag = StateFactory.of(off);
        searchText = StateFactory.of("");
        feedComments = StateFactory.of(list);
        searchComments = StateFactory.of(list);
        searchPage = StateFactory.of(0);
        searchLoading = StateFactory.of(off);
        searchError = StateFactory.of("");
        searchSuggestions = StateFactory.of(list);
        detailJson = StateFactory.of(new JSONObject());
        threadComments = StateFactory.of(list);
        commentHasMore = StateFactory.of(off);
        commentLoading = StateFactory.of(off);
        commentCursor = "";
        replies = StateFactory.of(list);
        repliesCache = StateFactory.of(list);
        commentsOpen = StateFactory.of(off);
        feedLoading = StateFactory.of(off);
        feedInitialized = StateFactory.of(off);
        feedHasMore = StateFactory.of(off);
        shareDetail = StateFactory.of(new JSONObject());
        shareLoading = StateFactory.of(off);
        shareError = StateFactory.of("");
        feedCursor = "";
        readyFlag = StateFactory.of(Boolean.TRUE);
        hasCachedUser = StateFactory.of(off);
        hasCachedRegion = StateFactory.of(off);
        // Null when no token is stored, which hasToken and the token-gated loaders treat as logged
        // out.
        tokenState = StateFactory.of(this.tokenPrefs.read(KEY_TOKEN));
        String profileJson = this.tokenPrefs.read(KEY_PROFILE);
        JSONObject profile;
        // A missing or malformed stored profile falls back to an empty JSONObject, so profileState
        // never starts out null.
        parsed: {
            if (profileJson != null) {
                Object result;
                try {
                    result = new JSONObject(profileJson);
                } catch (Throwable error) {
                    result = new CaughtError(error);
                }
                // A parse failure is wrapped as CaughtError and mapped to null here. That null
                // routes to the empty-object fallback below.
                profile = (JSONObject) (result instanceof CaughtError ? null : result);
                if (profile != null) {
                    break parsed;
                }
            }
            profile = new JSONObject();
        }
        profileState = StateFactory.of(profile);
        // A placeholder region, replaced a few lines below once the profile holder exists.
        regionState = StateFactory.of(RegionConfigs.defaultFor("MAINLAND_CHINA"));
        cart = new CartList();
        pickedItemsState = StateFactory.of(list);
        couponList = StateFactory.of(list);
        summaryJson = StateFactory.of(new JSONObject());
        pickupList = StateFactory.of(list);
        shippingMethods = StateFactory.of(list);
        deliveryAddresses = StateFactory.of(list);
        orderItemsA = StateFactory.of(list);
        orderItemsB = StateFactory.of(list);
        filterState = StateFactory.of(new ShippingFilter(null, null, null, 15));
        draftItems = StateFactory.of(list);
        pendingNote = "";
        cityField = StateFactory.of("");
        zipField = StateFactory.of("");
        addressDraft = StateFactory.of(new JSONObject());
        loading = StateFactory.of(Boolean.FALSE);
        toastMessage = StateFactory.of(null);
        String c = this.tokenPrefs.read(KEY_VERIFICATION_RESEND);
        Long parsedLong;
        long longValue;
        if (c != null && (parsedLong = Numbers.parseLongOrNull(c)) != null) {
            longValue = parsedLong;
        } else {
            longValue = 0L;
        }
        this.resendTimer = new ResendTimer(longValue);
        // The initial disconnected state: empty found and saved lists, the not-connected status
        // text, the fallback name, and "--" placeholders for three readings.
        cooldownState = StateFactory.of(new DeviceState(false, list, list, "未连接", false, FALLBACK_DEVICE_NAME, "", "", 0, 0,
                null, null, 0, 0, 0, 0, null, "--", "--", "--", 100, false, false, null, null, false, null, false, "", "",
                0, false, 0));
        // This must follow profileState's creation. isInternational on the next line reads the
        // region set here to pick "en" or "zh-CN" for the cached user data.
        regionState.setValue(RegionConfigs.fromProfile(getProfile()));
        JSONObject readCachedJson = SecurePrefs.readCachedJson(cachePrefs, isInternational() ? "en" : "zh-CN");
        if (readCachedJson != null) {
            userData.setValue(readCachedJson);
            hasCachedUser.setValue(Boolean.TRUE);
        }
        // Captured before parsing so that the copy below starts from the initial state and
        // replaces only the saved-device list.
        DeviceState state = getState();
        String storedDevices = this.devicePrefs.prefs.getString(KEY_DEVICES, null);
        // A missing or blank stored value leaves list as the shared empty list, so the state gets
        // no saved devices.
        if (storedDevices != null && !Texts.isBlank(storedDevices)) {
            Object result;
            try {
                result = new JSONArray(storedDevices);
            } catch (Throwable error) {
                result = new CaughtError(error);
            }
            // Malformed JSON gives null here and also leaves list empty.
            JSONArray array = (JSONArray) (result instanceof CaughtError ? null : result);
            if (array != null) {
                Set seen = new LinkedHashSet<>();
                GrowableList builder = Utils.newListBuilder();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    JSONObject entry = array.optJSONObject(i);
                    if (entry != null) {
                        String rawAddress = entry.optString("address");
                        String address = Addresses.normalize(rawAddress);
                        // Entries whose address normalizes to blank are dropped. For duplicates,
                        // the first wins: two entries that normalize to the same address keep only
                        // the earlier one.
                        if (!Texts.isBlank(address) && seen.add(address)) {
                            String advertised = entry.optString("advertisedName");
                            // The advertised name is trimmed and capped at 80 characters. The
                            // model is trimmed, defaults to "BP03" when blank, and is capped at 30
                            // characters.
                            String advertisedName = Texts.take(80, Texts.trim(advertised).toString());
                            String custom = entry.optString("customName");
                            String customName = Addresses.cleanCustomName(custom);
                            String model = "BP03";
                            String rawModel = entry.optString("model", "BP03");
                            String trimmedModel = Texts.trim(rawModel).toString();
                            if (!Texts.isBlank(trimmedModel)) {
                                model = trimmedModel;
                            }
                            String shortModel = Texts.take(30, model);
                            long optLong = entry.optLong("lastConnectedAtMillis");
                            // A negative last-connected value is clamped to 0. For example, -5 is
                            // stored as 0.
                            long lastConnected = optLong < 0L ? 0L : optLong;
                            builder.add(new SavedDevice(address, advertisedName, customName, shortModel, lastConnected));
                        }
                    }
                }
                // Sorted with IndexedComparator(14) before it goes into the state.
                list = CollectionOps.sortedWith(Utils.build(builder), new IndexedComparator(14));
            }
        }
        // The only list argument is the parsed saved-device list. All other fields come from state
        // unchanged.
        setState(DeviceState.copy(state, false, null, list, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0,
                null, null, null, null, 0, false, false, null, null, false, null, false, null, null, 0, false, 0, -5, 1));
        // Starts the first feed refresh immediately, whether or not a token exists.
        refresh();
        // hasToken also rejects a blank token, so a stored whitespace-only token launches no
        // session restore.
        if (hasToken()) {
            String token = getToken();
            if (token != null) {
                CoroutineLauncher.launch(Painter2.scope(this), null, new SessionRestoreCoroutine(2, this, null, token), 3);
            }
        }
    }

    /**
     * An ApiException contributes its own message. Any other exception uses its localized message,
     * or a generic retry text when that is null.
     */
    public static String errorMessage(Exception exc) {
        if (exc instanceof ApiException) {
            return ((ApiException) exc).message;
        }
        String localizedMessage = exc.getLocalizedMessage();
        return localizedMessage == null ? "操作失败，请重试。" : localizedMessage;
    }

    /**
     * Maps each known payment outcome to user text. The cancelled text differs by whether an order
     * was already created, and a failure passes through its own message. An unmatched result type
     * goes to WhenGuard.noBranch and yields null.
     */
    public static String payResultMessage(PayResult result, boolean orderCreated) {
        if (Utils.areEqual(result, PayConfirmed.INSTANCE)) {
            return "支付宝已由服务器确认到账，订单状态已更新。";
        }
        if (Utils.areEqual(result, PayPending.INSTANCE)) {
            return "客户端支付流程已经结束，但服务器尚未确认到账。请稍后刷新订单；确认前订单保持待付款。";
        }
        if (Utils.areEqual(result, PayCancelled.INSTANCE)) {
            return orderCreated ? "付款已取消，订单已经创建并保留为待付款，可稍后在订单详情继续支付。" : "付款已取消，订单仍为待付款，可稍后继续支付。";
        }
        if (result instanceof PayFailed) {
            return ((PayFailed) result).message;
        }
        WhenGuard.noBranch();
        return null;
    }

    /**
     * Without a token this does nothing. Otherwise it launches CustomerActionCoroutine with the
     * token captured now and a fresh ActionRecord.
     */
    public static void runCustomerAction(ViewModel viewModel, String str, String str2) {
        ActionRecord actionRecord = new ActionRecord(23);
        String token = viewModel.getToken();
        if (token == null) {
            return;
        }
        CoroutineLauncher.launch(Painter2.scope(viewModel), null, new CustomerActionCoroutine(viewModel, str, str2, token, actionRecord, null), 3);
    }

    public final void customerAction(String orderId, String action) {
        runCustomerAction(this, orderId, action);
    }

    /**
     * Bit i of the mask selects defaults: 1, 2 and 4 null out the three leading strings, 16 takes
     * the zip from zipField, and 32 sets the flag to false. No bit defaults config, so it is
     * always passed through. For example, a mask of 48 fills str4 from zipField and sets z to
     * false.
     */
    public static void fetchQuote$default(ViewModel viewModel, String str, String str2, String str3, Config config, String str4, boolean z, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 16) != 0) {
            str4 = (String) viewModel.zipField.getValue();
        }
        if ((i & 32) != 0) {
            z = false;
        }
        viewModel.fetchQuote(str, str2, str3, config, str4, z);
    }

    /**
     * The image falls back from the SKU to the product. The price defaults to 0.0 and the product
     * name to a fixed text. The quantity is taken as given, so callers clamp it first.
     */
    public static CartItem buildCartItem(JSONObject product, JSONObject sku, int quantity) {
        return new CartItem(JsonFields.text(sku, "id", ""), JsonFields.text(sku, "code", ""), JsonFields.text(product, "slug", ""),
                JsonFields.text(product, "name", "Nordvik 商品"), JsonFields.text(sku, "name", ""),
                JsonFields.text(sku, "image", JsonFields.text(product, "image", "")), sku.optDouble("price", 0.0), quantity);
    }

    /**
     * Builds a new list in the same order. A comment whose "id" equals str is replaced by a copy,
     * made through a toString round trip, with "replyCount" set to i. This leaves the original
     * JSONObject untouched, and every other element keeps the same reference.
     */
    public static final ArrayList applyReplyCount$mapComments(int i, String str, List list) {
        try {
            ArrayList result = new ArrayList<>(CollectionSizes.estimate(list));
            for (JSONObject comment : (List<JSONObject>) list) {
                if (JsonFields.text(comment, "id", "").equals(str)) {
                    comment = new JSONObject(comment.toString()).put("replyCount", i);
                }
                result.add(comment);
            }
            return result;
        } catch (Throwable thrown) {
            // JSONException from the copy is rethrown unchecked, so this method declares no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public final List getDeliveryAddresses() {
        return (List) this.deliveryAddresses.getValue();
    }

    public final String getToken() {
        return (String) this.tokenState.getValue();
    }

    public final boolean hasToken() {
        String token = getToken();
        return !(token == null || Texts.isBlank(token));
    }

    /**
     * The controller identity check means a callback from a controller that has since been
     * replaced does not count as connected, even for the same address.
     */
    public final boolean isConnectedTo(ChainringPowerController chainringPowerController, String str) {
        return getState().connected && !Texts.isBlank(str) && getState().address.equals(str) && this.controller == chainringPowerController;
    }

    public final boolean isInternational() {
        return getRegion().code.equals("INTERNATIONAL");
    }

    /**
     * The previous detail and error are cleared before anything else. A blank id shows the
     * not-found text without launching, while a non-blank id launches ShareCoroutine in mode 0
     * with the new request id.
     */
    public final void loadShare(String str) {
        String trimmed = Texts.trim(str).toString();
        int i = ++this.shareRequestId;
        JSONObject jSONObject = new JSONObject();
        this.shareDetail.setValue(jSONObject);
        this.shareError.setValue("");
        if (Texts.isBlank(trimmed)) {
            setShareLoading(false);
            this.shareError.setValue("这条分享不存在。");
        } else {
            CoroutineLauncher.launch(Painter2.scope(this), null, new ShareCoroutine(this, trimmed, i, null, 0), 3);
        }
    }

    /**
     * z means reload. A reload always launches, even while loading, bumps feedRequestId and starts
     * from an empty cursor. A next-page load needs feedHasMore true and feedLoading false, and
     * reuses the current id and feedCursor.
     */
    public final void loadFeed(boolean z) {
        if (z || (((Boolean) this.feedHasMore.getValue()).booleanValue() && !((Boolean) this.feedLoading.getValue()).booleanValue())) {
            if (z) {
                this.feedRequestId++;
            }
            int i = this.feedRequestId;
            String str = z ? "" : this.feedCursor;
            CoroutineLauncher.launch(Painter2.scope(this), null, new FeedCoroutine(this, i, z, str, null), 3);
        }
    }

    /**
     * Without a token the detail is cleared instead of fetched.
     */
    public final void loadDetail(String riderId) {
        String token = getToken();
        if (token == null) {
            this.detailJson.setValue(new JSONObject());
        } else {
            CoroutineLauncher.launch(Painter2.scope(this), null, new DetailCoroutine(0, this, null, token, riderId), 3);
        }
    }

    /**
     * Follows the same reload and next-page rule as loadFeed, but does nothing at all without a
     * token.
     */
    public final void loadComments(boolean z) {
        String token = getToken();
        if (token != null) {
            if (z || (((Boolean) this.commentHasMore.getValue()).booleanValue() && !((Boolean) this.commentLoading.getValue()).booleanValue())) {
                if (z) {
                    this.commentRequestId++;
                }
                int i = this.commentRequestId;
                String str = z ? "" : this.commentCursor;
                CoroutineLauncher.launch(Painter2.scope(this), null, new CommunityFeedLoader(z, this, token, i, str, null), 3);
            }
        }
    }

    /**
     * The results, page and error are cleared on every call, and searchRequestId increments even
     * for a blank query. A blank query stops loading and clears the cursor but leaves searchQuery
     * as it was. A non-blank one stores the query and launches ShareCoroutine in mode 1.
     */
    public final void search(String str) {
        String trimmed = Texts.trim(str).toString();
        int i = ++this.searchRequestId;
        NoElementsList empty = NoElementsList.INSTANCE;
        this.searchComments.setValue(empty);
        this.searchPage.setValue(0);
        this.searchError.setValue("");
        if (Texts.isBlank(trimmed)) {
            this.searchCursor = "";
            setSearchLoadingFlag(false);
        } else {
            this.searchQuery = trimmed;
            this.searchCursor = "";
            CoroutineLauncher.launch(Painter2.scope(this), null, new ShareCoroutine(this, trimmed, i, null, 1), 3);
        }
    }

    /** The last search's next page, while one remains and none is loading. */
    public final void searchMore() {
        // Reuses searchRequestId without incrementing it, unlike search. It also does nothing once
        // the cursor is empty.
        if (!this.searchCursor.isEmpty() && !((Boolean) this.searchLoading.getValue()).booleanValue()) {
            CoroutineLauncher.launch(Painter2.scope(this), null, new ShareCoroutine(this, this.searchQuery, this.searchRequestId, null, 1), 3);
        }
    }

    /**
     * Clears session-bound data in memory, resets the region to a mainland config, and bumps the
     * search and share counters. It then removes the token and profile keys, with and without the
     * "_encrypted" suffix, and refreshes.
     */
    public final void logout() {
        this.tokenState.setValue(null);
        setProfile(new JSONObject());
        this.regionState.setValue(new RegionConfig("MAINLAND_CHINA", true, true, true, true, true));
        NoElementsList empty = NoElementsList.INSTANCE;
        setCouponList(empty);
        setDeliveryAddresses(empty);
        this.detailJson.setValue(new JSONObject());
        setThreadComments(empty);
        this.searchComments.setValue(empty);
        this.searchPage.setValue(0);
        this.searchError.setValue("");
        this.searchRequestId++;
        this.replies.setValue(empty);
        this.repliesCache.setValue(empty);
        this.shareDetail.setValue(new JSONObject());
        this.shareError.setValue("");
        this.shareRequestId++;
        this.tokenPrefs.prefs.edit().remove(KEY_TOKEN.concat("_encrypted")).remove(KEY_PROFILE.concat("_encrypted"))
                .remove(KEY_TOKEN).remove(KEY_PROFILE).apply();
        refresh();
    }

    public final void setFlag(boolean z) {
        setState(DeviceState.copy(getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                null, null, null, 0, z, false, null, null, false, null, false, null, null, 0, false, 0, -2097153, 1));
    }

    /**
     * str is the status text, str2 an optional name, and z whether the link is now up. The link
     * counts as lost only when z is false, a connection existed or was in progress, and str is one
     * of the three disconnected, Bluetooth-off or failed texts. On connect or loss the connect
     * watch job is cancelled.
     */
    public final void updateConnectionState(String str, String str2, boolean z) {
        boolean connected = getState().connected;
        boolean z1 = false;
        // Active means already connected, or holding a non-blank connecting address.
        int active = !connected && Texts.isBlank(getState().connectingAddress) ? 0 : 1;
        int lost;
        if (!z && active != 0 && SetOps.setOf(new String[]{"未连接", "蓝牙已关闭", "连接失败"}).contains(str)) {
            lost = 1;
        } else {
            lost = 0;
        }
        if (z || lost != 0) {
            CancellableJob connectJob = this.connectJob;
            if (connectJob != null) {
                connectJob.cancel(null);
            }
            this.connectJob = null;
        }
        DeviceState next;
        // On loss the state is rebuilt from disconnectedState with the new status. The controller
        // is destroyed only after setState below, so the state update comes first.
        if (lost != 0) {
            this.pendingDevice = null;
            next = DeviceState.copy(ViewModelHelpers.disconnectedState(getState()), false, null, null, str, false, null, null, null,
                    0, 0, null, null, 0, 0, 0, 0, null, null, null, null, 0, false, false, null, null, false, null, false,
                    null, null, 0, false, 0, -9, 1);
        } else {
            PendingDevice pending = this.pendingDevice;
            // On connect with a pending device, its address becomes the current one. Otherwise the
            // state's address is kept.
            String address = z && pending != null ? pending.address : getState().address;
            String empty = "";
            // Records the connection: the saved entry for this normalized address is removed and
            // re-added with the current time. The name comes from the pending device, falling back
            // to the saved advertised name and then "". The custom name and the model (default
            // "BP03") carry over. The list is re-sorted, persisted and put into state.
            if (z && pending != null) {
                long now = System.currentTimeMillis();
                String normalized = Addresses.normalize(pending.address);
                Iterator it = getState().savedDevices.iterator();
                Object next2;
                // Finds the first saved device whose address equals the normalized pending
                // address, or null.
                do {
                    if (!it.hasNext()) {
                        next2 = null;
                        break;
                    }
                    next2 = it.next();
                } while (!((SavedDevice) next2).address.equals(normalized));
                SavedDevice savedDevice = (SavedDevice) next2;
                Iterable savedDevices = getState().savedDevices;
                ArrayList others = new ArrayList<>();
                for (Object obj : savedDevices) {
                    if (!((SavedDevice) obj).address.equals(normalized)) {
                        others.add(obj);
                    }
                }
                String name = Texts.trim(pending.name).toString();
                if (Texts.isBlank(name)) {
                    if (savedDevice != null) {
                        name = savedDevice.advertisedName;
                    } else {
                        name = null;
                    }
                    if (name == null) {
                        name = "";
                    }
                }
                String customName;
                if (savedDevice != null) {
                    customName = savedDevice.customName;
                } else {
                    customName = null;
                }
                String custom = customName == null ? "" : customName;
                String model = savedDevice != null ? savedDevice.model : "BP03";
                List updated = CollectionOps.sortedWith(CollectionOps.plus(others, new SavedDevice(normalized, name, custom, model, now)),
                        new IndexedComparator(7));
                this.devicePrefs.saveDevices(updated);
                setState(DeviceState.copy(getState(), false, null, updated, null, false, null, null, null, 0, 0, null, null, 0, 0, 0,
                        0, null, null, null, null, 0, false, false, null, null, false, null, false, null, null, 0, false, 0,
                        -5, 1));
            }
            // A confirmed connection clears this address from the forgotten set and ends any
            // pending auto-connect.
            if (z) {
                this.forgottenAddresses.remove(address);
                this.pendingDevice = null;
                this.autoConnectPending = false;
                this.autoConnectTarget = null;
            }
            // Scanning stays unchanged unless connected, where it becomes false. connectingAddress
            // is kept only when not connected and the status is not the failure text, so a failed
            // attempt clears it. The name comes from resolveDeviceName, using str2 when given, or
            // else the current name.
            next = DeviceState.copy(getState(), !z ? getState().scanning : z1, null, null, str, z,
                    resolveDeviceName(address, str2 == null ? getState().deviceName : str2), address,
                    !z && !str.equals("连接失败") ? getState().connectingAddress : empty, 0, 0, null, null, 0, 0, 0, 0, null,
                    null, null, null, 0, false, false, null, null, false, null, false, null, null, 0, false, 0, -250, 1);
        }
        setState(next);
        if (lost != 0) {
            disconnectController();
        }
    }

    /**
     * Scan results are stored with normalized addresses. While auto-connect is pending and the
     * device is idle, this also tries to connect to the best saved device that was found.
     */
    public final void onDevicesFound(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList<>(CollectionSizes.estimate(arrayList));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object o = arrayList.get(i);
            i++;
            PendingDevice pendingDevice = (PendingDevice) o;
            arrayList2.add(PendingDevice.withAddress(pendingDevice, Addresses.normalize(pendingDevice.address)));
        }
        setState(DeviceState.copy(getState(), false, arrayList2, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0,
                null, null, null, null, 0, false, false, null, null, false, null, false, null, null, 0, false, 0, -3, 1));
        // Auto-connect runs only when no connection exists and none is in progress, so a new scan
        // batch cannot interrupt a connect.
        if (this.autoConnectPending && !getState().connected && Texts.isBlank(getState().connectingAddress)) {
            List list = getState().savedDevices;
            String str = this.autoConnectTarget;
            Set set = this.autoConnectCandidates;
            // The lookup maps normalized address to found device. A later result with the same
            // normalized address overwrites an earlier one.
            int capacity = MapSizes.capacity(CollectionSizes.estimate(arrayList2));
            // The map's initial capacity is never below 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap linkedHashMap = new LinkedHashMap<>(initialCapacity);
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Object device = it.next();
                linkedHashMap.put(Addresses.normalize(((PendingDevice) device).address), device);
            }
            PendingDevice match = null;
            String target;
            // A blank or absent target becomes null.
            if (str == null || Texts.isBlank(target = Addresses.normalize(str))) {
                target = null;
            }
            Set allowed;
            // Candidate addresses are normalized and blanks dropped before being made a set.
            // Without a set, allowed stays null.
            if (set != null) {
                Iterable iterable = (Iterable) set;
                ArrayList addresses = new ArrayList<>(CollectionSizes.estimate(iterable));
                for (String address : (Iterable<String>) iterable) {
                    addresses.add(Addresses.normalize(address));
                }
                ArrayList nonBlank = new ArrayList<>();
                int count = addresses.size();
                int j = 0;
                while (j < count) {
                    Object o = addresses.get(j);
                    j++;
                    if (!Texts.isBlank((String) o)) {
                        nonBlank.add(o);
                    }
                }
                allowed = CollectionOps.toSet(nonBlank);
            } else {
                allowed = null;
            }
            int index = 0;
            // Saved devices pass through the target predicate and then the allowed-set predicate,
            // and are sorted with IndexedComparator(8).
            ListSequence all = new ListSequence(0, list);
            AddressPredicate matchesTarget = new AddressPredicate(target, 0);
            FilteredSequence byTarget = new FilteredSequence(all, matchesTarget, 1);
            SetPredicate inAllowed = new SetPredicate(9, allowed);
            FilteredSequence candidates = new FilteredSequence(byTarget, inAllowed, 1);
            IndexedComparator comparator = new IndexedComparator(8);
            ArrayList ordered = new ArrayList<>();
            SequenceIterator sequenceIterator = new SequenceIterator(candidates);
            while (sequenceIterator.hasNext()) {
                ordered.add(sequenceIterator.next());
            }
            ListSorting.sortWith(ordered, comparator);
            int total = ordered.size();
            // The first sorted saved device present in this scan wins, and connectDevice is called
            // once. When none matches, auto-connect stays pending for the next batch.
            while (index < total) {
                Object o = ordered.get(index);
                index++;
                PendingDevice pendingDevice2 = (PendingDevice) linkedHashMap.get(Addresses.normalize(((SavedDevice) o).address));
                if (pendingDevice2 != null) {
                    match = pendingDevice2;
                    break;
                }
            }
            if (match != null) {
                connectDevice(match);
            }
        }
    }

    /**
     * str3 carries an error, and a blank str3 means the check succeeded. On success a non-blank
     * firmware or hardware version replaces the stored one, and a null or blank value keeps it. i
     * is written into the state in the same copy.
     */
    public final void onFirmwareCheck(boolean z, int i, String str, String str2, String str3) {
        if (Texts.isBlank(str3)) {
            DeviceState state = getState();
            String firmware;
            if (str != null) {
                if (!Texts.isBlank(str)) {
                    firmware = str;
                } else {
                    firmware = null;
                }
                if (firmware == null) {
                    firmware = getState().firmwareVersion;
                }
            } else {
                firmware = getState().firmwareVersion;
            }
            String hardware;
            if (str2 != null) {
                if (!Texts.isBlank(str2)) {
                    hardware = str2;
                } else {
                    hardware = null;
                }
                if (hardware == null) {
                    hardware = getState().hardwareVersion;
                }
            } else {
                hardware = getState().hardwareVersion;
            }
            setState(DeviceState.copy(state, false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                    firmware, hardware, null, 0, false, false, null, null, false, null, false, null, null, 0, false, i,
                    -393217, 0));
            // When upgrades are not supported, the state gets a not-supported message and nothing
            // is launched.
            if (!z) {
                setState(DeviceState.copy(getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0,
                        0, null, null, null, null, 0, false, false, null, null, false, null, false,
                        "OneBleKit 未报告可用的固件升级能力。", "当前设备不支持 SDK 固件升级。", 0, false, 0, -838860801, 1));
                return;
            }
            ChainringPowerController chainringPowerController = this.controller;
            // Without a live controller the check ends after storing the versions.
            if (chainringPowerController == null) {
                return;
            }
            String address = getState().address;
            String deviceName = getState().deviceName;
            Integer productId = getState().productId;
            // The address, name and product id are captured now and passed into the task, so later
            // state changes do not alter them.
            CoroutineLauncher.launch(Painter2.scope(this), null,
                    new FirmwareAndCommentTask(str2, this, deviceName, str, productId, chainringPowerController, address, null), 3);
            return;
        }
        // A non-blank error leaves the versions untouched and shows a check-failed message with
        // str3.
        setState(DeviceState.copy(getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                null, null, null, 0, false, false, null, null, false, null, false, str3, "固件检测失败", 0, false, 0,
                -838860801, 1));
    }

    public final void setDfuMessage(String str, String str2, boolean z) {
        setState(DeviceState.copy(getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                null, null, null, 0, false, z, str, str2, false, null, false, null, null, 0, false, 0, -29360129, 1));
    }

    public final void setProgress(int i) {
        setState(DeviceState.copy(getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                null, null, null, i, false, false, null, null, false, null, false, null, null, 0, false, 0, -1048577, 1));
    }

    /**
     * Stopping cancels and drops the scan watch job before the scanning flag is written. Starting
     * does not launch a job here.
     */
    public final void setScanning(boolean z) {
        if (!z) {
            CancellableJob scanJob = this.scanJob;
            if (scanJob != null) {
                scanJob.cancel(null);
            }
            this.scanJob = null;
        }
        setState(DeviceState.copy(getState(), z, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                null, null, null, 0, false, false, null, null, false, null, false, null, null, 0, false, 0, -2, 1));
    }

    /**
     * Builds the order body. The delivery method is the given non-blank one, else the filter's
     * first "express" method, else its first method, else "". The address is the given non-blank
     * id, else the default address's id, else the first address's id, else it is omitted. Example:
     * null delivery with methods [pickup, express] gives "express".
     */
    public final JSONObject buildOrderRequest(String addressId, String deliveryMethod, String paymentMethod, List items, String couponId) throws JSONException {
        Object coupon = couponId;
        String address = "";
        delivery: {
            // A blank delivery method is treated as absent and falls through to the filter's
            // methods.
            if (deliveryMethod != null) {
                if (Texts.isBlank(deliveryMethod)) {
                    deliveryMethod = null;
                }
                if (deliveryMethod != null) {
                    break delivery;
                }
            }
            Iterator it = getFilter().deliveryMethods.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!JsonFields.text((JSONObject) next, "method", "").equals("express"));
            JSONObject express = (JSONObject) next;
            if (express != null) {
                deliveryMethod = JsonFields.text(express, "method", "");
            } else {
                JSONObject first = (JSONObject) CollectionOps.firstOrNull(getFilter().deliveryMethods);
                if (first != null) {
                    deliveryMethod = JsonFields.text(first, "method", "");
                } else {
                    deliveryMethod = null;
                }
                if (deliveryMethod == null) {
                    deliveryMethod = "";
                }
            }
        }
        // The payment choice is delegated to ViewModelHelpers with the filter's payment methods.
        String payment = ViewModelHelpers.resolvePaymentMethod(paymentMethod, getFilter().paymentMethods);
        addressLookup: {
            if (addressId != null) {
                if (Texts.isBlank(addressId)) {
                    addressId = null;
                }
                if (addressId != null) {
                    address = addressId;
                    break addressLookup;
                }
            }
            // Picks the first address whose "isDefault" is true.
            Iterator it = getFilter().addresses.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!((JSONObject) next).optBoolean("isDefault"));
            JSONObject defaultAddress = (JSONObject) next;
            if (defaultAddress != null) {
                address = JsonFields.text(defaultAddress, "id", "");
            } else {
                JSONObject first = (JSONObject) CollectionOps.firstOrNull(getFilter().addresses);
                String firstId;
                if (first != null) {
                    firstId = JsonFields.text(first, "id", "");
                } else {
                    firstId = null;
                }
                if (firstId != null) {
                    address = firstId;
                }
            }
        }
        JSONArray jSONArray = new JSONArray();
        // Each item contributes only its skuId and quantity.
        for (CartItem item : (List<CartItem>) items) {
            jSONArray.put(new JSONObject().put("skuId", item.skuId).put("quantity", item.quantity));
        }
        JSONObject put = new JSONObject().put("deliveryMethod", deliveryMethod).put("paymentMethod", payment).put("items", jSONArray);
        // A null or blank coupon id is sent as JSON null, so "couponId" is always present. A
        // non-blank id keeps the string from the first line of the method.
        if (couponId != null) {
            if (Texts.isBlank(couponId)) {
                couponId = null;
                coupon = null;
            }
            if (couponId == null) {
                coupon = JSONObject.NULL;
            }
        } else {
            coupon = JSONObject.NULL;
        }
        JSONObject put2 = put.put("couponId", coupon);
        // An empty address leaves "addressId" out of the body.
        if (!Texts.isBlank(address)) {
            put2.put("addressId", address);
        }
        return put2;
    }

    /**
     * Reads an upload from a content Uri, with str as the fallback file name, i as the byte limit
     * and str2 as the too-large message. The provider's display name replaces str when present. A
     * missing column, or no row, keeps the defaults, and size stays -1.
     */
    public final UploadData readUpload(Uri uri, String str, int i, String str2) {
        try {
            ContentResolver contentResolver = application.getContentResolver();
            Cursor query = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            long size = -1L;
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor cursor = (Cursor) closeable;
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        Integer nameIndex = columnIndex;
                        Integer sizeIndex = null;
                        if (columnIndex < 0) {
                            nameIndex = null;
                        }
                        if (nameIndex != null) {
                            String string = cursor.getString(nameIndex.intValue());
                            if (string != null) {
                                str = string;
                            }
                        }
                        int columnIndex2 = cursor.getColumnIndex("_size");
                        Integer valueOf2 = columnIndex2;
                        if (columnIndex2 >= 0) {
                            sizeIndex = valueOf2;
                        }
                        if (sizeIndex != null) {
                            size = cursor.getLong(sizeIndex.intValue());
                        }
                    }
                } catch (Throwable th) {
                    // On failure the cursor is closed through closeFinally and the error
                    // propagates. On success it is closed directly below.
                    try {
                        throw th;
                    } finally {
                        ResponseCloser.closeFinally(closeable, th);
                    }
                }
                closeable.close();
            }
            // A reported size over the limit fails before any bytes are read. For example, a limit
            // of 5000000 and a reported 6000000 throws. An unknown size of -1 never trips this
            // check, which is why the length is checked again after reading.
            if (size > i) {
                throw new ApiException(0, "UPLOAD_TOO_LARGE", str2);
            }
            InputStream openInputStream = contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                throw new ApiException(0, "UPLOAD_UNREADABLE", "无法读取这张图片，请重新选择。");
            }
            byte[] bArr;
            try {
                // The whole stream is read into memory. The stream is closed on both paths, as
                // with the cursor.
                bArr = ResponseCloser.readBytes(openInputStream);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    ResponseCloser.closeFinally(openInputStream, th2);
                }
            }
            openInputStream.close();
            if (bArr.length > i) {
                throw new ApiException(0, "UPLOAD_TOO_LARGE", str2);
            }
            String type = contentResolver.getType(uri);
            // A provider that reports no MIME type gets "image/jpeg".
            return new UploadData(str, type == null ? "image/jpeg" : type, bArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Connects through a scan rather than directly. It needs a non-blank address, no connect in
     * progress, and not already being connected to this address. A current connection is dropped
     * first, which adds that device to the forgotten set. The target becomes the only candidate,
     * and onDevicesFound connects when it shows up.
     */
    public final void connectSaved(SavedDevice savedDevice) {
        String address = Addresses.normalize(savedDevice.address);
        if (!Texts.isBlank(address) && Texts.isBlank(getState().connectingAddress) && (!getState().connected || !getState().address.equals(address))) {
            if (getState().connected) {
                disconnectDevice();
            }
            this.forgottenAddresses.remove(address);
            this.autoConnectPending = true;
            this.autoConnectTarget = address;
            Set set = Collections.singleton(address);
            this.autoConnectCandidates = set;
            startScan();
        }
    }

    /**
     * Bumps refreshSeq and resets feed paging before launching, so feedInitialized and feedHasMore
     * read false until the coroutine sets them.
     */
    public final void refresh() {
        int i = ++this.refreshSeq;
        Boolean off = Boolean.FALSE;
        this.feedInitialized.setValue(off);
        this.feedCursor = "";
        this.feedHasMore.setValue(off);
        CoroutineLauncher.launch(Painter2.scope(this), null, new RefreshCoroutine(this, i, null, 1), 3);
    }

    /**
     * Does nothing without a token or when selectItems returns an empty list for this config.
     */
    public final void fetchQuote(String str, String str2, String str3, Config config, String str4, boolean z) {
        String token = getToken();
        if (token != null) {
            List items = selectItems(config);
            if (!items.isEmpty()) {
                CoroutineLauncher.launch(Painter2.scope(this), null, new FetchQuoteCoroutine(this, str, str2, str3, items, str4, token, z, config, null), 3);
            }
        }
    }

    /**
     * With skipForgotten true, addresses the user disconnected by hand are left out. It starts an
     * auto-connect scan only if at least one candidate remains, and only while idle with saved
     * devices present.
     */
    public final void reconnectSaved(boolean skipForgotten) {
        if (!getState().savedDevices.isEmpty() && !getState().connected && Texts.isBlank(getState().connectingAddress)) {
            Iterable saved = getState().savedDevices;
            ArrayList addresses = new ArrayList<>(CollectionSizes.estimate(saved));
            for (SavedDevice savedDevice : (Iterable<SavedDevice>) saved) {
                addresses.add(Addresses.normalize(savedDevice.address));
            }
            ArrayList candidates = new ArrayList<>();
            int size = addresses.size();
            int i = 0;
            while (i < size) {
                Object o = addresses.get(i);
                i++;
                String address = (String) o;
                if (skipForgotten && this.forgottenAddresses.contains(address)) {
                    continue;
                }
                candidates.add(o);
            }
            Set set = CollectionOps.toSet(candidates);
            if (!set.isEmpty()) {
                this.autoConnectPending = true;
                this.autoConnectTarget = null;
                this.autoConnectCandidates = set;
                startScan();
            }
        }
    }

    /**
     * Updates the custom name of every saved entry at the normalized address. It persists and
     * stores the list even when nothing matched.
     */
    public final void renameDevice(String address, String customName) {
        String normalized = Addresses.normalize(address);
        Iterable saved = getState().savedDevices;
        ArrayList updated = new ArrayList<>(CollectionSizes.estimate(saved));
        for (SavedDevice savedDevice : (Iterable<SavedDevice>) saved) {
            if (savedDevice.address.equals(normalized)) {
                String cleaned = Addresses.cleanCustomName(customName);
                savedDevice = new SavedDevice(savedDevice.address, savedDevice.advertisedName, cleaned, savedDevice.model,
                        savedDevice.lastConnectedAt);
            }
            updated.add(savedDevice);
        }
        this.devicePrefs.saveDevices(updated);
        DeviceState state = getState();
        String name;
        // The shown device name is refreshed only when the renamed device is the current or
        // connecting one, using the updated entry's display name.
        if (getState().address.equals(normalized) || getState().connectingAddress.equals(normalized)) {
            int size = updated.size();
            int i = 0;
            Object o;
            do {
                if (i >= size) {
                    o = null;
                    break;
                }
                o = updated.get(i);
                i++;
            } while (!((SavedDevice) o).address.equals(normalized));
            SavedDevice match = (SavedDevice) o;
            name = match != null ? match.displayName() : getState().deviceName;
        } else {
            name = getState().deviceName;
        }
        setState(DeviceState.copy(state, false, null, updated, null, false, name, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                null, null, null, 0, false, false, null, null, false, null, false, null, null, 0, false, 0, -37, 1));
    }

    /**
     * Cancels both watch jobs and destroys the controller when the model is cleared.
     */
    @Override
    public final void onCleared() {
        CancellableJob scanJob = this.scanJob;
        if (scanJob != null) {
            scanJob.cancel(null);
        }
        CancellableJob connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
        disconnectController();
    }

    /**
     * Returns false and sets a not-connected message that names the action. Both a connected state
     * and a live controller are required.
     */
    public final boolean requireConnected(String action) {
        if (getState().connected && controller != null) {
            return true;
        }
        setState(DeviceState.copy(getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                null, null, null, 0, false, false, "设备未连接", StringConcat.of("请先连接功率计，再执行", action, "。"), false, null,
                false, null, null, 0, false, 0, -29360129, 1));
        return false;
    }

    /**
     * A blank SKU id is ignored. The added quantity is clamped to 1..99, and a SKU already in the
     * cart is merged and capped at 99. For example, 95 in the cart plus 10 gives 99. The toast
     * shows in both cases.
     */
    public final void addToCart(JSONObject product, JSONObject sku, int quantity) {
        String skuId = JsonFields.text(sku, "id", "");
        if (Texts.isBlank(skuId)) {
            return;
        }
        int max = 99;
        int count = StateFactory.clamp(quantity, 1, 99);
        CartList cart = this.cart;
        ListIterator iterator = cart.listIterator();
        int index = 0;
        while (true) {
            StateListIterator it = (StateListIterator) iterator;
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((CartItem) it.next()).skuId.equals(skuId)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            CartItem item = (CartItem) cart.get(index);
            int total = item.quantity + count;
            cart.set(index, CartItem.withQuantity(item, total <= 99 ? total : max));
        } else {
            cart.add(buildCartItem(product, sku, count));
        }
        showToast("已加入购物车。");
    }

    /**
     * The field is cleared before destroy, so nothing reaches the old controller through this
     * field during or after teardown.
     */
    public final void disconnectController() {
        ChainringPowerController controller = this.controller;
        this.controller = null;
        if (controller != null) {
            controller.destroy();
        }
    }

    public final void launchWithCallbacks(ResultCallback onSuccess, ResultCallback onFailure) {
        CoroutineLauncher.launch(Painter2.scope(this), null, new GuardedCallCoroutine(this, onFailure, onSuccess, null, 6), 3);
    }

    public final void setLoading(boolean z) {
        this.loading.setValue(z);
    }

    /**
     * Creates the controller if needed. If it is not disposed, the scan starts in a new session
     * with pending callbacks cleared, RSSI -90 and the name filter "BP", and the callback carries
     * that session. A disposed controller is kept and not scanned. The scan watch job is replaced
     * in every case.
     */
    public final void startScan() {
        ChainringPowerController controller = this.controller;
        if (controller == null) {
            controller = new ChainringPowerController(app);
            controller.listener = this;
            this.controller = controller;
        }
        if (!controller.disposed) {
            long session = controller.sequenceGate.nextSession();
            controller.pendingCallbacks.clear();
            controller.bleScanner.setRealTimeMode(false);
            controller.bleScanner.setScanRssi(-90);
            ArrayList<String> names = new ArrayList<>();
            names.add("BP");
            controller.bleScanner.setScanNameList(names);
            controller.runInCurrentSession(new ControllerTask(controller, 1));
            controller.bleScanner.startScan(controller.appContext, new BpScanCallback(0, session, controller));
        }
        CancellableJob scanJob = this.scanJob;
        if (scanJob != null) {
            scanJob.cancel(null);
        }
        this.scanJob = CoroutineLauncher.launch(Painter2.scope(this), null, new ScanWatchCoroutine(this, null, 0), 3);
    }

    /**
     * Replaces the picked items with this single clamped item and leaves the cart untouched.
     */
    public final void buyNow(JSONObject product, JSONObject sku, int quantity) {
        if (Texts.isBlank(JsonFields.text(sku, "id", ""))) {
            return;
        }
        List list = Utils.singletonList(buildCartItem(product, sku, StateFactory.clamp(quantity, 1, 99)));
        this.pickedItemsState.setValue(list);
    }

    /**
     * An unknown SKU is ignored. A quantity of zero or less removes the item, and anything over 99
     * is stored as 99.
     */
    public final void setCartQuantity(int quantity, String skuId) {
        CartList cart = this.cart;
        ListIterator iterator = cart.listIterator();
        int index = 0;
        while (true) {
            StateListIterator it = (StateListIterator) iterator;
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (((CartItem) it.next()).skuId.equals(skuId)) {
                break;
            }
            index++;
        }
        if (index < 0) {
            return;
        }
        if (quantity <= 0) {
            cart.remove(index);
            return;
        }
        cart.set(index, CartItem.withQuantity((CartItem) cart.get(index), quantity > 99 ? 99 : quantity));
    }

    /**
     * Ordinal 0 gives a snapshot of the cart and ordinal 1 gives the picked items. Any other value
     * goes to WhenGuard.noBranch.
     */
    public final List selectItems(Config config) {
        CartList cart = this.cart;
        ImmutableItems items = StateLists.snapshot(cart).items;
        List value = (List) this.pickedItemsState.getValue();
        int ordinal = config.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return value;
            }
            WhenGuard.noBranch();
            return null;
        }
        return items;
    }

    public final void setFeedLoading(boolean z) {
        this.feedLoading.setValue(z);
    }

    /**
     * Cancels the scan and connect watch jobs, ends any auto-connect, and shows the connecting
     * status. disconnectController has just nulled the field, so a fresh controller is always
     * built below.
     */
    public final void connectDevice(PendingDevice device) {
        CancellableJob scanJob = this.scanJob;
        if (scanJob != null) {
            scanJob.cancel(null);
        }
        this.scanJob = null;
        CancellableJob connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
        this.connectJob = null;
        PendingDevice target = PendingDevice.withAddress(device, Addresses.normalize(device.address));
        this.forgottenAddresses.remove(target.address);
        disconnectController();
        this.pendingDevice = target;
        this.autoConnectPending = false;
        this.autoConnectTarget = null;
        this.autoConnectCandidates = NoElementsSet.INSTANCE;
        DeviceState state = getState();
        String address = target.address;
        setState(DeviceState.copy(state, false, null, null, "连接中…", false, resolveDeviceName(address, target.name), null, address,
                0, 0, null, null, 0, 0, 0, 0, null, null, null, null, 0, false, false, null, null, false, null, false, null,
                null, 0, false, 0, -169, 1));
        ChainringPowerController controller = this.controller;
        if (controller == null) {
            controller = new ChainringPowerController(app);
            controller.listener = this;
            this.controller = controller;
        }
        String name = target.name;
        String mac = target.address;
        synchronized (controller) {
            if (!controller.disposed) {
                // If the API is not ready, only ControllerTask 2 is queued and no Bluetooth
                // connect is issued here.
                if (!controller.apiReady) {
                    controller.runInCurrentSession(new ControllerTask(controller, 2));
                } else {
                    if (!controller.disposed) {
                        controller.bleScanner.stopScan();
                        controller.runInCurrentSession(new ControllerTask(controller, 8));
                    }
                    SequenceGate counter = controller.sequenceGate;
                    long session;
                    // The generation advances under the gate's lock, and a closed gate yields -1,
                    // which skips the connect.
                    synchronized (counter) {
                        if (counter.closed) {
                            session = -1L;
                        } else {
                            counter.connected = false;
                            session = counter.generation + 1L;
                            counter.generation = session;
                        }
                    }
                    if (session >= 0L) {
                        controller.connected = false;
                        controller.connecting = true;
                        controller.disconnecting = false;
                        controller.defaultStatus = name.isEmpty() ? FALLBACK_DEVICE_NAME : name;
                        controller.runInSession(session, new ControllerTask(controller, 3));
                        SequenceGate current = controller.sequenceGate;
                        // The session is rechecked under the lock right before connecting, so a
                        // connect from a superseded session is not issued.
                        synchronized (current) {
                            if (current.isCurrent(session)) {
                                controller.apiChainring.connectBluetooth(mac);
                            }
                        }
                    }
                }
            }
        }
        // The connect watch job starts whether or not the connect call above was made.
        this.connectJob = CoroutineLauncher.launch(Painter2.scope(this), null, new ConnectWatchCoroutine(this, target, null, 5), 3);
    }

    public final void setCommentsOpen(boolean z) {
        this.commentsOpen.setValue(z);
    }

    /**
     * The address is added to forgottenAddresses so that reconnectSaved(true) skips it. Pending
     * and auto-connect state are cleared before the controller is destroyed and the state reset.
     */
    public final void disconnectDevice() {
        String address = getState().address;
        if (Texts.isBlank(address)) {
            address = null;
        }
        if (address != null) {
            this.forgottenAddresses.add(Addresses.normalize(address));
        }
        CancellableJob connectJob = this.connectJob;
        if (connectJob != null) {
            connectJob.cancel(null);
        }
        this.connectJob = null;
        this.pendingDevice = null;
        this.autoConnectPending = false;
        this.autoConnectTarget = null;
        this.autoConnectCandidates = NoElementsSet.INSTANCE;
        disconnectController();
        setState(ViewModelHelpers.disconnectedState(getState()));
    }

    public final void setShareLoading(boolean z) {
        this.shareLoading.setValue(z);
    }

    /**
     * A saved device's display name takes priority over the caller's name. With no saved match and
     * a blank fallback, the fixed fallback name is used.
     */
    public final String resolveDeviceName(String address, String fallbackName) {
        Iterator it = getState().savedDevices.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((SavedDevice) next).address.equals(Addresses.normalize(address)));
        SavedDevice savedDevice = (SavedDevice) next;
        if (savedDevice != null) {
            return savedDevice.displayName();
        }
        if (Texts.isBlank(fallbackName)) {
            return FALLBACK_DEVICE_NAME;
        }
        return fallbackName;
    }

    public final void setState(DeviceState deviceState) {
        this.cooldownState.setValue(deviceState);
    }

    public final LazyHolder getLoadingState() {
        return this.loading;
    }

    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    public final void setCommentLoading(boolean z) {
        this.commentLoading.setValue(z);
    }

    public final RegionConfig getRegion() {
        return (RegionConfig) this.regionState.getValue();
    }

    public final void setThreadComments(List list) {
        this.threadComments.setValue(list);
    }

    public final ShippingFilter getFilter() {
        return (ShippingFilter) this.filterState.getValue();
    }

    public final void showToast(String str) {
        this.toastMessage.setValue(str);
    }

    public final List getReplies() {
        return (List) this.repliesCache.getValue();
    }

    public final void setSummaryJson(JSONObject jSONObject) {
        this.summaryJson.setValue(jSONObject);
    }

    public final JSONObject getShareDetail() {
        return (JSONObject) this.shareDetail.getValue();
    }

    public final void setCouponList(List list) {
        this.couponList.setValue(list);
    }

    public final JSONObject getUserJson() {
        return (JSONObject) this.userData.getValue();
    }

    public final void setFeedComments(List list) {
        this.feedComments.setValue(list);
    }

    public final DeviceState getState() {
        return (DeviceState) this.cooldownState.getValue();
    }

    public final void setSearchLoadingFlag(boolean z) {
        this.searchLoading.setValue(z);
    }

    public final List getThreadComments() {
        return (List) this.threadComments.getValue();
    }

    public final void setProfile(JSONObject jSONObject) {
        this.profileState.setValue(jSONObject);
    }

    public final List getShippingMethods() {
        return (List) this.shippingMethods.getValue();
    }

    public final void setDeliveryAddresses(List list) {
        this.deliveryAddresses.setValue(list);
    }

    public final List getCoupons() {
        return (List) this.couponList.getValue();
    }

    /**
     * Ends any pending auto-connect as well as the scan. The controller's scan stops only if it
     * exists and is not disposed.
     */
    public final void stopScan() {
        CancellableJob scanJob = this.scanJob;
        if (scanJob != null) {
            scanJob.cancel(null);
        }
        this.scanJob = null;
        this.autoConnectPending = false;
        this.autoConnectTarget = null;
        this.autoConnectCandidates = NoElementsSet.INSTANCE;
        ChainringPowerController controller = this.controller;
        if (controller != null && !controller.disposed) {
            controller.bleScanner.stopScan();
            controller.runInCurrentSession(new ControllerTask(controller, 8));
        }
    }

    public final List getFeedComments() {
        return (List) this.feedComments.getValue();
    }

    /**
     * Without a token it shows a login prompt instead of sending.
     */
    public final void sendComment(String str, String str2) {
        String token = getToken();
        if (token == null) {
            showToast("请先登录。");
            return;
        }
        CoroutineLauncher.launch(Painter2.scope(this), null, new ReplyTask(str, str2, token, this, null), 3);
    }

    public final List getSearchComments() {
        return (List) this.searchComments.getValue();
    }

    /**
     * Applies the new reply count to the same comment id in the feed, thread and search lists,
     * each replaced by a fresh list.
     */
    public final void applyReplyCount(int i, String str) {
        setFeedComments(applyReplyCount$mapComments(i, str, getFeedComments()));
        setThreadComments(applyReplyCount$mapComments(i, str, getThreadComments()));
        ArrayList list = applyReplyCount$mapComments(i, str, getSearchComments());
        this.searchComments.setValue(list);
    }

    public final List getHotComments() {
        return (List) this.hotComments.getValue();
    }

    public final JSONObject getProfile() {
        return (JSONObject) this.profileState.getValue();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets callers write throw sneakyThrow(t) with T inferred as
        // RuntimeException, while the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
