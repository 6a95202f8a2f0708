package unnamed;

/** The maintenance screen; there is one of it. */
public final class Maintenance extends Screen {
    public static final Maintenance instance = new Maintenance();

    private Maintenance() {
    }
}
