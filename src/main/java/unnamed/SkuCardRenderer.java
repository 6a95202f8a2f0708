/*
 * Renders one of three card layouts into a Composer from a single JSON object, chosen by variant.
 * Variant 0 shows an image beside a column with product name, an optional gift suffix, SKU text,
 * and "¥price × quantity". Variant 1 shows a text column with name, label, and either a discount
 * amount or an unavailability reason. Any other variant shows a larger image beside a column with
 * model/category caption, name, short description, a lowest SKU price and an optional promotion
 * badge. Every branch builds its layouts by the same fixed sequence of composer calls, and each
 * layout begun is matched later by a composer.q(true) call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class SkuCardRenderer implements Function2 {
    /**
     * Chooses the layout in invoke: 0, 1, or any other value for the product card.
     */
    public final int variant;
    /**
     * The only data source for all three layouts. Missing keys fall back to the defaults given at
     * each read.
     */
    public final JSONObject productJson;

    public SkuCardRenderer(JSONObject jSONObject, int i) {
        this.variant = i;
        this.productJson = jSONObject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit flags for this call. They are read only for the composer.O check at the start of
        // each branch.
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        int i = 1;
        ComposeInsertion composeInsertion = ColorScheme.U;
        Colors colors = Colors.b;
        JSONObject jSONObject = this.productJson;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The arguments are bit 0 of intValue and whether its low two bits differ from 2.
                // For example, intValue 2 gives (0, false) and intValue 3 gives (1, true). When O
                // returns false, the branch calls R and emits nothing.
                if (!composer.O((intValue & 1) != 0 ? i : 0, (intValue & 3) != 2)) {
                    composer.R();
                    return unit;
                }
                ClickableMultilineTextOptions clickableMultilineTextOptions =
                        new ClickableMultilineTextOptions(12F, true, new CoroutineGuard(2));
                BoxMeasurePolicy rowPolicy = RememberPainter.measurePolicy(clickableMultilineTextOptions, ComposerConstants.rowAlignment, composer, 0x36);
                // The hash, locals and modifier are read before composer.Z and the S/j0 step. The
                // setters below then write the measure policy, locals, key hash and modifier in
                // that order, with the commit between key hash and modifier. Every layout in this
                // class repeats this sequence.
                int hashCode = Long.hashCode(composer.T);
                PersistentMap locals = composer.m();
                Modifier modifier = ColumnKt.t(composer, colors);
                composer.Z();
                if (composer.S) {
                    composer.l(composeInsertion);
                } else {
                    composer.j0();
                }
                ScreenContentLambda setPolicy = ComposerConstants.setMeasurePolicy;
                ComposeUtils.set(setPolicy, composer, rowPolicy);
                ScreenContentLambda setLocals = ComposerConstants.setLocals;
                ComposeUtils.set(setLocals, composer, locals);
                IntSetterKey setKeyHash = ComposerConstants.setKeyHash;
                ComposeUtils.set(setKeyHash, composer, Integer.valueOf(hashCode));
                ComposeUtils.commit(composer);
                ScreenContentLambda setModifier = ComposerConstants.setModifier;
                ComposeUtils.set(setModifier, composer, modifier);
                // The image uses productName as its second argument and is sized 76. The default
                // branch uses name and size 116.
                BoxLayout.image(JsonFields.optString(jSONObject, "image", ""), JsonFields.optString(jSONObject, "productName", ""), Dimensions.size(colors, 76.0f), composer, 0x180);
                WeightModifier weight = new WeightModifier(1.0f, true);
                // The inner column gets weight 1 with fill set, so it takes the row space left
                // after the image.
                Layout2 columnPolicy = ComposableLambdaKt.a(JsonFields.topArrangement, ComposerConstants.columnAlignment, composer, 0);
                int hashCode2 = Long.hashCode(composer.T);
                PersistentMap locals2 = composer.m();
                Modifier modifier2 = ColumnKt.t(composer, weight);
                composer.Z();
                if (composer.S) {
                    composer.l(composeInsertion);
                } else {
                    composer.j0();
                }
                ComposeUtils.set(setPolicy, composer, columnPolicy);
                ComposeUtils.set(setLocals, composer, locals2);
                // Here updateKeyHash replaces the separate key-hash set and commit used for the
                // outer row.
                ComposeHelper.updateKeyHash(hashCode2, composer, setKeyHash, composer);
                ComposeUtils.set(setModifier, composer, modifier2);
                String productName = JsonFields.optString(jSONObject, "productName", "NORDAVE 商品");
                // Appends the full-width-bracketed "promotional gift" suffix only when isGift is
                // true. A missing productName falls back to a fixed default name.
                ColoredNumberText.text(productName.concat(jSONObject.optBoolean("isGift", false) ? "（促销赠品）" : ""), null, 0L, 0L, null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                // Falls back from skuName to specification, then to an empty string.
                ColoredNumberText.text(JsonFields.optString(jSONObject, "skuName", JsonFields.optString(jSONObject, "specification", "")), null, ColorTokens.muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                // org.json's optDouble gives NaN for a missing unitPrice and optInt gives 0 for a
                // missing quantity. For example, 12.5 and 2 give "¥" + formatPrice(12.5) + " × 2".
                ColoredNumberText.text("¥" + JsonFields.formatPrice(jSONObject.optDouble("unitPrice")) + " × " + jSONObject.optInt("quantity"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                // One q(true) for each layout begun in this branch: the inner column, then the
                // outer row.
                composer.q(true);
                composer.q(true);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (!composer2.O((intValue & 1) != 0 ? i : 0, (intValue & 3) != 2)) {
                    composer2.R();
                    return unit;
                }
                // A single column with no image, so this branch ends with one q(true).
                Layout2 columnPolicy2 = ComposableLambdaKt.a(new ClickableMultilineTextOptions(4f, true, new CoroutineGuard(2)), ComposerConstants.columnAlignment, composer2, 6);
                int hashCode3 = Long.hashCode(composer2.T);
                PersistentMap locals3 = composer2.m();
                Modifier modifier3 = ColumnKt.t(composer2, colors);
                composer2.Z();
                if (composer2.S) {
                    composer2.l(composeInsertion);
                } else {
                    composer2.j0();
                }
                ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer2, columnPolicy2);
                ComposeUtils.set(ComposerConstants.setLocals, composer2, locals3);
                ComposeUtils.set(ComposerConstants.setKeyHash, composer2, Integer.valueOf(hashCode3));
                ComposeUtils.commit(composer2);
                ComposeUtils.set(ComposerConstants.setModifier, composer2, modifier3);
                ColoredNumberText.text(JsonFields.optString(jSONObject, "name", ""), null, 0L, 0L, null, FontWeight.k, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                String label = JsonFields.optString(jSONObject, "label", "");
                long j = ColorTokens.muted;
                ColoredNumberText.text(label, null, j, IconCache.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                // When canUse is true the text is "discount available ¥" plus the formatted
                // discountAmount. Otherwise it is unavailableReason, defaulting to an empty
                // string.
                String str = jSONObject.optBoolean("canUse", false) ? ProductCountFeed.concat("可优惠 ¥", JsonFields.formatPrice(jSONObject.optDouble("discountAmount"))) : JsonFields.optString(jSONObject, "unavailableReason", "");
                boolean canUse = jSONObject.optBoolean("canUse", false);
                long j2 = Palette.e;
                // j starts as the muted colour used for the label and becomes Palette.e only when
                // canUse. The discount line therefore stands out, and a reason line stays muted.
                if (canUse) {
                    j = j2;
                }
                ColoredNumberText.text(str, null, j, IconCache.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058);
                composer2.q(true);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if (!composer3.O((intValue & 1) != 0 ? i : 0, (intValue & 3) != 2)) {
                    composer3.R();
                    return unit;
                }
                BoxMeasurePolicy rowPolicy3 = RememberPainter.measurePolicy(new ClickableMultilineTextOptions(15F, true, new CoroutineGuard(2)), ComposerConstants.rowAlignment, composer3, 54);
                int hashCode4 = Long.hashCode(composer3.T);
                PersistentMap locals4 = composer3.m();
                Modifier modifier4 = ColumnKt.t(composer3, colors);
                composer3.Z();
                if (composer3.S) {
                    composer3.l(composeInsertion);
                } else {
                    composer3.j0();
                }
                ScreenContentLambda setPolicy2 = ComposerConstants.setMeasurePolicy;
                ComposeUtils.set(setPolicy2, composer3, rowPolicy3);
                ScreenContentLambda setLocals2 = ComposerConstants.setLocals;
                ComposeUtils.set(setLocals2, composer3, locals4);
                IntSetterKey setKeyHash2 = ComposerConstants.setKeyHash;
                ComposeUtils.set(setKeyHash2, composer3, Integer.valueOf(hashCode4));
                ComposeUtils.commit(composer3);
                ScreenContentLambda setModifier2 = ComposerConstants.setModifier;
                ComposeUtils.set(setModifier2, composer3, modifier4);
                BoxLayout.image(JsonFields.optString(jSONObject, "image", ""), JsonFields.optString(jSONObject, "name", ""), Dimensions.size(colors, 116.0f), composer3, 0x180);
                WeightModifier weight2 = new WeightModifier(1f, true);
                Layout2 columnPolicy3 = ComposableLambdaKt.a(new ClickableMultilineTextOptions(5f, true, new CoroutineGuard(2)), ComposerConstants.columnAlignment, composer3, 6);
                int hashCode5 = Long.hashCode(composer3.T);
                PersistentMap locals5 = composer3.m();
                Modifier modifier5 = ColumnKt.t(composer3, weight2);
                composer3.Z();
                if (composer3.S) {
                    composer3.l(composeInsertion);
                } else {
                    composer3.j0();
                }
                ComposeUtils.set(setPolicy2, composer3, columnPolicy3);
                ComposeUtils.set(setLocals2, composer3, locals5);
                ComposeHelper.updateKeyHash(hashCode5, composer3, setKeyHash2, composer3);
                ComposeUtils.set(setModifier2, composer3, modifier5);
                String category = JsonFields.optString(jSONObject, "category", "");
                // Caption is "model · category". Missing fields become empty strings, so both
                // missing gives " · ".
                BoxLayout.caption(ComposeHelper.concat(JsonFields.optString(jSONObject, "model", ""), " · ", category), Palette.d, composer3, 48, 0);
                String name = JsonFields.optString(jSONObject, "name", "");
                // The name takes the h style from the typography supplied through
                // AppLocals.typography.
                Typography typography = (Typography) composer3.k(AppLocals.typography);
                ColoredNumberText.text(name, null, Palette.a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography.h, composer3, 384, 0, 65530);
                ColoredNumberText.text(JsonFields.optString(jSONObject, "shortDescription", ""), null, Palette.b, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer3, 0x180, 0xc00, 122874);
                // optObjectList supplies the SKU objects. Only those whose purchasable flag is set
                // feed the first minimum.
                List skus = JsonFields.optObjectList(jSONObject, "skus");
                Iterable<JSONObject> iterable = skus;
                ArrayList arrayList = new ArrayList();
                for (Object sku : iterable) {
                    if (JsonFields.optFlag((JSONObject) sku, "purchasable")) {
                        arrayList.add(sku);
                    }
                }
                // Lowest price among purchasable SKUs, else among all SKUs, else zero.
                Iterator it = arrayList.iterator();
                Double anyMin = null;
                Double purchasableMin;
                if (!it.hasNext()) {
                    purchasableMin = null;
                } else {
                    // Missing prices read as NaN, and Math.min returns NaN if either argument is
                    // NaN. One unpriced SKU therefore makes that minimum NaN.
                    double optDouble = ((JSONObject) it.next()).optDouble("price");
                    while (it.hasNext()) {
                        optDouble = Math.min(optDouble, ((JSONObject) it.next()).optDouble("price"));
                    }
                    purchasableMin = Double.valueOf(optDouble);
                }
                double doubleValue;
                // Example: purchasable prices 30 and 25 give 25. If no SKU is purchasable, prices
                // 40 and 20 give 20. No SKUs at all gives 0.0.
                if (purchasableMin != null) {
                    doubleValue = purchasableMin;
                } else {
                    Iterator it2 = skus.iterator();
                    if (it2.hasNext()) {
                        double optDouble2 = ((JSONObject) it2.next()).optDouble("price");
                        while (it2.hasNext()) {
                            optDouble2 = Math.min(optDouble2, ((JSONObject) it2.next()).optDouble("price"));
                        }
                        anyMin = Double.valueOf(optDouble2);
                    }
                    if (anyMin != null) {
                        doubleValue = anyMin;
                    } else {
                        doubleValue = 0.0d;
                    }
                }
                // A promotion chosen from all SKUs overrides the computed minimum in the large
                // price text. doubleValue is still kept for the note below.
                Promotion selectPromotion = ShopScreens.selectPromotion(skus);
                ColoredNumberText.text(ProductCountFeed.concat("¥", JsonFields.formatPrice(selectPromotion != null ? selectPromotion.price : doubleValue)), null, Palette.e, IconCache.sp(18), null, FontWeight.l, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 200064, 0, 131026);
                if (selectPromotion != null) {
                    // Each side of this if calls W with its own constant and then q(false), so
                    // both paths make the same number of calls.
                    composer3.W(1774470528);
                    // Badge colour comes from a fixed ARGB constant. Its content is the remembered
                    // lambda keyed by the selected promotion.
                    long badgeColor = ColorFactory.fromArgb(4294964208L);
                    SurfaceBox.surface(null, CornerShapes.rounded(6.0F), badgeColor, 0L, 0.0F, 0.0F, ComposableLambdas.remember(574388933, selectPromotion, composer3), composer3, 12583296, 121);
                    // Under the badge it shows "regular price ¥" plus doubleValue and a note that
                    // checkout uses the order's discounts.
                    ColoredNumberText.text(ComposeHelper.concat("日常价 ¥", JsonFields.formatPrice(doubleValue), "，结算以订单优惠为准"), null, ColorTokens.muted, IconCache.sp(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    composer3.q(false);
                } else {
                    composer3.W(1775123047);
                    composer3.q(false);
                }
                // Two q(true) calls, one for the inner column and one for the outer row begun in
                // this branch.
                composer3.q(true);
                composer3.q(true);
                return unit;
        }
    }
}
