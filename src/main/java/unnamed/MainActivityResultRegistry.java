/*
 * Routes activity results from request codes to string keys, and builds and starts the launch for
 * each request kind: multi-item media pick, single-item media pick, runtime permissions, or a
 * barcode scan. onActivityResult resolves the key and delivers a parsed value to the registered
 * callback only when the key has a route and is listed in pendingKeys; otherwise it parks the raw
 * result in pendingResults. launchIntent first tries to answer without launching anything, which
 * covers empty or already-granted permission lists, and posts that answer to the main looper.
 * Otherwise it builds an intent and starts an activity, a permission request or an IntentSender
 * under the given request code.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import cn.biment.app.MainActivity;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MainActivityResultRegistry {
    public final MainActivity activity;
    /**
     * Request code (Integer) to registration key. onActivityResult ignores any code that has no
     * entry here.
     */
    public final LinkedHashMap requestCodeToKey;
    public final LinkedHashMap keyToLauncher;
    public final LinkedHashMap keyToContract;
    /**
     * Keys whose launch still awaits a result. A result reaches its callback only while the key is
     * listed, and delivery removes it.
     */
    public final ArrayList pendingKeys;
    /**
     * Key to NavEntry, which carries both the callback route and the StateFactory that parses the
     * raw result.
     */
    public final transient LinkedHashMap keyToRegistration;
    /**
     * A key's entry is removed whenever a new raw result for that key is stored in pendingResults.
     */
    public final LinkedHashMap keyToPendingResult;
    /**
     * Raw results (intent plus result code, wrapped as ParcelableResult) keyed by registration
     * key, kept when no live callback can take them.
     */
    public final Bundle pendingResults;

    public MainActivityResultRegistry(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.requestCodeToKey = new LinkedHashMap();
        this.keyToLauncher = new LinkedHashMap();
        this.keyToContract = new LinkedHashMap();
        this.pendingKeys = new ArrayList();
        this.keyToRegistration = new LinkedHashMap();
        this.keyToPendingResult = new LinkedHashMap();
        this.pendingResults = new Bundle();
    }

    /**
     * Returns false only when the request code maps to no key, which leaves the result to the
     * caller. Every known code returns true, whether the result was delivered or parked.
     */
    public final boolean onActivityResult(int i, int i2, Intent intent) {
        String str = (String) this.requestCodeToKey.get(Integer.valueOf(i));
        if (str == null) {
            return false;
        }
        DataCallbackForwarder route = null;
        NavEntry entry = (NavEntry) this.keyToRegistration.get(str);
        if (entry != null) {
            route = entry.route;
        }
        // If there is no route, or the key is not pending, the result cannot go to a callback now.
        // It is stored raw instead, and putParcelable overwrites any earlier result under the same
        // key.
        if (route == null || !this.pendingKeys.contains(str)) {
            this.keyToPendingResult.remove(str);
            this.pendingResults.putParcelable(str, new ParcelableResult(intent, i2));
            return true;
        }
        DataCallbackForwarder entry2 = entry.route;
        StateFactory state = entry.state;
        // The registration's StateFactory turns the raw intent and result code into the typed
        // value the callback expects.
        Object result = state.parseResult(intent, i2);
        ((Feature) entry2.valueHolder.getValue()).invoke(result);
        // Once the key is removed, a second result with the same request code is parked instead of
        // delivered.
        this.pendingKeys.remove(str);
        return true;
    }

    /**
     * Starts the request described by state.kind with input obj under request code i. Kinds 0 and
     * 1 expect a MediaPickRequest, kind 2 expects a String[] of permissions, and any other kind
     * expects a ScanRequest. An input of the wrong type throws ClassCastException at the cast.
     */
    public final void launchIntent(int i, StateFactory state, Object obj) {
        int kind = state.kind;
        MainActivity context = this.activity;
        ImmediateResult synchronousResult = null;
        // First pass. Only kind 2 can be answered without launching. The casts for kinds 0 and 1
        // just check the input type early.
        switch (kind) {
            case 0:
                ((MediaPickRequest) obj).getClass();
                break;
            case 1:
                ((MediaPickRequest) obj).getClass();
                break;
            case 2: {
                String[] input = (String[]) obj;
                input.getClass();
                // An empty permission array is answered at once with EmptyMapValue.instance.
                if (input.length == 0) {
                    synchronousResult = new ImmediateResult(EmptyMapValue.instance);
                    break;
                }
                boolean allGranted = true;
                for (String permission : input) {
                    // Stops at the first permission whose check returns nonzero. A single denial
                    // sends the whole array to the real request below.
                    if (ComposeUtils.checkPermission(context, permission) != 0) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    // The capacity from MapCapacity.forSize is raised to at least 16. For example,
                    // if it returns 4, the map is created with 16.
                    int capacity = MapCapacity.forSize(input.length);
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map granted = new LinkedHashMap<>(capacity);
                    for (String permission : input) {
                        // Every permission maps to TRUE, because this branch runs only when all
                        // checks passed.
                        granted.put(permission, Boolean.TRUE);
                    }
                    synchronousResult = new ImmediateResult(granted);
                }
                break;
            }
            default:
                break;
        }
        // A ready answer is posted to the main looper as a ResultRunnable in mode 0. It therefore
        // arrives as a later main-thread message rather than during this call, and nothing is
        // launched.
        if (synchronousResult != null) {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(new ResultRunnable(i, 0, this, synchronousResult));
            return;
        }
        Intent intent;
        // Second pass: build the launch intent for each kind.
        switch (state.kind) {
            case 0: {
                MediaPickRequest imageInput = (MediaPickRequest) obj;
                imageInput.getClass();
                int sdk = Build.VERSION.SDK_INT;
                // The platform photo picker action is used on SDK 33 and above, or on SDK 30 to 32
                // when ExtensionVersions.get() reports at least 2. For example, SDK 31 with
                // extension level 1 falls through to the resolved-picker path and then to
                // OPEN_DOCUMENT.
                if (sdk >= 33 || sdk >= 30 && ExtensionVersions.get() >= 2) {
                    intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType(ShopScreens.getMimeType(imageInput.mediaType));
                    // The count is capped at 4 and must then exceed 1 and fit MediaStore's limit.
                    // For example, maxItems 10 becomes 4 and passes, while maxItems 1 reaches the
                    // illegalArgument call.
                    int maxItems = Math.min(4, imageInput.maxItems);
                    if (maxItems > 1 && maxItems <= MediaStore.getPickImagesMaxLimit()) {
                        intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", maxItems);
                        // launchTab is only null-checked; the launch-tab extra is always 1.
                        imageInput.launchTab.getClass();
                        intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                        intent.putExtra("android.provider.extra.PICK_IMAGES_IN_ORDER", false);
                        break;
                    }
                    CoroutineErrors.illegalArgument("Max items must be greater than 1 and lesser than or equal to MediaStore.getPickImagesMaxLimit()");
                    intent = null;
                    break;
                }
                // Next fallback: an activity found by ShopScreens.resolveImagePicker is targeted
                // explicitly by package and class name, using the androidx picker action and
                // extras.
                if (ShopScreens.resolveImagePicker(context) != null) {
                    ResolveInfo resolveInfo = ShopScreens.resolveImagePicker(context);
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent.setType(ShopScreens.getMimeType(imageInput.mediaType));
                        // Same cap of 4 as above, but no comparison with the MediaStore limit on
                        // this path.
                        int maxItems2 = Math.min(4, imageInput.maxItems);
                        if (maxItems2 > 1) {
                            intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_MAX", maxItems2);
                            imageInput.launchTab.getClass();
                            intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                            intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_IN_ORDER", false);
                            break;
                        }
                        CoroutineErrors.illegalArgument("Max items must be greater than 1");
                        intent = null;
                        break;
                    }
                    CoroutineErrors.illegalState("Required value was null.");
                    intent = null;
                    break;
                }
                // Last fallback is the document picker with multiple selection allowed.
                intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType(ShopScreens.getMimeType(imageInput.mediaType));
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                // With no MIME type from getMimeType, the intent accepts any type, and the
                // MIME_TYPES extra narrows the choice to images and videos.
                if (intent.getType() == null) {
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                }
                break;
            }
            // Single-item pick uses the same three-step fallback as kind 0, but without the
            // max-count, in-order and allow-multiple extras.
            case 1: {
                MediaPickRequest singleInput = (MediaPickRequest) obj;
                singleInput.getClass();
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33 || sdk >= 30 && ExtensionVersions.get() >= 2) {
                    intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType(ShopScreens.getMimeType(singleInput.mediaType));
                    singleInput.launchTab.getClass();
                    intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    break;
                }
                if (ShopScreens.resolveImagePicker(context) != null) {
                    ResolveInfo resolveInfo = ShopScreens.resolveImagePicker(context);
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent.setType(ShopScreens.getMimeType(singleInput.mediaType));
                        singleInput.launchTab.getClass();
                        intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                        break;
                    }
                    CoroutineErrors.illegalState("Required value was null.");
                    intent = null;
                    break;
                }
                intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType(ShopScreens.getMimeType(singleInput.mediaType));
                if (intent.getType() == null) {
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                }
                break;
            }
            case 2: {
                String[] permissionInput = (String[]) obj;
                permissionInput.getClass();
                // Permissions are wrapped in a REQUEST_PERMISSIONS intent only so the shared
                // dispatch below can unpack them. That intent is never started as an activity.
                intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissionInput);
                intent.getClass();
                break;
            }
            default: {
                // Any other kind is a barcode scan. When no activity class is set, CaptureActivity
                // is used and also written back into the options object.
                ScanRequest options = (ScanRequest) obj;
                options.getClass();
                Class activityClass = options.activityClass;
                if (activityClass == null) {
                    activityClass = CaptureActivity.class;
                    options.activityClass = CaptureActivity.class;
                }
                intent = new Intent(context, activityClass);
                intent.setAction("com.google.zxing.client.android.SCAN");
                intent.addFlags(67108864);
                intent.addFlags(524288);
                // Each extra goes through the putExtra overload that matches its runtime type. Any
                // other type, such as String or Short, is stored as its toString().
                for (Map.Entry extra : (Set<Map.Entry>) options.extras.entrySet()) {
                    String it = (String) extra.getKey();
                    Object it2 = extra.getValue();
                    if (it2 instanceof Integer) {
                        intent.putExtra(it, ((Integer) it2).intValue());
                        continue;
                    }
                    if (it2 instanceof Long) {
                        intent.putExtra(it, ((Long) it2).longValue());
                        continue;
                    }
                    if (it2 instanceof Boolean) {
                        intent.putExtra(it, ((Boolean) it2).booleanValue());
                        continue;
                    }
                    if (it2 instanceof Double) {
                        intent.putExtra(it, ((Double) it2).doubleValue());
                        continue;
                    }
                    if (it2 instanceof Float) {
                        intent.putExtra(it, ((Float) it2).floatValue());
                        continue;
                    }
                    if (it2 instanceof Bundle) {
                        intent.putExtra(it, (Bundle) it2);
                        continue;
                    }
                    if (it2 instanceof int[]) {
                        intent.putExtra(it, (int[]) it2);
                        continue;
                    }
                    if (it2 instanceof long[]) {
                        intent.putExtra(it, (long[]) it2);
                        continue;
                    }
                    if (it2 instanceof boolean[]) {
                        intent.putExtra(it, (boolean[]) it2);
                        continue;
                    }
                    if (it2 instanceof double[]) {
                        intent.putExtra(it, (double[]) it2);
                        continue;
                    }
                    if (it2 instanceof float[]) {
                        intent.putExtra(it, (float[]) it2);
                        continue;
                    }
                    if (it2 instanceof String[]) {
                        intent.putExtra(it, (String[]) it2);
                        continue;
                    }
                    intent.putExtra(it, it2.toString());
                }
                break;
            }
        }
        // Extras that have no class loader get the activity's loader, so Parcelable extras can be
        // unmarshalled.
        if (intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            extras.getClass();
            if (extras.getClassLoader() == null) {
                intent.setExtrasClassLoader(context.getClassLoader());
            }
        }
        Bundle optionsBundle;
        // An options bundle carried as an extra is taken out and passed to the start call rather
        // than forwarded to the target.
        if (intent.hasExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) {
            optionsBundle = intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
            intent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
        } else {
            optionsBundle = null;
        }
        // Permission intents become a runtime permission request under code i. A missing array
        // becomes an empty one.
        if ("androidx.activity.result.contract.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            ComposeUtils.requestPermissions(context, permissions == null ? new String[0] : permissions, i);
            return;
        }
        // Intents with the INTENT_SENDER_REQUEST action start the wrapped IntentSender with its
        // fill-in intent and flags.
        if ("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST".equals(intent.getAction())) {
            IntentSenderResult senderRequest = (IntentSenderResult) intent.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST");
            try {
                senderRequest.getClass();
                context.startIntentSenderForResult(senderRequest.sender, i, senderRequest.intent, senderRequest.flags,
                        senderRequest.extraFlags, 0, optionsBundle);
                return;
            } catch (IntentSender.SendIntentException e) {
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(new ResultRunnable(i, 1, this, e));
                return;
            }
        }
        // Any remaining intent, including media pickers and scans, starts as a normal activity for
        // result under code i.
        context.startActivityForResult(intent, i, optionsBundle);
    }
}
