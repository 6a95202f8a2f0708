package unnamed;

/** Stands in for a mixed holder of Compose helpers (updateChangedFlags among them); textField and section are the app's own. */
public final class CoroutineBuilderKt {
    /** Compose's updateChangedFlags: a parameter known to differ is passed on as known the same. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~0x36db6db6) | low | (high >> 1) | ((low << 1) & high);
    }

    /** The cached edit icon, built on first use by the screen that shows it. */
    public static ImageVector editIcon;

    // updateChangedFlags under the names other callers use.
    public static int changedMask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int compositionKey(int flags) {
        return updateChangedFlags(flags);
    }

    /** Modifier.clip(shape); padding is its name where a card is clipped to its rounded shape. */
    public static Modifier clip(xn1 modifier, Object shape) {
        return (Modifier) SpecModifier.on(modifier, "clip", shape);
    }

    public static Modifier clipRounded(xn1 modifier, Object shape) {
        return clip(modifier, shape);
    }

    /** rememberLauncherForActivityResult; see CoroutineLauncher. */
    public static ResultLauncher rememberLauncher(StateFactory contract, Feature onResult, Composer composer, int changed) {
        return CoroutineLauncher.rememberLauncher(contract, onResult, composer, changed);
    }

    /** A section: its title, then its content. */
    public static void titledSection(String title, Object content, Composer composer, int changed) {
        composer.emit(null);
        ResponseCloser.text(title, null, 0L, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        SlotScope.call(content, composer);
        composer.endNode();
    }

    /** A text field's decorated content: a node of the modifier, holding what the content draws. */
    public static void drawContent(Object state, Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.emit(modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** A titled message: the title, then the text. */
    public static void showMessage(String title, String text, Composer composer, int changed) {
        composer.emit(null);
        ResponseCloser.text(title, null, 0L, 0L, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        ResponseCloser.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.endNode();
    }

    /** LazyLayout's item: a provider that is a function of (index, composer, changed) shows the item at index. */
    public static void renderItem(ItemProvider provider, Object saveableKey, int index, Object key, Composer composer, int changed) {
        if (provider instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) provider).invoke(index, composer, changed);
        }
    }

    public static Modifier padding(xn1 modifier, Shape shape) {
        return clip(modifier, shape);
    }

    /** The app's form field: its label, then the field holding the value (placeholder shown while empty). */
    public static void textField(String value, Feature onValueChange, String label, String placeholder, int minLines, int keyboard, Composer composer, int changed, int defaults) {
        ComposeUtils.textField(value, onValueChange, null, false, null, new NodeContent(null, label),
                placeholder == null ? null : new NodeContent(null, placeholder), null, null, minLines == 0, 1, Math.max(1, minLines), keyboard, null, composer, changed);
    }

    /** The app's titled section: its texts, the content, and the action on the third text. */
    public static void section(String title, String subtitle, String actionLabel, String note, ContentSlot content, Action action, Composer composer, int changed) {
        composer.emit(null);
        for (String text : new String[]{title, subtitle, note}) {
            if (text != null && !text.isEmpty()) {
                ResponseCloser.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
        }
        if (content != null) {
            content.invoke(composer, 0);
        }
        if (action != null && actionLabel != null) {
            TextField.render(actionLabel, true, false, false, action, composer, 0, 0);
        }
        composer.endNode();
    }

    // A text field's selection handles and cursor are drawn only; nothing shows them here.
    public static void branchContent(ModifierSource source, boolean show, UiComposer composer, int changed) {
    }

    public static void cursorContent(ModifierSource source, UiComposer composer, int changed) {
    }

    /** kotlinx's launch: runs block (a suspend function of the scope) in scope; a scope kotlinx can't run in runs on the main looper. */
    public static kotlinx.coroutines.Job launch(Object scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        if (scope instanceof CoroutineLauncher.Scope) {
            // A view model's scope is the block's receiver, as CoroutineLauncher hands it.
            return CoroutineLauncher.launch((CoroutineScope) scope, context, block, defaults).job;
        }
        kotlinx.coroutines.CoroutineScope target = scope instanceof kotlinx.coroutines.CoroutineScope
                ? (kotlinx.coroutines.CoroutineScope) scope : kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Composer.MAIN);
        return kotlinx.coroutines.BuildersKt.launch(target, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }
}
