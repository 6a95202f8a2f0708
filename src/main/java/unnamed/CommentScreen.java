/*
 * Draws the comment composer sheet inside a column scope. It lays out a scrolling padded column
 * holding a header with a close button, a hint line, a text field, an optional preview of the
 * chosen image, and a toolbar of image, mention and emoji chips with a send button. Below the
 * toolbar it shows either an emoji grid or a friend list, chosen by the string in panelState.
 * Every state holder and dependency comes in through the constructor, is read while composing and
 * is passed to remembered callbacks that change it. Each layout node opened with startNode is
 * later closed with end(true), and each replaceable group is closed with end(false).
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds the state and dependencies that invoke reads on every composition; all fields are final
 * and are only read here. The composer may call invoke many times, so nothing here is built once
 * per instance except through the composer's remembered slots.
 */
public final class CommentScreen implements Function3 {
    public final ScrollState scrollState;
    public final FocusRequester focusRequester;
    /**
     * Holds the TextFieldValue shown in the text field. The emoji cells, the mention list and the
     * send action all receive it, so they can change the text while the sheet stays open.
     */
    public final StateHolder textState;
    /**
     * Used only as a remember key and as a constructor argument for the close and send actions;
     * this class never reads its value.
     */
    public final StateHolder dialogState;
    /**
     * Holds a panel name compared against "mention" and "emoji". Because it holds one string, at
     * most one of the two panels is open at a time; any other value, including null, shows neither
     * panel.
     */
    public final StateHolder panelState;
    public final AccountViewModel viewModel;
    /**
     * Holds the chosen image as a Uri, or null when none is chosen. A non-null value shows the
     * preview row and disables the add-image chip.
     */
    public final StateHolder imageState;
    public final ImagePickerLauncher imagePicker;
    /**
     * Used here only as a remember key and an argument to SubmitAction; the text field's own hint
     * comes from CommentScreenSingletons.PLACEHOLDER.
     */
    public final String placeholder;
    /**
     * Handed to SubmitAction after a cast to FocusState2, so the runtime object must also be of
     * that type or building the send action throws ClassCastException.
     */
    public final SendState sendState;
    /**
     * Passed by identity to SubmitAction; changedInstance is used for it, so the send action is
     * rebuilt only when a different list object arrives, not when the same list is changed in
     * place.
     */
    public final List mentionedFriends;
    /**
     * Feeds the mention panel. An empty list shows a message in place of the lazy list.
     */
    public final List friends;

