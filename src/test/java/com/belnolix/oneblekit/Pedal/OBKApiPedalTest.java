/*
 * Tests OBKApiPedal with a PedalDevice. One test covers crank length, pair code, calibration and
 * power streaming over a single connection. Another checks right-pedal name matching without any
 * connection. The last checks that a second customer-name request gets a timeout of its own. The
 * pedal is connected through device.device, without bonding first.
 */
package com.belnolix.oneblekit.Pedal;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static com.belnolix.oneblekit.KitRig.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;
import com.belnolix.oneblekit.KitRig;
import com.belnolix.oneblekit.Pedal.API.OBKApiPedal;
import com.belnolix.oneblekit.Pedal.API.OBKApiPedalCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.device.PedalDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKApiPedalTest {
    @Rule
    public final KitRig rig = new KitRig();

    @Test
    public void runsThePedalCommandsAndStreamsPedalPower() {
        PedalDevice device = new PedalDevice("BP-P1", "D0:11:22:33:44:66");
        OBKApiPedal api = rig.open(new OBKApiPedal(KitRig.app(), rig.recorder(OBKApiPedalCallback.class)));
        api.connectBluetooth(device.device);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);

        assertEquals(1, result(cb -> api.setCrankLength(170.5, cb)));
        assertEquals(170.5, result(api::getCrankLength));
        assertEquals("12345", result(api::getPairCode));
        // Calibration runs while the device cadence is 0, and the zero offset is then expected to
        // be 0.
        device.cadence = 0;
        assertEquals(1, result(api::userCalDevice));
        assertEquals(0, device.zeroOffset);

        // Cadence 85 is set before power is switched on and must appear unchanged in the first
        // realPedalPower report, with leftTE 70 and rightTE 72.
        device.cadence = 85;
        assertEquals(1, result(cb -> api.powerSwitch(true, cb)));
        await(() -> !rig.args("realPedalPower").isEmpty(), 3000);
        OBKChainPowerInfo power = (OBKChainPowerInfo) rig.args("realPedalPower").get(0);
        assertEquals(85, power.cadence);
        assertEquals(70, power.leftTE);
        assertEquals(72, power.rightTE);
    }

    @Test
    public void tellsARightPedalByItsNameAndALeftOneIsNot() {
        OBKApiPedal api = rig.open(new OBKApiPedal(KitRig.app(), rig.recorder(OBKApiPedalCallback.class)));
        // Runs without connecting; the name ending in R matches with 12, and the same name ending
        // in L does not.
        assertTrue(api.compareRightName("BP-12R", 12));
        assertFalse(api.compareRightName("BP-12L", 12));
    }

    @Test
    public void aSecondCustomerNameRequestKeepsItsOwnTimeout() {
        PedalDevice device = new PedalDevice("BP-P1", "D0:11:22:33:44:66");
        OBKApiPedal api = rig.open(new OBKApiPedal(KitRig.app(), rig.recorder(OBKApiPedalCallback.class)));
        api.connectBluetooth(device.device);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
        device.answering = false;
        // Both requests use recorders that write to the same rig.calls list, so the first onError
        // from either request counts.
        api.getCustomerName(rig.recorder(OBKAllCmdCallback.class));
        // Waits 2000 ms of real time; the 3000 ms limit only guards the loop.
        long later = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > later, 3000);
        long asked = System.currentTimeMillis();
        api.getCustomerName(rig.recorder(OBKAllCmdCallback.class));
        await(() -> !rig.args("onError").isEmpty(), 5000);
        // The error must arrive more than 2.5 s after the second request, so it cannot come from a
        // timer running at the first request's pace, and only one TimeOut may be recorded by then.
        assertTrue(System.currentTimeMillis() - asked > 2500);
        assertEquals(Arrays.asList("TimeOut"), rig.args("onError"));
    }
}
