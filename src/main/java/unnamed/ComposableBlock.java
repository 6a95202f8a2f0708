/*
 * Renders several Jetpack Compose style UI blocks from one function object: a `kind` code chosen
 * at construction picks which body `invoke` runs, and four generic slots carry the objects that
 * body needs. Each branch casts the slots and the receiver to the types it expects, then drives
 * the `Composer` directly. It caches callbacks and helpers with the rememberedValue /
 * updateRememberedValue pair, rebuilding them only when a tracked input changes or nothing is
 * stored yet. It also brackets conditional content in replace groups or nodes that must be closed
 * in the same order they were opened. Every branch returns `Unit` except the default one, which
 * returns a `Modifier`, so callers must read the result according to the kind they built.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

/**
 * One immutable function object stands in for many distinct composable lambdas. Nothing checks
 * that a kind matches the objects in the slots: a mismatch surfaces only as a ClassCastException
 * when `invoke` casts them.
 */
public final class ComposableBlock implements TriFunction {
    /**
     * The slots are typed as Object because each kind stores different types in them; the matching
     * case in `invoke` is the only place that knows what each slot holds.
     */
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    /**
     * Selects the switch branch in `invoke`. Values 0 through 9 have dedicated cases, and any
     * other value falls to the default cursor-modifier branch.
     */
    public final int kind;

    /**
     * Always builds kind 7, keeping the four arguments in slot order. Case 7 reads them back as
     * label function, item owner, content function and action.
     */
    public ComposableBlock(Function2 label, ItemOwner owner, TriFunction content, Action action) {
        this.kind = 7;
        this.slot0 = label;
        this.slot1 = owner;
        this.slot2 = content;
        this.slot3 = action;
    }

    /**
     * Always builds kind 2, but the first argument goes to slot3 rather than slot0. Case 2 reads
     * slot3 as the contact holder and slots 0 to 2 as the other three holders, so this argument
     * order must stay in step with that case.
     */
    public ComposableBlock(ValueHolder slot3, ValueHolder slot0, ValueHolder slot1, ValueHolder slot2) {
        this.kind = 2;
        this.slot3 = slot3;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
    }

    /**
     * The caller supplies the kind. The third argument lands in slot3 and the fourth in slot2,
     * which is the reverse of their parameter order. Cases 4 and 8, for example, read slot3 and
     * slot2 as two separate holders, so swapping the arguments at a call site would swap which
     * holder each of those cases uses.
     */
    public ComposableBlock(Object slot0, Object slot1, ValueHolder slot3, ValueHolder slot2, int kind) {
        this.kind = kind;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot3 = slot3;
        this.slot2 = slot2;
    }

    /**
     * General form with the caller's kind and a straight argument-to-slot mapping. It suits cases
     * such as 1, 5, 6 and 9 whose slots hold plain objects like lists, JSON objects and functions.
     */
    public ComposableBlock(Object slot0, Object slot1, Object slot2, Object slot3, int kind) {
        this.kind = kind;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
    }

    /**
     * The view model goes to slot0 and the holder to slot3, while the next two arguments fill
     * slot1 and slot2. Case 3 reads exactly this layout: view model in slot0, text holder in
     * slot3, mode holder in slot1 and reason holder in slot2.
     */
    public ComposableBlock(ShopViewModel vm, ValueHolder credentials, Object status, Object error, int kind) {
        this.kind = kind;
        this.slot0 = vm;
        this.slot3 = credentials;
        this.slot1 = status;
        this.slot2 = error;
    }

