/*
 * Tests the singleton scanner's filtering by name prefix and RSSI floor, and its report when
 * Bluetooth is off. Devices advertise through stub objects, and scanner output is read from the
 * recorded "bleScanAvailable" and "bleScanResult" arguments.
 */
package com.belnolix.oneblekit.Common;

import static com.belnolix.oneblekit.KitRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.belnolix.oneblekit.Common.Ble.OBKBleScanner.OBKBleScanner;
import com.belnolix.oneblekit.Common.Ble.OBKBleScanner.OBKBleScannerCallBack;
import com.belnolix.oneblekit.Common.Devices.OBKBleDevice;
import com.belnolix.oneblekit.KitRig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import stubs.device.ChainringDevice;
import stubs.device.PedalDevice;
import stubs.device.RemoteDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKBleScannerTest {
    @Rule
    public final KitRig rig = new KitRig();

    @Test
    public void reportsOnlyNamedDevicesAboveTheRssiFloor() {
        // getInstance returns one shared scanner, so its settings must be made before startScan.
        OBKBleScanner scanner = OBKBleScanner.getInstance();
        // With real-time mode off a report arrives as one list of devices, which is why the result
        // is cast to List.
        scanner.setRealTimeMode(false);
        scanner.setScanRssi(-90);
        scanner.setScanNameList(Collections.singletonList("BP"));
        scanner.startScan(KitRig.app(), rig.recorder(OBKBleScannerCallBack.class));

        // The lowercase name still matches the prefix "BP" and -60 is above the -90 floor, so this
        // is the only expected hit.
        new ChainringDevice("bp-c9", "C0:11:22:33:44:99").advertise(-60);
        // The name matches but -95 is below the floor, so it is dropped.
        new PedalDevice("BP-P9", "D0:11:22:33:44:99").advertise(-95);
        // Strongest signal, but the name does not match any entry in the list.
        new RemoteDevice("RM-9", "E0:11:22:33:44:99").advertise(-40);
        await(() -> !rig.args("bleScanResult").isEmpty(), 3000);
        scanner.stopScan();

        assertEquals(true, rig.args("bleScanAvailable").get(0));
        List<?> found = (List<?>) rig.args("bleScanResult").get(0);
        assertEquals(1, found.size());
        OBKBleDevice device = (OBKBleDevice) found.get(0);
        assertEquals("bp-c9", device.deviceName);
        assertEquals("C0:11:22:33:44:99", device.macAddress);
        assertEquals(-60, device.deviceRssi);
    }

    @Test
    public void saysTheScanIsUnavailableWhileBluetoothIsOff() {
        // The adapter is disabled through its Robolectric shadow.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        OBKBleScanner.getInstance().startScan(KitRig.app(), rig.recorder(OBKBleScannerCallBack.class));
        // Read without awaiting, so the unavailable report must be made during startScan itself.
        assertEquals(false, rig.args("bleScanAvailable").get(0));
        // No LE scan callback may be registered while Bluetooth is off.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
    }
}
