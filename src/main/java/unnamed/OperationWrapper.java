/*
 * Captures every argument of one ContentComposables.render call so the call can be repeated later
 * with a new composer. applyWithArgs takes the composer from its first argument and ignores the
 * second. It then recomputes the two change-flag words, renders again and returns UnitValue.
 */
package unnamed;

public final class OperationWrapper implements ContentFunction {
    public final ContentFunction previousContent;
    public final TriFunction content;
    public final ContentFunction initBlock;
    public final ContentFunction $progress;
    public final ContentFunction $label;
    public final ContentFunction $isLoading;
    public final ContentFunction $slideResource;
    public final boolean $loop;
    public final ContentOptions $onLoading;
    public final StateFloatAdapter $speed;
    public final MutationBody $minDuration;
    public final ContentSlot $errorContent;
    public final ContentFunction $offset;
    public final LayoutSpec $size;
    /**
     * $$scope and $$data are the change-flag words saved from the original call. They pass through
     * ChangedFlags.update before reuse rather than being used directly.
     */
    public final int $$scope;
    public final int $$data;

    public OperationWrapper(ContentFunction previousContent, TriFunction content, ContentFunction initBlock, ContentFunction progress, ContentFunction label, ContentFunction isLoading, ContentFunction slideResource, boolean loop, ContentOptions onLoading, StateFloatAdapter speed, MutationBody minDuration, ContentSlot errorContent, ContentFunction offset, LayoutSpec size, int scope, int data) {
        this.previousContent = previousContent;
        this.content = content;
        this.initBlock = initBlock;
        $progress = progress;
        $label = label;
        $isLoading = isLoading;
        $slideResource = slideResource;
        $loop = loop;
        $onLoading = onLoading;
        $speed = speed;
        $minDuration = minDuration;
        $errorContent = errorContent;
        $offset = offset;
        $size = size;
        $$scope = scope;
        $$data = data;
    }

    @Override
    public final Object applyWithArgs(Object p1, Object p2) {
        ComposerHandle composer = (ComposerHandle) p1;
        // The low bit is forced on before the update. For example, a saved scope of 6 enters
        // update as 7, while 7 stays 7.
        int $changed = ChangedFlags.update(this.$$scope | 1);
        int $changed1 = ChangedFlags.update(this.$$data);
        // The argument order must match render's parameter list exactly. Several parameters share
        // the ContentFunction type, so a swap would still compile.
        ContentComposables.render(this.previousContent, this.content, this.initBlock, this.$progress, this.$label, this.$isLoading, this.$slideResource, this.$loop, this.$onLoading, this.$speed, this.$minDuration, this.$errorContent, this.$offset, this.$size, composer, $changed, $changed1);
        return UnitValue.INSTANCE;
    }
}
