/*
 * Defers delivery of an int index until `run` is called. Mode 0 passes the index to an
 * `IntConsumer` target, and any other mode hands it to the listener of a `BpScanCallback`'s
 * controller.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class DeferredCallback implements Runnable {
    public final int mode;
    public final Object target;
    public final int index;

    public DeferredCallback(int index, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int index = this.index;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((IntConsumer) target).accept(index);
                return;
            default:
                // If the controller has no listener, the index is dropped and nothing is reported.
                IndexHandler handler = ((BpScanCallback) target).controller.listener;
                if (handler != null) {
                    handler.onIndex(index);
                    return;
                }
                return;
        }
    }
}
