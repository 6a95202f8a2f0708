/*
 * Checks the common base-information reads on a chainring that setUp connects, waiting for
 * BleConnected. getDeviceBaseInfo delivers one OBKBleBaseInfo under the "deviceBaseInfo" callback.
 * The single reads each report under their own callback name.
 */
package com.belnolix.oneblekit.Common;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.belnolix.oneblekit.Chainring.API.OBKApiChainring;
import com.belnolix.oneblekit.Chainring.API.OBKApiChainringCallBack;
import com.belnolix.oneblekit.Common.API.OBKBleBaseInfo;
import com.belnolix.oneblekit.KitRig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.ChainringDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKApiBaseTest {
    @Rule
    public final KitRig rig = new KitRig();
    private ChainringDevice device;
    private OBKApiChainring api;

    @Before
    public void setUp() {
        device = new ChainringDevice("BP-C2", "C0:11:22:33:44:AA");
        device.bond();
        api = rig.open(new OBKApiChainring(KitRig.app(), rig.recorder(OBKApiChainringCallBack.class)));
        api.connectBluetooth(device.mac);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
    }

    @Test
    public void readsTheWholeBaseInformation() {
        api.getDeviceBaseInfo();
        await(() -> !rig.args("deviceBaseInfo").isEmpty(), 5000);
        OBKBleBaseInfo info = (OBKBleBaseInfo) rig.args("deviceBaseInfo").get(0);
        // 87 is the device's battery level when the test does not set one.
        assertEquals(87, info.getBattery());
        // the OTA version reply overrides the versions read from the device information service
        assertEquals("V2.1.0", info.getHardVersion());
        assertEquals("V1.0.3", info.getFirmVersion());
        assertEquals("V3.4.5", info.getSoftVersion());
        assertEquals("M1", info.getModelString());
        assertEquals("SN0001", info.getSerialNumber());
        assertEquals("OneBle", info.getManufacturerName());
        // Compared by content, so the system ID must arrive with every byte intact.
        assertArrayEquals(device.systemId, info.getSystemId());
        // The MAC is reported without colons; the DFU MAC differs only in its last byte, AA
        // becoming AB.
        assertEquals("C011223344AA", info.getDeviceMac());
        assertEquals("C011223344AB", info.getDfuMac());
        assertEquals("BELNOLIX", info.getCustomerName());
    }

    @Test
    public void singleReadsReportEachItem() {
        device.battery = 42;
        api.readDeviceBattery();
        api.readSoftwareVersion();
        api.getOtaCustomerName();
        // Only the last of the three requests is awaited; the battery and software assertions
        // expect those replies to be recorded by then.
        await(() -> !rig.args("bleOtaCustomerName").isEmpty(), 3000);
        assertEquals(42, rig.args("deviceBattery").get(0));
        // This single read gives "S3.4.5" while the base info above gives "V3.4.5" for the same
        // device.
        assertEquals("S3.4.5", rig.args("deviceSoftware").get(0));
        assertEquals("BELNOLIX", rig.args("bleOtaCustomerName").get(0));
    }
}
