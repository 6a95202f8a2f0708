package unnamed;

/**
 * Shows a firmware update's state: whether it runs, its percent, the stage text and the detail.
 * A success (TRUE) also retires the release that was installed.
 */
public final class DfuStateTask implements Runnable {
    public final ChainringPowerController controller;
    public final boolean inProgress;
    public final int progress;
    public final String stage;
    public final Boolean success;
    public final String detail;

    public DfuStateTask(ChainringPowerController controller, boolean inProgress, int progress, String stage, Boolean success, String detail) {
        this.controller = controller;
        this.inProgress = inProgress;
        this.progress = progress;
        this.stage = stage;
        this.success = success;
        this.detail = detail;
    }

    @Override
    public void run() {
        ViewModel listener = controller.listener;
        if (listener == null) return;
        // The mask keeps every field but the block reason, stage, progress and updating flag (and
        // on success the release and its can-update flag).
        int mask = Boolean.TRUE.equals(success) ? 0x03FFFFFF : 0x0FFFFFFF;
        listener.setState(DeviceState.copy(listener.getState(), false, null, null, null, false, null, null, null, 0, 0, null, null,
                0, 0, 0, 0, null, null, null, null, 0, false, false, null, null, false, null, false, detail, stage, progress,
                inProgress, 0, mask, 1));
    }
}
