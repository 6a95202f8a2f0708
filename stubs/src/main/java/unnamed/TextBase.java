package unnamed;

// Stand-in for a text base class built with flags.
public abstract class TextBase {
    public final int flags;

    public TextBase(int flags) {
        this.flags = flags;
    }
}
