/*
 * Draws the screens and widgets of a social sharing feature and offers two pure helpers: one reads
 * image URLs out of a post's JSON and one inserts text under a 500-character cap. Widgets include
 * chips, activity cards, follow lists, image grids and pickers, a paged image dialog, post action
 * bars, stat counters, a product picker, a post detail screen and a report dialog. Every drawing
 * method follows one frame: open a restart group under a fixed key, build a dirty mask, then
 * either emit nodes or skip, and finally register a block that can rerun it with the same
 * arguments. Values kept across passes are read from the composer's remembered slots in a fixed
 * order, and several icons are built once and cached in static fields of other classes. Input
 * comes from JSONObject values and the ViewModel and reaches the nested content through lambdas
 * stored in those slots.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members; each drawing method takes the Composer and a flags int last, and
 * callers may pre-mark argument slots in that int.
 */
public abstract class SocialUiKt {
    /**
     * Twenty fixed strings in an immutable list built by listOf, exposed for other code to offer
     * as quick picks.
     */
    public static final List emojis = CollectionUtilKt.listOf(new String[]{"\ud83d\ude00", "\ud83d\ude04", "\ud83d\ude02", "\ud83e\udd70",
            "\ud83d\ude0d", "\ud83e\udd14", "\ud83d\ude05", "\ud83d\ude0e", "\ud83d\ude2d", "\ud83d\ude21",
            "\ud83d\udc4d", "\ud83d\udc4f", "\ud83d\udcaa", "\ud83e\udd1d", "\ud83d\ude4f", "\ud83d\udeb4",
            "\ud83d\udd25", "\u2764\ufe0f", "\ud83c\udf89", "\u2728"});

