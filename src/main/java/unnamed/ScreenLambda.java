/*
 * Packs a dozen screen-building bodies into one two-argument callable. Each instance holds an int
 * tag and four captured objects, and invoke switches on the tag, casts the captures to the types
 * that branch expects, and draws one piece of UI through the Canvas2 composer passed as the first
 * argument. The second argument is an Integer of change flags. Most branches test it with
 * shouldSkip and either emit their content or call skipToGroupEnd. Tags 9 to 11 delegate to
 * private helpers, and any tag outside 0 to 11 falls to the lazy-list branch. Each capture's
 * position must match the cast its branch performs, or invoke fails with a ClassCastException when
 * it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.biment.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The tag and all four captures are final and are only read inside invoke. One instance can
 * therefore be invoked again and again, and each call sees the same captures.
 */
public final class ScreenLambda implements TwoArgLambda {
    /**
     * Picks the branch in invoke. Values 0 to 11 each have a case. Every other value, including
     * the 12 set by the first constructor, reaches the default lazy-list branch.
     */
    public final int tag;
    /**
     * The captures are typed Object, and each branch casts them for itself, so captured1 to
     * captured4 mean different things per tag. For example, captured1 is a DeviceState for tag 8
     * and a Context for tag 7.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Sets tag 12, which no case matches, so invoke runs the default branch. That branch reads
     * captured1 as the view model, captured2 as the list, captured3 as the Config and captured4 as
     * the state cell, the same slots assigned here.
     */
    public ScreenLambda(AccountViewModel captured1, Config captured3, ReviewItem captured4, List captured2) {
        tag = 12;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
        this.captured4 = captured4;
    }

    /**
     * Tag 9 body. It passes the four captures and the composer straight to IconFactory.layout,
     * with flags from CoroutineLauncher.launch(1). It never reads the second argument, so no skip
     * check happens at this level.
     */
    private final Object renderPane(Object o, Object obj) {
        var composer = (Canvas2) o;
        var lVar = (Action) this.captured3;
        var pagerState = (Modifier) this.captured1;
        var modifier2 = (ContentState) this.captured2;
        var modifier = (ContentHolder) this.captured4;

        IconFactory.layout(lVar, pagerState, modifier2, modifier, composer, CoroutineLauncher.launch(1));
        return Unit.INSTANCE;
    }

    /**
     * Tag 10 body. When the captured boolean state is true, it resolves an AccountViewModel from
     * the nearest store owner and hands it to StringUtilKt.observe. When the state is false, it
     * draws a column with two actions instead. Each of the two error calls below is followed by
     * return null instead of Unit.
     */
    private final Object renderViewModelContent(Object o, Object o2) {
        var composer = (Canvas2) o;
        var lVar = (ConfigStore) this.captured1;
        var mainActivity = (MainActivity) this.captured2;
        ObservableValue mutableState = (ReviewItem) this.captured3;
        var mutableState2 = (StateCell) this.captured4;
        int intValue = (Integer) o2;
        int defaultFlags = MainActivity.defaultFlags;

        // The low flag bits feed shouldSkip. A flags value of 2 passes 0 and false, while 3 passes
        // 1 and true. The body renders only when shouldSkip returns true.
        if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
            boolean booleanValue = (Boolean) mutableState.getValue();
            var composer$Companion = Composer.empty;

            // Each side of this if opens a replace group with its own key and closes it before
            // leaving. When the state flips between true and false, the composer therefore sees a
            // different group instead of reusing the other branch's slots.
            if (booleanValue) {
                composer.startReplaceGroup(826773453);
                // Looks up the store owner from the composition first. Only when that yields null
                // does it search the current View. The inner group key differs per path, so the
                // slot layout records which lookup ran.
                var outerAutofillTree = (StoreOwner) composer.consume(ViewModelLocals.STORE_OWNER);
                if (outerAutofillTree == null) {
                    composer.startReplaceGroup(1260197608);
                    outerAutofillTree = Painter2.findOwner((View) composer.consume(ViewLocals.VIEW));
                } else {
                    composer.startReplaceGroup(1260196492);
                }

                composer.endGroup(false);
                // Both lookups can yield null. In that case the method reports the missing owner
                // and returns null instead of Unit.
                if (outerAutofillTree == null) {
                    CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }

                // An owner that is a ViewModelOwner supplies its own default creation extras,
                // store and lazily built factory. Any other owner gets empty extras and a provider
                // from ViewModelProviders.of. The z flag is reused below so both choices stay
                // consistent.
                boolean z = outerAutofillTree instanceof ViewModelOwner;
                CreationExtras creationExtras;
                if (z) {
                    creationExtras = ((StoreOwnerImpl) (ViewModelOwner) outerAutofillTree).getDefaultExtras();
                } else {
                    creationExtras = EmptyCreationExtras.INSTANCE;
                }

                ClassRef kClass = Reflection.kotlinClass(AccountViewModel.class);
                DecodeCallback provider;

                if (z) {
                    StoreOwnerImpl internalOwner = (StoreOwnerImpl) outerAutofillTree;
                    StoreHandle s = internalOwner.getStore();
                    var factory = (ViewModelStoreProvider) internalOwner.lazyFactory.getValue();
                    provider = new DecodeCallback(s, factory, creationExtras);
                } else {
                    provider = ViewModelProviders.of(outerAutofillTree, null, 6);
                }

                var owner = provider.holder;
                var name = kClass.qualifiedName();
                // qualifiedName is null for classes that have no qualified name. Such a class
                // cannot form the lookup key, so this case reports an error and returns null.
                if (name == null) {
                    CoroutineErrors.illegal("Local and anonymous classes can not be ViewModels");
                    return null;
                }

                // Builds the lookup key by joining the fixed prefix with the class's qualified
                // name. Every call for this class therefore uses one and the same key in the
                // owner's store. The result is cast to AccountViewModel, so a different type
                // stored under that key fails here.
                var lVar1 = (AccountViewModel) owner.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                boolean booleanValue2 = (Boolean) mutableState2.getValue();

                // Uses the non-short-circuit | so both changedInstance calls run on every pass.
                // That keeps the number of slots they read the same whatever the first result is.
                boolean changed = composer.changedInstance(lVar) | composer.changedInstance(mainActivity);

                // Remember step. The next slot holds the handler from the previous pass. A new
                // ViewModelLambda is built and stored only when a key changed or the slot still
                // holds the empty marker, as on first composition.
                Object obj3 = composer.nextSlot();
                if (changed || obj3 == composer$Companion) {
                    obj3 = new ViewModelLambda(29, lVar, mainActivity);
                    composer.updateValue(obj3);
                }

                // The handler closes over captured1, which is a ConfigStore here, and over the
                // activity, not over the view model fetched from the store. The second state cell
                // is read at this point, so observe receives its value as of this pass.
                StringUtilKt.observe(lVar1, booleanValue2, (Action) obj3, composer, 0);
                composer.endGroup(false);
            } else {
                // False branch. Two handlers are remembered in separate slots, each keyed only on
                // the capture it closes over. A new activity rebuilds only the second one. The
                // first handler also captures the state cell, but the state cell is not one of its
                // keys.
                composer.startReplaceGroup(827205376);

                boolean changed2 = composer.changedInstance(lVar);

                Object obj4 = composer.nextSlot();
                if (changed2 || obj4 == composer$Companion) {
                    obj4 = new AccountLambda(0, lVar, mutableState);
                    composer.updateValue(obj4);
                }

                boolean changed3 = composer.changedInstance(mainActivity);
                Object obj5 = composer.nextSlot();
                if (changed3 || obj5 == composer$Companion) {
                    obj5 = new SettingsLambda(mainActivity, 5);
                    composer.updateValue(obj5);
                }

                ComposeNodeKt.Column((Action) obj4, (Action) obj5, composer, 0);
                composer.endGroup(false);
            }
        } else {
            // Skipping leaves the previous output in place and moves past this group. Neither
            // state cell is read on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderScreen(Object obj, Object obj2) {
        Canvas2 composer = (Canvas2) obj;

        ShopScreens.HeroBanner((AccountViewModel) captured1, (MutationBody) captured2, (Action) captured3, (Action) captured4, composer, CoroutineLauncher.launch(3505));
        return Unit.INSTANCE;
    }

