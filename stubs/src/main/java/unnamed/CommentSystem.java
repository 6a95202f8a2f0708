package unnamed;

// Stands in for the image loader's shared request context (one instance).
public final class CommentSystem {
    public static final CommentSystem INSTANCE = new CommentSystem();

    private CommentSystem() {
    }
}
