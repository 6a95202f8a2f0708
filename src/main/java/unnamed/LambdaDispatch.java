/*
 * Implements a two-argument function whose body is chosen by an integer kind fixed at
 * construction, with two captured values set by the constructor. invoke casts the captured values
 * and the two call arguments to the types its case expects. It then emits Compose UI through the
 * Composer, forwards to another renderer, or updates state such as pointer handling, measurement,
 * a float holder or collected results. Cases that emit content themselves run only when the
 * composer's shouldExecute check passes and otherwise skip the current group. Nearly every case
 * returns the shared Unit instance; the two measuring cases return the measure policy's result.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Two-argument lambda whose body is selected by {@code kind}; the captured values
 * are kept in {@code firstValue} and {@code secondValue}.
 */
public final class LambdaDispatch implements Function2 {
    /**
     * Selects the switch case in invoke; any value not matched by cases 0 to 28 falls through to
     * the default case, which renders two actions.
     */
    public final int kind;
    /**
     * Captured value read as the case's first operand; its runtime type must match the cast in the
     * case selected by kind, or invoke throws ClassCastException.
     */
    public final Object firstValue;
    /**
     * Captured value read as the case's second operand, with the same type rule as firstValue.
     */
    public final Object secondValue;

    /**
     * Builds a kind 9 instance. The icon goes in secondValue and the label in firstValue, matching
     * case 9, which reads the icon from second and the content description from first.
     */
    public LambdaDispatch(ImageVector icon, String label) {
        kind = 9;
        secondValue = icon;
        firstValue = label;
    }

