package unnamed;

/**
 * A step of the power-meter controller picked by kind: 1 and 8 report a scan started or stopped,
 * 2 a connect the kit can't make, 3 a connect under way, 4 starts the firmware-upgrade query
 * (answered by dfuInfo, then dfuVersion), 5 reads the auto-calibration switch, 6 ends that query
 * on timeout and 7 when the device has no DFU information, 9 reports a scan that could not start
 * (Bluetooth off or no scan permission).
 */
public final class ControllerTask implements Runnable {
    public final ChainringPowerController controller;
    public final int kind;

    public ControllerTask(ChainringPowerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChainringPowerController c = controller;
        ViewModel listener = c.listener;
        switch (kind) {
            case 4: {
                long token = c.startSession("\u56fa\u4ef6\u68c0\u6d4b");
                if (token < 0L) return;
                c.dfuPending = true;
                c.dfuSessionToken = token;
                c.mainHandler.postDelayed(c.dfuTimeoutTask, 8000L);
                c.sequenceGate.runLatest(token, new ApiCallTask(c.apiChainring, 1));
                return;
            }
            case 5:
                c.apiChainring.getPowerAutoCalSwitch(new BpScanCallback(0, c.sequenceGate.begin(), c));
                return;
            case 6:
                if (!c.dfuPending) return;
                c.dfuPending = false;
                c.dfuModel = null;
                if (listener != null) listener.onFirmwareCheck(false, 0, null, null, "设备未响应固件信息查询，请重试。");
                return;
            default:
                break;
        }
        if (listener == null) return;
        switch (kind) {
            case 1:
                listener.setScanning(true);
                break;
            case 2:
                listener.updateConnectionState("连接失败", null, false);
                break;
            case 3:
                listener.updateConnectionState("连接中…", c.defaultStatus, false);
                break;
            case 7:
                listener.onFirmwareCheck(false, 0, null, null, "设备未返回固件升级信息。");
                break;
            case 9:
                listener.setScanning(false);
                listener.setDfuMessage("无法扫描", "请开启蓝牙并允许附近设备权限后重试。", false);
                break;
            default:
                listener.setScanning(false);
                break;
        }
    }
}
