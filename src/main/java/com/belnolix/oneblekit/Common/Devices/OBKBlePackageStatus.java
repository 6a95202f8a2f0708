package com.belnolix.oneblekit.Common.Devices;

/** Where a notification sits in a 0x7E...0x7F frame: whole, first, middle or last piece. */
public enum OBKBlePackageStatus {
    BlePackageOK,
    BlePackageStart,
    BlePackageCenter,
    BlePackageEnd
}