    /**
     * Reads kind and both captured values into locals once, then dispatches. In composable cases
     * arg0 is the Composer and arg1 an Integer of changed flags. In cases 12 and 25 the arguments
     * are a MeasureScope and Constraints, in case 7 an index and a result, in case 22 an index and
     * a pointer-related object, in case 27 a Density and an Offset, and in case 28 two Floats.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // Hoisted shared singletons: insertion is the node factory passed to createNode, and
        // emptyMarker is compared with rememberedValue to detect a slot that has no cached value
        // yet.
        ComposeInsertion insertion = ColorScheme.insertion;
        Colors modifierCompanion = Colors.instance;
        AlphabetSource emptyMarker = EmptyMarker.instance;
        Unit unit = Unit.instance;
        Object second = secondValue;
        Object first = firstValue;
        switch (kind) {
            case 0:
                {
                    // Delegates with both captured strings and a composition key built from 7; the
                    // changed flags in arg1 are not used beyond the cast.
                    String title = (String) first;
                    String text = (String) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    CoroutineBuilderKt.showMessage(title, text, composer, CoroutineBuilderKt.compositionKey(7));
                    return unit;
                }
            case 1:
                {
                    ViewModel viewModel = (ViewModel) first;
                    Launcher launcher = (Launcher) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    // Passes bit 0 of the flags and whether the low two bits differ from binary
                    // 10. For flags 2 the call gets (0, false); for flags 3 it gets (1, true).
                    // When the check fails, the else branch skips the whole group so none of the
                    // emission below runs.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Modifier weighted = Dimensions.weight(modifierCompanion, 1.0F);
                        Alignment alignment = ComposerConstants.topStartAlignment;
                        // A layout with 10 dp spacing and top-start alignment, placed in a box
                        // weighted 1.0 inside its parent.
                        Layout2 layout = ComposableLambdaKt.rememberLayout(new ClickableOptions(10.0F, true, new CoroutineGuard(2)), alignment, composer, 54);
                        int hash = Long.hashCode(composer.contextId);
                        PersistentMap locals = composer.currentCompositionLocals();
                        Modifier applied = ColumnKt.applyModifier(composer, weighted);
                        LayoutNode2.applier.getClass();
                        // Node emission must follow this order: start a reusable node, create it
                        // when inserting or reuse the existing one, set the layout, locals and
                        // hash key, finish the node, and only then set the modifier and emit
                        // children. The endGroup(true) at the end of the branch closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposerConstants.setPainter, composer, layout);
                        ComposeUtils.set(ComposerConstants.setLocals, composer, locals);
                        // The context id's hash is boxed so it can be stored through the generic
                        // setter as the node's key.
                        Integer boxedHash = hash;
                        ComposeUtils.set(ComposerConstants.setKey, composer, boxedHash);
                        ComposeUtils.finishNode(composer);
                        ComposeUtils.set(ComposerConstants.setModifier, composer, applied);
                        // Draws the view model's current image at 88 dp with a 28 dp value; the
                        // trailing integers are flag masks for the callee.
                        BoxLayout.drawLayout(viewModel.currentImage(), Dimensions.size(modifierCompanion, 88.0F), IconCache.dp(28), 0L, 0L, composer, 432, 24);
                        // The action button is enabled only while the view model is not loading.
                        boolean notLoading = !viewModel.isLoading();
                        boolean changed = composer.changed(launcher);
                        Object action = composer.rememberedValue();
                        // The ActionRunner is rebuilt only when the launcher changed or no value
                        // is cached yet; otherwise the remembered instance is reused, so the
                        // button keeps the same action object across recompositions.
                        if (changed || action == emptyMarker) {
                            action = new ActionRunner(launcher, 0);
                            composer.updateRememberedValue(action);
                        }
                        IconFactory.drawActionItem((Action) action, null, notLoading, null, null, null, null, Checkbox.defaultColor, composer, 805306368, 506);
                        // Shows a fixed hint about accepted image types and the size limit in 12
                        // dp text using the shared text colour.
                        ResponseCloser.drawText("支持 JPG、PNG 等常用图片，文件不超过 3 MiB", null, ColorTokens.textColor, IconCache.dp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                        composer.endGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    String text = (String) first;
                    ContentSlot slot = (ContentSlot) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Same node sequence as case 1, but with centre alignment and the plain
                        // modifier instead of a weighted one.
                        Layout2 layout = ComposableLambdaKt.rememberLayout(new ClickableOptions(10.0F, true, new CoroutineGuard(2)), ComposerConstants.centerAlignment, composer, 6);
                        int hash = Long.hashCode(composer.contextId);
                        PersistentMap locals = composer.currentCompositionLocals();
                        Modifier applied = ColumnKt.applyModifier(composer, modifierCompanion);
                        LayoutNode2.applier.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposerConstants.setPainter, composer, layout);
                        ComposeUtils.set(ComposerConstants.setLocals, composer, locals);
                        Integer boxedHash = hash;
                        ComposeUtils.set(ComposerConstants.setKey, composer, boxedHash);
                        ComposeUtils.finishNode(composer);
                        ComposeUtils.set(ComposerConstants.setModifier, composer, applied);
                        // The titleMedium style is read from the Typography supplied by the
                        // AppLocals composition local, so the title follows the current theme.
                        UserInfo userInfo = ((Typography) composer.consume(AppLocals.instance)).titleMedium;
                        ResponseCloser.drawText(text, null, 0L, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, userInfo, composer, 196608, 0, 65502);
                        // The captured slot is rendered inside the same node, below the bold
                        // title.
                        slot.render(composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    // first holds bank account fields and second holds order fields; every lookup
                    // uses optString with an empty default, so a missing key yields an empty
                    // string rather than an exception.
                    JSONObject bankInfo = (JSONObject) first;
                    JSONObject orderInfo = (JSONObject) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // 8 dp spacing with centre alignment, then the same node emission order as
                        // the other layout cases.
                        Layout2 layout = ComposableLambdaKt.rememberLayout(new ClickableOptions(8.0F, true, new CoroutineGuard(2)), ComposerConstants.centerAlignment, composer, 6);
                        int hash = Long.hashCode(composer.contextId);
                        PersistentMap locals = composer.currentCompositionLocals();
                        Modifier applied = ColumnKt.applyModifier(composer, modifierCompanion);
                        LayoutNode2.applier.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposerConstants.setPainter, composer, layout);
                        ComposeUtils.set(ComposerConstants.setLocals, composer, locals);
                        Integer boxedHash = hash;
                        ComposeUtils.set(ComposerConstants.setKey, composer, boxedHash);
                        ComposeUtils.finishNode(composer);
                        ComposeUtils.set(ComposerConstants.setModifier, composer, applied);
                        LocalKey appLocals = AppLocals.instance;
                        ResponseCloser.drawText("线下转账", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(appLocals)).titleMedium, composer, 6, 0, 65534);
                        // Declared before the branch and assigned in both arms, because the note
                        // drawn after the branch uses it and Java requires definite assignment.
                        long color;
                        // The bank block is shown only when accountNo is non-blank. For example,
                        // accountNo equal to spaces only counts as blank and selects the fallback
                        // message. The two replace-group keys keep the two arms in separate groups
                        // so that switching between them replaces content rather than reusing it.
                        if (!StringOps.isBlank(JsonUtils.optString(bankInfo, "accountNo", ""))) {
                            composer.startReplaceGroup(1977349786);
                            String bankName = JsonUtils.optString(bankInfo, "bankName", "");
                            color = ColorTokens.textColor;
                            // Three text lines follow: bank name in the shared colour, account
                            // holder in bold, and account number in the titleMedium style.
                            ResponseCloser.drawText(bankName, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                            ResponseCloser.drawText(JsonUtils.optString(bankInfo, "accountHolder", ""), null, 0L, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                            ResponseCloser.drawText(JsonUtils.optString(bankInfo, "accountNo", ""), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(appLocals)).titleMedium, composer, 0, 0, 65534);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-906036148);
                            color = ColorTokens.textColor;
                            ResponseCloser.drawText("请联系客服获取当前有效的收款账户。", null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                            composer.endGroup(false);
                        }
                        // The closing note joins a fixed prefix, the order number (empty if
                        // missing) and a fixed suffix, and is drawn at 12 dp in the colour chosen
                        // above.
                        ResponseCloser.drawText(ComposeHelper.format("转账备注请填写订单号 ", JsonUtils.optString(orderInfo, "orderNo", ""), "。上传截图不等于到账，需等待财务审核。"), null, color, IconCache.dp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.endGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 4:
                {
                    JSONObject object = (JSONObject) first;
                    List list = (List) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards both captured values with composition key 1; the flags are
                    // cast-checked only.
                    TextField.render(object, list, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 5:
                {
                    Action action = (Action) first;
                    ReviewItem item = (ReviewItem) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    // Same execution check as the other composable cases; the click handler below
                    // is cached per action instance.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // changedInstance compares by identity, so a new Action object, even an
                        // equal one, rebuilds the PointerInput.
                        boolean changedAction = composer.changedInstance(action);
                        Object lambda = composer.rememberedValue();
                        if (changedAction || lambda == emptyMarker) {
                            // PointerInput of variant 0 captures the action and the review item;
                            // the row receives it as its action.
                            lambda = new PointerInput(0, action, item);
                            composer.updateRememberedValue(lambda);
                        }
                        IconFactory.drawActionRow((Action) lambda, null, false, null, null, null, ComposeUtils.defaultSpacing, composer, 805306368, 510);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 6:
                {
                    Launcher launcher = (Launcher) first;
                    ReviewItem item = (ReviewItem) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Unlike case 5, this uses changed rather than changedInstance to decide
                        // whether the cached handler is stale, and builds variant 2 with the
                        // launcher.
                        boolean changedLauncher = composer.changed(launcher);
                        Object lambda = composer.rememberedValue();
                        if (changedLauncher || lambda == emptyMarker) {
                            lambda = new PointerInput(2, launcher, item);
                            composer.updateRememberedValue(lambda);
                        }
                        IconFactory.drawActionRow((Action) lambda, null, false, null, null, null, ComposeUtils.defaultPadding, composer, 805306368, 510);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 7:
                {
                    FilterHolder filter = (FilterHolder) first;
                    ScanRequest scanRequest = (ScanRequest) second;
                    // Not a composable case: arg0 is the result's index and arg1 the result
                    // itself.
                    int index = (Integer) arg0;
                    ResultItem resultItem = (ResultItem) arg1;
                    // A result is kept only when the filter's matcher rejects its value. In that
                    // case it is added at its index and the listener is resumed with Unit; a
                    // matching value is dropped with no resume.
                    if (!filter.matcher.matches(resultItem.value)) {
                        scanRequest.addResult(index, resultItem);
                        scanRequest.listener.resume(unit);
                    }
                    return unit;
                }
            case 8:
                {
                    Modifier modifier = (Modifier) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards the captured modifier and content function with composition key 1.
                    StringUtilKt.renderBox(modifier, content, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 9:
                {
                    ImageVector icon = (ImageVector) second;
                    String contentDescription = (String) first;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Draws the icon with its label as content description; the remaining
                        // arguments and masks are passed as defaults.
                        Icon.draw(icon, contentDescription, null, 0L, composer, 0, 12);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 10:
                {
                    Screen item = (Screen) first;
                    ViewModel viewModel = (ViewModel) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The login state is read once and used by the two labels that depend on
                        // it.
                        boolean loggedIn = viewModel.isLoggedIn();
                        String label;
                        // The chain checks singleton screens with isEqualTo and parameterised
                        // screens with instanceof. The first match wins, so order only matters if
                        // one screen satisfies more than one test.
                        if (item instanceof ProductDetails) {
                            label = loggedIn ? "Product Details" : "商品详情";
                        } else if (CollectionUtilKt.isEqualTo(item, Cart.instance)) {
                            label = "购物车";
                        } else if (item instanceof OrderConfirm) {
                            label = "确认订单";
                        } else if (CollectionUtilKt.isEqualTo(item, SignIn.instance)) {
                            label = loggedIn ? "Sign In / Create Account" : "登录 / 注册 RIDEWELL";
                        } else if (item instanceof MyOrders) {
                            label = "我的订单";
                        } else if (item instanceof OrderDetail) {
                            label = "订单详情";
                        } else if (item instanceof EditAddress) {
                            label = "修改收货地址";
                        } else if (item instanceof RefundRequest) {
                            label = "申请退款";
                        } else if (item instanceof ReviewProduct) {
                            label = "评价商品";
                        } else if (CollectionUtilKt.isEqualTo(item, Community.instance)) {
                            label = "骑友社区";
                        } else if (item instanceof ShareDetail) {
                            label = "分享详情";
                        } else if (item instanceof PublishShare) {
                            label = "发布分享";
                        } else if (CollectionUtilKt.isEqualTo(item, MyShare.instance)) {
                            label = "我的分享";
                        } else if (item instanceof FollowList) {
                            // The label depends on the tab: the exact string followers selects the
                            // first label, and any other value selects the second.
                            label = ((FollowList) item).tab.equals("followers") ? "粉丝" : "关注";
                        } else if (CollectionUtilKt.isEqualTo(item, DeviceConsole.instance)) {
                            label = "设备控制台";
                        } else if (CollectionUtilKt.isEqualTo(item, RegisterProduct.instance)) {
                            label = "注册商品";
                        } else if (CollectionUtilKt.isEqualTo(item, Maintenance.instance)) {
                            label = "申请维修与售后";
                        } else if (item instanceof AddressEdit) {
                            // A null address selects the label for adding an address; any non-null
                            // address selects the label for editing one.
                            label = ((AddressEdit) item).address == null ? "新增收货地址" : "编辑收货地址";
                        } else if (CollectionUtilKt.isEqualTo(item, EditProfile.instance)) {
                            label = "编辑个人资料";
                        } else {
                            // Screens outside the listed types must be NamedScreen, whose screen
                            // name becomes the label; any other type is reported, and invoke
                            // returns null instead of Unit without drawing text.
                            if (!(item instanceof NamedScreen)) {
                                CoroutineGuard.reportUnknownType();
                                return null;
                            }
                            label = ((NamedScreen) item).screen.name;
                        }
                        ResponseCloser.drawText(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 11:
                {
                    ContentSlot slot = (ContentSlot) first;
                    ContentItem contentItem = (ContentItem) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        slot.renderItem(contentItem, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 12:
                {
                    MeasurePolicy measurePolicy = (MeasurePolicy) first;
                    ContentSlot slot = (ContentSlot) second;
                    MeasureScope measureScope = (MeasureScope) arg0;
                    Constraints constraints = (Constraints) arg1;
                    // Wraps the measure scope and raw constraints into a ContentItem so the
                    // subcomposed content can read them.
                    ContentItem contentItem = new ContentItem(measureScope, constraints.value);
                    // Builds a kind 11 instance, so subcomposition runs case 11, which renders
                    // this slot for the new ContentItem.
                    LambdaDispatch dispatch = new LambdaDispatch(11, slot, contentItem);
                    // Subcomposes the wrapped slot with Unit as its key and hands the resulting
                    // measurables and the same constraints to the measure policy; that policy's
                    // result is returned in place of Unit.
                    return measurePolicy.measure(measureScope, measureScope.subcompose(new ContentSlot(-431986394, dispatch, true), unit), constraints.value);
                }
            case 13:
                {
                    Modifier modifier = (Modifier) first;
                    Feature feature = (Feature) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards the modifier and feature with composition key 1.
                    FeatureCard.render(modifier, feature, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 14:
                {
                    JSONObject data = (JSONObject) first;
                    Feature feature = (Feature) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwards the JSON data and the feature to the user stats renderer with
                    // composition key 1.
                    SocialUiKt.drawUserStats(data, feature, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 15:
                {
                    ItemRenderer renderer = (ItemRenderer) first;
                    ItemInfo info = (ItemInfo) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Cases 15 to 18 share one shape: the first captured value is a renderer and
                    // the second is its input, rendered with composition key 1.
                    renderer.render(info, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 16:
                {
                    SectionRenderer renderer = (SectionRenderer) first;
                    MatchHolder matchHolder = (MatchHolder) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    renderer.render(matchHolder, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 17:
                {
                    PageRenderer renderer = (PageRenderer) first;
                    PageState pageState = (PageState) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    renderer.render(pageState, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 18:
                {
                    HeaderRenderer renderer = (HeaderRenderer) first;
                    HeaderState headerState = (HeaderState) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    renderer.render(headerState, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 19:
                {
                    ContextMenuState menuState = (ContextMenuState) first;
                    ContextMenuStyle style = (ContextMenuStyle) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The property reference is rebuilt only when a different menu state
                        // instance arrives or nothing is cached yet.
                        boolean changedState = composer.changedInstance(menuState);
                        Object property = composer.rememberedValue();
                        if (changedState || property == emptyMarker) {
                            // Wraps a reflective reference to the menu state's data property;
                            // reading getValue below goes through it on each recomposition, so the
                            // current data is passed to the menu even though the reference itself
                            // is cached.
                            property = Reflection.property0(new ReflectiveReference(0, menuState, ContextMenuState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 3));
                            composer.updateRememberedValue(property);
                        }
                        ContextMenuKt.render(style, (ContextMenuData) ((StateHolder) property).getValue(), composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 20:
                {
                    ContextMenuStyle style = (ContextMenuStyle) first;
                    ContextMenuData data = (ContextMenuData) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Renders the menu with data captured directly, rather than reading it through
                    // a property as case 19 does.
                    ContextMenuKt.render(style, data, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
            case 21:
                {
                    DeviceState state = (DeviceState) first;
                    ViewModel viewModel = (ViewModel) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        TextStyle textStyle = ComposerConstants.defaultTextStyle;
                        // The outer node uses a painter remembered from a default text and the
                        // default text style; its children are the weighted text column and the
                        // toggle.
                        Painter painter = RememberPainter.rememberPainter(JsonUtils.defaultText, textStyle, composer, 48);
                        int hash = Long.hashCode(composer.contextId);
                        PersistentMap locals = composer.currentCompositionLocals();
                        Modifier modifier = ColumnKt.applyModifier(composer, modifierCompanion);
                        LayoutNode2.applier.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        ScreenContentLambda setPainterKey = ComposerConstants.setPainter;
                        ComposeUtils.set(setPainterKey, composer, painter);
                        ScreenContentLambda setLocalsKey = ComposerConstants.setLocals;
                        ComposeUtils.set(setLocalsKey, composer, locals);
                        Integer boxedHash = hash;
                        IntSetterKey setKey = ComposerConstants.setKey;
                        ComposeUtils.set(setKey, composer, boxedHash);
                        ComposeUtils.finishNode(composer);
                        ScreenContentLambda setModifierKey = ComposerConstants.setModifier;
                        // Builds a 1.0 weight modifier for the inner node so the text column takes
                        // the space left by the toggle.
                        WeightedModifier weighted = ComposeHelper.weightModifier(composer, modifier, setModifierKey, 1.0F, true);
                        // The inner node uses default options and centre alignment, and follows
                        // the same emission order; ComposeHelper.sync stores the second hash as
                        // its key.
                        Layout2 layout = ComposableLambdaKt.rememberLayout(JsonUtils.defaultOptions, ComposerConstants.centerAlignment, composer, 0);
                        int hash2 = Long.hashCode(composer.contextId);
                        PersistentMap locals2 = composer.currentCompositionLocals();
                        Modifier modifier2 = ColumnKt.applyModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setPainterKey, composer, layout);
                        ComposeUtils.set(setLocalsKey, composer, locals2);
                        ComposeHelper.sync(hash2, composer, setKey, composer);
                        ComposeUtils.set(setModifierKey, composer, modifier2);
                        ResponseCloser.drawText("自动校准", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(AppLocals.instance)).titleMedium, composer, 6, 0, 65534);
                        ResponseCloser.drawText("设备静置时自动修正零点漂移", null, ColorTokens.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        // This endGroup closes the inner text node; the one after the toggle
                        // closes the outer node, so the two calls must stay in this order.
                        composer.endGroup(true);
                        boolean selected = state.checked;
                        boolean changedViewModel = composer.changed(viewModel);
                        Object lambda = composer.rememberedValue();
                        if (changedViewModel || lambda == emptyMarker) {
                            // The callback captures the view model and is rebuilt only when the
                            // view model changes.
                            lambda = new ViewModelCallback(1, viewModel);
                            composer.updateRememberedValue(lambda);
                        }
                        // The toggle shows state.checked and is enabled only when the state is
                        // editable and neither locked nor read-only. For example, editable true
                        // with locked true gives a disabled toggle.
                        ToggleKt.toggle(selected, (Feature) lambda, null, state.editable && !state.locked && !state.readOnly, null, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 22:
                {
                    PointerHandler handler = (PointerHandler) first;
                    Pointers pointers = (Pointers) second;
                    // Not a composable case: arg0 is an index recorded together with some events,
                    // and arg1 is the event object.
                    int intValue = (Integer) arg0;
                    // PointerEvent goes to the handler's dispatcher and PointerIgnore does
                    // nothing. PointerChange and RecomposeScope are first recorded with the index,
                    // then handled or invalidated respectively. Any other type is ignored.
                    if (arg1 instanceof PointerEvent) {
                        PointerEvent event = (PointerEvent) arg1;
                        handler.dispatcher.dispatch(event);
                    } else if (!(arg1 instanceof PointerIgnore)) {
                        if (arg1 instanceof PointerChange) {
                            CoroutineResumer.record(pointers, intValue, arg1);
                            handler.handle((PointerChange) arg1);
                        } else if (arg1 instanceof RecomposeScope) {
                            CoroutineResumer.record(pointers, intValue, arg1);
                            ((RecomposeScope) arg1).invalidate();
                        }
                    }
                    return unit;
                }
            case 23:
                {
                    VisibilityHolder observable = (VisibilityHolder) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The boolean is read from observable state and its use recorded with the
                        // composer, so a later change to the state can trigger recomposition.
                        Boolean value = (Boolean) observable.observableState.getValue();
                        boolean condition = value;
                        composer.recordUsage(value);
                        // Whether the condition changed since the last pass decides below how an
                        // inactive group is handled.
                        boolean changed = composer.changed(condition);
                        if (condition) {
                            // When the condition holds, the captured content is invoked with the
                            // same composer and flags 0.
                            content.invoke(composer, 0);
                        } else {
                            // Deactivating requires that no nodes were emitted yet in this group;
                            // otherwise the composer check fails with the given message.
                            if (composer.nodeCount != 0) {
                                ComposerChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // Nothing needs removing while inserting. When not inserting and the
                            // condition is unchanged, the group is simply skipped.
                            if (!composer.inserting) {
                                if (!changed) {
                                    composer.skipToGroupEnd();
                                } else {
                                    // When the condition has just turned false, the dispatcher is
                                    // disabled, the CLEAR change is removed from its owner, and
                                    // the slot range between the reader's start and end indices is
                                    // removed before the reader advances past the group.
                                    Navigator navigator = composer.currentReader;
                                    int startIndex = navigator.startIndex;
                                    int endIndex = navigator.endIndex;
                                    Dispatcher dispatcher = composer.dispatcher;
                                    dispatcher.getClass();
                                    dispatcher.setEnabled(false);
                                    dispatcher.owner.nodes.remove(NodeChange.CLEAR);
                                    CoroutineResumer.removeRange(composer.slots, startIndex, endIndex);
                                    composer.currentReader.advance();
                                }
                            }
                        }
                        // If the reader has reached the group that was being forced, the forcing
                        // state is cleared, so later groups are not forced.
                        if (composer.forcing && composer.currentReader.currentIndex == composer.forcedGroup) {
                            composer.forcedGroup = -1;
                            composer.forcing = false;
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 24:
                {
                    ItemProviderHolder holder = (ItemProviderHolder) first;
                    ItemState itemState = (ItemState) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // A fresh provider is taken from the holder's factory on each pass, so the
                        // item count and keys reflect the current data.
                        ItemProvider provider = (ItemProvider) holder.factory.get();
                        int index = itemState.index;
                        Object key = itemState.key;
                        // The cached index is trusted only if it is in range and still maps to the
                        // same key; otherwise the key is looked up. For example, a cached index 5
                        // with a count of 3 triggers indexOf(key), and if the key now sits at 1,
                        // the index is updated to 1.
                        if (index >= provider.getCount() || !provider.getKey(index).equals(key)) {
                            index = provider.indexOf(key);
                            // A lookup result of -1 means the key is gone; the stale index is left
                            // in itemState and nothing is rendered.
                            if (index != -1) {
                                itemState.index = index;
                            }
                        }
                        if (index != -1) {
                            // The found and missing arms use different replace-group keys; the
                            // missing arm emits an empty group so the group structure stays
                            // balanced.
                            composer.startReplaceGroup(-1664741271);
                            CoroutineBuilderKt.renderItem(provider, holder.saveableId, index, itemState.key, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.endGroup(false);
                        }
                        boolean changedItem = composer.changed(itemState);
                        Object itemEffectCallback = composer.rememberedValue();
                        if (changedItem || itemEffectCallback == emptyMarker) {
                            // The effect callback captures the item state and is registered under
                            // the item's key, so a new key restarts the effect.
                            itemEffectCallback = new ItemCallback(28, itemState);
                            composer.updateRememberedValue(itemEffectCallback);
                        }
                        EffectUtils.withKey(key, (Feature) itemEffectCallback, composer);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 25:
                {
                    ItemProviderHolder holder = (ItemProviderHolder) first;
                    ItemMeasure itemMeasure = (ItemMeasure) second;
                    MeasureScope measureScope = (MeasureScope) arg0;
                    Constraints constraints = (Constraints) arg1;
                    // Wraps the holder and measure scope into an item-aware scope and returns the
                    // item measure result for the raw constraints.
                    return itemMeasure.measure(new ItemMeasureScope(holder, measureScope), constraints.value);
                }
            case 26:
                {
                    ContentSlot slot = (ContentSlot) first;
                    Placeholder placeholder = (Placeholder) second;
                    Composer composer = (Composer) arg0;
                    int changedFlags = (Integer) arg1;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Renders the slot for the placeholder with flags 0 under the usual
                        // execution guard.
                        slot.renderItem(placeholder, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
            case 27:
                {
                    NodeWrapper node = (NodeWrapper) first;
                    ScopedRunnable runnable = (ScopedRunnable) second;
                    Density density = (Density) arg0;
                    Offset offset = (Offset) arg1;
                    ColorScheme owner = node.owner;
                    // Density and offset are stored and the runnable observed only while the owner
                    // is attached. A detached owner just marks the node dirty, so the work is done
                    // again later.
                    if (owner.isAttached()) {
                        node.density = density;
                        node.offset = offset;
                        SnapshotObserver snapshotObserver = ((AndroidOwner) OwnerLookup.ownerOf(owner)).getSnapshotObserver();
                        IndexedFeature observeKey = NodeWrapper.OBSERVE_KEY;
                        // Runs the runnable under the node's observe key on the owner's snapshot
                        // observer; dirty is cleared only after this call returns.
                        snapshotObserver.observer.observe(node, observeKey, runnable);
                        node.dirty = false;
                    } else {
                        node.dirty = true;
                    }
                    return unit;
                }
            case 28:
                {
                    FloatHolder holder = (FloatHolder) first;
                    FloatAnimation animation = (FloatAnimation) second;
                    // The second Float is cast-checked only; only the first value moves the
                    // holder.
                    float current = (Float) arg0;
                    ((Float) arg1).getClass();
                    // Moves the holder part of the way toward the new value. With holder.value 10
                    // and current 14, delta is 4; if the easing maps 4 to 2, the value becomes 12.
                    float delta = current - holder.value;
                    float step = animation.easing.transform(delta);
                    holder.value += step;
                    return unit;
                }
            default:
                {
                    Action firstAction = (Action) first;
                    Action secondAction = (Action) second;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Default case for any unmatched kind: renders the two captured actions with
                    // composition key 1.
                    ComposeUtils.renderActions(firstAction, secondAction, composer, CoroutineBuilderKt.compositionKey(1));
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every kind; the caller must pass values whose types match the
     * casts in that kind's case.
     */
    public LambdaDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        firstValue = first;
        secondValue = second;
    }

    /**
     * Sets kind and both captured values exactly as the three-argument constructor does.
     */
    public LambdaDispatch(int marker, int kind, Object first, Object second) {
        this.kind = kind;
        firstValue = first;
        secondValue = second;
    }
}
