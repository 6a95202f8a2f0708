package unnamed;

import org.json.JSONObject;

/**
 * Hears the claimed coupon's id (null when none was claimed): the claimed coupon is chosen, the
 * product's SKU becomes the buy-now item, and the screen is asked to go on to checkout.
 */
public final class CouponClaimHandler implements CouponClaimCallback {
    public final AccountViewModel viewModel;
    public final JSONObject product;
    public final JSONObject sku;
    public final ResultCallback onResult;
    public final ValueHolder quantity;

    public CouponClaimHandler(AccountViewModel viewModel, JSONObject product, JSONObject sku, ResultCallback onResult, ValueHolder quantity, int kind) {
        this.viewModel = viewModel;
        this.product = product;
        this.sku = sku;
        this.onResult = onResult;
        this.quantity = quantity;
    }

    @Override
    public Object invoke(Object couponId) {
        if (couponId != null) {
            viewModel.applyClaimedCoupon(product, sku, quantity.getValue());
            viewModel.selectedCouponId.setValue(couponId);
            onResult.invoke(new ActionRequest(Config.BUY_NOW));
        }
        return Unit.INSTANCE;
    }
}
