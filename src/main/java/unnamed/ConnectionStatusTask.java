package unnamed;

/** Reports the link's status text, under the name of the device being connected. */
public final class ConnectionStatusTask implements Runnable {
    public final ChainringPowerController controller;
    public final String status;
    public final boolean connected;

    public ConnectionStatusTask(ChainringPowerController controller, String status, boolean connected) {
        this.controller = controller;
        this.status = status;
        this.connected = connected;
    }

    @Override
    public void run() {
        ViewModel listener = controller.listener;
        if (listener != null) listener.updateConnectionState(status, controller.defaultStatus, connected);
    }
}
