/*
 * Renders one of seven composable bodies chosen by the variant: a profile-save button, an
 * address-change button, a refund-submit button, a pair of sms/email tabs, a payment-method
 * section, a featured-products block and a list of claimable coupon cards. Each constructor fixes
 * the variant and stores what it captures in the same five untyped fields, whose meaning differs
 * per variant, so render must cast them back in the matching layout. render receives the receiver
 * scope, the composer and an integer of change flags, and each branch either emits its UI through
 * the composer or skips to the end of its group. Click actions are built once and cached in the
 * composer's remembered slot until a captured input changes.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class ContentLambda2 implements TriFunction {
    /**
     * Selects the render branch; the typed constructors fix 1 to 5, the generic one takes any
     * value, and any value other than 0 to 5 falls to the coupon-list branch.
     */
    public final int variant;
    /**
     * The four arg fields and state are generic slots; which captured object lands in which slot
     * is set per constructor, e.g. variant 3 stores its fourth ValueHolder in state rather than a
     * ViewModel.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object state;

    /**
     * Generic constructor taking the variant directly; render's branch 0 expects a ViewModel,
     * three ValueHolders and an Action in that order, and the default branch expects a ViewModel,
     * a Feature, product and selection JSONObjects and a FocusState2.
     */
    public ContentLambda2(ViewModel viewModel, Object obj, Object obj2, Object obj3, Object obj4, int i2) {
        this.variant = i2;
        this.state = viewModel;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    /**
     * Payment-method section (variant 4); the Config goes to arg4 and the three holders to arg1 to
     * arg3, all passed on to the PaymentContent body.
     */
    public ContentLambda2(ViewModel viewModel, Config config, ValueHolder valueHolder, ValueHolder valueHolder2, ValueHolder valueHolder3) {
        this.variant = 4;
        this.state = viewModel;
        this.arg4 = config;
        this.arg1 = valueHolder;
        this.arg2 = valueHolder2;
        this.arg3 = valueHolder3;
    }

    /**
     * Refund-submit button (variant 2); the holder in arg1 is the text whose trimmed length
     * decides whether the button is enabled.
     */
    public ContentLambda2(ViewModel viewModel, String s, ValueHolder valueHolder, ValueHolder valueHolder2, Action action) {
        this.variant = 2;
        this.state = viewModel;
        this.arg3 = s;
        this.arg1 = valueHolder;
        this.arg2 = valueHolder2;
        this.arg4 = action;
    }

    /**
     * Address-change button (variant 1); the holder in arg1 is the text that must be non-blank,
     * and the JSON in arg2 supplies the canChangeShippingAddress flag.
     */
    public ContentLambda2(ViewModel viewModel, JSONObject json, String s, ValueHolder valueHolder, Action action) {
        this.variant = 1;
        this.state = viewModel;
        this.arg2 = json;
        this.arg3 = s;
        this.arg1 = valueHolder;
        this.arg4 = action;
    }

    /**
     * Featured-products block (variant 5); the Action is passed to the title along with its
     * heading texts, and the list, map, ViewModel and Feature go to the inner column body.
     */
    public ContentLambda2(Action action, List list, LinkedHashMap map, ViewModel viewModel, Feature feature) {
        this.variant = 5;
        this.arg4 = action;
        this.arg1 = list;
        this.arg2 = map;
        this.state = viewModel;
        this.arg3 = feature;
    }

    /**
     * Sms/email tab row (variant 3); arg1 holds the selected key compared with each tab's key, and
     * the other four holders, including the one in state, go into each tab's click task.
     */
    public ContentLambda2(ValueHolder valueHolder, ValueHolder valueHolder2, ValueHolder valueHolder3, ValueHolder valueHolder4, ValueHolder valueHolder5) {
        this.variant = 3;
        this.arg1 = valueHolder;
        this.arg2 = valueHolder2;
        this.arg3 = valueHolder3;
        this.state = valueHolder4;
        this.arg4 = valueHolder5;
    }

    // the variant picks which captured content body is rendered
    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ViewModel viewModel = (ViewModel) this.state;
                ValueHolder valueHolder = (ValueHolder) this.arg1;
                ValueHolder valueHolder2 = (ValueHolder) this.arg2;
                ValueHolder valueHolder3 = (ValueHolder) this.arg3;
                Action action = (Action) this.arg4;
                // obj2 is the composer and obj3 the change flags; obj is not read here, only
                // variant 3 uses it as its TabRow.
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // The body runs only if shouldExecute allows it; its second argument is false just
                // when the flags hold bit 16 without bit 1, e.g. 16 gives false while 0 or 17 give
                // true, and a skipped body jumps to the group end instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The save button is disabled while the view model reports loading.
                    boolean enabled = !viewModel.isLoading();
                    UiModifier modifier = SizeType.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    // Bitwise | rather than || makes every changed call run each time, so the
                    // composer sees the same sequence of checks whatever the earlier results are.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed(valueHolder) | composer.changed(valueHolder2)
                            | composer.changed(valueHolder3) | composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ProfileEditTask is built and stored only when the slot still holds
                    // EmptyMarker, as on first composition, or when any captured input changed;
                    // otherwise the cached task is reused as the click action.
                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                        ProfileEditTask task = new ProfileEditTask(viewModel, valueHolder, valueHolder2, valueHolder3, action, 0);
                        composer.updateRememberedValue(task);
                        rememberedValue = task;
                    }
                    BoxLayout.button("保存个人资料", enabled, modifier, (Action) rememberedValue, composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ViewModel viewModel = (ViewModel) this.state;
                JSONObject jSONObject = (JSONObject) this.arg2;
                String s = (String) this.arg3;
                StateHolder holder = (ValueHolder) this.arg1;
                Action action = (Action) this.arg4;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The label switches to the in-progress text ("modifying…") while loading,
                    // otherwise reads "confirm address change".
                    String str = viewModel.isLoading() ? "正在修改…" : "确认修改地址";
                    // Enabled only when the entered text is not blank, nothing is loading and the
                    // JSON allows the change; optBoolean defaults to true, so JSON without
                    // canChangeShippingAddress still enables the button.
                    boolean z = !Strings.isBlank((String) holder.getValue()) && !viewModel.isLoading()
                            && jSONObject.optBoolean("canChangeShippingAddress", true);
                    UiModifier modifier = SizeType.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    // Same remember pattern as variant 0, keyed on the view model, string, text
                    // holder and action; the JSON is only read for the enabled flag and is not
                    // captured by the dispatcher.
                    boolean changed = composer2.changedInstance(viewModel) | composer2.changed(s) | composer2.changed(holder) | composer2.changed(action);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                        TaskDispatcher dispatcher = new TaskDispatcher(viewModel, s, holder, action, 2);
                        composer2.updateRememberedValue(dispatcher);
                        rememberedValue = dispatcher;
                    }
                    BoxLayout.button(str, z, modifier, (Action) rememberedValue, composer2, 384, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ViewModel viewModel = (ViewModel) this.state;
                String s = (String) this.arg3;
                ValueHolder valueHolder = (ValueHolder) this.arg1;
                ValueHolder valueHolder2 = (ValueHolder) this.arg2;
                Action action = (Action) this.arg4;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The label switches to "submitting…" while loading, otherwise reads "submit
                    // refund request".
                    String str2 = viewModel.isLoading() ? "正在提交…" : "提交退款申请";
                    // Enabled only when the trimmed text has at least two characters and nothing
                    // is loading, e.g. " a " trims to length 1 and disables the button while "ab"
                    // enables it.
                    boolean z2 = Strings.trim((String) valueHolder.getValue()).toString().length() >= 2 && !viewModel.isLoading();
                    UiModifier modifier = SizeType.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    boolean changed = composer3.changedInstance(viewModel) | composer3.changed(s) | composer3.changed(valueHolder)
                            | composer3.changed(valueHolder2) | composer3.changed(action);
                    Object rememberedValue = composer3.rememberedValue();
                    if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                        // RefundSubmit is rebuilt only when an input changes or the slot is empty,
                        // as in the other button branches.
                        Action submitAction = new RefundSubmit(viewModel, s, valueHolder, valueHolder2, action);
                        composer3.updateRememberedValue(submitAction);
                        rememberedValue = submitAction;
                    }
                    BoxLayout.button(str2, z2, modifier, (Action) rememberedValue, composer3, 384, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                StateHolder selected = (ValueHolder) this.arg1;
                ValueHolder valueHolder = (ValueHolder) this.arg2;
                ValueHolder valueHolder2 = (ValueHolder) this.arg3;
                ValueHolder valueHolder3 = (ValueHolder) this.state;
                ValueHolder valueHolder4 = (ValueHolder) this.arg4;
                // Here obj is the TabRow scope that the tabs are placed in.
                TabRow tabRow = (TabRow) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                // When the caller left the TabRow bits (2 and 4) unset, the composer is asked
                // whether the scope changed and sets 4 for changed or 2 for unchanged, so the
                // check below sees a settled state.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(tabRow) ? 4 : 2;
                }
                // The mask widens to 19 to take in the TabRow bits, e.g. flags 2 give 2 and pass
                // true, while 18 (unchanged scope, bit 16, no bit 1) passes false.
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // Exactly two tabs are built from a fixed list, keyed sms and email, labelled
                    // phone number and email.
                    Iterator iterator = CollectionUtilKt.listOf(new BilingualString[]{new BilingualString("sms", "手机号"),
                            new BilingualString("email", "邮箱")}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Guards the running index against int overflow; with two entries the
                        // index is only 0 or 1, so this never throws here.
                        if (index < 0) {
                            CollectionUtilKt.throwIndexOverflow();
                            throw null;
                        }
                        BilingualString bilingualString = (BilingualString) next;
                        // A tab shows as selected when the holder's current value equals its key,
                        // so a value matching neither key selects no tab.
                        boolean areEqual = CollectionUtilKt.areEqual((String) selected.getValue(), bilingualString.key);
                        // The click task is cached per tab and rebuilt when the selected holder or
                        // the entry changes.
                        boolean changed = composer4.changed(selected) | composer4.changed(bilingualString);
                        Object rememberedValue = composer4.rememberedValue();
                        if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                            rememberedValue = new CouponTask(bilingualString, selected, valueHolder, valueHolder2, valueHolder3, valueHolder4, 1);
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        // intValue4 & 14 forwards the TabRow bits to each tab, and the label
                        // composable is remembered under a fixed key with a TabLabel for this
                        // entry.
                        StateFactory.Tab(tabRow, areEqual, (Action) rememberedValue, TabStyles.colors(index, 2, composer4), null, false, null, null,
                                null, null, ComposableLambdas.rememberLambda(689329634, new TabLabel(bilingualString, 1), composer4), composer4,
                                intValue4 & 14, 48, 1016);
                        index = nextIndex;
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ViewModel viewModel = (ViewModel) this.state;
                Config config = (Config) this.arg4;
                ValueHolder valueHolder = (ValueHolder) this.arg1;
                ValueHolder valueHolder2 = (ValueHolder) this.arg2;
                ValueHolder valueHolder3 = (ValueHolder) this.arg3;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = (Integer) obj3;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Emits a "payment method" title, an element padded by 8, then a full-width
                    // surface whose content is a remembered PaymentContent (variant 5) holding the
                    // view model, config and three holders.
                    ShopScreens.TitleText("付款方式", null, composer5, 6, 2);
                    BoundsKt.applyBounds(composer5, SizeType.padding(EmptyModifier.INSTANCE, 8.0f));
                    BoxLayout.surface(SizeType.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), null, 0.0f,
                            ComposableLambdas.rememberLambda(-405566402,
                                    new PaymentContent(viewModel, config, valueHolder, valueHolder2, valueHolder3, 5), composer5),
                            composer5, 3078, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Action action = (Action) this.arg4;
                List list = (List) this.arg1;
                LinkedHashMap map = (LinkedHashMap) this.arg2;
                ViewModel viewModel = (ViewModel) this.state;
                Feature feature = (Feature) this.arg3;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Outer box padded 18 horizontally, with a measure policy built from 14 and
                    // the default alignment.
                    UiModifier paddedModifier = Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 18.0f, 0.0f, 2);
                    ColumnPolicy columnPolicy = Layout2.rememberBoxMeasurePolicy(new ClickableOptions(14.0f, true, new CoroutineGuard(2)),
                            ComposerConstants.defaultAlignment, composer6, 6);
                    // Each node takes the composer's current key hash and local map before it is
                    // emitted, then receives them through the node setters.
                    int compoundKeyHash = Long.hashCode(composer6.compoundKeyHash);
                    PersistentMap currentCompositionLocalScope = composer6.currentCompositionLocalMap();
                    UiModifier materializeModifier = ComposeHelper.materializeModifier(composer6, paddedModifier);
                    // emit the layout node, reusing it when not inserting
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(LayoutFactories.nodeConstructor);
                    } else {
                        composer6.useNode();
                    }
                    // Measure policy, locals and key hash are set before endNode and the modifier
                    // after it; the group opened here stays open for the title and column and is
                    // closed by end(true) below.
                    ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer6, columnPolicy);
                    ComposeUtils.set(ComposerConstants.setLocalMap, composer6, currentCompositionLocalScope);
                    ComposeUtils.set(ComposerConstants.setCompositeKeyHash, composer6, Integer.valueOf(compoundKeyHash));
                    ComposeUtils.endNode(composer6);
                    ComposeUtils.set(ComposerConstants.setModifier, composer6, materializeModifier);
                    // Title with fixed English and Chinese headings and an "all products →" text,
                    // passed together with the captured action.
                    BoxLayout.title("FEATURED PRODUCTS", "精选装备", "全部商品 →", action, composer6, 438, 0);
                    // The product column's content is a remembered ComposableBlock (variant 9)
                    // that receives the list, map, view model and feature.
                    ComposeUtils.column(SizeType.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), null, false,
                            ComposableLambdas.rememberLambda(-1537965133, new ComposableBlock(list, map, viewModel, feature, 9), composer6),
                            composer6, 3078, 6);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // The node setters are read once into locals because every nested node in the
                // coupon list reuses them.
                NodeSetter setModifier = ComposerConstants.setModifier;
                KeyHashSetter setCompositeKeyHash = ComposerConstants.setCompositeKeyHash;
                NodeSetter setLocalMap = ComposerConstants.setLocalMap;
                NodeSetter setMeasurePolicy = ComposerConstants.setMeasurePolicy;
                ViewModel viewModel = (ViewModel) this.state;
                Feature feature = (Feature) this.arg1;
                JSONObject product = (JSONObject) this.arg2;
                JSONObject selection = (JSONObject) this.arg3;
                FocusState2 focusState = (FocusState2) this.arg4;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = (Integer) obj3;
                HorizontalAlignment defaultAlignment = ComposerConstants.defaultAlignment;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Outer section: full width, 16 horizontal padding, children stacked by a
                    // policy built from 10 and the default alignment.
                    UiModifier sectionModifier = SizeType.fillMaxWidth(Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2), 1.0f);
                    ColumnPolicy sectionPolicy = Layout2.rememberBoxMeasurePolicy(new ClickableOptions(10.0f, true, new CoroutineGuard(2)),
                            defaultAlignment, composer7, 6);
                    int compoundKeyHash3 = Long.hashCode(composer7.compoundKeyHash);
                    PersistentMap currentCompositionLocalScope3 = composer7.currentCompositionLocalMap();
                    UiModifier materializeModifier3 = ComposeHelper.materializeModifier(composer7, sectionModifier);
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(LayoutFactories.nodeConstructor);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer7, sectionPolicy);
                    ComposeUtils.set(setLocalMap, composer7, currentCompositionLocalScope3);
                    CompositionHashes.update(compoundKeyHash3, composer7, setCompositeKeyHash, composer7);
                    ComposeUtils.set(setModifier, composer7, materializeModifier3);
                    // The "claimable coupons" heading uses the headline style read from the
                    // current TypeScale composition local.
                    TextAppearance headline = ((TypeScale) composer7.consume(TypeScaleLocals.local)).headline;
                    Widgets.text("可领优惠券", null, 0L, 0L, null, TextWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, headline,
                            composer7, 196614, 0, 65502);
                    // The coupon loop sits inside one replace group, so a changing number of cards
                    // is closed by the single end(false) after the loop.
                    composer7.startReplaceGroup(290715111);
                    // One card is emitted per JSON object in the view model's coupon list as read
                    // during this composition; an empty list leaves only the heading.
                    for (JSONObject jSONObject : (List<JSONObject>) viewModel.couponList.getValue()) {
                        // Card modifier chain: full width, clipped to radius 14, filled with a
                        // fixed card colour, bordered 1 wide in the surface colour and padded 13
                        // inside.
                        UiModifier clipped = Clipping.clip(SizeType.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), CornerShapes.rounded(14.0f));
                        long cardColor = ColorValues.fromArgb(4294966250L);
                        OutlineShape rectangleShape = Widgets.rectangleShape;
                        UiModifier withBackground = Backgrounds.background(clipped, cardColor, rectangleShape);
                        long j = ThemeColors.surfaceColor;
                        UiModifier cardModifier = Paddings.paddingAll(Borders.border(withBackground, 1.0f, j, CornerShapes.rounded(14.0f)), 13.0f);
                        VerticalAlignment centerVertically = ComposerConstants.centerVertically;
                        // Each card is a row with vertically centred children: a badge box, a
                        // weighted info column and a claim button.
                        RowPolicy rowPolicy = Rows.rememberMeasurePolicy(new ClickableOptions(11.0f, true, new CoroutineGuard(2)),
                                centerVertically, composer7, 54);
                        int rowKeyHash = Long.hashCode(composer7.compoundKeyHash);
                        PersistentMap rowLocals = composer7.currentCompositionLocalMap();
                        UiModifier rowModifier = ComposeHelper.materializeModifier(composer7, cardModifier);
                        composer7.startReusableNode();
                        if (composer7.inserting) {
                            composer7.createNode(LayoutFactories.nodeConstructor);
                        } else {
                            composer7.useNode();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer7, rowPolicy);
                        ComposeUtils.set(setLocalMap, composer7, rowLocals);
                        CompositionHashes.update(rowKeyHash, composer7, setCompositeKeyHash, composer7);
                        ComposeUtils.set(setModifier, composer7, rowModifier);
                        // The badge is a 36-square box clipped to radius 8 and filled with the
                        // surface colour, with its single "coupon" glyph centred.
                        UiModifier badgeModifier = Backgrounds.background(
                                Clipping.clip(SizeType.size(EmptyModifier.INSTANCE, 36.0f), CornerShapes.rounded(8.0f)), j, rectangleShape);
                        LayoutPolicy badgePolicy = Boxes.measurePolicy(ComposerConstants.center, false);
                        int badgeKeyHash = Long.hashCode(composer7.compoundKeyHash);
                        PersistentMap badgeLocals = composer7.currentCompositionLocalMap();
                        UiModifier badgeMaterialized = ComposeHelper.materializeModifier(composer7, badgeModifier);
                        composer7.startReusableNode();
                        if (composer7.inserting) {
                            composer7.createNode(LayoutFactories.nodeConstructor);
                        } else {
                            composer7.useNode();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer7, badgePolicy);
                        ComposeUtils.set(setLocalMap, composer7, badgeLocals);
                        CompositionHashes.update(badgeKeyHash, composer7, setCompositeKeyHash, composer7);
                        ComposeUtils.set(setModifier, composer7, badgeMaterialized);
                        Widgets.text("券", null, 0L, TextUnits.sp(12), null, TextWeight.HEAVY, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer7, 199686, 0, 131030);
                        // Closes the badge node; the later end(true) calls close the info column
                        // and then the card row, in the reverse of their opening order.
                        composer7.end(true);
                        // Weight 1 with fill true lets the info column take the width left between
                        // the badge and the button.
                        WeightModifier weightModifier = new WeightModifier(1.0f, true);
                        ColumnPolicy infoPolicy = Layout2.rememberBoxMeasurePolicy(new ClickableOptions(3.0f, true, new CoroutineGuard(2)),
                                defaultAlignment, composer7, 6);
                        int infoKeyHash = Long.hashCode(composer7.compoundKeyHash);
                        PersistentMap infoLocals = composer7.currentCompositionLocalMap();
                        UiModifier infoModifier = ComposeHelper.materializeModifier(composer7, weightModifier);
                        composer7.startReusableNode();
                        if (composer7.inserting) {
                            composer7.createNode(LayoutFactories.nodeConstructor);
                        } else {
                            composer7.useNode();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer7, infoPolicy);
                        ComposeUtils.set(setLocalMap, composer7, infoLocals);
                        CompositionHashes.update(infoKeyHash, composer7, setCompositeKeyHash, composer7);
                        ComposeUtils.set(setModifier, composer7, infoModifier);
                        // A missing name or label field falls back to an empty string.
                        String name = JsonFields.getString(jSONObject, "name", "");
                        TextWeight bold = TextWeight.BOLD;
                        Widgets.text(name, null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 196608, 0, 131038);
                        Widgets.text(JsonFields.getString(jSONObject, "label", ""), null, ThemeColors.secondaryColor, TextUnits.sp(11), null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 3072, 0, 131058);
                        // The extra-savings line appears only for a positive amount; org.json's
                        // optDouble returns NaN for a missing key and NaN > 0 is false, so a
                        // coupon without the field hides it.
                        if (jSONObject.optDouble("estimatedDiscountAmount") > 0.0) {
                            // Each branch opens its own replace group with a distinct key, the
                            // else one empty, so switching between showing and hiding the line
                            // swaps that group.
                            composer7.startReplaceGroup(1495267289);
                            Widgets.text(Concat.plus("当前规格预计再省 ¥",
                                    JsonFields.formatAmount(jSONObject.optDouble("estimatedDiscountAmount"))), null, AccentColors.highlight,
                                    TextUnits.sp(11), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 200064, 0, 131026);
                            composer7.end(false);
                        } else {
                            composer7.startReplaceGroup(1495697817);
                            composer7.end(false);
                        }
                        composer7.end(true);
                        // The button is actionable (1) when the coupon is claimed, claimable or
                        // needs login; e.g. claimed false, claimable false and claimStatus
                        // sold_out give 0.
                        int i2 = !jSONObject.optBoolean("claimed", false) && !jSONObject.optBoolean("claimable", false)
                                && !JsonFields.getString(jSONObject, "claimStatus", "").equals("login_required") ? 0 : 1;
                        // Label priority: claimed (buy with coupon), then login_required (log in
                        // to claim), then claimable (claim and buy), then sold_out, ineligible and
                        // not_started, and anything else shows the limit-reached text; so a
                        // claimable coupon needing login shows the login label.
                        String str4 = jSONObject.optBoolean("claimed", false) ? "用券购买"
                                : JsonFields.getString(jSONObject, "claimStatus", "").equals("login_required") ? "登录领取"
                                : jSONObject.optBoolean("claimable", false) ? "领取并购买"
                                : JsonFields.getString(jSONObject, "claimStatus", "").equals("sold_out") ? "已领完"
                                : JsonFields.getString(jSONObject, "claimStatus", "").equals("ineligible") ? "暂不可领"
                                : JsonFields.getString(jSONObject, "claimStatus", "").equals("not_started") ? "待生效"
                                : "已达上限";
                        // The click task is cached per card and rebuilt when the view model,
                        // feature, coupon, product or selection changes.
                        boolean changed3 = composer7.changedInstance(viewModel) | composer7.changed(feature) | composer7.changedInstance(jSONObject)
                                | composer7.changedInstance(product) | composer7.changedInstance(selection);
                        Object rememberedValue3 = composer7.rememberedValue();
                        if (changed3 || rememberedValue3 == EmptyMarker.INSTANCE) {
                            rememberedValue3 = new CouponTask(viewModel, feature, jSONObject, product, selection, focusState, 4);
                            composer7.updateRememberedValue(rememberedValue3);
                        }
                        // Even an actionable coupon's button is disabled while the view model is
                        // loading.
                        boolean z3 = i2 != 0 && !viewModel.isLoading();
                        // The button uses the surface colour for its container, 10 by 8 padding,
                        // and a remembered LabelContent (variant 4) showing the chosen label.
                        IconFactory.card((Action) rememberedValue3, null, z3, null, ButtonStyles.colors(j, ThemeColors.contentColor, 0L, 0L, composer7, 12),
                                null, null, new Padding(10.0f, 8.0f, 10.0f, 8.0f),
                                ComposableLambdas.rememberLambda(916704783, new LabelContent(str4, 4), composer7), composer7, 817889280, 362);
                        // Closes the card row opened for this coupon.
                        composer7.end(true);
                    }
                    // end(false) closes the replace group around the loop and end(true) then
                    // closes the outer section node.
                    composer7.end(false);
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
