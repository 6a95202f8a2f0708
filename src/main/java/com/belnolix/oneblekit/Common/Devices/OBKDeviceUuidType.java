package com.belnolix.oneblekit.Common.Devices;

/** Role of a characteristic looked up with OBKBleUuids.getDeviceUuid. */
public enum OBKDeviceUuidType {
    DeviceUuidWrite
}
