package unnamed;

/**
 * Shows the auto-calibration switch as the device reported it. The owner is the reply's
 * callback: a BpScanCallback (kind 4), or the read-back AutoCalibrationCallback (kind 3).
 */
public final class FlagTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final boolean enabled;

    public FlagTask(int kind, Object owner, boolean enabled) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ChainringPowerController c = owner instanceof BpScanCallback ? ((BpScanCallback) owner).controller
                : (ChainringPowerController) ((AutoCalibrationCallback) ((AutoCalibrationCallback) owner).owner).owner;
        if (c.listener != null) c.listener.setFlag(enabled);
    }
}
