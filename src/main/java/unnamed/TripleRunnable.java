package unnamed;

/** Shows how a device operation ended: a title and its detail; the operation is no longer busy. */
public final class TripleRunnable implements Runnable {
    public final ChainringPowerController controller;
    public final String title;
    public final String detail;
    public final int kind;

    public TripleRunnable(ChainringPowerController controller, String title, String detail, int kind) {
        this.controller = controller;
        this.title = title;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewModel listener = controller.listener;
        if (listener != null) listener.setDfuMessage(title, detail, false);
    }
}
