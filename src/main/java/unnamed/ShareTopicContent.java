/*
 * Composes a share-topic form inside an outer column. The form has a bold title with two tag
 * chips, then a product picker row when the tag is "product" or a hint box otherwise, then a body
 * text field, then an image grid. All form state lives in the ValueHolders passed in, and each
 * click or edit handler is cached with rememberedValue so it is rebuilt only when its guard sees a
 * change. Every layout node follows the same order: measure policy, key hash, local map and
 * modifier are prepared, startNode runs, the node is created or reused, the four properties are
 * set, and a matching endGroup(true) closes it.
 */
package unnamed;

import java.util.List;

public final class ShareTopicContent implements BiAction {
    /**
     * Tag string compared with "training" and "product" to mark the chips and to choose between
     * the product section and the hint.
     */
    public final ValueHolder selectedTag;
    public final ShareViewModel viewModel;
    /**
     * Passed only to the product picker row's click action.
     */
    public final ValueHolder selectedImages;
    /**
     * Label shown in the product picker row, weighted to fill the space before the arrow icon.
     */
    public final String linkText;
    /**
     * Body text shown in the outlined field, and also handed to one of the field's extra content
     * renderers.
     */
    public final ValueHolder contentText;
    /**
     * Wrapped into the image grid's pick action. A different instance causes that action to be
     * rebuilt.
     */
    public final Launcher imageCallbacks;
    /**
     * Current image list shown in the grid; the grid's change callback is a StateSetter on this
     * holder.
     */
    public final ValueHolder imageList;

