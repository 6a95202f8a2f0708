/*
 * Routes results from a BLE scan and from single device commands back into a
 * ChainringPowerController, each tagged with the request id it was created for. Scan batches keep
 * only devices whose trimmed name starts with "BP" in any letter case. Those devices are merged
 * into the controller's pendingCallbacks map by address, and the whole map is handed on in a
 * session task. For command results, the code switches on mode and first checks the controller's
 * sequenceGate, so only the current request acts. It then resets state, sends a status title and
 * message, or schedules a delayed follow-up step.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.belnolix.oneblekit.Chainring.Protocol.OBKChainDeviceInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainZeroInfo;
import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;
import com.belnolix.oneblekit.Common.Ble.OBKBleScanner.OBKBleScanner;
import com.belnolix.oneblekit.Common.Ble.OBKBleScanner.OBKBleScannerCallBack;
import com.belnolix.oneblekit.Common.Devices.OBKBleDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BpScanCallback implements OBKBleScannerCallBack, OBKAllCmdCallback {
    // Selects which command result this callback handles
    public final int mode;
    /**
     * Compared with the controller's sequenceGate so that callbacks from a superseded request do
     * nothing.
     */
    public final long requestId;
    public final ChainringPowerController controller;

    public BpScanCallback(int mode, long requestId, ChainringPowerController controller) {
        this.mode = mode;
        this.requestId = requestId;
        this.controller = controller;
    }

    private final void ignoreResult(Object o) {}

    private final void ignoreError(Object o) {}

    private final void ignoreValue(Object o) {}

    @Override // com.belnolix.oneblekit.Common.Ble.OBKBleScanner.OBKBleScannerCallBack
    public final void bleScanAvailable(Boolean isAvailable, OBKBleScanner obkBleScanner) {
        // Once the controller is disposed, scanner availability changes are ignored.
        if (this.controller.disposed) {
            return;
        }
        // Only an explicit FALSE queues ControllerTask kind 9; null and TRUE are both ignored.
        if (Boolean.FALSE.equals(isAvailable)) {
            this.controller.runInSession(this.requestId, new ControllerTask(this.controller, 9));
        }
    }

    @Override // com.belnolix.oneblekit.Common.Ble.OBKBleScanner.OBKBleScannerCallBack
    public final void bleScanResult(List devices, OBKBleScanner obkBleScanner) {
        String name;
        String address;
        // Uses isCurrent rather than complete as onSuccess does, so several scan batches for the
        // same request can each pass this check.
        if (this.controller.disposed || !this.controller.sequenceGate.isCurrent(this.requestId) || devices == null) {
            return;
        }
        for (OBKBleDevice dev : (List<OBKBleDevice>) devices) {
            if (dev == null) {
                continue;
            }
            String deviceName = dev.deviceName;
            // A missing name becomes the empty string, which never starts with "BP", so nameless
            // devices are skipped.
            if (deviceName == null) {
                name = "";
            } else {
                name = deviceName.trim();
            }
            // Locale.ROOT keeps the case mapping independent of the device locale; for example "
            // bp-123 " trims to "bp-123" and uppercases to "BP-123", which matches, while the
            // stored name keeps "bp-123".
            String upperCase = name.toUpperCase(Locale.ROOT);
            if (upperCase.startsWith("BP")) {
                String address2 = dev.macAddress;
                // Falls back to the platform BluetoothDevice address when macAddress is null or
                // empty.
                if (address2 == null || address2.length() == 0) {
                    BluetoothDevice bleDevice = dev.bleDevice;
                    address = bleDevice != null ? bleDevice.getAddress() : null;
                } else {
                    address = address2;
                }
                // The address is the map key, so a device with no address from either source is
                // dropped.
                if (!(address == null || address.length() == 0)) {
                    ChainringPowerController chainringPowerController = this.controller;
                    PendingDevice pendingDevice = new PendingDevice(dev.deviceRssi, name, address);
                    // put replaces any earlier entry for the same address, so a device seen again
                    // updates its RSSI and name instead of adding a duplicate.
                    chainringPowerController.pendingCallbacks.put(address, pendingDevice);
                }
            }
        }
        // Copies every accumulated entry, including those from earlier batches, so later puts do
        // not change the list already dispatched.
        ArrayList deviceList = new ArrayList<>(this.controller.pendingCallbacks.values());
        this.controller.runInSession(this.requestId, new DispatchTask(6, this, deviceList));
    }

    @Override // com.belnolix.oneblekit.Common.API.OBKAllCmdCallback
    public final void onError(Object error) {
        // Only modes 1 to 3 report failures; other modes ignore errors, and the gate is checked
        // with isCurrent, so the request is not completed here.
        int i = this.mode;
        ChainringPowerController chainringPowerController = this.controller;
        long j = this.requestId;
        switch (i) {
            case 1:
                if (chainringPowerController.sequenceGate.isCurrent(j)) {
                    String describeError = ChainringPowerController.describeError(error);
                    String r0 = "\u65e0\u6cd5\u6682\u505c\u5b9e\u65f6\u529f\u7387\u6570\u636e\uff1a".concat(describeError);
                    // Mode 1 clears the firmware flag, progress and data before notifying the DFU
                    // state. The message is the describeError text appended to a fixed prefix.
                    chainringPowerController.firmwareActive = false;
                    chainringPowerController.firmwareProgress = 0;
                    chainringPowerController.firmwareData = null;
                    chainringPowerController.notifyDfuState(false, 0, "固件更新未开始", Boolean.FALSE, r0);
                }
                return;
            case 2:
                if (chainringPowerController.sequenceGate.isCurrent(j)) {
                    // Mode 2 reports a failure title with the describeError text as the message.
                    chainringPowerController.sendCommand("校准失败", ChainringPowerController.describeError(error));
                    return;
                }
                return;
            case 3:
                if (chainringPowerController.sequenceGate.isCurrent(j)) {
                    // Mode 3 reports its own failure title with the describeError text.
                    chainringPowerController.sendCommand("\u8fd0\u8f93\u6a21\u5f0f\u5931\u8d25", ChainringPowerController.describeError(error));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // com.belnolix.oneblekit.Common.API.OBKAllCmdCallback
    public final void onSuccess(Object result) {
        int i = this.mode;
        // Used only by the default branch, where it is cleared unless the result reads as 1.
        boolean z = true;
        long j = this.requestId;
        ChainringPowerController chainringPowerController = this.controller;
        switch (i) {
            case 1:
                // complete(j) must succeed before anything happens; if it returns false the result
                // is dropped silently.
                if (chainringPowerController.sequenceGate.complete(j)) {
                    chainringPowerController.notifyDfuState(true, 0, "\u6b63\u5728\u8fdb\u5165\u5b89\u5168\u66f4\u65b0\u6a21\u5f0f\u2026", null, "");
                    // After the status update, DelayedStep variant 0 runs on the main handler 300
                    // ms later.
                    chainringPowerController.mainHandler.postDelayed(new DelayedStep(this, j, 0), 300L);
                    return;
                }
                return;
            case 2:
                if (chainringPowerController.sequenceGate.complete(j)) {
                    // A result of any other type is reported as an unconfirmed calibration rather
                    // than as a failure.
                    if (!(result instanceof OBKChainZeroInfo)) {
                        chainringPowerController.sendCommand("校准未确认", "设备返回了无法识别的校准结果，请重试。");
                        return;
                    }
                    OBKChainZeroInfo obkChainZeroInfo = (OBKChainZeroInfo) result;
                    // zeroStatus 1 means success, and zeroDiffValue is appended to the message;
                    // for example, status 1 with diff 12 gives a message ending in 12.
                    if (obkChainZeroInfo.zeroStatus == 1) {
                        chainringPowerController.sendCommand("校准成功", "\u96f6\u70b9\u504f\u79fb\u503c\uff1a" + obkChainZeroInfo.zeroDiffValue);
                        return;
                    }
                    // Any other status is put into the failure message so the user sees the raw
                    // device status.
                    chainringPowerController.sendCommand("校准失败", "设备状态：" + obkChainZeroInfo.zeroStatus + "，请保持曲柄静止且踏板无负载后重试。");
                    return;
                }
                return;
            case 3:
                if (chainringPowerController.sequenceGate.complete(j)) {
                    // intOrDefault gives 0 for a result it cannot read, so only an explicit 1
                    // counts as confirmed. After that, DelayedStep variant 1 follows 250 ms later.
                    if (ChainringPowerController.intOrDefault(0, result) == 1) {
                        chainringPowerController.sendCommand("已进入运输模式", "设备已确认运输模式。只有连接磁吸充电线才能退出。");
                        chainringPowerController.mainHandler.postDelayed(new DelayedStep(this, j, 1), 250L);
                        return;
                    }
                    chainringPowerController.sendCommand("运输模式失败", "设备没有返回明确的成功结果。");
                    return;
                }
                return;
            case 4:
                // complete(j) is evaluated before the type test, so a result of the wrong type
                // still uses up the request and dispatches nothing.
                if (chainringPowerController.sequenceGate.complete(j) && (result instanceof OBKChainDeviceInfo)) {
                    chainringPowerController.runInSession(j, new DispatchTask(7, this, (OBKChainDeviceInfo) result));
                    return;
                }
                return;
            case 5:
                if (chainringPowerController.sequenceGate.complete(j)) {
                    // A result that cannot be read as an int falls back to 100 before
                    // DeferredCallback variant 1 runs with it.
                    int intOrDefault = ChainringPowerController.intOrDefault(100, result);
                    chainringPowerController.runInSession(j, new DeferredCallback(intOrDefault, 1, this));
                    return;
                }
                return;
            default:
                // Mode 0 and any unlisted mode end here. FlagTask kind 4 gets true only when the
                // result reads as 1.
                if (chainringPowerController.sequenceGate.complete(j)) {
                    if (ChainringPowerController.intOrDefault(0, result) != 1) {
                        z = false;
                    }
                    chainringPowerController.runInSession(j, new FlagTask(4, this, z));
                    return;
                }
                return;
        }
    }
}
