package unnamed;

/** The measure policy of a pull-to-refresh box: the indicator over the content, both from the top start. */
public final class SuspendCallback extends LayoutPolicy {
    public final ReloadEffect reload;

    public SuspendCallback(ReloadEffect reload) {
        super(ComposerConstants.boxAlignment);
        this.reload = reload;
    }
}
