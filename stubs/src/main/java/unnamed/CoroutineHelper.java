package unnamed;

// Stands in for kotlinx's launch under another holder.
public final class CoroutineHelper {
    public static LaunchedJob launch(Object scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope instanceof CoroutineScope ? (CoroutineScope) scope : null, context, block, defaults);
    }
}
