/*
 * Renders one of four composable sections for a device screen from one DeviceState, with the
 * integer fixed at construction choosing the section. The composer and change flags arrive as
 * untyped Object arguments of invoke and are cast, and each branch either skips its whole group or
 * emits text and layout nodes straight into that composer. The two card branches build every node
 * by hand in a fixed sequence: remember a layout policy, read the key hash, locals and
 * materialized modifier, start a node, create or reuse it, set its properties, emit children and
 * close it with endGroup(true). Every branch returns Unit.INSTANCE.
 */
package unnamed;

// mode 0: heading text, 1: optional title, 2: device info card, other: pedal balance card
public final class DevicePanelContent implements Function2 {
    /**
     * Any value other than 0, 1 or 2 falls into the default branch, so a negative or larger value
     * still draws the balance card.
     */
    public final int mode;
    /**
     * The only data source for all branches; each branch reads it only on its non-skipped path, so
     * a null value throws NullPointerException there.
     */
    public final DeviceState info;

    public DevicePanelContent(DeviceState info, int mode) {
        this.mode = mode;
        this.info = info;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // Shared factory argument for every createNode call in the two card branches.
        ComposeInsertion insertion = NodeFactories.DEFAULT_INSERTION;
        EmptyModifier emptyModifier = EmptyModifier.instance;
        Unit unit = Unit.INSTANCE;
        DeviceState info = this.info;
        switch (mode) {
            case 0: {
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of changed is passed along with whether the low two bits differ from 2:
                // for changed = 2 the second argument is false, and for changed = 0 or 3 it is
                // true. When shouldExecute returns false, nothing is emitted and the composer is
                // moved past the group instead.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    ResponseCloser.text(info.heading, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return unit;
            }
            case 1: {
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip check as the heading branch.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    String title = info.title;
                    String text = title;
                    // A null title is shown as an empty string, so the text call gets a non-null
                    // value.
                    if (title == null) {
                        text = "";
                    }

                    ResponseCloser.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }

                return unit;
            }
            case 2: {
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip check as the heading branch.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembered column policy for the info card; it differs from the balance
                    // card's only in the 8.0F value, where that card passes 10.0F.
                    ColumnPolicy columnPolicy = ColumnPolicies.rememberComposable(new ClickableOptions(8.0F, true, new CoroutineErrors(2)), ComposerConstants.LAMBDA, composer, 6);
                    // Long.hashCode XORs the key's high and low 32 bits, so a key of 0x100000002
                    // gives 1 ^ 2 = 3; this int is stored on the node below.
                    int keyHash = Long.hashCode(composer.key);
                    // Locals and the modifier are captured before startNode, so they reflect the
                    // composition state outside the new node.
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ModifierMaterializer.composedModifier(composer, emptyModifier);
                    // Dereferences LayoutNode2.snapshot, so a null value there throws
                    // NullPointerException before any node is started.
                    LayoutNode2.snapshot.getClass();
                    composer.startNode();
                    // A new node is created from the shared factory only while the composer is
                    // inserting; otherwise the previous composition's node is reused and the
                    // setters below update it.
                    if (composer.inserting) {
                        composer.createNode(insertion);
                    } else {
                        composer.useNode();
                    }

                    // Every node in this class sets its properties in the same order: layout
                    // policy, locals, key hash, then modifier.
                    ComposeUtils.set(ComposerConstants.LAYOUT, composer, columnPolicy);
                    ComposeUtils.set(ComposerConstants.LOCALS, composer, locals);
                    Integer hashBox = keyHash;
                    ComposeUtils.set(ComposerConstants.HASH, composer, hashBox);
                    ComposeUtils.endNode(composer);
                    ComposeUtils.set(ComposerConstants.MODIFIER, composer, modifier);
                    // The card title takes the titleMedium style read from the typography local at
                    // this point in composition.
                    ResponseCloser.text("\u8bbe\u5907\u4fe1\u606f", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(AppLocals.typography)).titleMedium, composer, 6, 0, 65534);
                    // This row's value is a fixed literal; the remaining rows read device fields
                    // from info.
                    LayoutResult.infoRow("\u5546\u54c1\u578b\u53f7", "BP03", composer, 6 | 48);
                    LayoutResult.infoRow("\u8f6f\u4ef6\u7248\u672c", info.softwareVersion, composer, 6);
                    LayoutResult.infoRow("\u786c\u4ef6\u7248\u672c", info.hardwareVersion, composer, 6);
                    LayoutResult.infoRow("ANT ID", info.antId, composer, 6);
                    Number battery = info.battery;
                    String batteryText;
                    // Battery is a nullable Number: a present value is truncated by intValue and
                    // suffixed with "%" (87.6 becomes "87%"), and a missing one shows "--".
                    if (battery != null) {
                        batteryText = battery.intValue() + "%";
                    } else {
                        batteryText = "--";
                    }

                    LayoutResult.infoRow("\u7535\u91cf", batteryText, composer, 6);
                    // Closes the card column; without it the caller's following siblings would be
                    // emitted inside this card.
                    composer.endGroup(true);
                }

