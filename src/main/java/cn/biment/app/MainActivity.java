package cn.biment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.CertUploadLambda;
import unnamed.Composer;
import unnamed.DataCallbackForwarder;
import unnamed.Feature;
import unnamed.Launcher;
import unnamed.MainActivityResultRegistry;
import unnamed.NavEntry;
import unnamed.Painter2;
import unnamed.PersistentLocalMap;
import unnamed.SecurePrefs;
import unnamed.StateFactory;
import unnamed.StoreOwnerImpl;
import unnamed.ValueHolder;
import unnamed.ViewLocals;
import unnamed.ViewModel;

/**
 * The app's activity. As androidx's ComponentActivity would, it owns the activity-result registry:
 * launchers registered here start their contract's intent, and results and permission answers come
 * back through the registry to the launcher's callback.
 */
public class MainActivity extends Activity {
    // The Compose compiler's stability field, read under two names.
    public static final int stable = 0;
    public static final int defaultFlags = 0;

    public final MainActivityResultRegistry activityResultRegistry = new MainActivityResultRegistry(this);
    /** Launches the barcode scan (StateFactory kind 3). */
    public ResultLauncher scanLauncher;
    private int nextRequestCode = 0x10000;
    /** The composition setContent started; its root holds what the screen shows. */
    public Composer composition;
    /** The activity's view-model store (as ComponentActivity's); its default factory builds the app's ViewModel. */
    public StoreOwnerImpl storeOwner;
    private FrameLayout contentView;
    /** What the system back button does before it closes the activity (the app's screen stack sets it). */
    public unnamed.Action onBack;

    /** Registers a contract under key; results go to the Feature held by callback. */
    public ResultLauncher register(String key, StateFactory contract, ValueHolder callback) {
        MainActivityResultRegistry registry = activityResultRegistry;
        int requestCode = nextRequestCode++;
        registry.requestCodeToKey.put(requestCode, key);
        registry.keyToRegistration.put(key, new NavEntry(new DataCallbackForwarder(callback), contract));
        return new ResultLauncher(key, requestCode, contract);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No code of the tree reads a result of this launcher (its screens scan through their own).
        scanLauncher = register("scan", new StateFactory(3), StateFactory.mutableStateOf(new Feature() {
            @Override
            public Object invoke(Object result) {
                return null;
            }
        }));
        storeOwner = new StoreOwnerImpl(getApplication(), (modelClass, extras) -> {
            try {
                return new ViewModel(getApplication());
            } catch (org.json.JSONException unreadable) {
                throw new IllegalStateException(unreadable);
            }
        });
        contentView = new FrameLayout(this);
        contentView.setTag(Painter2.OWNER_TAG, storeOwner);
        setContentView(contentView);
        setContent(new CertUploadLambda(new SecurePrefs(this, 0), this, StateFactory.mutableStateOf(false), 20));
    }

    @Override
    public void onBackPressed() {
        if (onBack != null) {
            onBack.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        storeOwner.getStore().clear();
        super.onDestroy();
    }

    /** As androidx's setContent: composes content (a composable taking the composer and its changed bits). */
    public void setContent(Object content) {
        composition = Composer.setContent(content, PersistentLocalMap.EMPTY.put(ViewLocals.VIEW, ViewLocals.VIEW.newState(contentView)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        if (!activityResultRegistry.onActivityResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Starts its contract with an input; the key waits for one result. */
    public final class ResultLauncher implements Launcher {
        final String key;
        final int requestCode;
        final StateFactory contract;

        ResultLauncher(String key, int requestCode, StateFactory contract) {
            this.key = key;
            this.requestCode = requestCode;
            this.contract = contract;
        }

        public void launch(Object input) {
            activityResultRegistry.pendingKeys.add(key);
            try {
                activityResultRegistry.launchIntent(requestCode, contract, input);
            } catch (RuntimeException e) {
                activityResultRegistry.pendingKeys.remove(key);
                throw e;
            }
        }

        @Override
        public void dispatch(Object input) {
            launch(input);
        }
    }
}
