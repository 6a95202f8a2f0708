package unnamed;

/** The step after a command's reply, if its session is still current: 0 enters DFU mode, 1 closes the link after ship mode. */
public final class DelayedStep implements Runnable {
    public final BpScanCallback callback;
    public final long session;
    public final int kind;

    public DelayedStep(BpScanCallback callback, long session, int kind) {
        this.callback = callback;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChainringPowerController c = callback.controller;
        if (kind == 1) c.closeAfterConnectionLoss(session);
        else if (c.sequenceGate.isCurrent(session) && c.firmwareActive) c.apiChainring.enterDFUMode();
    }
}
