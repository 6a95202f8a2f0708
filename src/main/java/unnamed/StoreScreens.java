package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import static unnamed.AppRoot.remember;

/**
 * The store's screens, laid out from the tree's own sections: a catalogue card that opens its
 * product, the product page, the cart and the checkout. Submitting the checkout opens the order's
 * payment page (OrderPaymentScreen).
 */
public final class StoreScreens {
    private StoreScreens() {
    }

    /** A catalogue item: the product card (SkuCardRenderer 2); tapping it opens the product page. */
    public static Object card(JSONObject product, Feature onNavigate) {
        return (Function2) (c, changed) -> {
            BoxLayout.card(null, go(onNavigate, new Navigate(new ProductDetails(product))), 0f, new SkuCardRenderer(product, 2), (vw0) c, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * The product page: price of the chosen SKU, the SKUs (one not purchasable can't be chosen for
     * the cart), quantity, promotions, coupon offers, highlights, specifications and the cart and
     * buy-now buttons. Outside the ordering region it is product information only.
     */
    public static void productDetail(ViewModel vm, ProductDetails screen, Feature onNavigate, Composer c) {
        JSONObject product = screen.product;
        String slug = product.optString("slug");
        for (Object p : vm.getProducts()) {
            if (((JSONObject) p).optString("slug").equals(slug)) {
                product = (JSONObject) p;
            }
        }
        JSONObject shown = product;
        List<JSONObject> skus = JsonUtils.objectList(product, "skus");
        FocusState2 pick = remember(c, () -> new FocusState2(0));
        FocusState2 quantity = remember(c, () -> new FocusState2(1));
        JSONObject sku = skus.isEmpty() ? new JSONObject() : skus.get(Math.min(pick.getIntValue(), skus.size() - 1));
        boolean ordering = vm.getRegion().ordering;
        List<Object> items = new ArrayList<>();
        if (!ordering) {
            items.add(new ShopSectionContent(product, 6));
        } else {
            List<JSONObject> offers = JsonUtils.objectList(product, "couponOffers");
            if (!offers.equals(vm.getCoupons())) {
                vm.setCouponList(offers);
            }
            items.add((Function2) (cc, ch) -> {
                Composer k = (Composer) cc;
                BoxLayout.image(shown.optString("image"), shown.optString("name"), null, k, 0);
                OrderUi.text(k, shown.optString("name"));
                OrderUi.text(k, shown.optString("shortDescription"));
                OrderUi.text(k, "¥" + JsonUtils.formatPrice(sku.optDouble("price")) + (sku.optBoolean("purchasable") ? "" : " · 暂不可购买"));
                for (int i = 0; i < skus.size(); i++) {
                    int index = i;
                    JSONObject s = skus.get(i);
                    TextField.render(s.optString("name") + (s.optBoolean("purchasable") ? "" : "（暂不可购买）"), true, false, i == pick.getIntValue(),
                            act(() -> pick.setIntValue(index)), k, 0, 0);
                }
                OrderUi.button(k, "－", quantity.getIntValue() > 1, act(() -> quantity.setIntValue(quantity.getIntValue() - 1)));
                OrderUi.text(k, "数量 " + quantity.getIntValue());
                OrderUi.button(k, "＋", quantity.getIntValue() < 99, act(() -> quantity.setIntValue(quantity.getIntValue() + 1)));
                return Unit.INSTANCE;
            });
            for (JSONObject promotion : JsonUtils.objectList(product, "promotions")) {
                items.add(new ShopSectionRenderer(promotion, 12));
            }
            ResultCallback onCoupon = new ResultCallback(0, new Feature() {
                @Override
                public Object invoke(Object event) {
                    if (!(event instanceof ActionRequest)) {
                        return onNavigate.invoke(event);
                    }
                    // A coupon was claimed: the catalogue is read again so the page shows it claimed.
                    vm.refresh();
                    return onNavigate.invoke(new Navigate(new OrderConfirm(Config.BUY_NOW)));
                }
            });
            items.add(new ContentLambda2(vm, onCoupon, product, sku, quantity, 6));
        }
        // The highlights and specifications under English headings for the international service (7, 5), else Chinese (8, default).
        boolean english = vm.isInternational();
        items.add(new ShopSectionContent(product, english ? 7 : 8));
        items.add(new ShopSectionContent(product, english ? 5 : 9));
        if (ordering) {
            boolean canBuy = sku.optBoolean("purchasable") && !vm.isLoading();
            items.add((Function2) (cc, ch) -> {
                Composer k = (Composer) cc;
                OrderUi.button(k, "\u52a0\u5165\u8d2d\u7269\u8f66", canBuy, act(() -> vm.addToCart(shown, sku, quantity.getIntValue())));
                OrderUi.button(k, "\u7acb\u5373\u8d2d\u4e70", canBuy, act(() -> {
                    if (!vm.isLoggedIn()) {
                        onNavigate.invoke(LoginRequired.INSTANCE);
                        return;
                    }
                    vm.buyNow(shown, sku, quantity.getIntValue());
                    vm.selectedCouponId.setValue("");
                    onNavigate.invoke(new Navigate(new OrderConfirm(Config.BUY_NOW)));
                }));
                OrderUi.button(k, "购物车 (" + vm.cart.size() + ")", true, go(onNavigate, new Navigate(Destination.CART)));
                return Unit.INSTANCE;
            });
        }
        list(c, items);
    }

    /** The cart: each line with its stepper (CaptureBlock 8; down from 1 removes it) and a remove button, the total and checkout. */
    public static void cart(ViewModel vm, Feature onNavigate, Composer c) {
        List<Object> items = new ArrayList<>();
        double total = 0;
        for (Object o : vm.cart) {
            CartItem item = (CartItem) o;
            total += item.unitPrice * item.quantity;
            items.add(new CaptureBlock(8, item, vm));
            items.add((Function2) (cc, ch) -> {
                OrderUi.button((Composer) cc, "删除", true, act(() -> vm.setCartQuantity(0, item.skuId)));
                return Unit.INSTANCE;
            });
        }
        String sum = vm.cart.isEmpty() ? "购物车是空的" : "合计 ¥" + JsonUtils.formatPrice(total);
        items.add((Function2) (cc, ch) -> {
            OrderUi.text((Composer) cc, sum);
            OrderUi.button((Composer) cc, "\u53bb\u7ed3\u7b97", !vm.cart.isEmpty() && vm.getRegion().ordering, act(() -> {
                vm.selectedCouponId.setValue("");
                onNavigate.invoke(vm.isLoggedIn() ? new Navigate(new OrderConfirm(Config.CART)) : LoginRequired.INSTANCE);
            }));
            return Unit.INSTANCE;
        });
        list(c, items);
    }

    /**
     * The checkout of the cart or the buy-now item: the server's quote (lines, gifts, amounts)
     * for the chosen address, delivery method, payment method and coupon, each choice pricing it
     * again; submitting creates the order (SubmitAction 2) and opens its payment page.
     */
    public static void checkout(ViewModel vm, OrderConfirm screen, Feature onNavigate, Composer c) {
        Config config = screen.config;
        StateCell<String> address = screen.address, delivery = screen.delivery, payment = screen.payment, note = screen.note;
        // The coupon chosen before this checkout opened (by a claim, or here before the address form): the first quote is
        // priced without it, and it is chosen again if that quote says the order can use it.
        String[] pending = remember(c, () -> new String[] {vm.selectedCouponId.getValue()});
        remember(c, () -> {
            // No quote shows until this checkout's own arrives. The customer's addresses, then the
            // store's delivery and payment methods, become the checkout's options.
            vm.quoteState.setValue(new QuoteState(new JSONObject()));
            vm.selectedCouponId.setValue("");
            String token = vm.getToken();
            CoroutineLauncher.launch(vm.viewModelScope, null, new LoadTask(vm, "/customer/addresses", token, addresses -> {
                for (JSONObject a : JsonUtils.objectList(addresses, "addresses")) {
                    if (a.optBoolean("isDefault") && address.getValue().isEmpty()) {
                        address.setValue(a.optString("id"));
                    }
                }
                CoroutineLauncher.launch(vm.viewModelScope, null, new LoadTask(vm, "/customer/checkout-options", token, options -> {
                    vm.checkoutOptions.setValue(new CheckoutOptions(JsonUtils.objectList(addresses, "addresses"),
                            JsonUtils.objectList(options, "deliveryMethods"), JsonUtils.objectList(options, "paymentMethods"), 0));
                    // Blank choices take the defaults (ShippingLoader 1): the default address, express, the first payment option.
                    new ShippingLoader(vm, address, delivery, payment, null).invoke(null, null);
                    vm.fetchQuote(address.getValue(), delivery.getValue(), payment.getValue(), config, "", false);
                    return kotlin.Unit.INSTANCE;
                }), 3);
                return kotlin.Unit.INSTANCE;
            }), 3);
            return Boolean.TRUE;
        });
        Action quote = act(() -> vm.fetchQuote(address.getValue(), delivery.getValue(), payment.getValue(), config, vm.selectedCouponId.getValue(), false));
        ShippingFilter options = vm.getFilter();
        JSONObject q = vm.currentQuote().getQuote();
        if (q.length() > 0 && !pending[0].isEmpty()) {
            for (JSONObject coupon : JsonUtils.objectList(q, "availableCoupons")) {
                if (coupon.optString("id").equals(pending[0]) && coupon.optBoolean("canUse")) {
                    vm.selectedCouponId.setValue(pending[0]);
                    quote.invoke();
                }
            }
            pending[0] = "";
        }
        List<Object> items = new ArrayList<>();
        for (JSONObject line : JsonUtils.objectList(q, "items")) {
            items.add(new SkuCardRenderer(line, 0));
        }
        for (JSONObject line : JsonUtils.objectList(q, "giftItems")) {
            items.add(new SkuCardRenderer(line, 0));
        }
        String method = delivery.getValue().isEmpty() ? q.optString("deliveryMethod") : delivery.getValue();
        items.add((Function2) (cc, ch) -> {
            Composer k = (Composer) cc;
            for (Object o : options.deliveryMethods) {
                String key = ((JSONObject) o).optString("method");
                TextField.render(((JSONObject) o).optString("name", key), true, false, key.equals(method), act(() -> {
                    delivery.setValue(key);
                    quote.invoke();
                }), k, 0, 0);
            }
            return Unit.INSTANCE;
        });
        if (method.equals("pickup")) {
            items.add(new ScreenContentLambda(20));
        } else {
            items.add(new ScreenContentLambda(12));
            kk requote = new kk() {
                @Override
                public Object invoke(Object row) {
                    return quote.invoke();
                }
            };
            Style rows = new AddressListItemLambda(options.addresses, requote, config, address, delivery, payment, note, 1);
            for (int i = 0; i < options.addresses.size(); i++) {
                int index = i;
                items.add((Function2) (cc, ch) -> rows.invoke(SlotScope.INSTANCE, index, cc, 0));
            }
            items.add((Function2) (cc, ch) -> {
                BoxLayout.card(null, go(onNavigate, new Navigate(new AddressEdit(null))), 0f, new ScreenContentLambda(21), (vw0) cc, 0, 0);
                return Unit.INSTANCE;
            });
        }
        items.add(new ContentLambda2(vm, config, address, delivery, payment));
        items.add(new ScreenContentLambda(10));
        for (JSONObject coupon : JsonUtils.objectList(q, "availableCoupons")) {
            String id = coupon.optString("id");
            // A coupon the order can't use is not chosen; tapping it tells why.
            items.add(choice(new SkuCardRenderer(coupon, 1), id.equals(vm.selectedCouponId.getValue()), act(() -> {
                if (!coupon.optBoolean("canUse")) {
                    vm.showMessage(coupon.optString("unavailableReason"));
                    return;
                }
                vm.selectedCouponId.setValue(id);
                quote.invoke();
            })));
        }
        items.add(choice(new ScreenContentLambda(11), vm.selectedCouponId.getValue().isEmpty(), act(() -> {
            vm.selectedCouponId.setValue("");
            quote.invoke();
        })));
        if (q.length() > 0) {
            JSONObject coupon = q.optJSONObject("appliedCoupon");
            items.add(new OrderSummaryContent(q.optDouble("subtotal"), q.optDouble("promotionDiscountAmount"), coupon, q.optDouble("couponDiscountAmount"),
                    JsonUtils.objectList(q, "promotions"), "\u00A5" + JsonFields.formatAmount(q.optDouble("shippingAmount")), q.optDouble("totalAmount")));
        }
        Activity activity = Prompt.findActivity((Context) c.consume(AndroidLocals.context));
        Feature onDone = new Feature() {
            @Override
            public Object invoke(Object orderId) {
                if (orderId != null) {
                    // The catalogue is read again, so the product page no longer offers a coupon this order used.
                    vm.refresh();
                    onNavigate.invoke(BackDestination.INSTANCE);
                    onNavigate.invoke(new Navigate(new OrderDetail((String) orderId)));
                }
                return Unit.INSTANCE;
            }
        };
        items.add((Function2) (cc, ch) -> {
            Composer k = (Composer) cc;
            InputField.textField(note.getValue(), new StateCallback(note, 0), null, false, null, new NodeContent(null, "\u8ba2\u5355\u5907\u6ce8"), null,
                    new ScreenContentLambda(22), false, null, null, null, false, 3, 1, null, null, k, 0, 0, 0);
            OrderUi.button(k, "\u63d0\u4ea4\u8ba2\u5355", q.length() > 0 && !vm.isLoading(), new SubmitAction(vm, activity, config, onDone, address, delivery, payment, note));
            return Unit.INSTANCE;
        });
        list(c, items);
    }

    /** A choice: content in a clickable node, selected when chosen. */
    private static Object choice(Object content, boolean chosen, Action onClick) {
        return (Function2) (c, changed) -> {
            LayoutNode node = ((Composer) c).emit(null);
            node.onClick = onClick;
            node.selected = chosen;
            Composer.call(content, c, 0);
            ((Composer) c).endNode();
            return Unit.INSTANCE;
        };
    }

    private static Action go(Feature onNavigate, Object event) {
        return act(() -> onNavigate.invoke(event));
    }

    private static Action act(Runnable body) {
        return new Action() {
            @Override
            public Object invoke() {
                body.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** A lazy column of items, each a composable of (composer, changed) or of (item scope, composer, changed). */
    private static void list(Composer composer, List<Object> items) {
        ComposeUtils.lazyColumn(null, null, null, null, null, null, true, null, new Feature() {
            @Override
            public Object invoke(Object scope) {
                // Each item in a group of its own kind, so a list whose items change doesn't reuse one's nodes for another.
                for (Object item : items) {
                    ((LazyListScope) scope).item(null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, changed) -> {
                        ((Composer) c).startReplaceGroup(item.getClass().getName().hashCode());
                        if (item instanceof kotlin.jvm.functions.Function3) {
                            ((kotlin.jvm.functions.Function3) item).invoke(s, c, changed);
                        } else {
                            Composer.call(item, c, 0);
                        }
                        ((Composer) c).endGroup(false);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
        }, composer, 0, 0);
    }
}
