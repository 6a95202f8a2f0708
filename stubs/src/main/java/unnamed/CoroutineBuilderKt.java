package unnamed;

/** Stands in for a mixed holder of Compose helpers (updateChangedFlags among them). */
public final class CoroutineBuilderKt {
    /** Compose's updateChangedFlags: a parameter known to differ is passed on as known the same. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~0x36db6db6) | low | (high >> 1) | ((low << 1) & high);
    }

    // A text field's selection handles and cursor are drawn only; nothing shows them here.
    public static void branchContent(ModifierSource source, boolean show, UiComposer composer, int changed) {
    }

    public static void cursorContent(ModifierSource source, UiComposer composer, int changed) {
    }

    /** kotlinx's launch: runs block (a suspend function of the scope) in scope; a scope kotlinx can't run in runs on the main looper. */
    public static kotlinx.coroutines.Job launch(Object scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        kotlinx.coroutines.CoroutineScope target = scope instanceof kotlinx.coroutines.CoroutineScope
                ? (kotlinx.coroutines.CoroutineScope) scope : kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Composer.MAIN);
        return kotlinx.coroutines.BuildersKt.launch(target, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }
}