    /**
     * Receives the branch-specific receiver (a UI target, layout scope, item, constraints scope or
     * modifier), the active Composer, and an Integer of change/skip flags. It dispatches on
     * `kind`. Fields are copied into locals first so that every branch casts from the same four
     * values.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        // The sentinel that rememberedValue returns when nothing has been stored at the current
        // slot yet. Each `== emptyMarker` test below means "first composition at this position".
        AlphabetSource emptyMarker = EmptyMarker.INSTANCE;
        // Besides serving as the base for building modifiers, this is also the default branch's
        // result whenever the cursor decoration is not applied.
        Modifier modifierCompanion = ModifierCompanion.DEFAULT;
        Unit unit = Unit.INSTANCE;
        // Only the default branch reads this; it is the non-zero value that marks the color as
        // usable.
        int resolution = 1;
        Object slot3 = this.slot3;
        Object slot2 = this.slot2;
        Object slot1 = this.slot1;
        Object slot0 = this.slot0;

        // Each case must balance every startReplaceGroup/startNode it opens with an end call
        // before returning. Otherwise the composer's group stack would be left misaligned for the
        // caller.
        switch (kind) {
            case 0: {
                ViewInsetsHandler handler = null;
                SessionData data = (SessionData) slot0;
                Modifier decorator = (Modifier) slot1;
                LayoutInfo layout = (LayoutInfo) slot2;
                ValueHolder holder = (ValueHolder) slot3;
                UiTarget target = (UiTarget) receiver;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The controller is remembered with no keys, so it is created once per position
                // and kept for its lifetime, even if `target` or `holder` differ on later calls.
                Object layoutPolicy = composer2.rememberedValue();
                if (layoutPolicy == emptyMarker) {
                    layoutPolicy = new InputController(target, new HolderLambda(holder, 27));
                    composer2.updateRememberedValue(layoutPolicy);
                }
                InputController ssData = (InputController) layoutPolicy;
                // Wraps the same controller lazily. Because this is also remembered without keys,
                // the wrapper and the controller stay paired for as long as the position lives.
                Object scope2 = composer2.rememberedValue();
                if (scope2 == emptyMarker) {
                    scope2 = new StateWrapper(new LazyValue(ssData));
                    composer2.updateRememberedValue(scope2);
                }
                StateWrapper scope = (StateWrapper) scope2;
                // The whole session wiring is skipped when there is no session data. The else
                // branch still opens and closes its own group with a different key, so the
                // composer sees which branch ran and discards the other branch's remembered slots.
                if (data != null) {
                    composer2.startReplaceGroup(1743490539);
                    composer2.startReplaceGroup(887527095);
                    String string = Build.FINGERPRINT;
                    ViewInsetsHandler insets;
                    // A `robolectric` build fingerprint identifies the Robolectric test runtime,
                    // where a remembered no-op handler is used instead of one tied to a real View.
                    if (string != null && string.equals("robolectric")) {
                        composer2.startReplaceGroup(1345548711);
                        Object object2 = composer2.rememberedValue();
                        if (object2 == emptyMarker) {
                            object2 = new NoOpInsetsHandler();
                            composer2.updateRememberedValue(object2);
                        }
                        insets = (NoOpInsetsHandler) object2;
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1345729441);
                        // The insets handler is recomputed whenever the current View changes.
                        // `changed(view)` is evaluated before rememberedValue so the comparison is
                        // recorded even on first composition.
                        View view = (View) composer2.consume(AndroidLocals.LOCAL_VIEW);
                        boolean viewChanged = composer2.changed(view);
                        Object object4 = composer2.rememberedValue();
                        if (viewChanged || object4 == emptyMarker) {
                            // The handler is kept as a View tag so that every block running
                            // against the same View reuses one instance. A new one is created and
                            // tagged only when the tag is missing or holds some other type.
                            Object tag = view.getTag(2131230801);
                            if (tag instanceof ViewInsetsHandler) {
                                handler = (ViewInsetsHandler) tag;
                            }
                            if (handler == null) {
                                handler = new AndroidInsetsHandler(view);
                                view.setTag(2131230801, handler);
                            }
                            object4 = handler;
                            composer2.updateRememberedValue(object4);
                        }
                        insets = (ViewInsetsHandler) object4;
                        composer2.end(false);
                    }
                    composer2.end(false);
                    // Collects the four inputs that the effect handle below is keyed on.
                    Object[] objectArray = new Object[]{data, ssData, scope, insets};
                    boolean bl = composer2.changed(data);
                    bl |= composer2.changedInstance(ssData);
                    bl |= composer2.changedInstance(scope);
                    bl |= composer2.changedInstance(insets);
                    Object object8 = composer2.rememberedValue();
                    // The callback is rebuilt if any of its four inputs changed: the session data
                    // is compared by equality, the others by instance identity.
                    if (bl || object8 == emptyMarker) {
                        object8 = new PasswordCallback(data, ssData, scope, insets, 5);
                        composer2.updateRememberedValue(object8);
                    }
                    Function1 imeSync = (Function1) object8;
                    // The key check starts from the key count and then compares each of the four
                    // keys. Any change, or a first run, replaces the remembered EffectHandle with
                    // one that wraps the current callback.
                    Object[] objectArray2 = Arrays.copyOf(objectArray, 4);
                    boolean keysChanged = composer2.changedInt(objectArray2.length);
                    for (Object key : objectArray2) {
                        keysChanged |= composer2.changed(key);
                    }
                    Object object12 = composer2.rememberedValue();
                    if (keysChanged || object12 == emptyMarker) {
                        composer2.updateRememberedValue(new EffectHandle(imeSync));
                    }
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(1744076749);
                    composer2.end(false);
                }
                int sessionDefault = SessionDefaults.VALUE;
                Modifier modifier2 = decorator;
                // The session element is appended to the caller's decorator only when data is
                // present. If `then` ever yields null, the undecorated decorator is kept.
                if (data != null) {
                    SessionElement modifier = new SessionElement(data);
                    Modifier combined = modifier2.then(modifier);
                    if (combined != null) {
                        modifier2 = combined;
                    }
                }
                // The dismiss callback captures both the controller and the layout, so it is
                // rebuilt when either one changes.
                boolean bl = composer2.changed(ssData);
                bl |= composer2.changed(layout);
                Object dismiss = composer2.rememberedValue();
                if (bl || dismiss == emptyMarker) {
                    DismissLambda cb = new DismissLambda(25, ssData, layout);
                    composer2.updateRememberedValue(cb);
                    dismiss = cb;
                }
                // Draws through the lazy state wrapper with the possibly extended modifier and the
                // dismiss callback. This runs whether or not session data exists.
                CoroutineBuilderKt.drawContent(scope, modifier2, (Function2) dismiss, composer2, 8);
                return unit;
            }
            case 1: {
                Shape shape = ResponseCloser.DEFAULT_SHAPE;
                PromotionInfo promotion = (PromotionInfo) slot0;
                PagerState transactionState = (PagerState) slot1;
                List activePromotions = (List) slot2;
                JSONObject response = (JSONObject) slot3;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                composeScope.getClass();
                // Skip test used by most cases. Bit 0 of the flags forces execution, and the
                // second argument is false only when the bits under mask 0x11 equal exactly 16.
                // For example, flags 16 gives (0, false), which takes the skipToGroupEnd branch
                // when shouldExecute returns false, while flags 17 gives (1, true).
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier modifier = Dimensions.fillWidth(modifierCompanion, 1.0F);
                    Layout2 columnPolicy = ColumnLayouts.columnPolicy(JsonFields.DEFAULT_ARRANGEMENT, ComposerConstants.COLUMN_ALIGNMENT, composer2, 0);
                    // The composite key hash and the current locals are read before startNode so
                    // that they describe this position. They are written into the node just below.
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap invalidatedPersistentMap = composer2.currentLocals();
                    Modifier materialRipple = ColumnKt.materialize(composer2, modifier);
                    LayoutNode2.FACTORY.getClass();
                    // Standard layout-node sequence: start the node, create it when the composer
                    // is inserting new content, or reuse the existing one when recomposing. Then
                    // set the measure policy, locals, key and modifier. The matching end(true)
                    // closes the node.
                    composer2.startNode();
                    boolean inserting = composer2.inserting;
                    ComposeInsertion getApplierFactory = ColorScheme.NODE_FACTORY;
                    if (inserting) {
                        composer2.createNode(getApplierFactory);
                    } else {
                        composer2.useNode();
                    }
                    // These setter keys and the node factory are kept in locals because the nested
                    // box and row nodes below repeat the same update sequence.
                    IntSetterKey screenContentLambda = ComposerConstants.SET_MEASURE_POLICY;
                    ComposeUtils.update(screenContentLambda, composer2, columnPolicy);
                    IntSetterKey screenContentLambda2 = ComposerConstants.SET_LOCAL_MAP;
                    ComposeUtils.update(screenContentLambda2, composer2, invalidatedPersistentMap);
                    Integer valueOf2 = hashCode;
                    KeyUpdater keyUpdater = ComposerConstants.SET_COMPOSITE_KEY;
                    ComposeUtils.update(keyUpdater, composer2, valueOf2);
                    ComposeUtils.finishSetup(composer2);
                    IntSetterKey screenContentLambda3 = ComposerConstants.SET_MODIFIER;
                    ComposeUtils.update(screenContentLambda3, composer2, materialRipple);

                    // Card holding the promotion pager
                    Modifier modifier3 = Box.background(
                            Dimensions.height(
                                    Dimensions.fillWidth(modifierCompanion, 1.0F), 330.0F),
                            ColorValues.SURFACE, shape);
                    // The box node that hosts the pager is a full-width 330-high surface-colored
                    // card. It is closed by the end(true) just before the promotion summary.
                    MeasurePolicy measurePolicy2 = BoxKt.rememberBoxPolicy(ComposerConstants.BOX_ALIGNMENT, false);
                    int i7 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap invalidatedPersistentMap2 = composer2.currentLocals();
                    Modifier modifier4 = ColumnKt.materialize(composer2, modifier3);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(getApplierFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.update(screenContentLambda, composer2, measurePolicy2);
                    ComposeUtils.update(screenContentLambda2, composer2, invalidatedPersistentMap2);
                    ComposeHelper.updateKey(i7, composer2, keyUpdater, composer2);
                    ComposeUtils.update(screenContentLambda3, composer2, modifier4);
                    ComposerConstants qc = ComposerConstants.INSTANCE;
                    // The pager reads its page index from `transactionState`, and each page is
                    // rendered by a lambda over the promotion list and the response JSON.
                    PagerKt.horizontalPager(transactionState, Dimensions.FILL_MAX_SIZE, null, null, null, null, false, null, null,
                            null, ComposableLambdas.composableLambda(-1290894551,
                                    new ListPageLambda(activePromotions, response, 2), composer2),
                            composer2, 48);

                    // Page indicators appear only for two or more promotions. With a single
                    // promotion, or none, an empty group with its own key keeps the structure
                    // consistent.
                    if (activePromotions.size() > 1) {
                        composer2.startReplaceGroup(-229779734);
                        Modifier modifier5 = ListUtilKt.padding(
                                qc.align(modifierCompanion, ComposerConstants.BOTTOM_ALIGNMENT),
                                0.0F, 0.0F, 0.0F, 12.0F, 7);
                        // The indicator row uses options with 6 spacing and is centered at the
                        // bottom with 12 bottom padding. The trailing 7 passed to padding marks
                        // which of the four sides take their default value.
                        Painter gradient = RememberPainter.rowPolicy(new ClickableOptions(6.0F, true, new CoroutineGuard(2)), ComposerConstants.ROW_ALIGNMENT, composer2, 6);
                        int i6 = Long.hashCode(composer2.compoundKeyHash);
                        PersistentMap invalidatedPersistentMap3 = composer2.currentLocals();
                        Modifier modifier6 = ColumnKt.materialize(composer2, modifier5);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(getApplierFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUtils.update(screenContentLambda, composer2, gradient);
                        ComposeUtils.update(screenContentLambda2, composer2, invalidatedPersistentMap3);
                        ComposeHelper.updateKey(i6, composer2, keyUpdater, composer2);
                        ComposeUtils.update(screenContentLambda3, composer2, modifier6);
                        composer2.startReplaceGroup(-97531118);
                        // Iterates over the indices of the promotion list. The loop ends when the
                        // range iterator reports no next value.
                        Iterator cardBorder = CollectionUtilKt.indices(activePromotions).iterator();
                        while (true) {
                            IntRangeIterator rangeIterator = (IntRangeIterator) cardBorder;
                            if (!rangeIterator.hasNextValue) {
                                break;
                            }
                            int i8 = rangeIterator.nextInt();
                            // The current page's dot is drawn 18 by 7 in the active color and
                            // every other dot 7 by 7 in the inactive color, both clipped to a
                            // circle. With three promotions on page 1, the dots are 7, 18 and 7
                            // wide.
                            BoxKt.box(Box.background(CoroutineBuilderKt.clip(Dimensions.size(modifierCompanion, transactionState.currentPage() == i8 ? 18.0F : 7.0F, 7.0F), Shapes.CIRCLE),
                                    transactionState.currentPage() == i8 ? ColorTokens.ACTIVE_INDICATOR : ColorTokens.INACTIVE_INDICATOR, shape), composer2, 0);
                        }
                        // Closing order matters: first the loop group, then the row node
                        // (end(true)), then the indicator replace group.
                        composer2.end(false);
                        composer2.end(true);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-228964806);
                        composer2.end(false);
                    }
                    composer2.end(true);
                    // Both branches open a group, using adjacent keys, and share the single end
                    // below. Only a non-null promotion renders its summary under the card.
                    if (promotion == null) {
                        composer2.startReplaceGroup(728468093);
                    } else {
                        composer2.startReplaceGroup(728468094);
                        ShopScreens.PromotionSummary(promotion, composer2, 0);
                    }
                    composer2.end(false);
                    // Closes the outer column node opened at the start of this case.
                    composer2.end(true);
                } else {
                    // The flags allow skipping, so the composer jumps past this group and keeps
                    // its previous output.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ValueHolder contact = (ValueHolder) slot3;
                ValueHolder first = (ValueHolder) slot0;
                ValueHolder second = (ValueHolder) slot1;
                ValueHolder third = (ValueHolder) slot2;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                composeScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Wraps the contact and three address holders into a titled section. The title
                    // is a fixed string, and the body lambda receives all four holders.
                    CoroutineBuilderKt.titledSection("联系人与地址",
                            ComposableLambdas.composableLambda(-1908029877, new AddressSectionLambda(contact, first, second, third, 0), composer2),
                            composer2, 54);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ShopViewModel viewModel = (ShopViewModel) slot0;
                ValueHolder productSn = (ValueHolder) slot3;
                ValueHolder supportState = (ValueHolder) slot1;
                ValueHolder cancellationState = (ValueHolder) slot2;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                composeScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The field shows the holder's current string. The error and keyboard settings
                    // below are derived from the same holders on every recomposition.
                    String obj = (String) productSn.getValue();
                    Modifier modifier = Dimensions.fillWidth(modifierCompanion, 1.0F);
                    AuthMode mode = (AuthMode) supportState.getValue();
                    AuthMode authMode = AuthMode.PASSWORD;
                    BilingualString cancellationReason;
                    boolean z;
                    // Error state is shown only when the mode is not PASSWORD, a reason object
                    // exists, and its `first` flag is false. In PASSWORD mode, or with no reason,
                    // the field is never marked as an error.
                    if (mode != authMode && (cancellationReason = (BilingualString) cancellationState.getValue()) != null && !(Boolean) cancellationReason.first) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // The keyboard code is 4 only for a non-international view model, a
                    // non-PASSWORD mode and text without "@". Otherwise it is 6. For example,
                    // "abc" under those conditions gives 4, and "a@b" gives 6.
                    KeyboardType keyboardType = new KeyboardType(!viewModel.isInternational() && (AuthMode) supportState.getValue() != authMode
                            && !StringOps.contains((String) productSn.getValue(), "@", false) ? 4 : 6, 123);
                    // The change handler is remembered with no keys. It keeps the first productSn
                    // and cancellationState holders it saw at this position, even if different
                    // holders are passed later.
                    Object inputHandler = composer2.rememberedValue();
                    if (inputHandler == emptyMarker) {
                        inputHandler = new InputChangeLambda(productSn, cancellationState, 0);
                        composer2.updateRememberedValue(inputHandler);
                    }
                    // The label lambda captures the view model and the mode holder, so the label
                    // can follow the mode. The trailing integers are flag masks passed straight
                    // through to the text field.
                    TextFields.outlinedField(obj, (Function1) inputHandler, modifier, false, null,
                            ComposableLambdas.composableLambda(-491741465, new LabelLambda(viewModel, supportState, 2), composer2), null, null,
                            z, null, keyboardType, null, true, 0, 0, null, null, composer2, 1573296, 12582912, 8216504);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ShopViewModel shopViewModel = (ShopViewModel) slot0;
                UrlOpener urlOpener = (UrlOpener) slot1;
                ValueHolder field5 = (ValueHolder) slot3;
                ValueHolder field6 = (ValueHolder) slot2;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                composeScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Outer full-width column with 18 horizontal padding, centered children and 10
                    // spacing. It is closed by the final end(true) after the spacer.
                    Modifier modifier = ListUtilKt.paddingSymmetric(Dimensions.fillWidth(modifierCompanion, 1.0F), 18.0F, 0.0F, 2);
                    Alignment alignment = ComposerConstants.CENTER_ALIGNMENT;
                    Layout2 layout2 = ColumnLayouts.columnPolicy(new ClickableOptions(10.0F, true, new CoroutineGuard(2)), alignment, composer2, 54);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    PersistentMap invalidatedPersistentMap = composer2.currentLocals();
                    Modifier skipModifier = ColumnKt.materialize(composer2, modifier);
                    LayoutNode2.FACTORY.getClass();
                    composer2.startNode();
                    boolean inserting = composer2.inserting;
                    ComposeInsertion nodeFactory = ColorScheme.NODE_FACTORY;
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    IntSetterKey setPolicy = ComposerConstants.SET_MEASURE_POLICY;
                    ComposeUtils.update(setPolicy, composer2, layout2);
                    IntSetterKey setLocals = ComposerConstants.SET_LOCAL_MAP;
                    ComposeUtils.update(setLocals, composer2, invalidatedPersistentMap);
                    Integer key = hashCode;
                    KeyUpdater setKey = ComposerConstants.SET_COMPOSITE_KEY;
                    ComposeUtils.update(setKey, composer2, key);
                    ComposeUtils.finishSetup(composer2);
                    IntSetterKey setModifier = ComposerConstants.SET_MODIFIER;
                    ComposeUtils.update(setModifier, composer2, skipModifier);
                    // The link color is assigned in both branches below. The filing line further
                    // down relies on it being set before use.
                    long j;
                    // International users get a vertical stack of English legal links. Others get
                    // a spaced horizontal row of localized links. Each layout is its own node
                    // inside its own replace group.
                    if (shopViewModel.isInternational()) {
                        composer2.startReplaceGroup(-1291698887);
                        Layout2 layout22 = ColumnLayouts.columnPolicy(JsonFields.DEFAULT_ARRANGEMENT, alignment, composer2, 48);
                        int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                        PersistentMap invalidatedPersistentMap2 = composer2.currentLocals();
                        Modifier skipModifier4 = ColumnKt.materialize(composer2, modifierCompanion);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUtils.update(setPolicy, composer2, layout22);
                        ComposeUtils.update(setLocals, composer2, invalidatedPersistentMap2);
                        ComposeHelper.updateKey(hashCode2, composer2, setKey, composer2);
                        ComposeUtils.update(setModifier, composer2, skipModifier4);
                        // Each link's click action is rebuilt only when the URL opener instance
                        // changes. The code passed to LegalLinkOpener (4 to 10) tells the links
                        // apart, so each link needs its own distinct code.
                        boolean p = composer2.changedInstance(urlOpener);
                        Object getRefreshHandler = composer2.rememberedValue();
                        if (p || getRefreshHandler == emptyMarker) {
                            getRefreshHandler = new LegalLinkOpener(urlOpener, 4);
                            composer2.updateRememberedValue(getRefreshHandler);
                        }
                        Modifier privacyModifier = ListUtilKt.paddingSymmetric(ClickableText.clickable(15, (Action) getRefreshHandler, modifierCompanion, null, false), 0.0F, 6.0F, 1);
                        // In the international column, each link gets 6 vertical padding so the
                        // stacked entries are spaced apart. The row variant relies on the row's 12
                        // spacing instead.
                        j = ColorTokens.LINK_TEXT;
                        ResponseCloser.text("Privacy Policy", privacyModifier, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer2, 6, 0, 131064);
                        boolean p2 = composer2.changedInstance(urlOpener);
                        Object armTimer2 = composer2.rememberedValue();
                        if (p2 || armTimer2 == emptyMarker) {
                            armTimer2 = new LegalLinkOpener(urlOpener, 5);
                            composer2.updateRememberedValue(armTimer2);
                        }
                        ResponseCloser.text("Terms of Service", ListUtilKt.paddingSymmetric(ClickableText.clickable(15, (Action) armTimer2, modifierCompanion, null, false), 0.0F, 6.0F, 1), j, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131064);
                        boolean p4 = composer2.changedInstance(urlOpener);
                        Object pushEvent4 = composer2.rememberedValue();
                        if (p4 || pushEvent4 == emptyMarker) {
                            pushEvent4 = new LegalLinkOpener(urlOpener, 6);
                            composer2.updateRememberedValue(pushEvent4);
                        }
                        ResponseCloser.text("Community Rules", ListUtilKt.paddingSymmetric(ClickableText.clickable(15, (Action) pushEvent4, modifierCompanion, null, false), 0.0F, 6.0F, 1), j, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131064);
                        // Closes the link column node, then its replace group.
                        composer2.end(true);
                        composer2.end(false);
                    } else {
                        // The row variant uses 12 spacing between links, and its links carry no
                        // extra padding.
                        composer2.startReplaceGroup(-1290980462);
                        Painter gradient2 = RememberPainter.rowPolicy(new ClickableOptions(12.0F, true, new CoroutineGuard(2)), ComposerConstants.ROW_ALIGNMENT, composer2, 6);
                        int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
                        PersistentMap invalidatedPersistentMap3 = composer2.currentLocals();
                        Modifier skipModifier3 = ColumnKt.materialize(composer2, modifierCompanion);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUtils.update(setPolicy, composer2, gradient2);
                        ComposeUtils.update(setLocals, composer2, invalidatedPersistentMap3);
                        ComposeHelper.updateKey(hashCode3, composer2, setKey, composer2);
                        ComposeUtils.update(setModifier, composer2, skipModifier3);
                        boolean p5 = composer2.changedInstance(urlOpener);
                        Object pushEvaluation5 = composer2.rememberedValue();
                        if (p5 || pushEvaluation5 == emptyMarker) {
                            pushEvaluation5 = new LegalLinkOpener(urlOpener, 7);
                            composer2.updateRememberedValue(pushEvaluation5);
                        }
                        Modifier privacyModifier = ClickableText.clickable(15, (Action) pushEvaluation5, modifierCompanion, null, false);
                        j = ColorTokens.LINK_TEXT;
                        ResponseCloser.text("隐私政策", privacyModifier, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer2, 6, 0, 131064);
                        boolean p6 = composer2.changedInstance(urlOpener);
                        Object strategyPeak6 = composer2.rememberedValue();
                        if (p6 || strategyPeak6 == emptyMarker) {
                            strategyPeak6 = new LegalLinkOpener(urlOpener, 8);
                            composer2.updateRememberedValue(strategyPeak6);
                        }
                        ResponseCloser.text("用户协议", ClickableText.clickable(15, (Action) strategyPeak6, modifierCompanion, null, false), j, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131064);
                        boolean p7 = composer2.changedInstance(urlOpener);
                        Object streak7 = composer2.rememberedValue();
                        if (p7 || streak7 == emptyMarker) {
                            streak7 = new LegalLinkOpener(urlOpener, 9);
                            composer2.updateRememberedValue(streak7);
                        }
                        ResponseCloser.text("社区规则", ClickableText.clickable(15, (Action) streak7, modifierCompanion, null, false), j, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131064);
                        composer2.end(true);
                        composer2.end(false);
                    }
                    // The first button appears only when the view model asks for it, and its
                    // handler toggles the first holder. The else branch still opens a group so the
                    // single end below balances either path.
                    if (shopViewModel.showExtraButton()) {
                        composer2.startReplaceGroup(-1011455518);
                        Object value8 = composer2.rememberedValue();
                        if (value8 == emptyMarker) {
                            value8 = new FlagToggleLambda(field5, 5);
                            composer2.updateRememberedValue(value8);
                        }
                        IconFactory.button((Action) value8, null, false, null, null, null, ComposeUtils.FIRST_BUTTON_CONTENT, composer2, 805306374, 510);
                    } else {
                        composer2.startReplaceGroup(-1290185653);
                    }
                    composer2.end(false);
                    // The second button is always shown. Its handler, remembered once with no
                    // keys, toggles the other holder.
                    Object value9 = composer2.rememberedValue();
                    if (value9 == emptyMarker) {
                        value9 = new FlagToggleLambda(field6, 6);
                        composer2.updateRememberedValue(value9);
                    }
                    IconFactory.button((Action) value9, null, false, null, null, null, ComposeUtils.SECOND_BUTTON_CONTENT, composer2, 805306374, 510);
                    // The non-international path adds a fixed label joined with a string resource,
                    // drawn at 11 sp in the link color and clickable through its own opener code.
                    // International users see only an empty group here.
                    if (!shopViewModel.isInternational()) {
                        composer2.startReplaceGroup(-1290011154);
                        String s = CmdValuesFactory.concat("APP 备案：", JsonFields.stringResource(2131623969, composer2));
                        boolean p9 = composer2.changedInstance(urlOpener);
                        Object getSaleTriggerIndicator9 = composer2.rememberedValue();
                        if (p9 || getSaleTriggerIndicator9 == emptyMarker) {
                            getSaleTriggerIndicator9 = new LegalLinkOpener(urlOpener, 10);
                            composer2.updateRememberedValue(getSaleTriggerIndicator9);
                        }
                        ResponseCloser.text(s, ClickableText.clickable(15, (Action) getSaleTriggerIndicator9, modifierCompanion, null, false), j, IconCache.sp(11), null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer2, 3072, 0, 131056);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1289675765);
                        composer2.end(false);
                    }
                    // A 10-high spacer gives bottom space before the outer column closes.
                    BoundsKt.spacer(composer2, Dimensions.height(modifierCompanion, 10.0F));
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                JSONObject object = (JSONObject) slot0;
                ShopViewModel viewModel = (ShopViewModel) slot1;
                Activity activity = (Activity) slot2;
                String s = (String) slot3;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                composeScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // A full-width card whose body lambda receives the JSON object, view model,
                    // activity and string, in the variant selected by the trailing 1 of
                    // ScreenLambda.
                    Cards.card(Dimensions.fillWidth(modifierCompanion, 1.0F), null, 0.0F,
                            ComposableLambdas.composableLambda(-1537074922, new ScreenLambda(object, viewModel, activity, s, 1), composer2),
                            composer2, 3078, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ShopViewModel viewModel = (ShopViewModel) slot0;
                ValueHolder productSn = (ValueHolder) slot3;
                Function1 payWeChat = (Function1) slot1;
                JSONObject orderStatus = (JSONObject) slot2;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                composeScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same card wrapper as the previous case, but ScreenLambda variant 5 gets the
                    // view model, product holder, payment function and order JSON.
                    Cards.card(Dimensions.fillWidth(modifierCompanion, 1.0F), null, 0.0F,
                            ComposableLambdas.composableLambda(-1111096501, new ScreenLambda(viewModel, productSn, payWeChat, orderStatus, 5), composer2),
                            composer2, 3078, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Function2 label = (Function2) slot0;
                ItemOwner owner = (ItemOwner) slot1;
                TriFunction content = (TriFunction) slot2;
                Action action = (Action) slot3;
                ItemInfo itemInfo = (ItemInfo) receiver;
                Composer composer3 = (Composer) composerArg;
                int n3 = (Integer) flagsArg;
                // When the caller has not stated whether the item receiver changed (bits 1 and 2
                // both clear), the composer checks it. It records 4 for changed or 2 for
                // unchanged, so the skip test below can use that bit.
                if ((n3 & 6) == 0) {
                    n3 |= composer3.changed(itemInfo) ? 4 : 2;
                }
                // Here the mask is 0x13 and the skip value 18: flags 16 with an unchanged item
                // become 18, giving (0, false), while a changed item gives 20, which does not
                // equal 18, so the block runs.
                if (composer3.shouldExecute(n3 & 1, (n3 & 0x13) != 18)) {
                    // The label function runs inside the composition with the current composer.
                    // Its result is validated before rendering.
                    String string = (String) label.invoke(composer3, 0);
                    // A blank label is reported through Logger.fail, and rendering only proceeds
                    // past this point if that call returns.
                    if (StringOps.isBlank(string)) {
                        Logger.fail("Label must not be blank");
                    }
                    // Calling getClass on the owner serves only to throw NullPointerException if
                    // it is null. The same holds for the receiver and flag getClass calls in the
                    // other cases.
                    owner.getClass();
                    // Forwards the receiver's change bits to the renderer by shifting the flags
                    // left nine places and keeping mask 0x1c00. For example, flags 4 become 2048,
                    // which stays within the mask.
                    ResponseCloser.labelRenderer.render(string, Boolean.TRUE, itemInfo, content, action, composer3, n3 << 9 & 0x1c00);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                DeviceState authMode = (DeviceState) slot0;
                ShopViewModel onStartCommentPressed = (ShopViewModel) slot1;
                ValueHolder showAuthSheet = (ValueHolder) slot3;
                ValueHolder onAuthModeChange = (ValueHolder) slot2;
                ComposeScope composeScope = (ComposeScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                composeScope.getClass();
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Card wrapper again; ScreenLambda variant 8 gets the device state, view model
                    // and two holders.
                    Cards.card(Dimensions.fillWidth(modifierCompanion, 1.0F), null, 0.0F,
                            ComposableLambdas.composableLambda(900716973, new ScreenLambda(authMode, onStartCommentPressed, showAuthSheet, onAuthModeChange, 8), composer2),
                            composer2, 3078, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                List list = (List) slot0;
                LinkedHashMap linkedHashMap = (LinkedHashMap) slot1;
                ShopViewModel viewModel = (ShopViewModel) slot2;
                Function1 onSelect = (Function1) slot3;
                ConstraintsScope grVar = (ConstraintsScope) receiver;
                Composer composer22 = (Composer) composerArg;
                int n = (Integer) flagsArg;
                grVar.getClass();
                // Same change-bit pattern as case 7, but applied to the constraints scope, which
                // is then used for sizing.
                if ((n & 6) == 0) {
                    n |= composer22.changed(grVar) ? 4 : 2;
                }
                if (composer22.shouldExecute(n & 1, (n & 0x13) != 18)) {
                    Density density = grVar.density;
                    long l = grVar.constraints;
                    // Each grid cell's width is half the maximum width after subtracting 12. A
                    // bounded maximum of 360 gives (360 - 12) / 2 = 174. An unbounded width gives
                    // positive infinity.
                    float f2 = ((Constraints.hasBoundedWidth(l) ? density.toDp(Constraints.maxWidth(l)) : Float.POSITIVE_INFINITY) - 12.0F) / 2.0F;
                    Modifier companion = Dimensions.fillWidth(modifierCompanion, 1.0F);
                    ClickableOptions modifier = new ClickableOptions(12.0F, true, new CoroutineGuard(2));
                    // The grid body is rebuilt when the list, map or view model instance, the
                    // computed width, or the selection callback changes. A new width after
                    // resizing therefore produces fresh content.
                    boolean bl = composer22.changedInstance(list);
                    bl |= composer22.changedInstance(linkedHashMap);
                    bl |= composer22.changedInstance(viewModel);
                    bl |= composer22.changedFloat(f2);
                    bl |= composer22.changed(onSelect);
                    Object screenContent = composer22.rememberedValue();
                    if (bl || screenContent == emptyMarker) {
                        GridContentLambda gridContent = new GridContentLambda(list, linkedHashMap, viewModel, f2, onSelect);
                        composer22.updateRememberedValue(gridContent);
                        screenContent = gridContent;
                    }
                    // The flow row fills the width, and the remembered grid body emits the cells.
                    ComposeUtils.flowRow(companion, null, null, modifier, null, null, false, null, (Function1) screenContent, composer22, 24582);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SolidColor solidColor = (SolidColor) slot0;
                FocusTracker focusTracker = (FocusTracker) slot1;
                Text text = (Text) slot2;
                TextLayoutState layoutState = (TextLayoutState) slot3;
                // This branch works as a modifier factory: the receiver is the modifier to
                // decorate, and the result is the modifier to use.
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                composer.startReplaceGroup(-84507373);
                // The blink state is rebuilt whenever the composition-local flag flips, so it
                // always reflects the current flag value.
                boolean bl = (Boolean) composer.consume(CompositionLocals.LOCAL_FLAG);
                boolean bl2 = composer.changedBoolean(bl);
                Object object = composer.rememberedValue();
                if (bl2 || object == emptyMarker) {
                    object = new BlinkState(bl);
                    composer.updateRememberedValue(object);
                }
                BlinkState blinkState = (BlinkState) object;
                // A color value of exactly 16 turns the cursor off. Any other value keeps it
                // eligible.
                int n3 = solidColor.color == 16L ? 0 : resolution;
                // The cursor is drawn only when all four hold: the window has focus, the field has
                // focus, the selection is collapsed to a point, and the color allows it. Any
                // failing condition falls to the empty group.
                if (((WindowInfoImpl) (WindowInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).isWindowFocused()
                        && focusTracker.isFocused() && Offsets.isCollapsed(text.selection) && n3 != 0) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedText annotatedText = text.text;
                    long selection = text.selection;
                    Offsets selectionOffsets = new Offsets(selection);
                    boolean blinkChanged = composer.changedInstance(blinkState);
                    Object effect = composer.rememberedValue();
                    if (blinkChanged || effect == emptyMarker) {
                        effect = new CursorEffectLambda(blinkState, null, 11);
                        composer.updateRememberedValue(effect);
                    }
                    // The effect restarts whenever the text or the selection position changes,
                    // running the remembered blink lambda again.
                    EffectUtils.launchedEffect(annotatedText, selectionOffsets, (Function2) effect, composer);
                    // The cursor modifier is rebuilt if the blink state, layout state, text, focus
                    // tracker or color changes, since it draws from all of them.
                    boolean flag = composer.changedInstance(blinkState);
                    flag |= composer.changedInstance(layoutState);
                    flag |= composer.changed(text);
                    flag |= composer.changedInstance(focusTracker);
                    flag |= composer.changed(solidColor);
                    Object cursorModifier = composer.rememberedValue();
                    if (flag || cursorModifier == emptyMarker) {
                        cursorModifier = new CursorModifierLambda(blinkState, layoutState, text, focusTracker, solidColor, 10);
                        composer.updateRememberedValue(cursorModifier);
                    }
                    // Only here does the result become the caller's modifier decorated with the
                    // cursor drawing. Every other path returns the default modifier instead of the
                    // receiver.
                    modifierCompanion = ShopScreens.decorateCenter(modifier, (Function1) cursorModifier);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.end(false);
                }
                composer.end(false);
                // Closes the group opened at the top of this branch and returns either the
                // decorated modifier or the default.
                return modifierCompanion;
            }
        }
    }
}
