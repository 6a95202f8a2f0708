package unnamed;

// Stand-in for androidx ActivityResultLauncher.
public interface Launcher {
    void dispatch(Object input);
}
