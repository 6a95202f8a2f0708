/*
 * Renders one of eight list sections of an account screen, chosen by sectionIndex: a profile
 * header, an account section, two cards, a community promotion card, a community sign-in button, a
 * post feed and a shop top bar with a cart badge. Each call casts its arguments to an item scope,
 * a UiComposer and a change mask, and asks the composer whether to run; if not, it calls
 * skipToGroupEnd. Every layout node is emitted the same way: start a reusable node, create it or
 * reuse it, set its measure policy, local map, key hash and modifier, then close it with
 * endGroup(true) after its children. Click handlers are stored in remembered slots and are rebuilt
 * only when their inputs change or the slot is empty.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;

public final class ProfileSections implements TriFunction {
    /**
     * Selects the branch of invoke. Values 0 to 6 pick specific sections, and every other value,
     * negatives included, falls through to the default top bar.
     */
    public final int sectionIndex;
    /**
     * Provides login state, profile JSON, posts and cart items read while rendering, and is passed
     * into every click action built here.
     */
    public final AppViewModel user;
    /**
     * Navigation callback passed to each action. When composer.changed reports it changed, the
     * remembered click handlers are rebuilt.
     */
    public final Feature onNavigate;

    /**
     * Both constructors store the same three fields and differ only in argument order, so new
     * ProfileSections(u, f, 3) and new ProfileSections(f, u, 3) produce instances with identical
     * state.
     */
    public ProfileSections(AppViewModel user, Feature onNavigate, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.user = user;
        this.onNavigate = onNavigate;
    }

    public ProfileSections(Feature onNavigate, AppViewModel user, int sectionIndex) {
        this.sectionIndex = sectionIndex;
        this.onNavigate = onNavigate;
        this.user = user;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int sectionIndex = this.sectionIndex;
        NodeFactory nodeFactory = UiNodes.CONSTRUCTOR;
        // Compared by identity with rememberedValue() results to spot a slot that holds no handler
        // yet, in which case a new handler is created and stored.
        AlphabetSource empty = ComposerSentinels.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        AppViewModel user = this.user;
        Feature onNavigate = this.onNavigate;
        switch (sectionIndex) {
            case 0: {
                ShapeSpec rectangle = TextWidgets.RECTANGLE;
                ItemScope scope = (ItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Dereferences the scope so that a null scope fails with NullPointerException
                // before anything is emitted; the scope is not otherwise used.
                scope.getClass();
                // changed & 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For example,
                // changed = 16 passes false, while 0, 1 or 17 pass true. The composer uses both
                // values to decide whether the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The header is a full-width box 300 units tall, filled with a two-colour
                    // gradient from a fixed ARGB colour to the secondary theme colour.
                    UiModifier headerSize = Dimensions.height(Dimensions.fillMaxWidth(modifier, 1.0F), 300.0F);
                    ColorValues[] gradientColors = new ColorValues[2];
                    long topColor = ColorFactory.fromArgb(4281480761L);
                    gradientColors[0] = new ColorValues(topColor);
                    long secondary = ColorTokens.SECONDARY;
                    gradientColors[1] = new ColorValues(secondary);
                    List colors = CollectionUtilKt.listOf(gradientColors);
                    UiModifier headerModifier = Backgrounds.brushBackground(headerSize,
                            new GradientBrush(colors, null, 0L, 9187343241974906880L));
                    BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ComposerConstants.BOX_ALIGNMENT, false);
                    // Long.hashCode folds the 64-bit compound key into an int as (int)(k ^ (k >>>
                    // 32)); a key of 0x0000000100000002 becomes 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, headerModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    // The node must be created while inserting, or the composer moved onto the
                    // existing node otherwise, before any NodeUpdater.set call targets it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposerConstants.SET_MEASURE_POLICY;
                    // These setters apply to the node just created or reused. Top-level nodes call
                    // reconcile after the key hash and before the modifier; nested nodes below use
                    // CompositeKeys.setKeyHash in place of that set-then-reconcile pair.
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocalMap = ComposerConstants.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    KeyHashSetter setKeyHash = ComposerConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.reconcile(composer);
                    NodeSetter setModifier = ComposerConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The inner column is aligned inside the box through the box scope, and padded
                    // by 24.
                    UiModifier columnModifier = ListUtilKt.padding(
                            ComposerConstants.SCOPE.align(modifier, ComposerConstants.HEADER_ALIGNMENT), 24.0F);
                    HorizontalAlign headerAlignment = ComposerConstants.HEADER_HORIZONTAL_ALIGNMENT;
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(
                            new ClickableOptions(10.0F, true, new CoroutineGuard(2)), headerAlignment, composer, 54);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnLocalMap = composer.currentLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                    CompositeKeys.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    // Declared before the branches so both avatar paths assign white before the
                    // greeting and subtitle texts below read it.
                    long white;
                    // Logged-in users get a 76-unit avatar built from the profile JSON. Others get
                    // a white 76-unit circle holding a placeholder. Each branch opens a replace
                    // group with its own key, so the composer tracks the two layouts separately.
                    if (user.isLoggedIn()) {
                        composer.startReplaceGroup(1198359862);
                        JSONObject profile = user.getProfile();
                        UiModifier avatarSize = Dimensions.size(modifier, 76.0F);
                        long avatarTextSize = IconCache.sp(24);
                        white = ColorValues.WHITE;
                        CommonWidgets.avatar(profile, avatarSize, avatarTextSize, white, secondary, composer, 3504, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1198716052);
                        UiModifier clippedAvatar = Clips.clip(Dimensions.size(modifier, 76.0F), ShapeKit.CIRCLE);
                        white = ColorValues.WHITE;
                        UiModifier avatarModifier = Backgrounds.background(clippedAvatar, white, rectangle);
                        BoxPolicy avatarPolicy = BoxLayouts.boxPolicy(ComposerConstants.AVATAR_ALIGNMENT, false);
                        int avatarKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap avatarLocalMap = composer.currentLocalMap();
                        UiModifier avatarMaterialized = ModifierMaterializer.materialize(composer, avatarModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, avatarPolicy);
                        NodeUpdater.set(setLocalMap, composer, avatarLocalMap);
                        CompositeKeys.setKeyHash(avatarKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, avatarMaterialized);
                        CommonWidgets.avatarPlaceholder(false, null, composer, 0, 3);
                        // The first endGroup(true) closes the placeholder box node, then
                        // endGroup(false) closes this branch's replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // When logged in, the greeting appends the profile nickname and falls back to
                    // the same default name that guests see.
                    TextWidgets.text(user.isLoggedIn()
                            ? "您好，".concat(SettingsModule.optString(user.getProfile(), "nickname", "骑友"))
                            : "您好，骑友", null, white, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, ((Typography) composer.consume(AppLocals.TYPOGRAPHY)).headline, composer,
                            384, 0, 65530);
                    // Subtitle choice: logged in and verified shows the email or an English
                    // no-email note. Logged in and unverified shows the phone, else the email,
                    // else a not-linked note. Guests see a sign-in prompt whose language follows
                    // isVerified. The text is drawn white at 70% alpha.
                    TextWidgets.text(user.isLoggedIn()
                            ? user.isVerified() ? SettingsModule.optString(user.getProfile(), "email", "No email linked")
                            : SettingsModule.optString(user.getProfile(), "phone",
                            SettingsModule.optString(user.getProfile(), "email", "尚未绑定联系方式"))
                            : user.isVerified() ? "Sign in with email to use devices, community and customer service"
                            : "登录后同步订单、产品、身份价格与售后服务",
                            null, ColorValues.withAlpha(0.7F, white), 0L, null, null, 0L, null, new FontConfig(3), 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 130554);
                    // Logged-in users get a tier badge on a rounded primary-coloured pill; guests
                    // get a sign-in button instead, each inside its own replace group.
                    if (user.isLoggedIn()) {
                        composer.startReplaceGroup(-1762413726);
                        String tierLabel;
                        // Verified users always show the international label. Otherwise priceTier
                        // maps dealer and agent to their own labels, and any other value,
                        // including a missing one read as empty, maps to the ordinary-customer
                        // label.
                        if (user.isVerified()) {
                            tierLabel = "INTERNATIONAL";
                        } else {
                            String priceTier = SettingsModule.optString(user.getProfile(), "priceTier", "");
                            tierLabel = priceTier.equals("dealer") ? "车店经销商"
                                    : priceTier.equals("agent") ? "代理商" : "普通客户";
                        }
                        TextWidgets.text(tierLabel, ListUtilKt.paddingSymmetric(Backgrounds.background(
                                Clips.clip(modifier, ShapeKit.rounded(20.0F)), ColorTokens.PRIMARY, rectangle), 12.0F, 6.0F),
                                0L, 0L, null, FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                196608, 0, 131036);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1762404778);
                        String buttonLabel = user.isVerified() ? "Sign In / Create Account" : "登录 / 注册";
                        // Verified users get the longer English label, so the button is 220 wide
                        // instead of 150.
                        UiModifier buttonModifier = Dimensions.width(modifier, user.isVerified() ? 220.0F : 150.0F);
                        // The stored NavigationAction is reused unless onNavigate changed or the
                        // slot is empty, so recompositions keep one handler instance. Only
                        // onNavigate is checked here, not user.
                        boolean navigatorChanged = composer.changed(onNavigate);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            onClick = new NavigationAction((ViewModel) user, onNavigate, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        CommonWidgets.primaryButton(buttonLabel, false, buttonModifier, (Action) onClick, composer, 0, 2);
                        composer.endGroup(false);
                    }
                    // Closes the column node, then the header box node, in reverse order of
                    // opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Each branch returns the same unit value whether it ran or skipped.
                return unit;
            }
            case 1: {
                ItemScope scope = (ItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Delegates the whole section to the account UI, passing the lazily loaded
                    // profile JSON and the navigation callback.
                    SocialUiKt.accountSection((JSONObject) user.profileLazy.getValue(), onNavigate, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ItemScope scope = (ItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Full-width card padded through paddingDefault with 18 and 0. Its content is
                    // remembered under a fixed key and built from a SectionAction with index 0.
                    CommonWidgets.card(Dimensions.fillMaxWidth(ListUtilKt.paddingDefault(modifier, 18.0F, 0.0F, 2), 1.0F),
                            null, 0.0F, ComposableLambdas.remember(2005213824, new SectionAction(user, onNavigate, 0), composer),
                            composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ItemScope scope = (ItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Same card layout as case 2. A distinct remember key and SectionAction index
                    // 1 keep its content separate.
                    CommonWidgets.card(Dimensions.fillMaxWidth(ListUtilKt.paddingDefault(modifier, 18.0F, 0.0F, 2), 1.0F),
                            null, 0.0F, ComposableLambdas.remember(-365472923, new SectionAction(user, onNavigate, 1), composer),
                            composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ItemScope scope = (ItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Promotion card: full width, 250 tall, clipped to an 18-radius rounded shape
                    // and filled with the secondary colour before its box node is emitted.
                    UiModifier cardShape = Clips.clip(Dimensions.height(Dimensions.fillMaxWidth(modifier, 1.0F), 250.0F),
                            ShapeKit.rounded(18.0F));
                    long secondary = ColorTokens.SECONDARY;
                    UiModifier cardModifier = Backgrounds.background(cardShape, secondary, TextWidgets.RECTANGLE);
                    BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ComposerConstants.BOX_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposerConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocalMap = ComposerConstants.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    KeyHashSetter setKeyHash = ComposerConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.reconcile(composer);
                    NodeSetter setModifier = ComposerConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The content column is aligned inside the card and padded by 20. It holds the
                    // label, title, subtitle and button row.
                    UiModifier columnModifier = ListUtilKt.padding(
                            ComposerConstants.SCOPE.align(modifier, ComposerConstants.CARD_ALIGNMENT), 20.0F);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(
                            new ClickableOptions(8.0F, true, new CoroutineGuard(2)), ComposerConstants.COLUMN_ALIGNMENT,
                            composer, 6);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnLocalMap = composer.currentLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                    CompositeKeys.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnMaterialized);
                    // The primary colour is used for the section label and passed as the first
                    // colour to buttonColors for the filled button.
                    long primary = ColorTokens.PRIMARY;
                    CommonWidgets.sectionLabel("RIDER COMMUNITY", primary, composer, 6, 0);
                    UserInfo titleStyle = ((Typography) composer.consume(AppLocals.TYPOGRAPHY)).title;
                    long white = ColorValues.WHITE;
                    TextWidgets.text("分享真实体验，\n推动更好的产品",
                            null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0,
                            65530);
                    TextWidgets.text("这里聚合 VELORA 用户的建议、产品经验和骑行洞察。",
                            null, ColorValues.withAlpha(0.68F, white), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 390, 0, 131066);
                    // The button row spans the card width. Each of its two buttons gets weight 1,
                    // so they split the width evenly.
                    UiModifier rowModifier = Dimensions.fillMaxWidth(modifier, 1.0F);
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(new ClickableOptions(10.0F, true, new CoroutineGuard(2)),
                            ComposerConstants.ROW_ALIGNMENT, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rowLocalMap = composer.currentLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                    CompositeKeys.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // Unlike the NavigationAction handlers, this one is also rebuilt when the user
                    // instance changes. The non-short-circuit | makes both changedInstance(user)
                    // and changed(onNavigate) run every time.
                    boolean primaryChanged = composer.changedInstance(user) | composer.changed(onNavigate);
                    Object primaryClick = composer.rememberedValue();
                    if (primaryChanged || primaryClick == empty) {
                        primaryClick = new CommunityAction(user, onNavigate, 0);
                        composer.updateRememberedValue(primaryClick);
                    }
                    Action primaryAction = (Action) primaryClick;
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 is below Float.MAX_VALUE, so the clamp leaves it at 1.0 for the
                    // filled button.
                    IconFactory.createIcon(primaryAction, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            false, null, ButtonColorDefaults.buttonColors(primary, secondary, 0L, 0L, composer, 12), null, null,
                            null, NodeUpdater.FILLED_BUTTON_CONTENT, composer, 805306368, 492);
                    // Read after the first slot, so each button keeps its own remembered
                    // CommunityAction: index 1 here, 0 above.
                    boolean secondaryChanged = composer.changedInstance(user) | composer.changed(onNavigate);
                    Object secondaryClick = composer.rememberedValue();
                    if (secondaryChanged || secondaryClick == empty) {
                        secondaryClick = new CommunityAction(user, onNavigate, 1);
                        composer.updateRememberedValue(secondaryClick);
                    }
                    Action secondaryAction = (Action) secondaryClick;
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    long transparent = ColorValues.TRANSPARENT;
                    // The outlined button copies the outlined colours read from LocalCardColors,
                    // setting the second value to white and the other three to transparent.
                    IconFactory.createIconSelected(secondaryAction, weight, false, null,
                            ButtonColorDefaults.outlinedColors((CardStyle) composer.consume(LocalCardColors.CURRENT))
                                    .copy(transparent, white, transparent, transparent),
                            null, null, NodeUpdater.OUTLINED_BUTTON_CONTENT, composer, 805306368, 492);
                    // Closes the row, the column and the card box, innermost first.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ItemScope scope = (ItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Logged-in users get an empty replace group and no button; guests get a
                    // full-width community sign-in button. The single endGroup(false) below closes
                    // whichever group was opened.
                    if (user.isLoggedIn()) {
                        composer.startReplaceGroup(1012694505);
                    } else {
                        composer.startReplaceGroup(448306771);
                        UiModifier buttonModifier = Dimensions.fillMaxWidth(modifier, 1.0F);
                        boolean navigatorChanged = composer.changed(onNavigate);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            onClick = new NavigationAction((ViewModel) user, onNavigate, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        CommonWidgets.primaryButton("登录后参与社区", false, buttonModifier, (Action) onClick, composer, 390, 2);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ItemScope scope = (ItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Feed column padded through paddingDefault with 18 and 0. It holds the
                    // section header and then either an empty-state message or the post cards.
                    UiModifier sectionModifier = ListUtilKt.paddingDefault(modifier, 18.0F, 0.0F, 2);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(
                            new ClickableOptions(14.0F, true, new CoroutineGuard(2)), ComposerConstants.COLUMN_ALIGNMENT,
                            composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, sectionModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposerConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(ComposerConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposerConstants.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(ComposerConstants.SET_MODIFIER, composer, materialized);
                    // The section header's link gets a NavigationAction built with 17, remembered
                    // like the other handlers.
                    boolean navigatorChanged = composer.changed(onNavigate);
                    Object onClick = composer.rememberedValue();
                    if (navigatorChanged || onClick == empty) {
                        onClick = new NavigationAction((ViewModel) user, onNavigate, 17);
                        composer.updateRememberedValue(onClick);
                    }
                    CommonWidgets.sectionHeader("RIDER COMMUNITY", "骑友社区", "进入社区 →",
                            (Action) onClick, composer, 438, 0);
                    // With no posts, a single empty-state message is shown. Otherwise posts are
                    // sorted on their createdAt field and each gets a card.
                    if (user.getPosts().isEmpty()) {
                        composer.startReplaceGroup(-1566426210);
                        CommonWidgets.emptyState("还没有讨论，欢迎成为第一位分享者。",
                                null, false, null, composer, 6, 14);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1314467410);
                        for (JSONObject post : (List<JSONObject>) PostWidgets.sortedByField("createdAt", user.getPosts())) {
                            // This check runs inside the loop, so each post reads and fills its
                            // own remembered slot in iteration order.
                            boolean postNavigatorChanged = composer.changed(onNavigate);
                            Object onPostClick = composer.rememberedValue();
                            if (postNavigatorChanged || onPostClick == empty) {
                                onPostClick = new NavigationAction((ViewModel) user, onNavigate, 18);
                                composer.updateRememberedValue(onPostClick);
                            }
                            PostWidgets.postCard(post, (Action) onPostClick, composer, 0);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the feed column node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default branch renders the top bar for every sectionIndex outside 0 to 6.
                // Cart items are read first because the badge needs them.
                StateList cartItems = user.cartItems;
                ItemScope scope = (ItemScope) scopeArg;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Full-width bar with symmetric padding of 18 and 10. The title gets weight 1,
                    // so the cart box that follows sits at the row's end.
                    UiModifier barModifier = ListUtilKt.paddingSymmetric(Dimensions.fillMaxWidth(modifier, 1.0F), 18.0F, 10.0F);
                    VerticalAlign barAlignment = ComposerConstants.TOP_BAR_ALIGNMENT;
                    RowPolicy rowPolicy = RowLayouts.rowPolicy(SettingsModule.ROW_ARRANGEMENT, barAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, barModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposerConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = ComposerConstants.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    KeyHashSetter setKeyHash = ComposerConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.reconcile(composer);
                    NodeSetter setModifier = ComposerConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    UserInfo titleStyle = ((Typography) composer.consume(AppLocals.TYPOGRAPHY)).title;
                    TextWidgets.text("VELORA商城", new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
                    // The cart box wraps the icon button and, when the cart is non-empty, the
                    // badge. It uses the bare modifier with no size.
                    BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ComposerConstants.BOX_ALIGNMENT, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap boxLocalMap = composer.currentLocalMap();
                    UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                    CompositeKeys.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, boxMaterialized);
                    ComposerConstants boxScope = ComposerConstants.SCOPE;
                    boolean navigatorChanged = composer.changed(onNavigate);
                    Object onClick = composer.rememberedValue();
                    if (navigatorChanged || onClick == empty) {
                        // The cart icon's NavigationAction is built with 22 and kept until
                        // onNavigate changes.
                        onClick = new NavigationAction((ViewModel) user, onNavigate, 22);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtons.iconButton((Action) onClick, null, false, null, null, MathUtils.CART_ICON, composer, 1572864, 62);
                    // An empty cart opens a different replace group that emits no badge, so the
                    // badge appears and disappears as a separate group.
                    if (!cartItems.isEmpty()) {
                        composer.startReplaceGroup(-561264816);
                        // Badge text is the summed quantity of all cart entries
                        ListIterator iterator = cartItems.listIterator();
                        int totalQuantity = 0;
                        while (true) {
                            StateListIterator entries = (StateListIterator) iterator;
                            if (!entries.hasNext()) {
                                break;
                            }
                            // Items with quantities 2 and 3 give a badge reading 5. The cast
                            // assumes the StateList iterator is a StateListIterator.
                            totalQuantity += ((CartItem) entries.next()).quantity;
                        }
                        // The badge is aligned in the box by BADGE_ALIGNMENT and clipped to a
                        // primary-coloured circle, with 6 by 2 padding and 10 sp bold text.
                        TextWidgets.text(String.valueOf(totalQuantity), ListUtilKt.paddingSymmetric(Backgrounds.background(
                                Clips.clip(boxScope.align(modifier, ComposerConstants.BADGE_ALIGNMENT), ShapeKit.CIRCLE),
                                ColorTokens.PRIMARY, TextWidgets.RECTANGLE), 6.0F, 2.0F),
                                0L, IconCache.sp(10), null, FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 199680, 0, 131028);
                    } else {
                        composer.startReplaceGroup(-219120041);
                    }
                    // Closes the replace group, then the cart box node, then the bar row.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
