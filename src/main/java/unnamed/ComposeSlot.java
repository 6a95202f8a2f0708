/*
 * Bundles thirteen small Compose callbacks into one three-argument function: the kind field, fixed
 * at construction, picks the branch that invoke runs, and payload and extra carry the two captured
 * values that each branch casts to the types it needs. Most branches are lazy-list item bodies.
 * They take a LazyItemScope, a Composer and change flags, emit UI such as cards, chip rows, a
 * navigation bar or a device scan panel, and return Unit. Two branches build Modifiers inside a
 * replace group, one picks a pager snap offset from a fling velocity and returns a Float, and one
 * resolves a typeface and sets it as a span on a Spannable. Every branch reads its arguments by
 * position, so the caller must pass exactly the types the chosen kind casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds no mutable state: the three final fields are set once by a constructor and read on every
 * invoke call, so one instance always acts as the same fixed callback.
 */
public final /* synthetic */ class ComposeSlot implements TriFunction {
    /**
     * Branch selector: 0 through 11 select the matching case in invoke, and any other value falls
     * through to the pointer-input branch.
     */
    public final /* synthetic */ int kind;
    /**
     * First captured value, cast by each branch to its own type, for example a ViewModel for kinds
     * 0, 4, 6 and 7 and a PagerState for kind 9.
     */
    public final /* synthetic */ Object payload;
    /**
     * Second captured value, also cast per branch; kind 7 receives its DeviceState here from the
     * two-argument constructor.
     */
    public final /* synthetic */ Object extra;

    /**
     * Constructor for kind 7 only; the DeviceState goes into extra and the ViewModel into payload,
     * which is the order case 7 reads them back in.
     */
    public ComposeSlot(DeviceState commentState, ViewModel viewModel) {
        this.kind = 7;
        this.extra = commentState;
        this.payload = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        // Node factory passed to createNode when kinds 2 and 6 insert a layout node for the first
        // time.
        ComposeInsertion CONTENT = ColorScheme.DEFAULT_INSERTION;
        float value = 0.0F;
        // Sentinel that rememberedValue returns for a slot that was never written; each remember
        // step below compares against it so the value is built only once.
        AlphabetSource EMPTY = EmptyMarker.marker;
        // Base Modifier chain on which every size, padding and pointer modifier below is built.
        Colors SIZE = Colors.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object data = this.extra;
        Object helper = this.payload;
        // Snap case code for kind 9: 0 for a slow fling, 1 for a fast positive velocity, 2 for a
        // fast negative one. Kind 11 also uses its initial zero as the default font style value.
        int result = 0;
        switch (kind) {
            case 0:
            {
                // Kind 0 hands the ViewModel and Launcher to TriFunctionLambda variant 1, which
                // becomes the content of a full-width card.
                ViewModel variant = (ViewModel) helper;
                Launcher state = (Launcher) data;
                LazyItemScope argFirst = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                int changed = flags;
                // Null check on the scope: a null receiver throws here before any UI is emitted.
                argFirst.getClass();
                // Runs the body unless the flags mark the inputs unchanged. With changed=16, (16 &
                // 17) != 16 is false, so the composer may skip, and skipToGroupEnd keeps the slot
                // table in step.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The numeric key of the composable lambda must stay unique and stable so that
                    // recomposition matches the same group.
                    BoxLayout.card(SizeModifiers.fillMaxWidth(SIZE, 1.0F), null, 0.0F,
                            ComposeLambdas.composableLambda(1814187112, new TriFunctionLambda(1, variant, state), composer),
                            composer, 3078, 6);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            {
                // Kind 1 renders a JSONObject together with an Action through ObjectActionLambda,
                // inside the same full-width card layout as kind 0.
                JSONObject argSecond = (JSONObject) helper;
                Action differ = (Action) data;
                LazyItemScope data2 = (LazyItemScope) arg1;
                Composer state = (Composer) arg2;
                int flags = (Integer) arg3;
                data2.getClass();
                if (state.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    BoxLayout.card(SizeModifiers.fillMaxWidth(SIZE, 1.0F), null, 0.0F,
                            ComposeLambdas.composableLambda(-1502475373, new ObjectActionLambda(argSecond, differ), state),
                            state, 3078, 6);
                }
                else {
                    state.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
            {
                // Kind 2 expects a list whose elements are all JSONObjects, since each one is cast
                // below, and a holder of the currently selected slug string.
                ArrayList feature = (ArrayList) helper;
                ValueHolder item1 = (ValueHolder) data;
                LazyItemScope modifier = (LazyItemScope) arg1;
                Composer helper2 = (Composer) arg2;
                int flags = (Integer) arg3;
                int changed = flags;
                modifier.getClass();
                if (helper2.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Vertical arrangement with spacing 8; columnMeasurePolicy combines it with
                    // start alignment into the measure policy of the column node emitted next.
                    ClickableOptions items = new ClickableOptions(8.0F, true, new CoroutineGuard(2));
                    Layout2 action = ComposableLambdaKt.columnMeasurePolicy(items, ComposerConstants.START, helper2, 6);
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode and are then written onto the column node below.
                    int options = Long.hashCode(helper2.compoundKeyHash);
                    PersistentMap action1 = helper2.currentLocalMap();
                    Modifier logic = ColumnKt.materializeModifier(helper2, SIZE);
                    LayoutNode2.companion.getClass();
                    helper2.startReusableNode();
                    boolean equalizer = helper2.inserting;
                    // The node is created on first insertion; on recomposition the existing node
                    // is reused and only its properties are set again.
                    if (equalizer) {
                        helper2.createNode(CONTENT);
                    }
                    else {
                        helper2.useNode();
                    }
                    ComposerConstantsKey normalized = ComposerConstants.SET_MEASURE_POLICY;
                    ComposeUtils.set(normalized, helper2, action);
                    ComposerConstantsKey key = ComposerConstants.SET_LOCAL_MAP;
                    ComposeUtils.set(key, helper2, action1);
                    Integer left = options;
                    IntKey2 cobbleverse = ComposerConstants.SET_KEY_HASH;
                    ComposeUtils.set(cobbleverse, helper2, left);
                    // The modifier is set after commitUpdates, following the measure policy,
                    // locals and key hash; keep this order when adding properties.
                    ComposeUtils.commitUpdates(helper2);
                    ComposerConstantsKey configuration = ComposerConstants.SET_MODIFIER;
                    ComposeUtils.set(configuration, helper2, logic);
                    // Fixed heading with medium weight, emitted as the column's first child, ahead
                    // of the chips.
                    TextComponents.text("选择评价商品", null, 0L, 0L, null, FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0, null, helper2, 196614, 0, 131038);
                    // Replace group around the loop, so a changing number of chips does not shift
                    // the slots of later content; it is closed by endGroup(false) after the loop.
                    helper2.startReplaceGroup(1193828382);
                    int lhs = feature.size();
                    for (int uiTrigger = 0; uiTrigger < lhs; uiTrigger++) {
                        JSONObject info = (JSONObject) feature.get(uiTrigger);
                        // A chip is selected when the held string equals the item's productSlug
                        // field, read with an empty-string fallback.
                        boolean spriteIdentifier = CollectionUtilKt.areEqual((String) item1.getValue(),
                                JsonFields.optString(info, "productSlug", ""));
                        // The non-short-circuit | evaluates both change checks, so each one
                        // consumes its slot on every pass; the setter is rebuilt when the holder
                        // or this item changes.
                        boolean shouldUpdate = helper2.changed(item1) | helper2.changedInstance(info);
                        Object action2 = helper2.rememberedValue();
                        if (shouldUpdate || action2 == EMPTY) {
                            // Click action bound to this item and the selection holder.
                            action2 = new JsonIdSetter(info, item1, 2);
                            helper2.updateRememberedValue(action2);
                        }
                        ChoiceChips.chip(spriteIdentifier, (Action) action2,
                                ComposeLambdas.composableLambda(764871433, new ShopSectionRenderer(info, 2), helper2),
                                null, false, null, null, null, null, helper2, 384);
                    }
                    // First closes the replace group of the chip loop; endGroup(true) then closes
                    // the column node opened by startReusableNode.
                    helper2.endGroup(false);
                    helper2.endGroup(true);
                }
                else {
                    helper2.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
            {
                // Kind 3 passes two JSONObjects to TriFunctionLambda variant 3 as the body of a
                // full-width card.
                JSONObject subBrand = (JSONObject) helper;
                JSONObject data3 = (JSONObject) data;
                LazyItemScope floatRatio2 = (LazyItemScope) arg1;
                Composer data4 = (Composer) arg2;
                int flags = (Integer) arg3;
                floatRatio2.getClass();
                if (data4.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    BoxLayout.card(SizeModifiers.fillMaxWidth(SIZE, 1.0F), null, 0.0F,
                            ComposeLambdas.composableLambda(-987673619, new TriFunctionLambda(3, subBrand, data3), data4),
                            data4, 3078, 6);
                }
                else {
                    data4.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
            {
                // Kind 4 draws a four-tab navigation row. The FocusState2 holds the selected tab
                // index, and the ResetPage is the scope each item is placed in.
                ViewModel adapter = (ViewModel) helper;
                FocusState2 factory3SourcePrinter = (FocusState2) data;
                ResetPage feature = (ResetPage) arg1;
                Composer modifier = (Composer) arg2;
                int flags = (Integer) arg3;
                int changed = flags;
                feature.getClass();
                // When the caller left the scope's change bits (mask 6) unset, the composer is
                // asked directly: 4 marks the scope changed and 2 marks it unchanged. For example,
                // flags 0 with a new scope give changed = 4.
                if ((changed & 6) == 0) {
                    changed |= modifier.changed(feature) ? 4 : 2;
                }
                // The skip test now covers bit 0 and the scope bits with mask 19; with changed=18
                // the test is false, so the body may be skipped.
                if (modifier.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    // Each label is chosen per composition from isEnglish, giving either the
                    // English or the Chinese text.
                    String utils = adapter.isEnglish() ? "Home" : "首页";
                    String auth = utils;
                    // The vector named Outlined.Home is built on a 24 by 24 viewport only when the
                    // static field is still null, then cached there, so later compositions reuse
                    // the same ImageVector.
                    ImageVector information = RequestAction.homeIcon;
                    if (information == null) {
                        ImageVectorBuilder homeBuilder = new ImageVectorBuilder("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = Palette.defaultFillType;
                        long stroke = Color.black;
                        SolidBrush location = new SolidBrush(stroke);
                        PathBuilder dataElem = new PathBuilder(1);
                        dataElem.moveTo(12.0F, 5.69F);
                        dataElem.lineToRelative(5.0F, 4.5F);
                        dataElem.verticalLineTo(18.0F);
                        dataElem.horizontalLineToRelative(-2.0F);
                        dataElem.verticalLineToRelative(-6.0F);
                        dataElem.horizontalLineTo(9.0F);
                        dataElem.verticalLineToRelative(6.0F);
                        dataElem.horizontalLineTo(7.0F);
                        dataElem.verticalLineToRelative(-7.81F);
                        dataElem.lineToRelative(5.0F, -4.5F);
                        dataElem.moveTo(12.0F, 3.0F);
                        dataElem.lineTo(2.0F, 12.0F);
                        dataElem.horizontalLineToRelative(3.0F);
                        dataElem.verticalLineToRelative(8.0F);
                        dataElem.horizontalLineToRelative(6.0F);
                        dataElem.verticalLineToRelative(-6.0F);
                        dataElem.horizontalLineToRelative(2.0F);
                        dataElem.verticalLineToRelative(6.0F);
                        dataElem.horizontalLineToRelative(6.0F);
                        dataElem.verticalLineToRelative(-8.0F);
                        dataElem.horizontalLineToRelative(3.0F);
                        dataElem.lineTo(12.0F, 3.0F);
                        dataElem.close();
                        ImageVectorBuilder.addPath(homeBuilder, dataElem.nodes, location);
                        information = homeBuilder.build();
                        RequestAction.homeIcon = information;
                    }
                    // Tab index, stored in the third slot of each Trio and compared with the
                    // selected state below.
                    Integer pixel = 0;
                    Trio home = new Trio(auth, information, pixel);
                    String view = adapter.isEnglish() ? "Products" : "商城";
                    String debounce = view;
                    ImageVector multiple;
                    // In English mode the products icon comes from ButtonKit; otherwise a shopping
                    // bag vector is built lazily and cached statically, like the home icon.
                    if (adapter.isEnglish()) {
                        multiple = ButtonKit.productsIcon();
                    }
                    else {
                        multiple = BackgroundKt.shoppingBagIcon;
                        if (multiple == null) {
                            ImageVectorBuilder bagBuilder = new ImageVectorBuilder("Outlined.ShoppingBag", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = Palette.defaultFillType;
                            long overlay = Color.black;
                            SolidBrush desc = new SolidBrush(overlay);
                            PathBuilder translation = new PathBuilder(1);
                            translation.moveTo(18.0F, 6.0F);
                            translation.horizontalLineToRelative(-2.0F);
                            translation.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                            translation.reflectiveCurveTo(8.0F, 3.79F, 8.0F, 6.0F);
                            translation.horizontalLineTo(6.0F);
                            translation.curveTo(4.9F, 6.0F, 4.0F, 6.9F, 4.0F, 8.0F);
                            translation.verticalLineToRelative(12.0F);
                            translation.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            translation.horizontalLineToRelative(12.0F);
                            translation.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            translation.verticalLineTo(8.0F);
                            translation.curveTo(20.0F, 6.9F, 19.1F, 6.0F, 18.0F, 6.0F);
                            translation.close();
                            translation.moveTo(12.0F, 4.0F);
                            translation.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                            translation.horizontalLineToRelative(-4.0F);
                            translation.curveTo(10.0F, 4.9F, 10.9F, 4.0F, 12.0F, 4.0F);
                            translation.close();
                            translation.moveTo(18.0F, 20.0F);
                            translation.horizontalLineTo(6.0F);
                            translation.verticalLineTo(8.0F);
                            translation.horizontalLineToRelative(2.0F);
                            translation.verticalLineToRelative(2.0F);
                            translation.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            translation.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                            translation.verticalLineTo(8.0F);
                            translation.horizontalLineToRelative(4.0F);
                            translation.verticalLineToRelative(2.0F);
                            translation.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            translation.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                            translation.verticalLineTo(8.0F);
                            translation.horizontalLineToRelative(2.0F);
                            translation.verticalLineTo(20.0F);
                            translation.close();
                            ImageVectorBuilder.addPath(bagBuilder, translation.nodes, desc);
                            multiple = bagBuilder.build();
                            BackgroundKt.shoppingBagIcon = multiple;
                        }
                    }
                    Integer text = 1;
                    Trio price = new Trio(debounce, multiple, text);
                    String version = adapter.isEnglish() ? "Devices" : "设备";
                    String image = version;
                    // Same lazy static cache pattern, used for the devices tab icon.
                    ImageVector button = ColumnKt.bluetoothIcon;
                    if (button == null) {
                        ImageVectorBuilder bluetoothBuilder = new ImageVectorBuilder("Outlined.Bluetooth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = Palette.defaultFillType;
                        long cardBorder = Color.black;
                        SolidBrush clip = new SolidBrush(cardBorder);
                        PathBuilder bluetoothPath = new PathBuilder(1);
                        bluetoothPath.moveTo(17.71F, 7.71F);
                        bluetoothPath.lineTo(12.0F, 2.0F);
                        bluetoothPath.horizontalLineToRelative(-1.0F);
                        bluetoothPath.verticalLineToRelative(7.59F);
                        bluetoothPath.lineTo(6.41F, 5.0F);
                        bluetoothPath.lineTo(5.0F, 6.41F);
                        bluetoothPath.lineTo(10.59F, 12.0F);
                        bluetoothPath.lineTo(5.0F, 17.59F);
                        bluetoothPath.lineTo(6.41F, 19.0F);
                        bluetoothPath.lineTo(11.0F, 14.41F);
                        bluetoothPath.lineTo(11.0F, 22.0F);
                        bluetoothPath.horizontalLineToRelative(1.0F);
                        bluetoothPath.lineToRelative(5.71F, -5.71F);
                        bluetoothPath.lineToRelative(-4.3F, -4.29F);
                        bluetoothPath.lineToRelative(4.3F, -4.29F);
                        bluetoothPath.close();
                        bluetoothPath.moveTo(13.0F, 5.83F);
                        bluetoothPath.lineToRelative(1.88F, 1.88F);
                        bluetoothPath.lineTo(13.0F, 9.59F);
                        bluetoothPath.lineTo(13.0F, 5.83F);
                        bluetoothPath.close();
                        bluetoothPath.moveTo(14.88F, 16.29F);
                        bluetoothPath.lineTo(13.0F, 18.17F);
                        bluetoothPath.verticalLineToRelative(-3.76F);
                        bluetoothPath.lineToRelative(1.88F, 1.88F);
                        bluetoothPath.close();
                        ImageVectorBuilder.addPath(bluetoothBuilder, bluetoothPath.nodes, clip);
                        button = bluetoothBuilder.build();
                        ColumnKt.bluetoothIcon = button;
                    }
                    Integer hi = 2;
                    Trio host = new Trio(image, button, hi);
                    String viewModel = adapter.isEnglish() ? "Me" : "我的";
                    Trio[] tabs = new Trio[4];
                    tabs[0] = home;
                    tabs[1] = price;
                    tabs[2] = host;
                    // The fourth tab's icon comes from ProfileIcons instead of a locally cached
                    // path.
                    ImageVector personIcon = ProfileIcons.person();
                    Integer third = 3;
                    tabs[3] = new Trio(viewModel, personIcon, third);
                    // One navigation bar item per tab: label, icon and index
                    for (Trio section : CollectionUtilKt.listOf(tabs)) {
                        // Unpacks label, icon and index; the index cast goes through Number
                        // because the Trio stores boxed Integers.
                        String header = (String) section.first;
                        ImageVector d = (ImageVector) section.second;
                        int type = ((Number) section.third).intValue();
                        // A tab is selected when the stored index equals its own index; for
                        // example, state 2 highlights the devices tab.
                        boolean paint = factory3SourcePrinter.getIntValue() == type;
                        // changedInt runs for every tab to keep the slot order fixed. A new
                        // IntStateSetter is built only when the index differs or the slot is
                        // empty.
                        boolean def = modifier.changedInt(type);
                        Object block = modifier.rememberedValue();
                        if (def || block == EMPTY) {
                            block = new IntStateSetter(type, factory3SourcePrinter, 0);
                            modifier.updateRememberedValue(block);
                        }
                        // Only the scope bits (changed & 14) are passed on, combined with fixed
                        // flags. The icon and label are keyed composable lambdas that capture this
                        // tab's values.
                        NavigationBarItems.item(feature, paint, (Action) block,
                                ComposeLambdas.composableLambda(-1946690457, new TriFunctionLambda(d, header), modifier), null, false,
                                ComposeLambdas.composableLambda(-1244036668, new TextLambda(header, 6, (byte) 0), modifier), false, null,
                                modifier, changed & 14 | 1575936);
                    }
                }
                else {
                    modifier.skipToGroupEnd();
                }
                return unit;
            }
            case 5:
            {
                // Kind 5 lets the Feature fill a collector and then renders the collected items
                // with the ItemInfo.
                Feature list = (Feature) helper;
                ItemInfo event = (ItemInfo) data;
                ContentScope adapter = (ContentScope) arg1;
                Composer state = (Composer) arg2;
                int flags = (Integer) arg3;
                int changed = flags;
                if (state.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The collector is remembered once at this call site and reused across
                    // recompositions.
                    Object e = state.rememberedValue();
                    if (e == EMPTY) {
                        e = new ContentCollector();
                        state.updateRememberedValue(e);
                    }
                    ContentCollector collector = (ContentCollector) e;
                    // Cleared before refilling so that items from the previous composition do not
                    // pile up; list then adds the current items and render draws them.
                    collector.items.clear();
                    list.invoke(collector);
                    collector.render(event, state, 0);
                }
                else {
                    state.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
            {
                // Kind 6 shows the device scan panel driven by the ViewModel's scan state, with
                // onClick used to start a scan.
                ViewModel values = (ViewModel) helper;
                Action onClick = (Action) data;
                LazyItemScope data5 = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                int changed = flags;
                data5.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Column with horizontal padding 18 and vertical spacing 10. It holds the
                    // header row, the action button and an optional notice.
                    Modifier annotatedString = LayoutKt.paddingAxes(SIZE, 18.0F, 0.0F, 2);
                    ClickableOptions selector = new ClickableOptions(10.0F, true, new CoroutineGuard(2));
                    Layout2 issue = ComposableLambdaKt.columnMeasurePolicy(selector, ComposerConstants.START, composer, 6);
                    int data6 = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap secret = composer.currentLocalMap();
                    Modifier notice = ColumnKt.materializeModifier(composer, annotatedString);
                    LayoutNode2.companion.getClass();
                    composer.startReusableNode();
                    boolean preferences = composer.inserting;
                    if (preferences) {
                        composer.createNode(CONTENT);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerConstantsKey keep = ComposerConstants.SET_MEASURE_POLICY;
                    ComposeUtils.set(keep, composer, issue);
                    ComposerConstantsKey result2 = ComposerConstants.SET_LOCAL_MAP;
                    ComposeUtils.set(result2, composer, secret);
                    Integer dp = data6;
                    IntKey2 career = ComposerConstants.SET_KEY_HASH;
                    ComposeUtils.set(career, composer, dp);
                    ComposeUtils.commitUpdates(composer);
                    ComposerConstantsKey p = ComposerConstants.SET_MODIFIER;
                    ComposeUtils.set(p, composer, notice);
                    TextStyle validator = ComposerConstants.CENTER_VERTICALLY;
                    // Nested, vertically centered row holding the title and, while scanning, a
                    // progress indicator; endGroup(true) after its replace group closes it.
                    Painter pen = RememberPainter.rowMeasurePolicy(JsonFields.rowArrangement, validator, composer, 48);
                    int member = Long.hashCode(composer.compoundKeyHash);
                    PersistentMap domain = composer.currentLocalMap();
                    Modifier hierarchy = ColumnKt.materializeModifier(composer, SIZE);
                    composer.startReusableNode();
                    boolean option = composer.inserting;
                    if (option) {
                        composer.createNode(CONTENT);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtils.set(keep, composer, pen);
                    ComposeUtils.set(result2, composer, domain);
                    UpdateKt.setKeyHash(member, composer, career, composer);
                    ComposeUtils.set(p, composer, hierarchy);
                    // The title style comes from the AppState provided through AppLocals.current.
                    UserInfo constructor = ((AppState) composer.consume(AppLocals.current)).titleStyle;
                    // Weight 1 with fill lets the title take the remaining row width, so the
                    // indicator sits after it.
                    TextComponents.text("扫描添加设备", new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, constructor, composer, 6, 0, 65532);
                    // Each branch opens a replace group with its own key, so the indicator
                    // appearing or vanishing replaces only that group; endGroup(false) closes
                    // whichever group was opened.
                    if (values.getScanState().scanning) {
                        composer.startReplaceGroup(1460473633);
                        ProgressIndicators.circular(SizeModifiers.size(SIZE, 22.0F), Dimens.progressColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                    }
                    else {
                        composer.startReplaceGroup(1460565889);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // While a scan runs, the button calls ViewModel.stopScan through a remembered
                    // method reference that is rebuilt only if the ViewModel instance changes.
                    // Otherwise the action button runs onClick.
                    if (values.getScanState().scanning) {
                        composer.startReplaceGroup(-1937887941);
                        boolean modifier = composer.changedInstance(values);
                        Object launcher = composer.rememberedValue();
                        if (modifier || launcher == EMPTY) {
                            launcher = new MethodReference(0, values, ViewModel.class, "stopScan", "stopScan()V", 0, 5);
                            composer.updateRememberedValue(launcher);
                        }
                        ButtonKit.outlinedButton((Action) (FunctionAdapter) launcher, SizeModifiers.fillMaxWidth(SIZE, 1.0F), false, null, null, null, null,
                                CollectionUtilKt.stopButtonContent, composer, 805306416, 508);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-1937744225);
                        // The label shows the first-scan text when the device list is empty and a
                        // rescan text otherwise.
                        String scheme = values.getScanState().devices.isEmpty() ? "扫描添加设备" : "重新扫描";
                        BoxLayout.actionButton(scheme, false, SizeModifiers.fillMaxWidth(SIZE, 1.0F), onClick, composer, 384, 2);
                        composer.endGroup(false);
                    }
                    // The notice appears only while scanning with no devices found yet; the empty
                    // else group keeps the group structure the same in both cases.
                    if (values.getScanState().scanning && values.getScanState().devices.isEmpty()) {
                        composer.startReplaceGroup(1322973330);
                        String uriParser = "正在寻找 VELORA 功率计";
                        String prefix = "请转动曲柄唤醒设备，并将手机靠近功率计。";
                        BoxLayout.notice(uriParser, prefix, false, null, composer, 54, 12);
                    }
                    else {
                        composer.startReplaceGroup(-1937448795);
                    }
                    composer.endGroup(false);
                    // Closes the outer column node opened at the start of this branch.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
            {
                // Kind 7 hands the DeviceState and ViewModel to TriFunctionLambda variant 21 as
                // the body of a full-width card.
                DeviceState state2 = (DeviceState) data;
                ViewModel viewModel = (ViewModel) helper;
                LazyItemScope lazy = (LazyItemScope) arg1;
                Composer interactSource = (Composer) arg2;
                int flags = (Integer) arg3;
                int changed = flags;
                lazy.getClass();
                if (interactSource.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    BoxLayout.card(SizeModifiers.fillMaxWidth(SIZE, 1.0F), null, 0.0F,
                            ComposeLambdas.composableLambda(1817620560, new TriFunctionLambda(21, state2, viewModel), interactSource),
                            interactSource, 3078, 6);
                }
                else {
                    interactSource.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
            {
                List bundle = (List) helper;
                JSONObject statusCode = (JSONObject) data;
                LazyItemScope data7 = (LazyItemScope) arg1;
                Composer state3 = (Composer) arg2;
                int flags = (Integer) arg3;
                int changed = flags;
                data7.getClass();
                if (state3.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The first list element becomes the title, with an empty string for an empty
                    // list; the subtitle is the JSON name field, or empty if missing.
                    String information = (String) ListUtilKt.firstOrNull(bundle);
                    if (information == null) {
                        information = "";
                    }
                    String viewEvent = JsonFields.optString(statusCode, "name", "");
                    // Fills the width at a fixed height of 330, with padding 24 on all sides.
                    BoxLayout.titleBlock(information, viewEvent,
                            LayoutKt.paddingAll(SizeModifiers.height(SizeModifiers.fillMaxWidth(SIZE, 1.0F), 330.0F), 24.0F),
                            ThreadPools.headerStyle, state3, 3456, 0);
                }
                else {
                    state3.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
            {
                // Picks the snap target from the fling velocity and the current page offset
                PagerState state4 = (PagerState) helper;
                LayoutDirection delegate = (LayoutDirection) data;
                // arg1 is the fling velocity. arg3 is returned for fast positive flings and arg2
                // for fast negative ones.
                float x = (Float) arg1;
                float valuesElem = (Float) arg2;
                float count = (Float) arg3;
                float start = x;
                // The direction comes from the velocity and is then flipped for horizontal pagers
                // whose layout direction is not left-to-right.
                boolean valangle = EffectUtils.isScrollingForward(state4, start);
                if (state4.getLayoutInfo().orientation != Orientation.Vertical && delegate != LayoutDirection.Ltr) {
                    valangle = !valangle;
                }
                int num = state4.getLayoutInfo().pageSize;
                float cy;
                // A page size of zero gives an offset of 0 instead of dividing by zero.
                if (num == 0) {
                    cy = 0.0F;
                }
                else {
                    cy = EffectUtils.currentPageOffset(state4) / num;
                }
                // Fractional page offset. The int cast truncates toward zero, so the sign is kept:
                // cy = -1.7 gives -0.7.
                float cos = cy - (int) cy;
                Density prime = state4.density;
                // A velocity below 400 dp, converted with the pager's density, counts as slow. At
                // density 2 the limit is 800 px, so -1200 gives result 2 and returns arg2.
                if (Math.abs(start) < prime.toPx(400.0F)) {
                    result = 0;
                }
                else {
                    result = start > 0.0F ? 1 : 2;
                }
                if (result == 0) {
                    // Past half a page the direction alone decides: a forward scroll returns arg3
                    // and a backward one returns arg2.
                    if (Math.abs(cos) > 0.5F) {
                        value = !valangle ? valuesElem : count;
                    }
                    else {
                        // The threshold in pages is min(56 dp, half the page extent) divided by
                        // the extent. At density 2 with an extent of 1000 px it is 112 / 1000 =
                        // 0.112.
                        float rx = Math.abs(cy);
                        Density density = state4.density;
                        SnapPosition random = SnapPositions.START;
                        float accuracy = Math.min(density.toPx(56.0F), state4.pageExtent() / 2.0F);
                        float polar = Math.abs(accuracy / state4.pageExtent());
                        float min = polar;
                        boolean pickFirst;
                        // At or past the threshold, a forward scroll picks arg2 and a backward one
                        // arg3; below it, the candidate with the smaller absolute value wins.
                        if (rx >= min) {
                            pickFirst = valangle;
                        }
                        else {
                            pickFirst = Math.abs(valuesElem) < Math.abs(count);
                        }
                        value = pickFirst ? valuesElem : count;
                    }
                }
                else if (result == 1) {
                    value = count;
                }
                else if (result == 2) {
                    value = valuesElem;
                }
                return value;
            }
            case 10:
            {
                // Kind 10 builds an animated-color modifier. The Action supplies the target color
                // through derived state, and the Feature turns a draw block into the returned
                // Modifier.
                Action hierarchyListViewFactory = (Action) helper;
                Feature scheme2 = (Feature) data;
                Modifier state5 = (Modifier) arg1;
                Composer interactSource = (Composer) arg2;
                ((Integer) arg3).getClass();
                // All remember calls sit in one replace group so their slot order stays fixed;
                // endGroup(false) closes it before returning.
                interactSource.startReplaceGroup(759876635);
                Object chain = interactSource.rememberedValue();
                if (chain == EMPTY) {
                    // Derived state is created only on first composition and read through the
                    // StateHolder afterwards.
                    chain = SnapshotHolder.derivedStateOf(hierarchyListViewFactory);
                    interactSource.updateRememberedValue(chain);
                }
                StateHolder h2 = (StateHolder) chain;
                Object chip = interactSource.rememberedValue();
                if (chip == EMPTY) {
                    // The animatable is seeded from the derived color at first composition,
                    // together with the color converter and a threshold color.
                    SolidColor color = (SolidColor) h2.getValue();
                    long cornerSize = color.value;
                    TwoWayConverter action2 = VectorConverters.colorConverter;
                    long toggleable = VectorConverters.visibilityThreshold;
                    SolidColor activated = new SolidColor(toggleable);
                    chip = new ProductSource(color, action2, activated, 8);
                    interactSource.updateRememberedValue(chip);
                }
                ProductSource position = (ProductSource) chip;
                boolean modifier2 = interactSource.changedInstance(position);
                Object bar = interactSource.rememberedValue();
                // The effect block is rebuilt if the animatable instance changes; launchedEffect
                // receives Unit as its key argument.
                if (modifier2 || bar == EMPTY) {
                    bar = new LaunchedBlock(h2, position, null, 22);
                    interactSource.updateRememberedValue(bar);
                }
                EffectUtils.launchedEffect((Continuation) bar, interactSource, unit);
                AnimState receiver = position.animationState;
                boolean right = interactSource.changed(receiver);
                Object fab = interactSource.rememberedValue();
                // The draw block wraps the animation state and is rebuilt when that state object
                // changes.
                if (right || fab == EMPTY) {
                    fab = new ColorLayerBlock(receiver, 2);
                    interactSource.updateRememberedValue(fab);
                }
                Modifier rally = (Modifier) scheme2.invoke((Action) fab);
                interactSource.endGroup(false);
                return rally;
            }
            case 11:
            {
                // Kind 11 applies a span style's font to a range of the Spannable, with arg2 as
                // the start offset and arg3 as the end offset.
                Spannable spannable = (Spannable) helper;
                TypefaceResolverHolder draw = (TypefaceResolverHolder) data;
                SpanStyle size = (SpanStyle) arg1;
                int downx = (Integer) arg2;
                int downy = (Integer) arg3;
                FontFamily view2 = size.fontFamily;
                FontWeight cornerRadii = size.fontWeight;
                // A missing weight defaults to Normal, a missing style to 0 and a missing
                // synthesis to 65535.
                if (cornerRadii == null) {
                    cornerRadii = FontWeight.Normal;
                }
                FontStyle constraints = size.fontStyle;
                int geometry = constraints != null ? constraints.value : result;
                FontSynthesis boundary = size.fontSynthesis;
                int allowedTaps = boundary != null ? boundary.value : 65535;
                FontResolver handler = draw.resolver;
                TypefaceResult keyEvent = ((FontFamilyResolver) handler.loader).resolve(view2, cornerRadii, geometry, allowedTaps);
                Typeface coordinate;
                // If resolve did not yield a TypefaceResult, a new cache entry linked to the
                // previous one becomes lastResolved and its typeface is used; otherwise the
                // resolved value is taken. Both paths throw on a null typeface via getClass.
                if (!(keyEvent instanceof TypefaceResult)) {
                    TypefaceCacheEntry previous = handler.lastResolved;
                    Object next = (handler.lastResolved = new TypefaceCacheEntry(keyEvent, previous)).typeface;
                    next.getClass();
                    coordinate = (Typeface) next;
                }
                else {
                    Object resolved = keyEvent.value;
                    resolved.getClass();
                    coordinate = (Typeface) resolved;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take the typeface.
                spannable.setSpan(new CustomTypefaceSpan(1, coordinate), downx, downy, 33);
                return unit;
            }
            default:
            {
                // Any kind outside 0 to 11 builds a pointer-input modifier from the gesture
                // callbacks, using the PointerInputScope value as the input key.
                GestureCallbacks krate = (GestureCallbacks) helper;
                PointerInputScope scheme2 = (PointerInputScope) data;
                Modifier state6 = (Modifier) arg1;
                Composer screenshot2 = (Composer) arg2;
                ((Integer) arg3).getClass();
                screenshot2.startReplaceGroup(-102778667);
                // Coroutine scope remembered once for this call site and handed to the drag
                // handler.
                Object presenter = screenshot2.rememberedValue();
                if (presenter == EMPTY) {
                    presenter = EffectUtils.createCoroutineScope(screenshot2);
                    screenshot2.updateRememberedValue(presenter);
                }
                CoroutineScope push = (CoroutineScope) presenter;
                Object obj = screenshot2.rememberedValue();
                if (obj == EMPTY) {
                    // State initialised to null and shared by the dispose effect and the drag
                    // handler.
                    obj = StateFactory.mutableStateOf(null);
                    screenshot2.updateRememberedValue(obj);
                }
                ValueHolder min2 = (ValueHolder) obj;
                // Wraps the callbacks in updated state, so the handler can read the latest ones
                // without being rebuilt when only they change.
                ValueHolder position2 = StateFactory.rememberUpdatedState(krate, screenshot2);
                boolean status = screenshot2.changed(scheme2);
                Object scheduler = screenshot2.rememberedValue();
                if (status || scheduler == EMPTY) {
                    // The dispose block is rebuilt when scheme2 changes, and the effect is keyed
                    // on scheme2.
                    scheduler = new DisposeEffectLambda(7, min2, scheme2);
                    screenshot2.updateRememberedValue(scheduler);
                }
                EffectUtils.disposableEffect(scheme2, (Feature) scheduler, screenshot2);
                // The non-short-circuit | evaluates all three checks so each consumes its slot;
                // the handler is rebuilt when the scope, the key or the callbacks state changes.
                boolean owner = screenshot2.changedInstance(push) | screenshot2.changed(scheme2) | screenshot2.changed(position2);
                Object floatRatio = screenshot2.rememberedValue();
                if (owner || floatRatio == EMPTY) {
                    floatRatio = new DragHandler(push, min2, scheme2, position2);
                    screenshot2.updateRememberedValue(floatRatio);
                }
                PointerInputEventHandler reader = (PointerInputEventHandler) floatRatio;
                // pointerInput is keyed on scheme2, so a new key restarts the gesture handling
                // with the current handler.
                Modifier modifier = PointerInputModifiers.pointerInput(SIZE, scheme2, reader);
                screenshot2.endGroup(false);
                return modifier;
            }
        }
    }

    /**
     * General constructor: the caller must pair kind with a payload and an extra of the types that
     * branch casts to.
     */
    public ComposeSlot(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