    public ShareTopicContent(ValueHolder valueHolder, ShareViewModel viewModel, ValueHolder valueHolder2, String str, ValueHolder valueHolder3, Launcher launcher, ValueHolder valueHolder4) {
        this.selectedTag = valueHolder;
        this.viewModel = viewModel;
        this.selectedImages = valueHolder2;
        this.linkText = str;
        this.contentText = valueHolder3;
        this.imageCallbacks = launcher;
        this.imageList = valueHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer and obj2 the change flags. The method always returns
        // UnitValue.instance.
        UiComposer composer = (UiComposer) obj;
        int integer = (Integer) obj2;
        HorizontalArrangement startArrangement = JsonFields.start;
        VerticalAlignment centerVertically = ComposerConstants.centerVertically;
        // shouldExecute receives bit 0 of the flags and whether the low two bits differ from 2.
        // For example, flags 2 pass 0 and false, so the composer may skip to the group end; flags
        // 3 pass 1 and true.
        if (composer.shouldExecute(integer & 1, (integer & 3) != 2)) {
            // Outer column: children start-aligned and spaced 20 apart.
            SpacedArrangement outerSpacing = JsonFields.spacedBy(20.0F);
            HorizontalAlignment startAlignment = ComposerConstants.start;
            ColumnPolicy outerPolicy = ColumnPolicies.measurePolicy(outerSpacing, startAlignment, composer, 6);
            // These values are read before startNode and written into the node right after it is
            // created or reused.
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocalMap();
            Colors base = Colors.base;
            UiModifier outerModifier = ModifierMaterializer.materialize(composer, base);
            NodeCompanion.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            // On first composition a node is created; on recomposition the existing node is
            // reused, and the same property setters run on it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ScreenContentLambda setMeasurePolicy = ComposerConstants.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, outerPolicy);
            ScreenContentLambda setLocalMap = ComposerConstants.setLocalMap;
            ComposeUtils.set(setLocalMap, composer, outerLocals);
            Integer keyHash = outerKeyHash;
            IntSetterKey setKeyHash = ComposerConstants.setKeyHash;
            ComposeUtils.set(setKeyHash, composer, keyHash);
            ComposeUtils.applyNode(composer);
            ScreenContentLambda setModifier = ComposerConstants.setModifier;
            ComposeUtils.set(setModifier, composer, outerModifier);
            // Header column holding the title and the tag row, spaced 10 apart.
            ColumnPolicy headerPolicy = ColumnPolicies.measurePolicy(JsonFields.spacedBy(10.0F), startAlignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerModifier = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, headerPolicy);
            ComposeUtils.set(setLocalMap, composer, headerLocals);
            ComposeHelper.updateKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeUtils.set(setModifier, composer, headerModifier);
            FontWeight bold = TextWeights.bold;
            ResponseCloser.text("分享主题", null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    196614, 0, 131038);
            // Tag row: two chips spaced 8 apart, each with weight 1, so they split the width
            // equally.
            RowPolicy tagRowPolicy = RememberPainter.rowMeasurePolicy(JsonFields.spacedBy(8.0F), ComposerConstants.top, composer, 6);
            int tagRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap tagRowLocals = composer.currentLocalMap();
            UiModifier tagRowModifier = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, tagRowPolicy);
            ComposeUtils.set(setLocalMap, composer, tagRowLocals);
            ComposeHelper.updateKeyHash(tagRowKeyHash, composer, setKeyHash, composer);
            ComposeUtils.set(setModifier, composer, tagRowModifier);
            ValueHolder currentValueAction = this.selectedTag;
            boolean trainingSelected = CollectionUtilKt.areEqual((String) currentValueAction.getValue(), "training");
            WeightScope weightScope = WeightScope.instance;
            UiModifier trainingModifier = weightScope.weight(base, 1.0F);
            // The chip's action is rebuilt when the selectedTag holder changes, or on first use
            // when rememberedValue returns the empty marker.
            boolean z = composer.changed(currentValueAction);
            Object trainingAction = composer.rememberedValue();
            AlphabetSource empty = EmptyMarker.empty;
            if (z || trainingAction == empty) {
                // Mode 0 serves the first chip and mode 1 the second; both act on the same holder.
                trainingAction = new ShareStateAction(currentValueAction, 0);
                composer.updateRememberedValue(trainingAction);
            }
            SocialUiKt.tagChip("训练分享", trainingSelected, trainingModifier, (Action) trainingAction, composer, 6);
            boolean productSelected = CollectionUtilKt.areEqual((String) currentValueAction.getValue(), "product");
            UiModifier productModifier = weightScope.weight(base, 1.0F);
            boolean z2 = composer.changed(currentValueAction);
            Object productAction = composer.rememberedValue();
            if (z2 || productAction == empty) {
                productAction = new ShareStateAction(currentValueAction, 1);
                composer.updateRememberedValue(productAction);
            }
            SocialUiKt.tagChip("赞美/吐槽", productSelected, productModifier, (Action) productAction, composer, 6);
            // Closes the tag row and then the header column, in reverse order of their starts.
            composer.endGroup(true);
            composer.endGroup(true);
            // The section below follows the tag value. Each branch uses its own replace-group key,
            // so switching tags swaps the section instead of updating it in place.
            boolean productTag = CollectionUtilKt.areEqual((String) currentValueAction.getValue(), "product");
            ShareViewModel viewModel = this.viewModel;
            if (productTag) {
                composer.startReplaceGroup(1153167945);
                ColumnPolicy productPolicy = ColumnPolicies.measurePolicy(JsonFields.spacedBy(10.0F), startAlignment, composer, 6);
                int productKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap productLocals = composer.currentLocalMap();
                UiModifier productColumnModifier = ModifierMaterializer.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, productPolicy);
                ComposeUtils.set(setLocalMap, composer, productLocals);
                ComposeHelper.updateKeyHash(productKeyHash, composer, setKeyHash, composer);
                ComposeUtils.set(setModifier, composer, productColumnModifier);
                // Section label drawn bold at 12 sp in a fixed ARGB color.
                ResponseCloser.text("关联产品（必选）", null, ColorValues.argb(4283257171L), IconCache.sp(12), null, bold,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                // Full-width frame clipped and bordered with 10-radius rounded corners in the
                // outline color.
                UiModifier pickerFrame = Borders.border(CoroutineBuilderKt.clip(Dimensions.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(10.0F)), 1.0F, ColorTokens.outline, RoundedShapes.rounded(10.0F));
                // The picker row is clickable only when the view model offers at least one product
                // option.
                boolean productsAvailable = !viewModel.productOptions().isEmpty();
                Object pickerAction = composer.rememberedValue();
                // The picker action has no changed() guard, so it is created once and kept across
                // recompositions.
                if (pickerAction == empty) {
                    pickerAction = new ShareStateAction(this.selectedImages, 2);
                    composer.updateRememberedValue(pickerAction);
                }
                UiModifier pickerModifier = ListUtilKt.padding(Clickables.clickable(14, (Action) pickerAction, pickerFrame, null, productsAvailable), 14.0F, 14.0F);
                // Row centered vertically: weighted label first, arrow icon last.
                RowPolicy pickerPolicy = RememberPainter.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int pickerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap pickerLocals = composer.currentLocalMap();
                UiModifier pickerRowModifier = ModifierMaterializer.materialize(composer, pickerModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, pickerPolicy);
                ComposeUtils.set(setLocalMap, composer, pickerLocals);
                ComposeHelper.updateKeyHash(pickerKeyHash, composer, setKeyHash, composer);
                ComposeUtils.set(setModifier, composer, pickerRowModifier);
                UiModifier linkModifier = weightScope.weight(base, 1.0F);
                ResponseCloser.text(this.linkText, linkModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120828);
                VectorAsset arrowIcon = ComposeUtils.arrowIcon();
                int iconSize = IconMetrics.size;
                IconRenderer.icon(arrowIcon, "选择关联产品", null, ColorTokens.muted, composer, 0, 4);
                // endGroup(true) closes each node opened with startNode; endGroup(false) closes
                // the replace group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1154330352);
                // Hint box: full width, clipped to radius 8, on the surface color. A 4-wide,
                // 62-tall accent bar precedes the hint text.
                UiModifier hintShape = CoroutineBuilderKt.clip(Dimensions.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(8.0F));
                long surface = ColorTokens.surface;
                UiShape rectangle = ResponseCloser.rectangle;
                UiModifier hintModifier = Backgrounds.background(hintShape, surface, rectangle);
                RowPolicy hintPolicy = RememberPainter.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int hintKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap hintLocals = composer.currentLocalMap();
                UiModifier hintRowModifier = ModifierMaterializer.materialize(composer, hintModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, hintPolicy);
                ComposeUtils.set(setLocalMap, composer, hintLocals);
                ComposeHelper.updateKeyHash(hintKeyHash, composer, setKeyHash, composer);
                ComposeUtils.set(setModifier, composer, hintRowModifier);
                Spacers.box(Backgrounds.background(Dimensions.height(Dimensions.width(base, 4.0F), 62.0F), ColorTokens.accent, rectangle), composer, 0);
                ResponseCloser.text("训练分享无需关联产品，适合记录训练心得、骑行经验和日常动态。",
                        ListUtilKt.padding(base, 12.0F, 11.0F), ColorTokens.muted, IconCache.sp(12), null, null, 0L, null, null, IconCache.sp(19), 0, false, 0, 0,
                        null, composer, 3126, 6, 130032);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Body column: a bold label, then the full-width outlined text field.
            ColumnPolicy bodyPolicy = ColumnPolicies.measurePolicy(JsonFields.spacedBy(10.0F), startAlignment, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bodyLocals = composer.currentLocalMap();
            UiModifier bodyModifier = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, bodyPolicy);
            ComposeUtils.set(setLocalMap, composer, bodyLocals);
            ComposeHelper.updateKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            ComposeUtils.set(setModifier, composer, bodyModifier);
            ResponseCloser.text("正文", null, ColorValues.argb(4283257171L), IconCache.sp(12), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 200070, 0, 131026);
            ValueHolder valueHolder2 = this.contentText;
            String text = (String) valueHolder2.getValue();
            UiModifier modifier = Dimensions.fillMaxWidth(base, 1.0F);
            // The text-change handler is a StateSetter on contentText in mode 8, created once.
            Object textChange = composer.rememberedValue();
            if (textChange == empty) {
                textChange = new StateSetter(valueHolder2, 8);
                composer.updateRememberedValue(textChange);
            }
            // Two remembered lambdas draw extra field content, one from selectedTag and one from
            // contentText; the numeric keys tell the two apart.
            TextFields.outlined(text, (Feature) textChange, modifier, false, null, null, ComposeLambdas.remember(1562346073, new ContentRenderer(currentValueAction, 7), composer),
                    ComposeLambdas.remember(699516331, new ContentRenderer(valueHolder2, 8), composer), false, null, null, null, false, 12, 6, null, null, composer, 12583344,
                    905970048, 7597944);
            // Closes the body column.
            composer.endGroup(true);
            // Images column: a bold heading, then the grid.
            ColumnPolicy imagesPolicy = ColumnPolicies.measurePolicy(JsonFields.spacedBy(10.0F), startAlignment, composer, 6);
            int imagesKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap imagesLocals = composer.currentLocalMap();
            UiModifier imagesModifier = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, imagesPolicy);
            ComposeUtils.set(setLocalMap, composer, imagesLocals);
            ComposeHelper.updateKeyHash(imagesKeyHash, composer, setKeyHash, composer);
            ComposeUtils.set(setModifier, composer, imagesModifier);
            ResponseCloser.text("图片（最多 4 张）", null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 196614, 0, 131038);
            ValueHolder imageList = this.imageList;
            List images = (List) imageList.getValue();
            // The grid is enabled only while the view model is not busy.
            boolean enabled = !viewModel.isBusy();
            Launcher launcher = this.imageCallbacks;
            // changedInstance compares by identity, so only a different launcher object rebuilds
            // the pick action.
            boolean launcherChanged = composer.changedInstance(launcher);
            Object pickAction = composer.rememberedValue();
            if (launcherChanged || pickAction == empty) {
                pickAction = new ActionRunner(launcher, 2);
                composer.updateRememberedValue(pickAction);
            }
            Action pick = (Action) pickAction;
            Object imagesChange = composer.rememberedValue();
            // The image-list setter has no change guard, so it is created once.
            if (imagesChange == empty) {
                imagesChange = new StateSetter(imageList, 4);
                composer.updateRememberedValue(imagesChange);
            }
            SocialUiKt.imageGrid(images, enabled, pick, (Feature) imagesChange, composer, 3072);
            // Closes the images column and then the outer column opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When composition is skipped, the existing nodes stay as they are.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
