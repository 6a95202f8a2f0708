/*
 * Renders one of four Compose UI blocks chosen by the branch field, each called with a Composer
 * and an Integer change mask and returning Unit. Branch 0 draws text fields and a checkbox, each
 * bound to a ValueHolder through a remembered ClickHandler. Branch 1 forwards its values to a
 * section helper, and branch 2 draws a button whose click handler wraps the view model and
 * holders. Any other branch draws an order card from JSON data. Every layout node opened with
 * startReusableNode is closed by a matching end(true) in nesting order.
 */
package unnamed;

import org.json.JSONObject;

public final class AddressFormContent implements Function2 {
    /**
     * Selects the case in invoke: 0, 1 and 2 pick their own cases, and any other value falls to
     * the order-card default.
     */
    public final int branch;
    /**
     * Captured values whose types depend on branch. For example, branch 2 reads a ViewModel from
     * fifth and an Action from sixth, while the default branch reads JSONObjects from first and
     * fifth; a mismatch makes the casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fixes branch 2 and stores the view model in fifth and the action in sixth, matching the
     * slots the branch-2 case casts them back from; the four holders go into first through fourth.
     */
    public AddressFormContent(ViewModel viewModel, Action action, ValueHolder valueHolder, ValueHolder valueHolder2, ValueHolder valueHolder3, ValueHolder valueHolder4) {
        this.branch = 2;
        this.fifth = viewModel;
        this.first = valueHolder;
        this.sixth = action;
        this.second = valueHolder2;
        this.third = valueHolder3;
        this.fourth = valueHolder4;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        // Sentinel the composer returns from rememberedValue when nothing is stored, so every
        // remember check below compares against it.
        EmptyValue paint = EmptyMarker.INSTANCE;
        // Node factory handed to createNode whenever the composer is inserting a new layout node
        // rather than reusing one.
        Applier applier = ColorScheme.NODE_FACTORY;
        // Base modifier given to materialize for nodes that need no extra layout modifier.
        EmptyModifier material = EmptyModifier.INSTANCE;
        switch (branch) {
            case 0:
                ValueHolder form = (ValueHolder) this.first;
                ValueHolder name = (ValueHolder) this.second;
                ValueHolder phone = (ValueHolder) this.third;
                ValueHolder region = (ValueHolder) this.fourth;
                ValueHolder detail = (ValueHolder) this.fifth;
                ValueHolder tag = (ValueHolder) this.sixth;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute agrees, given bit 0 of the mask and
                // whether the low two bits differ from 2. Otherwise skipToGroupEnd keeps this
                // group's previous output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str1 = (String) form.getValue();
                    // The change callback is recreated when its holder changed or nothing is remembered yet.
                    boolean formChanged = composer.changed(form);
                    Object onFormChange = composer.rememberedValue();
                    if (formChanged || onFormChange == paint) {
                        onFormChange = new ClickHandler(form, 11);
                        composer.updateRememberedValue(onFormChange);
                    }
                    // The first field shows the first holder's string and reports edits through
                    // the remembered handler; the trailing int arguments are passed to textField
                    // unchanged.
                    CoroutineBuilderKt.textField(str1, (Feature) onFormChange, "收货人", null, 0, 0, composer, 384, 56);
                    String str2 = (String) name.getValue();
                    // Repeats the remember pattern for the second holder. The six holders each get
                    // their own ClickHandler with a distinct int argument, 11 through 16, and the
                    // remembered slots are read in the same fixed order on every pass.
                    boolean nameChanged = composer.changed(name);
                    Object onNameChange = composer.rememberedValue();
                    if (nameChanged || onNameChange == paint) {
                        onNameChange = new ClickHandler(name, 12);
                        composer.updateRememberedValue(onNameChange);
                    }
                    CoroutineBuilderKt.textField(str2, (Feature) onNameChange, "手机号", null, 0, 4, composer, 196992, 24);
                    String str3 = (String) phone.getValue();
                    boolean phoneChanged = composer.changed(phone);
                    Object onPhoneChange = composer.rememberedValue();
                    if (phoneChanged || onPhoneChange == paint) {
                        onPhoneChange = new ClickHandler(phone, 13);
                        composer.updateRememberedValue(onPhoneChange);
                    }
                    CoroutineBuilderKt.textField(str3, (Feature) onPhoneChange, "省 / 市 / 区", "例如：广东省 深圳市 南山区", 0, 0, composer, 3456, 48);
                    String str4 = (String) region.getValue();
                    boolean regionChanged = composer.changed(region);
                    Object onRegionChange = composer.rememberedValue();
                    if (regionChanged || onRegionChange == paint) {
                        onRegionChange = new ClickHandler(region, 14);
                        composer.updateRememberedValue(onRegionChange);
                    }
                    CoroutineBuilderKt.textField(str4, (Feature) onRegionChange, "详细地址", "街道、门牌号、楼栋和房间号", 2, 0, composer, 28032, 32);
                    String str5 = (String) detail.getValue();
                    boolean detailChanged = composer.changed(detail);
                    Object onDetailChange = composer.rememberedValue();
                    if (detailChanged || onDetailChange == paint) {
                        onDetailChange = new ClickHandler(detail, 15);
                        composer.updateRememberedValue(onDetailChange);
                    }
                    CoroutineBuilderKt.textField(str5, (Feature) onDetailChange, "地址标签（选填）", "例如：家、公司", 0, 0, composer, 3456, 48);
                    TextStyle iconStyle = ComposerConstants.ICON_STYLE;
                    // Painter for the outer node that holds the checkbox and its labels; the
                    // painter setter below stores it on that node.
                    Painter painter = RememberPainter.rememberImagePainter(JsonFields.ICON_RES, iconStyle, composer, 48);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR of its upper
                    // and lower halves before the hash setter writes it to the node.
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializedModifier = ColumnKt.materialize(composer, material);
                    // Opens a reusable node: a new node is created while inserting, otherwise the
                    // existing one is reused. The setters that follow then refresh the painter,
                    // local map, key hash and modifier on it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ScreenContentLambda painterSetter = ComposerConstants.PAINTER_SETTER;
                    ComposeUtils.set(painterSetter, composer, painter);
                    ScreenContentLambda localMapSetter = ComposerConstants.LOCAL_MAP_SETTER;
                    ComposeUtils.set(localMapSetter, composer, currentCompositionLocalMap);
                    IntSetterKey hashSetter = ComposerConstants.HASH_SETTER;
                    ComposeUtils.set(hashSetter, composer, Integer.valueOf(compositeKeyHash));
                    ComposeUtils.endSetters(composer);
                    ScreenContentLambda modifierSetter = ComposerConstants.MODIFIER_SETTER;
                    ComposeUtils.set(modifierSetter, composer, materializedModifier);
                    // Unboxes the sixth holder's value, so that holder must contain a non-null
                    // Boolean or this line throws.
                    boolean checked = (Boolean) tag.getValue();
                    boolean tagChanged = composer.changed(tag);
                    Object onTagChange = composer.rememberedValue();
                    if (tagChanged || onTagChange == paint) {
                        onTagChange = new ClickHandler(tag, 16);
                        composer.updateRememberedValue(onTagChange);
                    }
                    // The checkbox shows the sixth holder's Boolean and reports toggles through
                    // its remembered handler.
                    Checkbox.checkbox(checked, (Feature) onTagChange, null, false, null, composer, 0);
                    // Inner node opened inside the outer one, holding the two label texts.
                    ColumnPainter labelPainter = ComposableLambdaKt.rememberPainter(JsonFields.ANIMATION_RES, ComposerConstants.CENTER_ALIGNMENT, composer, 0);
                    int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap labelLocalMap = composer.currentCompositionLocalMap();
                    Modifier labelModifier = ColumnKt.materialize(composer, material);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(painterSetter, composer, labelPainter);
                    ComposeUtils.set(localMapSetter, composer, labelLocalMap);
                    ComposeHelper.setCompositeKeyHash(labelKeyHash, composer, hashSetter, composer);
                    ComposeUtils.set(modifierSetter, composer, labelModifier);
                    // Bold title text, followed by a caption in the secondary color at 12 sp.
                    ResponseCloser.text("设为默认地址", null, 0L, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    ResponseCloser.text("下单时优先使用此地址", null, ColorTokens.TEXT_SECONDARY, SnapshotKt.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    // Closes the inner label node and then the outer node, in reverse order of
                    // opening, which keeps the composer's node nesting balanced.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                String str6 = (String) this.first;
                String str7 = (String) this.second;
                String str8 = (String) this.third;
                String str9 = (String) this.fourth;
                ContentSlot contentSlot = (ContentSlot) this.fifth;
                Action action2 = (Action) this.sixth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes all six captured values to section unchanged, with a mask computed by
                // changedMask; this branch has no skip check of its own.
                CoroutineBuilderKt.section(str6, str7, str8, str9, contentSlot, action2, composer2, CoroutineBuilderKt.changedMask(28087));
                return Unit.INSTANCE;
            case 2:
                ViewModel viewModel = (ViewModel) this.fifth;
                ValueHolder form2 = (ValueHolder) this.first;
                Action action3 = (Action) this.sixth;
                ValueHolder valueHolder = (ValueHolder) this.second;
                ValueHolder name2 = (ValueHolder) this.third;
                ValueHolder valueHolder2 = (ValueHolder) this.fourth;
                Composer composer3 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The button is enabled only while the view model reports that it is not
                    // loading.
                    boolean enabled = !viewModel.getIsLoading();
                    // Bitwise | rather than || makes all three changed checks run on every pass.
                    // The handler is rebuilt when the view model instance, the first holder or the
                    // action changes.
                    boolean invalid = composer3.changedInstance(viewModel) | composer3.changed(form2) | composer3.changed(action3);
                    Object onClick = composer3.rememberedValue();
                    if (invalid || onClick == paint) {
                        // The handler captures the view model, all four holders and the action,
                        // but only the three values checked above cause it to be rebuilt.
                        ActionHandler handler = new ActionHandler(viewModel, valueHolder, form2, name2, valueHolder2, action3, 0);
                        composer3.updateRememberedValue(handler);
                        onClick = handler;
                    }
                    // The button content is a composable lambda keyed by a fixed int and built
                    // around the view model.
                    IconFactory.button((Action) onClick, null, enabled, null, null, null, ComposeLambdas.composableLambda(1804442720, new ContentLambda(4, viewModel), composer3), composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Default branch for any branch value other than 0, 1 or 2. It expects first and
                // fifth to be JSONObjects and the other four fields to be Strings.
                JSONObject afterSale = (JSONObject) this.first;
                String title = (String) this.second;
                String status = (String) this.third;
                String refundText = (String) this.fourth;
                JSONObject orderDetail = (JSONObject) this.fifth;
                String serialNumber = (String) this.sixth;
                Composer composer4 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    // Outer column node, whose painter is built from a 13f options value and
                    // centered alignment.
                    ClickableOptions avatarSize = new ClickableOptions(13.0f, true, new CoroutineGuard(2));
                    Alignment centerAlignment = ComposerConstants.CENTER_ALIGNMENT;
                    ColumnPainter avatarVector = ComposableLambdaKt.rememberPainter(avatarSize, centerAlignment, composer4, 6);
                    int compositeKeyHash2 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap = composer4.currentCompositionLocalMap();
                    Modifier materializedModifier2 = ColumnKt.materialize(composer4, material);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(applier);
                    } else {
                        composer4.useNode();
                    }
                    ScreenContentLambda painterSetter2 = ComposerConstants.PAINTER_SETTER;
                    ComposeUtils.set(painterSetter2, composer4, avatarVector);
                    ScreenContentLambda localMapSetter2 = ComposerConstants.LOCAL_MAP_SETTER;
                    ComposeUtils.set(localMapSetter2, composer4, compositionLocalMap);
                    IntSetterKey hashSetter2 = ComposerConstants.HASH_SETTER;
                    ComposeUtils.set(hashSetter2, composer4, Integer.valueOf(compositeKeyHash2));
                    ComposeUtils.endSetters(composer4);
                    ScreenContentLambda modifierSetter2 = ComposerConstants.MODIFIER_SETTER;
                    ComposeUtils.set(modifierSetter2, composer4, materializedModifier2);
                    TextStyle actionStyle = ComposerConstants.ICON_STYLE;
                    // Row node inside the outer column, holding the title label and a weighted
                    // detail column.
                    ClickableOptions goodsSize = new ClickableOptions(14.0f, true, new CoroutineGuard(2));
                    Painter goodsRow = RememberPainter.rememberImagePainter(goodsSize, actionStyle, composer4, 54);
                    int compositeKeyHash3 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap2 = composer4.currentCompositionLocalMap();
                    Modifier materializedModifier3 = ColumnKt.materialize(composer4, material);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(applier);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.set(painterSetter2, composer4, goodsRow);
                    ComposeUtils.set(localMapSetter2, composer4, compositionLocalMap2);
                    ComposeHelper.setCompositeKeyHash(compositeKeyHash3, composer4, hashSetter2, composer4);
                    ComposeUtils.set(modifierSetter2, composer4, materializedModifier3);
                    // Label pairing title and status, given a fixed width of 88 on the base
                    // modifier.
                    BoxLayout.labeledText(title, status, Dimensions.width(material, 88.0f), composer4, 384);
                    // A weight of 1 is checked and clamped before it is applied.
                    if (!(1.0F > 0.0)) {
                        RequireChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // With the constant 1.0 the check passes and the clamp keeps 1.0; only values
                    // above Float.MAX_VALUE would be capped.
                    WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    ColumnPainter detailColumn = ComposableLambdaKt.rememberPainter(new ClickableOptions(5.0f, true, new CoroutineGuard(2)), centerAlignment, composer4, 6);
                    int compositeKeyHash4 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap3 = composer4.currentCompositionLocalMap();
                    // This node is materialized with the weight modifier instead of the plain base
                    // modifier.
                    Modifier materializedModifier4 = ColumnKt.materialize(composer4, weight);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(applier);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.set(painterSetter2, composer4, detailColumn);
                    ComposeUtils.set(localMapSetter2, composer4, compositionLocalMap3);
                    ComposeHelper.setCompositeKeyHash(compositeKeyHash4, composer4, hashSetter2, composer4);
                    ComposeUtils.set(modifierSetter2, composer4, materializedModifier4);
                    // Each branch opens a replaceable group with its own key, and both are closed
                    // by the shared end below, so the composer records which branch ran. Refund
                    // text appears only when it is non-blank.
                    if (!StringOps.isBlank(refundText)) {
                        composer4.startReplaceableGroup(1761564842);
                        BoxLayout.coloredText(refundText, ColorKt.color(4286605568L), composer4, 48, 0);
                    } else {
                        composer4.startReplaceableGroup(-1226027265);
                    }
                    composer4.end(false);
                    // Status text styled with titleMedium, read from the current typography
                    // composition local.
                    ResponseCloser.text(status, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, ((Typography) composer4.consume(AppLocals.LocalTypography)).titleMedium, composer4, 0, 3120, 55294);
                    // Specification from the order detail, with an empty string as the passed
                    // fallback. Blank values become null and hide the line, so "" or "  " shows
                    // nothing, while any non-blank value is drawn in the secondary color.
                    String specification = JsonFields.optString(orderDetail, "specification", "");
                    String shownSpecification = StringOps.isBlank(specification) ? null : specification;
                    if (shownSpecification == null) {
                        composer4.startReplaceableGroup(-1225816714);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceableGroup(-1225816713);
                        ResponseCloser.text(shownSpecification, null, ColorTokens.TEXT_SECONDARY, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer4, 0, 3120, 120826);
                        composer4.end(false);
                    }
                    // Closes the detail column and then the goods row; the outer column stays open
                    // for the card below.
                    composer4.end(true);
                    composer4.end(true);
                    // Card modifier built in this order: full width, clipped to an 11f rounded
                    // corner, card background, then padding of 13f and 11f.
                    Modifier cardModifier = ListUtilKt.padding(Box.background(CoroutineBuilderKt.clipRounded(Dimensions.fillMaxWidth(material, 1.0f), Shapes.roundedCorner(11.0f)), ColorTokens.CARD_BACKGROUND, ResponseCloser.CARD_SHAPE), 13.0f, 11.0f);
                    TextStyle captionStyle = ComposerConstants.CAPTION_STYLE;
                    Painter cardRow = RememberPainter.rememberImagePainter(JsonFields.ICON_RES, captionStyle, composer4, 48);
                    int compositeKeyHash5 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap4 = composer4.currentCompositionLocalMap();
                    Modifier materializedModifier5 = ColumnKt.materialize(composer4, cardModifier);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(applier);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.set(painterSetter2, composer4, cardRow);
                    ComposeUtils.set(localMapSetter2, composer4, compositionLocalMap4);
                    ComposeHelper.setCompositeKeyHash(compositeKeyHash5, composer4, hashSetter2, composer4);
                    ComposeUtils.set(modifierSetter2, composer4, materializedModifier5);
                    // Second weighted column, with the same check and clamp, for the serial-number
                    // block inside the card.
                    float weightValue = 1.0F;
                    if (!(1.0F > 0.0)) {
                        RequireChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight2 = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                    ColumnPainter snColumn = ComposableLambdaKt.rememberPainter(new ClickableOptions(3.0f, true, new CoroutineGuard(2)), centerAlignment, composer4, 6);
                    int compositeKeyHash6 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap5 = composer4.currentCompositionLocalMap();
                    Modifier materializedModifier6 = ColumnKt.materialize(composer4, weight2);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(applier);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.set(painterSetter2, composer4, snColumn);
                    ComposeUtils.set(localMapSetter2, composer4, compositionLocalMap5);
                    ComposeHelper.setCompositeKeyHash(compositeKeyHash6, composer4, hashSetter2, composer4);
                    ComposeUtils.set(modifierSetter2, composer4, materializedModifier6);
                    long secondaryColor = ColorTokens.TEXT_SECONDARY;
                    ResponseCloser.text("序列号 SN", null, secondaryColor, SnapshotKt.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 3078, 0, 131058);
                    // Serial number from the order detail, with "--" passed as the fallback text.
                    String sn = JsonFields.optString(orderDetail, "sn", "--");
                    FontWeight bold = FontWeight.Bold;
                    ResponseCloser.text(sn, null, 0L, 0L, null, bold, SnapshotKt.em(0.7d), null, null, 0L, 0, false, 0, 0, null, composer4, 12779520, 0, 130910);
                    // Closes the serial-number column; the registration text below still belongs
                    // to the card row.
                    composer4.end(true);
                    // String.concat throws NullPointerException if the sixth field is null.
                    ResponseCloser.text("注册于 ".concat(serialNumber), null, secondaryColor, SnapshotKt.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                    // Closes the card row.
                    composer4.end(true);
                    // org.json length() counts keys, so the in-progress after-sale line appears
                    // only when the after-sale object has at least one entry. Its requestNo falls
                    // back to an empty string.
                    if (afterSale.length() > 0) {
                        composer4.startReplaceableGroup(310664529);
                        ResponseCloser.text(ComposeHelper.concat("售后单 ", JsonFields.optString(afterSale, "requestNo", ""), " 正在处理中"), null, ColorTokens.ACCENT, SnapshotKt.sp(12), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131026);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceableGroup(310918233);
                        composer4.end(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the branch as given, which among these constructors is the only way to build branch 0
     * or the default branch. The six values are stored in order without any type checks.
     */
    public AddressFormContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int branch) {
        this.branch = branch;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * Fixes branch 1 for the section call; the trailing int is not stored.
     */
    public AddressFormContent(String str, String str2, String str3, String str4, ContentSlot contentSlot, Action action, int i) {
        this.branch = 1;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = contentSlot;
        this.sixth = action;
    }
}
