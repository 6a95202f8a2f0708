package unnamed;

// Stand-in for androidx ActivityResultLauncher, and (static) kotlinx's launch that some callers file under this name.
public interface Launcher {
    void dispatch(Object input);

    default void launch(Object input) {
        dispatch(input);
    }

    static LaunchedJob launch(CoroutineScope scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }
}
