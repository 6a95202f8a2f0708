/*
 * Draws order pages, a community post card, account settings pages and the small buttons, chips
 * and rows they use, as composable functions that work against the passed Composer. Each function
 * opens a restart group and folds its arguments' change checks into a dirty bit mask. It runs its
 * body only when that mask reports a change, and otherwise calls skipToGroupEnd. It ends by
 * storing a restart object that holds its original arguments. Screen state lives in ValueHolder
 * objects kept through rememberedValue/updateRememberedValue, and screens hand those holders and
 * the ViewModel to content objects that lazyColumn draws. Several order screens find their order
 * by id in viewModel.orders(), and the status tab list and the status label and colour helpers
 * serve the order list and order action code.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and serves as a
 * holder for these functions and the shared tab list.
 */
public abstract class OrderPageKt {
    /**
     * Tab entries for OrderListScreen in display order, each holding a code and then a label. The
     * empty code is the 全部 (all) tab and matches every order. The "paid", "fulfilling" and
     * "completed" tabs each also take in a second status in the list filter, so these six codes
     * are filter keys and not a copy of the nine status codes. A requested initial status that is
     * not one of these codes falls back to the empty code.
     */
    public static final List orderStatusOptions = CollectionUtilKt.listOf(new BilingualString[]{new BilingualString("", "全部"),
            new BilingualString("pending_payment", "待付款"), new BilingualString("paid", "已付款"),
            new BilingualString("fulfilling", "发货中"), new BilingualString("shipped", "待收货"),
            new BilingualString("completed", "已完成")});

