package unnamed;

// Stands in for Compose's updateChangedFlags (a mixed holder in the first commit); ProfileContent, SettingsPanel, SettingsSection and VerifyDialog are the app's own (AccountCentre's).
public final class CoroutineLauncher {
    /** A scope of this package's kind over a kotlinx scope on the main looper (a view model's scope). */
    public static final class Scope implements CoroutineScope, ScopedHolder, TaskScope {
        public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                Composer.MAIN.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));

        @Override
        public ContextElement2 getCoroutineContext() {
            return null;
        }

        @Override
        public ContextElement2 getHolder() {
            return getCoroutineContext();
        }

        public void cancel() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }

    private static final CompletionContinuation NO_COMPLETION = new CompletionContinuation() {
        @Override
        public void onEvent(Object result) {
        }
    };

    /** kotlinx's launch of block, a suspend function of scope (as this package types it). */
    public static LaunchedJob launch(CoroutineScope scope, Object context, Object block, int defaults) {
        // A hand-written state machine (a ContinuationBase) runs its calls to the end itself: its completion hears nothing.
        kotlin.jvm.functions.Function2 body = (ignored, continuation) -> ((kotlin.jvm.functions.Function2) block).invoke(scope,
                block instanceof ContinuationBase ? NO_COMPLETION : continuation);
        return new LaunchedJob(CoroutineBuilderKt.launch(scope instanceof Scope ? ((Scope) scope).scope : null, null, body, defaults));
    }

    /** For a replayed call: each parameter's "different" state (0b10 in its 3-bit slot) becomes "same" (0b01); "static" stays. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** updateChangedFlags under the name some callers use. */
    public static int launch(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** Compose's clip modifier, filed here by some callers. */
    public static Modifier clip(Modifier modifier, Object shape) {
        return (Modifier) SpecModifier.on(modifier, "clip", shape);
    }

    /**
     * rememberLauncherForActivityResult: registers contract with the activity once (under a key of
     * its own) and hands each result to the onResult of the latest composition.
     */
    public static ResultLauncher rememberLauncher(StateFactory contract, Feature onResult, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (!(held instanceof ResultLauncher)) {
            ValueHolder callback = StateFactory.mutableStateOf(onResult);
            cn.biment.app.MainActivity activity = (cn.biment.app.MainActivity) Prompt.findActivity(
                    (android.content.Context) composer.consume(AndroidLocals.context));
            held = new ResultLauncher(activity.register(java.util.UUID.randomUUID().toString(), contract, callback), callback);
            composer.updateRememberedValue(held);
        }
        ((ResultLauncher) held).callback.setValue(onResult);
        return (ResultLauncher) held;
    }

    // The account centre's tabs and dialog, filed here by the compiler; see AccountCentre.
    public static void ProfileContent(org.json.JSONObject user, Action onEdit, Composer composer, int changed) {
        AccountCentre.ProfileContent(user, onEdit, composer, changed);
    }

    public static void SettingsPanel(AccountViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        AccountCentre.SettingsPanel(viewModel, onNavigate, composer, changed);
    }

    public static void SettingsSection(AccountViewModel viewModel, Feature onNavigate, Composer composer, int changed) {
        AccountCentre.SettingsSection(viewModel, onNavigate, composer, changed);
    }

    public static void VerifyDialog(AccountViewModel viewModel, String method, String target, Action onDismiss, Composer composer, int changed) {
        AccountCentre.VerifyDialog(viewModel, method, target, onDismiss, composer, changed);
    }

    /** material3's Surface: a node (in its shape) holding the content. */
    public static void surfaceBox(Modifier modifier, Object shape, ContentSlot content, Composer composer, int changed) {
        composer.emit(modifier);
        Composer.call(content, composer, 0);
        composer.endNode();
    }
}
