package unnamed;

import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;

/** The device console's commands to the connected power meter, each in the controller's current session. */
public final class DeviceCommands {
    private DeviceCommands() {}

    /** Asks the device for its firmware-upgrade information; the answer goes to onFirmwareCheck. */
    public static void checkFirmware(ViewModel viewModel) {
        ChainringPowerController c = viewModel.controller;
        if (viewModel.requireConnected("\u56fa\u4ef6\u68c0\u6d4b")) c.runInCurrentSession(new ControllerTask(c, 4));
    }

    /** Switches auto-calibration and reads the switch back to confirm it. */
    public static void setAutoCalibration(ViewModel viewModel, boolean enable) {
        ChainringPowerController c = viewModel.controller;
        if (!viewModel.requireConnected("自动校准")) return;
        long token = c.startSession("自动校准");
        if (token < 0L) return;
        c.runInCurrentSession(new ControllerTextTask(c, "正在设置自动校准…", 1));
        c.sequenceGate.runLatest(token, () -> c.apiChainring.powerAutoCalSwitch(enable, new AutoCalibrationCallback(c, token, enable, 1)));
    }

    /** Writes the power-tuning percent (90-110), then reads it back into the state. */
    public static void writePowerTuning(ViewModel viewModel, int percent) {
        ChainringPowerController c = viewModel.controller;
        if (!viewModel.requireConnected("\u529f\u7387\u5fae\u8c03")) return;
        long token = c.startSession("\u529f\u7387\u5fae\u8c03");
        if (token < 0L) return;
        c.runInCurrentSession(new ControllerTextTask(c, "正在写入功率微调…", 1));
        c.sequenceGate.runLatest(token, () -> c.apiChainring.powerTuning(percent, new OBKAllCmdCallback() {
            @Override
            public void onSuccess(Object result) {
                if (!c.sequenceGate.acceptSuccess(token)) return;
                c.sendCommand("设置成功", "功率微调已写入 " + percent + "%。");
                c.sequenceGate.runLatest(token, new SessionTask(5, token, c));
            }

            @Override
            public void onError(Object error) {
                if (c.sequenceGate.acceptFailure(token)) c.sendCommand("设置失败", ChainringPowerController.describeError(error));
            }
        }));
    }
}
