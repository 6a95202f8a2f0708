/*
 * Implements several Compose content lambdas in one class. The int mode, fixed at construction,
 * selects a branch of invoke, and each branch casts the three Object fields to its own types. Mode
 * 0 draws a terms-and-privacy consent row in English or Chinese, and mode 1 draws the password,
 * email-code and registration tabs. Mode 2 draws a confirmation label, modes 3 to 8 draw
 * full-width boxes, a comment-loading effect and clickable sections, and any other mode renders a
 * collected UiResult. Each branch first asks the composer whether to execute, and otherwise skips
 * to the group end. The constructor and the mode must match, since with non-null fields a
 * mismatched pairing fails at the casts inside invoke.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ConsentContent implements TriFunction {

    /**
     * Chooses the invoke branch: 0 to 8 map to explicit cases, and any other value, such as 9,
     * falls to the default branch that renders a UiResult.
     */
    public final int mode;
    /**
     * The three Object slots carry different types per mode. For example, callbacks holds a
     * UrlOpener for mode 0 but a Config for mode 8, so each branch casts them itself.
     */
    public final Object lifecycle;
    public final Object callbacks;
    public final Object state;

    /**
     * Sets mode 8, so invoke draws a full-width clickable box whose action is built from this view
     * model, config and holder.
     */
    public ConsentContent(ViewModel viewModel, Config config, ValueHolder value) {
        this.mode = 8;
        this.state = viewModel;
        this.callbacks = config;
        this.lifecycle = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Colors companion = Colors.companion;
        // EMPTY marks a remembered slot that was never written. Each remember block below compares
        // against it to decide whether to build and store a new object.
        AlphabetSource empty = EmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;

        switch (this.mode) {
            case 0: {
                ScreenContentLambda setModifier = ComposerConstants.setModifier;
                IntSetterKey setCompositeKeyHash = ComposerConstants.setCompositeKeyHash;
                ScreenContentLambda setLocals = ComposerConstants.setLocals;
                ScreenContentLambda setPainter = ComposerConstants.setPainter;
                NodeConstructor nodeConstructor = LayoutNodeFactory.constructor;

                ViewModel viewModel = (ViewModel) this.state;
                ValueHolder agreed = (ValueHolder) this.lifecycle;
                UrlOpener urlOpener = (UrlOpener) this.callbacks;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                composeScope.getClass();
                // When shouldExecute returns false, the composer skips this whole group and keeps
                // what it drew before; every branch uses the same gate.
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else if (viewModel.isEnglish()) {
                    // Distinct group keys per language keep the two layouts' slot contents apart
                    // when the language flips between compositions.
                    composer.startReplaceableGroup(-1666332600);
                    Layout2 painter = ComposableLambdaKt.rememberAnimatedPainter(new ClickableOptions(2.0f, true, new CoroutineErrors(2)), ComposerConstants.animationSpec, composer, 6);
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap locals = composer.currentCompositionLocalMap();
                    Modifier contentModifier = ColumnKt.modifierOf(composer, companion);
                    LayoutNode2.INSTANCE.getClass();
                    // Node emission: on first composition (inserting) a node is created from
                    // nodeConstructor; otherwise the existing node at this position is reused.
                    composer.endReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The painter, composition locals, key hash and modifier are written onto that
                    // node. The same create-then-set sequence repeats for every container below,
                    // and each container is closed later by endGroup(true).
                    ComposeUtils.set(setPainter, composer, painter);
                    ComposeUtils.set(setLocals, composer, locals);
                    ComposeHelper.updateCompositeKeyHash(hash, composer, setCompositeKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, contentModifier);
                    // First inner row, which holds the checkbox and the agreement sentence.
                    Painter painter2 = RememberPainter.rememberPainter(JsonFields.imageData, ComposerConstants.bodyStyle, composer, 48);
                    int hash2 = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap locals1 = composer.currentCompositionLocalMap();
                    Modifier modifier2 = ColumnKt.modifierOf(composer, companion);
                    composer.endReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setPainter, composer, painter2);
                    ComposeUtils.set(setLocals, composer, locals1);
                    ComposeHelper.updateCompositeKeyHash(hash2, composer, setCompositeKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, modifier2);
                    // The checkbox shows agreed's current Boolean. Its handler is remembered with
                    // no keys, so it is built only on first composition and keeps the agreed
                    // holder it captured then.
                    boolean checked = (Boolean) agreed.getValue();
                    Object obj4 = composer.rememberedValue();
                    if (obj4 == empty) {
                        obj4 = new ClickHandler(agreed, 17);
                        composer.updateRememberedValue(obj4);
                    }
                    Checkbox.checkbox(checked, (Feature) obj4, null, false, null, composer, 48);
                    // The sentence and all link texts use 12 sp.
                    ResponseCloser.text("I have read and agree to the following:", null, 0, IconCache.sp(12), null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    composer.endGroup(true);
                    // The links get their own container, built from a modifier padded with 48.0f
                    // through paddingOf, apart from the checkbox row.
                    Modifier modifier22 = ListUtilKt.paddingOf(companion, 48.0f, 0.0f, 0.0f, 0.0f, 14);
                    Painter painter22 = RememberPainter.rememberPainter(new ClickableOptions(8.0f, true, new CoroutineErrors(2)), ComposerConstants.bodyStyle, composer, 54);
                    int hash22 = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap locals222 = composer.currentCompositionLocalMap();
                    Modifier modifier32 = ColumnKt.modifierOf(composer, modifier22);
                    composer.endReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setPainter, composer, painter22);
                    ComposeUtils.set(setLocals, composer, locals222);
                    ComposeHelper.updateCompositeKeyHash(hash22, composer, setCompositeKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, modifier32);
                    // Each link's opener is rebuilt only when urlOpener changes. The integer given
                    // to LegalLinkOpener tells the links apart: 0 and 1 here, 2 and 3 in the
                    // Chinese branch.
                    boolean changedBlock_ = composer.changed(urlOpener);
                    Object old_ = composer.rememberedValue();
                    if (changedBlock_ || old_ == empty) {
                        old_ = new LegalLinkOpener(urlOpener, 0);
                        composer.updateRememberedValue(old_);
                    }
                    // The remembered opener becomes the click action of the bold link text through
                    // ClickableText.clickable.
                    Modifier modifier3 = ClickableText.clickable(15, (Action) old_, companion, null, false);
                    long sp = IconCache.sp(12);
                    FontWeight bold = FontWeight.Bold;
                    ResponseCloser.text("Terms of Service", modifier3, 0, sp, null, bold, 0, null, null, 0, 0, false, 0, 0, null, composer, 199686, 0, 131028);
                    ResponseCloser.text("and", null, 0, IconCache.sp(12), null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    boolean changedBlock2 = composer.changed(urlOpener);
                    Object old2 = composer.rememberedValue();
                    if (changedBlock2 || old2 == empty) {
                        old2 = new LegalLinkOpener(urlOpener, 1);
                        composer.updateRememberedValue(old2);
                    }
                    Modifier modifier4 = ClickableText.clickable(15, (Action) old2, companion, null, false);
                    ResponseCloser.text("Privacy Policy", modifier4, 0, IconCache.sp(12), null, bold, 0, null, null, 0, 0, false, 0, 0, null, composer, 199686, 0, 131028);
                    // Closing mirrors opening: first the links row node, then the outer container
                    // node, then the replaceable group, which is not a node and so passes false.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1665277360);
                    Painter painter4 = RememberPainter.rememberPainter(JsonFields.imageData, ComposerConstants.bodyStyle, composer, 48);
                    int hash3 = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap locals3 = composer.currentCompositionLocalMap();
                    Modifier modifier5 = ColumnKt.modifierOf(composer, companion);
                    LayoutNode2.INSTANCE.getClass();
                    composer.endReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setPainter, composer, painter4);
                    ComposeUtils.set(setLocals, composer, locals3);
                    ComposeHelper.updateCompositeKeyHash(hash3, composer, setCompositeKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, modifier5);
                    boolean checked2 = (Boolean) agreed.getValue();
                    Object obj6 = composer.rememberedValue();
                    if (obj6 == empty) {
                        // Same key-less remember as the English checkbox, but built with 18
                        // instead of 17.
                        obj6 = new ClickHandler(agreed, 18);
                        composer.updateRememberedValue(obj6);
                    }
                    Checkbox.checkbox(checked2, (Feature) obj6, null, false, null, composer, 48);
                    ResponseCloser.text("我已阅读并同意 ", null, 0, IconCache.sp(12), null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    boolean changedBlock3 = composer.changed(urlOpener);
                    Object old3 = composer.rememberedValue();
                    if (changedBlock3 || old3 == empty) {
                        old3 = new LegalLinkOpener(urlOpener, 2);
                        composer.updateRememberedValue(old3);
                    }
                    Modifier modifier52 = ClickableText.clickable(15, (Action) old3, companion, null, false);
                    long sp3 = IconCache.sp(12);
                    FontWeight bold3 = FontWeight.Bold;
                    ResponseCloser.text("《用户协议》", modifier52, 0, sp3, null, bold3, 0, null, null, 0, 0, false, 0, 0, null, composer, 199686, 0, 131028);
                    ResponseCloser.text("与", null, 0, IconCache.sp(12), null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                    boolean changedBlock4 = composer.changed(urlOpener);
                    Object old4 = composer.rememberedValue();
                    if (changedBlock4 || old4 == empty) {
                        old4 = new LegalLinkOpener(urlOpener, 3);
                        composer.updateRememberedValue(old4);
                    }
                    Modifier modifier6 = ClickableText.clickable(15, (Action) old4, companion, null, false);
                    ResponseCloser.text("《隐私政策》", modifier6, 0, IconCache.sp(12), null, bold3, 0, null, null, 0, 0, false, 0, 0, null, composer, 199686, 0, 131028);
                    // Only one node was opened in this branch, so a single endGroup(true) precedes
                    // closing the replaceable group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                return unit;
            }
            // Tab strip with one tab per AuthMode; a tab is selected when its mode equals the mode
            // held in value.
            case 1: {
                ViewModel state = (ViewModel) this.state;
                ValueHolder value = (ValueHolder) this.lifecycle;
                ValueHolder callbacks = (ValueHolder) this.callbacks;
                TabRow tabRow = (TabRow) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                tabRow.getClass();
                // When both bits of mask 6 are clear, the caller left tabRow's change state
                // unknown. It is checked here and recorded as 4 if changed or 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(tabRow) ? 4 : 2;
                }
                // Mask 19 leaves out bit 4, so a tabRow recorded as changed (4, with bit 2 clear)
                // can never equal 18 and always runs the tabs.
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    List tabs;
                    // The list order fixes the tab order (PASSWORD, CODE, REGISTER) in both
                    // languages. Only the labels change; the Chinese ones mean password login,
                    // verification code and register.
                    if (state.isEnglish()) {
                        tabs = CollectionUtilKt.listOf(new BilingualString[]{new BilingualString(AuthMode.PASSWORD, "Password"), new BilingualString(AuthMode.CODE, "Email Code"), new BilingualString(AuthMode.REGISTER, "Create Account")});
                    } else {
                        tabs = CollectionUtilKt.listOf(new BilingualString[]{new BilingualString(AuthMode.PASSWORD, "密码登录"), new BilingualString(AuthMode.CODE, "验证码"), new BilingualString(AuthMode.REGISTER, "注册")});
                    }
                    int index = 0;
                    for (Object item : tabs) {
                        int tabIndex = index + 1;
                        // index starts at 0 and only increments, so it goes negative only after
                        // int overflow. throwIndexOverflow is called in that case.
                        if (index < 0) {
                            CollectionUtilKt.throwIndexOverflow();
                            throw null;
                        }
                        BilingualString bilingualString = (BilingualString) item;
                        AuthMode mode = (AuthMode) bilingualString.mode;
                        String label = (String) bilingualString.text;
                        // AuthMode is an enum (ordinal is called on it), so the identity
                        // comparison matches equal modes. At most one tab is selected.
                        boolean selected = (AuthMode) value.getValue() == mode;
                        // The select action is keyed on the mode's ordinal, so each tab keeps its
                        // own DispatchTask2 over mode, value and callbacks across recompositions.
                        boolean changed = composer.changed(mode.ordinal());
                        Object obj7 = composer.rememberedValue();
                        if (changed || obj7 == empty) {
                            obj7 = new DispatchTask2(mode, value, callbacks, 2);
                            composer.updateRememberedValue(obj7);
                        }
                        Action onSelect = (Action) obj7;
                        TabDefaults tabDefaults = TabDefaults.INSTANCE;
                        // tabPosition receives the index and the list size, for example 0 and 3
                        // for the first tab. The two composable lambdas fill the tab's content
                        // slots, one built from state, mode and value, the other from state and
                        // the label. flags & 14 forwards tabRow's change bits.
                        StateFactory.Tab(tabRow, selected, onSelect, TabDefaults.tabPosition(index, tabs.size(), composer), null, false, null, null, null, ComposeLambdas.composableLambda(-688658030, new CertUploadLambda(state, mode, value, 4), composer), ComposeLambdas.composableLambda(-867200252, new TextLambda(state, label, 0), composer), composer, flags & 14, 54, 504);
                        index = tabIndex;
                    }
                }
                return unit;
            }
            case 2: {
                String expectedCode = (String) this.state;
                StateHolder codeState = (ValueHolder) this.lifecycle;
                StateHolder codeInputState = (ValueHolder) this.callbacks;
                ResetPage scope = (ResetPage) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The label, meaning "confirm permanent deregistration", uses the primary
                    // color only when the string in lifecycle has exactly 6 characters and the
                    // string in callbacks equals expectedCode. For example, "123456" with a
                    // matching input gives primary, while "12345" gives secondary.
                    ResponseCloser.text("确认永久注销", null, ((String) codeState.getValue()).length() == 6 && CollectionUtilKt.isEqual((String) codeInputState.getValue(), expectedCode) ? ColorTokens.primary : ColorTokens.secondary, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 3: {
                JSONObject jsonObject = (JSONObject) this.lifecycle;
                ViewModel viewModel = (ViewModel) this.state;
                Launcher launcher = (Launcher) this.callbacks;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                composeScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Takes the remaining width through weight 1.0f and hands the JSON object,
                    // view model and launcher to the box's content lambda.
                    BoxLayout.boxLayout(Dimensions.weight(companion, 1.0f), null, 0.0f, ComposeLambdas.composableLambda(909690646, new CertUploadLambda(jsonObject, viewModel, launcher, 0), composer), composer, 3078, 6);
                }
                return unit;
            }
            case 4: {
                List oldSize = (List) this.state;
                List newSize = (List) this.lifecycle;
                FocusState2 loader = (FocusState2) this.callbacks;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                composeScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The sizes of the two lists are passed to runEffectKeyed as its first two
                    // arguments, alongside the remembered block.
                    Integer size = oldSize.size();
                    Integer size2 = newSize.size();
                    // The CommentLoader block is rebuilt when the loader instance or either list
                    // changes. The lists are compared with changed, while the loader uses
                    // changedInstance.
                    boolean changedBlock5 = composer.changedInstance(loader) | composer.changed(oldSize) | composer.changed(newSize);
                    Object old5 = composer.rememberedValue();
                    if (changedBlock5 || old5 == empty) {
                        old5 = new CommentLoader(oldSize, newSize, loader, null, 13);
                        composer.updateRememberedValue(old5);
                    }
                    EffectUtils.runEffectKeyed(size, size2, (Function2) old5, composer);
                    // Footer text meaning "loading more comments…", with 14.0f vertical padding,
                    // 12 sp size and the secondary color.
                    ResponseCloser.text("正在加载更多评论…", ListUtilKt.paddingVertical(Dimensions.weight(companion, 1.0f), 0.0f, 14.0f, 1), ColorTokens.secondary, IconCache.sp(12), null, null, 0, null, new FontConfig(3), 0, 0, false, 0, 0, null, composer, 3126, 0, 130544);
                }
                return unit;
            }
            case 5: {
                CommentTarget target = (CommentTarget) this.state;
                ValueHolder content = (ValueHolder) this.lifecycle;
                ValueHolder value = (ValueHolder) this.callbacks;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                composeScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same full-width box as mode 3, with its content built from the comment
                    // target and the two holders.
                    BoxLayout.boxLayout(Dimensions.weight(companion, 1.0f), null, 0.0f, ComposeLambdas.composableLambda(1798360836, new CertUploadLambda(target, content, value, 18), composer), composer, 3078, 6);
                }
                return unit;
            }
            case 6: {
                DeviceState listState = (DeviceState) this.lifecycle;
                FocusState2 focusState = (FocusState2) this.callbacks;
                ViewModel viewModel = (ViewModel) this.state;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                composeScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same full-width box, with its content built from the device state, focus
                    // state and view model.
                    BoxLayout.boxLayout(Dimensions.weight(companion, 1.0f), null, 0.0f, ComposeLambdas.composableLambda(2123255089, new CertUploadLambda(listState, focusState, viewModel), composer), composer, 3078, 6);
                }
                return unit;
            }
            case 7: {
                ViewModel viewModel = (ViewModel) this.state;
                ValueHolder value = (ValueHolder) this.lifecycle;
                JSONObject jsonObject = (JSONObject) this.callbacks;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                composeScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Section titled "delivery method", followed by an 8.0f spacer box.
                    ShopScreens.TitleText("配送方式", null, composer, 6, 2);
                    BoundsKt.box(composer, Dimensions.padding(companion, 8.0f));
                    Modifier fullWidth = Dimensions.weight(companion, 1.0f);
                    // The click action is rebuilt only when viewModel changes. The value holder is
                    // not a key, so the action keeps the holder captured at its last build.
                    boolean changedBlock_1 = composer.changed(viewModel);
                    Object old_ = composer.rememberedValue();
                    if (changedBlock_1 || old_ == empty) {
                        old_ = new StateUpdateAction(viewModel, value, 8);
                        composer.updateRememberedValue(old_);
                    }
                    // The box's content is rendered from the JSON object by ShopSectionRenderer.
                    BoxLayout.boxLayout(fullWidth, (Action) old_, 0.0f, ComposeLambdas.composableLambda(721560696, new ShopSectionRenderer(jsonObject, 14), composer), composer, 3078, 4);
                }
                return unit;
            }
            case 8: {
                ViewModel content = (ViewModel) this.state;
                Config mode2 = (Config) this.callbacks;
                ValueHolder value = (ValueHolder) this.lifecycle;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                composeScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fullWidth = Dimensions.weight(companion, 1.0f);
                    // The action depends on the view model and the config's ordinal but not on the
                    // holder, so a new holder alone does not rebuild it.
                    boolean changedBlock_2 = composer.changed(content) | composer.changed(mode2.ordinal());
                    Object old_ = composer.rememberedValue();
                    if (changedBlock_2 || old_ == empty) {
                        old_ = new DispatchTask2(content, mode2, value, 22);
                        composer.updateRememberedValue(old_);
                    }
                    // This box has a click action but MathUtils.EmptyContent as its content.
                    BoxLayout.boxLayout(fullWidth, (Action) old_, 0.0f, MathUtils.EmptyContent, composer, 3078, 4);
                }
                return unit;
            }
            // Renders a source's state as one of four UiResult views: three come from the
            // ContentSlot fields and one is a built-in error view.
            default: {
                ContentSlot success = (ContentSlot) this.state;
                ContentSlot loading = (ContentSlot) this.lifecycle;
                ContentSlot error = (ContentSlot) this.callbacks;
                ViewHolderState holderState = (ViewHolderState) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Same change-bit probe as the tab strip, here for holderState.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(holderState) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    StateSource source = holderState.holder.source;
                    Object initial = source.state.getValue();
                    CommentSystem comments = CommentSystem.INSTANCE;
                    // The collector is keyed on the comment-system singleton and the source, so a
                    // new source yields a new collector.
                    boolean changedBlock_3 = composer.changed(comments) | composer.changed(source);
                    Object old_3 = composer.rememberedValue();
                    if (changedBlock_3 || old_3 == empty) {
                        old_3 = new CommentLoader(comments, source, null, 23);
                        composer.updateRememberedValue(old_3);
                    }
                    Function2 collector = (Function2) old_3;
                    // The display holder is remembered once and seeded with the source's value at
                    // first composition. Later values arrive through the StateCollector effect
                    // below.
                    Object old_4 = composer.rememberedValue();
                    if (old_4 == empty) {
                        old_4 = StateFactory.stateOf(initial);
                        composer.updateRememberedValue(old_4);
                    }
                    ValueHolder current = (ValueHolder) old_4;
                    // StateCollector links the collector to the holder and is rebuilt only when
                    // collector is a new object, which in turn follows the keys above.
                    boolean changedBlock_6 = composer.changed(collector);
                    Object old_5 = composer.rememberedValue();
                    if (changedBlock_6 || old_5 == empty) {
                        old_5 = new StateCollector(collector, current, null, 1);
                        composer.updateRememberedValue(old_5);
                    }
                    // The collecting effect is keyed on the source and the comment system.
                    EffectUtils.runEffectKeyed(source, comments, (Function2) old_5, composer);
                    UiResult it = (UiResult) current.getValue();
                    // Success goes to the success slot, loading to the loading slot, and
                    // UiResultEmpty to the third slot, named error. Each of these three branches
                    // also emits an empty group keyed 1611065525, which the UiResultError branch
                    // does not.
                    if (it instanceof UiResultSuccess) {
                        composer.startReplaceableGroup(1576397282);
                        success.render(holderState, it, composer, flags & 14);
                        composer.endGroup(false);
                        composer.startReplaceableGroup(1611065525);
                        composer.endGroup(false);
                    } else if (it instanceof UiResultLoading) {
                        composer.startReplaceableGroup(1576400290);
                        loading.render(holderState, it, composer, flags & 14);
                        composer.endGroup(false);
                        composer.startReplaceableGroup(1611065525);
                        composer.endGroup(false);
                    } else if (it instanceof UiResultEmpty) {
                        composer.startReplaceableGroup(1576403106);
                        error.render(holderState, it, composer, flags & 14);
                        composer.endGroup(false);
                        composer.startReplaceableGroup(1611065525);
                        composer.endGroup(false);
                    } else if (!(it instanceof UiResultError)) {
                        CoroutineErrors.throwUnexpectedState();
                        return null;
                    } else {
                        // UiResultError is drawn by CoroutineResumer.renderError with default
                        // arguments rather than by a slot.
                        composer.startReplaceableGroup(1576407562);
                        CoroutineResumer.renderError(holderState, null, null, null, null, null, 0.0f, false, composer, flags & 14);
                        composer.endGroup(false);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Sets mode 6: the device state, focus state and view model go to a full-width box's content
     * lambda.
     */
    public ConsentContent(DeviceState commentState, FocusState2 focusState, ViewModel viewModel) {
        this.mode = 6;
        this.lifecycle = commentState;
        this.callbacks = focusState;
        this.state = viewModel;
    }

    /**
     * General constructor for any mode without a dedicated one, such as mode 0 or the default
     * branch. The caller must pass objects of the types that mode casts to.
     */
    public ConsentContent(Object state, Object lifecycle, Object callbacks, int mode) {
        this.mode = mode;
        this.state = state;
        this.lifecycle = lifecycle;
        this.callbacks = callbacks;
    }

    /**
     * Sets mode 3, storing the JSON object in lifecycle and the launcher in callbacks.
     */
    public ConsentContent(JSONObject jsonObject, ViewModel viewModel, Launcher launcher) {
        this.mode = 3;
        this.lifecycle = jsonObject;
        this.state = viewModel;
        this.callbacks = launcher;
    }
}
