package com.belnolix.oneblekit.Common.Devices;

/** Connection and adapter states reported through bleConnectStatus. */
public enum OBKBleDeviceStatus {
    BleConnected,
    BleConnecting,
    BleDisconnected,
    BleReconnect,
    BleTurnOn,
    BleTurnOff,
    BleTurningOn,
    BleTurningOff,
    Blesynchronizing,
    BleSyncOver
}
