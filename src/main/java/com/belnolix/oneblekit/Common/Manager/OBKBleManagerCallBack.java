package com.belnolix.oneblekit.Common.Manager;

import android.bluetooth.BluetoothDevice;

import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;

/** Calls from OBKBleManager to the API class that owns it. */
public interface OBKBleManagerCallBack {
    void bleConnectStatus(OBKBleDeviceStatus deviceStatus, OBKBleManager bleManager);

    void bleConnectInfo(String info, OBKBleManager bleManager);

    void bleConnectStatusLog(String statusLog, OBKBleManager bleManager);

    void bleConnectError(String error, OBKBleManager bleManager);

    void bleDevelopLog(String developLog, int logType, OBKBleManager bleManager);

    void bleConnectDevice(BluetoothDevice device, OBKBleManager bleManager);

    /** A family result: type is the ordinal of the family's result enum. */
    void bleResultData(Object result, int type, OBKBleManager bleManager);

    /** A common result: a BleInformationId ordinal, or a DFU result type above 999. */
    void bleBaseResultData(Object result, int type, OBKBleManager bleManager);
}
