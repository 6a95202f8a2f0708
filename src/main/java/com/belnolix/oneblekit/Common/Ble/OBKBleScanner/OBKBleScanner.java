package com.belnolix.oneblekit.Common.Ble.OBKBleScanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnolix.oneblekit.Common.Ble.OBKBleController.OBKBlePermission;
import com.belnolix.oneblekit.Common.Devices.OBKBleDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds nearby devices for a device list, with the adapter's LE scan. Only devices whose name
 * starts with one of the scan names (any case) and whose RSSI is at least the floor are reported.
 * In real-time mode each sighting is reported at once; otherwise the devices seen are reported
 * together once a second, each with its latest RSSI. Results arrive on the main thread.
 */
public class OBKBleScanner {
    private static final int REPORT_INTERVAL = 1000;
    private static OBKBleScanner s_instance;

    private boolean m_isRealTime = true;
    private int m_scanRssi = -127;
    private List<String> m_nameList = new ArrayList<>();
    private OBKBleScannerCallBack m_callBack;
    private BluetoothAdapter m_adapter;
    private boolean m_isScanning = false;
    /** Devices seen since the last report, by MAC. */
    private final Map<String, OBKBleDevice> m_foundMap = new LinkedHashMap<>();
    private final Handler m_handler = new Handler(Looper.getMainLooper());
    private final Runnable m_reportTask = this::reportFound;
    private final BluetoothAdapter.LeScanCallback m_leScanCallback =
            (device, rssi, scanRecord) -> m_handler.post(() -> foundDevice(device, rssi));

    public static synchronized OBKBleScanner getInstance() {
        if (s_instance == null) {
            s_instance = new OBKBleScanner();
        }
        return s_instance;
    }

    public void setRealTimeMode(boolean isRealTime) {
        m_isRealTime = isRealTime;
    }

    public void setScanRssi(int scanRssi) {
        m_scanRssi = scanRssi;
    }

    /** Name prefixes to report; an empty list reports every name. */
    public void setScanNameList(List<String> nameList) {
        m_nameList = new ArrayList<>(nameList);
    }

    /** Stops any scan running and starts a new one that reports to callBack. */
    public void startScan(Context context, OBKBleScannerCallBack callBack) {
        stopScan();
        m_callBack = callBack;
        m_adapter = BluetoothAdapter.getDefaultAdapter();
        boolean isAvailable = m_adapter != null && m_adapter.isEnabled()
                && OBKBlePermission.isHaveBleScanPermission(context.getApplicationContext());
        callBack.bleScanAvailable(isAvailable, this);
        if (!isAvailable) {
            return;
        }
        m_isScanning = m_adapter.startLeScan(m_leScanCallback);
        if (m_isScanning && !m_isRealTime) {
            m_handler.postDelayed(m_reportTask, REPORT_INTERVAL);
        }
    }

    public void stopScan() {
        if (m_isScanning) {
            m_isScanning = false;
            m_adapter.stopLeScan(m_leScanCallback);
        }
        m_handler.removeCallbacks(m_reportTask);
        m_foundMap.clear();
    }

    private void foundDevice(BluetoothDevice device, int rssi) {
        if (!m_isScanning || rssi < m_scanRssi) {
            return;
        }
        String name = null;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            // without the connect permission the name is unknown, so no prefix can match
        }
        if (name == null || !isNameInList(name)) {
            return;
        }
        OBKBleDevice found = new OBKBleDevice();
        found.deviceName = name;
        found.macAddress = device.getAddress();
        found.bleDevice = device;
        found.deviceRssi = rssi;
        if (m_isRealTime) {
            m_callBack.bleScanResult(Collections.singletonList(found), this);
        } else {
            m_foundMap.put(found.macAddress, found);
        }
    }

    private boolean isNameInList(String name) {
        if (m_nameList.isEmpty()) {
            return true;
        }
        String upperName = name.toUpperCase(Locale.ROOT);
        for (String prefix : m_nameList) {
            if (upperName.startsWith(prefix.toUpperCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private void reportFound() {
        if (!m_foundMap.isEmpty()) {
            List<OBKBleDevice> devices = new ArrayList<>(m_foundMap.values());
            m_foundMap.clear();
            m_callBack.bleScanResult(devices, this);
        }
        m_handler.postDelayed(m_reportTask, REPORT_INTERVAL);
    }
}
