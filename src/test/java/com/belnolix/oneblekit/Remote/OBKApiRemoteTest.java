/*
 * Connects OBKApiRemote to a bonded RemoteDevice, checks that the pairing code and activation
 * values read back as written, then reads the shifter cyc id.
 */
package com.belnolix.oneblekit.Remote;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static com.belnolix.oneblekit.KitRig.result;
import static org.junit.Assert.assertEquals;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.KitRig;
import com.belnolix.oneblekit.Remote.API.OBKApiRemote;
import com.belnolix.oneblekit.Remote.API.OBKApiRemoteCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.RemoteDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKApiRemoteTest {
    @Rule
    public final KitRig rig = new KitRig();

    @Test
    public void pairsActivatesAndReadsTheShifterId() {
        RemoteDevice device = new RemoteDevice("RM-1", "E0:11:22:33:44:77");
        device.bond();
        OBKApiRemote api = rig.open(new OBKApiRemote(KitRig.app(), rig.recorder(OBKApiRemoteCallback.class)));
        api.connectBluetooth(device.mac);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);

        // 0x80000001 has bit 31 set, so it must read back as the positive long 2147483649, not the
        // negative value a signed 32-bit read would give.
        assertEquals(1, result(cb -> api.setPairing(0x80000001L, cb)));
        assertEquals(0x80000001L, result(api::getPairing));
        OBKActivateInfo activate = new OBKActivateInfo();
        activate.activateStatus = 1;
        activate.activateTimestamp = 1700000000L;
        // Activation reuses the chainring OBKActivateInfo type, and the timestamp must survive the
        // round trip.
        assertEquals(1, result(cb -> api.activateDevice(activate, cb)));
        assertEquals(1700000000L, ((OBKActivateInfo) result(api::getActivateInfo)).activateTimestamp);
        assertEquals(0x0A0B0C0DL, result(api::getShifterCycId));
    }
}
