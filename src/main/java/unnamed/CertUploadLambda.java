/*
 * Holds one of 25 small Compose callback bodies in a single class, picked by the integer kind,
 * with up to three captured values kept in the generic first, second and third slots. Each
 * constructor fixes kind and places its arguments into slots so they line up with the casts made
 * by the matching branch of invoke. Most branches take a Composer and changed-flags integer, skip
 * their group when shouldExecute says so, and otherwise emit layout nodes, text, buttons or
 * effects. Some branches only forward the captured values to another composable with recomputed
 * flags. The branch for kind 21 instead takes a Float scroll target and moves a scroll position.
 */
package unnamed;

import cn.biment.app.MainActivity;

import org.json.JSONObject;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda bodies; {@link #kind} selects which body {@link #invoke} runs.
 */
public final class CertUploadLambda implements Function2 {
    /**
     * Selects the invoke branch: 0 to 23 have their own cases, and any other value falls to the
     * default branch, which runs effects and renders hosted content.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind; each branch casts it back to the type its
     * constructor stored, so a mismatch surfaces as a ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Second captured value; for the ViewModel-taking constructors this always holds the
     * ViewModel, matching the casts in cases such as 1, 3 and 4.
     */
    public final Object second;
    /**
     * Third captured value; cast back per branch, for example to the Launcher in case 17 or the
     * percent state in case 19.
     */
    public final Object third;

    /**
     * Fixes kind to 17 and stores the launcher in third, the paths in first and the item in
     * second, which is exactly the slot order the kind 17 branch reads back.
     */
    public CertUploadLambda(Launcher launcher, String[] paths, ReviewItem item) {
        this.kind = 17;
        this.third = launcher;
        this.first = paths;
        this.second = item;
    }

    /**
     * Puts the ViewModel in second, obj in first and the item in third, matching branches such as
     * 1, 3, 4, 11 and 16 that read the ViewModel from second.
     */
    public CertUploadLambda(ViewModel viewModel, Object obj, ReviewItem reviewItem, int i) {
        this.kind = i;
        this.second = viewModel;
        this.first = obj;
        this.third = reviewItem;
    }

    /**
     * Same slot layout as the previous constructor, with a Feature in first; kind is taken from
     * the last int argument.
     */
    public CertUploadLambda(ViewModel viewModel, Feature feature, Object obj, int i, int i1) {
        this.kind = i1;
        this.second = viewModel;
        this.first = feature;
        this.third = obj;
    }

    /**
     * Fixes kind to 19; the device state goes to first, the percent state to third and the
     * ViewModel to second, as the kind 19 branch expects.
     */
    public CertUploadLambda(DeviceState state, FocusState2 percentState, ViewModel viewModel) {
        this.kind = 19;
        this.first = state;
        this.third = percentState;
        this.second = viewModel;
    }

    /**
     * Generic form: arguments land in first, second and third in order, and the caller must pick a
     * kind whose branch casts them to the right types.
     */
    public CertUploadLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same slot order as the four-argument generic constructor; kind comes from the last int
     * argument.
     */
    public CertUploadLambda(Object obj, Object obj2, Object obj3, int i, int i1) {
        this.kind = i1;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Dispatches on kind; obj is normally the Composer and obj2 the boxed changed flags, except in
     * case 21 where obj is a Float target and obj2 is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Node factory passed to createNode whenever the composer is inserting a new layout node
        // rather than reusing an existing one.
        TicketKey ticketKey = Defaults.nodeFactory;
        // Base value used as the starting modifier for materializeModifier and fillMaxWidth in
        // several branches.
        Colors colors = Colors.BASE;
        // Marker returned by rememberedValue when nothing is stored yet; comparing against it
        // decides whether a remembered object must be created.
        EmptyMarker emptyMarker = ComposerConstants.EMPTY;
        // Every branch returns this same unit value.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Renders the transfer-certificate section from a JSON object: heading, status line,
            // optional image, optional review note and an upload button.
            case 0: {
                JSONObject jSONObject = (JSONObject) this.first;
                ViewModel viewModel = (ViewModel) this.second;
                Launcher launcher = (Launcher) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Low bits of the changed flags are handed to shouldExecute; when it returns false
                // the existing group is reused through skipToGroupEnd and nothing below runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Column policy with 10-unit spacing and start alignment; it becomes the
                    // measure policy of the node opened just below.
                    PathHolder pathHolder = ImagePainter.columnMeasurePolicy(new ClickableOptions(10.0f, true, new CoroutineGuard(2)), ColorTokens.start, composer, 6);
                    // The compound key hash is folded to an int so it can be stored on the node
                    // through the composite-key setter.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ColumnKt.materializeModifier(composer, colors);
                    // Opens a reusable node; the matching endGroup(true) near the end of this
                    // branch closes it, so every child emitted in between belongs to this column.
                    composer.startReusableNode();
                    // On first composition a node is created with the factory; on recomposition
                    // the existing node is reused, and the setters below update it in either case.
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, local map, key hash and modifier are applied in this order;
                    // updateCompositeKey runs between the hash and the modifier.
                    ComposeUtils.set(ColorTokens.setMeasurePolicy, composer, pathHolder);
                    ComposeUtils.set(ColorTokens.setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    ComposeUtils.set(ColorTokens.setCompositeKeyHash, composer, integer);
                    ComposeUtils.updateCompositeKey(composer);
                    ComposeUtils.set(ColorTokens.setModifier, composer, modifier);
                    // Heading text drawn with the title style read from the typography local.
                    ResponseCloser.text("\u8f6c\u8d26\u51ed\u8bc1", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(AppLocals.typography)).titleStyle, composer, 6, 0, 65534);
                    // A missing status becomes an empty string, so it falls to the default label
                    // below rather than failing.
                    String status = JsonUtils.optString(jSONObject, "status", "");
                    String statusText;
                    // Exactly three status values get their own labels; any other value, including
                    // the empty string, gets the default label.
                    switch (status) {
                        case "approved":
                            statusText = "\u8d22\u52a1\u5df2\u786e\u8ba4\u5230\u8d26";
                            break;
                        case "submitted":
                            statusText = "\u5df2\u63d0\u4ea4\uff0c\u7b49\u5f85\u5ba1\u6838";
                            break;
                        case "rejected":
                            statusText = "\u5ba1\u6838\u672a\u901a\u8fc7\uff0c\u53ef\u91cd\u65b0\u4e0a\u4f20";
                            break;
                        default:
                            statusText = "\u5c1a\u672a\u4e0a\u4f20";
                            break;
                    }
                    ResponseCloser.text(statusText, null, Palette.muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // The image is shown only when imageUrl is non-blank. The URL is read again
                    // inside the branch rather than reused from this check.
                    if (!StringOps.isBlank(JsonUtils.optString(jSONObject, "imageUrl", ""))) {
                        // The two branches open groups with different keys, so the composer can
                        // tell the image and no-image layouts apart; both are closed by the
                        // endGroup just after.
                        composer.startReplaceGroup(1441524884);
                        BoxLayout.remoteImage(JsonUtils.optString(jSONObject, "imageUrl", ""), "\u8f6c\u8d26\u51ed\u8bc1",
                                CoroutineLauncher.clip(Dimensions.height(Dimensions.fillMaxWidth(colors, 1.0f), 190.0f), Dp.roundedShape(12.0f)), null, composer, 48, 8);
                    } else {
                        composer.startReplaceGroup(1737709922);
                    }
                    // Closes whichever replace group was opened above, keeping the group structure
                    // balanced in both branches.
                    composer.endGroup(false);
                    // The review note is shown only when non-blank, prefixed with a fixed label
                    // and drawn in the warning colour.
                    if (!StringOps.isBlank(JsonUtils.optString(jSONObject, "reviewNote", ""))) {
                        composer.startReplaceGroup(1441530725);
                        ResponseCloser.text("\u5ba1\u6838\u8bf4\u660e\uff1a".concat(JsonUtils.optString(jSONObject, "reviewNote", "")), null, Palette.warning,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(1737845826);
                    }
                    composer.endGroup(false);
                    // Status is read again for the button logic; like the first read, it defaults
                    // to an empty string.
                    String strL = JsonUtils.optString(jSONObject, "status", "");
                    // The button label is chosen by priority: the busy label wins first, then the
                    // labels for submitted and rejected, and otherwise a default label.
                    String str = viewModel.isBusy() ? "\u6b63\u5728\u63d0\u4ea4\u2026"
                            : strL.equals("submitted") ? "\u51ed\u8bc1\u5ba1\u6838\u4e2d"
                            : strL.equals("rejected") ? "\u91cd\u65b0\u9009\u62e9\u622a\u56fe"
                            : "\u9009\u62e9\u5e76\u63d0\u4ea4\u622a\u56fe";
                    // The button is enabled only when not busy and the status is blank or
                    // rejected. For example, submitted gives false and rejected while idle gives
                    // true; approved, or any other non-blank status, also gives false.
                    boolean z2 = !viewModel.isBusy() && (StringOps.isBlank(strL) || strL.equals("rejected"));
                    Modifier modifierC = Dimensions.fillMaxWidth(colors, 1.0f);
                    // The click action is rebuilt only when the launcher instance changes or
                    // nothing has been stored yet; otherwise the stored ActionRunner is reused
                    // across recompositions.
                    boolean zI = composer.changedInstance(launcher);
                    Object objL = composer.rememberedValue();
                    if (zI || objL == emptyMarker) {
                        objL = new ActionRunner(launcher, 1);
                        composer.updateRememberedValue(objL);
                    }
                    // A full-width primary button; its click runs the remembered ActionRunner
                    // built around the launcher.
                    BoxLayout.primaryButton(str, z2, modifierC, (Action) objL, composer, 384, 0);
                    // Closes the reusable column node opened at startReusableNode.
                    composer.endGroup(true);
                } else {
                    // Skipping leaves the previously emitted UI in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a button whose click runs a DispatchTask2 of kind 4 built from the ViewModel,
            // text and item; the button is disabled while the ViewModel is busy.
            case 1: {
                ViewModel viewModel = (ViewModel) this.second;
                String text = (String) this.first;
                ReviewItem reviewItem = (ReviewItem) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = !viewModel.isBusy();
                    // Bitwise OR rather than logical OR makes all three changed checks run, so the
                    // composer records each input on every pass.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(text) | composer.changed(reviewItem);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        // Recreated whenever the ViewModel, the text or the item changed, so the
                        // click always acts on the current values.
                        remembered = new DispatchTask2(viewModel, text, reviewItem, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    IconFactory.button((Action) remembered, null, enabled, null, null, null, ComposeUtils.confirmActionContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the captured JSON, ViewModel and Feature to paymentSection; obj2 is not
            // read, and the flags passed on are recomputed from the constant 1.
            case 2: {
                Composer composer = (Composer) obj;
                CertUploadScreenKt.paymentSection((JSONObject) this.first, (ViewModel) this.second, (Feature) this.third, composer, CoroutineLauncher.updateChangedFlags(1));
                return unit;
            }
            // Same shape as case 1, but the remembered DispatchTask2 uses kind 0 and captures the
            // JSON object, and the button shows the reply content.
            case 3: {
                ViewModel viewModel = (ViewModel) this.second;
                JSONObject jSONObject = (JSONObject) this.first;
                ReviewItem reviewItem = (ReviewItem) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = !viewModel.isBusy();
                    // The JSON object is compared by instance, so a new object with equal contents
                    // still rebuilds the action.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(jSONObject) | composer.changed(reviewItem);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new DispatchTask2(viewModel, jSONObject, reviewItem, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    IconFactory.button((Action) remembered, null, enabled, null, null, null, ComposeUtils.replyActionContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a tab indicator while not authenticating; it is marked selected when the state
            // holder's current mode equals this tab's mode.
            case 4: {
                ViewModel viewModel = (ViewModel) this.second;
                AuthMode authMode = (AuthMode) this.first;
                // The third slot is cast to ReviewItem but used only through its StateHolder view,
                // via getValue.
                StateHolder stateHolder = (ReviewItem) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Both branches open and close their own replace group, so switching
                    // authentication on and off swaps groups cleanly instead of shifting slots.
                    if (!viewModel.isAuthenticating()) {
                        composer.startReplaceGroup(1247470580);
                        // The comparison uses ==, so selection depends on the held mode being the
                        // same AuthMode reference as this tab's mode.
                        TabDefaults.INSTANCE.indicator((AuthMode) stateHolder.getValue() == authMode, null, composer, 3072);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1247589744);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the ViewModel, Feature and Action to actionSection with flags recomputed
            // from 49; obj2 is not read.
            case 5: {
                Composer composer = (Composer) obj;
                CertUploadScreenKt.actionSection((ViewModel) this.second, (Feature) this.first, (Action) this.third, composer, CoroutineLauncher.updateChangedFlags(49));
                return unit;
            }
            // Forwards to bindingSection in the same way as case 5, with a Binding in the third
            // slot.
            case 6: {
                Composer composer = (Composer) obj;
                CertUploadScreenKt.bindingSection((ViewModel) this.second, (Feature) this.first, (Binding) this.third, composer, CoroutineLauncher.updateChangedFlags(49));
                return unit;
            }
            // Wraps the content slot in a box whose modifier observes the given item through a
            // remembered StateUpdater.
            case 7: {
                Modifier modifier = (Modifier) this.first;
                ReviewItem reviewItem = (ReviewItem) this.second;
                ContentSlot contentSlot = (ContentSlot) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // There are no change checks here, so the StateUpdater is created once per
                    // group and keeps the item it first captured.
                    if (remembered == emptyMarker) {
                        remembered = new StateUpdater(reviewItem, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The observing modifier is layered over the caller's modifier before it is
                    // materialized onto the box node.
                    Modifier observed = SpacerKt.observe(modifier, (Feature) remembered);
                    // Box policy with top-start alignment; the true argument is passed straight
                    // through to boxMeasurePolicy.
                    BoxPolicy boxPolicy = BoxKt.boxMeasurePolicy(ColorTokens.topStart, true);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ColumnKt.materializeModifier(composer, observed);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ColorTokens.setMeasurePolicy, composer, boxPolicy);
                    ComposeUtils.set(ColorTokens.setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    ComposeUtils.set(ColorTokens.setCompositeKeyHash, composer, integer);
                    ComposeUtils.updateCompositeKey(composer);
                    ComposeUtils.set(ColorTokens.setModifier, composer, materialized);
                    // Child content is emitted inside the open box node, with zero change flags.
                    contentSlot.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a dialog only when a reply state is present; its content lambda gets the reply
            // state and ViewModel, and its dismiss lambda wraps onDismiss.
            case 8: {
                ReplyState replyState = (ReplyState) this.first;
                ViewModel viewModel = (ViewModel) this.second;
                Action onDismiss = (Action) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A null reply state opens an empty group instead, so nothing is shown.
                    if (replyState != null) {
                        composer.startReplaceGroup(-655347975);
                        // The two composable lambdas are remembered under fixed keys, so they keep
                        // their identity across recompositions.
                        ButtonKt.dialog(ComposableLambdaKt.rememberComposableLambda(-1911775573, new LambdaDispatch(10, replyState, viewModel), composer), null,
                                ComposableLambdaKt.rememberComposableLambda(1108268077, new ActionLambda(4, onDismiss), composer), null, 0.0f, null, null, composer, 390);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-655064480);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a card only when there is no reply state, so it is the reverse of case 8; the
            // card content captures the ViewModel and focus state.
            case 9: {
                ReplyState replyState = (ReplyState) this.first;
                ViewModel viewModel = (ViewModel) this.second;
                FocusState2 focusState = (FocusState2) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (replyState == null) {
                        composer.startReplaceGroup(-1357926392);
                        CardKt.card(null, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(519246783, new ComposeSlot(4, viewModel, focusState), composer), composer, 196608);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1357102815);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the JSON, ViewModel and Action to reviewCard with flags recomputed from 1.
            case 10: {
                Composer composer = (Composer) obj;
                ReviewScreenKt.reviewCard((JSONObject) this.first, (ViewModel) this.second, (Action) this.third, composer, CoroutineLauncher.updateChangedFlags(1));
                return unit;
            }
            // Builds a lazy column whose height is capped, with 8-unit item spacing, and whose
            // item content comes from a remembered ListAction.
            case 11: {
                ViewModel viewModel = (ViewModel) this.second;
                ReviewItem reviewItem = (ReviewItem) this.first;
                ReviewItem reviewItem2 = (ReviewItem) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The height is limited between 0 and 360; the trailing 1 is passed through
                    // unchanged to heightIn.
                    Modifier listModifier = Dimensions.heightIn(Dimensions.fillMaxWidth(colors, 1.0f), 0.0f, 360.0f, 1);
                    ClickableOptions spacing = new ClickableOptions(8.0f, true, new CoroutineGuard(2));
                    // The ListAction is rebuilt when the ViewModel instance or the first item
                    // changes. The second item is captured when the action is built but is not one
                    // of the checks.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(reviewItem);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new ListAction(viewModel, reviewItem, reviewItem2, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered ListAction is passed as the list content builder.
                    ComposeUtils.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (Feature) remembered, composer, 24582, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders one comment entry: a row with an avatar, then a weighted column holding the
            // title, an optional quoted content line, a source line and a shortened timestamp.
            case 12: {
                JSONObject user = (JSONObject) this.first;
                String action = (String) this.second;
                JSONObject comment = (JSONObject) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ShapeDefaults shapeDefaults = ColorTokens.centerVertically;
                    // Row policy with 10-unit spacing and vertical centring; the avatar and the
                    // column below are its children.
                    Painter2 rowPolicy = RowPolicies.rowMeasurePolicy(new ClickableOptions(10.0f, true, new CoroutineGuard(2)), shapeDefaults, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ColumnKt.materializeModifier(composer, colors);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColorTokens.setMeasurePolicy;
                    ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = ColorTokens.setLocalMap;
                    ComposeUtils.set(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    KeySetter setKeyHash = ColorTokens.setCompositeKeyHash;
                    ComposeUtils.set(setKeyHash, composer, integer);
                    ComposeUtils.updateCompositeKey(composer);
                    NodeSetter setModifier = ColorTokens.setModifier;
                    ComposeUtils.set(setModifier, composer, modifier);
                    // The avatar is sized 38 and drawn from the user JSON.
                    BoxLayout.avatar(user, Dimensions.size(colors, 38.0f), StringsKt.sp(13), 0L, 0L, composer, 432, 24);
                    // A weight of 1 with fill makes the text column take the row width left after
                    // the avatar.
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    // Nested column with 5-unit spacing; a second reusable node is opened for it
                    // inside the row node.
                    PathHolder columnPolicy = ImagePainter.columnMeasurePolicy(new ClickableOptions(5.0f, true, new CoroutineGuard(2)), ColorTokens.start, composer, 6);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap1 = composer.currentCompositionLocalMap();
                    Modifier modifier1 = ColumnKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtils.set(setLocalMap, composer, localMap1);
                    // applyKeyHash is called with hashCode1 and the key setter, in the slot where
                    // the outer node set its key hash and called updateCompositeKey directly.
                    ComposeHelpers.applyKeyHash(hashCode1, composer, setKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, modifier1);
                    // The nickname falls back to a fixed default when absent, then a space and the
                    // action text are joined on.
                    String title = ComposeHelpers.concat(JsonUtils.optString(user, "nickname", "Lumo \u7528\u6237"), " ", action);
                    FontWeight bold = FontWeight.bold;
                    ResponseCloser.text(title, null, 0L, StringsKt.sp(13), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131030);
                    // Blank content is turned into null so the quoted line is skipped both for
                    // missing and for whitespace-only content.
                    String content = JsonUtils.optString(comment, "content", "");
                    if (StringOps.isBlank(content)) {
                        content = null;
                    }
                    // The two group keys differ only in the last digit, which keeps the branches
                    // distinct for the composer.
                    if (content == null) {
                        composer.startReplaceGroup(1749019606);
                    } else {
                        composer.startReplaceGroup(1749019607);
                        ResponseCloser.text("\u201c" + content + "\u201d", null, Palette.muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 131066);
                    }
                    composer.endGroup(false);
                    // The source line is a fixed prefix plus postPreview; it is shown even when
                    // postPreview is missing, in which case only the prefix appears.
                    String source = "\u6765\u81ea\uff1a".concat(JsonUtils.optString(comment, "postPreview", ""));
                    long muted = Palette.muted;
                    ResponseCloser.text(source, null, muted, StringsKt.sp(12), null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 3072,
                            3120, 120818);
                    // Only the first 10 characters of createdAt are shown; for example, a
                    // 19-character timestamp shows its first 10 characters, and an empty value
                    // shows an empty line.
                    ResponseCloser.text(StringOps.take(10, JsonUtils.optString(comment, "createdAt", "")), null, muted, StringsKt.sp(10), null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // The first endGroup(true) closes the inner column node and the second closes
                    // the row node, in reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the label, value and modifier to labeledValue with flags recomputed from
            // 385.
            case 13: {
                Composer composer = (Composer) obj;
                BoxLayout.labeledValue((String) this.first, (String) this.second, (Modifier) this.third, composer, CoroutineLauncher.updateChangedFlags(385));
                return unit;
            }
            // Forwards the typeface, font and content slot to fontRow with flags recomputed from
            // 1.
            case 14: {
                Composer composer = (Composer) obj;
                FontRowKt.fontRow((Typeface) this.first, (Font) this.second, (ContentSlot) this.third, composer, CoroutineLauncher.updateChangedFlags(1));
                return unit;
            }
            // Forwards the modifier, shape and content slot to surfaceBox with flags recomputed
            // from 385.
            case 15: {
                Composer composer = (Composer) obj;
                CoroutineLauncher.surfaceBox((Modifier) this.first, (ShapeToken) this.second, (ContentSlot) this.third, composer, CoroutineLauncher.updateChangedFlags(385));
                return unit;
            }
            // Draws a button whose click runs a DispatchTask2 of kind 13 built from the ViewModel,
            // comment target and item.
            case 16: {
                ViewModel viewModel = (ViewModel) this.second;
                CommentTarget addressFormContent = (CommentTarget) this.first;
                ReviewItem reviewItem = (ReviewItem) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The action is rebuilt when the ViewModel instance or the comment target
                    // changes; the item is captured but is not checked.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(addressFormContent);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new DispatchTask2(viewModel, addressFormContent, reviewItem, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    IconFactory.button((Action) remembered, null, false, null, null, null, CollectionUtilKt.deviceActionContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a button whose click runs a DispatchTask2 of kind 12 built from the launcher,
            // path array and item.
            case 17: {
                Launcher launcher = (Launcher) this.third;
                String[] strArr = (String[]) this.first;
                ReviewItem reviewItem = (ReviewItem) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The path array is compared by instance, so a new array with the same paths
                    // still rebuilds the action.
                    boolean invalid = composer.changedInstance(launcher) | composer.changedInstance(strArr);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new DispatchTask2(launcher, strArr, reviewItem, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    IconFactory.button((Action) remembered, null, false, null, null, null, CollectionUtilKt.selectionActionContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders the device-name block: an outer column holding a row, where the row has a
            // weighted title-and-name column plus a rename button, followed by a note line.
            case 18: {
                CommentTarget addressFormContent = (CommentTarget) this.first;
                ReviewItem reviewItem = (ReviewItem) this.second;
                ReviewItem reviewItem2 = (ReviewItem) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ClickableOptions spacing = new ClickableOptions(8.0f, true, new CoroutineGuard(2));
                    HorizontalAlignment start = ColorTokens.start;
                    PathHolder columnPolicy = ImagePainter.columnMeasurePolicy(spacing, start, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ColumnKt.materializeModifier(composer, colors);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColorTokens.setMeasurePolicy;
                    ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = ColorTokens.setLocalMap;
                    ComposeUtils.set(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    KeySetter setKeyHash = ColorTokens.setCompositeKeyHash;
                    ComposeUtils.set(setKeyHash, composer, integer);
                    ComposeUtils.updateCompositeKey(composer);
                    NodeSetter setModifier = ColorTokens.setModifier;
                    ComposeUtils.set(setModifier, composer, modifier);
                    ShapeDefaults alignTop = ColorTokens.alignTop;
                    // The row spreads its children apart with top alignment, which pushes the
                    // rename button to the far edge from the name text.
                    Painter2 rowPolicy = RowPolicies.rowMeasurePolicy(JsonUtils.spaceBetween, alignTop, composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap1 = composer.currentCompositionLocalMap();
                    Modifier modifier1 = ColumnKt.materializeModifier(composer, colors);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.set(setLocalMap, composer, localMap1);
                    ComposeHelpers.applyKeyHash(hashCode1, composer, setKeyHash, composer);
                    // finishNodeWithWeight takes over setting the modifier on the row node and
                    // returns the weight used by the nested column.
                    LayoutWeight weight = ComposeHelpers.finishNodeWithWeight(composer, modifier1, setModifier, 1.0f, true);
                    // The inner column uses top arrangement without spacing, so the title and name
                    // sit right on top of each other.
                    PathHolder innerPolicy = ImagePainter.columnMeasurePolicy(JsonUtils.arrangeTop, start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap2 = composer.currentCompositionLocalMap();
                    Modifier modifier2 = ColumnKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, innerPolicy);
                    ComposeUtils.set(setLocalMap, composer, localMap2);
                    ComposeHelpers.applyKeyHash(hashCode2, composer, setKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, modifier2);
                    ResponseCloser.text("\u8bbe\u5907\u540d\u79f0", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(AppLocals.typography)).titleStyle, composer, 6, 0, 65534);
                    // The displayed name is whatever displayName returns for the target at this
                    // composition.
                    String deviceName = addressFormContent.displayName();
                    long muted = Palette.muted;
                    ResponseCloser.text(deviceName, null, muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // Closes the inner column; the rename button that follows becomes a child of
                    // the row instead.
                    composer.endGroup(true);
                    // The rename action is rebuilt only when the target changes; both items are
                    // captured when it is built.
                    boolean invalid = composer.changed(addressFormContent);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new RenameAction(addressFormContent, reviewItem, reviewItem2, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    IconFactory.button((Action) remembered, null, false, null, null, null, CollectionUtilKt.renameActionContent, composer, 805306368, 510);
                    // Closes the row node; the note text below goes into the outer column.
                    composer.endGroup(true);
                    ResponseCloser.text("\u81ea\u5b9a\u4e49\u540d\u79f0\u53ea\u4fdd\u5b58\u5728\u672c\u673a\uff0c\u4e0d\u4f1a\u4fee\u6539\u84dd\u7259\u5e7f\u64ad\u540d\u3002",
                            null, muted, StringsKt.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                            131058);
                    // Closes the outer column node opened at the top of this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders the power-adjust card: a title with a range hint, the current percent, a
            // slider limited to 90 to 110, and a write button.
            case 19: {
                DeviceState commentState = (DeviceState) this.first;
                // The writing flag is read once when invoke starts and is used both to disable the
                // slider and to gate the write button.
                boolean writing = commentState.writing;
                FocusState2 percentState = (FocusState2) this.third;
                ViewModel viewModel = (ViewModel) this.second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ClickableOptions spacing = new ClickableOptions(8.0f, true, new CoroutineGuard(2));
                    HorizontalAlignment start = ColorTokens.start;
                    PathHolder columnPolicy = ImagePainter.columnMeasurePolicy(spacing, start, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ColumnKt.materializeModifier(composer, colors);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColorTokens.setMeasurePolicy;
                    ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = ColorTokens.setLocalMap;
                    ComposeUtils.set(setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    KeySetter setKeyHash = ColorTokens.setCompositeKeyHash;
                    ComposeUtils.set(setKeyHash, composer, integer);
                    ComposeUtils.updateCompositeKey(composer);
                    NodeSetter setModifier = ColorTokens.setModifier;
                    ComposeUtils.set(setModifier, composer, modifier);
                    // The header row spreads the title block and the percent value to opposite
                    // ends, centred vertically.
                    Painter2 rowPolicy = RowPolicies.rowMeasurePolicy(JsonUtils.spaceBetween, ColorTokens.centerVertically, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap1 = composer.currentCompositionLocalMap();
                    Modifier modifier1 = ColumnKt.materializeModifier(composer, colors);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.set(setLocalMap, composer, localMap1);
                    ComposeHelpers.applyKeyHash(hashCode1, composer, setKeyHash, composer);
                    // This sets the header row modifier and gives a weight of 1 to the title
                    // block, so the percent value keeps only its natural width.
                    LayoutWeight weight = ComposeHelpers.finishNodeWithWeight(composer, modifier1, setModifier, 1.0f, true);
                    PathHolder innerPolicy = ImagePainter.columnMeasurePolicy(JsonUtils.arrangeTop, start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocal localMap2 = composer.currentCompositionLocalMap();
                    Modifier modifier2 = ColumnKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ticketKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, innerPolicy);
                    ComposeUtils.set(setLocalMap, composer, localMap2);
                    ComposeHelpers.applyKeyHash(hashCode2, composer, setKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, modifier2);
                    LocalKey typography = AppLocals.typography;
                    ResponseCloser.text("\u529f\u7387\u5fae\u8c03", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(typography)).titleStyle, composer, 6, 0, 65534);
                    ResponseCloser.text("\u652f\u6301\u8303\u56f4 90%\u2013110%", null, Palette.muted, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 6, 0, 131066);
                    // Closes the title column; the percent text that follows is the second child
                    // of the header row.
                    composer.endGroup(true);
                    // The percent is shown by plain float-to-string concatenation plus a percent
                    // sign, so 100 appears as 100.0%.
                    ResponseCloser.text(percentState.floatValue() + "%", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(typography)).valueStyle, composer, 0, 0, 65534);
                    composer.endGroup(true);
                    // The slider value is read straight from the percent state, so slider changes
                    // written through PercentSetter show up on the next composition.
                    float value = percentState.floatValue();
                    // The slider is limited to 90 to 110, which matches the range stated in the
                    // hint text above.
                    Range range = new Range(90.0f, 110.0f);
                    // The slider is locked while a write is in progress.
                    boolean enabled = !writing;
                    // The setter is rebuilt only when the percent state object changes.
                    boolean invalid = composer.changed(percentState);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new PercentSetter(percentState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    SliderKt.slider(value, (Feature) remembered, null, enabled, range, 19, null, null, composer, 196608);
                    // Writing is allowed only when connected, not writing, not busy and the slider
                    // differs from the saved value. For example, a saved value of 100 with the
                    // slider at 100 gives false, and moving it to 102 gives true. The check is
                    // exact float inequality.
                    boolean canWrite = commentState.connected && !writing && !commentState.busy && percentState.floatValue() != commentState.savedPercent;
                    Modifier buttonModifier = Dimensions.fillMaxWidth(colors, 1.0f);
                    // The write action captures the ViewModel and percent state, and is rebuilt
                    // when either changes.
                    boolean invalid2 = composer.changedInstance(viewModel) | composer.changed(percentState);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == emptyMarker) {
                        // WriteAction of kind 18 is given the ViewModel and the percent state.
                        remembered2 = new WriteAction(18, viewModel, percentState);
                        composer.updateRememberedValue(remembered2);
                    }
                    // Full-width primary button, enabled by canWrite.
                    BoxLayout.primaryButton("\u5199\u5165\u5e76\u56de\u8bfb\u786e\u8ba4", canWrite, buttonModifier, (Action) remembered2, composer, 390, 0);
                    // Closes the outer column node of the card.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Root content: reads whether the stored accepted version equals a fixed value, keeps
            // that as mutable state and passes it into a themed screen lambda.
            case 20: {
                SecurePrefs securePrefs = (SecurePrefs) this.first;
                MainActivity activity = (MainActivity) this.second;
                LazyHolder lazyHolder = (LazyHolder) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int stable = MainActivity.stable;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // No change checks are made, so the preference is read only on first
                    // composition; later changes to the stored value are not picked up until the
                    // group is recreated.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        // A missing accepted_version yields null, which compares unequal to the
                        // fixed value, so the state starts as false.
                        remembered = StateFactory.mutableStateOf(CollectionUtilKt.areEqual(securePrefs.prefs.getString("accepted_version", null), "2026-08-27-v3"));
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered state is treated as a ReviewItem and passed on so the screen
                    // lambda can read and update it.
                    ReviewItem accepted = (ReviewItem) remembered;
                    // The themed wrapper gets a remembered screen lambda capturing the prefs,
                    // activity, acceptance state and lazy holder.
                    ScreenKt.themed(ComposableLambdaKt.rememberComposableLambda(-735527388, new ScreenLambda(securePrefs, activity, accepted, lazyHolder, 10), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A scroll callback rather than a composable: obj is the target position, and the
            // position held in scrollHolder is moved by as much as the scroll logic consumes.
            case 21: {
                ScrollHolder scrollHolder = (ScrollHolder) this.first;
                ScrollState scrollState = (ScrollState) this.second;
                ScrollBinding scrollBinding = (ScrollBinding) this.third;
                float target = (Float) obj;
                // The delta is target minus the current held value, reversed if needed and
                // converted to an offset. For example, with a held value of 100 and a target of
                // 160, the delta is 60.
                long offset = scrollState.toOffset(scrollState.reverseIfNeeded(target - scrollHolder.value));
                ScrollState logic = scrollBinding.logic;
                // scrollBy returns the offset it actually used, which is reversed back and
                // converted to a float.
                float consumed = scrollState.toFloat(scrollState.reverseOffsetIfNeeded(logic.scrollBy(logic.scrollScope, offset, 1)));
                // Only the consumed amount is added. In the example, if 40 of the 60 is consumed,
                // the held value becomes 140 rather than 160.
                scrollHolder.value += consumed;
                return unit;
            }
            // Forwards to slotLayout with the captured function, content slot and layout, and
            // flags recomputed from 1.
            case 22: {
                Composer composer = (Composer) obj;
                StateFactory.slotLayout((Function2) this.first, (ContentSlot) this.second, (Layout2) this.third, composer, CoroutineLauncher.updateChangedFlags(1));
                return unit;
            }
            // Forwards to stateLayout with the captured state, modifier and three-argument
            // content, and flags recomputed from 7.
            case 23: {
                Composer composer = (Composer) obj;
                ColumnKt.stateLayout((LayoutState) this.first, (Modifier) this.second, (Function3) this.third, composer, CoroutineLauncher.updateChangedFlags(7));
                return unit;
            }
            // Reached for any kind not listed above: starts two effects tied to the host's key,
            // then renders the host content.
            default: {
                EffectHost effectHost = (EffectHost) this.first;
                HostContent hostContent = (HostContent) this.second;
                ContentSlot contentSlot = (ContentSlot) this.third;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The same key drives both effects, so a new key restarts both of them
                    // together.
                    EffectKey key = effectHost.key;
                    // Each effect block is rebuilt only when the host instance changes; the two
                    // blocks differ only in their kind value, 0 or 1.
                    boolean invalid = composer.changedInstance(effectHost);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new EffectBlock(effectHost, null, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // Both effects are launched before render is called, in this order.
                    EffectsKt.launchedEffect((Function2) remembered, composer, key);
                    boolean invalid1 = composer.changedInstance(effectHost);
                    Object remembered1 = composer.rememberedValue();
                    if (invalid1 || remembered1 == emptyMarker) {
                        remembered1 = new EffectBlock(effectHost, null, 1);
                        composer.updateRememberedValue(remembered1);
                    }
                    EffectsKt.launchedEffect((Function2) remembered1, composer, key);
                    // The host content is rendered with the key and the content slot, and zero
                    // change flags.
                    hostContent.render(key, contentSlot, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