    public CommentScreen(ScrollState scrollState, FocusRequester focusRequester, StateHolder textState,
            StateHolder dialogState, StateHolder panelState, AccountViewModel viewModel, StateHolder imageState,
            ImagePickerLauncher imagePicker, String placeholder, SendState sendState, List mentionedFriends,
            List friends) {
        this.scrollState = scrollState;
        this.focusRequester = focusRequester;
        this.textState = textState;
        this.dialogState = dialogState;
        this.panelState = panelState;
        this.viewModel = viewModel;
        this.imageState = imageState;
        this.imagePicker = imagePicker;
        this.placeholder = placeholder;
        this.sendState = sendState;
        this.mentionedFriends = mentionedFriends;
        this.friends = friends;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Shape rectangleShape = Prompt.RECTANGLE_SHAPE;
        NodeSetter setModifier = ComposeUi.SET_MODIFIER;
        KeyHashSetter setCompositeKeyHash = ComposeUi.SET_COMPOSITE_KEY_HASH;
        NodeSetter setCompositionLocals = ComposeUi.SET_RESOLVED_COMPOSITION_LOCALS;
        NodeSetter setMeasurePolicy = ComposeUi.SET_MEASURE_POLICY;
        Composer composer = (Composer) composerArg;
        // Change bits for this call, unboxed from the Integer the caller passes; only the two bits
        // tested just below are read.
        int changedFlags = (Integer) changedArg;
        HorizontalArrangement startArrangement = Arrangements.START;
        HorizontalAlignment startAlignment = ComposeUi.START;
        // When the composer reports that nothing needs to run, the else branch calls
        // skipToGroupEnd and the whole tree from the last pass is kept as it is.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Fills the width and adds navigation-bar and IME insets so the keyboard does not
            // cover the fields. The column scrolls through scrollState. The padding is applied
            // after the scroll, so it sits inside the scrolled content.
            Modifier rootModifier = Paddings.paddingWithDefaults(ModifierExtensions.verticalScroll(
                    Paddings.imePadding(Paddings.navigationBarsPadding(Modifiers.fillWidth(modifier, 1.0F))),
                    this.scrollState, true), 18.0F, 0.0F, 18.0F, 16.0F, 2);
            // Spaces the root column's children 12 apart. The header row, hint, text field,
            // preview, toolbar and whichever panel is open all get this gap.
            ColumnMeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ArrangementAlignment(2)), startAlignment, composer, 6);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeKt.materialize(composer, rootModifier);
            // Opens the root column node. It stays open until the end(true) near the end of the
            // method, so every element emitted before then becomes its child.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            // A new node is created on the first composition; later compositions reuse the node
            // already in the slot table.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set in the same order
            // for every node in this method.
            Updaters.set(setMeasurePolicy, composer, rootPolicy);
            Updaters.set(setCompositionLocals, composer, rootLocals);
            ComposeNodes.setCompositeKeyHash(rootKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, rootMaterialized);

            // Header: title column and close button
            VerticalAlignment centerVertically = ComposeUi.CENTER_VERTICALLY;
            // Header row with its children centred vertically: a weighted title column on the left
            // and the close button on the right.
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeKt.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setCompositionLocals, composer, headerLocals);
            ComposeNodes.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, headerMaterialized);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Weight 1 makes the title column take all width the close button leaves, which pushes
            // the button to the row's end.
            Modifier titleModifier = rowScope.weight(modifier, 1.0F);
            ColumnMeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(
                    new SpacedArrangement(3.0F, true, new ArrangementAlignment(2)), startAlignment, composer, 6);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposeKt.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, titlePolicy);
            Updaters.set(setCompositionLocals, composer, titleLocals);
            ComposeNodes.setCompositeKeyHash(titleKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, titleMaterialized);
            Labels.sectionLabel("COMMENT", 0L, composer, 6, 2);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle;
            Prompt.text("发表评论", null, 0L, 0L, null, FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 196614, 0, 65502);
            // Closes the title column node; the close button that follows is a sibling of it
            // inside the header row.
            composer.end(true);
            StateHolder dialogState = this.dialogState;
            boolean dialogChanged = composer.changed(dialogState);
            StateHolder panelState = this.panelState;
            // The close action is rebuilt only when dialogState or panelState has changed, or when
            // the slot still holds the empty marker on the first pass; otherwise the stored
            // CaptureAction is reused, so the button keeps the same lambda across recompositions.
            boolean closeKeysChanged = dialogChanged | composer.changed(panelState);
            Object closeAction = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (closeKeysChanged || closeAction == empty) {
                closeAction = new CaptureAction(dialogState, panelState, 2);
                composer.updateRememberedValue(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            AccountViewModel viewModel = this.viewModel;
            // The close button is disabled while the view model is busy, so the sheet cannot be
            // dismissed while a send is in progress.
            IconButtonKt.IconButton(onClose, null, !viewModel.isBusy(), null, null,
                    CommentScreenSingletons.CLOSE_ICON, composer, 1572864, 58);
            // Closes the header row.
            composer.end(true);

            long hintColor = Palette.SECONDARY_TEXT;
            // Static hint in secondary colour at 12sp. The limits it shows are plain text; sending
            // is actually gated by the canSend check further down.
            Prompt.text("友善评论，文明发言 · 2–500 个字符 · 最多 1 张图片", null, hintColor, TextUnits.sp(12), null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            StateHolder textState = this.textState;
            TextFieldValue textValue = (TextFieldValue) textState.getValue();
            Modifier textFieldWidth = Modifiers.fillWidth(modifier, 1.0F);
            FocusRequester focusRequester = this.focusRequester;
            Modifier textFieldModifier = ModifierExtensions.focusRequester(textFieldWidth, focusRequester);
            // The change handler is remembered against textState, so a new holder gets a new
            // handler that writes into it.
            boolean textStateChanged = composer.changed(textState);
            Object onValueChange = composer.rememberedValue();
            if (textStateChanged || onValueChange == empty) {
                onValueChange = new ValueChangeHandler(textState, 7);
                composer.updateRememberedValue(onValueChange);
            }
            // Besides the current value and the remembered change handler, the field gets a
            // composable lambda built from textState under a fixed key. That lambda can read the
            // same text the handler writes.
            TextFieldKt.TextField(textValue, (Function1) onValueChange, textFieldModifier, false, null,
                    CommentScreenSingletons.PLACEHOLDER,
                    ComposableLambdaKt.composableLambda(1599802528, new VerificationCallback(textState, 11), composer),
                    null, null, null, 6, 3, null, null, composer, 12582912);

            // Preview of the selected image
            StateHolder imageState = this.imageState;
            // Re-read from imageState on each pass, so choosing or removing an image shows or
            // hides the preview on the next recomposition.
            Uri imageUri = (Uri) imageState.getValue();
            if (imageUri == null) {
                // An empty group with its own key keeps the slot layout distinct from the preview
                // branch; switching branches then replaces the group rather than misreading its
                // slots.
                composer.startReplaceableGroup(-1045824074);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1045824073);
                // Preview row: image box and caption column, spaced 10 apart and centred
                // vertically.
                RowMeasurePolicy previewPolicy = RowKt.rowMeasurePolicy(
                        new SpacedArrangement(10.0F, true, new ArrangementAlignment(2)), centerVertically, composer, 54);
                int previewKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
                Modifier previewMaterialized = ComposeKt.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, previewPolicy);
                Updaters.set(setCompositionLocals, composer, previewLocals);
                ComposeNodes.setCompositeKeyHash(previewKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, previewMaterialized);
                // Box 82 high, clipped to 10-radius rounded corners with the panel colour behind
                // it, so the image is shown with rounded edges.
                Modifier imageBoxModifier = BackgroundKt.background(
                        Clips.clip(Modifiers.height(modifier, 82.0F), Shapes.roundedCorner(10.0F)),
                        Color.PANEL_BACKGROUND, rectangleShape);
                BoxMeasurePolicy imageBoxPolicy = BoxKt.boxMeasure(ComposeUi.TOP_START, false);
                int imageBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap imageBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier imageBoxMaterialized = ComposeKt.materialize(composer, imageBoxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, imageBoxPolicy);
                Updaters.set(setCompositionLocals, composer, imageBoxLocals);
                ComposeNodes.setCompositeKeyHash(imageBoxKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, imageBoxMaterialized);
                ComposeUi boxScope = ComposeUi.BOX_SCOPE;
                int imageScaling = ImageScaling.DEFAULT;
                IconButtonKt.Image(imageUri, "待发布评论图片", Modifiers.FILL_MAX_SIZE, composer);
                // The remove action is rebuilt when a different view-model instance or a changed
                // imageState arrives. It receives both, so it can act on the view model and on the
                // chosen image.
                boolean removeKeysChanged = composer.changedInstance(viewModel) | composer.changed(imageState);
                Object removeAction = composer.rememberedValue();
                if (removeKeysChanged || removeAction == empty) {
                    removeAction = new StateUpdateAction((ViewModel) viewModel, (ValueHolder) imageState, 4);
                    composer.updateRememberedValue(removeAction);
                }
                // The remove button sits at the box's top-end corner, inset 3, with a height of
                // 26, on a circle of black at 0.62 alpha so it shows over any image. Unlike the
                // close button it is not disabled while busy.
                IconButtonKt.IconButton((Function0) removeAction,
                        BackgroundKt.background(
                                Modifiers.height(Paddings.padding(boxScope.align(modifier, ComposeUi.TOP_END), 3.0F),
                                        26.0F),
                                Color.copy(0.62F, Color.BLACK), Shapes.CIRCLE),
                        false, null, null, CommentScreenSingletons.REMOVE_IMAGE_ICON, composer, 1572864, 60);
                // Closes the image box; the caption column that follows is the next child of the
                // preview row.
                composer.end(true);
                // Weight 1 lets the caption column fill the row width the 82-high image box
                // leaves.
                Modifier captionModifier = rowScope.weight(modifier, 1.0F);
                ColumnMeasurePolicy captionPolicy = ColumnKt.columnMeasurePolicy(
                        new SpacedArrangement(3.0F, true, new ArrangementAlignment(2)), startAlignment, composer, 6);
                int captionKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap captionLocals = composer.getCurrentCompositionLocalMap();
                Modifier captionMaterialized = ComposeKt.materialize(composer, captionModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, captionPolicy);
                Updaters.set(setCompositionLocals, composer, captionLocals);
                ComposeNodes.setCompositeKeyHash(captionKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, captionMaterialized);
                FontWeight semiBold = FontWeights.SEMI_BOLD;
                Prompt.text("已选择 1 张图片", null, 0L, TextUnits.sp(13), null, semiBold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199686, 0, 131030);
                Prompt.text("图片将与文字一起进入内容审核", null, hintColor, TextUnits.sp(11), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131058);
                // Three closes in order: the caption column node, the preview row node, then the
                // replaceable group that began this branch.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }

            // Toolbar: image, mention and emoji chips plus the send button
            Modifier toolbarModifier = Modifiers.fillWidth(modifier, 1.0F);
            // Toolbar row, centred vertically, filling the width: three chips, a weighted spacer,
            // then the send button.
            RowMeasurePolicy toolbarPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int toolbarKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap toolbarLocals = composer.getCurrentCompositionLocalMap();
            Modifier toolbarMaterialized = ComposeKt.materialize(composer, toolbarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, toolbarPolicy);
            Updaters.set(setCompositionLocals, composer, toolbarLocals);
            ComposeNodes.setCompositeKeyHash(toolbarKeyHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, toolbarMaterialized);
            ImageVector imageIcon = ButtonKt.imageIcon();
            // Selected means an image is already chosen; enabled means not busy and no image yet.
            // Together they keep the count at one: with an image present the chip shows as
            // selected but cannot be tapped.
            boolean hasImage = (Uri) imageState.getValue() != null;
            boolean canAddImage = !viewModel.isBusy() && (Uri) imageState.getValue() == null;
            ImagePickerLauncher imagePicker = this.imagePicker;
            boolean pickerChanged = composer.changedInstance(imagePicker);
            Object pickAction = composer.rememberedValue();
            // The picker launch action is remembered against the launcher instance and rebuilt
            // only when a different launcher is passed in.
            if (pickerChanged || pickAction == empty) {
                pickAction = new LaunchAction(imagePicker, 3);
                composer.updateRememberedValue(pickAction);
            }
            SocialUiKt.drawLabelChip(imageIcon, "添加图片", hasImage, canAddImage, (Action) pickAction, composer, 48);
            ImageVector alternateEmailIcon = Checks.alternateEmailIcon;
            // The AlternateEmail vector is built on the first use and stored in the static field
            // Checks.alternateEmailIcon. Later compositions, and later instances of this class,
            // reuse the stored vector without rebuilding the path.
            if (alternateEmailIcon == null) {
                // A 24 by 24 viewport and size, so the path coordinates below are in 24-unit icon
                // space.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AlternateEmail", 24.0F, 24.0F, 24.0F,
                        24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidColor solidColor = new SolidColor(Color.BLACK);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(12.0F, 1.95F);
                path.curveToRelative(-5.52F, 0.0F, -10.0F, 4.48F, -10.0F, 10.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(-5.0F);
                path.curveToRelative(-4.34F, 0.0F, -8.0F, -3.66F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.66F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.66F, 8.0F, 8.0F);
                path.verticalLineToRelative(1.43F);
                path.curveToRelative(0.0F, 0.79F, -0.71F, 1.57F, -1.5F, 1.57F);
                path.reflectiveCurveToRelative(-1.5F, -0.78F, -1.5F, -1.57F);
                path.verticalLineToRelative(-1.43F);
                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                path.reflectiveCurveToRelative(-5.0F, 2.24F, -5.0F, 5.0F);
                path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                path.curveToRelative(1.38F, 0.0F, 2.64F, -0.56F, 3.54F, -1.47F);
                path.curveToRelative(0.65F, 0.89F, 1.77F, 1.47F, 2.96F, 1.47F);
                path.curveToRelative(1.97F, 0.0F, 3.5F, -1.6F, 3.5F, -3.57F);
                path.verticalLineToRelative(-1.43F);
                path.curveToRelative(0.0F, -5.52F, -4.48F, -10.0F, -10.0F, -10.0F);
                path.close();
                path.moveTo(12.0F, 14.95F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                path.reflectiveCurveToRelative(1.34F, -3.0F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                path.reflectiveCurveToRelative(-1.34F, 3.0F, -3.0F, 3.0F);
                path.close();
                // Adds the finished path with a solid black fill; the chip can still tint the icon
                // when it draws it.
                ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
                alternateEmailIcon = builder.build();
                Checks.alternateEmailIcon = alternateEmailIcon;
            }
            // The chip shows as selected exactly when panelState holds "mention".
            boolean mentionOpen = Checks.areEqual((String) panelState.getValue(), "mention");
            boolean mentionEnabled = !viewModel.isBusy();
            boolean mentionPanelChanged = composer.changed(panelState);
            Object mentionToggle = composer.rememberedValue();
            // Remembered against panelState. The mention and emoji toggles are built the same way
            // and differ only in the integer they pass, 27 here and 28 for emoji.
            if (mentionPanelChanged || mentionToggle == empty) {
                mentionToggle = new PrefsValueSetter((ValueHolder) panelState, 27);
                composer.updateRememberedValue(mentionToggle);
            }
            SocialUiKt.drawLabelChip(alternateEmailIcon, "提及骑友", mentionOpen, mentionEnabled, (Action) mentionToggle,
                    composer, 48);
            ImageVector insertEmoticonIcon = IconCache.insertEmoticonIcon;
            // Built lazily and cached in IconCache.insertEmoticonIcon in the same way as the
            // mention icon, in the same 24-unit viewport.
            if (insertEmoticonIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.InsertEmoticon", 24.0F, 24.0F, 24.0F,
                        24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidColor solidColor = new SolidColor(Color.BLACK);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(11.99F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                path.close();
                path.moveTo(15.5F, 11.0F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                path.reflectiveCurveTo(16.33F, 8.0F, 15.5F, 8.0F);
                path.reflectiveCurveTo(14.0F, 8.67F, 14.0F, 9.5F);
                path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                path.close();
                path.moveTo(8.5F, 11.0F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                path.reflectiveCurveTo(9.33F, 8.0F, 8.5F, 8.0F);
                path.reflectiveCurveTo(7.0F, 8.67F, 7.0F, 9.5F);
                path.reflectiveCurveTo(7.67F, 11.0F, 8.5F, 11.0F);
                path.close();
                path.moveTo(12.0F, 17.5F);
                path.curveToRelative(2.33F, 0.0F, 4.31F, -1.46F, 5.11F, -3.5F);
                path.lineTo(6.89F, 14.0F);
                path.curveToRelative(0.8F, 2.04F, 2.78F, 3.5F, 5.11F, 3.5F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, solidColor);
                insertEmoticonIcon = builder.build();
                IconCache.insertEmoticonIcon = insertEmoticonIcon;
            }
            // Selected exactly when panelState holds "emoji". Since the panel state is a single
            // string, this chip and the mention chip can never both be selected.
            boolean emojiOpen = Checks.areEqual((String) panelState.getValue(), "emoji");
            boolean emojiEnabled = !viewModel.isBusy();
            boolean emojiPanelChanged = composer.changed(panelState);
            Object emojiToggle = composer.rememberedValue();
            if (emojiPanelChanged || emojiToggle == empty) {
                emojiToggle = new PrefsValueSetter((ValueHolder) panelState, 28);
                composer.updateRememberedValue(emojiToggle);
            }
            SocialUiKt.drawLabelChip(insertEmoticonIcon, "添加表情", emojiOpen, emojiEnabled, (Action) emojiToggle,
                    composer, 48);
            // A weighted spacer takes all the free width in the toolbar, so the send button always
            // sits at the row's end.
            CommentScreenSingletons.spacer(composer, rowScope.weight(modifier, 1.0F));
            // Only the text is validated: a chosen image with invalid text still leaves the button
            // disabled. It is also disabled while the view model is busy.
            boolean canSend = !viewModel.isBusy() && CommentScreenSingletons.validationError(
                    ((TextFieldValue) textState.getValue()).annotatedString.text) == null;
            ButtonPadding buttonPadding = ButtonStyles.CONTENT_PADDING;
            ButtonColors sendColors = ButtonStyles.buttonColors(Palette.PRIMARY, Palette.ON_PRIMARY, 0L, 0L, composer,
                    12);
            RoundedShape sendShape = Shapes.roundedCorner(12.0F);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            String placeholder = this.placeholder;
            // The keys are exactly the eight values passed to SubmitAction. A change to any of
            // them rebuilds the action, so it never keeps an old holder or list. Adding an
            // argument to SubmitAction needs a matching key here.
            boolean sendKeysChanged = viewModelChanged | composer.changed(placeholder) | composer.changed(textState)
                    | composer.changed(imageState);
            SendState sendState = this.sendState;
            sendKeysChanged = sendKeysChanged | composer.changed(sendState);
            List mentionedFriends = this.mentionedFriends;
            sendKeysChanged = sendKeysChanged | composer.changedInstance(mentionedFriends) | composer.changed(panelState)
                    | composer.changed(dialogState);
            Object sendAction = composer.rememberedValue();
            if (sendKeysChanged || sendAction == empty) {
                sendAction = new SubmitAction((ViewModel) viewModel, placeholder, (ValueHolder) textState, (ValueHolder) imageState, mentionedFriends,
                        (FocusState2) sendState, (ValueHolder) panelState, (ValueHolder) dialogState);
                composer.updateRememberedValue(sendAction);
            }
            // The button's content is a composable lambda built from the view model, cast to
            // SettingsViewModel, so the runtime view model must be of that type too.
            ButtonKt.button((Function0) sendAction, null, canSend, sendShape, sendColors, null, null, null,
                    ComposableLambdaKt.composableLambda(2021582724, new ContentLambda(10, (SettingsViewModel) viewModel), composer),
                    composer, 805306368, 482);
            // Closes the toolbar row.
            composer.end(true);

            // Emoji picker panel, seven emojis per row
            if (Checks.areEqual((String) panelState.getValue(), "emoji")) {
                composer.startReplaceableGroup(-1041024777);
                // Full-width panel, clipped to 12-radius corners, with the panel colour behind it
                // and 10 of inner padding; its rows are spaced 4 apart.
                Modifier emojiPanelModifier = Paddings.padding(BackgroundKt.background(
                        Clips.clip(Modifiers.fillWidth(modifier, 1.0F), Shapes.roundedCorner(12.0F)),
                        Color.PANEL_BACKGROUND, rectangleShape), 10.0F);
                ColumnMeasurePolicy emojiPanelPolicy = ColumnKt.columnMeasurePolicy(
                        new SpacedArrangement(4.0F, true, new ArrangementAlignment(2)), startAlignment, composer, 6);
                int emojiPanelKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap emojiPanelLocals = composer.getCurrentCompositionLocalMap();
                Modifier emojiPanelMaterialized = ComposeKt.materialize(composer, emojiPanelModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, emojiPanelPolicy);
                Updaters.set(setCompositionLocals, composer, emojiPanelLocals);
                ComposeNodes.setCompositeKeyHash(emojiPanelKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, emojiPanelMaterialized);
                composer.startReplaceableGroup(-523322358);
                // Splits the emoji list into rows of seven. For example, 30 emojis give five rows:
                // four of 7 and a last one of 2.
                ArrayList emojiRows = ListKt.chunked(SocialUiKt.emojis, 7);
                int rowCount = emojiRows.size();
                int rowIndex = 0;
                // The index is taken before it is incremented, so each row is visited once, in
                // order.
                while (rowIndex < rowCount) {
                    Object rowItem = emojiRows.get(rowIndex);
                    rowIndex++;
                    List emojiRow = (List) rowItem;
                    Modifier emojiRowModifier = Modifiers.fillWidth(modifier, 1.0F);
                    RowMeasurePolicy emojiRowPolicy = RowKt.rowMeasurePolicy(startArrangement, ComposeUi.TOP, composer,
                            0);
                    int emojiRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap emojiRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier emojiRowMaterialized = ComposeKt.materialize(composer, emojiRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, emojiRowPolicy);
                    Updaters.set(setCompositionLocals, composer, emojiRowLocals);
                    ComposeNodes.setCompositeKeyHash(emojiRowKeyHash, composer, setCompositeKeyHash, composer);
                    Updaters.set(setModifier, composer, emojiRowMaterialized);
                    composer.startReplaceableGroup(-849756962);
                    // Each cell is given weight 1 so the seven cells of a full row share its width
                    // equally.
                    for (String emoji : (List<String>) emojiRow) {
                        Modifier cellWeight = rowScope.weight(modifier, 1.0F);
                        // Each cell calls rememberedValue in its own position within the group, so
                        // every emoji gets its own remembered action, keyed on textState and that
                        // emoji's string.
                        boolean insertKeysChanged = composer.changed(textState) | composer.changed(emoji);
                        Object insertAction = composer.rememberedValue();
                        if (insertKeysChanged || insertAction == empty) {
                            // The action receives the emoji, the focus requester and the text
                            // holder, so a tap can change the text and refocus the field.
                            insertAction = new DispatchTask2(emoji, focusRequester, textState, 9);
                            composer.updateRememberedValue(insertAction);
                        }
                        Modifier cellModifier = Paddings.paddingSymmetric(
                                ClickableKt.clickable(15, (Action) insertAction, cellWeight, null, false), 0.0F,
                                8.0F, 1);
                        BoxMeasurePolicy cellPolicy = BoxKt.boxMeasure(ComposeUi.CENTER, false);
                        int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cellMaterialized = ComposeKt.materialize(composer, cellModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, cellPolicy);
                        Updaters.set(setCompositionLocals, composer, cellLocals);
                        ComposeNodes.setCompositeKeyHash(cellKeyHash, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, cellMaterialized);
                        // Emoji glyphs are drawn at 24sp, centred in their cell.
                        long emojiSize = TextUnits.sp(24);
                        Prompt.text(emoji, null, 0L, emojiSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 3072, 0, 131062);
                        // Closes the cell's box node.
                        composer.end(true);
                    }
                    // Closes the group holding this row's emoji cells; the padding spacers go into
                    // a separate group.
                    composer.end(false);
                    composer.startReplaceableGroup(-849730953);
                    // Pad the last row so every cell keeps the same width
                    int emptyCells = 7 - emojiRow.size();
                    for (int cell = 0; cell < emptyCells; cell++) {
                        CommentScreenSingletons.spacer(composer, rowScope.weight(modifier, 1.0F));
                    }
                    composer.end(false);
                    // Closes this emoji row's node.
                    composer.end(true);
                }
                // Closes, in order, the group holding all rows, the panel column node and the
                // replaceable group of the emoji branch.
                composer.end(false);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1039592887);
                composer.end(false);
            }

            // Mention picker panel
            if (Checks.areEqual((String) panelState.getValue(), "mention")) {
                composer.startReplaceableGroup(-1039457572);
                Modifier mentionPanelModifier = Paddings.padding(BackgroundKt.background(
                        Clips.clip(Modifiers.heightIn(Modifiers.fillWidth(modifier, 1.0F), 0.0F, 176.0F, 1),
                                Shapes.roundedCorner(12.0F)),
                        Color.PANEL_BACKGROUND, rectangleShape), 8.0F);
                ColumnMeasurePolicy mentionPanelPolicy = ColumnKt.columnMeasurePolicy(
                        new SpacedArrangement(3.0F, true, new ArrangementAlignment(2)), startAlignment, composer, 6);
                int mentionPanelKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap mentionPanelLocals = composer.getCurrentCompositionLocalMap();
                Modifier mentionPanelMaterialized = ComposeKt.materialize(composer, mentionPanelModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, mentionPanelPolicy);
                Updaters.set(setCompositionLocals, composer, mentionPanelLocals);
                ComposeNodes.setCompositeKeyHash(mentionPanelKeyHash, composer, setCompositeKeyHash, composer);
                Updaters.set(setModifier, composer, mentionPanelMaterialized);
                List friends = this.friends;
                // With no friends a padded message is shown. The two branches use distinct group
                // keys, so switching between them replaces the group.
                if (friends.isEmpty()) {
                    composer.startReplaceableGroup(602306099);
                    Prompt.text("暂时没有可选择的骑友", Paddings.padding(Modifiers.fillWidth(modifier, 1.0F), 14.0F),
                            Palette.SECONDARY_TEXT, 0L, null, null, 0L, null, new FontConfig(3), 0L, 0, false, 0, 0,
                            null, composer, 54, 0, 130552);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(602743912);
                    // The list content is rebuilt when a different friends list object arrives or
                    // when textState or panelState changes. focusRequester is passed in but is not
                    // a key.
                    boolean listKeysChanged = composer.changedInstance(friends) | composer.changed(textState)
                            | composer.changed(panelState);
                    Object listContent = composer.rememberedValue();
                    if (listKeysChanged || listContent == empty) {
                        // The list content is built from the friends, text holder, panel holder
                        // and focus requester. It runs as the lazy column's item builder, so
                        // choosing a friend can change the text and the panel.
                        listContent = new PasswordCallback(friends, textState, panelState, focusRequester);
                        composer.updateRememberedValue(listContent);
                    }
                    Updaters.lazyColumn(null, null, null, null, null, null, false, null, (Function1) listContent,
                            composer, 0, 511);
                    composer.end(false);
                }
                // Closes the mention panel column node, then the mention branch's replaceable
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1036954167);
                composer.end(false);
            }
            // Closes the root column opened at the start of the method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda's result is Kotlin's Unit.
        return UnitValue.INSTANCE;
    }
}
