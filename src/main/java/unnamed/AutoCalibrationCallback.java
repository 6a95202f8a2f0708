/*
 * Handles the replies to an auto-calibration toggle on a ChainringPowerController, with kind
 * choosing the role. A nonzero kind handles the reply to the set command, and on success posts a
 * ReadBackTask to the controller's main handler after 700 ms. Kind 0 handles a read-back reply and
 * compares the device state with the requested enable flag. Every branch first passes the token
 * through the controller's sequenceGate and reports only when the gate accepts it.
 */
package unnamed;

import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;

public final class AutoCalibrationCallback implements OBKAllCmdCallback {
    public final int kind;
    public final long token;
    public final boolean enable;
    public final Object owner;

    public AutoCalibrationCallback(Object owner, long token, boolean enable, int kind) {
        this.kind = kind;
        this.token = token;
        this.enable = enable;
        this.owner = owner;
    }

    @Override
    public final void onError(Object error) {
        // Nonzero kind: the owner is the controller itself.
        if (this.kind != 0) {
            ChainringPowerController controller = (ChainringPowerController) this.owner;
            if (controller.sequenceGate.acceptFailure(this.token)) {
                controller.sendCommand("设置失败", ChainringPowerController.describeError(error));
            }
        } else {
            // Kind 0: the owner must be another AutoCalibrationCallback, and the controller is
            // that callback's owner.
            ChainringPowerController readBackController = (ChainringPowerController) ((AutoCalibrationCallback) this.owner).owner;
            if (readBackController.sequenceGate.acceptFailure(this.token)) {
                readBackController.sendCommand("设置未确认", "设置后回读失败：".concat(ChainringPowerController.describeError(error)));
            }
        }

    }

    @Override
    public final void onSuccess(Object result) {
        if (this.kind != 0) {
            ChainringPowerController controller = (ChainringPowerController) this.owner;
            if (controller.sequenceGate.acceptSuccess(this.token)) {
                // read the setting back after a short delay to confirm it
                controller.mainHandler.postDelayed(new ReadBackTask(this, this.token, this.enable, 0), 700L);
            }
        } else {
            ChainringPowerController readBackController = (ChainringPowerController) ((AutoCalibrationCallback) this.owner).owner;
            if (readBackController.sequenceGate.acceptSuccess(this.token)) {
                // The result is read through intOrDefault with default 0, and only a value of
                // exactly 1 counts as enabled. A reply of 1 with enable true reports success,
                // while a reply of 0 with enable true reports a mismatch.
                boolean enabled = ChainringPowerController.intOrDefault(0, result) == 1;
                // The read-back state goes to the controller's current session through a FlagTask
                // before the message is chosen.
                readBackController.runInCurrentSession(new FlagTask(3, this, enabled));
                if (enabled == this.enable) {
                    readBackController.sendCommand("设置成功", this.enable ? "自动校准已开启。" : "自动校准已关闭。");
                } else {
                    readBackController.sendCommand("设置未确认", "设备回读状态与目标状态不一致。");
                }
            }
        }

    }
}
