/*
 * Holds a growable array of AnimatedFloatState entries, visibility and loading flags and a
 * timestamp, and renderContent composes a side effect over them. While either flag is true, it
 * remembers a trigger holder that starts as null and runs an ActionContinuation over the trigger
 * and this object. When both flags are false, it emits an empty group instead. The restart block
 * re-invokes renderContent with the same changed flags.
 */
package unnamed;

public final class ContentRenderer2 {

    /**
     * Backing array starts with room for 16 entries.
     */
    public final Holder entries = new Holder(new AnimatedFloatState[16]);
    public final LazyHolder isLoading = StateFactory.stateOf(Boolean.FALSE);
    public long lastTimestamp = Long.MIN_VALUE;
    public final LazyHolder isVisible = StateFactory.stateOf(Boolean.TRUE);

    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-318043801);
        int flags = (composer.changed(this) ? 4 : 2) | changed;

        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object old = composer.rememberedValue();
            AlphabetSource empty = EmptyMarker.EMPTY;
            if (old == empty) {
                old = StateFactory.stateOf(null);
                composer.updateRememberedValue(old);
            }
            ValueHolder trigger = (ValueHolder) old;

            // Hidden and not loading drops the effect; visible or loading, in any combination,
            // keeps it.
            if (!(Boolean) this.isVisible.getValue() && !(Boolean) this.isLoading.getValue()) {
                composer.startReplaceableGroup(-143455237);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-144841960);

                // The effect block is rebuilt only when this renderer instance changes.
                boolean changedBlock = composer.changed(this);
                Object block = composer.rememberedValue();
                if (changedBlock || block == empty) {
                    block = new ActionContinuation(trigger, this, null, 18);
                    composer.updateRememberedValue(block);
                }
                EffectUtils.runEffect((Function2) block, composer, this);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Completion(changed, 13, this);
        }
    }
}
