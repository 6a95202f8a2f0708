package unnamed;

/** Composer under another name (Composer extends it): the members its callers use, forwarding to Composer's. */
public abstract class Canvas2 extends UiComposer implements ComposerHandle {
    public long compoundHash;

    public abstract Object nextSlot();

    public abstract void updateValue(Object value);

    public boolean shouldSkip(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }
}
