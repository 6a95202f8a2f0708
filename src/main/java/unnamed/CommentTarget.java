package unnamed;

/** A saved device as the device list and rename dialog hold it (every SavedDevice is one): its id and shown name. */
public abstract class CommentTarget {
    public final String id;

    protected CommentTarget(String id) {
        this.id = id;
    }

    public abstract String displayName();
}
