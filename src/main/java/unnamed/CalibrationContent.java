/*
 * Draws one of two settings cards, chosen by `mode`: mode 0 is a zero-point calibration card with
 * a heading, a hint and an action button, and any other mode is a transport-mode card with an icon
 * row, a hint and a button. Both branches follow the same composer protocol. They first ask the
 * composer whether the group must run and otherwise skip to the group end. Then they open a
 * reusable node, create or reuse it, apply measure policy, locals, key hash and modifier, emit the
 * children and close the node. Each button's enabled state comes from the `DeviceState` flags, and
 * its click handler is remembered in a composer slot so it survives recompositions.
 */
package unnamed;

public final class CalibrationContent implements BiCallback {
    public final int mode;
    public final DeviceState state;
    public final ValueHolder viewModel;

    public CalibrationContent(DeviceState state, ValueHolder viewModel, int mode) {
        this.mode = mode;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // All shared values are read into locals once, before the switch, so both branches use the
        // same unit result, empty marker, node constructor, view model and state.
        int mode = this.mode;
        VoidResult unit = VoidResult.INSTANCE;
        AlphabetSource emptyMarker = EmptyMarker.INSTANCE;
        ComposeInsertion insertion = TreeNode.CONSTRUCTOR;
        ValueHolder viewModel = this.viewModel;
        DeviceState state = this.state;
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) param1;
                int changedFlags = (Integer) param2;
                // When the low two bits of the flags equal 2 this is false; otherwise it is true.
                // For example, flags 6 (binary 110) give 6 & 3 = 2, so false, and flags 5 give 1,
                // so true. `shouldExecute` combines this with bit 0 to decide whether the body
                // runs.
                boolean shouldInvalidate = (changedFlags & 3) != 2;
                if (composer.shouldExecute(changedFlags & 1, shouldInvalidate)) {
                    BoxSpec layoutSpec = new BoxSpec(10.0F, true, new CoroutineGuard(2));
                    Layout2 measurePolicy = ColumnPolicies.measurePolicy(layoutSpec, ComposerConstants.ALIGN_START, composer, 6);
                    // The composer's long compound key hash is folded to an int here and stored on
                    // the node through `SET_KEY_HASH` below.
                    int scopeHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localProvider = composer.currentLocals();
                    ModifierRoot baseModifier = ModifierRoot.EMPTY;
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, baseModifier);
                    // `startReusableNode` opens the column node and is balanced by `endNode(true)`
                    // after the button. Dropping either call leaves the composer's node nesting
                    // unbalanced.
                    composer.startReusableNode();
                    // While the composer is inserting, a new node is built with the `TreeNode`
                    // constructor. On later passes the existing node at this position is reused
                    // instead.
                    if (composer.inserting) {
                        composer.createNode(insertion);
                    } else {
                        composer.useNode();
                    }
                    // The node setters run in a fixed order: measure policy, locals, key hash,
                    // pending updates, then modifier. The transport-mode branch uses the same
                    // order.
                    ComposeUtils.update(ComposerConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUtils.update(ComposerConstants.SET_LOCALS, composer, localProvider);
                    Integer scopeHashValue = scopeHash;
                    ComposeUtils.update(ComposerConstants.SET_KEY_HASH, composer, scopeHashValue);
                    ComposeUtils.applyPending(composer);
                    ComposeUtils.update(ComposerConstants.SET_MODIFIER, composer, columnModifier);
                    // The heading style is read from the `AppLocals.typography` composition local,
                    // so it follows whatever typography is provided above this card.
                    TextComposables.text("零点校准", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(AppLocals.typography)).heading, composer, 6, 0, 65534);
                    TextComposables.text("车辆保持静止并确保踏板无负载后执行。",
                            null, ColorTokens.SECONDARY_TEXT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // While `busy` is true the button label changes to the in-progress text and
                    // the button is disabled.
                    boolean isBusy = state.busy;
                    String buttonText = isBusy ? "设备操作中…" : "开始校准";
                    // The button is enabled only when all three conditions hold: ready, not busy
                    // and not blocked. For example, ready=true, busy=false, blocked=true gives
                    // false.
                    boolean isEnabled = state.ready && !isBusy && !state.blocked;
                    UiModifier fillModifier = Dimensions.fillWidth(baseModifier, 1.0F);
                    // On the first composition at this slot `rememberedValue` returns the empty
                    // marker. At that point a `HolderAction(viewModel, 23)` is created and stored.
                    // Later recompositions get the stored action back, so it keeps the view model
                    // captured on that first pass.
                    Object clickHandler = composer.rememberedValue();
                    boolean needsInit = clickHandler == emptyMarker;
                    if (needsInit) {
                        HolderAction clickListener = new HolderAction(viewModel, 23);
                        composer.updateRememberedValue(clickListener);
                        clickHandler = clickListener;
                    }
                    BoxLayout.actionButton(buttonText, isEnabled, fillModifier, (Action) clickHandler, composer, 3456, 0);
                    // This closes the column opened by `startReusableNode` above, after all three
                    // children have been emitted.
                    composer.endNode(true);
                } else {
                    // The skip path leaves every child of this group as it was last composed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every mode other than 0 lands here and draws the transport-mode card.
            default: {
                UiComposer nestedComposer = (UiComposer) param1;
                int nestedChangedFlags = (Integer) param2;
                boolean nestedShouldInvalidate = (nestedChangedFlags & 3) != 2;
                if (nestedComposer.shouldExecute(nestedChangedFlags & 1, nestedShouldInvalidate)) {
                    // Same column setup as mode 0 but with 8.0F instead of 10.0F in the `BoxSpec`.
                    // This column then holds an inner row, a hint and a button.
                    BoxSpec layoutSpec = new BoxSpec(8.0F, true, new CoroutineGuard(2));
                    Layout2 measurePolicy = ColumnPolicies.measurePolicy(layoutSpec, ComposerConstants.ALIGN_START, nestedComposer, 6);
                    int scopeHash = Long.hashCode(nestedComposer.compoundKeyHash);
                    LocalsMap localProvider = nestedComposer.currentLocals();
                    ModifierRoot baseModifier = ModifierRoot.EMPTY;
                    UiModifier columnModifier = ModifierMaterializer.materialize(nestedComposer, baseModifier);
                    nestedComposer.startReusableNode();
                    if (nestedComposer.inserting) {
                        nestedComposer.createNode(insertion);
                    } else {
                        nestedComposer.useNode();
                    }
                    NodeSetter measurePolicySetter = ComposerConstants.SET_MEASURE_POLICY;
                    ComposeUtils.update(measurePolicySetter, nestedComposer, measurePolicy);
                    NodeSetter localsSetter = ComposerConstants.SET_LOCALS;
                    ComposeUtils.update(localsSetter, nestedComposer, localProvider);
                    Integer scopeHashValue = scopeHash;
                    IntSetterKey keyHashSetter = ComposerConstants.SET_KEY_HASH;
                    ComposeUtils.update(keyHashSetter, nestedComposer, scopeHashValue);
                    ComposeUtils.applyPending(nestedComposer);
                    NodeSetter modifierSetter = ComposerConstants.SET_MODIFIER;
                    ComposeUtils.update(modifierSetter, nestedComposer, columnModifier);
                    VerticalAlignment rowAlignment = ComposerConstants.ALIGN_CENTER_VERTICAL;
                    // The inner row places its children with `JsonFields.START` and the vertically
                    // centred alignment. It opens its own reusable node inside the column, and
                    // that node is closed before the hint text is emitted.
                    RowPolicy rowPolicy = RememberPainter.rowPolicy(JsonFields.START, rowAlignment, nestedComposer, 48);
                    int columnScopeHash = Long.hashCode(nestedComposer.compoundKeyHash);
                    LocalsMap columnLocalProvider = nestedComposer.currentLocals();
                    UiModifier columnModifier2 = ModifierMaterializer.materialize(nestedComposer, baseModifier);
                    nestedComposer.startReusableNode();
                    if (nestedComposer.inserting) {
                        nestedComposer.createNode(insertion);
                    } else {
                        nestedComposer.useNode();
                    }
                    ComposeUtils.update(measurePolicySetter, nestedComposer, rowPolicy);
                    ComposeUtils.update(localsSetter, nestedComposer, columnLocalProvider);
                    // The row's key hash goes through `ComposeHelper.updateCompositeHash` rather
                    // than `ComposeUtils.update`, followed directly by the modifier.
                    ComposeHelper.updateCompositeHash(columnScopeHash, nestedComposer, keyHashSetter, nestedComposer);
                    ComposeUtils.update(modifierSetter, nestedComposer, columnModifier2);
                    // The power icon is built on first use and cached in the static
                    // `ComposeLambdas.powerIcon`. Every later composition reuses that instance
                    // instead of rebuilding the paths.
                    VectorIcon icon = ComposeLambdas.powerIcon;
                    if (icon == null) {
                        // The icon is 24 by 24 with a 24 by 24 viewport, and every path coordinate
                        // below lies inside that square.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PowerSettingsNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultIndex = Defaults2.INITIAL_INDEX;
                        FillBrush fillColor = new FillBrush(ColorValues.DEFAULT);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(1);
                        // First subpath: a closed rectangle from x 11 to 13 and y 3 to 10. Traced:
                        // start at (13,3), move 2 left to (11,3), down to (11,10), 2 right to
                        // (13,10), and back to (13,3).
                        pathBuilder.moveTo(13.0F, 3.0F);
                        pathBuilder.horizontalLineToRelative(-2.0F);
                        pathBuilder.verticalLineTo(10.0F);
                        pathBuilder.horizontalLineToRelative(2.0F);
                        pathBuilder.lineTo(13.0F, 3.0F);
                        pathBuilder.close();
                        // Second subpath: a ring around (12,12) with an opening at the top. Its
                        // inner edge runs from (19,12) to (12,19) with radius 7, and its outer
                        // edge from (3,12) to (12,21) with radius 9, both drawn as cubic curves.
                        pathBuilder.moveTo(17.83F, 5.17F);
                        pathBuilder.lineToRelative(-1.42F, 1.42F);
                        pathBuilder.curveTo(17.99F, 7.86F, 19.0F, 9.81F, 19.0F, 12.0F);
                        pathBuilder.curveToRelative(0.0F, 3.87F, -3.13F, 7.0F, -7.0F, 7.0F);
                        pathBuilder.reflectiveCurveToRelative(-7.0F, -3.13F, -7.0F, -7.0F);
                        pathBuilder.curveToRelative(0.0F, -2.19F, 1.01F, -4.14F, 2.58F, -5.42F);
                        pathBuilder.lineTo(6.17F, 5.17F);
                        pathBuilder.curveTo(4.23F, 6.82F, 3.0F, 9.26F, 3.0F, 12.0F);
                        pathBuilder.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                        pathBuilder.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                        pathBuilder.curveToRelative(0.0F, -2.74F, -1.23F, -5.18F, -3.17F, -6.83F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fillColor);
                        icon = builder.build();
                        ComposeLambdas.powerIcon = icon;
                    }
                    IconView.icon(icon, null, null, ColorTokens.ICON_TINT, nestedComposer, 48, 4);
                    TextComposables.text("运输模式", ListUtilKt.padding(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, ((Typography) nestedComposer.consume(AppLocals.typography)).heading, nestedComposer, 54, 0, 65532);
                    // This closes only the inner row. The column stays open for the hint and the
                    // button and is closed at the end of the branch.
                    nestedComposer.endNode(true); // Inner row
                    TextComposables.text("仅用于长期仓储或发货；退出时需要连接磁吸充电线。",
                            null, ColorTokens.SECONDARY_TEXT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nestedComposer, 6, 0, 131066);
                    // Uses the same ready, not busy and not blocked rule as mode 0. This button
                    // shows the fixed `BUTTON_CONTENT` and has no busy label.
                    boolean canClick = state.ready && !state.busy && !state.blocked;
                    UiModifier fillModifier = Dimensions.fillWidth(baseModifier, 1.0F);
                    // Same remember pattern as mode 0, but the stored action is
                    // `HolderAction(viewModel, 24)`.
                    Object clickListener = nestedComposer.rememberedValue();
                    boolean needsInit = clickListener == emptyMarker;
                    if (needsInit) {
                        HolderAction stateListener = new HolderAction(viewModel, 24);
                        nestedComposer.updateRememberedValue(stateListener);
                        clickListener = stateListener;
                    }
                    IconFactory.button((Action) clickListener, fillModifier, canClick, null, null, null, null, CollectionUtilKt.BUTTON_CONTENT, nestedComposer, 805306422, 504);
                    nestedComposer.endNode(true);
                } else {
                    nestedComposer.skipToGroupEnd();
                }
                // Both branches return the shared `VoidResult` instance, whether they ran or
                // skipped.
                return unit;
            }
        }
    }
}
