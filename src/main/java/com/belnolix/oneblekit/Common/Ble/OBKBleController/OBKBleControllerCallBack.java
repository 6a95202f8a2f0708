package com.belnolix.oneblekit.Common.Ble.OBKBleController;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;

/** Calls from OBKBleController to its owner: link state, logs, received data and MTU. */
public interface OBKBleControllerCallBack {
    void bleConnectStatus(OBKBleDeviceStatus deviceStatus, OBKBleController controller);

    void bleConnectInfo(String info, OBKBleController controller);

    void bleConnectStatusLog(String statusLog, OBKBleController controller);

    void bleConnectError(String error, OBKBleController controller);

    /** Services were discovered on this device. */
    void bleConnectDevice(BluetoothDevice device, OBKBleController controller);

    /** A read completed or a notification arrived; the value is in the characteristic. */
    void bleReceiveByteData(BluetoothGattCharacteristic characteristic, OBKBleController controller);

    /** The MTU changed: this many payload bytes fit in one write. */
    void bleResponseMaxByte(int maxByte, OBKBleController controller);
}
