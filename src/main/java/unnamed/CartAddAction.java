/*
 * Runs one of two stored actions, picked by mode. Mode 0 re-adds a past order's items to the cart.
 * Each non-gift item is matched by SKU id or code against the view model's products. Purchasable
 * matches are added with their quantity, and the rest are counted as skipped. A message chosen
 * from the two counts is then shown, and the Feature gets CartEvents.ADDED when anything was
 * added. Any other mode writes the first value, as a String, into the second holder and sets the
 * third holder to false.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class CartAddAction implements Action {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public CartAddAction(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object run() {
        // The mode decides how first, second and third are cast, so objects of the wrong type fail
        // here with a ClassCastException.
        switch (this.mode) {
            case 0:
                AccountViewModel accountViewModel = (AccountViewModel) this.first;
                JSONObject jSONObject = (JSONObject) this.second;
                Feature feature = (Feature) this.third;
                // Null check on the order JSON: a null order throws NullPointerException before
                // any item is read.
                jSONObject.getClass();
                Iterator items = JsonUtils.getObjects(jSONObject, "items").iterator();
                // i2 counts items added to the cart and i3 counts items skipped; gift lines count
                // toward neither.
                int i2 = 0;
                int i3 = 0;
                while (items.hasNext()) {
                    JSONObject jSONObject2 = (JSONObject) items.next();
                    // A promotion's gift line comes again with the purchase; it is not added.
                    if (jSONObject2.optBoolean("isGift")) {
                        continue;
                    }
                    // Find the product that owns a SKU with the item's id or code
                    Object next = null;
                    // Products are searched in order, and the labelled break keeps the first
                    // product that has any matching SKU.
                    Iterator iterator = accountViewModel.getProducts().iterator();
                    search:
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        List z = JsonUtils.getObjects((JSONObject) candidate, "skus");
                        if (z != null && !z.isEmpty()) {
                            Iterator iterator2 = z.iterator();
                            while (iterator2.hasNext()) {
                                JSONObject jSONObject3 = (JSONObject) iterator2.next();
                                // A SKU matches when its id equals the item's skuId or its code
                                // equals the item's skuCode; a missing field reads as an empty
                                // string.
                                if (JsonUtils.getString(jSONObject3, "id", "").equals(JsonUtils.getString(jSONObject2, "skuId", "")) || JsonUtils.getString(jSONObject3, "code", "").equals(JsonUtils.getString(jSONObject2, "skuCode", ""))) {
                                    next = candidate;
                                    break search;
                                }
                            }
                        }
                    }
                    JSONObject jSONObject4 = (JSONObject) next;
                    JSONObject obj3 = null;
                    if (jSONObject4 != null) {
                        // The search kept only the product, so its SKUs are scanned again with the
                        // same test to recover the matching SKU itself.
                        Iterable z2 = JsonUtils.getObjects(jSONObject4, "skus");
                        if (z2 != null) {
                            Iterator it = z2.iterator();
                            while (it.hasNext()) {
                                JSONObject jSONObject5 = (JSONObject) it.next();
                                if (JsonUtils.getString(jSONObject5, "id", "").equals(JsonUtils.getString(jSONObject2, "skuId", "")) || JsonUtils.getString(jSONObject5, "code", "").equals(JsonUtils.getString(jSONObject2, "skuCode", ""))) {
                                    obj3 = jSONObject5;
                                    break;
                                }
                            }
                        }
                    }
                    // The item is skipped when no product or SKU matched, or when the SKU's
                    // purchasable flag is false or absent, since it defaults to false.
                    if (jSONObject4 == null || obj3 == null || !obj3.optBoolean("purchasable", false)) {
                        i3++;
                    } else {
                        // Quantity defaults to 1 and any value of zero or below is raised to 1;
                        // for example, a quantity of -2 adds one unit.
                        int optInt = jSONObject2.optInt("quantity", 1);
                        if (optInt <= 0) {
                            optInt = 1;
                        }
                        accountViewModel.addToCart(jSONObject4, obj3, optInt);
                        i2++;
                    }
                }
                // With nothing added, the first message shows. With some added and some skipped,
                // the second shows, for example 3 added and 1 skipped. When everything was added,
                // the third shows.
                accountViewModel.showMessage(i2 == 0 ? "原订单商品当前均不可购买。" : i3 > 0 ? "可购买商品已加入购物车，部分失效商品已跳过。" : "原订单商品已加入购物车。");
                if (i2 > 0) {
                    // The cart event is sent only when at least one item was added.
                    feature.invoke(CartEvents.ADDED);
                }
                return Unit.INSTANCE;
            // The first value must be a String, and the second and third must be ValueHolders.
            default:
                List options = SharedLists.DEFAULT;
                ((ValueHolder) this.second).setValue((String) this.first);
                ((ValueHolder) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
