/*
 * Maps an integer index, fixed at construction, to one of many small UI content blocks that a
 * caller draws through render(first, composer, flags). render switches on index: cases 0 to 23 and
 * the default draw their content inline, cases 24 to 28 hand the same three arguments to private
 * helpers, and every path returns Unit.INSTANCE. Each path first calls composer.shouldExecute with
 * bit 0 of the flags and a test on other flag bits, and calls skipCurrentGroup when that returns
 * false. Paths that build containers follow one sequence: capture key hash, local map and
 * materialized modifier, then startNode, insertNode or useNode, the property writes, the children,
 * and one end(true) for each node opened.
 */
package unnamed;

import java.util.List;

/**
 * Implements TriFunction's three-argument render. One class serves many call sites because the
 * branch is chosen by the index field, not by a subclass, so adding a block means adding a case
 * and handing out a new index.
 */
public final class ScreenContent implements TriFunction {
    /**
     * Branch selector read once per render call. Because it is final, an instance draws the same
     * block every time. Values 0 to 28 each have their own case; any other value, negative ones
     * included, falls through to the default gradient header.
     */
    public final int index;

    /**
     * Stores i with no range check, so any int is accepted; an index outside 0 to 28 is not an
     * error and simply selects the default branch in render.
     */
    public ScreenContent(int i) {
        this.index = i;
    }