    /**
     * Renders one post as a card, plus the overlays the card can open: an image gallery, a menu
     * dialog, a post dialog, an author dialog and a post action sheet. The card body and the
     * overlays share five state holders, so an overlay opens when a holder is set from inside the
     * card or the menu, and the next run of this function draws it.
     */
    public static final void OrderCard(JSONObject post, ViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        composer.startRestartGroup(1932103385);
        // Each parameter has its own pair of bits: post uses 2/4, viewModel uses 16/32 and
        // onNavigate uses 128/256. The higher bit of a pair is set when the composer reports a new
        // instance, and the lower bit when it reports the same one.
        int dirty = changed | (composer.changedInstance(post) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changedInstance(onNavigate) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low bit of each of the three pairs, and 146 = 2 + 16 +
        // 128. The comparison is therefore false only when bit 0 is clear and all three arguments
        // report the unchanged bit. For example, a new post gives dirty & 0x93 = 16 + 128 = 144,
        // so the comparison is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each of the five remember steps below calls composer.changed on the post id before
            // it reads its slot. When the card is reused for a different post, each holder is
            // therefore created again. The new post starts with no preview and every menu and
            // dialog hidden, instead of keeping the previous post's flags. The id is read five
            // times because every slot makes its own change check in turn.
            boolean idChanged = composer.changed(JsonUtils.getString(post, "id", ""));
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (idChanged || cached == empty) {
                cached = StateFactory.stateOf(null);
                composer.updateRememberedValue(cached);
            }
            // Holds the index of the image open in the gallery. It starts as null, which means no
            // gallery is shown.
            ValueHolder previewIndex = (ValueHolder) cached;
            boolean idChanged1 = composer.changed(JsonUtils.getString(post, "id", ""));
            Object cached1 = composer.rememberedValue();
            if (idChanged1 || cached1 == empty) {
                cached1 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached1);
            }
            ValueHolder menuVisible = (ValueHolder) cached1;
            boolean idChanged2 = composer.changed(JsonUtils.getString(post, "id", ""));
            Object cached2 = composer.rememberedValue();
            if (idChanged2 || cached2 == empty) {
                cached2 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached2);
            }
            ValueHolder postDialogVisible = (ValueHolder) cached2;
            boolean idChanged3 = composer.changed(JsonUtils.getString(post, "id", ""));
            Object cached3 = composer.rememberedValue();
            if (idChanged3 || cached3 == empty) {
                cached3 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached3);
            }
            ValueHolder authorDialogVisible = (ValueHolder) cached3;
            boolean idChanged4 = composer.changed(JsonUtils.getString(post, "id", ""));
            Object cached4 = composer.rememberedValue();
            if (idChanged4 || cached4 == empty) {
                cached4 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached4);
            }
            ValueHolder actionSheetVisible = (ValueHolder) cached4;
            JSONObject author = JsonUtils.getObject(post, "author");
            String authorId = JsonUtils.getString(author, "id", "");
            List images = SocialUiKt.postImages(post);
            // Searches viewModel.authors in order for the first entry whose id equals the post
            // author's id. The do-while leaves entry null once the iterator runs out. Example:
            // with authors [{id:"7"}, {id:"9", isViewer:true}] and author id "9", the loop stops
            // on the second entry.
            Iterator iterator = ((List) viewModel.authors.getValue()).iterator();
            Object entry;
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }
                entry = iterator.next();
            } while (!JsonUtils.getString((JSONObject) entry, "id", "").equals(authorId));
            JSONObject authorEntry = (JSONObject) entry;
            // When no author entry is found, followed is false, and isOwnPost rests only on
            // comparing the author id with the current user's id.
            boolean isOwnPost = authorEntry != null && authorEntry.optBoolean("isViewer")
                    || authorId.equals(JsonUtils.getString(viewModel.currentUser(), "id", ""));
            boolean followed = authorEntry != null && authorEntry.optBoolean("followedByViewer");
            // The card body receives previewIndex, postDialogVisible and menuVisible, together
            // with the derived author facts. Those are the only holders the card itself can
            // change. The action sheet and author dialog flags are not passed to the card.
            BoxLayout.Card(Dimensions.fillWidth(EmptyModifier.INSTANCE, 1.0F), null, 0.0F,
                    ComposableLambdaKt.composableLambda(1469428500,
                    new OrderCardBody(post, onNavigate, images, previewIndex, viewModel, author, authorId, isOwnPost,
                            postDialogVisible, menuVisible, followed), composer), composer, 3078,
                    6);
            // Each overlay below is wrapped in a replace group that uses one key when shown and
            // another when hidden. The hidden branch still opens and closes an empty group, so the
            // group sequence stays balanced either way. A non-null index opens ImageGallery at
            // that position, over the same images list the card shows.
            Integer index = (Integer) previewIndex.getValue();
            if (index == null) {
                composer.startReplaceGroup(-1856509408);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1856509407);
                int intValue = index.intValue();
                // The dismiss handler is remembered and is built again only when the composer
                // reports a change in the previewIndex holder. Otherwise the same action object is
                // passed on every run.
                boolean stateChanged = composer.changed(previewIndex);
                Object onDismiss = composer.rememberedValue();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new StateResetAction(previewIndex, 11);
                    composer.updateRememberedValue(onDismiss);
                }
                SocialUiKt.ImageGallery(images, intValue, "骑友社区图片", (Action) onDismiss, composer, 384);
                composer.endGroup(false);
            }
            // The menu dialog's confirm slot is given menuVisible, actionSheetVisible and
            // authorDialogVisible. Apart from their own overlays further down, this is the only
            // code that receives the last two holders, so the action sheet and the author dialog
            // can be opened only through this slot. The dismiss button slot gets only menuVisible.
            if ((Boolean) menuVisible.getValue()) {
                composer.startReplaceGroup(-1856364668);
                boolean stateChanged = composer.changed(menuVisible);
                Object onDismiss = composer.rememberedValue();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new StateResetAction(menuVisible, 12);
                    composer.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((Action) onDismiss, ComposableLambdaKt.composableLambda(-799489818,
                        new MenuConfirmSlot(menuVisible, actionSheetVisible, authorDialogVisible, 3), composer), null,
                        ComposableLambdaKt.composableLambda(-436023320, new DismissButtonSlot(menuVisible, 0), composer), null,
                        ComposeUtils.authorDialogTitle,
                        ComposableLambdaKt.composableLambda(109176427, new AuthorTextSlot(author, 6), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1855744823);
                composer.endGroup(false);
            }
            if ((Boolean) postDialogVisible.getValue()) {
                composer.startReplaceGroup(-1855704089);
                // A single | rather than || makes both changed calls run on every pass. The
                // remembered dismiss handler is rebuilt when either the ViewModel instance or the
                // dialog holder changes, because the handler captures both.
                boolean stateChanged = composer.changedInstance(viewModel) | composer.changed(postDialogVisible);
                Object onDismiss = composer.rememberedValue();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new ViewModelDismissAction(viewModel, postDialogVisible, 1);
                    composer.updateRememberedValue(onDismiss);
                }
                // The post dialog's content slot gets the ViewModel, the whole post and the flag.
                // Its confirm-button slot gets only the ViewModel and the flag. The title and text
                // are fixed values taken from ComposeUtils.
                Dialogs.alertDialog((Action) onDismiss, ComposableLambdaKt.composableLambda(-1696367601,
                        new RecomposeLambda(viewModel, post, postDialogVisible, 3), composer), null,
                        ComposableLambdaKt.composableLambda(-297413999, new ViewModelConfirmSlot(viewModel, postDialogVisible, 5), composer),
                        null, ComposeUtils.postDialogTitle, ComposeUtils.postDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1855179383);
                composer.endGroup(false);
            }
            // Mirrors the post dialog, but its content slot works on authorId instead of the post.
            // Its title is an AuthorTextSlot built from the author object, and its text is a fixed
            // value.
            if ((Boolean) authorDialogVisible.getValue()) {
                composer.startReplaceGroup(-1855138556);
                boolean stateChanged = composer.changedInstance(viewModel) | composer.changed(authorDialogVisible);
                Object onDismiss = composer.rememberedValue();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new ViewModelDismissAction(viewModel, authorDialogVisible, 2);
                    composer.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((Action) onDismiss, ComposableLambdaKt.composableLambda(139475246,
                        new RecomposeLambda(viewModel, authorId, authorDialogVisible, 1), composer), null,
                        ComposableLambdaKt.composableLambda(1538428848, new ViewModelConfirmSlot(viewModel, authorDialogVisible, 4), composer),
                        null, ComposableLambdaKt.composableLambda(-1357584846, new AuthorTextSlot(author, 5), composer),
                        ComposeUtils.authorDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1854580215);
                composer.endGroup(false);
            }
            if ((Boolean) actionSheetVisible.getValue()) {
                composer.startReplaceGroup(-1854556996);
                boolean stateChanged = composer.changed(actionSheetVisible);
                Object onDismiss = composer.rememberedValue();
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new StateResetAction(actionSheetVisible, 10);
                    composer.updateRememberedValue(onDismiss);
                }
                // dirty & 0x7e keeps bits 1 to 6, which are the post pair (2/4) and the viewModel
                // pair (16/32). These pass through unchanged because PostActionSheet takes the
                // same first two arguments. Example: a new post with the same viewModel gives 4 |
                // 16 = 20.
                SocialUiKt.PostActionSheet(post, viewModel, (Action) onDismiss, composer, dirty & 0x7e);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1854482999);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Closing the restart group returns the scope to attach a restart object to, or null. The
        // object captures the three arguments and the caller's changed value, not dirty, along
        // with the kind 2. The same pattern ends every function below.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeLambda(post, viewModel, onNavigate, changed, 2);
        }
    }

    /**
     * Draws a padded list screen whose items come from a SettingsListContent of kind 3, after
     * starting a load effect. The list state belongs to the caller, so the scroll position lasts
     * as long as the caller keeps the same ListState. Only viewModel and listState are checked
     * here, with listState using the 128/256 pair.
     */
    public static final void MainList(ViewModel viewModel, Feature onNavigate, ListState listState, Composer composer, int changed) {
        composer.startRestartGroup(-2080173715);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(listState) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // No defaults are computed inside this section. When bit 0 of changed is set and the
            // composer's defaults are still valid, the section is skipped; otherwise it is opened
            // and closed empty.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new LoadEffect(1, viewModel, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The effect is keyed on the constant unit value, so its key is the same on every run.
            // A new ViewModel instance only replaces the remembered block held in the slot.
            EffectsKt.launchedEffect((EffectBlock) loadEffect, composer, UnitValue.INSTANCE);
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(18.0F, 18.0F, 18.0F, 18.0F);
            BoxSpec spacing = new BoxSpec(12.0F, true, new CoroutineGuard(2));
            boolean contentChanged = composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new SettingsListContent(viewModel, onNavigate, 3);
                composer.updateRememberedValue(content);
            }
            // listState's pair sits at 128/256. Shifting right by 3 moves it to 16/32, which is
            // lazyColumn's second-argument slot where listState is passed; for example 256 >> 3 =
            // 32, and & 0x70 keeps just that slot. 0x6186 adds fixed bits for the other arguments.
            ComposeUtils.lazyColumn(fillSize, listState, padding, spacing, null, null, false, null, (Feature) content, composer,
                    dirty >> 3 & 0x70 | 0x6186, 488);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeLambda(viewModel, onNavigate, listState, changed, 6);
        }
    }

    /** MainList as ScreenLambda (kind 2) restarts it; the action is not used by the list. */
    public static final void render(AccountViewModel viewModel, ListState listState, MutationBody onNavigate, Action action, Canvas2 composer, int changed) {
        // Both casts assume that the AccountViewModel and Canvas2 objects are also a ViewModel and
        // a Composer. If they are not, a ClassCastException is thrown before MainList starts.
        MainList((ViewModel) viewModel, onNavigate, listState, (Composer) composer, changed);
    }

    /**
     * Draws a 32-high pill button with an 18 corner radius, either filled with brand and ink
     * colours or outlined. disabled turns into enabled = !disabled. In defaults, bit 4 means the
     * caller left filled out and bit 8 means it left danger out, and each forces that flag to
     * false. Example: "再次购买" passes filled = true with defaults 8, so it stays filled and danger
     * becomes false. "删除" passes danger = true with defaults 4, so it is outlined and keeps
     * danger.
     */
    public static final void ActionButton(String label, boolean disabled, boolean filled, boolean danger, Action onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1861461763);
        // The slots are disabled at 16/32, filled at 128/256, danger at 1024/2048 and onClick at
        // 8192/16384. A defaulted flag gets both bits of its slot (0x180 or 0xc00). A flag that
        // was given is compared only when the caller left its slot at zero.
        int dirty = (composer.changedBoolean(disabled) ? 32 : 16) | changed;
        int filledDefault = defaults & 4;
        if (filledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(filled) ? 256 : 128;
        }
        int dangerDefault = defaults & 8;
        if (dangerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(danger) ? 2048 : 1024;
        }
        int finalDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClick) ? 16384 : 8192) : dirty;
        // The mask 0x2493 keeps bit 0 and the low bit of five slots, and 9362 = 2 + 16 + 128 +
        // 1024 + 8192. A defaulted slot, such as 0x180, still contributes only its low bit (128)
        // under the mask. The comparison is therefore false only when bit 0 is clear and every
        // slot reports its low bit alone.
        if (composer.shouldExecute(finalDirty & 1, (finalDirty & 0x2493) != 9362)) {
            if (filledDefault != 0) {
                filled = false;
            }
            if (dangerDefault != 0) {
                danger = false;
            }
            Paddings padding = PaddingKt.paddingValuesOf(2, 10.0F);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            if (filled) {
                composer.startReplaceGroup(-1810058194);
                Modifier height = Dimensions.height(modifier, 32.0F);
                RoundedShape shape = Shapes.rounded(18.0F);
                Paddings defaultPadding = ButtonStyle.contentPadding;
                // finalDirty >> 12 & 0xe moves onClick's slot from 8192/16384 down to 2/4, which
                // is the slot of the button's first argument where onClick is passed; for example
                // 16384 >> 12 = 4. The label is not passed to the button itself; the content
                // lambda captures it instead.
                Buttons.filledButton(onClick, height, !disabled, shape,
                        ButtonStyle.colors(ColorTokens.brand, ColorTokens.ink, 0L, 0L, composer, 12), null, null, padding,
                        ComposableLambdaKt.composableLambda(2123182040, new ButtonLabel(label, 2), composer), composer,
                        finalDirty >> 12 & 0xe | 0x30c00030, 352);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1809639973);
                // The outlined form passes no colours. danger reaches only the label content,
                // which receives index 0, the label and the flag.
                Buttons.outlinedButton(onClick, Dimensions.height(modifier, 32.0F), !disabled, Shapes.rounded(18.0F), null, null,
                        padding, ComposableLambdaKt.composableLambda(1622431277, new IconButtonLabel(0, label, danger), composer),
                        composer, finalDirty >> 12 & 0xe | 0x30c00030, 368);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonRestart(label, disabled, filled, danger, onClick, changed, defaults);
        }
    }

    /**
     * Draws one full-width row. The muted caption 验证方式 (verification method) takes all spare width
     * through a weight of 1, so the method value, drawn after it in medium weight, is pushed to
     * the end of the row.
     */
    public static final void VerifyMethodRow(String method, Composer composer, int changed) {
        composer.startRestartGroup(-2089257425);
        int dirty = changed | (composer.changed(method) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = Dimensions.fillWidth(EmptyModifier.INSTANCE, 1.0F);
            RowPolicy policy = RowKt.rowMeasurePolicy(JsonUtils.arrangementStart, ComposerConstants.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // Layout node pattern used throughout: startReusableNode, then createNode when the
            // composer is inserting or useNode to reuse the existing node. After that the measure
            // policy, local map and composite key hash are applied, initNode runs, and the
            // materialized modifier is applied last. The two text calls below become children of
            // this node, and endGroup(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(ComposerConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.applyUpdate(ComposerConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.applyUpdate(ComposerConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            ComposeUtils.initNode(composer);
            ComposeUtils.applyUpdate(ComposerConstants.SET_MODIFIER, composer, materialized);
            long muted = ColorTokens.muted;
            Prompt.text("验证方式", new WeightModifier(1.0F, true), muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 131064);
            // dirty >> 3 & 0xe moves method's pair from 16/32 down to 2/4, the slot of the text
            // call's first argument; for example 32 >> 3 = 4. 0x30000 is a fixed bit for the font
            // weight argument.
            Prompt.text(method, null, 0L, 0L, null, FontWeight.medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x30000, 0, 131038);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextSlot(method, changed);
        }
    }

    /**
     * Builds a credential form with an auth mode, fields for account, password, code, new password
     * and confirmation, a submitting flag and an error message. Every holder is remembered without
     * a key, so a new ViewModel does not reset the form while this call stays in composition. The
     * auth mode starts at PASSWORD, the text fields start empty and the error message starts as
     * null.
     */
    public static final void CredentialsScreen(ViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        // The resend deadline is read from the ViewModel on every call, before the restart group
        // opens. The time it is compared against is the ResendTimer remembered further down.
        ResendTimer resendDeadline = viewModel.resendTimer;
        composer.startRestartGroup(-518007680);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (cached == empty) {
                cached = StateFactory.stateOf(AuthMode.PASSWORD);
                composer.updateRememberedValue(cached);
            }
            ValueHolder authMode = (ValueHolder) cached;
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                cached1 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached1);
            }
            ValueHolder accountInput = (ValueHolder) cached1;
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached2);
            }
            ValueHolder passwordInput = (ValueHolder) cached2;
            Object cached3 = composer.rememberedValue();
            if (cached3 == empty) {
                cached3 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached3);
            }
            ValueHolder codeInput = (ValueHolder) cached3;
            Object cached4 = composer.rememberedValue();
            if (cached4 == empty) {
                cached4 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached4);
            }
            ValueHolder newPasswordInput = (ValueHolder) cached4;
            Object cached5 = composer.rememberedValue();
            if (cached5 == empty) {
                cached5 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached5);
            }
            ValueHolder confirmInput = (ValueHolder) cached5;
            Object cached6 = composer.rememberedValue();
            if (cached6 == empty) {
                cached6 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached6);
            }
            ValueHolder submitting = (ValueHolder) cached6;
            Object cached7 = composer.rememberedValue();
            if (cached7 == empty) {
                cached7 = StateFactory.stateOf(null);
                composer.updateRememberedValue(cached7);
            }
            ValueHolder errorMessage = (ValueHolder) cached7;
            Object cached8 = composer.rememberedValue();
            if (cached8 == empty) {
                // Stamped with the clock when this slot is first filled and reused unchanged
                // afterwards, so the countdown measures against this remembered object.
                long currentTimeMillis = System.currentTimeMillis();
                cached8 = new ResendTimer(currentTimeMillis);
                composer.updateRememberedValue(cached8);
            }
            ResendTimer now = (ResendTimer) cached8;
            long nowMillis = now.getMillis();
            // Worked values: a gap of 4001 ms gives (4001 + 999) / 1000 = 5 seconds, and a gap of
            // 4000 ms gives 4999 / 1000 = 4. A negative gap is clamped to 0 first, so a deadline
            // that has already passed shows 0 rather than a negative count.
            long remaining = resendDeadline.getMillis() - nowMillis;
            // remaining cooldown rounded up to whole seconds
            int seconds = (int) (((remaining < 0L ? 0L : remaining) + 999L) / 1000L);
            // The focus manager is read from the composition locals on every run and is passed to
            // the form. It is part of the form's rebuild check.
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.focusManager);
            Long deadline = resendDeadline.getMillis();
            Integer secondsKey = seconds;
            // The countdown effect is rebuilt whenever the whole-second value changes, and is
            // launched with the deadline and the seconds value as its two keys. It receives the
            // remembered ResendTimer, not a fresh clock reading.
            boolean secondsChanged = composer.changedInt(seconds);
            Object countdown = composer.rememberedValue();
            if (secondsChanged || countdown == empty) {
                countdown = new CountdownEffect(seconds, now, null);
                composer.updateRememberedValue(countdown);
            }
            EffectsKt.launchedEffectPair(deadline, secondsKey, (EffectBlock) countdown, composer);
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(20.0F, 20.0F, 20.0F, 20.0F);
            BoxSpec spacing = new BoxSpec(16.0F, true, new CoroutineGuard(2));
            // The form captures seconds as a plain int, so a new form has to be built for each new
            // count to show. Edits to the text fields go through the holders and need no rebuild.
            boolean contentChanged = composer.changedInstance(viewModel) | composer.changedInt(seconds) | composer.changedInstance(focusManager);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                CredentialsFormContent form = new CredentialsFormContent(authMode, viewModel, newPasswordInput, passwordInput,
                        codeInput, errorMessage, confirmInput, accountInput, seconds, submitting, focusManager, onNavigate);
                composer.updateRememberedValue(form);
                content = form;
            }
            ComposeUtils.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CredentialsRestart(viewModel, onNavigate, changed, 2);
        }
    }

    /**
     * Lets the user edit an order's shipping address. The order comes from viewModel.orders() by
     * id. Failing that, orderDetail is used if its id matches, and failing both, an empty
     * JSONObject is used. order is therefore never null below, and reads of its fields return
     * their defaults. Example: orderId "A1" missing from the list, with orderDetail holding id
     * "A1", uses orderDetail.
     */
    public static final void ShippingAddressScreen(ViewModel viewModel, String orderId, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(-574980205);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(orderId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Iterator iterator = viewModel.orders().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!JsonUtils.getString((JSONObject) found, "id", "").equals(orderId));
            JSONObject order = (JSONObject) found;
            if (order == null) {
                order = viewModel.orderDetail.getValue();
                if (!JsonUtils.getString(order, "id", "").equals(orderId)) {
                    order = null;
                }
                if (order == null) {
                    order = new JSONObject();
                }
            }
            // idBits == 32 is the high bit of orderId's 16/32 pair, meaning the composer saw a
            // different id. The address input is then reset to an empty string when the screen
            // switches to another order, and kept on every other run.
            int idBits = dirty & 0x70;
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (idBits == 32 || cached == empty) {
                cached = StateFactory.stateOf("");
                composer.updateRememberedValue(cached);
            }
            ValueHolder addressInput = (ValueHolder) cached;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new LoadEffect(3, viewModel, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The load effect of kind 3 is launched with orderId as its key, so it is keyed
            // separately for each order id.
            EffectsKt.launchedEffect((EffectBlock) loadEffect, composer, orderId);
            List addresses = viewModel.addresses();
            String shippingAddress = JsonUtils.getString(order, "shippingAddress", "");
            boolean syncChanged = composer.changed(addressInput) | composer.changedInstance(order) | composer.changedInstance(viewModel);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new AddressSyncEffect(order, viewModel, addressInput, null);
                composer.updateRememberedValue(syncEffect);
            }
            // The sync effect receives the order, the ViewModel and the address holder. It is
            // launched with the saved address list and the order's shippingAddress as its keys,
            // and is rebuilt when the holder, the order object or the ViewModel changes.
            EffectsKt.launchedEffectPair(addresses, shippingAddress, (EffectBlock) syncEffect, composer);
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(18.0F, 18.0F, 18.0F, 18.0F);
            BoxSpec spacing = new BoxSpec(12.0F, true, new CoroutineGuard(2));
            // The form captures orderId, so a changed id (idBits == 32) forces a new form just as
            // a new order object, ViewModel or holder does.
            boolean contentChanged = composer.changedInstance(order) | composer.changedInstance(viewModel) | composer.changed(addressInput)
                    | idBits == 32;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                FormListContent form = new FormListContent(viewModel, order, addressInput, orderId, onBack, 0);
                composer.updateRememberedValue(form);
                content = form;
            }
            ComposeUtils.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderFormRestart(viewModel, orderId, onBack, changed, 1);
        }
    }

    /**
     * Draws the action buttons for one order in a row, spaced 6 apart and vertically centred,
     * choosing them by the order's status. busy is passed to every button as its disabled flag.
     * The slots are order 2/4, busy 16/32, onCancel 128/256, onDelete 1024/2048, onConfirmReceipt
     * 8192/16384, onChangeAddress 65536/131072, onRefund 524288/1048576, onReview 4194304/8388608
     * and onBuyAgain 33554432/67108864.
     */
    public static final void OrderActions(JSONObject order, boolean busy, Action onCancel, Action onDelete, Action onConfirmReceipt,
            Action onChangeAddress, Action onRefund, Action onReview, Action onBuyAgain, Composer composer, int changed) {
        composer.startRestartGroup(1486529471);
        int dirty = changed | (composer.changedInstance(order) ? 4 : 2) | (composer.changedBoolean(busy) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024)
                | (composer.changedInstance(onConfirmReceipt) ? 16384 : 8192) | (composer.changedInstance(onChangeAddress) ? 131072 : 65536)
                | (composer.changedInstance(onRefund) ? 1048576 : 524288) | (composer.changedInstance(onReview) ? 8388608 : 4194304);
        int fullDirty = (composer.changedInstance(onBuyAgain) ? 67108864 : 33554432) | dirty;
        RecomposeScope scope;
        OrderActionsRestart restart;
        // 0x2492493 keeps bit 0 and the low bit of all nine slots, and 38347922 equals 0x2492492,
        // the sum of those nine low bits. The comparison is false only when bit 0 is clear and
        // every argument reports its unchanged bit.
        if (composer.shouldExecute(fullDirty & 1, (0x2492493 & fullDirty) != 38347922)) {
            String status = JsonUtils.getString(order, "status", "");
            // A status outside these nine codes draws nothing. The group closes straight away, a
            // restart object of kind 0 is installed, and the method returns before the row node is
            // started. No node group is left open, and the final endGroup(true) is not needed on
            // that path.
            if (!SetUtils.setOf(new String[]{"pending_payment", "paid", "abnormal", "approved", "fulfilling", "shipped",
                    "received", "completed", "cancelled"}).contains(status)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new OrderActionsRestart(order, busy, onCancel, onDelete, onConfirmReceipt, onChangeAddress, onRefund,
                            onReview, onBuyAgain, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            RowPolicy policy = RowKt.rowMeasurePolicy(new BoxSpec(6.0F, true, new CoroutineGuard(1)), ComposerConstants.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(ComposerConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.applyUpdate(ComposerConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.applyUpdate(ComposerConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            ComposeUtils.initNode(composer);
            ComposeUtils.applyUpdate(ComposerConstants.SET_MODIFIER, composer, materialized);
            // Buttons by status: pending_payment gives cancel, plus change address when
            // canChangeShippingAddress is true. cancelled gives delete and buy again, and shipped
            // gives confirm receipt. paid, fulfilling, approved and abnormal leave the switch and
            // reach the refund check. Example: status "approved" with paymentStatus "paid" shows
            // only 申请退款, and with any other paymentStatus shows no button at all.
            done: {
                // "completed" and "received" fall through to the review buttons below
                reviewable: {
                    switch (status) {
                        case "completed":
                            break reviewable;
                        case "fulfilling":
                            break;
                        case "received":
                            break reviewable;
                        case "pending_payment":
                            {
                                composer.startReplaceGroup(-925985971);
                                // baseFlags carries busy's pair (16/32) straight into
                                // ActionButton's disabled slot, which uses the same bits, and 6
                                // fills both bits of the label slot. fullDirty << 6 & 0xe000 moves
                                // onCancel from 128/256 to 8192/16384, ActionButton's onClick
                                // slot; for example 256 << 6 = 16384. defaults 12 leaves both
                                // filled and danger out, so both buttons are outlined with danger
                                // false.
                                int baseFlags = fullDirty & 0x70 | 6;
                                ActionButton("取消订单", busy, false, false, onCancel, composer, baseFlags | fullDirty << 6 & 0xe000, 12);
                                if (order.optBoolean("canChangeShippingAddress")) {
                                    composer.startReplaceGroup(247228599);
                                    // >> 3 moves onChangeAddress from 65536/131072 to the onClick
                                    // slot; for example 131072 >> 3 = 16384. The button appears
                                    // only when the order's canChangeShippingAddress is true, and
                                    // otherwise an empty group takes its place.
                                    ActionButton("修改地址", busy, false, false, onChangeAddress, composer, baseFlags | fullDirty >> 3 & 0xe000, 12);
                                } else {
                                    composer.startReplaceGroup(-925790361);
                                }
                                composer.endGroup(false);
                                composer.endGroup(false);
                                break done;
                            }
                        case "paid":
                            break;
                        case "cancelled":
                            {
                                composer.startReplaceGroup(-925225603);
                                int busyBits = fullDirty & 0x70;
                                // For delete, onDelete's pair at 1024/2048 shifted left by 3 lands
                                // on 8192/16384. 0xc06 fills the label and danger slots, and
                                // defaults 4 lets filled default to false while danger = true is
                                // used. For buy again, 67108864 >> 12 = 16384 places onBuyAgain on
                                // the onClick slot. 0x186 fills the label and filled slots, and
                                // defaults 8 forces danger to false.
                                ActionButton("删除", busy, false, true, onDelete, composer, busyBits | 0xc06 | fullDirty << 3 & 0xe000, 4);
                                ActionButton("再次购买", busy, true, false, onBuyAgain, composer, busyBits | 0x186 | fullDirty >> 12 & 0xe000,
                                        8);
                                composer.endGroup(false);
                                break done;
                            }
                        case "approved":
                            break;
                        case "abnormal":
                            break;
                        case "shipped":
                            composer.startReplaceGroup(247238055);
                            // onConfirmReceipt already sits at 8192/16384, ActionButton's onClick
                            // slot, so it needs no shift. This is the only button shown for a
                            // shipped order, and it is filled.
                            ActionButton("确认收货", busy, true, false, onConfirmReceipt, composer, fullDirty & 0x70 | 0x186 | fullDirty & 0xe000, 8);
                            composer.endGroup(false);
                            break done;
                        default:
                            composer.startReplaceGroup(-925021561);
                            composer.endGroup(false);
                            break done;
                    }
                    // The refund button appears only when paymentStatus is exactly "paid";
                    // otherwise an empty group keeps the structure. onRefund's pair shifted right
                    // by 6 reaches the onClick slot, as 1048576 >> 6 = 16384.
                    composer.startReplaceGroup(247232993);
                    if (JsonUtils.getString(order, "paymentStatus", "").equals("paid")) {
                        composer.startReplaceGroup(-925670484);
                        ActionButton("申请退款", busy, false, false, onRefund, composer, fullDirty & 0x70 | 6 | fullDirty >> 6 & 0xe000, 12);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-925583033);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break done;
                }
                composer.startReplaceGroup(-925436465);
                int busyBits = fullDirty & 0x70;
                // onReview's pair shifted right by 9 reaches the onClick slot, as 8388608 >> 9 =
                // 16384. The review button is outlined and the buy-again button after it is
                // filled.
                ActionButton("评价", busy, false, false, onReview, composer, busyBits | 6 | fullDirty >> 9 & 0xe000, 12);
                ActionButton("再次购买", busy, true, false, onBuyAgain, composer, busyBits | 0x186 | fullDirty >> 12 & 0xe000, 8);
                composer.endGroup(false);
            }
            // Closes the row node opened above. Every status that gets this far passes through
            // exactly one replace group before this point.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new OrderActionsRestart(order, busy, onCancel, onDelete, onConfirmReceipt, onChangeAddress, onRefund, onReview,
                onBuyAgain, changed, 1);
        scope.block = restart;
    }

    /**
     * Shows the payment page of one order once orderDetail holds that order. The page uses the
     * "bank_transfer" and "alipay" method entries, any payment proof and a result launcher whose
     * callback gets the ViewModel and the order id. Until orderDetail's id equals orderId, only a
     * loading message is shown.
     */
    public static final void OrderPaymentScreen(ViewModel viewModel, String orderId, Composer composer, int changed) {
        // paymentMethods is read before the restart group opens, and its current list is searched
        // twice, once for each method key. The first matching entry wins. A missing entry becomes
        // an empty JSONObject, so later reads from it fall back to their defaults.
        ObservableList paymentMethods = viewModel.paymentMethods;
        composer.startRestartGroup(63839394);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(orderId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean viewModelChanged = composer.changedInstance(viewModel);
            int idBits = dirty & 0x70;
            boolean effectChanged = viewModelChanged | idBits == 32;
            Object loadEffect = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            // The detail effect is rebuilt when the ViewModel or orderId changes (idBits == 32 is
            // the high bit of orderId's 16/32 pair) and is launched with orderId as its key.
            if (effectChanged || loadEffect == empty) {
                loadEffect = new OrderDetailEffect(0, viewModel, null, orderId);
                composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.launchedEffect((EffectBlock) loadEffect, composer, orderId);
            // The activity is looked up from the current Context on every run and is captured by
            // the page content.
            Activity activity = Prompt.findActivity((Context) composer.consume(AndroidLocals.context));
            JSONObject detail = viewModel.orderDetail.getValue();
            JSONObject paymentProof = JsonUtils.getObject(detail, "paymentProof");
            Iterator iterator = ((List) paymentMethods.getValue()).iterator();
            Object bankCandidate;
            do {
                if (!iterator.hasNext()) {
                    bankCandidate = null;
                    break;
                }
                bankCandidate = iterator.next();
            } while (!JsonUtils.getString((JSONObject) bankCandidate, "method", "").equals("bank_transfer"));
            JSONObject bankMethod = (JSONObject) bankCandidate;
            JSONObject bankTransfer = bankMethod == null ? new JSONObject() : bankMethod;
            Iterator iterator1 = ((List) paymentMethods.getValue()).iterator();
            Object alipayCandidate;
            do {
                if (!iterator1.hasNext()) {
                    alipayCandidate = null;
                    break;
                }
                alipayCandidate = iterator1.next();
            } while (!JsonUtils.getString((JSONObject) alipayCandidate, "method", "").equals("alipay"));
            JSONObject alipay = (JSONObject) alipayCandidate;
            if (alipay == null) {
                alipay = new JSONObject();
            }
            StateFactory contract = new StateFactory(1);
            boolean callbackChanged = composer.changedInstance(viewModel) | idBits == 32;
            Object onResult = composer.rememberedValue();
            if (callbackChanged || onResult == empty) {
                onResult = new UploadResultCallback(2, viewModel, orderId);
                composer.updateRememberedValue(onResult);
            }
            // The launcher and every remembered value before it are set up ahead of the loading
            // check. Both the loading path and the loaded path therefore read the same leading
            // slots in the same order, whichever one runs.
            ResultLauncher launcher = CoroutineLauncher.rememberLauncher(contract, (Feature) onResult, composer, 0);
            // Loading path, taken while orderDetail still holds another order's id (e.g. "A" when
            // orderId is "B"). It draws the message, closes the restart group, installs a restart
            // object of kind 1 and returns, skipping both the list and the kind 2 install at the
            // end.
            if (!JsonUtils.getString(detail, "id", "").equals(orderId)) {
                composer.startReplaceGroup(-830427972);
                BoxLayout.StatusMessage("正在读取订单…", null, true, null, composer, 390, 10);
                composer.endGroup(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new OrderDetailRestart(viewModel, orderId, changed, 1);
                    return;
                }
                return;
            }
            // The loaded path opens and closes an empty replace group with a key of its own, in
            // the same position as the loading path's group.
            composer.startReplaceGroup(-830362624);
            composer.endGroup(false);
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(18.0F, 18.0F, 18.0F, 18.0F);
            BoxSpec spacing = new BoxSpec(14.0F, true, new CoroutineGuard(2));
            // The content captures the detail, both method entries, the proof, the ViewModel, the
            // launcher, the activity and orderId, so a change to any of them builds a new content
            // object.
            boolean contentChanged = composer.changedInstance(detail) | composer.changedInstance(bankTransfer) | composer.changedInstance(paymentProof)
                    | composer.changedInstance(viewModel) | composer.changedInstance(launcher) | composer.changedInstance(alipay)
                    | composer.changedInstance(activity) | idBits == 32;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                OrderDetailContent detailContent = new OrderDetailContent(detail, bankTransfer, paymentProof, viewModel, launcher, alipay,
                        activity, orderId);
                composer.updateRememberedValue(detailContent);
                content = detailContent;
            }
            ComposeUtils.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderDetailRestart(viewModel, orderId, changed, 2);
        }
    }

    /**
     * Lets the user review the products of one order. Items come from the order with the given id,
     * or there are none when that order is not in viewModel.orders(). Items with a blank
     * productSlug are dropped before deduplication.
     */
    public static final void OrderReviewScreen(ViewModel viewModel, String orderId, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1221198261);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(orderId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Iterator iterator = viewModel.orders().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!JsonUtils.getString((JSONObject) found, "id", "").equals(orderId));
            JSONObject order = (JSONObject) found;
            Iterable items = JsonUtils.getObjectList(order == null ? new JSONObject() : order, "items");
            ArrayList withSlug = new ArrayList<>();
            for (Object item : items) {
                if (!StringUtils.isBlank(JsonUtils.getString((JSONObject) item, "productSlug", ""))) {
                    withSlug.add(item);
                }
            }
            // keep one item per product slug
            HashSet seenSlugs = new HashSet<>();
            ArrayList products = new ArrayList<>();
            // HashSet.add returns false for a slug it has already seen, so only the first item
            // with each slug is kept, in the original order. Example: slugs [a, b, a, c] give
            // products [a, b, c].
            int size = withSlug.size();
            int index = 0;
            while (index < size) {
                Object item = withSlug.get(index);
                index++;
                if (seenSlugs.add(JsonUtils.getString((JSONObject) item, "productSlug", ""))) {
                    products.add(item);
                }
            }
            // Both the selected slug and the review text start empty, and both are reset whenever
            // the composer reports a different orderId.
            int idBits = dirty & 0x70;
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (idBits == 32 || cached == empty) {
                cached = StateFactory.stateOf("");
                composer.updateRememberedValue(cached);
            }
            ValueHolder selectedSlug = (ValueHolder) cached;
            Object cached1 = composer.rememberedValue();
            if (idBits == 32 || cached1 == empty) {
                cached1 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached1);
            }
            ValueHolder reviewText = (ValueHolder) cached1;
            // The selection effect is given products and the selectedSlug holder. It is launched
            // with the products list as its key, and is rebuilt when the holder or the list
            // instance changes.
            boolean effectChanged = composer.changed(selectedSlug) | composer.changedInstance(products);
            Object selectEffect = composer.rememberedValue();
            if (effectChanged || selectEffect == empty) {
                selectEffect = new KeyedEffect(products, selectedSlug, null, 0);
                composer.updateRememberedValue(selectEffect);
            }
            EffectsKt.launchedEffect((EffectBlock) selectEffect, composer, products);
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(18.0F, 18.0F, 18.0F, 18.0F);
            BoxSpec spacing = new BoxSpec(14.0F, true, new CoroutineGuard(2));
            boolean contentChanged = composer.changedInstance(products) | composer.changed(selectedSlug) | composer.changed(reviewText)
                    | composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                FormListContent form = new FormListContent(products, selectedSlug, reviewText, viewModel, onBack);
                composer.updateRememberedValue(form);
                content = form;
            }
            ComposeUtils.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderFormRestart(viewModel, orderId, onBack, changed, 2);
        }
    }

    /**
     * Draws one tab chip, 31 high with a corner radius of 9. A selected chip gets the brand fill
     * and ink semibold text. An unselected chip gets a white fill, a 1-wide outline border and
     * muted text in normal weight. The text is 12 sp in both cases, with 12 of horizontal padding
     * around it.
     */
    public static final void StatusChip(String label, boolean selected, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1168192998);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RoundedShape shape = Shapes.rounded(9.0F);
            Modifier base = EmptyModifier.INSTANCE;
            // The border is appended only for an unselected chip. A selected chip appends base,
            // which adds nothing to the chain.
            Modifier chipModifier = PaddingKt.paddingWithDefaults(ClickableKt.clickable(15, onClick,
                    BackgroundKt.background(CoroutineLauncher.clip(Dimensions.height(base, 31.0F), shape),
                            selected ? ColorTokens.brand : Colors.WHITE, Prompt.RECTANGLE)
                            .then(!selected ? BorderKt.border(base, 1.0F, ColorTokens.outline, shape) : base), null,
                    false), 12.0F, 0.0F, 2);
            BoxPolicy policy = BoxKt.boxMeasurePolicy(ComposerConstants.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(ComposerConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.applyUpdate(ComposerConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.applyUpdate(ComposerConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            ComposeUtils.initNode(composer);
            ComposeUtils.applyUpdate(ComposerConstants.SET_MODIFIER, composer, materialized);
            // dirty & 0xe forwards label's own pair (2/4) to the text call, whose first argument
            // is the label.
            Prompt.text(label, null, selected ? ColorTokens.ink : ColorTokens.muted, TextUnits.sp(12), null,
                    selected ? FontWeight.semiBold : FontWeight.normal, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composer, dirty & 0xe | 0xc00, 3072, 122834);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusChipRestart(label, selected, onClick, changed, 0);
        }
    }

    /**
     * After-sales request form for one order. The order is taken from viewModel.orders() by id, or
     * replaced by an empty JSONObject. The reason and detail inputs start empty and are cleared
     * whenever orderId changes. No load effect runs here, so an order that is not in the list yet
     * is shown from the empty object.
     */
    public static final void AfterSalesScreen(ViewModel viewModel, String orderId, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(-889715825);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(orderId) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Iterator iterator = viewModel.orders().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!JsonUtils.getString((JSONObject) found, "id", "").equals(orderId));
            JSONObject order = (JSONObject) found;
            if (order == null) {
                order = new JSONObject();
            }
            int idBits = dirty & 0x70;
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (idBits == 32 || cached == empty) {
                cached = StateFactory.stateOf("");
                composer.updateRememberedValue(cached);
            }
            ValueHolder reasonInput = (ValueHolder) cached;
            Object cached1 = composer.rememberedValue();
            if (idBits == 32 || cached1 == empty) {
                cached1 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached1);
            }
            ValueHolder detailInput = (ValueHolder) cached1;
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(18.0F, 18.0F, 18.0F, 18.0F);
            BoxSpec spacing = new BoxSpec(14.0F, true, new CoroutineGuard(2));
            boolean contentChanged = composer.changedInstance(order) | composer.changed(reasonInput) | composer.changed(detailInput)
                    | composer.changedInstance(viewModel) | idBits == 32;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                AfterSalesFormContent form = new AfterSalesFormContent(order, reasonInput, detailInput, viewModel, orderId, onBack);
                composer.updateRememberedValue(form);
                content = form;
            }
            ComposeUtils.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderFormRestart(viewModel, orderId, onBack, changed, 3);
        }
    }

    /**
     * Order list screen with a search field, status tabs, the filtered list and a confirmation
     * dialog. The body builds one column node holding a white header column (search row,
     * scrollable chip row and divider), followed by the list or a status message. The dialog is
     * composed after that column closes.
     */
    public static final void OrderListScreen(ViewModel viewModel, String initialStatus, Feature onNavigate, Composer composer, int changed) {
        // Starts as the requested tab. It is set to null, and then to "", when the request matches
        // no tab code.
        String status = initialStatus;
        ShapeSpec rectangle = Prompt.RECTANGLE;
        composer.startRestartGroup(2038547059);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(initialStatus) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List options = OrderPageKt.orderStatusOptions;
            // fall back to "" when the requested status is not one of the tabs
            found: {
                notFound: {
                    // Example: initialStatus "received" matches no code in orderStatusOptions, so
                    // the loop reaches break notFound and the selection starts on the all tab.
                    // initialStatus "shipped" reaches break found and is kept as it is.
                    if (options == null || !options.isEmpty()) {
                        Iterator iterator = options.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!CollectionUtilKt.areEqual(((BilingualString) iterator.next()).code, initialStatus));
                        break found;
                    }
                }
                status = null;
            }
            if (status == null) {
                status = "";
            }
            // The selected tab is seeded again whenever the caller passes a different
            // initialStatus. The query and pendingAction holders are remembered without a key, so
            // arguments never reset them.
            boolean statusChanged = (dirty & 0x70) == 32;
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (statusChanged || cached == empty) {
                cached = StateFactory.stateOf(status);
                composer.updateRememberedValue(cached);
            }
            ReadableState selectedStatus = (ValueHolder) cached;
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                cached1 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached1);
            }
            ValueHolder query = (ValueHolder) cached1;
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = StateFactory.stateOf(null);
                composer.updateRememberedValue(cached2);
            }
            ValueHolder pendingAction = (ValueHolder) cached2;
            // The keyword is the trimmed query lower-cased with Locale.ROOT, and the order
            // numbers, names and SKU codes below are lower-cased the same way. Matching therefore
            // does not depend on the device locale's case rules.
            String keyword = StringUtils.trim((String) query.getValue()).toString().toLowerCase(Locale.ROOT);
            Iterable allOrders = viewModel.orders();
            ArrayList filtered = new ArrayList<>();
            orders: for (Object item : allOrders) {
                JSONObject order = (JSONObject) item;
                String orderStatus = JsonUtils.getString(order, "status", "");
                String selected = (String) selectedStatus.getValue();
                // The hash test only routes to a branch, and each branch confirms with equals. The
                // all tab matches every order. paid also matches abnormal, fulfilling also matches
                // approved, and completed also matches received. Any other selection needs an
                // exact status match. Example: the fulfilling tab keeps an order whose status is
                // "approved".
                int hashCode = selected.hashCode();
                boolean matches;
                if (hashCode != -1402931637) {
                    if (hashCode != -1198142622) {
                        if (hashCode != 0) {
                            if (hashCode == 3433164 && selected.equals("paid")) {
                                matches = SetUtils.setOf(new String[]{"paid", "abnormal"}).contains(orderStatus);
                            } else {
                                matches = orderStatus.equals(selected);
                            }
                        } else if (selected.equals("")) {
                            matches = true;
                        } else {
                            matches = orderStatus.equals(selected);
                        }
                    } else if (selected.equals("fulfilling")) {
                        matches = SetUtils.setOf(new String[]{"approved", "fulfilling"}).contains(orderStatus);
                    } else {
                        matches = orderStatus.equals(selected);
                    }
                } else if (selected.equals("completed")) {
                    matches = SetUtils.setOf(new String[]{"received", "completed"}).contains(orderStatus);
                } else {
                    matches = orderStatus.equals(selected);
                }
                if (matches) {
                    // With a non-blank keyword, an order stays only if its lower-cased orderNo
                    // contains the keyword or some item's productName or skuCode does. An empty
                    // item list drops the order, and continue orders drops it once every item has
                    // failed. Example: keyword "x2" keeps orderNo "ORD-X2-7", because its
                    // lower-cased form is "ord-x2-7".
                    if (!StringUtils.isBlank(keyword)) {
                        String orderNo = JsonUtils.getString(order, "orderNo", "").toLowerCase(Locale.ROOT);
                        if (!StringUtils.contains(orderNo, keyword, false)) {
                            List items = JsonUtils.getObjectList(order, "items");
                            if (items != null && items.isEmpty()) {
                                continue;
                            }
                            Iterator itemIterator = items.iterator();
                            String skuCode;
                            do {
                                if (!itemIterator.hasNext()) {
                                    continue orders;
                                }
                                JSONObject product = (JSONObject) itemIterator.next();
                                String productName = JsonUtils.getString(product, "productName", "");
                                Locale locale = Locale.ROOT;
                                String lowerName = productName.toLowerCase(locale);
                                // A name match breaks out of the item loop and falls through to
                                // add the order. If the name does not match, the loop condition
                                // then tests the SKU code.
                                if (StringUtils.contains(lowerName, keyword, false)) {
                                    break;
                                }
                                skuCode = JsonUtils.getString(product, "skuCode", "").toLowerCase(locale);
                            } while (!StringUtils.contains(skuCode, keyword, false));
                        }
                    }
                    filtered.add(item);
                }
            }
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new LoadEffect(4, viewModel, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The list load effect of kind 4 is keyed on the constant unit value, so its key never
            // changes between runs.
            EffectsKt.launchedEffect((EffectBlock) loadEffect, composer, UnitValue.INSTANCE);
            FillModifier fillSize = Dimensions.FILL_SIZE;
            VerticalArrangement top = JsonUtils.arrangementTop;
            HorizontalAlignment start = ComposerConstants.START;
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            // Outer column node that fills the screen and stacks the header above the content. It
            // stays open until the endGroup(true) just before the dialog section.
            Modifier materialized = ModifierMaterializer.materialize(composer, fillSize);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposerConstants.SET_MEASURE_POLICY;
            ComposeUtils.applyUpdate(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ComposerConstants.SET_LOCAL_MAP;
            ComposeUtils.applyUpdate(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeySetter setKey = ComposerConstants.SET_COMPOSITE_KEY;
            ComposeUtils.applyUpdate(setKey, composer, keyHashValue);
            ComposeUtils.initNode(composer);
            NodeSetter setModifier = ComposerConstants.SET_MODIFIER;
            ComposeUtils.applyUpdate(setModifier, composer, materialized);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier headerModifier = BackgroundKt.background(Dimensions.fillWidth(modifier, 1.0F), Colors.WHITE, rectangle);
            ColumnPolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(setPolicy, composer, headerPolicy);
            ComposeUtils.applyUpdate(setLocalMap, composer, headerLocalMap);
            // Header column node, full width on a white background. Its key hash goes through
            // ComposeHelpers.setCompositeKey instead of the separate key update and initNode used
            // for the outer node.
            ComposeHelpers.setCompositeKey(headerKeyHash, composer, setKey, composer);
            ComposeUtils.applyUpdate(setModifier, composer, headerMaterialized);
            RoundedShape searchShape = Shapes.rounded(11.0F);
            // Search box: padded with edges 14, 7, 14, 0, 40 high, clipped to a corner radius of
            // 11, filled with the surface colour and bordered with a 1-wide outline. It has 11 of
            // inner horizontal padding, and its row centres the icon, the spacer and the field
            // vertically.
            Modifier searchModifier = PaddingKt.paddingWithDefaults(BorderKt.border(BackgroundKt.background(CoroutineLauncher.clip(Dimensions.height(
                    PaddingKt.paddingEdges(Dimensions.fillWidth(modifier, 1.0F), 14.0F, 7.0F, 14.0F, 0.0F, 8), 40.0F), searchShape),
                    ColorTokens.surface, rectangle), 1.0F, ColorTokens.outline, searchShape), 11.0F, 0.0F, 2);
            VerticalAlignment centerVertically = ComposerConstants.CENTER_VERTICALLY;
            RowPolicy searchPolicy = RowKt.rowMeasurePolicy(JsonUtils.arrangementStart, centerVertically, composer, 48);
            int searchKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap searchLocalMap = composer.currentLocalMap();
            Modifier searchMaterialized = ModifierMaterializer.materialize(composer, searchModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(setPolicy, composer, searchPolicy);
            ComposeUtils.applyUpdate(setLocalMap, composer, searchLocalMap);
            ComposeHelpers.setCompositeKey(searchKeyHash, composer, setKey, composer);
            ComposeUtils.applyUpdate(setModifier, composer, searchMaterialized);
            // search icon vector, built once and cached
            ImageVector searchIcon = IconCache.searchIcon;
            // IconCache.searchIcon is a shared static field. Only the call that finds it null
            // builds the path, and every later call reuses the same ImageVector. Path coordinates
            // are in the 24 by 24 viewport given to the builder.
            if (searchIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathFillType.NON_ZERO;
                SolidColor fill = new SolidColor(Colors.BLACK);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(15.5F, 14.0F);
                path.horizontalLineToRelative(-0.79F);
                path.lineToRelative(-0.28F, -0.27F);
                path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                path.lineToRelative(0.27F, 0.28F);
                path.verticalLineToRelative(0.79F);
                path.lineToRelative(5.0F, 4.99F);
                path.lineTo(20.49F, 19.0F);
                path.lineToRelative(-4.99F, -5.0F);
                path.close();
                path.moveTo(9.5F, 14.0F);
                path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                searchIcon = builder.build();
                IconCache.searchIcon = searchIcon;
            }
            long muted = ColorTokens.muted;
            IconKt.icon(searchIcon, null, Dimensions.size(modifier, 17.0F), muted, composer, 432, 0);
            SpacerKt.spacer(composer, Dimensions.width(modifier, 9.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The field box places the placeholder and the text field at the start of the same
            // cell. The placeholder is drawn only while the query is blank, so it shows under an
            // empty field and disappears once the query has text.
            BoxPolicy fieldPolicy = BoxKt.boxMeasurePolicy(ComposerConstants.CENTER_START, false);
            int fieldKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap fieldLocalMap = composer.currentLocalMap();
            Modifier fieldMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(setPolicy, composer, fieldPolicy);
            ComposeUtils.applyUpdate(setLocalMap, composer, fieldLocalMap);
            ComposeHelpers.setCompositeKey(fieldKeyHash, composer, setKey, composer);
            ComposeUtils.applyUpdate(setModifier, composer, fieldMaterialized);
            if (StringUtils.isBlank((String) query.getValue())) {
                composer.startReplaceGroup(1607761282);
                Prompt.text("搜索订单号或商品名称", null, muted, TextUnits.sp(13), null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, composer, 3078, 3120, 120818);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1608051225);
                composer.endGroup(false);
            }
            String queryText = (String) query.getValue();
            Modifier fieldModifier = Dimensions.fillWidth(modifier, 1.0F);
            TextStyleSpec bodyStyle = ((TypographySet) composer.consume(TypographyLocals.typography)).bodyMedium;
            long ink = ColorTokens.ink;
            TextStyleSpec fieldStyle = TextStyleSpec.copy(bodyStyle, ink, TextUnits.sp(13), null, null, 0L, 0L, null, 16777212);
            SolidColor cursorBrush = new SolidColor(ink);
            // The change callback is remembered once, with no key, and holds the query holder.
            // keyword and filtered are recomputed from query.getValue() on every run of this body,
            // so typing needs no other state.
            Object onQueryChange = composer.rememberedValue();
            if (onQueryChange == empty) {
                onQueryChange = new TextChangeCallback(query, 1);
                composer.updateRememberedValue(onQueryChange);
            }
            TextFieldKt.basicTextField(queryText, (Feature) onQueryChange, fieldModifier, false, fieldStyle, null, null, true, 0, 0, null, null,
                    null, cursorBrush, null, composer, 100663728, 0, 48856);
            // Closes the field box. The endGroup(true) after the clear icon then closes the search
            // row.
            composer.endGroup(true);
            // The clear icon, described as 清除搜索 (clear search), appears only while the query is
            // non-blank. Its click action is remembered once and built over the query holder.
            if (!StringUtils.isBlank((String) query.getValue())) {
                composer.startReplaceGroup(-1131459526);
                ImageVector clearIcon = Buttons.clearIcon();
                Modifier clearSize = Dimensions.size(modifier, 18.0F);
                Object onClear = composer.rememberedValue();
                if (onClear == empty) {
                    onClear = new StateResetAction(query, 18);
                    composer.updateRememberedValue(onClear);
                }
                IconKt.icon(clearIcon, "清除搜索", ClickableKt.clickable(15, (Action) onClear, clearSize, null, false), muted, composer, 48, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1131190849);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Chip row: full width, horizontally scrollable with its own remembered scroll state,
            // padded 14 by 8, with chips spaced 7 apart. It lists every entry of
            // orderStatusOptions in order.
            Modifier chipsModifier = PaddingKt.paddingSymmetric(ScrollKt.horizontalScroll(Dimensions.fillWidth(modifier, 1.0F),
                    ScrollKt.rememberScrollState(composer), false), 14.0F, 8.0F);
            RowPolicy chipsPolicy = RowKt.rowMeasurePolicy(new BoxSpec(7.0F, true, new CoroutineGuard(2)), ComposerConstants.TOP, composer, 6);
            int chipsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap chipsLocalMap = composer.currentLocalMap();
            Modifier chipsMaterialized = ModifierMaterializer.materialize(composer, chipsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(setPolicy, composer, chipsPolicy);
            ComposeUtils.applyUpdate(setLocalMap, composer, chipsLocalMap);
            ComposeHelpers.setCompositeKey(chipsKeyHash, composer, setKey, composer);
            ComposeUtils.applyUpdate(setModifier, composer, chipsMaterialized);
            composer.startReplaceGroup(2036835632);
            for (BilingualString option : (Iterable<BilingualString>) options) {
                String code = (String) option.code;
                String label = (String) option.label;
                boolean isSelected = CollectionUtilKt.areEqual((String) selectedStatus.getValue(), code);
                // Each chip's click action captures onNavigate, the chip's code and the
                // selected-tab holder. It is rebuilt when the holder or the code reports a change.
                boolean clickChanged = composer.changed(selectedStatus) | composer.changed(code);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new ChipClickAction(onNavigate, code, selectedStatus);
                    composer.updateRememberedValue(onClick);
                }
                // Every chip is called with changed 0, so StatusChip works out all of its own
                // change bits.
                StatusChip(label, isSelected, (Action) onClick, composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // A 1-high, full-width line in the outline colour at 0.7 alpha separates the header
            // from the content. The endGroup(true) after it closes the header column.
            BoxKt.box(BackgroundKt.background(Dimensions.height(Dimensions.fillWidth(modifier, 1.0F), 1.0F),
                    Colors.withAlpha(0.7F, ColorTokens.outline), rectangle), composer, 0);
            composer.endGroup(true);
            // The loading message appears only while the ViewModel is loading and has no orders
            // yet, so orders already held stay on screen during a reload. Otherwise the filtered
            // list is shown when it has entries. If it is empty, the message reads 暂无相关订单 (no
            // orders) with a blank keyword and 没有找到相关订单 (none found) when a keyword is set.
            if (viewModel.isLoading() && viewModel.orders().isEmpty()) {
                composer.startReplaceGroup(553381998);
                BoxLayout.StatusMessage("正在读取订单…", null, true, null, composer, 390, 10);
                composer.endGroup(false);
            } else if (!filtered.isEmpty()) {
                composer.startReplaceGroup(553392455);
                WeightModifier listWeight = new WeightModifier(1.0F, true);
                Paddings listPadding = PaddingKt.paddingValuesWithDefaults(13, 0.0F);
                BoxSpec listSpacing = new BoxSpec(8.0F, true, new CoroutineGuard(2));
                // The list content is rebuilt when the filtered list or the ViewModel instance
                // changes, and it takes the remaining height through weight 1. It is handed
                // pendingAction, the holder that drives the dialog below.
                boolean listChanged = composer.changedInstance(filtered) | composer.changedInstance(viewModel);
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    OrderListContent orderList = new OrderListContent(filtered, onNavigate, viewModel, pendingAction, 1);
                    composer.updateRememberedValue(orderList);
                    listContent = orderList;
                }
                ComposeUtils.lazyColumn(listWeight, null, listPadding, listSpacing, null, null, false, null, (Feature) listContent, composer,
                        24960, 490);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(553384590);
                BoxLayout.StatusMessage(StringUtils.isBlank(keyword) ? "暂无相关订单" : "没有找到相关订单",
                        null, false, null, composer, 0, 14);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // pendingAction reuses BilingualString as a pair: code holds the action type and label
            // holds the target order id. "delete" and "receive" have their own title and message,
            // and any other type is treated as cancelling an unpaid order. Example: ("receive",
            // "A1") shows 确认收货 with a message asking the user to confirm the goods arrived, and
            // the confirm slot receives "receive", "A1" and the holder.
            BilingualString action = (BilingualString) pendingAction.getValue();
            if (action == null) {
                composer.startReplaceGroup(-472996031);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-472996030);
                String actionType = (String) action.code;
                String targetOrderId = (String) action.label;
                String title = CollectionUtilKt.areEqual(actionType, "delete") ? "删除订单"
                        : CollectionUtilKt.areEqual(actionType, "receive") ? "确认收货" : "取消订单";
                String message = CollectionUtilKt.areEqual(actionType, "delete")
                        ? "删除后该订单将不再显示，此操作不能撤销。"
                        : CollectionUtilKt.areEqual(actionType, "receive")
                        ? "请确认已经收到并检查商品，确认后可以评价。"
                        : "确定取消这笔待付款订单？";
                // The dismiss action is remembered once without a key. That is enough because
                // pendingAction's holder is itself remembered without a key and stays the same
                // object.
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateResetAction(pendingAction, 19);
                    composer.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((Action) onDismiss, ComposableLambdaKt.composableLambda(871753222,
                        new OrderConfirmSlot(actionType, viewModel, targetOrderId, pendingAction), composer), null,
                        ComposableLambdaKt.composableLambda(-1051497208, new DismissButtonSlot(pendingAction, 4), composer), null,
                        ComposableLambdaKt.composableLambda(1320219658, new TextSlot(title, 4, (byte) 0), composer),
                        ComposableLambdaKt.composableLambda(358594443, new TextSlot(message, 5, (byte) 0), composer), null, 0L, 0L,
                        0L, 0L, null, composer, 1772598, 16276);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderListRestart(viewModel, initialStatus, onNavigate, changed, 0);
        }
    }

    /**
     * Card for a registered product. The name falls back from productName to name to a fixed
     * default. A catalog entry is matched so that it can supply an image when the product has
     * none.
     */
    public static final void ProductRegistrationCard(JSONObject product, List catalog, Composer composer, int changed) {
        composer.startRestartGroup(-1385661618);
        int dirty = (composer.changedInstance(product) ? 4 : 2) | changed | (composer.changedInstance(catalog) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String name = JsonUtils.getString(product, "productName", JsonUtils.getString(product, "name", "NORDVALE 产品"));
            String productCode = JsonUtils.getString(product, "productCode", "");
            Iterator iterator = catalog.iterator();
            String catalogImage;
            Object match;
            JSONObject entry;
            // Stops at the first catalog entry whose model equals the non-blank productCode, or
            // whose name equals the product name, ignoring case in both. catalogImage is reset to
            // null on every pass and is still null after the loop. Example: a blank productCode
            // skips the model test, so only a name match can pick an entry.
            do {
                boolean hasNext = iterator.hasNext();
                catalogImage = null;
                if (!hasNext) {
                    match = null;
                    break;
                }
                match = iterator.next();
                entry = (JSONObject) match;
            } while ((StringUtils.isBlank(productCode) || !JsonUtils.getString(entry, "model", "").equalsIgnoreCase(productCode))
                    && !JsonUtils.getString(entry, "name", "").equalsIgnoreCase(name));
            JSONObject catalogEntry = (JSONObject) match;
            String image = JsonUtils.getString(product, "image", "");
            // The image is the product's own image, else the matched entry's image.src, else an
            // empty string. An entry without image.src also gives "" through getString's default.
            if (StringUtils.isBlank(image)) {
                if (catalogEntry != null) {
                    catalogImage = JsonUtils.getString(JsonUtils.getObject(catalogEntry, "image"), "src", "");
                }
                if (catalogImage == null) {
                    image = "";
                } else {
                    image = catalogImage;
                }
            }
            // A registeredAt value longer than ten characters keeps only its first ten, and a
            // blank value is shown as "--".
            String registeredDate = StringUtils.take(10, JsonUtils.getString(product, "registeredAt", ""));
            String registeredLabel = StringUtils.isBlank(registeredDate) ? "--" : registeredDate;
            JSONObject afterSales = JsonUtils.getObject(product, "latestAfterSales");
            // The card content receives the latest after-sales object, the chosen image, the name,
            // the product code, the whole product and the date label. The card is given padding
            // 14.
            BoxLayout.Card(Dimensions.fillWidth(EmptyModifier.INSTANCE, 1.0F), null, 14.0F,
                    ComposableLambdaKt.composableLambda(-347856141,
                            new DetailSlot(afterSales, image, name, productCode, product, registeredLabel, 3), composer), composer,
                    3462, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfirmSlot(changed, 4, product, catalog);
        }
    }

    /**
     * Settings overview list. It compares an argument only when the caller left that argument's
     * slot at zero. SettingsTabContent passes dirty & 0xe | 0x30, so onNavigate's slot arrives
     * filled: 0x30 & 0x70 = 48, which is not 32. navigateChanged is then false, and only a new
     * ViewModel rebuilds the content.
     */
    public static final void SettingsOverview(ViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        composer.startRestartGroup(-100182464);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(18.0F, 18.0F, 18.0F, 18.0F);
            BoxSpec spacing = new BoxSpec(12.0F, true, new CoroutineGuard(2));
            boolean navigateChanged = (dirty & 0x70) == 32;
            boolean contentChanged = composer.changedInstance(viewModel) | navigateChanged;
            Object content = composer.rememberedValue();
            if (contentChanged || content == CompositionConstants.EMPTY) {
                content = new SettingsListContent(viewModel, onNavigate, 2);
                composer.updateRememberedValue(content);
            }
            ComposeUtils.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRestart(viewModel, onNavigate, changed, 2);
        }
    }

    /**
     * Upload form with a text input, a picked-file holder that starts as null and a picker dialog
     * flag, all remembered without keys. The launcher's result callback is given the text and file
     * holders. The launcher itself reaches only the dialog's confirm slot, and the form receives
     * the dialog flag instead.
     */
    public static final void UploadScreen(ViewModel viewModel, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(863204714);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (cached == empty) {
                cached = StateFactory.stateOf("");
                composer.updateRememberedValue(cached);
            }
            ValueHolder inputText = (ValueHolder) cached;
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                cached1 = StateFactory.stateOf(null);
                composer.updateRememberedValue(cached1);
            }
            ValueHolder pickedFile = (ValueHolder) cached1;
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached2);
            }
            ValueHolder pickerDialogVisible = (ValueHolder) cached2;
            StateFactory contract = new StateFactory(3);
            Object onPicked = composer.rememberedValue();
            if (onPicked == empty) {
                onPicked = new PickerResultCallback(inputText, pickedFile, 2);
                composer.updateRememberedValue(onPicked);
            }
            ResultLauncher launcher = CoroutineLauncher.rememberLauncher(contract, (Feature) onPicked, composer, 48);
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(18.0F, 18.0F, 18.0F, 18.0F);
            BoxSpec spacing = new BoxSpec(14.0F, true, new CoroutineGuard(2));
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            // The form is rebuilt only for a new ViewModel instance. Its three holders stay the
            // same objects for as long as this call site remains in composition.
            if (viewModelChanged || content == empty) {
                FormListContent form = new FormListContent(inputText, pickedFile, pickerDialogVisible, viewModel, onBack);
                composer.updateRememberedValue(form);
                content = form;
            }
            ComposeUtils.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
            // The dismiss action is remembered once without a key over the dialog flag. The
            // dismiss button slot receives the same flag.
            if ((Boolean) pickerDialogVisible.getValue()) {
                composer.startReplaceGroup(1766936808);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateResetAction(pickerDialogVisible, 20);
                    composer.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((Action) onDismiss, ComposableLambdaKt.composableLambda(-1705981955,
                        new ConfirmSlot(6, launcher, pickerDialogVisible), composer), null,
                        ComposableLambdaKt.composableLambda(-2135640261, new DismissButtonSlot(pickerDialogVisible, 5), composer), null,
                        ComposeUtils.pickerDialogTitle, ComposeUtils.pickerDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1767843992);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UploadRestart(viewModel, onBack, changed, 3);
        }
    }

    /**
     * Clickable column with 6 of padding: the icon, using the label as its content description,
     * sits above the label in 11 sp text, with 6 between them and both centred horizontally.
     */
    public static final void IconLabelButton(ImageVector icon, String label, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(1678298863);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier buttonModifier = PaddingKt.paddingAll(ClickableKt.clickable(15, onClick, EmptyModifier.INSTANCE, null, false), 6.0F);
            HorizontalAlignment centerHorizontally = ComposerConstants.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ColumnKt.columnMeasurePolicy(new BoxSpec(6.0F, true, new CoroutineGuard(2)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(ComposerConstants.SET_MEASURE_POLICY, composer, policy);
            ComposeUtils.applyUpdate(ComposerConstants.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.applyUpdate(ComposerConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            ComposeUtils.initNode(composer);
            ComposeUtils.applyUpdate(ComposerConstants.SET_MODIFIER, composer, materialized);
            // dirty & 0x7e forwards the icon pair (2/4) and the next pair (16/32) to the icon
            // call, which takes the icon and then the label as its first two arguments.
            IconKt.icon(icon, label, null, 0L, composer, dirty & 0x7e, 12);
            Prompt.text(label, null, 0L, TextUnits.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRowRestart(icon, label, onClick, changed, 1);
        }
    }

    public static final void ProfileTab(JSONObject user, Action onEdit, Composer composer, int changed) {
        composer.startRestartGroup(-2077930721);
        int dirty = (composer.changedInstance(user) ? 4 : 2) | changed | (composer.changedInstance(onEdit) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // ProfileContent takes the same two arguments in the same order, so dirty & 0x7e
            // forwards both pairs unchanged.
            CoroutineLauncher.ProfileContent(user, onEdit, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfileRestart(user, onEdit, changed, 2);
        }
    }

    /**
     * Account settings list with two confirmation dialogs: an account dialog whose buttons work
     * through the ViewModel, and an exit dialog whose confirm slot is given onLogout. Both dialog
     * flags are remembered without keys and start false.
     */
    public static final void AccountSettings(ViewModel viewModel, Feature onNavigate, Action onLogout, Composer composer, int changed) {
        composer.startRestartGroup(638999668);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onLogout) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (cached == empty) {
                cached = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            ValueHolder accountDialogVisible = (ValueHolder) cached;
            Object cached1 = composer.rememberedValue();
            if (cached1 == empty) {
                cached1 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached1);
            }
            ValueHolder exitDialogVisible = (ValueHolder) cached1;
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.focusManager);
            Boolean pushEnabled = viewModel.pushEnabled();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new LoadEffect(5, viewModel, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The load effect of kind 5 is launched with viewModel.pushEnabled() as its key, so a
            // different value of that setting gives the effect a new key.
            EffectsKt.launchedEffect((EffectBlock) loadEffect, composer, pushEnabled);
            FillModifier fillSize = Dimensions.FILL_SIZE;
            BoxSpec spacing = new BoxSpec(18.0F, true, new CoroutineGuard(2));
            boolean contentChanged = composer.changedInstance(viewModel) | composer.changedInstance(focusManager);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new FormListContent(viewModel, onNavigate, focusManager, accountDialogVisible, exitDialogVisible);
                composer.updateRememberedValue(content);
            }
            // Unlike the other screens' lists, this one is given no content padding.
            ComposeUtils.lazyColumn(fillSize, null, null, spacing, null, null, false, null, (Feature) content, composer, 24582, 494);
            // The shown branch opens its replace group without closing it, and the hidden branch
            // opens a different one. The single endGroup after the if/else closes whichever group
            // was opened.
            if ((Boolean) accountDialogVisible.getValue()) {
                composer.startReplaceGroup(-101394878);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateResetAction(accountDialogVisible, 16);
                    composer.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((Action) onDismiss, ComposableLambdaKt.composableLambda(1256805959,
                        new ViewModelConfirmSlot(viewModel, accountDialogVisible, 6), composer), null,
                        ComposableLambdaKt.composableLambda(672034309, new DismissButtonSlot(accountDialogVisible, 2), composer),
                        null, ComposeUtils.accountDialogTitle, ComposeUtils.accountDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
            } else {
                composer.startReplaceGroup(1152047054);
            }
            composer.endGroup(false);
            if ((Boolean) exitDialogVisible.getValue()) {
                composer.startReplaceGroup(-101383103);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateResetAction(exitDialogVisible, 17);
                    composer.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((Action) onDismiss, ComposableLambdaKt.composableLambda(-350321282,
                        new ConfirmSlot(5, onLogout, exitDialogVisible), composer), null,
                        ComposableLambdaKt.composableLambda(324838844, new DismissButtonSlot(exitDialogVisible, 3), composer),
                        null, ComposeUtils.exitDialogTitle, ComposeUtils.exitDialogText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1152534126);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeLambda(viewModel, onNavigate, onLogout, changed, 5);
        }
    }

    /**
     * Account deletion form with verification. A channel counts as verified only when its flag is
     * true and the matching phone or email string is non-blank. The verify method starts as "sms"
     * when the config enables SMS and the phone is verified, else "email" when the email is
     * verified, else "". Example: SMS disabled with both channels verified gives "email".
     */
    public static final void DeleteAccountScreen(ViewModel viewModel, Action onDeleted, Composer composer, int changed) {
        composer.startRestartGroup(840915286);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Like SettingsOverview, each slot is computed only when the caller left it at zero.
        // SettingsTabContent passes 0x30, so onDeleted is not compared here.
        int finalDirty = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDeleted) ? 32 : 16) : dirty;
        if (composer.shouldExecute(finalDirty & 1, (finalDirty & 0x13) != 18)) {
            JSONObject user = viewModel.currentUser();
            boolean phoneVerified = user.optBoolean("phoneVerified") && !StringUtils.isBlank(JsonUtils.getString(user, "phone", ""));
            boolean emailVerified = user.optBoolean("emailVerified") && !StringUtils.isBlank(JsonUtils.getString(user, "email", ""));
            Object cached = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (cached == empty) {
                cached = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            ValueHolder confirmChecked = (ValueHolder) cached;
            boolean smsEnabled = viewModel.config().smsEnabled;
            boolean verifiedChanged = composer.changedBoolean(phoneVerified) | composer.changedBoolean(emailVerified);
            boolean methodChanged = composer.changedBoolean(smsEnabled) | verifiedChanged;
            Object cached1 = composer.rememberedValue();
            // The verify method holder is created again when SMS support or either verified flag
            // changes, which replaces whatever value it held before.
            if (methodChanged || cached1 == empty) {
                cached1 = StateFactory.stateOf(viewModel.config().smsEnabled && phoneVerified ? "sms" : emailVerified ? "email" : "");
                composer.updateRememberedValue(cached1);
            }
            ValueHolder verifyMethod = (ValueHolder) cached1;
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached2);
            }
            ValueHolder sendingCode = (ValueHolder) cached2;
            Object cached3 = composer.rememberedValue();
            if (cached3 == empty) {
                cached3 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached3);
            }
            ValueHolder reasonInput = (ValueHolder) cached3;
            Object cached4 = composer.rememberedValue();
            if (cached4 == empty) {
                cached4 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached4);
            }
            ValueHolder codeInput = (ValueHolder) cached4;
            Object cached5 = composer.rememberedValue();
            if (cached5 == empty) {
                cached5 = StateFactory.stateOf("");
                composer.updateRememberedValue(cached5);
            }
            ValueHolder passwordInput = (ValueHolder) cached5;
            Object cached6 = composer.rememberedValue();
            if (cached6 == empty) {
                cached6 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached6);
            }
            ValueHolder confirmDialogVisible = (ValueHolder) cached6;
            Object cached7 = composer.rememberedValue();
            if (cached7 == empty) {
                cached7 = StateFactory.stateOf(null);
                composer.updateRememberedValue(cached7);
            }
            ValueHolder verifyDialogMethod = (ValueHolder) cached7;
            // The title is chosen by language on every run and captured by the form, which is why
            // it is part of the rebuild check.
            String title = viewModel.isEnglish() ? "DELETE ACCOUNT" : "注销账号";
            FillModifier fillSize = Dimensions.FILL_SIZE;
            Paddings padding = new Paddings(18.0F, 18.0F, 18.0F, 18.0F);
            BoxSpec spacing = new BoxSpec(12.0F, true, new CoroutineGuard(2));
            boolean contentChanged = composer.changedInstance(viewModel) | composer.changedBoolean(phoneVerified) | composer.changedBoolean(emailVerified)
                    | composer.changedInstance(user) | composer.changed(verifyMethod) | composer.changed(title);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                DeleteAccountContent form = new DeleteAccountContent(viewModel, phoneVerified, emailVerified, user, verifyDialogMethod,
                        verifyMethod, title, confirmChecked, sendingCode, reasonInput, codeInput, passwordInput, confirmDialogVisible);
                composer.updateRememberedValue(form);
                content = form;
            }
            ComposeUtils.lazyColumn(fillSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
            // Confirmation dialog: the first button slot receives onDeleted, the verify method,
            // the flag and the code and password inputs. Dismissing the dialog and the second
            // button both go through the ViewModel together with the flag.
            if ((Boolean) confirmDialogVisible.getValue()) {
                composer.startReplaceGroup(-826284868);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object onDismiss = composer.rememberedValue();
                if (viewModelChanged || onDismiss == empty) {
                    onDismiss = new ViewModelDismissAction(viewModel, confirmDialogVisible, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                Dialogs.alertDialog((Action) onDismiss, ComposableLambdaKt.composableLambda(1778795875,
                        new DetailSlot(viewModel, onDeleted, verifyMethod, confirmDialogVisible, codeInput, passwordInput), composer), null,
                        ComposableLambdaKt.composableLambda(56793189, new ViewModelConfirmSlot(viewModel, confirmDialogVisible, 1), composer),
                        null, ComposeUtils.deleteAccountTitle, ComposeUtils.deleteAccountText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-825254676);
                composer.endGroup(false);
            }
            String method = (String) verifyDialogMethod.getValue();
            if (method == null) {
                composer.startReplaceGroup(-825224669);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-825224668);
                // A non-null method opens VerifyDialog for that method. The target is the user's
                // phone for "sms" and the email for any other value. finalDirty & 0xe forwards
                // viewModel's pair, which is also VerifyDialog's first argument.
                String target = JsonUtils.getString(user, method.equals("sms") ? "phone" : "email", "");
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateResetAction(verifyDialogMethod, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                CoroutineLauncher.VerifyDialog(viewModel, method, target, (Action) onDismiss, composer, finalDirty & 0xe | 0xc00);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeleteAccountRestart(changed, 1, viewModel, onDeleted);
        }
    }

    /**
     * Full-width clickable menu row with 12 of vertical padding. It holds a 42-wide circular badge
     * in the surface colour with the icon centred inside, then the label weighted to fill with 12
     * of start padding, then a muted chevron at the end.
     */
    public static final void IconMenuRow(ImageVector icon, String label, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1607469519);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = PaddingKt.paddingWithDefaults(ClickableKt.clickable(15, onClick, Dimensions.fillWidth(modifier, 1.0F), null, false),
                    0.0F, 12.0F, 1);
            VerticalAlignment centerVertically = ComposerConstants.CENTER_VERTICALLY;
            RowPolicy policy = RowKt.rowMeasurePolicy(JsonUtils.arrangementStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposerConstants.SET_MEASURE_POLICY;
            ComposeUtils.applyUpdate(setPolicy, composer, policy);
            NodeSetter setLocalMap = ComposerConstants.SET_LOCAL_MAP;
            ComposeUtils.applyUpdate(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeySetter setKey = ComposerConstants.SET_COMPOSITE_KEY;
            ComposeUtils.applyUpdate(setKey, composer, keyHashValue);
            ComposeUtils.initNode(composer);
            NodeSetter setModifier = ComposerConstants.SET_MODIFIER;
            ComposeUtils.applyUpdate(setModifier, composer, materialized);
            Modifier badgeModifier = BackgroundKt.background(CoroutineLauncher.clip(Dimensions.size(modifier, 42.0F), Shapes.CIRCLE),
                    ColorTokens.surface, Prompt.RECTANGLE);
            BoxPolicy badgePolicy = BoxKt.boxMeasurePolicy(ComposerConstants.CENTER, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap badgeLocalMap = composer.currentLocalMap();
            Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(setPolicy, composer, badgePolicy);
            ComposeUtils.applyUpdate(setLocalMap, composer, badgeLocalMap);
            ComposeHelpers.setCompositeKey(badgeKeyHash, composer, setKey, composer);
            ComposeUtils.applyUpdate(setModifier, composer, badgeMaterialized);
            // dirty & 0xe forwards the icon's own pair to the icon call. The endGroup(true) after
            // it closes the badge box, and the second one closes the row.
            IconKt.icon(icon, null, null, 0L, composer, dirty & 0xe | 0x30, 12);
            composer.endGroup(true);
            Prompt.text(label, PaddingKt.paddingEdges(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14).then(new WeightModifier(1.0F, true)), 0L, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131068);
            IconKt.icon(ComposeUtils.chevronIcon(), null, null, ColorTokens.muted, composer, 48, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRowRestart(icon, label, onClick, changed, 0);
        }
    }

    /**
     * Dispatches on tab.ordinal(): 0 shows the overview, 1 SettingsSection, 2 SettingsPanel, 3 the
     * profile with an edit action built from onNavigate, and 4 account deletion. The tab is
     * compared by ordinal through changedInt.
     */
    public static final void SettingsTabContent(ViewModel viewModel, Tab tab, Feature onNavigate, Action onDeleted, Composer composer,
            int changed) {
        composer.startRestartGroup(-1897049213);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInt(tab.ordinal()) ? 32 : 16);
        // 0x493 keeps bit 0 and the low bits of the four slots, and 1170 = 2 + 16 + 128 + 1024.
        // The comparison is false only when bit 0 is clear and all four slots report their
        // unchanged bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The tab effect is rebuilt for a new ViewModel or a different tab, and is launched
            // with the tab as its key.
            boolean effectChanged = composer.changedInstance(viewModel) | (dirty & 0x70) == 32;
            Object tabEffect = composer.rememberedValue();
            EmptyValue empty = CompositionConstants.EMPTY;
            if (effectChanged || tabEffect == empty) {
                tabEffect = new KeyedEffect(viewModel, tab, null, 1);
                composer.updateRememberedValue(tabEffect);
            }
            EffectsKt.launchedEffect((EffectBlock) tabEffect, composer, tab);
            int ordinal = tab.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // An ordinal outside 0 to 4 opens and closes an empty group, then
                            // hands control to CoroutineGuard.noBranchMatched.
                            if (ordinal != 4) {
                                composer.startReplaceGroup(-1998153064);
                                composer.endGroup(false);
                                CoroutineGuard.noBranchMatched();
                                return;
                            }
                            composer.startReplaceGroup(-1998148820);
                            // Each child gets viewModel's pair (dirty & 0xe) plus 0x30, which
                            // fills both bits of the second slot. DeleteAccountScreen and
                            // SettingsOverview then skip their own change check for that argument.
                            DeleteAccountScreen(viewModel, onDeleted, composer, dirty & 0xe | 0x30);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1998151963);
                            JSONObject user = viewModel.currentUser();
                            Object onEdit = composer.rememberedValue();
                            if (onEdit == empty) {
                                // Remembered without a key, so the NavigateAction built on the
                                // first run is reused on every later run.
                                onEdit = new NavigateAction(onNavigate, 6);
                                composer.updateRememberedValue(onEdit);
                            }
                            ProfileTab(user, (Action) onEdit, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1998141879);
                        CoroutineLauncher.SettingsPanel(viewModel, onNavigate, composer, dirty & 0xe | 0x30);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1998144152);
                    CoroutineLauncher.SettingsSection(viewModel, onNavigate, composer, dirty & 0xe | 0x30);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1998146453);
                SettingsOverview(viewModel, onNavigate, composer, dirty & 0xe | 0x30);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderConfirmSlot(viewModel, tab, onNavigate, onDeleted, changed);
        }
    }

    /**
     * Maps each of the nine order status codes to its display label, and returns the code itself
     * for anything unknown; e.g. "refunding" comes back as "refunding". These labels are a
     * separate table from orderStatusOptions: "fulfilling" reads 备货中 here but 发货中 on its tab.
     */
    public static final String statusLabel(String status) {
        String label = (String) MapUtils.mapOf(new BilingualString("pending_payment", "待付款"),
                new BilingualString("paid", "已付款"), new BilingualString("abnormal", "处理中"),
                new BilingualString("approved", "已审核"), new BilingualString("fulfilling", "备货中"),
                new BilingualString("shipped", "已发货"), new BilingualString("received", "已收货"),
                new BilingualString("completed", "已完成"), new BilingualString("cancelled", "已取消")).get(status);
        if (label == null) {
            return status;
        }
        return label;
    }

    // ARGB colour for an order status badge; "completed" and "received" share the last one
    public static final long statusColor(String status) {
        // Any status not listed returns ColorTokens.ink instead of a ColorUtils value. paid,
        // approved and abnormal all return the same value.
        switch (status) {
            case "completed":
                break;
            case "fulfilling":
                return ColorUtils.color(4285939645L);
            case "received":
                break;
            case "pending_payment":
                return ColorUtils.color(4291975704L);
            case "paid":
                return ColorUtils.color(4287064320L);
            case "cancelled":
                return ColorUtils.color(4286020992L);
            case "approved":
                return ColorUtils.color(4287064320L);
            case "abnormal":
                return ColorUtils.color(4287064320L);
            case "shipped":
                return ColorUtils.color(4278219147L);
            default:
                return ColorTokens.ink;
        }
        return ColorUtils.color(4279665232L);
    }
}
