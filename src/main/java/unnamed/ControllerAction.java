/*
 * Runs Controller.trigger as a Runnable; kind is stored, but both branches call trigger, so every
 * kind behaves the same.
 */
package unnamed;

public final class ControllerAction implements Runnable {
    public final int kind;
    public final Controller controller;

    public ControllerAction(Controller controller, int i) {
        this.kind = i;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.controller.trigger();
                return;
            default:
                this.controller.trigger();
                return;
        }
    }
}