                return unit;
            }
            default: {
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip check as the heading branch.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer column of the balance card, holding in order a header row, a values
                    // row and then two small text lines.
                    ColumnPolicy columnPolicy = ColumnPolicies.rememberComposable(new ClickableOptions(10.0F, true, new CoroutineErrors(2)), ComposerConstants.LAMBDA, composer, 6);
                    int keyHash = Long.hashCode(composer.key);
                    LocalsMap locals = composer.currentLocals();
                    Modifier modifier = ModifierMaterializer.composedModifier(composer, emptyModifier);
                    LayoutNode2.snapshot.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(insertion);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils.set(ComposerConstants.LAYOUT, composer, columnPolicy);
                    ComposeUtils.set(ComposerConstants.LOCALS, composer, locals);
                    Integer hashBox = keyHash;
                    ComposeUtils.set(ComposerConstants.HASH, composer, hashBox);
                    ComposeUtils.endNode(composer);
                    ComposeUtils.set(ComposerConstants.MODIFIER, composer, modifier);

                    // header row
                    RowArrangement rowStart = JsonFields.START;
                    // rowStart and rowAlignment are reused for both rows, so the header and values
                    // rows are arranged identically.
                    VerticalAlignment rowAlignment = ComposerConstants.TEXT_STYLE;
                    RowPolicy headerPolicy = RememberPainter.remember(rowStart, rowAlignment, composer, 0);
                    int headerHash = Long.hashCode(composer.key);
                    LocalsMap headerLocals = composer.currentLocals();
                    Modifier headerModifier = ModifierMaterializer.composedModifier(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(insertion);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils.set(ComposerConstants.LAYOUT, composer, headerPolicy);
                    ComposeUtils.set(ComposerConstants.LOCALS, composer, headerLocals);
                    // Row and column nodes inside the card store their key hash through
                    // ComposeHelper.setKeyed instead of the boxed ComposeUtils.set used on the
                    // outer column.
                    ComposeHelper.setKeyed(headerHash, composer, ComposerConstants.HASH, composer);
                    ComposeUtils.set(ComposerConstants.MODIFIER, composer, headerModifier);
                    LocalKey typographyLocal = AppLocals.typography;
                    UserInfo titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
                    WeightModifiers weights = WeightModifiers.weights;
                    // Only this label gets a weight, 1.0F; the muted label after it is unweighted.
                    ResponseCloser.text("\u8e29\u8e0f\u5e73\u8861", weights.weight(emptyModifier, 1.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
                    long mutedColor = ColorTokens.mutedColor;
                    ResponseCloser.text("\u5b9e\u65f6\u6d4b\u91cf", null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // Ends the header row, so the values row is opened as its sibling inside the
                    // outer column.
                    composer.endGroup(true);

                    // left / right values row
                    RowPolicy valuesPolicy = RememberPainter.remember(rowStart, rowAlignment, composer, 0);
                    int valuesHash = Long.hashCode(composer.key);
                    LocalsMap valuesLocals = composer.currentLocals();
                    Modifier valuesModifier = ModifierMaterializer.composedModifier(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(insertion);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils.set(ComposerConstants.LAYOUT, composer, valuesPolicy);
                    ComposeUtils.set(ComposerConstants.LOCALS, composer, valuesLocals);
                    ComposeHelper.setKeyed(valuesHash, composer, ComposerConstants.HASH, composer);
                    ComposeUtils.set(ComposerConstants.MODIFIER, composer, valuesModifier);
                    // Both side columns get weight 1.0F, so with equal weights they take equal
                    // shares of the row.
                    Modifier leftWeight = weights.weight(emptyModifier, 1.0F);
                    HorizontalAlignment centerAlignment = ComposerConstants.ALIGNMENT;
                    VerticalArrangement columnTop = JsonFields.columnTop;
                    // Both side columns share columnTop and centerAlignment and differ only in
                    // their text.
                    ColumnPolicy leftPolicy = ColumnPolicies.rememberComposable(columnTop, centerAlignment, composer, 48);
                    int leftHash = Long.hashCode(composer.key);
                    LocalsMap leftLocals = composer.currentLocals();
                    Modifier leftModifier = ModifierMaterializer.composedModifier(composer, leftWeight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(insertion);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils.set(ComposerConstants.LAYOUT, composer, leftPolicy);
                    ComposeUtils.set(ComposerConstants.LOCALS, composer, leftLocals);
                    ComposeHelper.setKeyed(leftHash, composer, ComposerConstants.HASH, composer);
                    ComposeUtils.set(ComposerConstants.MODIFIER, composer, leftModifier);
                    ResponseCloser.text("\u5de6", null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // Same conversion as the battery: leftPercent 48.9 shows "48%", and null shows
                    // "--".
                    Number leftPercent = info.leftPercent;
                    String leftText;
                    if (leftPercent != null) {
                        leftText = leftPercent.intValue() + "%";
                    } else {
                        leftText = "--";
                    }

                    // The value uses headlineMedium from the same typography local as the header
                    // title.
                    ResponseCloser.text(leftText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).headlineMedium, composer, 0, 0, 65534);
                    // Closes only the left column; the values row stays open so the right column
                    // becomes its sibling.
                    composer.endGroup(true);
                    Modifier rightWeight = weights.weight(emptyModifier, 1.0F);
                    ColumnPolicy rightPolicy = ColumnPolicies.rememberComposable(columnTop, centerAlignment, composer, 48);
                    int rightHash = Long.hashCode(composer.key);
                    LocalsMap rightLocals = composer.currentLocals();
                    Modifier rightModifier = ModifierMaterializer.composedModifier(composer, rightWeight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(insertion);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtils.set(ComposerConstants.LAYOUT, composer, rightPolicy);
                    ComposeUtils.set(ComposerConstants.LOCALS, composer, rightLocals);
                    ComposeHelper.setKeyed(rightHash, composer, ComposerConstants.HASH, composer);
                    ComposeUtils.set(ComposerConstants.MODIFIER, composer, rightModifier);
                    ResponseCloser.text("\u53f3", null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // Converted the same way as the left side.
                    Number rightPercent = info.rightPercent;
                    String rightText;
                    if (rightPercent != null) {
                        rightText = rightPercent.intValue() + "%";
                    } else {
                        rightText = "--";
                    }

                    ResponseCloser.text(rightText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).headlineMedium, composer, 0, 0, 65534);
                    // Closes the right column, and the next endGroup closes the values row; both
                    // calls must stay paired with their startNode calls, or the text lines below
                    // would land inside the row.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // The smoothness line is built by formatPair from the label prefix,
                    // smoothnessL, smoothnessR and the " / R" fragment, and drawn in the muted
                    // color at size IconCache.toSp(12).
                    ResponseCloser.text(ComposeHelper.formatPair("\u5e73\u987a\u5ea6 L", info.smoothnessL, info.smoothnessR, " / R"), null, mutedColor, IconCache.toSp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Built the same way from torqueGainL and torqueGainR.
                    ResponseCloser.text(ComposeHelper.formatPair("\u626d\u77e9\u6548\u76ca L", info.torqueGainL, info.torqueGainR, " / R"), null, mutedColor, IconCache.toSp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the outer card column; the branch then has five startNode calls
                    // (outer column, two rows, two side columns) matched by five endGroup(true)
                    // calls.
                    composer.endGroup(true);
                }

                return unit;
            }
        }
    }
}
