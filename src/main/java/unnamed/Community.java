package unnamed;

/** The community screen; there is one of it. */
public final class Community extends Screen {
    public static final Community instance = new Community();

    private Community() {
    }
}
