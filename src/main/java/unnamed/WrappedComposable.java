/*
 * Runs wrapped content for a result state: kind 0 expects a success result and any other kind an
 * empty one. Both branches cast the state and result and null-check them through getClass, then
 * invoke the content with change flags 6 unless the composer allows skipping.
 */
package unnamed;

public final class WrappedComposable implements Style {
    public final int kind;
    public final ContentSlot content;

    public WrappedComposable(ContentSlot content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object apply(Object stateObj, Object resultObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ContentSlot content = this.content;
        ViewHolderState state = (ViewHolderState) stateObj;
        switch (kind) {
            case 0:
                {
                    UiResultSuccess success = (UiResultSuccess) resultObj;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    state.getClass();
                    success.getClass();
                    // Skipping is offered only when bit 7 of changed is set and bit 0 is clear:
                    // 128 gives false, while 129 or 0 give true.
                    if (composer.shouldRun(changed & 1, (changed & 0x81) != 128)) {
                        content.invoke(composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiResultEmpty emptyResult = (UiResultEmpty) resultObj;
                    UiComposer composer = (UiComposer) composerObj;
                    int changed = (Integer) changedObj;
                    state.getClass();
                    emptyResult.getClass();
                    if (composer.shouldRun(changed & 1, (changed & 0x81) != 128)) {
                        content.invoke(composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
