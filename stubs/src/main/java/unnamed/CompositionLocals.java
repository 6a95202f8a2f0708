package unnamed;

// Stands in for Compose UI's composition locals: the focus manager, the window info and a boolean flag local.
public final class CompositionLocals {
    public static final LocalKey focusManager = new LocalKey(0, new FocusManager() {
    });
    public static final LocalKey LOCAL_FLAG = new LocalKey(0, Boolean.FALSE);
    public static final LocalKey LOCAL_WINDOW_INFO = new LocalKey(0, new WindowInfoImpl());
}
