/*
 * Tests the chainring API connection life cycle and each chainring command against a
 * ChainringDevice object. setUp bonds the device, opens the API and registers the listener
 * receiver, but only tests that call connect() link to it. Status changes are read from the
 * recorded "bleConnectStatus" arguments. Command replies come from KitRig.result, which hands a
 * callback to the API method and returns what that callback receives, a value or an Error. Tests
 * change device fields (inRange, answering, mtuStatus, cadence) to drive the reconnect, timeout
 * and MTU paths.
 */
package com.belnolix.oneblekit.Chainring;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnecting;
import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleDisconnected;
import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleReconnect;
import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleSyncOver;
import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.Blesynchronizing;
import static com.belnolix.oneblekit.KitRig.await;
import static com.belnolix.oneblekit.KitRig.result;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.Chainring.API.OBKApiChainring;
import com.belnolix.oneblekit.Chainring.API.OBKApiChainringCallBack;
import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainDeviceInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainZeroInfo;
import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;
import com.belnolix.oneblekit.KitRig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.device.ChainringDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKApiChainringTest {
    @Rule
    public final KitRig rig = new KitRig();
    private ChainringDevice device;
    private OBKApiChainring api;

    @Before
    public void setUp() {
        device = new ChainringDevice("BP-C1", "C0:11:22:33:44:55");
        device.bond();
        api = rig.open(new OBKApiChainring(KitRig.app(), rig.recorder(OBKApiChainringCallBack.class)));
        api.registerBleListenerReceiver();
    }

    /**
     * Waits up to 5000 ms until BleConnected appears among the recorded statuses.
     */
    private void connect() {
        api.connectBluetooth(device.mac);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
    }

    @Test
    public void connectsByMacSyncsThenReconnectsAfterADropAndDisconnects() {
        connect();
        // The whole status list must match in order, so an extra or skipped step fails.
        assertEquals(Arrays.asList(BleConnecting, Blesynchronizing, BleSyncOver, BleConnected),
                rig.args("bleConnectStatus"));

        // out of range for a while: the controller keeps retrying until the device is back
        device.inRange = false;
        device.drop();
        // During 8 s out of range the device must stay disconnected even though the controller
        // keeps retrying.
        KitRig.idleFor(8000);
        assertTrue(!device.isConnected());
        device.inRange = true;
        // The first BleConnected precedes any BleReconnect, so a BleConnected after the first
        // BleReconnect can only come from the new link.
        await(() -> rig.args("bleConnectStatus").lastIndexOf(BleConnected) > rig.args("bleConnectStatus").indexOf(BleReconnect)
                && rig.args("bleConnectStatus").contains(BleReconnect), 10000);
        assertTrue(device.isConnected());

        api.disconnectBle();
        await(() -> !device.isConnected(), 1000);
        // Only the most recent status is checked, which must be BleDisconnected after the explicit
        // disconnect.
        assertEquals(BleDisconnected, rig.args("bleConnectStatus").get(rig.args("bleConnectStatus").size() - 1));
    }

    @Test
    public void runsEveryChainringCommandOnTheDevice() {
        connect();
        device.cadence = 0;
        OBKChainZeroInfo zero = (OBKChainZeroInfo) result(api::enterZeroCalMode);
        assertEquals(1, zero.zeroStatus);
        assertEquals(300, zero.zeroDiffValue);
        // Zero calibration reports a difference of 300 and leaves the device's offset at 0.
        assertEquals(0, device.zeroOffset);

        OBKActivateInfo activate = new OBKActivateInfo();
        activate.activateStatus = 1;
        // 0x87654321 has its top bit set and exceeds int range; reading it back unchanged shows
        // all 32 bits survive the round trip.
        activate.activateTimestamp = 0x87654321L;
        assertEquals(1, result(cb -> api.activateDevice(activate, cb)));
        OBKActivateInfo info = (OBKActivateInfo) result(api::getActivateInfo);
        assertEquals(0x87654321L, info.activateTimestamp);

        OBKChainDeviceInfo deviceInfo = (OBKChainDeviceInfo) result(api::getDeviceInfo);
        assertEquals(54321, deviceInfo.antId);
        assertTrue(deviceInfo.isActivate);
        assertEquals("V3.4.5", deviceInfo.softVersion);

        assertEquals(1, result(cb -> api.powerTuning(-5, cb)));
        // A tuning of -5 is read back as its unsigned byte: 256 - 5 = 251 = 0xFB.
        assertEquals(0xFB, result(api::getPowerTuning));
        assertEquals(1, result(cb -> api.powerAutoCalSwitch(true, cb)));
        assertEquals(1, result(api::getPowerAutoCalSwitch));
        assertEquals(1, result(api::enterShipMode));
        // Ship mode must reach the device, not only produce a reply of 1.
        assertTrue(device.shipMode);
    }

    @Test
    public void streamsLivePowerWhileThePowerSwitchIsOn() {
        connect();
        assertEquals(1, result(cb -> api.powerSwitch(true, cb)));
        // Live power arrives through the recorded "realPowerData" argument once the switch is
        // turned on.
        await(() -> !rig.args("realPowerData").isEmpty(), 3000);
        OBKChainPowerInfo power = (OBKChainPowerInfo) rig.args("realPowerData").get(0);
        assertEquals(250, power.power);
        assertEquals(90, power.cadence);
        assertEquals(52, power.rightBalance);
        assertEquals(22, power.rightSmoothness);
    }

    @Test
    public void syncEndsEvenWhenTheDeviceRefusesTheMtu() {
        // A status of 133 makes the device refuse the MTU request; the same four statuses must
        // still be recorded, so sync does not stall on the refusal.
        device.mtuStatus = 133;
        connect();
        assertEquals(Arrays.asList(BleConnecting, Blesynchronizing, BleSyncOver, BleConnected),
                rig.args("bleConnectStatus"));
    }

    @Test
    public void aCommandTheDeviceNeverAnswersEndsInTimeOut() {
        connect();
        device.answering = false;
        Object error = result(api::getDeviceInfo);
        // An unanswered command produces an Error whose message is "TimeOut".
        assertEquals("TimeOut", ((Error) error).getMessage());
    }

    @Test
    public void switchingToAMeterOutOfRangeDoesNotBringBackTheFirst() {
        connect();
        // A second meter, bonded but out of range; connecting to it must drop the first.
        ChainringDevice other = new ChainringDevice("BP-C3", "C0:11:22:33:44:77");
        other.bond();
        other.inRange = false;
        api.connectBluetooth(other.mac);
        await(() -> !device.isConnected(), 1000);
        // For 8 s the controller may only retry the new meter, so the first must stay
        // disconnected.
        KitRig.idleFor(8000);
        assertTrue(!device.isConnected());
    }

    @Test
    public void aSecondCustomerNameRequestGetsItsOwnThreeSeconds() {
        connect();
        device.answering = false;
        api.getCustomerName(rig.recorder(OBKAllCmdCallback.class));
        // The second request is made 2 s after the first.
        long later = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > later, 3000);
        long asked = System.currentTimeMillis();
        api.getCustomerName(rig.recorder(OBKAllCmdCallback.class));
        await(() -> !rig.args("onError").isEmpty(), 5000);
        // Its timeout must be counted from its own call: more than 2.5 s must pass, where a timer
        // shared with the first request would fire about 1 s after it.
        assertTrue(System.currentTimeMillis() - asked > 2500);
        // Exactly one TimeOut is recorded across both requests.
        assertEquals(Arrays.asList("TimeOut"), rig.args("onError"));
    }
}
