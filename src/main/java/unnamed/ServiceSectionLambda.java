/*
 * Supplies the composable content bodies for several service-screen sections, and the integer
 * given at construction chooses which body invoke renders. Each body receives a scope, a
 * composition recorder and a changed-flags integer. A body may skip itself; otherwise it emits
 * layout nodes and section widgets through the recorder. Click handlers are RouteAction objects
 * bound to the captured feature and cached in the recorder's remembered slots. The default branch
 * nests a fresh instance with index 0 inside a card, so it reuses the first branch's content.
 */
package unnamed;

import java.util.List;

public final class ServiceSectionLambda implements TriFunction {
    /**
     * Branch selector read by invoke: 0 to 3 each pick a fixed section, and any other value,
     * negatives included, falls to the default card wrapper.
     */
    public final int index;
    /**
     * Feature passed into every RouteAction this lambda creates. It is also checked with changed()
     * to decide whether a remembered action must be rebuilt.
     */
    public final Feature host;

    public ServiceSectionLambda(Feature feature, int i) {
        this.index = i;
        this.host = feature;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // These values are hoisted before the switch so every branch shares them: the node factory
        // for createNode, the empty modifier used as a base, the marker meaning nothing is
        // remembered yet, and the unit value each branch returns.
        ComposeInsertion composeInsertion = NodeConstructors.layoutNode;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        EmptySlot empty = EmptyMarker.value;
        UnitValue unit = UnitValue.INSTANCE;
        Feature feature = this.host;
        switch (i) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                CompositionRecorder composer = (CompositionRecorder) obj2;
                int intValue = (Integer) obj3;
                // getClass dereferences the scope, so a null scope throws NullPointerException
                // before any composition work starts.
                composeScope.getClass();
                // The first argument is bit 0 of the flags, and the second is false only when bit
                // 4 is set and bit 0 is clear. Example: 16 & 17 gives 16, so false; 17 gives 17
                // and 0 gives 0, so true. When shouldExecute returns false, the body emits nothing
                // and returns unit.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ContentSlot contentSlot = SectionIcons.afterSales;
                // The action is rebuilt only when the feature changed since the last composition
                // or the slot holds the empty marker. Otherwise the stored RouteAction instance is
                // reused, so the card receives the same object across recompositions.
                boolean changed = composer.changed(feature);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new RouteAction(feature, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Renders the after-sales section card from four fixed strings, its icon slot and
                // the remembered action that routes with index 0.
                Surfaces.sectionCard("AFTER-SALES SERVICE", "产品维修与售后", "提交问题后，可在这里跟进受理与维修进度。", "申请维修与售后", contentSlot, (Action) rememberedValue, composer, 28086);
                return unit;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                CompositionRecorder composer2 = (CompositionRecorder) obj2;
                int intValue2 = (Integer) obj3;
                composeScope2.getClass();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                ContentSlot contentSlot2 = SectionIcons.deliveryAddress;
                boolean changed2 = composer2.changed(feature);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // Same remember pattern as branch 0, but this action routes with index 1, and
                    // the card uses the delivery-address icon and text.
                    rememberedValue2 = new RouteAction(feature, 1);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Surfaces.sectionCard("DELIVERY ADDRESS", "管理收货地址", "用于商城订单配送，也可快速带入售后联系信息。", "新增收货地址", contentSlot2, (Action) rememberedValue2, composer2, 28086);
                return unit;
            case 2:
                ComposeScope composeScope3 = (ComposeScope) obj;
                CompositionRecorder composer3 = (CompositionRecorder) obj2;
                int intValue3 = (Integer) obj3;
                composeScope3.getClass();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Outer container: full width, clipped to rounded corners of 20, and painted with
                // a two-stop gradient built from the two ARGB colors below. Padding of 20 is then
                // applied on top of the background modifier.
                UiModifier clipped = Surfaces.clip(Dimensions.fillMaxWidth(companion, 1.0f), CornerShapes.rounded(20.0f));
                ColorValues[] colorValuesArr = new ColorValues[2];
                long startColor = ColorMath.fromArgb(4281349175L);
                colorValuesArr[0] = new ColorValues(startColor);
                long endColor = ColorMath.fromArgb(4279309077L);
                colorValuesArr[1] = new ColorValues(endColor);
                List list = CollectionHelpers.toList(colorValuesArr);
                UiModifier gradientCard = ListUtilKt.padding(Backgrounds.withBrush(clipped, new GradientBrush(list, null, 0L, 9187343241974906880L)), 20.0f);
                BoxMeasurePolicy boxPolicy = BoxPolicies.of(LayoutConstants.topStart, false);
                int keyHash = Long.hashCode(composer3.compoundKeyHash);
                LocalValues locals = composer3.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composer3, gradientCard);
                // Every node is emitted the same way. A reusable node is started, then created
                // with the layout-node factory while the recorder is inserting, or the existing
                // node is reused otherwise. Its measure policy, locals, key hash and modifier are
                // then set through the shared setters. Nesting here is gradient box, column, row,
                // weighted text column and icon box, and each start is matched by an
                // endReplaceableGroup(true) below.
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(composeInsertion);
                } else {
                    composer3.useNode();
                }
                // The setters are read into locals once and reused for every nested node in this
                // branch.
                PropertySetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer3, boxPolicy);
                PropertySetter setLocals = LayoutConstants.setLocals;
                NodeUpdater.set(setLocals, composer3, locals);
                Integer keyHashValue = keyHash;
                HashSetter setKeyHash = LayoutConstants.setKeyHash;
                NodeUpdater.set(setKeyHash, composer3, keyHashValue);
                // Only this outermost node sets its key hash through NodeUpdater.set followed by
                // commitKey. The nested nodes use LayoutHelpers.setKeyHash instead.
                NodeUpdater.commitKey(composer3);
                PropertySetter setModifier = LayoutConstants.setModifier;
                NodeUpdater.set(setModifier, composer3, materialized);
                // The column policy is built from a 10-unit option set with start alignment. The
                // inner text column below uses the same shape with 5.
                ClickableOptions outerSpacing = new ClickableOptions(10.0f, true, new CoroutineErrors(2));
                HorizontalPlacement start = LayoutConstants.start;
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(outerSpacing, start, composer3, 6);
                int keyHash1 = Long.hashCode(composer3.compoundKeyHash);
                LocalValues locals1 = composer3.currentLocals();
                UiModifier materialized1 = ModifierMaterializer.materialize(composer3, companion);
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(composeInsertion);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer3, columnPolicy);
                NodeUpdater.set(setLocals, composer3, locals1);
                LayoutHelpers.setKeyHash(keyHash1, composer3, setKeyHash, composer3);
                NodeUpdater.set(setModifier, composer3, materialized1);
                VerticalPlacement centerVertically = LayoutConstants.centerVertically;
                RowMeasurePolicy rowPolicy = RowPolicies.of(ArrangementPresets.start, centerVertically, composer3, 48);
                int keyHash2 = Long.hashCode(composer3.compoundKeyHash);
                LocalValues locals2 = composer3.currentLocals();
                UiModifier materialized2 = ModifierMaterializer.materialize(composer3, companion);
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(composeInsertion);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer3, rowPolicy);
                NodeUpdater.set(setLocals, composer3, locals2);
                LayoutHelpers.setKeyHash(keyHash2, composer3, setKeyHash, composer3);
                // This sets the row's own modifier. The returned WeightModifier, built with weight
                // 1.0, is what the text column below materializes as its modifier.
                WeightModifier weight = LayoutHelpers.setModifierWithWeight(composer3, materialized2, setModifier, 1.0f, true);
                ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.of(new ClickableOptions(5.0f, true, new CoroutineErrors(2)), start, composer3, 6);
                int keyHash3 = Long.hashCode(composer3.compoundKeyHash);
                LocalValues locals3 = composer3.currentLocals();
                UiModifier materialized3 = ModifierMaterializer.materialize(composer3, weight);
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(composeInsertion);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer3, textColumnPolicy);
                NodeUpdater.set(setLocals, composer3, locals3);
                LayoutHelpers.setKeyHash(keyHash3, composer3, setKeyHash, composer3);
                NodeUpdater.set(setModifier, composer3, materialized3);
                long accent = ColorTokens.accent;
                // Accent-colored label, then a white headline taken from the typography local,
                // then a subtitle in white at 0.68 alpha.
                SectionParts.label("PRODUCT LIBRARY", accent, composer3, 6, 0);
                UserInfo headline = ((Typography) composer3.consume(AppLocals.typography)).headline;
                long white = ColorValues.white;
                Widgets.text("管理产品档案", null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer3, 390, 0, 65530);
                Widgets.text("集中查看产品、序列号与注册信息", null, ColorValues.withAlpha(0.68f, white), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 131066);
                // Closes the text column, so the icon box that follows is the row's second child.
                composer3.endReplaceableGroup(true);
                // A 52-unit box, clipped fully round and filled with the accent color, centers the
                // library icon drawn in the darker accent.
                UiModifier iconBox = Backgrounds.withColor(Surfaces.clip(Dimensions.size(companion, 52.0f), CornerShapes.fullyRounded), accent, Widgets.rectangle);
                BoxMeasurePolicy iconPolicy = BoxPolicies.of(LayoutConstants.center, false);
                int keyHash4 = Long.hashCode(composer3.compoundKeyHash);
                LocalValues locals4 = composer3.currentLocals();
                UiModifier materialized4 = ModifierMaterializer.materialize(composer3, iconBox);
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(composeInsertion);
                } else {
                    composer3.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer3, iconPolicy);
                NodeUpdater.set(setLocals, composer3, locals4);
                LayoutHelpers.setKeyHash(keyHash4, composer3, setKeyHash, composer3);
                NodeUpdater.set(setModifier, composer3, materialized4);
                IconView.draw(IconFactory.libraryIcon(), null, null, ColorTokens.accentDark, composer3, 48, 4);
                // The first end closes the icon box and the second closes the header row, leaving
                // the column open for the full-width button.
                composer3.endReplaceableGroup(true);
                composer3.endReplaceableGroup(true);
                UiModifier buttonModifier = Dimensions.fillMaxWidth(companion, 1.0f);
                boolean changed3 = composer3.changed(feature);
                Object rememberedValue3 = composer3.rememberedValue();
                // Same remember pattern; this button's action routes with index 4.
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new RouteAction(feature, 4);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                SectionParts.actionButton("注册商品", false, buttonModifier, (Action) rememberedValue3, composer3, 390, 2);
                // Closes the column and then the gradient box, balancing the five nodes this
                // branch started.
                composer3.endReplaceableGroup(true);
                composer3.endReplaceableGroup(true);
                return unit;
            case 3:
                ComposeScope composeScope4 = (ComposeScope) obj;
                CompositionRecorder composer4 = (CompositionRecorder) obj2;
                int intValue4 = (Integer) obj3;
                composeScope4.getClass();
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // Single-row card: full width, rounded to 18, filled with the accent color and
                // padded by 18, with its children centered vertically.
                UiModifier rideCard = ListUtilKt.padding(Backgrounds.withColor(Surfaces.clip(Dimensions.fillMaxWidth(companion, 1.0f), CornerShapes.rounded(18.0f)), ColorTokens.accent, Widgets.rectangle), 18.0f);
                VerticalPlacement rideCenterVertically = LayoutConstants.centerVertically;
                RowMeasurePolicy rideRowPolicy = RowPolicies.of(ArrangementPresets.start, rideCenterVertically, composer4, 48);
                int rideKeyHash = Long.hashCode(composer4.compoundKeyHash);
                LocalValues rideLocals = composer4.currentLocals();
                UiModifier rideMaterialized = ModifierMaterializer.materialize(composer4, rideCard);
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(composeInsertion);
                } else {
                    composer4.useNode();
                }
                PropertySetter rideSetMeasurePolicy = LayoutConstants.setMeasurePolicy;
                NodeUpdater.set(rideSetMeasurePolicy, composer4, rideRowPolicy);
                PropertySetter rideSetLocals = LayoutConstants.setLocals;
                NodeUpdater.set(rideSetLocals, composer4, rideLocals);
                Integer rideKeyHashValue = rideKeyHash;
                HashSetter rideSetKeyHash = LayoutConstants.setKeyHash;
                NodeUpdater.set(rideSetKeyHash, composer4, rideKeyHashValue);
                NodeUpdater.commitKey(composer4);
                PropertySetter rideSetModifier = LayoutConstants.setModifier;
                // Here the weight is derived from the row's own materialized modifier and applied
                // to the text column, so the trailing button stays outside the weighted column.
                WeightModifier rideWeight = LayoutHelpers.setModifierWithWeight(composer4, rideMaterialized, rideSetModifier, 1.0f, true);
                ColumnMeasurePolicy rideColumnPolicy = ColumnPolicies.of(ArrangementPresets.top, LayoutConstants.start, composer4, 0);
                int rideKeyHash1 = Long.hashCode(composer4.compoundKeyHash);
                LocalValues rideLocals1 = composer4.currentLocals();
                UiModifier rideMaterialized1 = ModifierMaterializer.materialize(composer4, rideWeight);
                composer4.startReusableNode();
                if (composer4.inserting) {
                    composer4.createNode(composeInsertion);
                } else {
                    composer4.useNode();
                }
                NodeUpdater.set(rideSetMeasurePolicy, composer4, rideColumnPolicy);
                NodeUpdater.set(rideSetLocals, composer4, rideLocals1);
                LayoutHelpers.setKeyHash(rideKeyHash1, composer4, rideSetKeyHash, composer4);
                NodeUpdater.set(rideSetModifier, composer4, rideMaterialized1);
                // The label passes 0L for its color, unlike branch 2's accent. The title uses the
                // title typography with a fixed font weight, and the caption is muted at 12 sp.
                SectionParts.label("MY RIDES", 0L, composer4, 6, 2);
                UserInfo title = ((Typography) composer4.consume(AppLocals.typography)).title;
                Widgets.text("我的分享", null, 0L, 0L, null, FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, title, composer4, 196614, 0, 65502);
                Widgets.text("回看骑行记录和骑友留下的互动。", null, ColorTokens.textMuted, FontSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 3078, 0, 131058);
                // Closes the text column only, so the button below becomes the row's second child
                // and the row is closed after it.
                composer4.endReplaceableGroup(true);
                boolean changed4 = composer4.changed(feature);
                Object rememberedValue4 = composer4.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    // The remembered action for index 10 becomes the button's click handler. The
                    // button's colors are built from accentDark and white, and its content comes
                    // from the shared ride-button lambda.
                    rememberedValue4 = new RouteAction(feature, 10);
                    composer4.updateRememberedValue(rememberedValue4);
                }
                Action action = (Action) rememberedValue4;
                ButtonStyleSet buttonStyles = ButtonStyles.INSTANCE;
                Buttons.button(action, null, false, null, ButtonStyles.colors(ColorTokens.accentDark, ColorValues.white, 0L, 0L, composer4, 12), null, null, null, ContentLambdas.rideButtonContent, composer4, 805306368, 494);
                composer4.endReplaceableGroup(true);
                return unit;
            default:
                ComposeScope composeScope5 = (ComposeScope) obj;
                CompositionRecorder composer5 = (CompositionRecorder) obj2;
                int intValue5 = (Integer) obj3;
                composeScope5.getClass();
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                // Example: index 5 lands here and renders a full-width card whose content is a new
                // ServiceSectionLambda with index 0, wrapped with a fixed numeric key. The inner
                // lambda captures the same feature, so its remembered RouteAction still targets
                // this feature.
                SectionParts.card(Dimensions.fillMaxWidth(companion, 1.0f), null, 0.0f, ComposeLambdas.composableLambda(-1154800722, new ServiceSectionLambda(feature, 0), composer5), composer5, 3078, 6);
                return unit;
        }
    }
}
