package com.belnolix.oneblekit.Common.Devices;

/** Device families; the manager picks the protocol from it. */
public enum OBKBleDeviceType {
    BleDeviceChainring,
    BleDevicePedal,
    BleDeviceRemode,
    BleDeviceTL610,
    BleDeviceCycTrainer,
    BleBikeComputer,
    BleDeviceFit24,
    BleDeviceSweat
}
