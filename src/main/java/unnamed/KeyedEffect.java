package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Kind 0: keeps the review form's product choice on one of the order's products (the first when
 * none is chosen). Kind 1: loads what the account centre's tab shows.
 */
public final class KeyedEffect extends EffectBlock {
    final Object key;

    public KeyedEffect(Object target, Object key, Object continuation, int kind) {
        super(target, continuation, kind);
        this.key = key;
    }

    @Override
    protected Object run(Object scope, Object continuation) {
        if (kind == 0) {
            List products = (List) target;
            ValueHolder selected = (ValueHolder) key;
            for (Object p : products) {
                if (JsonUtils.getString((JSONObject) p, "productSlug", "").equals(selected.getValue())) {
                    return Unit.INSTANCE;
                }
            }
            selected.setValue(products.isEmpty() ? "" : JsonUtils.getString((JSONObject) products.get(0), "productSlug", ""));
            return Unit.INSTANCE;
        }
        ViewModel viewModel = (ViewModel) target;
        switch ((Tab) key) {
            case PRODUCTS:
                viewModel.loadRegisteredProducts();
                break;
            case REPAIRS:
                viewModel.loadAfterSaleRequests();
                break;
            case ADDRESSES:
                viewModel.loadAddresses();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
