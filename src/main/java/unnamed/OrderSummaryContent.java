/*
 * Lays out an order summary for composition. A header shows the payable amount, followed by a
 * divider, a subtotal row, an optional discount row, an optional coupon row, and one line per
 * entry in giftItems with an optional gift list under each. A freight row comes last. All amounts
 * pass through JsonFields.formatAmount and CmdValuesFactory.formatPrice. When composer.O returns
 * false, the whole body is replaced by composer.R(). On every path, each composer.W call is
 * matched by a composer.q(false), so the optional rows keep the same pairing whether they appear
 * or not.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public final class OrderSummaryContent implements dw0 {
    public final double totalPrice;
    public final double discount;
    public final JSONObject coupon;
    public final double couponDiscount;
    public final List giftItems;
    public final String freightText;
    public final double payAmount;

    public OrderSummaryContent(double totalPrice, double discount, JSONObject coupon, double couponDiscount,
                               List giftItems, String freightText, double payAmount) {
        this.totalPrice = totalPrice;
        this.discount = discount;
        this.coupon = coupon;
        this.couponDiscount = couponDiscount;
        this.giftItems = giftItems;
        this.freightText = freightText;
        this.payAmount = payAmount;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        vw0 composer = (vw0) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // The second argument is false only when the low two bits of changed equal 2: changed 2
        // gives false, while 0, 1 and 3 give true.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Outer layout built from ClickableOptions(13.0f, ...) and COLUMN_ALIGNMENT; the
            // result is stored under LAYOUT_KEY below.
            Layout2 composeView = bz.a(
                new ClickableOptions(13.0f, true, new CoroutineGuard(2)),
                ComposerConstants.COLUMN_ALIGNMENT, composer, 6);
            // Read from composer.T before the node sequence starts; it is later stored under
            // HASH_KEY.
            int hashCode = Long.hashCode(composer.T);
            l22 compositionLocalMap = composer.m();
            un1 companion = un1.b;
            xn1 resolvedModifier = rc3.t(composer, companion);
            composer.Z();
            boolean inserting = composer.S;
            ComposeInsertion composeInsertion = bd1.U;
            // On the composer.S path, bd1.U goes to composer.l; otherwise composer.j0() runs.
            // Either way, the keyed values that follow are set in the same order.
            if (inserting) {
                composer.l(composeInsertion);
            } else {
                composer.j0();
            }
            ScreenContentLambda layoutKey = ComposerConstants.LAYOUT_KEY;
            // Order is layout, then map, then hash, then endNode, then modifier. The second block
            // below repeats this order, using setCompoundKeyHash for the hash step and with no
            // endNode call.
            ComposeUtils.set(layoutKey, composer, composeView);
            ScreenContentLambda mapKey = ComposerConstants.MAP_KEY;
            ComposeUtils.set(mapKey, composer, compositionLocalMap);
            IntSetterKey hashKey = ComposerConstants.HASH_KEY;
            Integer hashInt = Integer.valueOf(hashCode);
            ComposeUtils.set(hashKey, composer, hashInt);
            ComposeUtils.endNode(composer);
            ScreenContentLambda modifierKey = ComposerConstants.MODIFIER_KEY;
            ComposeUtils.set(modifierKey, composer, resolvedModifier);

            // Inner header node built from JsonFields.ICON_SOURCE and ROW_ALIGNMENT; it holds the
            // label and the payable amount.
            hd2 painter = RememberPainter.rememberPainter(
                JsonFields.ICON_SOURCE, ComposerConstants.ROW_ALIGNMENT, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            l22 compositionLocalMap2 = composer.m();
            xn1 resolvedModifier2 = rc3.t(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.l(composeInsertion);
            } else {
                composer.j0();
            }
            ComposeUtils.set(layoutKey, composer, painter);
            ComposeUtils.set(mapKey, composer, compositionLocalMap2);
            ComposeHelper.setCompoundKeyHash(hashCode2, composer, hashKey, composer);
            ComposeUtils.set(modifierKey, composer, resolvedModifier2);

            // The label takes its style from field h of the value that composer.k returns for
            // p23.a.
            py2 titleMediumStyle = ((n23) composer.k(p23.a)).h;
            bv0 fontWeight = bv0.l;
            ResponseCloser.Text("\u5E94\u4ED8\u91D1\u989D",
                new TextIndentValue(1.0f, true),
                0L, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                titleMediumStyle, composer, 196614, 0, 65500);

            // The payable amount is formatted first, then given the currency prefix; the same two
            // steps are used for every money row.
            String payAmount = JsonFields.formatAmount(this.payAmount);
            String formattedPrice = CmdValuesFactory.formatPrice("\u00A5", payAmount);
            long primaryColor = ColorConstants.PRIMARY;
            long spSize = IconCache.sp(23);
            ResponseCloser.Text(formattedPrice, null, primaryColor, spSize,
                null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 200064, 0, 131026);

            // This block has two q(true) calls, this one after the price text and one at the end
            // of the branch, matching the two node sequences opened above.
            composer.q(true);
            rc3.b(null, 0.0f, ColorTokens.DIVIDER_COLOR, composer, 0, 3);

            // Row: 商品小计
            String sectionLabel = "\u5546\u54C1\u5C0F\u8BA1";
            String subtotalAmount = JsonFields.formatAmount(this.totalPrice);
            String subtotalPrice = CmdValuesFactory.formatPrice("\u00A5", subtotalAmount);
            // Passing 0L as the color lets SectionHeader apply its own value; the discount and
            // coupon rows pass primaryColor instead.
            ShopScreens.SectionHeader(sectionLabel, subtotalPrice, 0L, composer, 6, 4);

            // Conditional: 促销优惠
            if (this.discount > 0.0) {
                composer.W(-1868551702);
                String discountLabel = "\u4FC3\u9500\u4F18\u60E0";
                String discountAmount = JsonFields.formatAmount(this.discount);
                // Reductions get the minus-sign variant of the currency prefix so they read as
                // deductions.
                String discountStr = CmdValuesFactory.formatPrice("- \u00A5", discountAmount);
                ShopScreens.SectionHeader(discountLabel, discountStr, primaryColor, composer, 390, 0);
                composer.q(false);
            } else {
                composer.W(-1868414279);
                composer.q(false);
            }

            // Conditional: 优惠券
            if (this.coupon != null) {
                composer.W(-1868357394);
                String couponLabel = "\u4F18\u60E0\u5238 \u00B7 ";
                // A coupon without a name falls back to an empty string, so only the label prefix
                // remains.
                String couponName = JsonFields.getString(this.coupon, "name", "");
                String couponTitle = couponLabel.concat(couponName);
                String couponAmount = JsonFields.formatAmount(this.couponDiscount);
                String couponPrice = CmdValuesFactory.formatPrice("- \u00A5", couponAmount);
                ShopScreens.SectionHeader(couponTitle, couponPrice, primaryColor, composer, 384, 0);
                composer.q(false);
            } else {
                composer.W(-1868193063);
                composer.q(false);
            }

            // Each item with its gift items
            composer.W(1463758518);
            // Unchecked cast: each element must be a JSONObject or the loop throws
            // ClassCastException. An empty list emits only the surrounding W and q(false) pair.
            for (JSONObject itemObj : (List<JSONObject>) this.giftItems) {
                String itemName = JsonFields.getString(itemObj, "name", "");
                String slash = " \u00B7 ";
                String itemLabel = JsonFields.getString(itemObj, "label", "");
                // Missing name or label keys become empty strings, so the separator still appears
                // between them.
                String itemText = ComposeHelper.concat(itemName, slash, itemLabel);
                long secondaryColor = dc1.c(4287372568L);
                ResponseCloser.Text(itemText, null, secondaryColor, IconCache.sp(12),
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 131058);

                Collection giftItems = JsonFields.getCollection(itemObj, "giftItems");
                // Entries whose own giftItems collection is empty skip the gift line but still
                // emit a W and q(false) pair.
                if (!giftItems.isEmpty()) {
                    composer.W(-2047792862);
                    String giftPrefix = "\u8D60\u54C1\uFF1A";
                    // The value from composer.L is reused unless it is EmptyMarker.EMPTY; in that
                    // case a new GiftItemFeature(28) is made and passed to composer.g0.
                    Object cachedFeature = composer.L();
                    if (cachedFeature == EmptyMarker.EMPTY) {
                        cachedFeature = new GiftItemFeature(28);
                        composer.g0(cachedFeature);
                    }
                    String sep = "\u3001";
                    // Each gift is mapped through cachedFeature, and the results are joined with
                    // sep.
                    String joined = ListKt.joinToString(giftItems, sep, null, null,
                        (Feature) cachedFeature, 30);
                    String giftText = giftPrefix.concat(joined);
                    ResponseCloser.Text(giftText, null, ColorTokens.GIFT_COLOR, IconCache.sp(11),
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058);
                    composer.q(false);
                } else {
                    composer.W(-2047457473);
                    composer.q(false);
                }
            }
            composer.q(false);

            // Freight row
            String freightLabel2 = "\u8FD0\u8D39";
            String freightText = this.freightText;
            // freightText is shown as given, with no amount formatting.
            ShopScreens.SectionHeader(freightLabel2, freightText, 0L, composer, 6, 4);

            composer.q(true);
        } else {
            composer.R();
        }
        return c33.a;
    }
}
