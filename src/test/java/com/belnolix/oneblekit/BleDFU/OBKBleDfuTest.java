/*
 * Runs a chainring firmware update through OBKApiChainring against a ChainringDevice object,
 * reading every outcome from the recording callback. setUp bonds the device, opens the API through
 * the rig, connects and waits for BleConnected, then fills a 190-byte image. Each test starts an
 * update and polls recorded arguments under the callback names "dfuInfo", "dfuVersion", "dfuMode",
 * "dfuProgress" and "dfuResult". It then checks what the device stored. Device fields (inRange,
 * answering) are flipped mid-transfer to drive the stop, link-loss and silent-device paths.
 */
package com.belnolix.oneblekit.BleDFU;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.Chainring.API.OBKApiChainring;
import com.belnolix.oneblekit.Chainring.API.OBKApiChainringCallBack;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.KitRig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubs.device.ChainringDevice;

/** Firmware update of a chainring through the common API, on the stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class OBKBleDfuTest {
    @Rule
    public final KitRig rig = new KitRig();
    private ChainringDevice device;
    private OBKApiChainring api;
    /**
     * 190 bytes at 19 data bytes per packet is exactly ten packets, which fixes the length of the
     * expected progress list.
     */
    private final byte[] image = new byte[190];

    @Before
    public void setUp() {
        device = new ChainringDevice("BP-C1", "C0:11:22:33:44:66");
        device.bond();
        api = rig.open(new OBKApiChainring(KitRig.app(), rig.recorder(OBKApiChainringCallBack.class)));
        api.registerBleListenerReceiver();
        api.connectBluetooth(device.mac);
        // Every DFU call needs a finished connection; await polls the recorded statuses for up to
        // 5000 ms.
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
        // Byte i holds (i * 7) truncated to a byte (index 40 gives 280, stored as 24), so a packet
        // lost, repeated or out of order changes the stored file.
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 7);
        }
    }

    /**
     * The call argument counts dfuVersion replies over the whole test: it waits until more than
     * call replies exist and reads the one at that index, so the first query passes 0 and a later
     * one 1.
     */
    private String softVersion(int call) {
        api.getDFUVersion();
        await(() -> rig.args("dfuVersion").size() > call, 3000);
        return ((OBKDfuVersionModel) rig.args("dfuVersion").get(call)).softVersion;
    }

    @Test
    public void updatesFirmwareWithProgressToTheEndAndReportsTheNewVersion() {
        api.getDFUInfo();
        await(() -> !rig.args("dfuInfo").isEmpty(), 3000);
        assertEquals(247, ((OBKBleDfuModel) rig.args("dfuInfo").get(0)).mtuValue);
        assertEquals("V3.4.5", softVersion(0));
        api.enterDFUMode();
        await(() -> !rig.args("dfuMode").isEmpty(), 3000);
        assertEquals(true, rig.args("dfuMode").get(0));

        // the chainring protocol keeps DFU writes at 20 bytes: ten packets of an index and 19 bytes
        api.sendDFUFile(image);
        await(() -> !rig.args("dfuResult").isEmpty(), 10000);
        assertEquals(Arrays.asList(true), rig.args("dfuResult"));
        // The exact sequence, in order, is compared; an extra, missing or reordered progress
        // report fails.
        assertEquals(Arrays.asList(0, 10, 20, 30, 40, 50, 60, 70, 80, 100), rig.args("dfuProgress"));
        assertArrayEquals(image, device.dfu.files.get(""));
        // Data packets must go to the TMS write characteristic.
        assertEquals(OBKBleUuids.UUID_TMS_WRITE, device.dfu.packetUuid);
        // Second version query of this test, so index 1; the installed image raises the version
        // from V3.4.5.
        assertEquals("V3.4.6", softVersion(1));
    }

    @Test
    public void stoppingMidwayEndsTheUpdateFailedAndInstallsNothing() {
        api.enterDFUMode();
        api.sendDFUFile(image);
        await(() -> rig.args("dfuProgress").size() >= 2, 5000);
        api.stopDFUFile();
        await(() -> !rig.args("dfuResult").isEmpty(), 3000);
        // The progress count is taken once the failed result arrives, then the test waits 1.5 s to
        // prove no report follows the stop.
        int progressAtStop = rig.args("dfuProgress").size();
        // The deadline is a local so the lambda can capture it; await is used here as a plain
        // timed wait.
        long later = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > later, 3000);
        assertEquals(Arrays.asList(false), rig.args("dfuResult"));
        assertEquals(progressAtStop, rig.args("dfuProgress").size());
        assertTrue(device.dfu.files.isEmpty());
        assertEquals("V3.4.5", softVersion(0));
    }

    @Test
    public void droppingTheLinkMidwayEndsTheUpdateFailed() {
        api.sendDFUFile(image);
        await(() -> rig.args("dfuProgress").size() >= 2, 5000);
        // Out of range, so the controller cannot link again before the update is judged failed.
        device.inRange = false;
        device.drop();
        await(() -> !rig.args("dfuResult").isEmpty(), 3000);
        assertEquals(Arrays.asList(false), rig.args("dfuResult"));
        assertTrue(device.dfu.files.isEmpty());
    }

    /** The device goes quiet: after 30 unanswered resends, one a second, the update fails. */
    @Test
    public void anUpdateWhoseAcksStopFailsInsteadOfHanging() {
        api.sendDFUFile(image);
        await(() -> !rig.args("dfuProgress").isEmpty(), 5000);
        device.answering = false;
        // 30 resends at one a second take about 30 s; 40000 ms leaves margin before the test gives
        // up.
        await(() -> !rig.args("dfuResult").isEmpty(), 40000);
        assertEquals(Arrays.asList(false), rig.args("dfuResult"));
        List<Object> progress = rig.args("dfuProgress");
        // The final 100 must never be reported for an update that did not complete.
        assertTrue(!progress.contains(100));
        assertTrue(device.dfu.files.isEmpty());
    }
}
