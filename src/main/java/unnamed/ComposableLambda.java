/*
 * Runs one of five composable bodies chosen by kind, each using the three captured values as its
 * inputs. Kind 0 draws a comment row with avatar, header, optional reply line, text and optional
 * image grid. Kind 1 draws a device row with a signal line and either an added label or an add
 * button. Kind 2 hands its values to TaskRunner.show, and kind 3 lays out two content lambdas with
 * a remembered measure policy. Any other kind wraps content in a box modified through a
 * controller. Every body first asks the composer whether it may skip.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ComposableLambda implements Lambda2 {
    /**
     * Selects the body that invoke runs; any value other than 0 to 3 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposableLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The composer and change flags arrive untyped, so each branch casts them itself; every branch
     * returns UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // This is compared against rememberedValue results below to detect a slot that has nothing
        // stored yet.
        SlotMarker empty = AlphabetSource.EMPTY;
        NodeFactory factory = NodeFactories.LAYOUT_NODE;
        UnitResult unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // The second argument is false only when the two low bits of changed are
                    // exactly 2: changed 2 gives false, while 0, 1 or 3 give true. When shouldRun
                    // refuses, skipToGroupEnd skips this group's content.
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        VerticalAlignment top = ComposerConstants.ALIGN_TOP;
                        ClickableOptions rowSpacing = new ClickableOptions(10.0F, true, new CoroutineGuard(2));
                        JSONObject author = (JSONObject) first;
                        JSONObject comment = (JSONObject) second;
                        KeyHandler imageHandler = (KeyHandler) third;
                        // The outer row uses 10-unit spacing and top alignment; its node receives
                        // the policy, locals, hash and modifier set below.
                        RowPolicy rowPolicy = RememberPainter.measurePolicy(rowSpacing, top, composer, 54);
                        int hash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        Colors none = Colors.NONE;
                        UiModifier modifier = ModifierUtils.materialize(composer, none);
                        LayoutNode2.companion.getClass();
                        // This node protocol repeats throughout: startNode, then createNode with
                        // the layout factory while inserting or useNode when reusing, then the
                        // setters. A matching end(true) closes each node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposerConstants.SET_MEASURE_POLICY;
                        ComposeUtils.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = ComposerConstants.SET_LOCALS;
                        ComposeUtils.set(setLocals, composer, locals);
                        Integer hashValue = hash;
                        HashSetter setHash = ComposerConstants.SET_COMPOSITE_HASH;
                        ComposeUtils.set(setHash, composer, hashValue);
                        ComposeUtils.checkReuse(composer);
                        NodeSetter setModifier = ComposerConstants.SET_MODIFIER;
                        ComposeUtils.set(setModifier, composer, modifier);
                        // The 36-unit avatar sits to the left of the column inside the outer row.
                        BoxLayout.avatar(author, Dimensions.size(none, 36.0F), IconCache.sp(12), 0L, 0L, composer, 432,
                                24);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                                true);
                        // The column takes the row width left after the avatar through the weight
                        // modifier and puts 4 units between its lines.
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(
                                new ClickableOptions(4.0F, true, new CoroutineGuard(2)), ComposerConstants.ALIGN_START,
                                composer, 6);
                        int columnHash = Long.hashCode(composer.compoundKey);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierUtils.materialize(composer, weightModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setPolicy, composer, columnPolicy);
                        ComposeUtils.set(setLocals, composer, columnLocals);
                        InlineHelpers.setHash(columnHash, composer, setHash, composer);
                        ComposeUtils.set(setModifier, composer, columnModifier);
                        VerticalAlignment centerVertically = ComposerConstants.ALIGN_CENTER_VERTICALLY;
                        // The header row lays out the nickname, a weighted spacer and the date
                        // left to right, so the spacer pushes the date to the right edge.
                        RowPolicy headerPolicy = RememberPainter.measurePolicy(JsonFields.ARRANGE_START,
                                centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.compoundKey);
                        LocalsMap headerLocals = composer.currentLocals();
                        UiModifier headerModifier = ModifierUtils.materialize(composer, none);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setPolicy, composer, headerPolicy);
                        ComposeUtils.set(setLocals, composer, headerLocals);
                        InlineHelpers.setHash(headerHash, composer, setHash, composer);
                        ComposeUtils.set(setModifier, composer, headerModifier);
                        // Falls back to a fixed placeholder when the author has no nickname.
                        String nickname = JsonFields.getString(author, "nickname", "EXAMPLE 用户");
                        TextWeight bold = TextWeight.BOLD;
                        UiHelpers.text(nickname, null, 0L, IconCache.sp(13), null, bold, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 199680, 0, 131030);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        BoundsKt.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                                true));
                        // The date text is the comment's createdAt passed through StringOps.take
                        // with 10; a missing field yields an empty string.
                        UiHelpers.text(StringOps.take(10, JsonFields.getString(comment, "createdAt", "")), null,
                                ColorTokens.SECONDARY, IconCache.sp(10), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 3072, 0, 131058);
                        // Closes only the header row; the column stays open for the reply, content
                        // and images.
                        composer.end(true);
                        String replyName = JsonFields.getString(JsonFields.getObject(comment, "replyTo"), "nickname",
                                "");
                        // A blank reply nickname is treated the same as a missing one.
                        if (StringOps.isBlank(replyName)) {
                            replyName = null;
                        }
                        // Both branches open a group with its own key, so the composer can tell
                        // the shown and hidden reply line apart between passes; the empty branch
                        // still opens and closes its group.
                        if (replyName == null) {
                            composer.startGroup(-1911323670);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1911323669);
                            UiHelpers.text("回复 @".concat(replyName), null, ColorValues.fromArgb(4286211328L),
                                    IconCache.sp(11), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    200064, 0, 131026);
                            composer.end(false);
                        }
                        // Main comment text; a missing content field renders as an empty string.
                        UiHelpers.text(JsonFields.getString(comment, "content", ""), null,
                                ColorValues.fromArgb(4282731085L), 0L, null, null, 0L, null, null, IconCache.sp(20), 0,
                                false, 0, 0, null, composer, 384, 6, 130042);
                        // The image list decides the last group; an empty list gets an empty group
                        // under a different key.
                        List images = SocialUiKt.imageUrls(comment);
                        if (!images.isEmpty()) {
                            composer.startGroup(-1910890878);
                            // The non-short-circuit | makes both change checks run on every pass;
                            // a change in either one, or an empty slot, rebuilds the click
                            // handler.
                            boolean invalid = composer.changed(imageHandler) | composer.changedInstance(images);
                            Object onImageClick = composer.rememberedValue();
                            if (invalid || onImageClick == empty) {
                                onImageClick = new ItemClickHandler(images, imageHandler);
                                composer.updateRememberedValue(onImageClick);
                            }
                            SocialUiKt.imageGrid(images, null, 0.52F, (Feature) onImageClick, composer, 384, 2);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1910592007);
                            composer.end(false);
                        }
                        // Closes the column and then the outer row, in reverse order of opening.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        // The device row holds a circular avatar box, a weighted info column and
                        // then an added label or an add button, all centered vertically.
                        VerticalAlignment centerVertically = ComposerConstants.ALIGN_CENTER_VERTICALLY;
                        CommentTarget added = (CommentTarget) first;
                        DeviceModel model = (DeviceModel) second;
                        PendingDevice device = (PendingDevice) third;
                        RowPolicy rowPolicy = RememberPainter.measurePolicy(JsonFields.ARRANGE_START,
                                centerVertically, composer, 48);
                        int hash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        Colors none = Colors.NONE;
                        UiModifier modifier = ModifierUtils.materialize(composer, none);
                        LayoutNode2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposerConstants.SET_MEASURE_POLICY;
                        ComposeUtils.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = ComposerConstants.SET_LOCALS;
                        ComposeUtils.set(setLocals, composer, locals);
                        Integer hashValue = hash;
                        HashSetter setHash = ComposerConstants.SET_COMPOSITE_HASH;
                        ComposeUtils.set(setHash, composer, hashValue);
                        ComposeUtils.checkReuse(composer);
                        NodeSetter setModifier = ComposerConstants.SET_MODIFIER;
                        ComposeUtils.set(setModifier, composer, modifier);
                        // A 48-unit circle filled with the avatar background color; its box
                        // centers the single letter.
                        UiModifier avatarModifier = Backgrounds.background(Dimensions.size(none, 48.0F),
                                ColorTokens.AVATAR_BACKGROUND, Shapes.CIRCLE);
                        LayoutPolicy boxPolicy = BoxPolicies.policy(ComposerConstants.CENTER, false);
                        int avatarHash = Long.hashCode(composer.compoundKey);
                        LocalsMap avatarLocals = composer.currentLocals();
                        UiModifier avatarMaterialized = ModifierUtils.materialize(composer, avatarModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setPolicy, composer, boxPolicy);
                        ComposeUtils.set(setLocals, composer, avatarLocals);
                        InlineHelpers.setHash(avatarHash, composer, setHash, composer);
                        ComposeUtils.set(setModifier, composer, avatarMaterialized);
                        UiHelpers.text("B", null, 0L, 0L, null, TextWeight.BLACK, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 196614, 0, 131038);
                        // Closes the avatar box before the info column opens as its sibling.
                        composer.end(true);
                        // The column is indented 12 units at the start and weighted to fill the
                        // row width that the avatar and trailing control leave.
                        UiModifier infoModifier = ListUtilKt.padding(none, 12.0F, 0.0F, 0.0F, 0.0F, 14)
                                .then(new WeightModifier(1.0F, true));
                        ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(JsonFields.ARRANGE_TOP,
                                ComposerConstants.ALIGN_START, composer, 0);
                        int infoHash = Long.hashCode(composer.compoundKey);
                        LocalsMap infoLocals = composer.currentLocals();
                        UiModifier infoMaterialized = ModifierUtils.materialize(composer, infoModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setPolicy, composer, columnPolicy);
                        ComposeUtils.set(setLocals, composer, infoLocals);
                        InlineHelpers.setHash(infoHash, composer, setHash, composer);
                        ComposeUtils.set(setModifier, composer, infoMaterialized);
                        String name = device.name;
                        TextWeight bold = TextWeight.BOLD;
                        UiHelpers.text(name, null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 196608, 0, 131038);
                        int rssi = device.rssi;
                        // Picks the label by thresholds: at least -55 dBm takes the first label,
                        // at least -70 the second, and anything lower the third. For example, rssi
                        // -60 fails the first test and passes the second, so the line reads the
                        // second label followed by " · -60 dBm".
                        String strength = rssi >= -55 ? "信号强" : rssi >= -70 ? "信号良好" : "信号较弱";
                        UiHelpers.text(new StringBuilder(strength).append(" · ").append(rssi).append(" dBm").toString(),
                                null, ColorTokens.SECONDARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131066);
                        composer.end(true);
                        // A non-null added value shows the added label; otherwise a remembered
                        // ActionHandler for the model and device drives the add button.
                        if (added != null) {
                            composer.startGroup(707577445);
                            UiHelpers.text("已添加", null, ColorTokens.ACCENT, 0L, null, bold, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 196614, 0, 131034);
                            composer.end(false);
                        } else {
                            composer.startGroup(707702220);
                            // Rebuilds the handler when the model instance or the device changed,
                            // or when the slot is empty, so the button acts on the current pair.
                            boolean invalid = composer.changedInstance(model) | composer.changed(device);
                            Object onAdd = composer.rememberedValue();
                            if (invalid || onAdd == empty) {
                                onAdd = new ActionHandler(model, device);
                                composer.updateRememberedValue(onAdd);
                            }
                            IconFactory.button((Action) onAdd, null, false, null, null, null,
                                    CollectionUtilKt.ADD_CONTENT, composer, 805306368, 510);
                            composer.end(false);
                        }
                        // Closes the outer device row.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        // Passes the captured lambda, content slot and panel state straight
                        // through, with change flags 0.
                        TaskRunner.show((Lambda2) first, (ContentSlot) second, (PanelState) third, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        // Three remembered values are read and stored in sequence here: the scope,
                        // the reload effect and the measure policy. Each read is paired with the
                        // update right after it, so these steps must keep their order.
                        Object scope = composer.rememberedValue();
                        if (scope == empty) {
                            scope = EffectUtils.createScope(composer);
                            composer.updateRememberedValue(scope);
                        }
                        ScopedHolder holder = (ScopedHolder) scope;
                        StateHolder state = (StateHolder) third;
                        Object effect = composer.rememberedValue();
                        if (effect == empty) {
                            // Only an empty slot creates the effect, so it is built once from the
                            // scope and state and is not rebuilt on later passes.
                            effect = new ReloadEffect(holder, state);
                            composer.updateRememberedValue(effect);
                        }
                        ReloadEffect reload = (ReloadEffect) effect;
                        UiModifier modifier = ModifierUtils.defaultModifier();
                        // The two content lambdas become the children that the content slot
                        // renders.
                        List contents = CollectionUtilKt.listOf(new Lambda2[]{(Lambda2) first, (ContentSlot) second});
                        Completion completion = new Completion(14, contents);
                        ContentSlot slot = new ContentSlot(1271844412, completion, true);
                        Object policy = composer.rememberedValue();
                        if (policy == empty) {
                            // The layout's measure policy is a SuspendCallback around the reload
                            // effect, and it is also created only once.
                            policy = new SuspendCallback(reload);
                            composer.updateRememberedValue(policy);
                        }
                        LayoutPolicy layoutPolicy = (LayoutPolicy) policy;
                        int key = StringUtilKt.compositeKey(composer);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                        LayoutNode2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposerConstants.SET_MEASURE_POLICY, composer, layoutPolicy);
                        ComposeUtils.set(ComposerConstants.SET_LOCALS, composer, locals);
                        HashSetter setHash = ComposerConstants.SET_COMPOSITE_HASH;
                        // The composite hash is written only on insertion or when the stored value
                        // differs from the current key, so an unchanged key skips the update.
                        if (composer.inserting || !CollectionUtilKt.areEqual(composer.rememberedValue(), key)) {
                            InlineHelpers.updateHash(key, composer, key, setHash);
                        }
                        ComposeUtils.set(ComposerConstants.SET_MODIFIER, composer, materialized);
                        // Emits the children inside the open node before end(true) closes it.
                        slot.invoke(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        // Builds a box aligned top-start whose modifier comes from the controller
                        // through an adapter of kind 2.
                        Controller controller = (Controller) first;
                        ControllerAdapter adapter = new ControllerAdapter(2, controller);
                        ModifierHolder holder = new ModifierHolder(adapter);
                        ContentSlot content = (ContentSlot) second;
                        Effect effect = (Effect) third;
                        LayoutPolicy boxPolicy = BoxPolicies.policy(ComposerConstants.TOP_START, false);
                        int key = StringUtilKt.compositeKey(composer);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierUtils.materialize(composer, holder);
                        LayoutNode2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposerConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                        ComposeUtils.set(ComposerConstants.SET_LOCALS, composer, locals);
                        HashSetter setHash = ComposerConstants.SET_COMPOSITE_HASH;
                        if (composer.inserting || !CollectionUtilKt.areEqual(composer.rememberedValue(), key)) {
                            InlineHelpers.updateHash(key, composer, key, setHash);
                        }
                        ComposeUtils.set(ComposerConstants.SET_MODIFIER, composer, materialized);
                        // Renders the content inside the box, with the effect as its argument and
                        // change flags 6.
                        content.render(effect, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
