/*
 * Posted after the auto-calibration switch was set, this reads the switch back for the same
 * controller session and hands the set callback and its arguments on to the read's callback.
 */
package unnamed;

/** Reads the auto-calibration switch back after setting it, answering to a read-back callback. */
public final class ReadBackTask implements Runnable {
    public final AutoCalibrationCallback setCallback;
    public final long token;
    public final boolean enable;
    public final int kind;

    public ReadBackTask(AutoCalibrationCallback setCallback, long token, boolean enable, int kind) {
        this.setCallback = setCallback;
        this.token = token;
        this.enable = enable;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChainringPowerController c = (ChainringPowerController) setCallback.owner;
        // A newer session or a closed gate makes the token stale, so no read goes out.
        if (c.sequenceGate.isCurrent(token)) {
            c.apiChainring.getPowerAutoCalSwitch(new AutoCalibrationCallback(setCallback, token, enable, kind));
        }
    }
}
