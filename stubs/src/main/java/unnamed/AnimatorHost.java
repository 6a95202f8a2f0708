package unnamed;

// Stands in for Compose's Owner as a node requires it: here one owner with the view configuration.
public final class AnimatorHost implements SessionHolder {
    public static final AnimatorHost OWNER = new AnimatorHost();
    public final ViewConfig viewConfig = new ViewConfig();

    public static AnimatorHost requireOwner(Object node) {
        return OWNER;
    }
}
