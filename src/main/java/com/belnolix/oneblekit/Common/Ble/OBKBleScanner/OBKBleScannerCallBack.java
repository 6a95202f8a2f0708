package com.belnolix.oneblekit.Common.Ble.OBKBleScanner;

import java.util.List;

/** Scan results from OBKBleScanner. */
public interface OBKBleScannerCallBack {
    /** Sent once per startScan: false when Bluetooth is off or the scan permission is missing. */
    void bleScanAvailable(Boolean isAvailable, OBKBleScanner scanner);

    /** A list of OBKBleDevice that passed the name and RSSI filters. */
    void bleScanResult(List devices, OBKBleScanner scanner);
}
