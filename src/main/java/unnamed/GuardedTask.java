package unnamed;

/**
 * Work bound to a controller session, dropped once that session is no longer current: kind 0
 * sends a firmware image (payload, a byte[]) while the update is active, kind 1 runs payload.
 */
public final class GuardedTask implements Runnable {
    public final ChainringPowerController controller;
    public final long session;
    public final Object payload;
    public final int kind;

    public GuardedTask(ChainringPowerController controller, long session, Object payload, int kind) {
        this.controller = controller;
        this.session = session;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!controller.sequenceGate.isCurrent(session)) return;
        if (kind == 1) ((Runnable) payload).run();
        else if (controller.firmwareActive) new DispatchTask(5, controller, payload).run();
    }
}
