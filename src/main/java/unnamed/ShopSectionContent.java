/*
 * Composes one of ten page sections from a JSON payload, chosen by the index fixed at
 * construction. invoke treats its three arguments as a composition scope, a composer and a change
 * bitmask, and each branch either emits UI or tells the composer to skip to its group end. Several
 * branches only place a full-width box whose content is a ShopSectionRenderer built on the same
 * payload with another index, so drawing passes back and forth between the two classes. Sections
 * 5, 7, 8 and the default open a layout node by hand, and must close each node and group they
 * start before returning Unit.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class ShopSectionContent implements TriFunction {
    /**
     * Selects the branch in invoke. Values 0 to 8 have their own cases, and any other value,
     * negatives included, draws the default block with the muted heading and renderer 11.
     */
    public final int sectionIndex;
    /**
     * Source of the orderNo, description and highlights values, and handed as the same object to
     * every nested ShopSectionRenderer.
     */
    public final JSONObject payload;

    /**
     * Arguments come payload first and index second, the reverse of the field order. Swapping them
     * at a call site does not compile, since the types differ.
     */
    public ShopSectionContent(JSONObject payload, int index) {
        this.sectionIndex = index;
        this.payload = payload;
    }

    /**
     * Every branch returns Unit. The arguments must be a ComposeScope, a Composer and an Integer,
     * or the casts throw ClassCastException; a null change mask throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int index = this.sectionIndex;
        // Node factory handed to createNode whenever the composer is inserting a new node rather
        // than reusing one.
        ComposeInsertion insertion = ColorScheme.INSERTION;
        // Base modifier that every branch extends for padding, width, background and size; it is
        // also used bare for each highlight row.
        Colors modifier = Colors.companion;
        Unit unit = Unit.INSTANCE;
        JSONObject payload = this.payload;
        // Renderer indices do not follow the section index: section 0 uses renderer 0, 2 uses 3, 3
        // uses 4, 4 uses 1, 5 uses 8, 6 uses 9 and the default uses 11. Keep this mapping in view
        // when adding or reordering cases.
        switch (index) {
            case 0:
                {
                    // The same three casts open every branch, so a wrong argument type fails
                    // before anything is emitted.
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass is called only to throw NullPointerException early on a null scope.
                    // The scope is not used otherwise.
                    scope.getClass();
                    // Only bit 0 and the 0x11 mask of the change flags reach the skip check. For
                    // example, changed = 16 passes (0, false), since 16 & 0x11 is 16, while
                    // changed = 17 passes (1, true).
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Full-width box whose only content is renderer 0 on the same payload,
                        // wrapped under its own lambda key.
                        BoxLayout.Box(Dimensions.fillMaxWidth(modifier, 1.0F), null, 0.0F,
                                ComposeLambdas.composableLambda(1975919114, new ShopSectionRenderer(payload, 0), composer),
                                composer, 3078, 6);
                    } else {
                        // Keeps the earlier output of this group instead of emitting its content
                        // again.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The first line joins the fixed prefix to the payload's orderNo, read
                        // through JsonUtils.optString with the given fallback, and is drawn in the
                        // onSurface color.
                        ResponseCloser.text("订单 ".concat(JsonUtils.optString(payload, "orderNo", "")), null,
                                ColorTokens.onSurface, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        // The second line is a fixed heading in the titleLarge style, read from
                        // LocalTypography at this point in the composition.
                        ResponseCloser.text("选择新的收货地址", null, 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, ((Typography) composer.consume(AppLocals.LocalTypography)).titleLarge, composer, 6, 0, 65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Same shape as section 0, but the content is renderer 3 under its own
                        // lambda key.
                        BoxLayout.Box(Dimensions.fillMaxWidth(modifier, 1.0F), null, 0.0F,
                                ComposeLambdas.composableLambda(434007957, new ShopSectionRenderer(payload, 3), composer),
                                composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Same shape again, hosting renderer 4.
                        BoxLayout.Box(Dimensions.fillMaxWidth(modifier, 1.0F), null, 0.0F,
                                ComposeLambdas.composableLambda(105166888, new ShopSectionRenderer(payload, 4), composer),
                                composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Same shape again, hosting renderer 1.
                        BoxLayout.Box(Dimensions.fillMaxWidth(modifier, 1.0F), null, 0.0F,
                                ComposeLambdas.composableLambda(710632081, new ShopSectionRenderer(payload, 1), composer),
                                composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Section 5 builds its container node by hand. The steps from here to
                        // endGroup(true) must stay together and in this order.
                        Modifier padded = ListUtilKt.paddingSymmetric(modifier, 16.0F, 0.0F, 2);
                        // Layout policy object that is written onto the node under key Q below.
                        Layout2 layout = ComposableLambdaKt.rememberLayout(new ClickableOptions(10.0F, true, new CoroutineGuard(2)), ComposerConstants.D, composer, 6);
                        // Long.hashCode folds the 64-bit compound key into an int by XORing its
                        // two halves. The node stores the result under key R.
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        // Snapshot of the composition locals currently in scope, stored on the
                        // node under key P.
                        PersistentMap locals = composer.currentCompositionLocalScope();
                        // The padded modifier is materialized against this composer before the
                        // node is opened, and is stored under key O last.
                        Modifier materialized = ColumnKt.materialize(composer, padded);
                        LayoutNode2.Constructor.getClass();
                        // The node stays open from here until endGroup(true) at the end of the
                        // branch. Every startReusableNode needs that matching close, or the
                        // composer's groups go out of step.
                        composer.startReusableNode();
                        // While inserting, a fresh node is built with the insertion factory.
                        // Otherwise the node already at this position is reused, and only the
                        // setters below update it.
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        // Layout, locals and hash are written in this order, and the modifier
                        // after ComposeUtils.end. Every hand-built node in this class follows the
                        // same sequence.
                        ComposeUtils.set(ComposerConstants.Q, composer, layout);
                        ComposeUtils.set(ComposerConstants.P, composer, locals);
                        Integer integer = hash;
                        ComposeUtils.set(ComposerConstants.R, composer, integer);
                        ComposeUtils.end(composer);
                        ComposeUtils.set(ComposerConstants.O, composer, materialized);
                        UserInfo style = ((Typography) composer.consume(AppLocals.LocalTypography)).titleLarge;
                        // Heading in Black weight and titleLarge, followed inside the same node by
                        // renderer 8 in a full-width box.
                        TextKt.Text("Specifications", null, 0L, 0L, null, FontWeight.Black, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                                1572870, 0, 131006);
                        BoxLayout.Box(Dimensions.fillMaxWidth(modifier, 1.0F), null, 0.0F,
                                ComposeLambdas.composableLambda(-1061119365, new ShopSectionRenderer(payload, 8), composer),
                                composer, 3462, 2);
                        // Closes the node opened by startReusableNode above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Section 6 pads the base modifier with paddingSymmetric before filling
                        // the width, then hosts renderer 9.
                        BoxLayout.Box(Dimensions.fillMaxWidth(ListUtilKt.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 1.0F), null, 0.0F,
                                ComposeLambdas.composableLambda(1589866849, new ShopSectionRenderer(payload, 9), composer),
                                composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // The four keys are read once into locals because both the card node and each
                    // highlight row write the same four properties.
                    CompositionKey modifierKey = ComposerConstants.O;
                    IntSetterKey hashKey = ComposerConstants.R;
                    CompositionKey localsKey = ComposerConstants.P;
                    CompositionKey layoutKey = ComposerConstants.Q;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Card modifier: padded, full width, surface background in an 18 rounded
                        // shape, then clipTo with 22. The chain order decides which step wraps
                        // which, so reordering changes the drawing.
                        Modifier padded = ListUtilKt.clipTo(Box.background(Dimensions.fillMaxWidth(ListUtilKt.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 1.0F), ColorTokens.surface, Shapes.rounded(18.0F)), 22.0F);
                        // Layout policy for the card node. Highlight rows use a painter from
                        // rememberPainter with ComposerConstants.B instead.
                        Layout2 layout = ComposableLambdaKt.rememberLayout(new ClickableOptions(12.0F, true, new CoroutineGuard(2)), ComposerConstants.D, composer, 6);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ColumnKt.materialize(composer, padded);
                        LayoutNode2.Constructor.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(layoutKey, composer, layout);
                        ComposeUtils.set(localsKey, composer, locals);
                        ComposeUtils.set(hashKey, composer, hash);
                        ComposeUtils.end(composer);
                        ComposeUtils.set(modifierKey, composer, materialized);
                        // Label, title and description are emitted in this order as the card's
                        // first children, ahead of the highlight rows.
                        BoxLayout.sectionLabel("PRODUCT STORY", ColorTokens.primary, composer, 6, 0);
                        UserInfo style = ((Typography) composer.consume(AppLocals.LocalTypography)).titleLarge;
                        long textColor = ColorValues.primary;
                        TextKt.Text("Designed for real rides", null, textColor, 0L, null, FontWeight.Black, 0L, null, null, 0L, 0, false, 0, 0,
                                style, composer, 1573254, 0, 131002);
                        // The description comes from the payload and is drawn in the primary color
                        // at 0.76 alpha, so it is lighter than the title above it.
                        TextKt.Text(JsonUtils.optString(payload, "description", ""), null, ColorValues.withAlpha(0.76F, textColor), 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 384, 0, 262138);
                        // The loop sits inside a replaceable group with its own key, so a change
                        // in the number of highlights between compositions replaces that group's
                        // content instead of shifting the slots around it.
                        composer.startReplaceableGroup(-271756768);
                        // optJSONArray yields null when highlights is missing or not an array.
                        // toStringList turns the result into the strings to show, and each string
                        // becomes one row.
                        for (String highlight : JsonUtils.toStringList(payload.optJSONArray("highlights"))) {
                            // Each row is a separate hand-built node with its own painter policy,
                            // locals, hash and modifier, written in the same order as the card's.
                            Painter painter = RememberPainter.rememberPainter(new ClickableOptions(9.0F, true, new CoroutineGuard(2)), ComposerConstants.B, composer, 54);
                            // Read again for each row rather than reusing the card's hash.
                            int itemHash = Long.hashCode(composer.compoundKeyHash);
                            PersistentMap itemLocals = composer.currentCompositionLocalScope();
                            Modifier itemModifier = ColumnKt.materialize(composer, modifier);
                            LayoutNode2.Constructor.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(insertion);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(layoutKey, composer, painter);
                            ComposeUtils.set(localsKey, composer, itemLocals);
                            ComposeUtils.set(hashKey, composer, itemHash);
                            ComposeUtils.end(composer);
                            ComposeUtils.set(modifierKey, composer, itemModifier);
                            ImageVector vector = LayoutResult.build();
                            long primaryColor = ColorTokens.primary;
                            // An icon of size 18 in the primary color comes before the highlight
                            // text, which is drawn at 14 sp.
                            Icon.render(vector, null, Dimensions.size(modifier, 18.0F), primaryColor, composer, 432, 0);
                            TextKt.Text(highlight, null, ColorValues.primary, IconCache.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    24960, 0, 262122);
                            // Closes this row's node. One close per row keeps the loop balanced
                            // for any number of highlights.
                            composer.endGroup(true);
                        }
                        // Closes the replaceable group first and then the card node, the reverse
                        // of the order in which they were opened.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    CompositionKey modifierKey = ComposerConstants.O;
                    IntSetterKey hashKey = ComposerConstants.R;
                    CompositionKey localsKey = ComposerConstants.P;
                    CompositionKey layoutKey = ComposerConstants.Q;
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Same card as section 7, with an extra padding step using rounded(18) and
                        // ResponseCloser.shape as the background shape. The texts below are
                        // Chinese and drawn with ResponseCloser.text.
                        Modifier padded = ListUtilKt.clipTo(Box.background(CoroutineBuilderKt.padding(Dimensions.fillMaxWidth(ListUtilKt.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 1.0F), Shapes.rounded(18.0F)), ColorTokens.surface, ResponseCloser.shape),
                                22.0F);
                        Layout2 layout = ComposableLambdaKt.rememberLayout(new ClickableOptions(12.0F, true, new CoroutineGuard(2)), ComposerConstants.D, composer, 6);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ColumnKt.materialize(composer, padded);
                        LayoutNode2.Constructor.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(layoutKey, composer, layout);
                        ComposeUtils.set(localsKey, composer, locals);
                        ComposeUtils.set(hashKey, composer, hash);
                        ComposeUtils.end(composer);
                        ComposeUtils.set(modifierKey, composer, materialized);
                        BoxLayout.sectionLabel("PRODUCT STORY", ColorTokens.primary, composer, 6, 0);
                        UserInfo style = ((Typography) composer.consume(AppLocals.LocalTypography)).titleLarge;
                        long textColor = ColorValues.primary;
                        ResponseCloser.text("为真实骑行而设计", null, textColor, 0L, null, FontWeight.Black, 0L, null,
                                null, 0L, 0, false, 0, 0, style, composer, 196998, 0, 65498);
                        ResponseCloser.text(JsonUtils.optString(payload, "description", ""), null, ColorValues.withAlpha(0.76F, textColor), 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 384, 0, 131066);
                        // The group key differs from section 7's, so the composer keeps the two
                        // sections' highlight groups apart.
                        composer.startReplaceableGroup(-97179501);
                        // Highlight rows are built exactly as in section 7, one node per string.
                        for (String highlight : JsonUtils.toStringList(payload.optJSONArray("highlights"))) {
                            Painter painter = RememberPainter.rememberPainter(new ClickableOptions(9.0F, true, new CoroutineGuard(2)), ComposerConstants.B, composer, 54);
                            int itemHash = Long.hashCode(composer.compoundKeyHash);
                            PersistentMap itemLocals = composer.currentCompositionLocalScope();
                            Modifier itemModifier = ColumnKt.materialize(composer, modifier);
                            LayoutNode2.Constructor.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(insertion);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(layoutKey, composer, painter);
                            ComposeUtils.set(localsKey, composer, itemLocals);
                            ComposeUtils.set(hashKey, composer, itemHash);
                            ComposeUtils.end(composer);
                            ComposeUtils.set(modifierKey, composer, itemModifier);
                            ImageVector vector = LayoutResult.build();
                            long primaryColor = ColorTokens.primary;
                            Icon.render(vector, null, Dimensions.size(modifier, 18.0F), primaryColor, composer, 432, 0);
                            ResponseCloser.text(highlight, null, ColorValues.primary, IconCache.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    3456, 0, 131058);
                            composer.endGroup(true);
                        }
                        // Same closing order as section 7: the replaceable group, then the card
                        // node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for any sectionIndex other than 0 to 8, including negative values. It
            // mirrors section 5, with a Chinese heading and renderer 11.
            default:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = ListUtilKt.paddingSymmetric(modifier, 16.0F, 0.0F, 2);
                        Layout2 layout = ComposableLambdaKt.rememberLayout(new ClickableOptions(10.0F, true, new CoroutineGuard(2)), ComposerConstants.D, composer, 6);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        PersistentMap locals = composer.currentCompositionLocalScope();
                        Modifier materialized = ColumnKt.materialize(composer, padded);
                        LayoutNode2.Constructor.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(insertion);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposerConstants.Q, composer, layout);
                        ComposeUtils.set(ComposerConstants.P, composer, locals);
                        Integer integer = hash;
                        ComposeUtils.set(ComposerConstants.R, composer, integer);
                        ComposeUtils.end(composer);
                        ComposeUtils.set(ComposerConstants.O, composer, materialized);
                        UserInfo style = ((Typography) composer.consume(AppLocals.LocalTypography)).titleLarge;
                        // Heading colored with ColorPalette.muted, whereas section 5 leaves its
                        // heading in the default color.
                        ResponseCloser.text("技术规格", null, ColorPalette.muted, 0L, null, FontWeight.Black, 0L, null, null, 0L, 0, false, 0,
                                0, style, composer, 196998, 0, 65498);
                        BoxLayout.Box(Dimensions.fillMaxWidth(modifier, 1.0F), null, 0.0F,
                                ComposeLambdas.composableLambda(-97604775, new ShopSectionRenderer(payload, 11), composer),
                                composer, 3462, 2);
                        // Closes the node opened above. Without it, the composer's groups stay
                        // unbalanced when the caller's group ends.
                        composer.endGroup(true);
                    } else {
                        // Keeps the earlier output when the skip check allows it, as in every
                        // other branch.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
