/*
 * Renders one of several composable content blocks for a settings view model, picked by the
 * variant index fixed at construction: values 0 to 12 each select a branch, and any other value
 * runs the default branch. invoke receives a scope receiver, a Composer and an Integer of change
 * flags. Each branch casts these, asks the composer whether it must recompose, and either emits
 * its UI or skips to the end of its group. Many branches emit a single text label that changes
 * with the model's submitting or English-language state. Others build nested layout nodes from
 * product, page-config or story data, or start a paged load while a loading flag is true. Every
 * branch returns Unit.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ContentLambda implements TriFunction {

    /**
     * Picks the branch in invoke. Values 0 to 12 select specific blocks; every other value,
     * including negatives, falls to the default product-header row.
     */
    public final int variant;
    /**
     * The only source of state the branches read: the submitting and language flags, the product
     * payload, the page and fallback configs, the item, review and story lists, and their load
     * flags.
     */
    public final SettingsViewModel viewModel;

    public ContentLambda(int i, SettingsViewModel settingsViewModel) {
        this.variant = i;
        this.viewModel = settingsViewModel;
    }

    // Each variant renders a different composable content block for the same view model.
    @Override // unnamed.TriFunction
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        int i = this.variant;
        // Submit-in-progress label, shared by variants 1 and 7.
        String str = "提交中…";
        // Marker that rememberedValue is compared against by identity in variants 6 and 8. On a
        // match, a new load continuation is created and stored.
        EmptyValue companion = EmptyMarker.instance;
        // Factory handed to createNode whenever a branch inserts a layout node for the first time.
        NodeFactory element = ColorScheme.layoutNodeFactory;
        // Starting modifier that every padding and size chain below is built from.
        Colors element2 = Colors.companion;
        Unit unit = Unit.INSTANCE;
        SettingsViewModel model = this.viewModel;
        switch (i) {
            case 0:
                ComposeScope ShopCard = (ComposeScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) flags).intValue();
                // getClass on the receiver only dereferences it, so a null receiver fails here
                // before any UI is emitted.
                ShopCard.getClass();
                // The first argument is bit 0 of the flags, and the second is whether bits 0 and 4
                // together differ from 16. With flags 16 these are 0 and false; with flags 17 they
                // are 1 and true. A false result runs the else branch, which skips the whole
                // group.
                if (composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    // Featured card: a full-width box 210 high, padded with 18 and 0, and clipped
                    // to corners of radius 18.
                    Modifier clipped = ClipModifier.clip(Dimensions.height(Dimensions.fillMaxWidth(ListUtilKt.padding(element2, 18.0f, 0.0f, 2), 1.0f), 210.0f), CornerShapes.rounded(18.0f));
                    // Kept in a local because the same color is reused at 92% alpha for the
                    // gradient drawn over the image.
                    long backgroundColor = ColorTokens.backgroundColor;
                    Modifier background = Box.background(clipped, backgroundColor, ResponseCloser.shape);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.boxMeasurePolicy(ComposerConstants.centerAlignment, false);
                    // The composite key hash, the current local map and the materialized modifier
                    // are taken before startNode. The setters below then write these values into
                    // the node for this call site.
                    int hashCode = Long.hashCode(composer.compositionKey);
                    PersistentMap currentCompositionLocalScope = composer.getCompositionLocalMap();
                    Modifier materialize = ColumnKt.materialize(composer, background);
                    LayoutNode2.current.getClass();
                    composer.startNode();
                    // On first composition a node is built from the factory. On recomposition the
                    // existing node is reused, and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(element);
                    } else {
                        composer.useNode();
                    }
                    ScreenContentLambda screenContentLambda = ComposerConstants.setMeasurePolicy;
                    ComposeUtils.set(screenContentLambda, composer, rememberBoxMeasurePolicy);
                    ScreenContentLambda screenContentLambda2 = ComposerConstants.setLocalMap;
                    ComposeUtils.set(screenContentLambda2, composer, currentCompositionLocalScope);
                    IntSetterKey intSetterKey = ComposerConstants.setCompositeKeyHash;
                    ComposeUtils.set(intSetterKey, composer, Integer.valueOf(hashCode));
                    ComposeUtils.reconcile(composer);
                    ScreenContentLambda screenContentLambda3 = ComposerConstants.setModifier;
                    ComposeUtils.set(screenContentLambda3, composer, materialize);
                    ComposerConstants composerConstants = ComposerConstants.instance;
                    // Only the first payload entry is shown. When the list is empty, firstOrNull
                    // gives null and an empty JSONObject is used instead, so every lookup below
                    // returns its default.
                    JSONObject firstOrNull = (JSONObject) ListKt.firstOrNull(model.getProductPayload());
                    if (firstOrNull == null) {
                        firstOrNull = new JSONObject();
                    }
                    // Image URL and name both default to empty strings when the keys are missing.
                    String string = JsonFields.getString(firstOrNull, "image", "");
                    String string2 = JsonFields.getString(firstOrNull, "name", "");
                    RenderConfig renderConfig = Dimensions.fillMaxSize;
                    // The image fills the whole box and is drawn before the gradient, so the
                    // gradient, a later child of the same box, is painted over it.
                    BoxLayout.RemoteImage(string, string2, renderConfig, ImageScales.cover, composer, 3456, 0);
                    // Two-stop horizontal gradient: from the card background at 92% alpha to the
                    // default color.
                    ColorValues[] colorValuesArr = {new ColorValues(ColorValues.withAlpha(0.92f, backgroundColor)), new ColorValues(ColorValues.defaultColor)};
                    BoxKt.GradientBox(Box.backgroundBrush(renderConfig, PolicyArrangement.horizontalGradient(CollectionUtilKt.asList(colorValuesArr))), composer, 0);
                    // Text column placed by the overlay alignment inside the box, padded 20 on
                    // every side and limited to 62% of the width.
                    Modifier fillMaxWidth3 = Dimensions.fillMaxWidth(ListUtilKt.paddingAll(composerConstants.align(element2, ComposerConstants.overlayAlignment), 20.0f), 0.62f);
                    // Column policy with spacing 7. Its node is opened by the second startNode
                    // below, nested inside the box node.
                    ColumnMeasurePolicy columnMeasurePolicy = ComposableLambdaKt.rememberComposable(new ClickableOptions(7.0f, true, new CoroutineGuard(2)), ComposerConstants.columnAlignment, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compositionKey);
                    PersistentMap currentCompositionLocalScope2 = composer.getCompositionLocalMap();
                    Modifier materialize2 = ColumnKt.materialize(composer, fillMaxWidth3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(element);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(screenContentLambda, composer, columnMeasurePolicy);
                    ComposeUtils.set(screenContentLambda2, composer, currentCompositionLocalScope2);
                    ComposeHelper.updateCompositionKey(hashCode2, composer, intSetterKey, composer);
                    ComposeUtils.set(screenContentLambda3, composer, materialize2);
                    BoxLayout.Label("FEATURED / 精选装备", ColorTokens.titleColor, composer, 6, 0);
                    // The name is read again, this time with a non-empty default, so the title is
                    // never blank when the key is missing.
                    String string3 = JsonFields.getString(firstOrNull, "name", "KESTRA 装备");
                    TextStyle titleLarge = ((Typography) composer.consume(AppLocals.typography)).titleLarge;
                    long textColor = ColorValues.contentColor;
                    ResponseCloser.Text(string3, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleLarge, composer, 384, 0, 65530);
                    // Description at 72% alpha of the title color. It is empty when
                    // shortDescription is missing.
                    ResponseCloser.Text(JsonFields.getString(firstOrNull, "shortDescription", ""), null, ColorValues.withAlpha(0.72f, textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 384, 3072, 122874);
                    // The first end closes the text column and the second closes the box. This
                    // mirrors the two startNode calls in reverse order; dropping either would
                    // leave the group stack unbalanced.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ResetPage DialogButton = (ResetPage) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) flags).intValue();
                DialogButton.getClass();
                if (composer2.shouldRecompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Dialog button label: the submitting text while isSubmitting() is true,
                    // otherwise the confirm-change text.
                    ResponseCloser.Text(model.isSubmitting() ? str : "确认修改", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeScope AuthScreenContainer = (ComposeScope) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) flags).intValue();
                AuthScreenContainer.getClass();
                if (composer3.shouldRecompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Sign-in description, chosen by isEnglish() between an English and a Chinese
                    // sentence, in the body color and the theme's bodyMedium style.
                    ResponseCloser.Text(model.isEnglish() ? "Your devices, registered products, community profile and customer-service records sync after sign-in." : "登录后自动同步普通客户、代理商或车店经销商身份，以及订单、产品和售后服务。", null, ColorTokens.bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(AppLocals.typography)).bodyMedium, composer3, 0, 0, 65530);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ResetPage AuthScreenContainer2 = (ResetPage) receiver;
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Integer) flags).intValue();
                AuthScreenContainer2.getClass();
                if (composer4.shouldRecompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Back-button label, chosen by isEnglish().
                    ResponseCloser.Text(model.isEnglish() ? "Back" : "返回", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ResetPage ProfileAction = (ResetPage) receiver;
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Integer) flags).intValue();
                ProfileAction.getClass();
                if (composer5.shouldRecompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Account-deletion label in the muted color. It switches to the in-progress
                    // text while isSubmitting() is true.
                    ResponseCloser.Text(model.isSubmitting() ? "注销中…" : "永久注销", null, ColorTokens.mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ResetPage TextButton = (ResetPage) receiver;
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Integer) flags).intValue();
                TextButton.getClass();
                if (composer6.shouldRecompose(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Forgot-password label, chosen by isEnglish().
                    ResponseCloser.Text(model.isEnglish() ? "Forgot password?" : "忘记密码？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                // hasMore is used as the loading flag for this list footer. While it is true, the
                // footer starts a load and shows the loading text.
                MutableState loadState = model.hasMore;
                ComposeScope boxScope = (ComposeScope) receiver;
                Composer composer7 = (Composer) composerObject;
                int intValue7 = ((Integer) flags).intValue();
                boxScope.getClass();
                if (composer7.shouldRecompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    if ((Boolean) loadState.getValue()) {
                        // Each of the three outcomes opens its own replaceable group with a
                        // distinct key. Switching between outcomes therefore swaps whole groups,
                        // and each group is closed by its matching end(false).
                        composer7.startReplaceableGroup(1701299961);
                        // The current item count is passed to LaunchedLoad together with the flag
                        // and the remembered continuation.
                        Integer valueOf = model.getItems().size();
                        Boolean value = (Boolean) loadState.getValue();
                        // Only unboxes the value; the result is discarded.
                        value.booleanValue();
                        boolean changed = composer7.changed(model);
                        Object rememberedValue = composer7.rememberedValue();
                        // The continuation is rebuilt only when the model instance has changed or
                        // nothing is stored yet. Otherwise the same object from the previous
                        // composition is passed on.
                        if (changed || rememberedValue == companion) {
                            rememberedValue = new SettingsActionContinuation(2, model, null);
                            composer7.updateRememberedValue(rememberedValue);
                        }
                        EffectUtils.LaunchedLoad(valueOf, value, (Function2) rememberedValue, composer7);
                        // Loading text: full width, padded with 0 and 12, size 12 sp, in the body
                        // color.
                        ResponseCloser.Text("正在加载更多…", ListUtilKt.padding(Dimensions.fillMaxWidth(element2, 1.0f), 0.0f, 12.0f, 1), ColorTokens.bodyColor, IconCache.sp(12), null, null, 0L, null, new FontConfig(3), 0L, 0, false, 0, 0, null, composer7, 3126, 0, 130544);
                        composer7.end(false);
                    } else if (!(Boolean) model.allLoaded.getValue()) {
                        composer7.startReplaceableGroup(1701802750);
                        ResponseCloser.Text("已加载全部内容", ListUtilKt.padding(Dimensions.fillMaxWidth(element2, 1.0f), 0.0f, 12.0f, 1), ColorTokens.bodyColor, IconCache.sp(12), null, null, 0L, null, new FontConfig(3), 0L, 0, false, 0, 0, null, composer7, 3126, 0, 130544);
                        composer7.end(false);
                    } else {
                        // Empty group under its own key, so this outcome still occupies a group
                        // slot like the other two.
                        composer7.startReplaceableGroup(1702094894);
                        composer7.end(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ResetPage ReportDialog = (ResetPage) receiver;
                Composer composer8 = (Composer) composerObject;
                int intValue8 = ((Integer) flags).intValue();
                ReportDialog.getClass();
                if (composer8.shouldRecompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Report dialog button label: the shared submitting text while isSubmitting()
                    // is true, otherwise the submit-report text.
                    ResponseCloser.Text(model.isSubmitting() ? str : "提交举报", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                // Same footer pattern as variant 6, applied to reviews. reviewLoadState is the
                // loading flag, and the review count and continuation variant 7 go to
                // LaunchedLoad.
                MutableState loadState2 = model.reviewLoadState;
                ComposeScope boxScope2 = (ComposeScope) receiver;
                Composer composer9 = (Composer) composerObject;
                int intValue9 = ((Integer) flags).intValue();
                boxScope2.getClass();
                if (composer9.shouldRecompose(intValue9 & 1, (intValue9 & 17) != 16)) {
                    if ((Boolean) loadState2.getValue()) {
                        composer9.startReplaceableGroup(1045666336);
                        Integer valueOf2 = model.getReviews().size();
                        Boolean value2 = (Boolean) loadState2.getValue();
                        value2.booleanValue();
                        boolean changed2 = composer9.changed(model);
                        Object rememberedValue2 = composer9.rememberedValue();
                        // The remembered continuation is reused unless the model changed or
                        // nothing was stored yet.
                        if (changed2 || rememberedValue2 == companion) {
                            rememberedValue2 = new SettingsActionContinuation(7, model, null);
                            composer9.updateRememberedValue(rememberedValue2);
                        }
                        EffectUtils.LaunchedLoad(valueOf2, value2, (Function2) rememberedValue2, composer9);
                        // Vertical padding is 10 here, compared with 12 in the item-list footer.
                        ResponseCloser.Text("正在加载更多…", ListUtilKt.padding(Dimensions.fillMaxWidth(element2, 1.0f), 0.0f, 10.0f, 1), ColorTokens.bodyColor, IconCache.sp(12), null, null, 0L, null, new FontConfig(3), 0L, 0, false, 0, 0, null, composer9, 3126, 0, 130544);
                        composer9.end(false);
                    } else if (!(Boolean) model.allReviewsLoaded.getValue()) {
                        composer9.startReplaceableGroup(1046180719);
                        ResponseCloser.Text("已加载全部分享", ListUtilKt.padding(Dimensions.fillMaxWidth(element2, 1.0f), 0.0f, 10.0f, 1), ColorTokens.bodyColor, IconCache.sp(12), null, null, 0L, null, new FontConfig(3), 0L, 0, false, 0, 0, null, composer9, 3126, 0, 130544);
                        composer9.end(false);
                    } else {
                        // Empty group under its own key, matching the third outcome of variant 6.
                        composer9.startReplaceableGroup(1046472863);
                        composer9.end(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ComposeScope SettingsItemRow = (ComposeScope) receiver;
                Composer composer10 = (Composer) composerObject;
                int intValue10 = ((Integer) flags).intValue();
                SettingsItemRow.getClass();
                if (composer10.shouldRecompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Modifier fillMaxWidth4 = Dimensions.fillMaxWidth(element2, 1.0f);
                    VerticalAlignment rowAlignment = ComposerConstants.activityRowAlignment;
                    // Row policy built from the start arrangement and the activity row alignment.
                    // It becomes the measure policy of the outer row node.
                    Painter rememberPainter = RememberPainter.rememberPainter(JsonFields.startArrangement, rowAlignment, composer10, 48);
                    int hashCode3 = Long.hashCode(composer10.compositionKey);
                    PersistentMap currentCompositionLocalScope3 = composer10.getCompositionLocalMap();
                    Modifier materialize3 = ColumnKt.materialize(composer10, fillMaxWidth4);
                    LayoutNode2.current.getClass();
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(element);
                    } else {
                        composer10.useNode();
                    }
                    ScreenContentLambda screenContentLambda4 = ComposerConstants.setMeasurePolicy;
                    ComposeUtils.set(screenContentLambda4, composer10, rememberPainter);
                    ScreenContentLambda screenContentLambda5 = ComposerConstants.setLocalMap;
                    ComposeUtils.set(screenContentLambda5, composer10, currentCompositionLocalScope3);
                    IntSetterKey intSetterKey2 = ComposerConstants.setCompositeKeyHash;
                    ComposeUtils.set(intSetterKey2, composer10, Integer.valueOf(hashCode3));
                    ComposeUtils.reconcile(composer10);
                    ScreenContentLambda screenContentLambda6 = ComposerConstants.setModifier;
                    // Writes the row's modifier and returns a weight-1 modifier. The inner column
                    // therefore takes the row's remaining width, and the count text emitted after
                    // it sits at the end.
                    WeightModifier weighted = ComposeHelper.setModifierThenWeight(composer10, materialize3, screenContentLambda6, 1.0f, true);
                    // Column policy with the top arrangement, used for the label and title stacked
                    // inside the weighted column.
                    ColumnMeasurePolicy columnMeasurePolicy4 = ComposableLambdaKt.rememberComposable(JsonFields.topArrangement, ComposerConstants.columnAlignment, composer10, 0);
                    int hashCode7 = Long.hashCode(composer10.compositionKey);
                    PersistentMap currentCompositionLocalScope7 = composer10.getCompositionLocalMap();
                    Modifier materialize7 = ColumnKt.materialize(composer10, weighted);
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(element);
                    } else {
                        composer10.useNode();
                    }
                    ComposeUtils.set(screenContentLambda4, composer10, columnMeasurePolicy4);
                    ComposeUtils.set(screenContentLambda5, composer10, currentCompositionLocalScope7);
                    ComposeHelper.updateCompositionKey(hashCode7, composer10, intSetterKey2, composer10);
                    ComposeUtils.set(screenContentLambda6, composer10, materialize7);
                    BoxLayout.Label("RECENT ACTIVITY", 0L, composer10, 6, 2);
                    TextStyle titleLarge2 = ((Typography) composer10.consume(AppLocals.typography)).titleLarge;
                    // Interactions title in black weight with the theme's titleLarge style.
                    ResponseCloser.Text("收到的互动", null, 0L, 0L, null, FontWeight.Black, 0L, null, null, 0L, 0, false, 0, 0, titleLarge2, composer10, 196614, 0, 65502);
                    // Closes the inner column, so the count below becomes the row's second child.
                    composer10.end(true);
                    // Shows the size of model.items' current value, read on each recomposition.
                    // With three items it shows "3".
                    ResponseCloser.Text(String.valueOf(((List) model.items.getValue()).size()), null, ColorTokens.bodyColor, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 196608, 0, 131034);
                    // Closes the outer row opened at the first startNode of this branch.
                    composer10.end(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ResetPage ShopButton = (ResetPage) receiver;
                Composer composer11 = (Composer) composerObject;
                int intValue11 = ((Integer) flags).intValue();
                ShopButton.getClass();
                if (composer11.shouldRecompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Bold comment-button label that switches to the publishing text while
                    // isSubmitting() is true.
                    ResponseCloser.Text(model.isSubmitting() ? "发布中…" : "评论", null, 0L, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 196608, 0, 131038);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ComposeScope ShopCard2 = (ComposeScope) receiver;
                Composer composer12 = (Composer) composerObject;
                int intValue12 = ((Integer) flags).intValue();
                ShopCard2.getClass();
                if (composer12.shouldRecompose(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Products header: full width, padded with 18 and 24.
                    Modifier paddingHV = ListUtilKt.paddingHV(Dimensions.fillMaxWidth(element2, 1.0f), 18.0f, 24.0f);
                    // Column with spacing 8, the same construction as the featured card's text
                    // column with a different gap.
                    ColumnMeasurePolicy columnMeasurePolicy2 = ComposableLambdaKt.rememberComposable(new ClickableOptions(8.0f, true, new CoroutineGuard(2)), ComposerConstants.columnAlignment, composer12, 6);
                    int hashCode4 = Long.hashCode(composer12.compositionKey);
                    PersistentMap currentCompositionLocalScope4 = composer12.getCompositionLocalMap();
                    Modifier materialize4 = ColumnKt.materialize(composer12, paddingHV);
                    LayoutNode2.current.getClass();
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(element);
                    } else {
                        composer12.useNode();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer12, columnMeasurePolicy2);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer12, currentCompositionLocalScope4);
                    ComposeUtils.set(ComposerConstants.setCompositeKeyHash, composer12, Integer.valueOf(hashCode4));
                    ComposeUtils.reconcile(composer12);
                    ComposeUtils.set(ComposerConstants.setModifier, composer12, materialize4);
                    BoxLayout.Label("KESTRA PRODUCTS", SectionColors.header, composer12, 54, 0);
                    // Title from the page config's productsTitle, with "Products" used when the
                    // key is missing.
                    String string4 = JsonFields.getString(model.getPageConfig(), "productsTitle", "Products");
                    TextStyle headlineLarge = ((Typography) composer12.consume(AppLocals.typography)).headlineLarge;
                    TextKt.Text(string4, null, 0L, 0L, null, FontWeight.Black, 0L, null, null, 0L, 0, false, 0, 0, headlineLarge, composer12, 1572864, 0, 131006);
                    // Two fixed English lines in the body color; the second is set at 12 sp.
                    TextKt.Text("Explore KESTRA products, technical details and rider stories.", null, ColorTokens.bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262138);
                    TextKt.Text("Product information only · Purchasing is not available in the international service region.", null, ColorTokens.bodyColor, IconCache.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 24582, 0, 262122);
                    // A single end, because this branch opens only one node.
                    composer12.end(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ComposeScope ShopCard3 = (ComposeScope) receiver;
                Composer composer13 = (Composer) composerObject;
                int intValue13 = ((Integer) flags).intValue();
                ShopCard3.getClass();
                if (composer13.shouldRecompose(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Modifier padding5 = ListUtilKt.padding(element2, 18.0f, 0.0f, 2);
                    // Stories column with spacing 14 between the section title and each story
                    // surface.
                    ColumnMeasurePolicy columnMeasurePolicy3 = ComposableLambdaKt.rememberComposable(new ClickableOptions(14.0f, true, new CoroutineGuard(2)), ComposerConstants.columnAlignment, composer13, 6);
                    int hashCode5 = Long.hashCode(composer13.compositionKey);
                    PersistentMap currentCompositionLocalScope5 = composer13.getCompositionLocalMap();
                    Modifier materialize5 = ColumnKt.materialize(composer13, padding5);
                    LayoutNode2.current.getClass();
                    composer13.startNode();
                    if (composer13.inserting) {
                        composer13.createNode(element);
                    } else {
                        composer13.useNode();
                    }
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer13, columnMeasurePolicy3);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer13, currentCompositionLocalScope5);
                    ComposeUtils.set(ComposerConstants.setCompositeKeyHash, composer13, Integer.valueOf(hashCode5));
                    ComposeUtils.reconcile(composer13);
                    ComposeUtils.set(ComposerConstants.setModifier, composer13, materialize5);
                    BoxLayout.SectionTitle("LATEST STORIES", "品牌动态", null, null, composer13, 54, 12);
                    // The loop runs inside its own replaceable group, so a changing number of
                    // stories stays within one group, closed by the end(false) after the loop.
                    composer13.startReplaceableGroup(256761097);
                    // prependToList is called with "publishedAt" and the current stories list, and
                    // the loop walks the list it returns. Each story gets a full-width Surface
                    // whose content lambda renders that JSONObject.
                    for (JSONObject jSONObject : (List<JSONObject>) ShopScreens.prependToList("publishedAt", (List) model.stories.getValue())) {
                        BoxLayout.Surface(Dimensions.fillMaxWidth(element2, 1.0f), null, 0.0f, ComposeLambdas.composableLambda(-1586521985, new ShopSectionRenderer(jSONObject, 16), composer13), composer13, 3078, 6);
                    }
                    // end(false) closes the loop group, then end(true) closes the column node, in
                    // that order.
                    composer13.end(false);
                    composer13.end(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeScope ShopCard4 = (ComposeScope) receiver;
                Composer composer14 = (Composer) composerObject;
                int intValue14 = ((Integer) flags).intValue();
                ShopCard4.getClass();
                if (composer14.shouldRecompose(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // All-products header row, padded with 18 and 0. Its layout matches variant 9:
                    // a weighted column on the left and a trailing text on the right.
                    Modifier padding = ListUtilKt.padding(element2, 18.0f, 0.0f, 2);
                    VerticalAlignment rowAlignment2 = ComposerConstants.productRowAlignment;
                    Painter rememberPainter2 = RememberPainter.rememberPainter(JsonFields.startArrangement, rowAlignment2, composer14, 48);
                    int hashCode6 = Long.hashCode(composer14.compositionKey);
                    PersistentMap currentCompositionLocalScope6 = composer14.getCompositionLocalMap();
                    Modifier materialize6 = ColumnKt.materialize(composer14, padding);
                    LayoutNode2.current.getClass();
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode(element);
                    } else {
                        composer14.useNode();
                    }
                    ScreenContentLambda screenContentLambda7 = ComposerConstants.setMeasurePolicy;
                    ComposeUtils.set(screenContentLambda7, composer14, rememberPainter2);
                    ScreenContentLambda screenContentLambda8 = ComposerConstants.setLocalMap;
                    ComposeUtils.set(screenContentLambda8, composer14, currentCompositionLocalScope6);
                    IntSetterKey intSetterKey3 = ComposerConstants.setCompositeKeyHash;
                    ComposeUtils.set(intSetterKey3, composer14, Integer.valueOf(hashCode6));
                    ComposeUtils.reconcile(composer14);
                    ScreenContentLambda screenContentLambda9 = ComposerConstants.setModifier;
                    // The weight-1 modifier lets the label and title column fill the space the
                    // price label leaves.
                    WeightModifier weighted2 = ComposeHelper.setModifierThenWeight(composer14, materialize6, screenContentLambda9, 1.0f, true);
                    ColumnMeasurePolicy columnMeasurePolicy6 = ComposableLambdaKt.rememberComposable(JsonFields.topArrangement, ComposerConstants.columnAlignment, composer14, 0);
                    int hashCode8 = Long.hashCode(composer14.compositionKey);
                    PersistentMap currentCompositionLocalScope8 = composer14.getCompositionLocalMap();
                    Modifier materialize8 = ColumnKt.materialize(composer14, weighted2);
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode(element);
                    } else {
                        composer14.useNode();
                    }
                    ComposeUtils.set(screenContentLambda7, composer14, columnMeasurePolicy6);
                    ComposeUtils.set(screenContentLambda8, composer14, currentCompositionLocalScope8);
                    ComposeHelper.updateCompositionKey(hashCode8, composer14, intSetterKey3, composer14);
                    ComposeUtils.set(screenContentLambda9, composer14, materialize8);
                    // One highlight color is shared by the label above the title and the
                    // price-tier text at the row's end.
                    long highlight = PriceColors.highlight;
                    BoxLayout.Label("ALL PRODUCTS", highlight, composer14, 54, 0);
                    TextStyle titleLarge3 = ((Typography) composer14.consume(AppLocals.typography)).titleLarge;
                    ResponseCloser.Text("全部商品", null, PriceColors.base, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleLarge3, composer14, 390, 0, 65530);
                    // Closes the inner column, so the price-tier text is emitted as the row's next
                    // child.
                    composer14.end(true);
                    // Price-tier label lookup: the page config first, then the fallback config,
                    // then a fixed retail label. For example, if the page config lacks the key but
                    // the fallback holds it, the fallback's value is shown. The fallback lookup
                    // runs even when the page config has the key.
                    ResponseCloser.Text(JsonFields.getString(model.getPageConfig(), "priceTierLabel", JsonFields.getString(model.getFallbackConfig(), "priceTierLabel", "零售价")), null, highlight, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 196992, 0, 131034);
                    // Closes the outer row node.
                    composer14.end(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
        }
    }
}
