package unnamed;

// Stand-in for androidx ActivityResultLauncher.
public interface Launcher {
    void dispatch(Object input);

    default void launch(Object input) {
        dispatch(input);
    }

    /** kotlinx's launch, filed under this name by some callers. */
    static LaunchedJob launch(Object scope, Object context, Object block, int defaults) {
        return CoroutineHelper.launch(scope, context, block, defaults);
    }
}
