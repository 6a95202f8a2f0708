package unnamed;

// Stands in for Compose's LocalView: the host provides the View the content is shown in.
public final class ViewLocals {
    public static final MapKey VIEW = new LocalKey(0, null);
}