    /**
     * Draws a 42-unit circular icon button whose background is the accent colour at 22% alpha when
     * selected and transparent otherwise, with LabelChipContent as its content.
     */
    public static final void drawLabelChip(ImageVector icon, String text, boolean selected, boolean enabled, Action onClick, Composer composer, int flags) {
        composer.startRestartGroup(-2055588800);
        // Each argument owns a 3-bit slot starting at bit 1: one bit means changed, the bit below
        // it means unchanged. Here icon uses the bits 4/2, selected 256/128, enabled 2048/1024 and
        // onClick 16384/8192. Text has no comparison of its own and counts only through whatever
        // the caller put in flags.
        int dirty = flags | (composer.changed(icon) ? 4 : 2) | (composer.changed(selected) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 is 9363, and 9362 is 8192+1024+128+16+2, the pattern in which every slot checked
        // here reads "unchanged". The body therefore runs when any of them changed or when bit 0
        // is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // In the flags, dirty >> 12 & 0xe moves onClick's slot (8192/16384) down to the
            // callee's first slot (2/4), and dirty >> 3 & 0x380 moves enabled's slot (1024/2048)
            // into the callee's third slot (128/256). 0x180000 sets fixed bits in the slot of the
            // content lambda, the seventh argument.
            StringUtilKt.iconButton(onClick,
                    Box.background(Dimensions.size(ListUtilKt.paddingEdges(Colors.base, 0.0F, 0.0F, 4.0F, 0.0F, 11), 42.0F), selected ? ColorValues.withAlpha(0.22F, ColorTokens.accent) : ColorValues.transparent, Shapes.circle),
                    enabled, null, null, ComposeLambdas.rememberLambda(299097566, new LabelChipContent(text, selected, icon), composer), composer,
                    dirty >> 12 & 0xe | 0x180000 | dirty >> 3 & 0x380, 56);
        } else {
            // Nothing checked has changed, so the output of the previous pass is kept as it is.
            composer.skipToGroupEnd();
        }
        // Closing the restart group returns a scope only when this call read state that can
        // change. The scope then receives a block that holds every argument, so it can rerun the
        // method on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelChipRestart(icon, text, selected, enabled, onClick, flags);
        }
    }

    /**
     * Shows one activity entry as a full-width card that pairs the entry's actor with a fixed
     * sentence chosen by the entry's type.
     */
    public static final void drawActivityItem(JSONObject item, Composer composer, int flags) {
        composer.startRestartGroup(121805211);
        // Only item is compared, in the lowest slot. The mask 3 picks out bit 0 and the
        // "unchanged" bit, and the body runs unless the result is exactly 2.
        int dirty = (composer.changedInstance(item) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            JSONObject actor = JsonFields.optObject(item, "actor");
            // A missing "type" gives an empty string, and the switch below sends that to the
            // default case.
            String type = JsonFields.optString(item, "type", "");
            String description;
            // The three known types "share", "reply" and "like" each get their own label. Any
            // other value, including the empty default, gets a general interaction label.
            switch (type) {
                case "share":
                    description = "\u5206\u4eab\u4e86\u4f60\u7684\u5185\u5bb9";
                    break;
                case "reply":
                    description = "\u8bc4\u8bba\u4e86\u4f60\u7684\u5206\u4eab";
                    break;
                case "like":
                    description = "\u8d5e\u4e86\u4f60\u7684\u5206\u4eab";
                    break;
                default:
                    description = "\u4e0e\u4f60\u7684\u5206\u4eab\u4ea7\u751f\u4e86\u4e92\u52a8";
                    break;
            }
            // The card spans the full width, and its content lambda captures actor, the chosen
            // description and the whole item.
            BoxLayout.card(Dimensions.fillMaxWidth(Colors.base, 1.0F), null, 12.0F, ComposeLambdas.rememberLambda(-2008092224, new CertUploadLambda(actor, description, item, 12), composer), composer, 3462, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedRestartLambda(item, flags, 7);
        }
    }

    /**
     * Draws a selectable pill of text with rounded corners of 11. Selection tints the background
     * with the accent colour at 22% alpha, colours the 1-unit border instead of leaving it
     * transparent, and sets the text to a fixed colour at semibold weight.
     */
    public static final void drawTitleText(String text, boolean selected, Modifier modifier, Action onClick, Composer composer, int flags) {
        composer.startRestartGroup(-1017119109);
        // Text has no comparison slot here. selected, modifier and onClick take slots 1 to 3, so
        // text counts only through what the caller passed in flags.
        int dirty = flags | (composer.changed(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The modifier chain runs clip, then background, then border, then clickable, then
            // padding. The background and border therefore follow the rounded clip, and the click
            // area includes the border but not the outer padding.
            Modifier chipModifier = ListUtilKt.paddingSymmetric(ClickableText.clickable(15, onClick,
                    BorderKt.border(Box.background(CoroutineBuilderKt.clip(modifier, Shapes.rounded(11.0F)), selected ? ColorValues.withAlpha(0.22F, ColorTokens.accent) : ColorTokens.surface, ResponseCloser.rectangleShape), 1.0F,
                    selected ? ColorKt.color(4286211328L) : ColorValues.transparent, Shapes.rounded(11.0F)), null, false), 0.0F, 13.0F, 1);
            // A box measure policy centres the single text child.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(ComposerConstants.center, false);
            // This hash of the composer's position becomes the new node's composite key further
            // down.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ExtensionUtilKt.materialize(composer, chipModifier);
            // getClass throws a NullPointerException if the shared factory instance is null, so
            // the node is never created without it.
            NodeFactory.instance.getClass();
            composer.startReusableNode();
            // On the first pass the layout node is created. On later passes the existing node is
            // reused and only its setters are applied again.
            if (composer.inserting) {
                composer.createNode(ColorScheme.nodeConstructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash, a
            // setup step, then the materialised modifier.
            ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(ComposerConstants.setCompositionLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposeUtils.set(ComposerConstants.setCompositeKeyHash, composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.set(ComposerConstants.setModifier, composer, materialized);
            ResponseCloser.text(text, null, selected ? ColorKt.color(4285487360L) : ColorTokens.textPrimary, 0L, null, selected ? FontWeight.semiBold : FontWeight.normal, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 131034);
            // The argument true closes the node group opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(flags, onClick, modifier, text, selected);
        }
    }

    /**
     * Shows the followers list or the following list in a padded lazy column, depending on tab.
     */
    public static final void drawFollowTab(ViewModel viewModel, String tab, Feature onUserClick, Composer composer, int flags) {
        // getClass acts as a null check and throws before any group is opened if onUserClick is
        // null.
        onUserClick.getClass();
        composer.startRestartGroup(1179775019);
        int dirty = flags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(tab) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Only the exact string "followers" selects the followers list. Any other tab value
            // gives false.
            boolean followers = tab.equals("followers");
            // The loader is rebuilt when the ViewModel instance or the followers flag changes.
            // Otherwise the remembered one is reused.
            boolean loaderInvalid = composer.changedInstance(viewModel) | composer.changed(followers);
            Object loader = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (loaderInvalid || loader == empty) {
                loader = new FollowListLoader(viewModel, followers, null);
                composer.updateRememberedValue(loader);
            }
            // The effect is keyed on tab, so changing the tab starts the loader again.
            EffectUtils.launchedEffect((TwoArgFunction) loader, composer, tab);
            FillModifier fillMaxSize = Dimensions.fillMaxSize;
            Padding padding = new Padding(18.0F, 18.0F, 18.0F, 18.0F);
            // Items sit 10 units apart inside the 18-unit padding on every side.
            ClickableOptions spacing = new ClickableOptions(10.0F, true, new CoroutineGuard(2));
            boolean contentInvalid = composer.changed(followers) | composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            // Like the loader, the list content is rebuilt only when the flag or the ViewModel
            // changes. The caller's onUserClick is captured when it is built.
            if (contentInvalid || content == empty) {
                content = new FollowFeature(viewModel, followers, onUserClick, 0);
                composer.updateRememberedValue(content);
            }
            ComposeUtils.lazyColumn(fillMaxSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabRestartLambda(viewModel, tab, onUserClick, flags, 1);
        }
    }

    /**
     * Lays out image URLs as a grid of square cells, or as a single image. When bit 4 of defaults
     * is set, aspectRatio falls back to 0.68.
     */
    public static final void drawImageGrid(List images, Modifier modifier, float aspectRatio, Feature onImageClick, Composer composer, int flags, int defaults) {
        NodeSetter setModifier = ComposerConstants.setModifier;
        HashSetter setCompositeKeyHash = ComposerConstants.setCompositeKeyHash;
        NodeSetter setCompositionLocals = ComposerConstants.setCompositionLocals;
        NodeSetter setMeasurePolicy = ComposerConstants.setMeasurePolicy;
        VerticalAlignment top = ComposerConstants.top;
        onImageClick.getClass();
        composer.startRestartGroup(-1476555984);
        int dirtyList = (composer.changedInstance(images) ? 4 : 2) | flags;
        // 0x30 fills both bits of modifier's slot, so modifier is never compared here.
        int dirty = dirtyList | 0x30;
        int ratioDefault = defaults & 4;
        // When the default is in use, 0x1b0 also fills both bits of aspectRatio's slot. Otherwise
        // the ratio is compared only if the caller left that slot empty.
        if (ratioDefault != 0) {
            dirty = dirtyList | 0x1b0;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(aspectRatio) ? 256 : 128;
        }
        int dirtyAll = (composer.changedInstance(onImageClick) ? 2048 : 1024) | dirty;
        RecomposeScope scope;
        TwoArgFunction restart;
        Modifier usedModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            // The default is applied only after the skip check, so a skipped pass passes the raw
            // argument to the restart block.
            aspectRatio = ratioDefault != 0 ? 0.68F : aspectRatio;
            // An empty list emits no nodes. The restart group is closed here and the method
            // returns early, so the shared endRestartGroup at the bottom is not reached a second
            // time.
            if (images.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ImageGridRestart(images, aspectRatio, onImageClick, flags, defaults, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // One image fills the width, two or four images use two columns, otherwise three.
            int size = images.size();
            int columns;
            // Size 0 cannot reach this point because of the return above. Worked case: 5 images
            // gives 3 columns, which makes rows of 3 and 2.
            if (size != 0 && size != 1) {
                if (size != 2 && size != 4) {
                    columns = 3;
                } else {
                    columns = 2;
                }
            } else {
                columns = 1;
            }
            int count = images.size();
            Colors base = Colors.base;
            NodeConstructor nodeConstructor = ColorScheme.nodeConstructor;
            // A single image goes in a full-width row. It takes aspectRatio as its width fraction
            // (0.68 of the width by default) and is then kept square.
            if (count == 1) {
                composer.startReplaceableGroup(976016140);
                Modifier rowModifier = Dimensions.fillMaxWidth(base, 1.0F);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(JsonFields.arrangementStart, top, composer, 0);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap locals = composer.currentCompositionLocalScope();
                Modifier materialized = ExtensionUtilKt.materialize(composer, rowModifier);
                NodeFactory.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.set(setCompositionLocals, composer, locals);
                ComposeUtils.set(setCompositeKeyHash, composer, keyHash);
                ComposeUtils.finishNodeSetup(composer);
                ComposeUtils.set(setModifier, composer, materialized);
                // The image gets index 0. In the flags, dirtyAll & 0x1c00 passes onImageClick's
                // slot to the callee's fourth slot, and 0x30 fills the index slot.
                drawShareImageItem((String) ListKt.first(images), 0, LayoutModifiers.aspectRatio(Dimensions.fillMaxWidth(base, aspectRatio), 1.0F), onImageClick, composer, dirtyAll & 0x1c00 | 0x30);
                // true closes the row node and false closes the replaceable group of the
                // single-image branch. The restart group then closes early, as in the empty case.
                composer.endGroup(true);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ImageGridRestart(images, aspectRatio, onImageClick, flags, defaults, 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // An empty group with its own key marks the multi-image branch so that it stays
            // distinct from the single-image branch.
            composer.startReplaceableGroup(976329426);
            composer.endGroup(false);
            Modifier columnModifier = Dimensions.fillMaxWidth(base, 1.0F);
            // The outer column stacks the rows 6 units apart.
            ColumnMeasurePolicy columnPolicy = ColumnLayoutKt.columnMeasurePolicy(new ClickableOptions(6.0F, true, new CoroutineGuard(2)), ComposerConstants.start, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ExtensionUtilKt.materialize(composer, columnModifier);
            NodeFactory.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(setCompositionLocals, composer, locals);
            ComposeUtils.set(setCompositeKeyHash, composer, keyHash);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(-1261860847);
            // chunked splits the list into runs of columns items, and only the last run can be
            // shorter.
            ArrayList rows = ListKt.chunked(images, columns);
            int rowCount = rows.size();
            int rowPosition = 0;
            int rowIndex = 0;
            while (rowPosition < rowCount) {
                Object rowItem = rows.get(rowPosition);
                rowPosition++;
                int nextRowIndex = rowIndex + 1;
                // The index grows by one per row, so this guard trips only if the int overflows
                // past Integer.MAX_VALUE.
                if (rowIndex < 0) {
                    CollectionUtilKt.throwIndexOverflow();
                    throw null;
                }
                List row = (List) rowItem;
                Modifier rowModifier = Dimensions.fillMaxWidth(base, 1.0F);
                // Inside a row the cells sit 6 units apart and are aligned to the top.
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ClickableOptions(6.0F, true, new CoroutineGuard(2)), top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap rowLocals = composer.currentCompositionLocalScope();
                Modifier rowMaterialized = ExtensionUtilKt.materialize(composer, rowModifier);
                NodeFactory.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.set(setCompositionLocals, composer, rowLocals);
                ComposeUtils.set(setCompositeKeyHash, composer, rowKeyHash);
                ComposeUtils.finishNodeSetup(composer);
                ComposeUtils.set(setModifier, composer, rowMaterialized);
                composer.startReplaceableGroup(911647572);
                Iterator cells = row.iterator();
                int cellIndex = 0;
                while (cells.hasNext()) {
                    Object cell = cells.next();
                    int nextCellIndex = cellIndex + 1;
                    if (cellIndex < 0) {
                        CollectionUtilKt.throwIndexOverflow();
                        throw null;
                    }
                    String url = (String) cell;
                    // The cell's position in the original list, for example row 1, cell 2 with 3
                    // columns gives index 5. It is passed on to the click handler through
                    // drawShareImageItem.
                    int imageIndex = rowIndex * columns + cellIndex;
                    // A weight of 1.0 passes the positive check and stays under Float.MAX_VALUE,
                    // so every cell takes an equal share of the row.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight first and then a 1:1 aspect ratio makes each cell as tall as it is
                    // wide.
                    drawShareImageItem(url, imageIndex, LayoutModifiers.aspectRatio(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), onImageClick, composer,
                            dirtyAll & 0x1c00);
                    cellIndex = nextCellIndex;
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(911660627);
                // Empty cells keep the last row aligned with the full rows.
                int missing = columns - row.size();
                for (int filler = 0; filler < missing; filler++) {
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The fillers use the same weight and square ratio as real cells, so a short
                    // row has cells of the same width as a full row.
                    ComposableSingletons.spacer(composer, LayoutModifiers.aspectRatio(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F));
                }
                composer.endGroup(false);
                // Closes the row node. The two closes after the loop end the rows group and the
                // column node.
                composer.endGroup(true);
                rowIndex = nextRowIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The restart block receives the base modifier when the body ran, and the caller's
            // modifier only when the pass was skipped.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ImageGridModifierRestart(images, usedModifier, aspectRatio, onImageClick, flags, defaults);
        scope.block = restart;
    }

    /**
     * Draws an editable grid of picked image URIs, three per row. Each image has a remove button,
     * and an add slot appears while fewer than four images are present.
     */
    public static final void drawImagePicker(List uris, boolean enabled, Action onAdd, Feature onRemove, Composer composer, int flags) {
        Shape rectangle = ResponseCloser.rectangleShape;
        NodeSetter setModifier = ComposerConstants.setModifier;
        HashSetter setCompositeKeyHash = ComposerConstants.setCompositeKeyHash;
        NodeSetter setCompositionLocals = ComposerConstants.setCompositionLocals;
        NodeSetter setMeasurePolicy = ComposerConstants.setMeasurePolicy;
        composer.startRestartGroup(1320082697);
        // uris, enabled and onAdd take slots 0 to 2. onRemove has no slot and counts only through
        // the caller's flags.
        int dirty = flags | (composer.changedInstance(uris) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changedInstance(onAdd) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Each URI is paired with its 0-based position, so a slot keeps its list index after
            // the add marker is appended.
            ArrayList indexed = new ArrayList<>(ListHelper.collectionSizeOrDefault(uris));
            Iterator iterator = uris.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // This guard trips only if the int index overflows.
                if (index < 0) {
                    CollectionUtilKt.throwIndexOverflow();
                    throw null;
                }
                Uri uri = (Uri) item;
                Integer boxedIndex = index;
                indexed.add(new BilingualString(boxedIndex, uri));
                index = nextIndex;
            }
            // Up to four images; while there is room, an add slot (index -1, no uri) follows them.
            List addSlot;
            if (uris.size() < 4) {
                Integer marker = -1;
                addSlot = CollectionUtilKt.singletonListOf(new BilingualString(marker, null));
            } else {
                addSlot = EmptyList.INSTANCE;
            }
            // Worked cases: 2 URIs give slots 0, 1 and the add marker in one row of three. 3 URIs
            // give four slots, which become rows of 3 and 1. 4 URIs give no add slot and also rows
            // of 3 and 1.
            ArrayList slots = ListKt.plus(indexed, addSlot);
            // The outer column separates rows by 8 units.
            ColumnMeasurePolicy columnPolicy = ColumnLayoutKt.columnMeasurePolicy(new ClickableOptions(8.0F, true, new CoroutineGuard(2)), ComposerConstants.start, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            Colors base = Colors.base;
            Modifier materialized = ExtensionUtilKt.materialize(composer, base);
            NodeFactory.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ColorScheme.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(setCompositionLocals, composer, locals);
            ComposeHelper.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            ComposeUtils.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(-223502688);
            // The chunk size 3 here must match the 3 in the filler count below, or the fillers
            // will not pad short rows correctly.
            ArrayList rows = ListKt.chunked(slots, 3);
            int rowCount = rows.size();
            int rowPosition = 0;
            while (rowPosition < rowCount) {
                Object rowItem = rows.get(rowPosition);
                rowPosition++;
                List row = (List) rowItem;
                Modifier rowModifier = Dimensions.fillMaxWidth(base, 1.0F);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ClickableOptions(8.0F, true, new CoroutineGuard(2)), ComposerConstants.top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap rowLocals = composer.currentCompositionLocalScope();
                Modifier rowMaterialized = ExtensionUtilKt.materialize(composer, rowModifier);
                NodeFactory.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.set(setCompositionLocals, composer, rowLocals);
                ComposeHelper.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                ComposeUtils.set(setModifier, composer, rowMaterialized);
                composer.startReplaceableGroup(558277895);
                Iterator cells = row.iterator();
                RowScopeInstance rowScope;
                while (true) {
                    boolean hasNext = cells.hasNext();
                    // rowScope is assigned before the exit test so that it is set when the loop
                    // ends, and the filler spacers below use it.
                    rowScope = RowScopeInstance.INSTANCE;
                    if (!hasNext) {
                        break;
                    }
                    BilingualString slot = (BilingualString) cells.next();
                    int slotIndex = ((Number) slot.first).intValue();
                    Uri uri = (Uri) slot.second;
                    // Only the add marker carries a null URI, so this branch draws the add tile
                    // and the other branch draws a preview.
                    if (uri == null) {
                        composer.startReplaceableGroup(-932016992);
                        // The add tile is a weighted square with rounded corners of 10. Its click
                        // calls onAdd only while enabled is true.
                        Modifier addModifier = ClickableText.clickable(14, onAdd, Box.background(CoroutineBuilderKt.clip(LayoutModifiers.aspectRatio(rowScope.weight(base, 1.0F), 1.0F), Shapes.rounded(10.0F)), ColorTokens.surface, rectangle), null, enabled);
                        HorizontalAlignment centerHorizontally = ComposerConstants.centerHorizontally;
                        ColumnMeasurePolicy addPolicy = ColumnLayoutKt.columnMeasurePolicy(JsonFields.arrangementCenter, centerHorizontally, composer, 54);
                        int addKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap addLocals = composer.currentCompositionLocalScope();
                        Modifier addMaterialized = ExtensionUtilKt.materialize(composer, addModifier);
                        NodeFactory.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer, addPolicy);
                        ComposeUtils.set(setCompositionLocals, composer, addLocals);
                        ComposeHelper.applyKeyHash(addKeyHash, composer, setCompositeKeyHash, composer);
                        ComposeUtils.set(setModifier, composer, addMaterialized);
                        ImageVector addIcon = IconFactory.addIcon();
                        long tint = ColorTokens.textSecondary;
                        // The add icon and its caption share the secondary text colour, and the
                        // caption is 11sp.
                        Icon.draw(addIcon, null, null, tint, composer, 48, 4);
                        ComposableSingletons.spacer(composer, Dimensions.height(base, 4.0F));
                        ResponseCloser.text("\u6dfb\u52a0\u56fe\u7247", null, tint, CmdValuesFactory.sp(11), null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 3078, 0, 131058);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-931166600);
                        Modifier previewModifier = Box.background(CoroutineBuilderKt.clip(LayoutModifiers.aspectRatio(rowScope.weight(base, 1.0F), 1.0F), Shapes.rounded(10.0F)), ColorTokens.surface, rectangle);
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposerConstants.topStart, false);
                        int previewKeyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap previewLocals = composer.currentCompositionLocalScope();
                        Modifier previewMaterialized = ExtensionUtilKt.materialize(composer, previewModifier);
                        NodeFactory.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
                        ComposeUtils.set(setCompositionLocals, composer, previewLocals);
                        ComposeHelper.applyKeyHash(previewKeyHash, composer, setCompositeKeyHash, composer);
                        ComposeUtils.set(setModifier, composer, previewMaterialized);
                        ComposerConstants boxScope = ComposerConstants.boxScope;
                        int imageDefault = ImageDefaults.DEFAULT;
                        // The preview's description takes a 1-based number, so slot 0 is labelled
                        // 1.
                        StringUtilKt.uriImage(uri, ComposeHelper.prefixed(slotIndex + 1, "\u5f85\u53d1\u5e03\u56fe\u7247 "), Dimensions.fillMaxSize, composer);
                        // The remove button sits at the top end of the preview box, inset by 4 and
                        // sized 26, on a circle of black at 62% alpha.
                        Modifier removeModifier = Box.background(Dimensions.size(ListUtilKt.paddingAll(boxScope.align(base, ComposerConstants.topEnd), 4.0F), 26.0F), ColorValues.withAlpha(0.62F, ColorValues.black), Shapes.circle);
                        // The remove action is rebuilt only when the slot index changes. It
                        // captures onRemove from the pass in which it was built.
                        boolean indexChanged = composer.changed(slotIndex);
                        Object removeAction = composer.rememberedValue();
                        if (indexChanged || removeAction == ComposerCompanion.empty) {
                            removeAction = new ImageRemoveAction(slotIndex, 1, onRemove);
                            composer.updateRememberedValue(removeAction);
                        }
                        // dirty << 3 & 0x380 moves enabled's slot (16/32) into the callee's third
                        // slot (128/256), so the button is disabled together with the add tile.
                        StringUtilKt.iconButton((Action) removeAction, removeModifier, enabled, null, null, ComposeLambdas.rememberLambda(-1310596917, new ImagePreviewLambda(slotIndex, 0), composer), composer,
                                dirty << 3 & 0x380 | 0x180000, 56);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                }
                composer.endGroup(false);
                composer.startReplaceableGroup(558347363);
                // The fillers pad a short last row to three cells. For example, a row of one slot
                // gets two weighted square spacers.
                int missing = 3 - row.size();
                for (int filler = 0; filler < missing; filler++) {
                    ComposableSingletons.spacer(composer, LayoutModifiers.aspectRatio(rowScope.weight(base, 1.0F), 1.0F));
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(uris, enabled, onAdd, onRemove, flags);
        }
    }

    /**
     * Opens a dialog that pages through images, starting at initialIndex. Nothing is shown for an
     * empty list.
     */
    public static final void drawSelectableList(List images, int initialIndex, String description, Action onDismiss, Composer composer, int flags) {
        onDismiss.getClass();
        composer.startRestartGroup(608345608);
        int dirtyHead = (composer.changedInstance(images) ? 4 : 2) | flags | (composer.changed(initialIndex) ? 32 : 16);
        // description is compared only when the caller left its slot (0x180) empty. Otherwise the
        // caller's bits are kept.
        int dirty = ((flags & 0x180) == 0 ? dirtyHead | (composer.changed(description) ? 256 : 128) : dirtyHead) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // With no images the method closes its restart group and returns early, so no dialog
            // opens.
            if (images.isEmpty()) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new SelectableListRestart(images, initialIndex, description, onDismiss, flags, 0);
                    return;
                }
                return;
            }
            // The start page is clamped into range: initialIndex 7 with 3 images gives 2, and -1
            // gives 0.
            int startPage = StateFactory.coerceIn(initialIndex, 0, images.size() - 1);
            boolean listChanged = composer.changedInstance(images);
            Object pageCount = composer.rememberedValue();
            if (listChanged || pageCount == ComposerCompanion.empty) {
                // IndexCallback gives the pager its page count. It is rebuilt only when a
                // different list instance arrives.
                pageCount = new IndexCallback(0, images);
                composer.updateRememberedValue(pageCount);
            }
            ResizableMeasure pagerState = ScrollStateHolder.rememberPagerState(startPage, (Action) pageCount, composer, 2);
            // dirty >> 9 & 0xe moves onDismiss's slot (1024/2048) into the dialog's first slot,
            // and 0x1b0 fills its second and third slots.
            StringUtilKt.dialog(onDismiss, new ActionArgs(231, false, false), ComposeLambdas.rememberLambda(-1989468655, new ScreenLambda(pagerState, images, onDismiss, description, 0), composer), composer,
                    dirty >> 9 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableListRestart(images, initialIndex, description, onDismiss, flags, 1);
        }
    }

    /**
     * Draws one network image with clipped rounded corners. A click passes the image's index to
     * onClick.
     */
    public static final void drawShareImageItem(String url, int index, Modifier modifier, Feature onClick, Composer composer, int flags) {
        composer.startRestartGroup(-1836227792);
        int dirty;
        // Each argument is compared only when the caller left its slot at zero. A slot the caller
        // already filled is kept.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The accessibility text puts the 1-based number between two fixed strings, so index 0
            // reads as 1.
            String description = StringConcat.wrap(index + 1, "\u5206\u4eab\u56fe\u7247 ", "\uff0c\u70b9\u51fb\u67e5\u770b\u5927\u56fe");
            Modifier imageModifier = Box.background(CoroutineBuilderKt.clip(modifier, Shapes.rounded(9.0F)), ColorTokens.surface, ResponseCloser.rectangleShape);
            // The click action is rebuilt when onClick reports changed (2048 in its slot) or index
            // reports changed (32).
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : one);
            Object clickAction = composer.rememberedValue();
            if (invalid != 0 || clickAction == ComposerCompanion.empty) {
                clickAction = new ImageRemoveAction(index, 0, onClick);
                composer.updateRememberedValue(clickAction);
            }
            // dirty & 0xe forwards url's slot, since url is also the callee's first argument.
            BoxLayout.networkImage(url, description, ClickableText.clickable(15, (Action) clickAction, imageModifier, null, false), ThreadPools.primaryPool, composer, dirty & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestart(url, index, modifier, onClick, flags, 1);
        }
    }

    /**
     * Draws a clickable column: the count in 22sp bold, then a row with the label and, when unread
     * is above zero, a small badge.
     */
    public static final void drawStatCounter(int count, String label, int unread, Modifier modifier, Action onClick, Composer composer, int flags) {
        composer.startRestartGroup(-1116406065);
        // count, unread, modifier and onClick are compared. label has no slot here and counts only
        // through flags.
        int dirty = flags | (composer.changed(count) ? 4 : 2) | (composer.changed(unread) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Clickable is applied before the padding, so the padding stays inside the touch area.
            Modifier columnModifier = ListUtilKt.paddingSymmetric(ClickableText.clickable(15, onClick, modifier, null, false), 0.0F, 15.0F, 1);
            HorizontalAlignment centerHorizontally = ComposerConstants.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayoutKt.columnMeasurePolicy(new ClickableOptions(5.0F, true, new CoroutineGuard(2)), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ExtensionUtilKt.materialize(composer, columnModifier);
            NodeFactory.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = ColorScheme.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposerConstants.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setCompositionLocals = ComposerConstants.setCompositionLocals;
            ComposeUtils.set(setCompositionLocals, composer, locals);
            Integer hashValue = keyHash;
            HashSetter setCompositeKeyHash = ComposerConstants.setCompositeKeyHash;
            ComposeUtils.set(setCompositeKeyHash, composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            NodeSetter setModifier = ComposerConstants.setModifier;
            ComposeUtils.set(setModifier, composer, materialized);
            // count is drawn as a plain decimal string.
            ResponseCloser.text(String.valueOf(count), null, 0L, CmdValuesFactory.sp(22), null, FontWeight.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131030);
            VerticalAlignment centerVertically = ComposerConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ClickableOptions(4.0F, true, new CoroutineGuard(2)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalScope();
            Colors base = Colors.base;
            Modifier rowMaterialized = ExtensionUtilKt.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.set(setCompositionLocals, composer, rowLocals);
            ComposeHelper.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            ComposeUtils.set(setModifier, composer, rowMaterialized);
            ResponseCloser.text(label, null, ColorTokens.textSecondary, CmdValuesFactory.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            // A zero or negative unread hides the badge entirely.
            if (unread > 0) {
                composer.startReplaceableGroup(618348463);
                Modifier badgeClip = CoroutineBuilderKt.clip(Dimensions.height(base, 16.0F), Shapes.rounded(8.0F));
                long badge = ColorTokens.badge;
                // The badge is 16 tall with rounded corners of 8. Its fill is the badge colour at
                // 10% alpha and its border the same colour at 18%.
                Modifier badgeModifier = ListUtilKt.paddingSymmetric(BorderKt.border(Box.background(badgeClip, ColorValues.withAlpha(0.1F, badge), ResponseCloser.rectangleShape), 1.0F, ColorValues.withAlpha(0.18F, badge), Shapes.rounded(8.0F)), 5.0F, 0.0F,
                        2);
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposerConstants.center, false);
                int badgeKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap badgeLocals = composer.currentCompositionLocalScope();
                Modifier badgeMaterialized = ExtensionUtilKt.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
                ComposeUtils.set(setCompositionLocals, composer, badgeLocals);
                ComposeHelper.applyKeyHash(badgeKeyHash, composer, setCompositeKeyHash, composer);
                ComposeUtils.set(setModifier, composer, badgeMaterialized);
                // Counts above 99 show the fixed text "+99", for example 150 gives "+99". Smaller
                // counts go through ComposeHelper.prefixed with a plus sign.
                String badgeText = unread > 99 ? "+99" : ComposeHelper.prefixed(unread, "+");
                long fontSize = CmdValuesFactory.sp(9);
                long lineHeight = CmdValuesFactory.sp(10);
                // The badge text uses the badge colour at 9sp with a 10sp line height and is kept
                // to one line.
                ResponseCloser.text(badgeText, null, badge, fontSize, null, FontWeight.semiBold, 0L, null, null, lineHeight, 0, false, 1, 0, null, composer, 199680, 3078, 121810);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // An empty group with a different key keeps the no-badge branch apart from the
                // badge branch.
                composer.startReplaceableGroup(619146093);
                composer.endGroup(false);
            }
            // The first close ends the label row node and the second ends the outer column node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestart(count, label, unread, modifier, onClick, flags);
        }
    }

    /**
     * Draws a 44-tall clickable row with a 20-unit icon, a gap of 6 and a 12sp label. Both the
     * icon and the label are tinted by whether the button is active.
     */
    public static final void drawIconButton(ImageVector icon, String label, boolean active, Modifier modifier, Action onClick, Composer composer, int flags) {
        composer.startRestartGroup(-38241133);
        int dirtyPart;
        if ((flags & 6) == 0) {
            dirtyPart = (composer.changed(icon) ? 4 : 2) | flags;
        } else {
            dirtyPart = flags;
        }
        if ((flags & 0x30) == 0) {
            dirtyPart |= composer.changed(label) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirtyPart |= composer.changed(active) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirtyPart |= composer.changed(modifier) ? 2048 : 1024;
        }
        // onClick is compared only when the caller left its slot (0x6000) empty.
        int dirty = (flags & 0x6000) == 0 ? dirtyPart | (composer.changedInstance(onClick) ? 16384 : 8192) : dirtyPart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The tint is one of two fixed ARGB constants, and active picks the first.
            long tint = ColorKt.color(active ? 4288313856L : 4283849824L);
            Modifier rowModifier = ListUtilKt.paddingSymmetric(Dimensions.height(ClickableText.clickable(15, onClick, modifier, null, false), 44.0F), 8.0F, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(JsonFields.arrangementCenter, ComposerConstants.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ExtensionUtilKt.materialize(composer, rowModifier);
            NodeFactory.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ColorScheme.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.set(ComposerConstants.setCompositionLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposeUtils.set(ComposerConstants.setCompositeKeyHash, composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.set(ComposerConstants.setModifier, composer, materialized);
            Colors base = Colors.base;
            // The label doubles as the icon's content description, so its slot (dirty & 0x70) is
            // forwarded alongside the icon's slot (dirty & 0xe).
            Icon.draw(icon, label, Dimensions.size(base, 20.0F), tint, composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            ComposableSingletons.spacer(composer, Dimensions.width(base, 6.0F));
            // dirty >> 3 & 0xe moves label's slot (16/32) into the text call's first slot (2/4).
            ResponseCloser.text(label, null, tint, CmdValuesFactory.sp(12), null, active ? FontWeight.semiBold : FontWeight.normal, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 0, 131026);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconButtonRestart(icon, label, active, modifier, onClick, flags);
        }
    }

    /**
     * Draws a post's action bar: like, reply and favourite buttons of equal width, separated by
     * thin dividers, inside a white bordered box with rounded corners of 12.
     */
    public static final void drawPostActions(JSONObject post, Action onLike, Action onReply, Action onFavorite, Modifier modifier, Composer composer, int flags) {
        // These getClass calls reject a null post or a null callback with a NullPointerException
        // before any group is opened.
        post.getClass();
        onLike.getClass();
        onReply.getClass();
        onFavorite.getClass();
        composer.startRestartGroup(460758110);
        // The 0x6000 fills modifier's slot, so modifier is never compared. On a pass that runs,
        // the bar is built from the base modifier.
        int dirty = flags | (composer.changedInstance(post) ? 4 : 2) | (composer.changedInstance(onLike) ? 32 : 16) | (composer.changedInstance(onReply) ? 256 : 128) | (composer.changedInstance(onFavorite) ? 2048 : 1024)
                | 0x6000;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // optBoolean gives false when the key is missing, so a post without viewer flags shows
            // the unliked and unfavourited icons.
            boolean liked = post.optBoolean("likedByViewer");
            boolean favorited = post.optBoolean("favoritedByViewer");
            Colors base = Colors.base;
            Modifier fullWidth = Dimensions.fillMaxWidth(base, 1.0F);
            long divider = ColorTokens.divider;
            Modifier clipped = CoroutineBuilderKt.clip(BorderKt.border(fullWidth, 1.0F, divider, Shapes.rounded(12.0F)), Shapes.rounded(12.0F));
            long white = ColorValues.white;
            Shape rectangle = ResponseCloser.rectangleShape;
            Modifier rowModifier = Box.background(clipped, white, rectangle);
            VerticalAlignment centerVertically = ComposerConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(JsonFields.arrangementStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ExtensionUtilKt.materialize(composer, rowModifier);
            NodeFactory.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ColorScheme.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.set(ComposerConstants.setCompositionLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposeUtils.set(ComposerConstants.setCompositeKeyHash, composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.set(ComposerConstants.setModifier, composer, materialized);
            // Icons are built on first use and cached in static fields.
            ImageVector likeIcon;
            if (liked) {
                likeIcon = ColorKt.filledThumbUp;
                if (likeIcon == null) {
                    // The icon is a 24-by-24 vector with a single black-filled path. Once stored
                    // in ColorKt.filledThumbUp it is reused and never rebuilt.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ThumbUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int initialIndex = Defaults2.INITIAL_INDEX;
                    SolidColor fill = new SolidColor(ColorValues.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(1.0F, 21.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.lineTo(5.0F, 9.0F);
                    path.lineTo(1.0F, 9.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    path.moveTo(23.0F, 10.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.horizontalLineToRelative(-6.31F);
                    path.lineToRelative(0.95F, -4.57F);
                    path.lineToRelative(0.03F, -0.32F);
                    path.curveToRelative(0.0F, -0.41F, -0.17F, -0.79F, -0.44F, -1.06F);
                    path.lineTo(14.17F, 1.0F);
                    path.lineTo(7.59F, 7.59F);
                    path.curveTo(7.22F, 7.95F, 7.0F, 8.45F, 7.0F, 9.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(9.0F);
                    path.curveToRelative(0.83F, 0.0F, 1.54F, -0.5F, 1.84F, -1.22F);
                    path.lineToRelative(3.02F, -7.05F);
                    path.curveToRelative(0.09F, -0.23F, 0.14F, -0.47F, 0.14F, -0.73F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    likeIcon = builder.build();
                    ColorKt.filledThumbUp = likeIcon;
                }
            } else {
                // The not-liked icon has its own static cache, ThumbIcons.outlinedThumbUpOffAlt,
                // so switching state builds each variant at most once while its field stays set.
                likeIcon = ThumbIcons.outlinedThumbUpOffAlt;
                if (likeIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ThumbUpOffAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int initialIndex = Defaults2.INITIAL_INDEX;
                    SolidColor fill = new SolidColor(ColorValues.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(9.0F, 21.0F);
                    path.horizontalLineToRelative(9.0F);
                    path.curveToRelative(0.83F, 0.0F, 1.54F, -0.5F, 1.84F, -1.22F);
                    path.lineToRelative(3.02F, -7.05F);
                    path.curveTo(22.95F, 12.5F, 23.0F, 12.26F, 23.0F, 12.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.horizontalLineToRelative(-6.31F);
                    path.lineToRelative(0.95F, -4.57F);
                    path.lineToRelative(0.03F, -0.32F);
                    path.curveToRelative(0.0F, -0.41F, -0.17F, -0.79F, -0.44F, -1.06F);
                    path.lineTo(14.17F, 1.0F);
                    path.lineTo(7.58F, 7.59F);
                    path.curveTo(7.22F, 7.95F, 7.0F, 8.45F, 7.0F, 9.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveTo(7.0F, 20.1F, 7.9F, 21.0F, 9.0F, 21.0F);
                    path.close();
                    path.moveTo(9.0F, 9.0F);
                    path.lineToRelative(4.34F, -4.34F);
                    path.lineTo(12.0F, 10.0F);
                    path.horizontalLineToRelative(9.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineToRelative(-3.0F, 7.0F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineTo(9.0F);
                    path.close();
                    path.moveTo(1.0F, 9.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(12.0F);
                    path.horizontalLineTo(1.0F);
                    path.verticalLineTo(9.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    likeIcon = builder.build();
                    ThumbIcons.outlinedThumbUpOffAlt = likeIcon;
                }
            }
            int likeCount = post.optInt("likeCount");
            // A positive count replaces the fixed text, so 0 shows the label and 12 shows "12".
            // optInt gives 0 for a missing key.
            String likeLabel = likeCount > 0 ? String.valueOf(likeCount) : "\u8d5e";
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // dirty << 9 & 0xe000 moves onLike's slot (16/32) into the callee's fifth slot
            // (8192/16384).
            drawIconButton(likeIcon, likeLabel, liked, rowScope.weight(base, 1.0F), onLike, composer, dirty << 9 & 0xe000);
            // The divider is 1 wide and 24 tall in the divider colour.
            BoxKt.box(Box.background(Dimensions.height(Dimensions.width(base, 1.0F), 24.0F), divider, rectangle), composer, 0);
            // The reply icon does not depend on post state, so it is read from one static field
            // and built only while that field is null.
            ImageVector replyIcon = ExtensionUtilKt.outlinedChatBubble;
            if (replyIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ChatBubbleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int initialIndex = Defaults2.INITIAL_INDEX;
                SolidColor fill = new SolidColor(ColorValues.black);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(20.0F, 2.0F);
                path.lineTo(4.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(18.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(20.0F, 16.0F);
                path.lineTo(6.0F, 16.0F);
                path.lineToRelative(-2.0F, 2.0F);
                path.lineTo(4.0F, 4.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                replyIcon = builder.build();
                ExtensionUtilKt.outlinedChatBubble = replyIcon;
            }
            int replyCount = post.optInt("replyCount");
            // Reply is never drawn active. dirty << 6 & 0xe000 moves onReply's slot (128/256) to
            // the callee's onClick slot, and 0x180 fills the active slot.
            drawIconButton(replyIcon, replyCount > 0 ? String.valueOf(replyCount) : "\u8bc4\u8bba", false, rowScope.weight(base, 1.0F), onReply, composer,
                    dirty << 6 & 0xe000 | 0x180);
            BoxKt.box(Box.background(Dimensions.height(Dimensions.width(base, 1.0F), 24.0F), divider, rectangle), composer, 0);
            ImageVector favoriteIcon;
            if (favorited) {
                // The filled and outlined bookmark icons each have their own static field and are
                // built on first use.
                favoriteIcon = BookmarkIcons.filledBookmark;
                if (favoriteIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bookmark", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int initialIndex = Defaults2.INITIAL_INDEX;
                    SolidColor fill = new SolidColor(ColorValues.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(17.0F, 3.0F);
                    path.horizontalLineTo(7.0F);
                    path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.lineTo(5.0F, 21.0F);
                    path.lineToRelative(7.0F, -3.0F);
                    path.lineToRelative(7.0F, 3.0F);
                    path.verticalLineTo(5.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    favoriteIcon = builder.build();
                    BookmarkIcons.filledBookmark = favoriteIcon;
                }
            } else {
                favoriteIcon = ClickableText.outlinedBookmarkBorder;
                if (favoriteIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.BookmarkBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int initialIndex = Defaults2.INITIAL_INDEX;
                    SolidColor fill = new SolidColor(ColorValues.black);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(17.0F, 3.0F);
                    path.lineTo(7.0F, 3.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(16.0F);
                    path.lineToRelative(7.0F, -3.0F);
                    path.lineToRelative(7.0F, 3.0F);
                    path.lineTo(19.0F, 5.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(17.0F, 18.0F);
                    path.lineToRelative(-5.0F, -2.18F);
                    path.lineTo(7.0F, 18.0F);
                    path.lineTo(7.0F, 5.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineToRelative(13.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    favoriteIcon = builder.build();
                    ClickableText.outlinedBookmarkBorder = favoriteIcon;
                }
            }
            int favoriteCount = post.optInt("favoriteCount");
            // dirty << 3 & 0xe000 moves onFavorite's slot (1024/2048) to the callee's onClick
            // slot, and favorited drives the active styling.
            drawIconButton(favoriteIcon, favoriteCount > 0 ? String.valueOf(favoriteCount) : "\u6536\u85cf", favorited, rowScope.weight(base, 1.0F), onFavorite, composer,
                    dirty << 3 & 0xe000);
            composer.endGroup(true);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionLambda(post, onLike, onReply, onFavorite, usedModifier, flags);
        }
    }

    /**
     * Draws a product picker in a lazy column. It keeps category, search query, selected slug,
     * picked images and dialog visibility in remembered state, and it can open a confirmation
     * dialog.
     */
    public static final void drawProductPicker(ViewModel viewModel, String productSlug, Action onDone, Composer composer, int flags) {
        onDone.getClass();
        composer.startRestartGroup(585373807);
        int dirty = flags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(productSlug) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int slugDirty = dirty & 0x70;
            // True only when productSlug reported a change in this pass (32 in its slot).
            int slugChanged = slugDirty == 32 ? 1 : 0;
            Object rememberedCategory = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (slugChanged != 0 || rememberedCategory == empty) {
                // A blank slug starts the category at "training" and any other slug at "product".
                // The state is created again whenever the slug argument changes.
                rememberedCategory = StateFactory.mutableStateOf(StringOps.isBlank(productSlug) ? "training" : "product");
                composer.updateRememberedValue(rememberedCategory);
            }
            ValueHolder category = (ValueHolder) rememberedCategory;
            Object rememberedQuery = composer.rememberedValue();
            // The query, picked images and dialog flag are created once and survive changes to
            // productSlug.
            if (rememberedQuery == empty) {
                rememberedQuery = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedQuery);
            }
            ValueHolder query = (ValueHolder) rememberedQuery;
            int slugChangedAgain = slugDirty == 32 ? 1 : 0;
            Object rememberedSlug = composer.rememberedValue();
            if (slugChangedAgain != 0 || rememberedSlug == empty) {
                // The selected slug starts from the argument and is reset whenever the argument
                // changes. A selection made inside the picker lasts only until then.
                rememberedSlug = StateFactory.mutableStateOf(productSlug);
                composer.updateRememberedValue(rememberedSlug);
            }
            ValueHolder selectedSlug = (ValueHolder) rememberedSlug;
            Object rememberedImages = composer.rememberedValue();
            if (rememberedImages == empty) {
                rememberedImages = StateFactory.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(rememberedImages);
            }
            ValueHolder pickedImages = (ValueHolder) rememberedImages;
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            ValueHolder dialogVisible = (ValueHolder) rememberedDialog;
            StateFactory contract = new StateFactory(0);
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty) {
                // The launcher's result callback is remembered once and writes into pickedImages.
                rememberedCallback = new ProductLookup(pickedImages, 6);
                composer.updateRememberedValue(rememberedCallback);
            }
            LauncherHolder launcher = CoroutineBuilderKt.rememberLauncher(contract, (Feature) rememberedCallback, composer, 48);
            String categoryValue = (String) category.getValue();
            List products = viewModel.products();
            boolean loadInvalid = composer.changed(category) | composer.changed(selectedSlug) | composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new ProductLoadEffect(viewModel, category, selectedSlug, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The load effect starts again when the category value or the products list changes.
            EffectUtils.launchedEffect2(categoryValue, products, (TwoArgFunction) loadEffect, composer);
            Iterator iterator = viewModel.products().iterator();
            Object candidate;
            Object match;
            // This linear search keeps the first product whose "slug" equals the current
            // selection. If the loop ends without a match, the result is null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = candidate = iterator.next();
            } while (!JsonFields.optString((JSONObject) candidate, "slug", "").equals((String) selectedSlug.getValue()));
            JSONObject product = (JSONObject) match;
            String summary;
            // A matched product shows its model and name joined by a middle dot, and a fixed
            // default fills in a missing name.
            if (product != null) {
                summary = ComposeHelper.concat(JsonFields.optString(product, "model", ""), " \u00b7 ", JsonFields.optString(product, "name", "ACME \u4ea7\u54c1"));
            } else if (viewModel.products().isEmpty()) {
                summary = "\u6682\u65e0\u53ef\u5173\u8054\u4ea7\u54c1";
            } else {
                summary = "\u8bf7\u9009\u62e9\u4ea7\u54c1";
            }
            FillModifier fillMaxSize = Dimensions.fillMaxSize;
            Padding padding = new Padding(18.0F, 18.0F, 18.0F, 18.0F);
            ClickableOptions spacing = new ClickableOptions(16.0F, true, new CoroutineGuard(2));
            // The list content is rebuilt when category, ViewModel, summary, launcher or selected
            // slug changes. Changes to the query, picked images and dialog state reach it only
            // through the captured state holders.
            boolean contentInvalid = composer.changed(category) | composer.changedInstance(viewModel) | composer.changed(summary) | composer.changedInstance(launcher) | composer.changed(selectedSlug);
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                ProductPickerFeature feature = new ProductPickerFeature(category, viewModel, dialogVisible, summary, query, launcher, pickedImages, selectedSlug, onDone);
                composer.updateRememberedValue(feature);
                content = feature;
            }
            ComposeUtils.lazyColumn(fillMaxSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
            // Each branch opens its own replaceable group, so showing or hiding the dialog does
            // not disturb the slots around it.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceableGroup(1310510281);
                Object dismiss = composer.rememberedValue();
                // The dismiss action is remembered once and captures dialogVisible.
                if (dismiss == empty) {
                    dismiss = new StateSetterAction(dialogVisible, 25);
                    composer.updateRememberedValue(dismiss);
                }
                AlertDialogKt.alertDialog((Action) dismiss, ComposableSingletons.productPickerConfirm, null, ComposeLambdas.rememberLambda(-1626383490, new ContentRenderer(dialogVisible, 10), composer), null, ComposableSingletons.productPickerTitle,
                        ComposeLambdas.rememberLambda(-1047589887, new CertUploadLambda(viewModel, selectedSlug, (ReviewItem) dialogVisible, 11), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1312211251);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProductPickerRestart(viewModel, productSlug, onDone, flags, 4);
        }
    }

    /**
     * Shows one post with its replies. The screen has a loading state, an error card, a reply
     * sheet, an image viewer and an option to open the reply composer automatically.
     */
    public static final void drawShareDetail(ViewModel viewModel, String postId, boolean openComposer, Feature onNavigate, Composer composer, int flags) {
        NodeSetter setModifier = ComposerConstants.setModifier;
        HashSetter setCompositeKeyHash = ComposerConstants.setCompositeKeyHash;
        NodeSetter setCompositionLocals = ComposerConstants.setCompositionLocals;
        NodeSetter setMeasurePolicy = ComposerConstants.setMeasurePolicy;
        // Both ViewModel states are read further down to choose among loading, content and error.
        ObservableState errorState = viewModel.postError;
        ObservableState loadingState = viewModel.postLoading;
        BoxAlignment center = ComposerConstants.center;
        onNavigate.getClass();
        composer.startRestartGroup(-1827248259);
        int dirty = flags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(postId) ? 32 : 16) | (composer.changed(openComposer) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The list state and the focus holder are remembered once and kept across post
            // changes.
            LazyListState listState = LazyListStateKt.rememberLazyListState(composer);
            Object rememberedFocus = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (rememberedFocus == empty) {
                rememberedFocus = new ListenerHolder();
                composer.updateRememberedValue(rememberedFocus);
            }
            ListenerHolder focusRequester = (ListenerHolder) rememberedFocus;
            // idDirty equals 32 when postId reported a change. That resets the reply text, picked
            // image, status message, sheet visibility, reply limit and image viewer below.
            int idDirty = dirty & 0x70;
            int replyTextInvalid = idDirty == 32 ? 1 : 0;
            Object rememberedReplyText = composer.rememberedValue();
            if (replyTextInvalid != 0 || rememberedReplyText == empty) {
                // A new post starts with an empty reply text whose selection is at 0.
                rememberedReplyText = StateFactory.mutableStateOf(new Text("", 0L, 6));
                composer.updateRememberedValue(rememberedReplyText);
            }
            ValueHolder replyText = (ValueHolder) rememberedReplyText;
            int pickedInvalid = idDirty == 32 ? 1 : 0;
            Object rememberedPicked = composer.rememberedValue();
            if (pickedInvalid != 0 || rememberedPicked == empty) {
                rememberedPicked = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPicked);
            }
            ValueHolder pickedImage = (ValueHolder) rememberedPicked;
            int messageInvalid = idDirty == 32 ? 1 : 0;
            Object rememberedMessage = composer.rememberedValue();
            if (messageInvalid != 0 || rememberedMessage == empty) {
                rememberedMessage = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedMessage);
            }
            ValueHolder statusMessage = (ValueHolder) rememberedMessage;
            int sheetInvalid = idDirty == 32 ? 1 : 0;
            Object rememberedSheet = composer.rememberedValue();
            if (sheetInvalid != 0 || rememberedSheet == empty) {
                rememberedSheet = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSheet);
            }
            ValueHolder replySheetVisible = (ValueHolder) rememberedSheet;
            int limitInvalid = idDirty == 32 ? 1 : 0;
            Object rememberedLimit = composer.rememberedValue();
            if (limitInvalid != 0 || rememberedLimit == empty) {
                // The reply limit starts at 20, and it caps the replies shown further down.
                rememberedLimit = new FocusState2(20);
                composer.updateRememberedValue(rememberedLimit);
            }
            FocusState2 replyLimit = (FocusState2) rememberedLimit;
            int openDirty = dirty & 0x380;
            // Whether the composer was already opened automatically resets when postId or
            // openComposer changes (256 in openComposer's slot).
            int openInvalidFlag = (idDirty == 32 ? 1 : 0) | (openDirty == 256 ? 1 : 0);
            Object rememberedOpened = composer.rememberedValue();
            if (openInvalidFlag != 0 || rememberedOpened == empty) {
                rememberedOpened = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedOpened);
            }
            ValueHolder autoOpenHandled = (ValueHolder) rememberedOpened;
            int viewerInvalid = idDirty == 32 ? 1 : 0;
            Object rememberedViewer = composer.rememberedValue();
            if (viewerInvalid != 0 || rememberedViewer == empty) {
                rememberedViewer = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedViewer);
            }
            ValueHolder imageViewer = (ValueHolder) rememberedViewer;
            StateFactory contract = new StateFactory(1);
            boolean pickInvalid = composer.changed(pickedImage) | composer.changed(statusMessage);
            Object pickCallback = composer.rememberedValue();
            if (pickInvalid || pickCallback == empty) {
                // The pick callback is rebuilt when either state holder it writes to changes.
                pickCallback = new ProductSnInputHandler((ReviewItem) pickedImage, (ReviewItem) statusMessage, 3);
                composer.updateRememberedValue(pickCallback);
            }
            LauncherHolder launcher = CoroutineBuilderKt.rememberLauncher(contract, (Feature) pickCallback, composer, 0);
            SheetState sheetState = ModalSheet.rememberSheetState(6, 2, composer);
            ScrollState scrollState = LayoutModifiers.rememberScrollState(composer);
            // The post loads again when postId or the ViewModel changes.
            boolean loadInvalid = composer.changedInstance(viewModel) | idDirty == 32;
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new LoadAction(1, viewModel, null, postId);
                composer.updateRememberedValue(loadEffect);
            }
            EffectUtils.launchedEffect((TwoArgFunction) loadEffect, composer, postId);
            Boolean openValue = openComposer;
            Boolean loadingValue = (Boolean) loadingState.getValue();
            loadingValue.getClass();
            String currentId = JsonFields.optString(viewModel.currentPost(), "id", "");
            // The auto-open effect is keyed on openComposer, the loading flag and the current
            // post's id. It therefore runs again when loading finishes or a different post
            // arrives.
            boolean openInvalid = openDirty == 256 | composer.changed(autoOpenHandled) | composer.changedInstance(viewModel) | idDirty == 32 | composer.changed(listState);
            Object openEffect = composer.rememberedValue();
            if (openInvalid || openEffect == empty) {
                SyncFollowFlag effect = new SyncFollowFlag(openComposer, viewModel, postId, listState, autoOpenHandled, null);
                composer.updateRememberedValue(effect);
                openEffect = effect;
            }
            // launchedEffect3 takes three keys; a change in any of them restarts the effect.
            EffectUtils.launchedEffect3(openValue, loadingValue, currentId, openEffect, composer);
            Boolean sheetVisible = (Boolean) replySheetVisible.getValue();
            sheetVisible.getClass();
            boolean focusInvalid = composer.changed(replySheetVisible);
            Object focusEffect = composer.rememberedValue();
            if (focusInvalid || focusEffect == empty) {
                focusEffect = new RequestAction(focusRequester, replySheetVisible, null, 9);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on sheet visibility, this effect runs each time the reply sheet opens or
            // closes.
            EffectUtils.launchedEffect((TwoArgFunction) focusEffect, composer, sheetVisible);
            String message = (String) statusMessage.getValue();
            boolean scrollInvalid = composer.changed(scrollState) | composer.changed(statusMessage);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new RequestAction(scrollState, statusMessage, null, 10);
                composer.updateRememberedValue(scrollEffect);
            }
            // Keyed on the status message, this effect runs each time the message changes.
            EffectUtils.launchedEffect((TwoArgFunction) scrollEffect, composer, message);
            boolean noError = StringOps.isBlank((String) errorState.getValue());
            NodeConstructor nodeConstructor = ColorScheme.nodeConstructor;
            // The loading view is shown only when there is no error and either a load is running
            // or the current post has no keys. An error takes precedence over loading.
            if (noError && ((Boolean) loadingState.getValue() || viewModel.currentPost().length() == 0)) {
                composer.startReplaceableGroup(-1135233627);
                FillModifier fillMaxSize = Dimensions.fillMaxSize;
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap locals = composer.currentCompositionLocalScope();
                Modifier materialized = ExtensionUtilKt.materialize(composer, fillMaxSize);
                NodeFactory.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
                ComposeUtils.set(setCompositionLocals, composer, locals);
                ComposeUtils.set(setCompositeKeyHash, composer, keyHash);
                ComposeUtils.finishNodeSetup(composer);
                ComposeUtils.set(setModifier, composer, materialized);
                // The indicator shows a fixed loading text.
                BoxLayout.loadingIndicator("\u6b63\u5728\u52a0\u8f7d\u5206\u4eab\u8be6\u60c5\u2026", null, true, null, composer, 390, 10);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (StringOps.isBlank((String) errorState.getValue())) {
                composer.startReplaceableGroup(-1133864016);
                JSONObject post = viewModel.currentPost();
                JSONObject author = JsonFields.optObject(post, "author");
                List replies = JsonFields.optObjectList(post, "replies");
                // take returns at most replyLimit replies, counted from the start of the list.
                List visibleReplies = ListKt.take(replies, replyLimit.getIntValue());
                List images = parseImageUrls(post);
                List knownUsers = (List) viewModel.knownUsers.getValue();
                String currentUserId = JsonFields.optString(viewModel.currentUser(), "id", "");
                // getClass throws here if the ViewModel's known users value is null.
                knownUsers.getClass();
                // Mention candidates: known users, the post author and reply authors, without blanks, duplicates or the current user.
                ListBuilder candidates = CollectionUtilKt.createListBuilder();
                candidates.addAll(knownUsers);
                JSONObject postAuthor = JsonFields.optObject(post, "author");
                // An author without a usable id is dropped instead of being added as a candidate.
                if (StringOps.isBlank(JsonFields.optString(postAuthor, "id", ""))) {
                    postAuthor = null;
                }
                if (postAuthor != null) {
                    candidates.add(postAuthor);
                }
                // Reply authors are added after the post author and after the known users, and
                // that order decides which duplicate is kept.
                Iterator replyIterator = JsonFields.optObjectList(post, "replies").iterator();
                while (replyIterator.hasNext()) {
                    JSONObject replyAuthor = JsonFields.optObject((JSONObject) replyIterator.next(), "author");
                    if (StringOps.isBlank(JsonFields.optString(replyAuthor, "id", ""))) {
                        replyAuthor = null;
                    }
                    if (replyAuthor != null) {
                        candidates.add(replyAuthor);
                    }
                }
                ListBuilder builtCandidates = CollectionUtilKt.build(candidates);
                Set seenIds = new LinkedHashSet<>();
                ArrayList mentionable = new ArrayList<>();
                ListIterator userIterator = builtCandidates.listIterator(0);
                while (true) {
                    ListIteratorWrapper cursor = (ListIteratorWrapper) userIterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    Object user = cursor.next();
                    String userId = JsonFields.optString((JSONObject) user, "id", "");
                    // seenIds.add returns false for an id already seen, so the first occurrence
                    // wins. Example: known users A and B, post author B, a reply by C, current
                    // user A gives B then C.
                    if (!StringOps.isBlank(userId) && !userId.equals(currentUserId) && seenIds.add(userId)) {
                        mentionable.add(user);
                    }
                }
                // Only the first 20 unique candidates are passed to the reply sheet.
                List mentionCandidates = ListKt.take(mentionable, 20);
                FillModifier fillMaxSize = Dimensions.fillMaxSize;
                Padding padding = new Padding(18.0F, 18.0F, 18.0F, 18.0F);
                ClickableOptions spacing = new ClickableOptions(12.0F, true, new CoroutineGuard(2));
                // The content lambda is rebuilt when any captured value changes, including a new
                // replies list or a new limit.
                boolean contentInvalid = composer.changedInstance(author) | composer.changedInstance(post) | composer.changedInstance(images) | composer.changed(imageViewer) | composer.changedInstance(viewModel) | idDirty == 32 | composer.changed(replySheetVisible)
                        | composer.changedInstance(replies) | composer.changedInstance(visibleReplies) | composer.changed(replyLimit);
                Object content = composer.rememberedValue();
                if (contentInvalid || content == empty) {
                    CommentListLambda commentList = new CommentListLambda(replies, visibleReplies, post, images, imageViewer, viewModel, postId, replySheetVisible, onNavigate, author, replyLimit);
                    composer.updateRememberedValue(commentList);
                    content = commentList;
                }
                // This list uses the remembered listState, so the auto-open effect can scroll it.
                ComposeUtils.lazyColumn(fillMaxSize, listState, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 488);
                ImageViewerState viewer = (ImageViewerState) imageViewer.getValue();
                // The empty group keeps the slot layout stable when no viewer is open.
                if (viewer == null) {
                    composer.startReplaceableGroup(-1126809843);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1126809842);
                    List viewerImages = viewer.images;
                    int viewerIndex = viewer.index;
                    String viewerDescription = viewer.description;
                    boolean viewerChanged = composer.changed(imageViewer);
                    Object closeViewer = composer.rememberedValue();
                    if (viewerChanged || closeViewer == empty) {
                        closeViewer = new StateSetterAction(imageViewer, 26);
                        composer.updateRememberedValue(closeViewer);
                    }
                    // Flags 0 makes the gallery compare all its arguments itself. The close action
                    // is rebuilt whenever the viewer state holder changes.
                    drawSelectableList(viewerImages, viewerIndex, viewerDescription, (Action) closeViewer, composer, 0);
                    composer.endGroup(false);
                }
                if ((Boolean) replySheetVisible.getValue()) {
                    composer.startReplaceableGroup(-1126272426);
                    boolean dismissInvalid = composer.changedInstance(viewModel) | composer.changed(replySheetVisible) | composer.changed(statusMessage);
                    Object dismissSheet = composer.rememberedValue();
                    if (dismissInvalid || dismissSheet == empty) {
                        // The sheet's dismiss handler captures the ViewModel, the sheet flag and
                        // the status message, and it is rebuilt when any of them changes.
                        dismissSheet = new DispatchTask2(viewModel, replySheetVisible, statusMessage, 8);
                        composer.updateRememberedValue(dismissSheet);
                    }
                    // The sheet uses a fixed background colour. Its content receives every piece
                    // of reply state, plus the mention candidates computed above.
                    ModalSheet.modalSheet((Action) dismissSheet, null, sheetState, 0.0F, false, null, ColorKt.color(4294243827L), 0L, 0L, null, null, null,
                            ComposeLambdas.rememberLambda(1875247299, new CommentScreen(scrollState, focusRequester, replyText, replySheetVisible, statusMessage, viewModel, pickedImage, launcher, postId, replyLimit, replies, mentionCandidates), composer), composer,
                            1572864);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1115279547);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // Any non-blank error ends here: a padded, centred full-width card whose content
                // receives the ViewModel and postId.
                composer.startReplaceableGroup(-1135003483);
                Modifier paddedModifier = ListUtilKt.paddingAll(Dimensions.fillMaxSize, 18.0F);
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
                int keyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap locals = composer.currentCompositionLocalScope();
                Modifier materialized = ExtensionUtilKt.materialize(composer, paddedModifier);
                NodeFactory.instance.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
                ComposeUtils.set(setCompositionLocals, composer, locals);
                ComposeUtils.set(setCompositeKeyHash, composer, keyHash);
                ComposeUtils.finishNodeSetup(composer);
                ComposeUtils.set(setModifier, composer, materialized);
                BoxLayout.card(Dimensions.fillMaxWidth(Colors.base, 1.0F), null, 0.0F, ComposeLambdas.rememberLambda(-2027890191, new TextLambda(viewModel, postId, 3), composer), composer, 3078, 6);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock(viewModel, postId, openComposer, onNavigate, flags);
        }
    }

    /**
     * Draws a white card with three equal-width counters for following, followers and posts,
     * separated by 1-by-44 dividers. Each counter opens a different target through onOpen.
     */
    public static final void drawUserStats(JSONObject stats, Feature onOpen, Composer composer, int flags) {
        stats.getClass();
        onOpen.getClass();
        composer.startRestartGroup(-1668789280);
        int dirty = flags | (composer.changedInstance(stats) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16);
        // 0x13 covers bit 0 and the "unchanged" bits of stats and onOpen, so the body runs unless
        // both report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Colors base = Colors.base;
            Modifier cardModifier = CoroutineBuilderKt.clip(Dimensions.fillMaxWidth(ListUtilKt.paddingSymmetric(base, 18.0F, 0.0F, 2), 1.0F), Shapes.rounded(16.0F));
            long white = ColorValues.white;
            Shape rectangle = ResponseCloser.rectangleShape;
            Modifier rowModifier = Box.background(cardModifier, white, rectangle);
            VerticalAlignment centerVertically = ComposerConstants.centerVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(JsonFields.arrangementStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = ExtensionUtilKt.materialize(composer, rowModifier);
            NodeFactory.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ColorScheme.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposerConstants.setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.set(ComposerConstants.setCompositionLocals, composer, locals);
            Integer hashValue = keyHash;
            ComposeUtils.set(ComposerConstants.setCompositeKeyHash, composer, hashValue);
            ComposeUtils.finishNodeSetup(composer);
            ComposeUtils.set(ComposerConstants.setModifier, composer, materialized);
            // optInt gives 0 for missing keys, so a stats object without these fields shows 0 and
            // no badge.
            int followingCount = stats.optInt("followingCount");
            int unreadFollowing = stats.optInt("unreadFollowingCount");
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight of 1 on each counter splits the row into thirds around the dividers.
            Modifier followingModifier = rowScope.weight(base, 1.0F);
            int callbackDirty = dirty & 0x70;
            // All three open actions depend only on onOpen, so they are rebuilt only when its slot
            // reports a change (32).
            int followingInvalid = callbackDirty == 32 ? 1 : 0;
            Object openFollowing = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (followingInvalid != 0 || openFollowing == empty) {
                openFollowing = new RouteAction(onOpen, 7);
                composer.updateRememberedValue(openFollowing);
            }
            // The flags 48 fill the label slot of drawStatCounter, because the label is a
            // constant.
            drawStatCounter(followingCount, "\u5173\u6ce8", unreadFollowing, followingModifier, (Action) openFollowing, composer, 48);
            Modifier dividerModifier = Dimensions.height(Dimensions.width(base, 1.0F), 44.0F);
            long divider = ColorTokens.divider;
            BoxKt.box(Box.background(dividerModifier, divider, rectangle), composer, 0);
            int followerCount = stats.optInt("followerCount");
            int unreadFollowers = stats.optInt("unreadFollowerCount");
            Modifier followerModifier = rowScope.weight(base, 1.0F);
            int followersInvalid = callbackDirty == 32 ? 1 : 0;
            Object openFollowers = composer.rememberedValue();
            if (followersInvalid != 0 || openFollowers == empty) {
                // The number passed to RouteAction differs per counter (7, 8 and 9), so each click
                // passes a different target to onOpen.
                openFollowers = new RouteAction(onOpen, 8);
                composer.updateRememberedValue(openFollowers);
            }
            drawStatCounter(followerCount, "\u7c89\u4e1d", unreadFollowers, followerModifier, (Action) openFollowers, composer, 48);
            BoxKt.box(Box.background(Dimensions.height(Dimensions.width(base, 1.0F), 44.0F), divider, rectangle), composer, 0);
            int postCount = stats.optInt("postCount");
            int unreadActivity = stats.optInt("unreadActivityCount");
            Modifier postsModifier = rowScope.weight(base, 1.0F);
            int postsInvalid = callbackDirty == 32 ? 1 : 0;
            Object openPosts = composer.rememberedValue();
            if (postsInvalid != 0 || openPosts == empty) {
                openPosts = new RouteAction(onOpen, 9);
                composer.updateRememberedValue(openPosts);
            }
            drawStatCounter(postCount, "\u6211\u7684\u5206\u4eab", unreadActivity, postsModifier, (Action) openPosts, composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UserStatsRestart(flags, 14, stats, onOpen);
        }
    }

    /**
     * Shows a report dialog for a post. The user picks one of six reasons, which defaults to
     * "spam", and can add free-text detail.
     */
    public static final void drawReportDialog(JSONObject post, ViewModel viewModel, Action onDismiss, Composer composer, int flags) {
        post.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-895549043);
        int dirty = flags | (composer.changedInstance(post) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedReason = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The reason and detail states are created once and kept for as long as this call
            // stays in the composition.
            if (rememberedReason == empty) {
                rememberedReason = StateFactory.mutableStateOf("spam");
                composer.updateRememberedValue(rememberedReason);
            }
            ValueHolder reason = (ValueHolder) rememberedReason;
            Object rememberedDetail = composer.rememberedValue();
            if (rememberedDetail == empty) {
                rememberedDetail = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(rememberedDetail);
            }
            ValueHolder detail = (ValueHolder) rememberedDetail;
            // The key and label pairs keep this order, and the dialog body shows them in the same
            // order.
            BilingualString[] reasons = new BilingualString[6];
            reasons[0] = new BilingualString("spam", "\u5783\u573e\u5e7f\u544a");
            reasons[1] = new BilingualString("harassment", "\u8fb1\u9a82\u9a9a\u6270");
            reasons[2] = new BilingualString("illegal", "\u8fdd\u6cd5\u8fdd\u89c4");
            BilingualString privacy = new BilingualString("privacy", "\u6cc4\u9732\u9690\u79c1");
            BilingualString misinformation = new BilingualString("misinformation", "\u865a\u5047\u8bef\u5bfc");
            BilingualString other = new BilingualString("other", "\u5176\u4ed6\u95ee\u9898");
            reasons[3] = privacy;
            reasons[4] = misinformation;
            reasons[5] = other;
            List reasonList = CollectionUtilKt.listOf(reasons);
            // The dismiss request is rebuilt when the ViewModel or onDismiss (256 in its slot)
            // changes.
            boolean dismissInvalid = composer.changedInstance(viewModel) | (dirty & 0x380) == 256;
            Object dismissRequest = composer.rememberedValue();
            if (dismissInvalid || dismissRequest == empty) {
                dismissRequest = new ReportSubmitAction(viewModel, onDismiss, 1);
                composer.updateRememberedValue(dismissRequest);
            }
            // The confirm lambda captures reason, detail and post, so it sees the user's current
            // choice when pressed. The body lambda receives the same state together with the
            // reason list.
            AlertDialogKt.alertDialog((Action) dismissRequest, ComposeLambdas.rememberLambda(458257877, new ActionLambda(viewModel, onDismiss, reason, detail, post), composer), null,
                    ComposeLambdas.rememberLambda(-1329611945, new ReportCancelAction(viewModel, onDismiss, 4), composer), null, ComposableSingletons.reportDialogTitle,
                    ComposeLambdas.rememberLambda(283550618, new ScreenLambda(post, reasonList, reason, detail, 6), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                    16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CertUploadLambda(post, viewModel, onDismiss, flags, 10);
        }
    }

    /**
     * Starts a ViewModel effect and shows a padded lazy column built by FollowButtonAction.
     */
    public static final void drawFollowButton(ViewModel viewModel, Feature onOpen, Composer composer, int flags) {
        onOpen.getClass();
        composer.startRestartGroup(1237020115);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean effectInvalid = composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (effectInvalid || effect == empty) {
                effect = new ViewModelEffect(6, viewModel, null);
                composer.updateRememberedValue(effect);
            }
            // The key is the constant UnitValue.INSTANCE, so the key itself never changes between
            // passes.
            EffectUtils.launchedEffect((TwoArgFunction) effect, composer, UnitValue.INSTANCE);
            FillModifier fillMaxSize = Dimensions.fillMaxSize;
            Padding padding = new Padding(18.0F, 18.0F, 18.0F, 18.0F);
            ClickableOptions spacing = new ClickableOptions(12.0F, true, new CoroutineGuard(2));
            boolean contentInvalid = composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            // The list content is rebuilt when the ViewModel changes. onOpen is captured when the
            // content is built.
            if (contentInvalid || content == empty) {
                content = new FollowButtonAction(viewModel, onOpen, 4);
                composer.updateRememberedValue(content);
            }
            ComposeUtils.lazyColumn(fillMaxSize, null, padding, spacing, null, null, false, null, (Feature) content, composer, 24966, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FollowButtonLambda(viewModel, onOpen, flags, 3);
        }
    }

    /**
     * Reads the "images" array of a post and returns its entries trimmed, in their original order,
     * with blank entries removed.
     */
    public static final List parseImageUrls(JSONObject post) {
        post.getClass();
        JSONArray array = post.optJSONArray("images");
        // optJSONArray returns null when the key is missing or does not hold an array, and the
        // result is then the shared empty list.
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        int length = array.length();
        ArrayList trimmed = new ArrayList<>(length);
        int position = 0;
        for (int index = 0; index < length; index++) {
            String url = array.optString(index);
            url.getClass();
            // The first pass trims every entry. For example, " a.jpg ", "" and "b.jpg" become
            // "a.jpg", "" and "b.jpg".
            trimmed.add(StringOps.trim(url).toString());
        }
        ArrayList urls = new ArrayList<>();
        int size = trimmed.size();
        while (position < size) {
            Object url = trimmed.get(position);
            position++;
            // The second pass drops the blank entries, so the example above ends as "a.jpg" and
            // "b.jpg".
            if (!StringOps.isBlank((String) url)) {
                urls.add(url);
            }
        }
        return urls;
    }

    // Replaces the selection with the insertion, cut so the text stays within 500 characters,
    // and puts the cursor after the inserted part.
    public static Text truncateText(Text value, String insertion) {
        value.getClass();
        insertion.getClass();
        long selection = value.selection;
        int selectionStart = TextRanges.start(selection);
        String current = value.annotatedString.text;
        // Both ends are clamped to the text, and end is never less than start. A selection that
        // ends before it starts is treated as an empty one at start.
        int start = StateFactory.coerceIn(selectionStart, 0, current.length());
        int end = StateFactory.coerceIn(TextRanges.end(selection), start, current.length());
        // The room left is 500 minus the text that survives the replacement. Example: 498
        // characters with 2 selected leaves 500 - 496 = 4.
        int room = 500 - (current.length() - (end - start));
        // A negative room, which happens when the text is already over 500, inserts nothing. With
        // the example's room of 4, "abcdef" is cut to "abcd".
        String inserted = StringOps.take(room >= 0 ? room : 0, insertion);
        String result = StringOps.replaceRange(current, start, end, inserted).toString();
        // The cursor goes right after the inserted part: start 10 with 4 inserted characters gives
        // a collapsed selection at 14.
        int cursor = inserted.length() + start;
        return new Text(result, IconFactory.textRange(cursor, cursor), 4);
    }

    // The composables above under the names other screens call them by.
    public static void imageGrid(List images, Object modifier, float aspectRatio, Feature onImageClick, vw0 composer, int flags, int defaults) {
        // The vw0 argument is cast to Composer, and the cast throws ClassCastException if it is
        // not one.
        drawImageGrid(images, (Modifier) modifier, aspectRatio, onImageClick, (Composer) composer, flags, defaults);
    }

    /**
     * This overload takes Uri values and draws the editable picker, so the name imageGrid covers
     * both the display grid and the picker depending on the argument types.
     */
    public static void imageGrid(List uris, boolean enabled, Action onAdd, Feature onRemove, vw0 composer, int flags) {
        drawImagePicker(uris, enabled, onAdd, onRemove, (Composer) composer, flags);
    }

    /**
     * The Object modifier is cast to Modifier before the call to drawTitleText.
     */
    public static void tagChip(String text, boolean selected, Object modifier, Action onClick, vw0 composer, int flags) {
        drawTitleText(text, selected, (Modifier) modifier, onClick, (Composer) composer, flags);
    }

    /**
     * Forwards to the paged image dialog unchanged, so an empty list also shows nothing here.
     */
    public static void ImageGallery(List images, int initialIndex, String description, Action onDismiss, vw0 composer, int flags) {
        drawSelectableList(images, initialIndex, description, onDismiss, (Composer) composer, flags);
    }

    /**
     * Forwards to the report dialog with the same post, ViewModel and dismiss callback.
     */
    public static void PostActionSheet(JSONObject post, ViewModel viewModel, Action onDismiss, vw0 composer, int flags) {
        drawReportDialog(post, viewModel, onDismiss, (Composer) composer, flags);
    }

    /**
     * Forwards to the three-counter stats card.
     */
    public static void accountSection(JSONObject stats, Feature onOpen, vw0 composer, int flags) {
        drawUserStats(stats, onOpen, (Composer) composer, flags);
    }

    /**
     * Both names return the result of parseImageUrls for the given post.
     */
    public static List imageUrls(JSONObject post) {
        return parseImageUrls(post);
    }

    public static List postImages(JSONObject post) {
        return parseImageUrls(post);
    }
}