    /**
     * Reached from case 24. Arguments are cast in fixed order: scope, composer, then a boxed
     * Integer of flags. A wrong type in any slot throws ClassCastException, and a null third
     * argument throws NullPointerException when it is unboxed.
     */
    private final Object loadingSharesContent(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Calling getClass on a null reference throws NullPointerException, so a null scope fails
        // here before anything is drawn; the scope is not used for anything else in this method.
        composeScope.getClass();
        // The second argument is false only when bit 16 is set and bit 1 is clear. Flags 16 give
        // 16 & 17 = 16, so false; flags 17 give 17 and flags 0 give 0, both true. Bit 0 is passed
        // separately as the first argument.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Shows a fixed escaped text message with no second text and true as the third
            // argument, whereas cases 0 and 22 pass false in that slot with the same call shape.
            BoxLayout.showText("\u6b63\u5728\u8bfb\u53d6\u6211\u7684\u5206\u4eab\u2026", null, true, null, composer, 390, 10);
        } else {
            // When the composer declines to run, the current group is skipped rather than left
            // empty, and Unit is still returned so the caller sees no difference in the result.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 25. Draws an icon at full width (fill fraction 1.0) with
     * BoundsKt.PLACEHOLDER_CONTENT as its content, gated and null-checked exactly like the other
     * scope-typed helpers.
     */
    private final Object placeholderContent(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        composeScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Same call shape as cases 2 and 3, which pass ComposeUtils.ICON_START and
            // ComposeUtils.ICON_END in this slot; only the content argument differs among the
            // three.
            BoxLayout.showIcon(Dimensions.fillFraction(Colors.companion, 1.0f), null, 0.0f, BoundsKt.PLACEHOLDER_CONTENT, composer, 3078, 6);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 26. Identical in structure to loadingSharesContent, differing only in the
     * escaped message, so a change to one usually belongs in the other as well.
     */
    private final Object loadingRidersContent(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        composeScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            BoxLayout.showText("\u6b63\u5728\u8bfb\u53d6\u9a91\u53cb\u5173\u7cfb\u2026", null, true, null, composer, 390, 10);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 27. The first argument is cast to ResetPage instead of ComposeScope, so
     * passing a scope here throws ClassCastException. The label string and trailing arguments are
     * the same as in cases 8, 12, 14 and 20.
     */
    private final Object cancelContent(Object obj, Object obj2, Object obj3) {
        ResetPage resetPage = (ResetPage) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        resetPage.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            TextKt.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 28. This is the only helper whose first argument feeds the drawing:
     * ItemInfo.color becomes the background of a full-width box of fixed height with symmetric
     * padding.
     */
    private final Object swatchContent(Object obj, Object obj2, Object obj3) {
        ItemInfo itemInfo = (ItemInfo) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When neither bit 1 nor bit 2 of the flags is set, the composer is asked whether itemInfo
        // changed, and the answer is folded in as 4 for changed and 2 for unchanged. Flags that
        // already carry 2 or 4 are taken as given and the composer is not asked.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(itemInfo) ? 4 : 2;
        }
        // This gate masks with 19 and compares against 18. Flags 16 with an unchanged item become
        // 18, and 18 & 19 = 18, so the argument is false. A changed item gives 20, and 20 & 19 =
        // 16, which is not 18, so it is true.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The modifier is built inside out: symmetric padding with SwatchDimens.PADDING, then
            // full width, then Dimensions.padding with SwatchDimens.HEIGHT, and finally a
            // background in itemInfo.color using TextKt.rectangle as the shape.
            BoxKt.Box(Box.background(Dimensions.padding(Dimensions.fillFraction(Paddings.symmetricDefault(Colors.companion, 0.0f, SwatchDimens.PADDING, 1), 1.0f), SwatchDimens.HEIGHT), itemInfo.color, TextKt.rectangle), composer, 0);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Holds the value 2, which cases 17 and 18 fold into the flags when the composer reports
        // that the content instance is unchanged.
        int i2 = 2;
        // Shared by every branch that opens a node; it is the argument insertNode receives when
        // the composer is in inserting mode.
        ComposeInsertion composeInsertion = ColorScheme.DEFAULT_INSERTION;
        // Returned by every inline case; the helper methods return the same Unit.INSTANCE
        // themselves.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                composeScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Case 0 draws one message block through showText with no second text and
                    // false as the third argument; case 22 has the same shape with a different
                    // message.
                    BoxLayout.showText("\u8fd8\u6ca1\u6709\u8ba8\u8bba\uff0c\u6b22\u8fce\u6210\u4e3a\u7b2c\u4e00\u4f4d\u5206\u4eab\u8005\u3002", null, false, null, composer, 6, 14);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                composeScope2.getClass();
                // Case 1 builds a row node holding a small circular badge node and a caption; the
                // two nested nodes are closed in reverse order by the two end(true) calls at the
                // bottom of this block.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The clip radius of 12 matches the radius given to the border a few lines
                    // below, so the background and the border share the same rounded outline.
                    Modifier clipped = Clipping.clip(Dimensions.fillFraction(Colors.companion, 1.0f), Shapes.dp(12.0f));
                    long defaultColor = ColorValues.DEFAULT_COLOR;
                    ShapeSpec rectangle = TextKt.rectangle;
                    // Layers apply in call order: clip, background in DEFAULT_COLOR with
                    // TextKt.rectangle, a border of width 1.0 in ColorTokens.PADDING with radius
                    // 12, and finally symmetric padding of 14 and 11.
                    Modifier background = Paddings.symmetric(Borders.border(Box.background(clipped, defaultColor, rectangle), 1.0f, ColorTokens.PADDING, Shapes.dp(12.0f)), 14.0f, 11.0f);
                    VerticalAlignment rowAlignment = ComposerConstants.ROW_ALIGNMENT;
                    // The row policy takes ClickableOptions built from 10.0f, true and a
                    // CoroutineGuard, plus ROW_ALIGNMENT; the trailing 54 is passed through
                    // unchanged.
                    RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowPolicy(new ClickableOptions(10.0f, true, new CoroutineGuard(2)), rowAlignment, composer2, 54);
                    // The key hash, local map and materialized modifier are all captured before
                    // startNode and written into the node only after it has been opened or reused.
                    int i3 = Long.hashCode(composer2.compositeKeyHash);
                    LocalValueMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                    Modifier materialize = ColumnKt.materialize(composer2, background);
                    LayoutNode2.INSTANCE.getClass();
                    composer2.startNode();
                    // A new node is inserted when the composer is inserting; otherwise the
                    // existing node is reused. Either path must be followed by the same property
                    // writes, or the node would be left with stale values.
                    if (composer2.inserting) {
                        composer2.insertNode(composeInsertion);
                    } else {
                        composer2.useNode();
                    }
                    ScreenContentLambda screenContentLambda = ComposerConstants.SET_FIRST;
                    // SET_FIRST receives the measure policy and SET_SECOND the local map; every
                    // node built in this class writes them in this order, followed by the key hash
                    // and then SET_THIRD with the modifier.
                    ComposeUtils.setValue(screenContentLambda, composer2, rowMeasurePolicy);
                    ScreenContentLambda screenContentLambda2 = ComposerConstants.SET_SECOND;
                    ComposeUtils.setValue(screenContentLambda2, composer2, currentCompositionLocalMap);
                    Integer keyHash = i3;
                    IntSetterKey intSetterKey = ComposerConstants.SET_HASH;
                    ComposeUtils.setValue(intSetterKey, composer2, keyHash);
                    // For the outer node, finishKeyHash follows the SET_HASH write directly; the
                    // nested nodes use a single ComposeHelper.setKeyHash call in this position
                    // instead.
                    ComposeUtils.finishKeyHash(composer2);
                    ScreenContentLambda screenContentLambda3 = ComposerConstants.SET_THIRD;
                    ComposeUtils.setValue(screenContentLambda3, composer2, materialize);
                    // The badge is 24 wide, clipped with Shapes.UNSPECIFIED, filled with
                    // ColorTokens.SURFACE, and lays out its content with the CENTER box policy.
                    Modifier circle = Box.background(Clipping.clip(Dimensions.width(Colors.companion, 24.0f), Shapes.UNSPECIFIED), ColorTokens.SURFACE, rectangle);
                    BoxMeasurePolicy boxMeasurePolicy = BoxKt.boxPolicy(ComposerConstants.CENTER, false);
                    int i4 = Long.hashCode(composer2.compositeKeyHash);
                    LocalValueMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier materialize2 = ColumnKt.materialize(composer2, circle);
                    // The first end(true) below pairs with this startNode, so the caption added
                    // after it becomes a child of the row, not of the badge.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.insertNode(composeInsertion);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.setValue(screenContentLambda, composer2, boxMeasurePolicy);
                    ComposeUtils.setValue(screenContentLambda2, composer2, currentCompositionLocalMap2);
                    ComposeHelper.setKeyHash(i4, composer2, intSetterKey, composer2);
                    ComposeUtils.setValue(screenContentLambda3, composer2, materialize2);
                    long primaryColor = ColorTokens.PRIMARY;
                    TextWeight textWeight = TextWeight.STRONG;
                    // The badge glyph is the literal "i" in PRIMARY at size 12 with STRONG weight.
                    TextKt.text("i", null, primaryColor, IconCache.sp(12), null, textWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131026);
                    // Closes the badge node.
                    composer2.end(true);
                    // The caption sits beside the badge in SECONDARY at size 13.
                    TextKt.text("\u8bbe\u5907\u84dd\u7259\u8fde\u63a5\u8bb0\u5f55\u4e0e\u4ea7\u54c1\u6240\u6709\u6743\u76f8\u4e92\u72ec\u7acb", null, ColorTokens.SECONDARY, IconCache.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131058);
                    // Closes the row node opened first.
                    composer2.end(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            case 2:
                ComposeScope composeScope3 = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                composeScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Case 2 draws a full-width icon whose content is ComposeUtils.ICON_START.
                    BoxLayout.showIcon(Dimensions.fillFraction(Colors.companion, 1.0f), null, 0.0f, ComposeUtils.ICON_START, composer3, 3078, 6);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unit;
            case 3:
                ComposeScope composeScope4 = (ComposeScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                composeScope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Case 3 mirrors case 2 with ComposeUtils.ICON_END as the content.
                    BoxLayout.showIcon(Dimensions.fillFraction(Colors.companion, 1.0f), null, 0.0f, ComposeUtils.ICON_END, composer4, 3078, 6);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unit;
            case 4:
                ComposeScope composeScope5 = (ComposeScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                composeScope5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Case 4 emits only a spacer, sized by Dimensions.padding with 6.0 on
                    // Colors.companion.
                    BoundsKt.spacer(composer5, Dimensions.padding(Colors.companion, 6.0f));
                } else {
                    composer5.skipCurrentGroup();
                }
                return unit;
            case 5:
                ComposeScope composeScope6 = (ComposeScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                composeScope6.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Case 5 builds an outer card that is full width, clipped at radius 20, filled
                    // with PRIMARY, and padded by 22 on all sides, in that call order.
                    Modifier background2 = Paddings.all(Box.background(Clipping.clip(Dimensions.fillFraction(Colors.companion, 1.0f), Shapes.dp(20.0f)), ColorTokens.PRIMARY, TextKt.rectangle), 22.0f);
                    // The outer box uses the TOP_START policy and holds a single column child.
                    BoxMeasurePolicy boxMeasurePolicy2 = BoxKt.boxPolicy(ComposerConstants.TOP_START, false);
                    int i5 = Long.hashCode(composer6.compositeKeyHash);
                    LocalValueMap currentCompositionLocalMap3 = composer6.currentCompositionLocalMap();
                    Modifier materialize3 = ColumnKt.materialize(composer6, background2);
                    LayoutNode2.INSTANCE.getClass();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.insertNode(composeInsertion);
                    } else {
                        composer6.useNode();
                    }
                    ScreenContentLambda screenContentLambda4 = ComposerConstants.SET_FIRST;
                    ComposeUtils.setValue(screenContentLambda4, composer6, boxMeasurePolicy2);
                    ScreenContentLambda screenContentLambda5 = ComposerConstants.SET_SECOND;
                    ComposeUtils.setValue(screenContentLambda5, composer6, currentCompositionLocalMap3);
                    Integer keyHash2 = i5;
                    IntSetterKey intSetterKey2 = ComposerConstants.SET_HASH;
                    ComposeUtils.setValue(intSetterKey2, composer6, keyHash2);
                    ComposeUtils.finishKeyHash(composer6);
                    ScreenContentLambda screenContentLambda6 = ComposerConstants.SET_THIRD;
                    ComposeUtils.setValue(screenContentLambda6, composer6, materialize3);
                    // The inner column uses ClickableOptions with 10.0f and ANIMATION_SPEC. Its
                    // modifier is plain Colors.companion, so all sizing and padding come from the
                    // outer card.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayouts.columnPolicy(new ClickableOptions(10.0f, true, new CoroutineGuard(2)), ComposerConstants.ANIMATION_SPEC, composer6, 6);
                    int i6 = Long.hashCode(composer6.compositeKeyHash);
                    LocalValueMap currentCompositionLocalMap4 = composer6.currentCompositionLocalMap();
                    Modifier materialize4 = ColumnKt.materialize(composer6, Colors.companion);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.insertNode(composeInsertion);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUtils.setValue(screenContentLambda4, composer6, columnMeasurePolicy);
                    ComposeUtils.setValue(screenContentLambda5, composer6, currentCompositionLocalMap4);
                    ComposeHelper.setKeyHash(i6, composer6, intSetterKey2, composer6);
                    ComposeUtils.setValue(screenContentLambda6, composer6, materialize4);
                    // The label text is fixed ASCII shown in ColorTokens.SURFACE.
                    BoxLayout.showLabel("PRODUCT REGISTRATION", ColorTokens.SURFACE, composer6, 6, 0);
                    // Typography is consumed from AppLocals.TYPOGRAPHY on each render;
                    // headlineMedium styles the title, whose text contains a line break.
                    TextStyle headlineMedium = ((Typography) composer6.consume(AppLocals.TYPOGRAPHY)).headlineMedium;
                    long defaultColor2 = ColorValues.DEFAULT_COLOR;
                    TextKt.text("\u4e3a\u60a8\u7684\u88c5\u5907\u5efa\u7acb\n\u4e13\u5c5e\u6863\u6848", null, defaultColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headlineMedium, composer6, 390, 0, 65530);
                    // The subtitle uses DEFAULT_COLOR at alpha 0.68, so it appears dimmer than the
                    // title, which uses the same base color at full strength.
                    TextKt.text("\u6ce8\u518c\u540e\u53ef\u67e5\u770b\u4ea7\u54c1\u8d44\u6599\uff0c\u5e76\u4f7f\u7528\u5171\u4eab\u8d26\u53f7\u529e\u7406\u8d28\u4fdd\u4e0e\u552e\u540e\u670d\u52a1\u3002", null, ColorValues.withAlpha(0.68f, defaultColor2), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 390, 0, 131066);
                    // The two end(true) calls close the column and then the box, matching the two
                    // startNode calls above; dropping either one would leave a node open.
                    composer6.end(true);
                    composer6.end(true);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unit;
            case 6:
                ResetPage resetPage = (ResetPage) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                resetPage.getClass();
                // Case 6 draws an icon, a spacer 4 wide and a text label in sequence; no container
                // node is opened here, so their arrangement depends on the caller.
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The QR scanner icon is built once and cached.
                    ImageVector imageVector = ClickableText.cachedIcon;
                    // The vector is built only when the static field is still null; later renders,
                    // and other instances of this class, reuse the stored value.
                    if (imageVector == null) {
                        // All four size arguments are 24.0f, and every path coordinate below stays
                        // between 2 and 22, inside that box.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.QrCodeScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i7 = VectorKt.INITIAL_INDEX;
                        // Every subpath is filled with solid BLACK, while the icon call below
                        // passes 0L in its color slot.
                        SolidColor solidColor = new SolidColor(ColorValues.BLACK);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // The path is a run of closed subpaths, each begun with an absolute moveTo
                        // and ended by close; the relative calls take a single offset each.
                        pathBuilder.moveTo(9.5f, 6.5f);
                        pathBuilder.relativeMoveTo(3.0f);
                        pathBuilder.relativeLineTo(-3.0f);
                        pathBuilder.relativeMoveTo(-3.0f);
                        pathBuilder.horizontalLineTo(9.5f);
                        pathBuilder.moveTo(11.0f, 5.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.relativeMoveTo(6.0f);
                        pathBuilder.relativeLineTo(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(11.0f, 5.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.5f, 14.5f);
                        pathBuilder.relativeMoveTo(3.0f);
                        pathBuilder.relativeLineTo(-3.0f);
                        pathBuilder.relativeMoveTo(-3.0f);
                        pathBuilder.horizontalLineTo(9.5f);
                        pathBuilder.moveTo(11.0f, 13.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.relativeMoveTo(6.0f);
                        pathBuilder.relativeLineTo(6.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.lineTo(11.0f, 13.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.5f, 6.5f);
                        pathBuilder.relativeMoveTo(3.0f);
                        pathBuilder.relativeLineTo(-3.0f);
                        pathBuilder.relativeMoveTo(-3.0f);
                        pathBuilder.horizontalLineTo(17.5f);
                        pathBuilder.moveTo(19.0f, 5.0f);
                        pathBuilder.relativeLineTo(-6.0f);
                        pathBuilder.relativeMoveTo(6.0f);
                        pathBuilder.relativeLineTo(6.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.lineTo(19.0f, 5.0f);
                        pathBuilder.close();
                        // From here on, most subpaths are small squares of side 1.5. For example,
                        // moveTo(14.5, 14.5), horizontalLineTo(16), verticalLineTo(16), a relative
                        // line of -1.5, and verticalLineTo(14.5) trace the square from 14.5 to 16.
                        pathBuilder.moveTo(13.0f, 13.0f);
                        pathBuilder.relativeLineTo(1.5f);
                        pathBuilder.relativeMoveTo(1.5f);
                        pathBuilder.horizontalLineTo(13.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.5f, 14.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.relativeLineTo(-1.5f);
                        pathBuilder.verticalLineTo(14.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.0f, 13.0f);
                        pathBuilder.relativeLineTo(1.5f);
                        pathBuilder.relativeMoveTo(1.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(13.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 16.0f);
                        pathBuilder.relativeLineTo(1.5f);
                        pathBuilder.relativeMoveTo(1.5f);
                        pathBuilder.horizontalLineTo(13.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(14.5f, 17.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.relativeLineTo(-1.5f);
                        pathBuilder.verticalLineTo(17.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.0f, 16.0f);
                        pathBuilder.relativeLineTo(1.5f);
                        pathBuilder.relativeMoveTo(1.5f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.5f, 14.5f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.verticalLineTo(16.0f);
                        pathBuilder.relativeLineTo(-1.5f);
                        pathBuilder.verticalLineTo(14.5f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.5f, 17.5f);
                        pathBuilder.horizontalLineTo(19.0f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.relativeLineTo(-1.5f);
                        pathBuilder.verticalLineTo(17.5f);
                        pathBuilder.close();
                        // The last four subpaths start at the corners (22, 7), (22, 22), (2, 22)
                        // and (2, 2), so together they frame the squares drawn above.
                        pathBuilder.moveTo(22.0f, 7.0f);
                        pathBuilder.relativeLineTo(-2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.relativeLineTo(-3.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.relativeLineTo(5.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(22.0f, 22.0f);
                        pathBuilder.relativeMoveTo(-5.0f);
                        pathBuilder.relativeLineTo(-2.0f);
                        pathBuilder.relativeMoveTo(3.0f);
                        pathBuilder.relativeLineTo(-3.0f);
                        pathBuilder.relativeMoveTo(2.0f);
                        pathBuilder.horizontalLineTo(22.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.0f, 22.0f);
                        pathBuilder.relativeLineTo(5.0f);
                        pathBuilder.relativeMoveTo(-2.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.relativeMoveTo(-3.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.verticalLineTo(22.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.0f, 2.0f);
                        pathBuilder.relativeMoveTo(5.0f);
                        pathBuilder.relativeLineTo(2.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.relativeLineTo(3.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.close();
                        // All nodes collected by pathBuilder go into a single path with one solid
                        // fill, added only after every close call has run.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        imageVector = builder.build();
                        // The cache is written only after build returns, so an exception during
                        // construction leaves the field null and the next render tries again.
                        ClickableText.cachedIcon = imageVector;
                    }
                    // The icon is 19 wide, followed by a fixed-width spacer of 4 before the label.
                    VectorIcons.icon(imageVector, null, Dimensions.width(Colors.companion, 19.0f), 0L, composer7, 432, 8);
                    BoundsKt.spacer(composer7, Dimensions.fixedWidth(Colors.companion, 4.0f));
                    // The label passes 1 in a slot where the other labels pass 0, and 3072 and
                    // 122878 in the trailing arguments.
                    TextKt.text("\u626b\u7801", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer7, 6, 3072, 122878);
                } else {
                    composer7.skipCurrentGroup();
                }
                return unit;
            case 7:
                ResetPage resetPage2 = (ResetPage) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                resetPage2.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Case 7 draws a single text label with the same trailing arguments as the
                    // plain cancel labels.
                    TextKt.text("\u7ee7\u7eed\u626b\u7801", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipCurrentGroup();
                }
                return unit;
            case 8:
                ResetPage resetPage3 = (ResetPage) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                resetPage3.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Case 8 repeats the label from cases 12, 14, 20 and 27.
                    TextKt.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipCurrentGroup();
                }
                return unit;
            case 9:
                ComposeScope composeScope7 = (ComposeScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                composeScope7.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Case 9 opens one column with ClickableOptions of 4.0f, compared with 10.0f
                    // in case 5 and the default branch, and places a title and a caption in it.
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnLayouts.columnPolicy(new ClickableOptions(4.0f, true, new CoroutineGuard(2)), ComposerConstants.ANIMATION_SPEC, composer10, 6);
                    int i8 = Long.hashCode(composer10.compositeKeyHash);
                    LocalValueMap currentCompositionLocalMap5 = composer10.currentCompositionLocalMap();
                    Modifier materialize5 = ColumnKt.materialize(composer10, Colors.companion);
                    LayoutNode2.INSTANCE.getClass();
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.insertNode(composeInsertion);
                    } else {
                        composer10.useNode();
                    }
                    ComposeUtils.setValue(ComposerConstants.SET_FIRST, composer10, columnMeasurePolicy2);
                    ComposeUtils.setValue(ComposerConstants.SET_SECOND, composer10, currentCompositionLocalMap5);
                    Integer keyHash3 = i8;
                    ComposeUtils.setValue(ComposerConstants.SET_HASH, composer10, keyHash3);
                    ComposeUtils.finishKeyHash(composer10);
                    ComposeUtils.setValue(ComposerConstants.SET_THIRD, composer10, materialize5);
                    // The title uses titleMedium consumed from AppLocals.TYPOGRAPHY, with 65534 as
                    // its final argument.
                    TextKt.text("\u767b\u5f55\u8054\u7cfb\u65b9\u5f0f", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer10.consume(AppLocals.TYPOGRAPHY)).titleMedium, composer10, 6, 0, 65534);
                    // The caption uses SECONDARY at size 12, like the captions in cases 1 and 16.
                    TextKt.text("\u9a8c\u8bc1\u65b0\u8054\u7cfb\u65b9\u5f0f\u540e\uff0c\u7cfb\u7edf\u4f1a\u7acb\u5373\u66ff\u6362\u539f\u624b\u673a\u53f7\u6216\u90ae\u7bb1\u3002", null, ColorTokens.SECONDARY, IconCache.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 3078, 0, 131058);
                    // A single end(true) closes the only node this case opens.
                    composer10.end(true);
                } else {
                    composer10.skipCurrentGroup();
                }
                return unit;
            case 10:
                ResetPage resetPage4 = (ResetPage) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                resetPage4.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Case 10 draws a single plain text label.
                    TextKt.text("\u8fd4\u56de", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                } else {
                    composer11.skipCurrentGroup();
                }
                return unit;
            case 11:
                ComposeScope composeScope8 = (ComposeScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                composeScope8.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TextStyle titleMedium = ((Typography) composer12.consume(AppLocals.TYPOGRAPHY)).titleMedium;
                    // Case 11 draws a title in titleMedium, with Paddings.sidesDefault given 6.0
                    // in its second size slot and 13 as its last argument.
                    TextKt.text("\u8d26\u53f7\u64cd\u4f5c", Paddings.sidesDefault(Colors.companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleMedium, composer12, 54, 0, 65532);
                } else {
                    composer12.skipCurrentGroup();
                }
                return unit;
            case 12:
                ResetPage resetPage5 = (ResetPage) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                resetPage5.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Case 12 shares its label with case 8.
                    TextKt.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipCurrentGroup();
                }
                return unit;
            case 13:
                ResetPage resetPage6 = (ResetPage) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                resetPage6.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Case 13 passes ColorTokens.SPACING in the color slot, so this label differs
                    // in color from the plain labels around it.
                    TextKt.text("\u64a4\u56de\u5e76\u9000\u51fa", null, ColorTokens.SPACING, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131066);
                } else {
                    composer14.skipCurrentGroup();
                }
                return unit;
            case 14:
                ResetPage resetPage7 = (ResetPage) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                resetPage7.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Case 14 shares its label with case 8.
                    TextKt.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipCurrentGroup();
                }
                return unit;
            case 15:
                ComposeScope composeScope9 = (ComposeScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                composeScope9.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Case 15 passes both a title and a second text to showText, unlike cases 0
                    // and 22, which pass null as the second text.
                    BoxLayout.showText("\u8fd8\u6ca1\u6709\u6536\u8d27\u5730\u5740", "\u8bf7\u5148\u5728\u201c\u6211\u7684 \u2192 \u6536\u8d27\u5730\u5740\u201d\u4e2d\u65b0\u589e\u5730\u5740\u3002", false, null, composer16, 54, 12);
                } else {
                    composer16.skipCurrentGroup();
                }
                return unit;
            case 16:
                ComposeScope composeScope10 = (ComposeScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                composeScope10.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Case 16 is a single caption in SECONDARY at size 12.
                    TextKt.text("\u8ba2\u5355\u8fdb\u5165\u9762\u5355\u751f\u6210\u6216\u53d1\u8d27\u9636\u6bb5\u540e\uff0c\u5730\u5740\u5c06\u4e0d\u80fd\u4fee\u6539\u3002", null, ColorTokens.SECONDARY, IconCache.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 3078, 0, 131058);
                } else {
                    composer17.skipCurrentGroup();
                }
                return unit;
            case 17:
                ComposableContent content = (ComposableContent) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                // Case 17 casts the first argument to ComposableContent. When bits 1 and 2 are
                // both clear, 4 is added if changedInstance reports a new instance, and i2 = 2 is
                // added otherwise. For example, flags 16 with the same instance become 18.
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer18.changedInstance(content) ? 4 : i2;
                }
                // Continuing that example, 18 & 19 = 18, so the argument is false; flags 0 with
                // the same instance become 2, and 2 & 19 = 2, so it is true.
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 19) != 18)) {
                    // Only bits 1 to 3 (mask 14) are passed on to the content; bit 0 and higher
                    // bits are dropped.
                    content.invoke(composer18, intValue18 & 14);
                } else {
                    composer18.skipCurrentGroup();
                }
                return unit;
            case 18:
                ComposableContent content2 = (ComposableContent) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                // Case 18 repeats case 17 step for step, including the mask values and the flags
                // it passes to the content.
                if ((intValue19 & 6) == 0) {
                    intValue19 |= composer19.changedInstance(content2) ? 4 : i2;
                }
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 19) != 18)) {
                    content2.invoke(composer19, intValue19 & 14);
                } else {
                    composer19.skipCurrentGroup();
                }
                return unit;
            case 19:
                ComposeScope composeScope11 = (ComposeScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                composeScope11.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Case 19 is a notice at size 11 with sp(18) in a later slot; it passes 6 in
                    // the second mask slot, where most labels here pass 0.
                    TextKt.text("\u53d1\u5e03\u5373\u8868\u793a\u540c\u610f\u793e\u533a\u89c4\u5219\u3002\u8bf7\u52ff\u4e0a\u4f20\u4ed6\u4eba\u9690\u79c1\u3001\u8fdd\u6cd5\u5185\u5bb9\u6216\u672a\u7ecf\u6388\u6743\u7684\u5546\u4e1a\u63a8\u5e7f\u3002", null, ColorTokens.SECONDARY, IconCache.sp(11), null, null, 0L, null, null, IconCache.sp(18), 0, false, 0, 0, null, composer20, 3078, 6, 130034);
                } else {
                    composer20.skipCurrentGroup();
                }
                return unit;
            case 20:
                ResetPage resetPage8 = (ResetPage) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                resetPage8.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Case 20 shares its label with case 8.
                    TextKt.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                } else {
                    composer21.skipCurrentGroup();
                }
                return unit;
            case 21:
                ResetPage resetPage9 = (ResetPage) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                resetPage9.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Case 21 draws a single plain text label.
                    TextKt.text("\u53d1\u8868\u8bc4\u8bba", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipCurrentGroup();
                }
                return unit;
            case 22:
                ComposeScope composeScope12 = (ComposeScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                composeScope12.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Case 22 matches case 0 in shape, differing only in the message.
                    BoxLayout.showText("\u6682\u65f6\u8fd8\u6ca1\u6709\u8bc4\u8bba\uff0c\u6b22\u8fce\u8bf4\u8bf4\u4f60\u7684\u770b\u6cd5\u3002", null, false, null, composer23, 6, 14);
                } else {
                    composer23.skipCurrentGroup();
                }
                return unit;
            case 23:
                ResetPage resetPage10 = (ResetPage) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                resetPage10.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Case 23 draws a single plain text label.
                    TextKt.text("\u53d1\u5e03 \uff0b", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipCurrentGroup();
                }
                return unit;
            case 24:
                // Indices 24 to 28 hand all three arguments unchanged to the private helpers
                // above, which do their own casting and gating.
                return loadingSharesContent(obj, obj2, obj3);
            case 25:
                return placeholderContent(obj, obj2, obj3);
            case 26:
                return loadingRidersContent(obj, obj2, obj3);
            case 27:
                return cancelContent(obj, obj2, obj3);
            case 28:
                return swatchContent(obj, obj2, obj3);
            default:
                // Reached for index 29 and above and for any negative index; it builds a
                // full-width gradient header card with a decorative disc and a text column.
                ComposeScope composeScope13 = (ComposeScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                composeScope13.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // The header is full width, with Dimensions.padding applied using 300.0.
                    Modifier header = Dimensions.padding(Dimensions.fillFraction(Colors.companion, 1.0f), 300.0f);
                    ColorValues[] colorValues = new ColorValues[2];
                    // The gradient list holds two entries: first a fixed color built by
                    // ColorKt.color, then ColorTokens.PRIMARY.
                    long startColor = ColorKt.color(4281678397L);
                    colorValues[0] = new ColorValues(startColor);
                    long endColor = ColorTokens.PRIMARY;
                    colorValues[1] = new ColorValues(endColor);
                    List list = CollectionUtilKt.listOf(colorValues);
                    // LinearGradient receives the list, null, 0L and a fixed long constant; among
                    // the theme tokens, only PRIMARY, the list's second entry, feeds it.
                    Modifier background3 = Box.brushBackground(header, new LinearGradient(list, null, 0L, 9187343241974906880L));
                    BoxMeasurePolicy boxMeasurePolicy3 = BoxKt.boxPolicy(ComposerConstants.TOP_START, false);
                    int i9 = Long.hashCode(composer25.compositeKeyHash);
                    LocalValueMap currentCompositionLocalMap6 = composer25.currentCompositionLocalMap();
                    Modifier materialize6 = ColumnKt.materialize(composer25, background3);
                    LayoutNode2.INSTANCE.getClass();
                    composer25.startNode();
                    if (composer25.inserting) {
                        composer25.insertNode(composeInsertion);
                    } else {
                        composer25.useNode();
                    }
                    ScreenContentLambda screenContentLambda7 = ComposerConstants.SET_FIRST;
                    ComposeUtils.setValue(screenContentLambda7, composer25, boxMeasurePolicy3);
                    ScreenContentLambda screenContentLambda8 = ComposerConstants.SET_SECOND;
                    ComposeUtils.setValue(screenContentLambda8, composer25, currentCompositionLocalMap6);
                    Integer keyHash4 = i9;
                    IntSetterKey intSetterKey3 = ComposerConstants.SET_HASH;
                    ComposeUtils.setValue(intSetterKey3, composer25, keyHash4);
                    ComposeUtils.finishKeyHash(composer25);
                    ScreenContentLambda screenContentLambda9 = ComposerConstants.SET_THIRD;
                    ComposeUtils.setValue(screenContentLambda9, composer25, materialize6);
                    ComposerConstants alignOptions = ComposerConstants.INSTANCE;
                    // The decorative box is 230 wide and aligned with COLUMN_V_ALIGN, and it is
                    // added as the first child, before the text column.
                    Modifier circle2 = alignOptions.align(Dimensions.width(Colors.companion, 230.0f), ComposerConstants.COLUMN_V_ALIGN);
                    long defaultColor3 = ColorValues.DEFAULT_COLOR;
                    // It is filled with DEFAULT_COLOR at alpha 0.04, uses Shapes.UNSPECIFIED as
                    // its shape, and has no content of its own.
                    BoxKt.Box(Box.background(circle2, ColorValues.withAlpha(0.04f, defaultColor3), Shapes.UNSPECIFIED), composer25, 0);
                    // The text column is aligned with COLUMN_H_ALIGN and padded by 22 on all
                    // sides.
                    Modifier contentModifier = Paddings.all(alignOptions.align(Colors.companion, ComposerConstants.COLUMN_H_ALIGN), 22.0f);
                    ColumnMeasurePolicy columnMeasurePolicy3 = ColumnLayouts.columnPolicy(new ClickableOptions(10.0f, true, new CoroutineGuard(2)), ComposerConstants.ANIMATION_SPEC, composer25, 6);
                    int i10 = Long.hashCode(composer25.compositeKeyHash);
                    LocalValueMap currentCompositionLocalMap7 = composer25.currentCompositionLocalMap();
                    Modifier materialize7 = ColumnKt.materialize(composer25, contentModifier);
                    composer25.startNode();
                    if (composer25.inserting) {
                        composer25.insertNode(composeInsertion);
                    } else {
                        composer25.useNode();
                    }
                    ComposeUtils.setValue(screenContentLambda7, composer25, columnMeasurePolicy3);
                    ComposeUtils.setValue(screenContentLambda8, composer25, currentCompositionLocalMap7);
                    ComposeHelper.setKeyHash(i10, composer25, intSetterKey3, composer25);
                    ComposeUtils.setValue(screenContentLambda9, composer25, materialize7);
                    // The label is fixed ASCII text in ColorTokens.SURFACE, laid out like the
                    // label in case 5.
                    BoxLayout.showLabel("VELORA DEVICE", ColorTokens.SURFACE, composer25, 6, 0);
                    // The title uses headlineLarge, where case 5 uses headlineMedium, and
                    // DEFAULT_COLOR at full strength.
                    TextKt.text("\u8fde\u63a5\u4f60\u7684\u529f\u7387\uff0c\n\u770b\u89c1\u6bcf\u4e00\u6b21\u8f93\u51fa", null, defaultColor3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer25.consume(AppLocals.TYPOGRAPHY)).headlineLarge, composer25, 390, 0, 65530);
                    // The subtitle uses alpha 0.7, slightly stronger than the 0.68 used in case 5.
                    TextKt.text("\u652f\u6301 BP03 \u626b\u63cf\u3001\u5b9e\u65f6\u529f\u7387\u3001\u6821\u51c6\u548c\u8bbe\u5907\u8bbe\u7f6e\u3002", null, ColorValues.withAlpha(0.7f, defaultColor3), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 390, 0, 131066);
                    // Closes the column and then the header box, matching the two startNode calls
                    // in this branch.
                    composer25.end(true);
                    composer25.end(true);
                } else {
                    composer25.skipCurrentGroup();
                }
                return unit;
        }
    }
}
