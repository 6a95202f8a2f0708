package com.belnolix.oneblekit.Common.Devices;

import android.bluetooth.BluetoothDevice;

/** One device found by a scan. */
public class OBKBleDevice {
    public String deviceName;
    public String macAddress;
    public BluetoothDevice bleDevice;
    public int deviceRssi;
}
