package unnamed;

// Stands in for Compose's WindowInfo: the one window here always has focus.
public class WindowInfoImpl implements WindowInfo {
    public boolean isWindowFocused() {
        return true;
    }
}
