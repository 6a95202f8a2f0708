package com.belnolix.oneblekit.Common.API;

import com.belnolix.oneblekit.BleDFU.OBKBleDfuModel;
import com.belnolix.oneblekit.BleDFU.OBKDfuVersionModel;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;

/**
 * Results every device API reports: connection, device information and DFU. Each device family's
 * callback extends it with its own data.
 */
public interface OBKApiBaseCallBack {
    void bleConnectStatus(OBKBleDeviceStatus status, OBKApiBase api);

    void bleConnectLog(String log, OBKApiBase api);

    void bleConnectStatusLog(String log, OBKApiBase api);

    void bleConnectError(String error, OBKApiBase api);

    void bleDevelopLog(String log, int level, OBKApiBase api);

    /** All eleven items read by getDeviceBaseInfo. */
    void deviceBaseInfo(OBKBleBaseInfo info, OBKApiBase api);

    void deviceBattery(int battery, OBKApiBase api);

    void deviceFirmware(String firmware, OBKApiBase api);

    void deviceHardware(String hardware, OBKApiBase api);

    void deviceSoftware(String software, OBKApiBase api);

    void deviceModelString(String model, OBKApiBase api);

    void deviceSerialNumber(String serialNumber, OBKApiBase api);

    void deviceManufacturerName(String name, OBKApiBase api);

    void deviceSystemData(byte[] data, OBKApiBase api);

    /** A map of hardwareVersion, firmwareVersion and softwareVersion from the OTA command. */
    void bleVersion(Object version, OBKApiBase api);

    /** A map of macString and OTAMacString from the OTA command. */
    void bleMacAddress(Object address, OBKApiBase api);

    void bleOtaCustomerName(String name, OBKApiBase api);

    void dfuInfo(OBKBleDfuModel model, OBKApiBase api);

    void dfuVersion(OBKDfuVersionModel model, OBKApiBase api);

    void dfuMode(boolean active, OBKApiBase api);

    void dfuProgress(int percent, OBKApiBase api);

    void dfuResult(boolean success, OBKApiBase api);
}
