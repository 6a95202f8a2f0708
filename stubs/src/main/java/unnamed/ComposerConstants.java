package unnamed;

// Stand-in for Compose constants under a renamed holder.
public final class ComposerConstants {
    public static final TextStyle bodyStyle = new TextStyle();

    private ComposerConstants() {
    }
}
