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
    /** The store's products as the home data lists them. */
    public final StateCell<List> productsState = new StateCell<>(Collections.emptyList());

    protected AccountViewModel(Application app) {
        this.application = app;
    }

    public abstract boolean isLoading();

    public abstract void setLoading(boolean loading);

    public abstract void showToast(String message);

    public abstract String getToken();

    public abstract JSONObject getProfile();

    public abstract void addToCart(JSONObject product, JSONObject sku, int quantity);

    public abstract void updateConnectionState(String status, String deviceName, boolean connected);

    @Override
    public void onConnectionStatus(String status, String deviceName, boolean connected) {
        updateConnectionState(status, deviceName, connected);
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
}