    /**
     * Entry point. o must be a Canvas2, and every branch that reads o2 needs it to be an Integer
     * of change flags. The three locals fetched first are shared by several cases: the modifier
     * companion is the base modifier, the node factory is passed to createNode, and the empty
     * marker is what remembered slots are compared against.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        NodeFactory insertion = Defaults.insertion;
        AlphabetSource empty = Composer.empty;

        // The tag selects which captured composable body this lambda renders.
        switch (tag) {
            // Draws a full-size box that holds three things: a horizontal pager over the images, a
            // page counter when there is more than one image, and a back sheet. The pager state,
            // image list, back action and title come from captured1 to captured4.
            case 0: {
                var pagerState = (PagerState) this.captured1;
                var images = (List<?>) this.captured2;
                var back = (Action) this.captured3;
                var contentTitle = (String) this.captured4;

                Canvas2 composer1 = (Canvas2) o;
                int i = (Integer) o2;

                if (composer1.shouldSkip(i & 1, (i & 3) != 2)) {
                    FillModifier modifier = Modifiers.fillMax;
                    long j = Color.PRIMARY;
                    ShapeStyle shape = Prompt.shape;
                    // The box background uses the primary colour and the prompt shape. The same
                    // colour j is reused below at 0.58 alpha for the counter chip and at 0.55
                    // alpha for the sheet.
                    Modifier backgroundModifier = BackgroundKt.background(modifier, j, shape);

                    Painter solidPainter = ImageKt.painter(AppTokens.BOX_ALIGN, false);
                    // Node emission sequence. The compound hash, the current locals and the
                    // materialized modifier are gathered before startNode. Then comes createNode
                    // on insertion or useNode otherwise, after which the painter, locals and hash
                    // are set, done is called, and finally the modifier is set. The node stays
                    // open until endGroup(true), and everything emitted in between lands inside
                    // it.
                    int hashCode = Long.hashCode(composer1.compoundHash);
                    CompositionLocal locals = composer1.localMap();

                    Modifier applier = ComposeKt.materialize(composer1, backgroundModifier);
                    composer1.startNode();
                    // inserting decides whether a new node is built with the insertion factory or
                    // the existing node at this position is reused. Every node emission in this
                    // class follows the same split.
                    if (composer1.inserting) {
                        composer1.createNode(insertion);
                    } else {
                        composer1.useNode();
                    }
                    ComposeNodeKt.set(AppTokens.PAINTER_KEY, composer1, solidPainter);
                    ComposeNodeKt.set(AppTokens.LOCALS_KEY, composer1, locals);

                    Integer integer = hashCode;
                    ComposeNodeKt.set(AppTokens.HASH_KEY, composer1, integer);
                    ComposeNodeKt.done(composer1);
                    ComposeNodeKt.set(AppTokens.MODIFIER_KEY, composer1, applier);

                    AppTokens tokens = AppTokens.INSTANCE;
                    // The pager's page content is a composable lambda under a fixed key.
                    // PageIndicatorLambda captures the image list and the title.
                    var composable = ComposeLambdas.composableLambda(988341098, new PageIndicatorLambda(images, contentTitle, 0), composer1);

                    OffsetKt.HorizontalPager(
                            pagerState, modifier, null, null, null, null, false, null, null, null, composable, composer1, 48);

                    // The counter appears only for two or more images. A single image or an empty
                    // list takes the empty branch, which still opens and closes its own keyed
                    // group.
                    if (images.size() > 1) {
                        composer1.startReplaceGroup(-348401182);
                        // currentPage is zero-based, hence the +1. On the first of 3 images the
                        // text reads 1 / 3, and on the last it reads 3 / 3.
                        String str = "" + (pagerState.currentPage() + 1) + " / " + images.size();

                        // The chip's modifier chain starts from the end padding token and the
                        // full-width modifier. Edge padding and a 16-unit clip come next, then the
                        // tinted background, and finally 12 and 6 units of inner padding.
                        var clipped = CoroutineLauncher.clip(
                                Layout2.paddingEdges(Layout2.fillMaxWidth(tokens.padding(companion, AppTokens.PADDING_END)), 0.0F, 18.0F, 0.0F, 0.0F, 13),
                                Dp.of(16.0F));
                        var background2 = BackgroundKt.background(clipped, Color.withAlpha(0.58F, j), shape);
                        var PaddingValues = Layout2.paddingHV(background2, 12.0f, 6.0f);

                        var color = Color.SECONDARY;
                        long sp = TextUnits.sp(12);
                        var pFamily = FontFamily.BOLD;

                        Prompt.text(str, PaddingValues, color, sp, null, pFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 200064, 0, 131024);
                        composer1.endGroup(false);
                    } else {
                        composer1.startReplaceGroup(-347888969);
                        composer1.endGroup(false);
                    }

                    Modifier fillMaxWidth = Layout2.fillMaxWidth(tokens.padding(companion, AppTokens.PADDING_START));
                    Modifier sheetModifier = BackgroundKt.background(Layout2.paddingAll(fillMaxWidth, 12.0f), Color.withAlpha(0.55f, j), Dp.DEFAULT);

                    // The sheet receives the back action and a background that is full width,
                    // 12-unit padded and 55% alpha. Its content is the fixed BodyReader.contentA.
                    StringUtilKt.sheet(back, sheetModifier, false, null, null, BodyReader.contentA, composer1, 1572864, 60);

                    // Closes the box node opened before the pager, after the pager, the counter
                    // and the sheet have all been emitted into it.
                    composer1.endGroup(true);

                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Payment card. A column with 10-unit spacing holds a fixed title, a status note and a
            // pay button. The JSON's available flag drives both the note text and whether the
            // button is enabled.
            case 1: {
                JSONObject jSONObject2 = (JSONObject) this.captured1;
                AccountViewModel lVar = (AccountViewModel) this.captured2;
                Activity activity = (Activity) this.captured3;
                String pPrice = (String) this.captured4;
                var composer5 = (Canvas2) o;
                int i2 = (Integer) o2;
                if (composer5.shouldSkip(i2 & 1, (i2 & 3) != 2)) {
                    AnimatedPainter rememberAnimatedPainter = AnimationKt.rememberAnimatedPainter(new BoxSpec(10.0f, true, new CoroutineErrors(2)), AppTokens.CENTER, composer5, 6);
                    int hashCode = Long.hashCode(composer5.compoundHash);
                    CompositionLocal localMap = composer5.localMap();

                    Modifier modifier = ComposeKt.materialize(composer5, companion);

                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(insertion);
                    } else {
                        composer5.useNode();
                    }

                    ComposeNodeKt.set(AppTokens.PAINTER_KEY, composer5, rememberAnimatedPainter);
                    ComposeNodeKt.set(AppTokens.LOCALS_KEY, composer5, localMap);

                    Integer integer = hashCode;
                    ComposeNodeKt.set(AppTokens.HASH_KEY, composer5, integer);
                    ComposeNodeKt.done(composer5);

                    ComposeNodeKt.set(AppTokens.MODIFIER_KEY, composer5, modifier);
                    String str = "支付宝支付";

                    TypeStyle titleStyle = ((AppState) composer5.consume(AppLocals.STATE)).titleColor;

                    Prompt.text(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer5, 6, 0, 65534);

                    // When available is true, the note is a fixed message. Otherwise the JSON's
                    // note field is shown, with a fixed fallback message when that field is
                    // absent.
                    String string = jSONObject2.optBoolean("available")
                            ? "支付完成后将由服务器主动查单；客户端返回不直接改变订单付款状态。"
                            : JsonUtils.optString(jSONObject2, "note", "支付宝服务暂不可用，请稍后重试或联系客服。");

                    Prompt.text(string, null, Dimens.secondaryText, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);

                    // With processing false and available true, the button shows the continue
                    // label and is enabled. With processing true, it shows the confirming label
                    // and is disabled whatever available holds.
                    var buttonText = lVar.isProcessing() ? "正在确认支付…" : "继续支付宝付款";
                    boolean z = !lVar.isProcessing() && jSONObject2.optBoolean("available");

                    var colorProducer1 = Modifiers.alpha(companion, 1.0f);
                    // The click handler is rebuilt when the view model instance, the activity or
                    // the price string changes. The price is checked with changed, while the two
                    // objects are checked with changedInstance.
                    boolean changed5 = composer5.changedInstance(lVar) | composer5.changedInstance(activity);
                    boolean changed6 = changed5 | composer5.changed(pPrice);
                    Object obj25 = composer5.nextSlot();
                    if (changed6 || obj25 == empty) {
                        obj25 = new DispatchTask2(lVar, activity, pPrice, 1);
                        composer5.updateValue(obj25);
                    }
                    Painter2.button(buttonText, z, colorProducer1, (Action) obj25, composer5, 384, 0);
                    // Closes the column node opened for the payment card.
                    composer5.endGroup(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Forwards to OrderPageKt.render with fixed flags 3457. captured4, the MutationBody,
            // is passed before captured3, the Action, matching the order the tag-2 constructor
            // stores them in.
            case 2:
                OrderPageKt.render((AccountViewModel) this.captured1, (ListState) this.captured2, (MutationBody) this.captured4, (Action) this.captured3, (Canvas2) o, CoroutineLauncher.launch(3457));
                return Unit.INSTANCE;

            // An icon button whose content shows the captured string. Its handler closes over the
            // first string, the view model, the second string and the state cell.
            case 3: {
                var string = (String) this.captured4;
                AccountViewModel lVar = (AccountViewModel) this.captured1;
                var lVar2 = (String) this.captured2;
                ReviewItem mutableState = (ReviewItem) this.captured3;

                Canvas2 composer3 = (Canvas2) o;
                int num22 = (Integer) o2;

                if (composer3.shouldSkip(num22 & 1, (num22 & 3) != 2)) {
                    // Handler keys are the two strings, checked with changed, and the view model,
                    // checked with changedInstance. The state cell is captured but is not a key,
                    // so a new state cell on its own does not rebuild the handler.
                    boolean changed2 = composer3.changed(string) | composer3.changedInstance(lVar) | composer3.changed(lVar2);

                    Object outerAutofill = composer3.nextSlot();
                    if (changed2 || outerAutofill == empty) {
                        outerAutofill = new TaskDispatcher(string, lVar, lVar2, mutableState);
                        composer3.updateValue(outerAutofill);
                    }
                    IconFactory.iconButton((Action) outerAutofill, null, false, null, null, null, ComposeLambdas.composableLambda(808873731, new LabelLambda(string, 1), composer3), composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // A box whose captured modifier gains a click handler built on the state cell. The
            // content slot and the tab bar are drawn inside the box.
            case 4: {
                Modifier modifier2 = (Modifier) this.captured1;
                ReviewItem stateCell = (ReviewItem) this.captured2;

                ContentSlot contentSlot = (ContentSlot) this.captured3;
                TabBar tabBar = (TabBar) this.captured4;

                Canvas2 composer3 = (Canvas2) o;
                int num2 = (Integer) o2;
                if (composer3.shouldSkip(num2 & 1, (num2 & 3) != 2)) {

                    // Remembered with no keys. The ArrowLambda is created only when the slot is
                    // empty, so it keeps the state cell from the first pass even if captured2
                    // changes later.
                    Object nextSlot2222 = composer3.nextSlot();
                    if (nextSlot2222 == empty) {
                        nextSlot2222 = new ArrowLambda(stateCell, 3);
                        composer3.updateValue(nextSlot2222);
                    }
                    Modifier modifier = ModifierHelper.clickableWith(modifier2, (MutationBody) nextSlot2222);

                    Painter painter = ImageKt.painter(AppTokens.BOX_TOP, true);
                    int hashCode = Long.hashCode(composer3.compoundHash);
                    CompositionLocal localMap = composer3.localMap();
                    Modifier materialized = ComposeKt.materialize(composer3, modifier);

                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(insertion);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeKt.set(AppTokens.PAINTER_KEY, composer3, painter);
                    ComposeNodeKt.set(AppTokens.LOCALS_KEY, composer3, localMap);
                    Integer integer = hashCode;
                    ComposeNodeKt.set(AppTokens.HASH_KEY, composer3, integer);
                    ComposeNodeKt.done(composer3);
                    ComposeNodeKt.set(AppTokens.MODIFIER_KEY, composer3, materialized);
                    // Both children go into the open box node: the content slot first, then the
                    // tab bar.
                    contentSlot.draw(composer3, 0);

                    // The tab handler uses the same keyless remember and takes the next slot.
                    // These two remembers must stay in this order, or each would read the other's
                    // stored lambda.
                    Object changed7 = composer3.nextSlot();
                    if (changed7 == empty) {
                        changed7 = new TabLambda(stateCell, 24);
                        composer3.updateValue(changed7);
                    }
                    tabBar.render((Action) changed7, composer3, 6);
                    // Closes the box node after the content slot and tab bar.
                    composer3.endGroup(true);

                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Comment header. A row holds a weighted column, showing the reply count and a fixed
            // subtitle, followed by an icon row whose handler is a CommentLambda. The captures are
            // the view model, a state cell, a callback and the post JSON.
            case 5: {
                var obj = (AccountViewModel) this.captured1;
                var mutableState2 = (ReviewItem) this.captured2;
                var doAction = (MutationBody) this.captured3;
                var jSONObject = (JSONObject) this.captured4;

                Canvas2 composer3 = (Canvas2) o;
                int num3 = (Integer) o2;
                if (composer3.shouldSkip(num3 & 1, (num3 & 3) != 2)) {
                    ShapeToken shapeToken = AppTokens.SHAPE;
                    ImagePainter imagePainter = AnimatorKt.rememberImagePainter(JsonUtils.rowStart, shapeToken, composer3, 48);
                    int hashCode = Long.hashCode(composer3.compoundHash);
                    CompositionLocal localMap = composer3.localMap();
                    Modifier modifier = ComposeKt.materialize(composer3, companion);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(insertion);
                    } else {
                        composer3.useNode();
                    }
                    CompositionKey paintetKey = AppTokens.PAINTER_KEY;
                    ComposeNodeKt.set(paintetKey, composer3, imagePainter);
                    CompositionKey localsKey = AppTokens.LOCALS_KEY;
                    ComposeNodeKt.set(localsKey, composer3, localMap);
                    Integer integer = hashCode;
                    IntKey2 hashKey = AppTokens.HASH_KEY;
                    ComposeNodeKt.set(hashKey, composer3, integer);
                    ComposeNodeKt.done(composer3);
                    CompositionKey modifierKey = AppTokens.MODIFIER_KEY;
                    // setModifierWithWeight is called with the row's materialized modifier and the
                    // modifier key. Its WeightModifier result, built with weight 1 and fill true,
                    // becomes the modifier of the column below.
                    WeightModifier weight = BridgeRequest.setModifierWithWeight(composer3, modifier, modifierKey, 1.0F, true);

                    AnimatedPainter animatedPainter = AnimationKt.rememberAnimatedPainter(new BoxSpec(4.0f, true, new CoroutineErrors(2)), AppTokens.CENTER, composer3, 6);
                    int hashCode1 = Long.hashCode(composer3.compoundHash);
                    CompositionLocal localMap1 = composer3.localMap();
                    Modifier modifier1 = ComposeKt.materialize(composer3, weight);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(insertion);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeKt.set(paintetKey, composer3, animatedPainter);
                    ComposeNodeKt.set(localsKey, composer3, localMap1);
                    // setCompositeHash is called where other nodes call set on the hash key
                    // followed by done.
                    BridgeRequest.setCompositeHash(hashCode1, composer3, hashKey, composer3);
                    ComposeNodeKt.set(modifierKey, composer3, modifier1);

                    // optInt yields 0 when replyCount is missing or not numeric, so a post without
                    // a count still gets a label built by countLabel.
                    String str4 = BridgeRequest.countLabel(jSONObject.optInt("replyCount"), "评论 ");

                    TypeStyle color2222 = ((AppState) composer3.consume(AppLocals.STATE)).subtitleColor;

                    Prompt.text(str4, null, 0L, 0L, null, FontFamily.BLACK, 0L, null, null, 0L, 0, false, 0, 0, color2222, composer3, 196608, 0, 65502);
                    Prompt.text("骑友之间的真实交流", null, Dimens.secondaryText, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131058);

                    // This endGroup(true) closes the weighted column. The second one, after the
                    // icon row, closes the row.
                    composer3.endGroup(true);

                    // Keys here are the view model by instance and the state cell and callback by
                    // changed. A change in any one of them rebuilds the CommentLambda.
                    boolean changed8 = composer3.changedInstance(obj) | composer3.changed(mutableState2) | composer3.changed(doAction);
                    Object factory22 = composer3.nextSlot();
                    if (changed8 || factory22 == empty) {
                        factory22 = new CommentLambda(obj, doAction, mutableState2, 1);
                        composer3.updateValue(factory22);
                    }
                    IconFactory.iconRow((Action) factory22, null, false, Dp.of(20.0f), null, null, null, BodyReader.contentB, composer3, 805306368, 502);

                    composer3.endGroup(true);

                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Review form in a column with 9-unit spacing. It shows the author and content of the
            // JSON post, rows of choice chips built from the captured list, and an input field
            // bound to the second state cell.
            case 6: {
                CompositionKey modifierKey = AppTokens.MODIFIER_KEY;
                IntKey2 hashKey = AppTokens.HASH_KEY;
                CompositionKey localsKey = AppTokens.LOCALS_KEY;
                CompositionKey paintetKey = AppTokens.PAINTER_KEY;

                JSONObject jSONObject = (JSONObject) this.captured1;
                List list = (List) this.captured2;
                ReviewItem mutableState2 = (ReviewItem) this.captured3;
                ReviewItem state2 = (ReviewItem) this.captured4;

                Canvas2 composer3 = (Canvas2) o;
                int num22 = (Integer) o2;
                if (composer3.shouldSkip(num22 & 1, (num22 & 3) != 2)) {

                    BoxSpec boxSpec = new BoxSpec(9.0f, true, new CoroutineErrors(2));
                    AnimatedPainter animatedPainter = AnimationKt.rememberAnimatedPainter(boxSpec, AppTokens.CENTER, composer3, 6);
                    int hashCode = Long.hashCode(composer3.compoundHash);
                    CompositionLocal localMap = composer3.localMap();

                    Modifier modifier = ComposeKt.materialize(composer3, companion);

                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(insertion);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeKt.set(paintetKey, composer3, animatedPainter);
                    ComposeNodeKt.set(localsKey, composer3, localMap);
                    ComposeNodeKt.set(hashKey, composer3, hashCode);
                    ComposeNodeKt.done(composer3);
                    ComposeNodeKt.set(modifierKey, composer3, modifier);

                    // Reads the nickname from the author object, with a fixed default nickname
                    // when the field is absent, and prefixes it with a fixed label.
                    String str4 = "发布者：".concat(JsonUtils.optString(JsonUtils.optObject(jSONObject, "author"), "nickname", "VELOXA 用户"));
                    Prompt.text(str4, null, 0L, 0L, null, FontFamily.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131038);

                    // Missing content yields an empty string, which is still emitted as a text
                    // node.
                    String str5 = JsonUtils.optString(jSONObject, "content", "");
                    Prompt.text(str5, null, Dimens.secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer3, 0, 3120, 120826);

                    // One replace group wraps the whole chip loop, so the number of rows can
                    // differ between passes without shifting the slots of the input field below.
                    composer3.startReplaceGroup(-605660574);

                    // Each chunk from ListKt.chunked becomes one row node, and its elements become
                    // chips in that row. An empty list emits no rows, only the surrounding group.
                    ArrayList chunks = ListKt.chunked(list, 2);
                    for (Object chunk : chunks) {
                        Iterable list3 = (List) chunk;
                        BoxSpec boxSpec2 = new BoxSpec(7.0f, true, new CoroutineErrors(2));

                        ImagePainter changed10 = AnimatorKt.rememberImagePainter(boxSpec2, AppTokens.IMAGE_KEY, composer3, 6);
                        int hashCode1 = Long.hashCode(composer3.compoundHash);
                        CompositionLocal localMap6 = composer3.localMap();

                        Modifier materialized7 = ComposeKt.materialize(composer3, companion);

                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(insertion);
                        } else {
                            composer3.useNode();
                        }
                        ComposeNodeKt.set(paintetKey, composer3, changed10);
                        ComposeNodeKt.set(localsKey, composer3, localMap6);
                        ComposeNodeKt.set(hashKey, composer3, hashCode1);
                        ComposeNodeKt.done(composer3);
                        ComposeNodeKt.set(modifierKey, composer3, materialized7);

                        // Each row's chips sit in their own replace group, closed before the row
                        // node, so rows with different chip counts keep separate slot ranges.
                        composer3.startReplaceGroup(-877840476);
                        // Each chunk element is a (code, label) pair; any other element type fails
                        // on the cast.
                        for (BilingualString statusOption : (Iterable<BilingualString>) list3) {
                            // A chip is selected when the state cell's current value equals the
                            // option's code.
                            boolean selected = StringFormatter.areEqual((String) mutableState2.getValue(), statusOption.code);

                            // Each chip's handler is keyed only on the option. The state cell it
                            // captures is the same for every chip and is not a key.
                            boolean changed11 = composer3.changed(statusOption);
                            Object factory22222222 = composer3.nextSlot();
                            if (changed11 || factory22222222 == empty) {
                                factory22222222 = new ChoiceLambda(statusOption, mutableState2, 1);
                                composer3.updateValue(factory22222222);
                            }

                            // The chip's selected flag comes from the comparison above. Its
                            // content is a composable lambda under a fixed key that shows the
                            // option.
                            ChoiceChip.choice(selected, (Action) factory22222222, ComposeLambdas.composableLambda(-988229885, new ChoiceContentLambda(statusOption, 2), composer3), null, false, null, null, null, null, composer3, 384);
                        }
                        composer3.endGroup(false);
                        composer3.endGroup(true);
                    }
                    // Closes the replace group opened before the chunk loop.
                    composer3.endGroup(false);

                    var state9 = (String) state2.getValue();
                    Modifier colorProducer3 = Modifiers.alpha(companion, 1.0f);
                    // The field's change handler is a keyless remember built on state2, so it is
                    // created once and reused on later passes.
                    Object outerAutofill221 = composer3.nextSlot();
                    if (outerAutofill221 == empty) {
                        outerAutofill221 = new ArrowLambda(state2, 5);
                        composer3.updateValue(outerAutofill221);
                    }

                    // The field's value is state2's current value cast to String, so a non-String
                    // value fails here. The composable lambda under a fixed key is built over the
                    // same state2.
                    InputField.show(state9, (MutationBody) outerAutofill221, colorProducer3, false, null, BodyReader.contentC, null, ComposeLambdas.composableLambda(-255280585, new VerificationCallback(state2, 9), composer3), false, null, null, null, false, 4, 2, null, null, composer3, 1573296, 905970048, 7598008);

                    // Closes the form's column node.
                    composer3.endGroup(true);

                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // An icon button with fixed content. Its handler is keyed only on the context, while
            // the three state cells it also captures are not keys.
            case 7: {
                Context context = (Context) this.captured1;
                ReviewItem stateCell6 = (ReviewItem) this.captured2;
                ReviewItem stateCell3 = (ReviewItem) this.captured3;
                ReviewItem stateCell4 = (ReviewItem) this.captured4;

                Canvas2 composer3 = (Canvas2) o;
                int num22 = (Integer) o2;
                if (composer3.shouldSkip(num22 & 1, (num22 & 3) != 2)) {
                    boolean changed2 = composer3.changedInstance(context);
                    Object factory44 = composer3.nextSlot();
                    if (changed2 || factory44 == empty) {
                        TaskDispatcher dispatcher = new TaskDispatcher(context, stateCell6, stateCell3, stateCell4, 5);
                        composer3.updateValue(dispatcher);
                        factory44 = dispatcher;
                    }
                    IconFactory.iconButton((Action) factory44, null, false, null, null, null, StringFormatter.contextActionContent, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Firmware card built from a DeviceState. It shows a header row with a title, a
            // subtitle and a check button, an optional model line, an optional release box with an
            // install button, an optional block reason, an optional progress bar and, while
            // upgrading, a warning with one more button. The two state cells feed the install
            // handler and the busy-action handler.
            case 8: {
                DeviceState deviceState = (DeviceState) this.captured1;
                var firmwareText = deviceState.firmwareBlockReason;
                // deviceModel is shown under the header in the secondary text colour, but only
                // when it is non-empty.
                var batteryText2 = deviceState.deviceModel;

                AccountViewModel lVar3 = (AccountViewModel) this.captured2;
                ReviewItem mutableState3 = (ReviewItem) this.captured3;
                ReviewItem mutableState4 = (ReviewItem) this.captured4;

                Canvas2 composer3 = (Canvas2) o;
                int i18 = (Integer) o2;
                if (composer3.shouldSkip(i18 & 1, (i18 & 3) != 2)) {
                    BoxSpec boxSpec = new BoxSpec(10.0f, true, new CoroutineErrors(2));
                    AlignmentToken center = AppTokens.CENTER;
                    AnimatedPainter painter = AnimationKt.rememberAnimatedPainter(boxSpec, center, composer3, 6);
                    int hashCode = Long.hashCode(composer3.compoundHash);
                    CompositionLocal localMap = composer3.localMap();

                    // Nodes nest as follows: an outer column with 10-unit spacing opened here,
                    // then a row, then a weighted column. Each startNode is matched by an
                    // endGroup(true) further down, in reverse order.
                    Modifier materialized = ComposeKt.materialize(composer3, companion);

                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(insertion);
                    } else {
                        composer3.useNode();
                    }

                    CompositionKey paintetKey44 = AppTokens.PAINTER_KEY;
                    ComposeNodeKt.set(paintetKey44, composer3, painter);
                    CompositionKey localsKey44 = AppTokens.LOCALS_KEY;
                    ComposeNodeKt.set(localsKey44, composer3, localMap);
                    Integer integer = hashCode;
                    IntKey2 hashKey44 = AppTokens.HASH_KEY;
                    ComposeNodeKt.set(hashKey44, composer3, integer);
                    ComposeNodeKt.done(composer3);
                    CompositionKey modifierKey44 = AppTokens.MODIFIER_KEY;
                    ComposeNodeKt.set(modifierKey44, composer3, materialized);

                    ShapeToken shapeToken2 = AppTokens.SHAPE;
                    RowArrangement rowStart = JsonUtils.rowStart;
                    ImagePainter painter2 = AnimatorKt.rememberImagePainter(rowStart, shapeToken2, composer3, 48);
                    int hashCode2 = Long.hashCode(composer3.compoundHash);
                    CompositionLocal localMap88 = composer3.localMap();
                    Modifier materialized8 = ComposeKt.materialize(composer3, companion);

                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(insertion);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeKt.set(paintetKey44, composer3, painter2);
                    ComposeNodeKt.set(localsKey44, composer3, localMap88);
                    BridgeRequest.setCompositeHash(hashCode2, composer3, hashKey44, composer3);
                    ComposeNodeKt.set(modifierKey44, composer3, materialized8);

                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true. The clamp against Float.MAX_VALUE leaves 1
                    // unchanged.
                    var layout = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);

                    AnimatedPainter outerAutofill = AnimationKt.rememberAnimatedPainter(JsonUtils.columnTop, center, composer3, 0);
                    int hashCode3 = Long.hashCode(composer3.compoundHash);
                    CompositionLocal localMap99 = composer3.localMap();
                    Modifier materialized9 = ComposeKt.materialize(composer3, layout);

                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(insertion);
                    } else {
                        composer3.useNode();
                    }
                    ComposeNodeKt.set(paintetKey44, composer3, outerAutofill);
                    ComposeNodeKt.set(localsKey44, composer3, localMap99);
                    BridgeRequest.setCompositeHash(hashCode3, composer3, hashKey44, composer3);
                    ComposeNodeKt.set(modifierKey44, composer3, materialized9);

                    LocalKey stateKey = AppLocals.STATE;
                    Prompt.text("固件更新", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppState) composer3.consume(stateKey)).titleColor, composer3, 6, 0, 65534);
                    long j12 = Dimens.secondaryText;
                    Prompt.text("匹配 BP03 商品与硬件版本", null, j12, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131058);
                    // Closes the weighted title column. The check button that follows is emitted
                    // into the header row.
                    composer3.endGroup(true);

                    boolean changed5 = composer3.changedInstance(lVar3);

                    Object outerAutofill22 = composer3.nextSlot();
                    if (changed5 || outerAutofill22 == empty) {
                        // Wraps checkFirmwareUpdate on the view model as a no-argument action. It
                        // is rebuilt only when the view model instance changes.
                        outerAutofill22 = new FunctionReferenceAdapter(0, lVar3, AccountViewModel.class, "checkFirmwareUpdate", "checkFirmwareUpdate()V", 0, 4);
                        composer3.updateValue(outerAutofill22);
                    }
                    Action actionHere = (Action) (FunctionAdapter) outerAutofill22;
                    boolean connected = deviceState.connected;
                    boolean busy = deviceState.busy;

                    // The check button is enabled only when the device is connected, not offline
                    // and not busy. For example, connected true, offline false and busy true gives
                    // a disabled button.
                    IconFactory.iconButton(actionHere, null, connected && !deviceState.offline && !busy, null, null, null, ComposeLambdas.composableLambda(1774541110, new DeviceLambda(deviceState, 3), composer3), composer3, 805306368, 506);
                    // Closes the header row.
                    composer3.endGroup(true);

                    // The empty branch still opens and closes a group with its own key, so a model
                    // line that appears or disappears swaps groups rather than slots.
                    if (!StringUtils.isEmpty(batteryText2)) {
                        composer3.startReplaceGroup(1659613022);
                        Prompt.text(batteryText2, null, j12, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    } else {
                        composer3.startReplaceGroup(-91535637);
                    }
                    composer3.endGroup(false);

                    // A null release produces only an empty group. Otherwise a padded card with
                    // rounded corners shows the version, an importance badge, the title, the
                    // battery requirement and the install button.
                    FirmwareRelease firmwareInfo = deviceState.firmwareRelease;
                    if (firmwareInfo == null) {
                        composer3.startReplaceGroup(-91448993);
                        composer3.endGroup(false);
                    } else {
                        String str6 = firmwareInfo.version;
                        composer3.startReplaceGroup(-91448992);
                        Modifier background = BackgroundKt.background(Modifiers.alpha(companion, 1.0F), Dimens.cardBackground, Dp.of(10.0f));
                        Modifier paddingAll = Layout2.paddingAll(background, 13.0f);

                        BoxSpec boxSpec2 = new BoxSpec(7.0f, true, new CoroutineErrors(2));
                        AnimatedPainter animatedPainter = AnimationKt.rememberAnimatedPainter(boxSpec2, center, composer3, 6);
                        int hashCode4 = Long.hashCode(composer3.compoundHash);
                        CompositionLocal localMap5 = composer3.localMap();
                        Modifier materialized6 = ComposeKt.materialize(composer3, paddingAll);

                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(insertion);
                        } else {
                            composer3.useNode();
                        }
                        ComposeNodeKt.set(paintetKey44, composer3, animatedPainter);
                        ComposeNodeKt.set(localsKey44, composer3, localMap5);
                        BridgeRequest.setCompositeHash(hashCode4, composer3, hashKey44, composer3);
                        ComposeNodeKt.set(modifierKey44, composer3, materialized6);

                        ImagePainter painter3 = AnimatorKt.rememberImagePainter(rowStart, shapeToken2, composer3, 48);
                        int hashCode11 = Long.hashCode(composer3.compoundHash);
                        CompositionLocal locals11 = composer3.localMap();
                        Modifier materialized11 = ComposeKt.materialize(composer3, companion);

                        composer3.startNode();
                        if (composer3.inserting) {
                            composer3.createNode(insertion);
                        } else {
                            composer3.useNode();
                        }
                        ComposeNodeKt.set(paintetKey44, composer3, painter3);
                        ComposeNodeKt.set(localsKey44, composer3, locals11);
                        BridgeRequest.setCompositeHash(hashCode11, composer3, hashKey44, composer3);
                        ComposeNodeKt.set(modifierKey44, composer3, materialized11);

                        // The version label is V followed by the release version. For example,
                        // version 1.2.0 shows V1.2.0.
                        var str7 = "V" + str6;
                        FontWeight bold = FontFamily.BOLD;
                        TypeStyle titleStyle = ((AppState) composer3.consume(stateKey)).titleColor;
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }

                        Prompt.text(str7, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer3, 196608, 0, 65500);
                        // The badge is drawn only for important releases. It sits in the version
                        // row, after the weighted version text.
                        boolean important = firmwareInfo.important;
                        if (important) {
                            composer3.startReplaceGroup(745917858);
                            long sp = TextUnits.sp(12);

                            Modifier background2 = BackgroundKt.background(companion, Dimens.accent, Dp.of(20.0f));
                            Modifier paddingHV = Layout2.paddingHV(background2, 8.0f, 4.0f);

                            Prompt.text("重要更新", paddingHV, 0L, sp, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 199686, 0, 131028);
                        } else {
                            composer3.startReplaceGroup(746094682);
                        }
                        // Closes the badge's replace group, then the version row.
                        composer3.endGroup(false);
                        composer3.endGroup(true);

                        String title = firmwareInfo.title;
                        // An empty title is replaced with a fixed default title.
                        String str8 = StringUtils.isEmpty(title) ? "固件稳定性更新" : title;
                        long sp99 = TextUnits.sp(12);

                        Prompt.text(str8, null, 0L, sp99, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131062);
                        // minBattery is passed to StringFormatter.format together with a fixed
                        // prefix and suffix, and the result is drawn in the secondary colour at
                        // size 11.
                        Prompt.text(StringFormatter.format(firmwareInfo.minBattery, "安装要求：电量 ≥ ", "% · SHA-256 完整性校验"), null, j12, TextUnits.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                        // Closes the release card column.
                        composer3.endGroup(true);
                        String updateText = "立即更新到 V" + str6;

                        // The install button needs canUpdate to be true and busy to be false. Its
                        // handler is remembered once on mutableState3, with no keys.
                        boolean canUpdate = deviceState.canUpdate && !busy;

                        Modifier colorProducer66 = Modifiers.alpha(companion, 1.0f);
                        Object changed7 = composer3.nextSlot();
                        if (changed7 == empty) {
                            changed7 = new EditLambda(mutableState3, 25);
                            composer3.updateValue(changed7);
                        }
                        Painter2.button(updateText, canUpdate, colorProducer66, (Action) changed7, composer3, 3456, 0);
                        // Closes the replace group opened for a non-null release.
                        composer3.endGroup(false);
                    }

                    // The block reason is shown in the warning colour only when non-empty.
                    if (!StringUtils.isEmpty(firmwareText)) {
                        composer3.startReplaceGroup(1659663173);
                        long sp2 = TextUnits.sp(12);

                        Prompt.text(firmwareText, null, Dimens.warning, sp2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    } else {
                        composer3.startReplaceGroup(-89974229);
                    }
                    composer3.endGroup(false);

                    // Progress is hidden only when no update runs and the progress is 0 or below.
                    // While an update runs it is always shown, whatever the progress.
                    if (!deviceState.upgrading && deviceState.batteryLevel <= 0) {
                        composer3.startReplaceGroup(-89588341);
                        composer3.endGroup(false);
                    } else {
                        // The progress action is keyed on the DeviceState instance, so a new
                        // DeviceState rebuilds the UpdateLambda that reads from it.
                        composer3.startReplaceGroup(-89886251);
                        boolean changed8 = composer3.changedInstance(deviceState);
                        Object s5 = composer3.nextSlot();
                        if (changed8 || s5 == empty) {
                            s5 = new UpdateLambda(13, deviceState);
                            composer3.updateValue(s5);
                        }
                        Slider.progress((Action) s5, Modifiers.alpha(companion, 1.0f), Dimens.accent, 0L, 0, 0.0f, null, composer3, 48);
                        composer3.endGroup(false);
                    }

                    // While an update runs, a warning and a button built from busyActionContent are
                    // shown. The button's handler is remembered once with no keys.
                    if (deviceState.upgrading) {
                        composer3.startReplaceGroup(-89531797);
                        long sp = TextUnits.sp(12);

                        Prompt.text("更新期间请勿退出 App、关闭蓝牙或拆卸设备电池。", null, Dimens.warning, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131058);

                        Object s = composer3.nextSlot();
                        if (s == empty) {
                            s = new EditLambda(mutableState4, 4);
                            composer3.updateValue(s);
                        }

                        IconFactory.iconButton((Action) s, null, false, null, null, null, StringFormatter.busyActionContent, composer3, 805306374, 510);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(-89285781);
                        composer3.endGroup(false);
                    }

                    // Closes the outer card column opened at the start of this branch.
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Tags 9 to 11 use the helper methods, and invoke returns whatever the helper returns.
            // For tag 10 that can be null instead of Unit.
            case 9:
                return renderPane(o, o2);

            case 10:
                return renderViewModelContent(o, o2);

            case 11:
                return renderScreen(o, o2);

            // Reached for tag 12 and any other unmatched tag. It draws a lazy list with 8-unit
            // spacing whose content lambda closes over the list, the view model, the config and
            // the state cell.
            default: {
                AccountViewModel lVar = (AccountViewModel) this.captured1;
                Config config = (Config) this.captured3;
                List list = (List) this.captured2;
                ReviewItem mutableState = (ReviewItem) this.captured4;

                Canvas2 composer3 = (Canvas2) o;
                int num22 = (Integer) o2;

                if (composer3.shouldSkip(num22 & 1, (num22 & 3) != 2)) {
                    BoxSpec boxSpec = new BoxSpec(8.0F, true, new CoroutineErrors(2));
                    // Keys are the view model by instance, the config by its ordinal through
                    // changedInt, and the list by instance. A list changed in place keeps the same
                    // instance and does not rebuild the content lambda. The state cell is not a
                    // key.
                    boolean changed = composer3.changedInstance(lVar) | composer3.changedInt(config.ordinal()) | composer3.changedInstance(list);
                    Object content = composer3.nextSlot();
                    if (changed || content == empty) {
                        content = new ListContentLambda(list, lVar, config, mutableState, 7);
                        composer3.updateValue(content);
                    }
                    ComposeNodeKt.lazyList(null, null, null, boxSpec, null, null, false, null, (MutationBody) content, composer3, 24576, 495);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets tag 11, whatever int is passed, so invoke runs renderScreen. renderScreen reads
     * the captures in the order stored here.
     */
    public ScreenLambda(AccountViewModel captured1, MutationBody captured2, Action captured3, Action captured4, int tag) {
        this.tag = 11;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Always sets tag 2. The MutationBody goes to captured4 and the Action to captured3, the order
     * case 2 reads them back in.
     */
    public ScreenLambda(AccountViewModel captured1, ListState captured2, MutationBody captured4, Action captured3, int tag) {
        this.tag = 2;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured3 = captured3;
    }

    /**
     * Always sets tag 9 for renderPane. captured3 holds the Action that renderPane casts first.
     */
    public ScreenLambda(Action captured3, Modifier captured1, ContentState captured2, ContentHolder captured4, int marker) {
        this.tag = 9;
        this.captured3 = captured3;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured4 = captured4;
    }

    /**
     * General form in which the caller picks the tag. The caller must also supply captures of the
     * types that tag's branch casts to, and a mismatch shows up only when invoke runs.
     */
    public ScreenLambda(Object captured1, Object captured2, Object captured3, Object captured4, int tag) {
        this.tag = tag;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Sets tag 3. Case 3 reads captured4 as the label string, captured1 as the view model,
     * captured2 as the second string and captured3 as the state cell.
     */
    public ScreenLambda(String captured4, AccountViewModel captured1, String captured2, ReviewItem captured3) {
        this.tag = 3;
        this.captured4 = captured4;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }
}
