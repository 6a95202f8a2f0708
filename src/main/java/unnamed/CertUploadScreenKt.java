package unnamed;

import org.json.JSONObject;

/** The order screens' sections under the names CertUploadLambda's restarts use. */
public final class CertUploadScreenKt {
    private CertUploadScreenKt() {
    }

    public static void paymentSection(JSONObject order, ViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        OrderPageKt.OrderCard(order, viewModel, onNavigate, composer, changed);
    }

    public static void actionSection(ViewModel viewModel, Feature onNavigate, Action onLogout, Composer composer, int changed) {
        OrderPageKt.AccountSettings(viewModel, onNavigate, onLogout, composer, changed);
    }

    /** The account overview; binding is only handed around. */
    public static void bindingSection(ViewModel viewModel, Feature onNavigate, Binding binding, Composer composer, int changed) {
        OrderPageKt.SettingsOverview(viewModel, onNavigate, composer, changed);
    }
}
