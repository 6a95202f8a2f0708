package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

// Screens and helpers of the app; here the install of the ART baseline profile.
public final class ShopScreens {
    // No diagnostics are collected for the profile install.
    public static final Object defaultStateHolder = null;

    private ShopScreens() {
    }

    /**
     * Installs the app's baseline ART profile (asset dexopt/baseline.prof). The app ships none, so
     * there is nothing to write.
     */
    public static void installProfile(Context context, Executor executor, Object diagnostics, boolean force) {
    }

    /** The MIME type a media request asks for; null means images and videos. */
    public static String getMimeType(String mediaType) {
        return mediaType;
    }

    /** The device's image-picker activity (androidx's action), if one is installed. */
    public static android.content.pm.ResolveInfo resolveImagePicker(android.app.Activity activity) {
        return activity.getPackageManager().resolveActivity(
                new android.content.Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 0x00100000);
    }

    /** A promotion's summary line under the product pager. */
    public static void PromotionSummary(PromotionInfo promotion, Composer composer, int changed) {
        CommonWidgets.leaf(composer, null, String.valueOf(promotion));
        composer.endNode();
    }

    /** A price summary row: its label and amount. */
    public static void SectionHeader(String label, String value, long color, vw0 composer, int changed, int defaults) {
        BoxLayout.labeledValue(label, value, null, composer, changed);
    }

    public static void TitleText(String text, Object modifier, UiComposer composer, int changed, int defaults) {
        CommonWidgets.leaf((vw0) composer, modifier, text);
        ((Composer) composer).endNode();
    }

    /** Modifier.drawWithContent: nothing is drawn here. */
    public static Modifier decorateCenter(Modifier modifier, kotlin.jvm.functions.Function1 draw) {
        return modifier;
    }

    /** The JSON items newest first by the given date field (ISO text sorts by time). */
    public static java.util.List prependToList(String key, java.util.List items) {
        java.util.ArrayList<org.json.JSONObject> sorted = new java.util.ArrayList<>(items);
        sorted.sort((a, b) -> b.optString(key, "").compareTo(a.optString(key, "")));
        return sorted;
    }

    /** The home hero's two calls to action: to the shop and to the devices. */
    public static void HeroBanner(AccountViewModel viewModel, MutationBody onNavigate, Action onShop, Action onDevices, Canvas2 composer, int changed) {
        Composer c = (Composer) composer;
        c.emit(null);
        BoxLayout.primaryButton(viewModel.isEnglish() ? "Shop" : "\u8fdb\u5165\u5546\u57ce", true, null, onShop, c, 0, 0);
        BoxLayout.primaryButton(viewModel.isEnglish() ? "Devices" : "\u8fde\u63a5\u8bbe\u5907", true, null, onDevices, c, 0, 0);
        c.endNode();
    }

    /** The lowest-priced running promotion among the purchasable SKUs (a SKU's "promotion": label and price), or null. */
    public static Promotion selectPromotion(java.util.List skus) {
        Promotion best = null;
        for (Object o : skus) {
            org.json.JSONObject promotion = ((org.json.JSONObject) o).optJSONObject("promotion");
            if (promotion != null && ((org.json.JSONObject) o).optBoolean("purchasable") && promotion.has("price")
                    && (best == null || promotion.optDouble("price") < best.price)) {
                best = new Promotion(promotion.optString("label", ""), promotion.optDouble("price"));
            }
        }
        return best;
    }
}
