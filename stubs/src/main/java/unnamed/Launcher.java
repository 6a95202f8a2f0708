package unnamed;

// Stand-in for androidx ActivityResultLauncher.
public interface Launcher {
    void dispatch(Object input);

    default void launch(Object input) {
        dispatch(input);
    }
}
