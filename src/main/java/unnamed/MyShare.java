package unnamed;

/** The my share screen; there is one of it. */
public final class MyShare extends Screen {
    public static final MyShare instance = new MyShare();

    private MyShare() {
    }
}
