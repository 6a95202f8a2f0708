/*
 * Drives OBKApiCycTrainer against a bonded CycTrainerDevice under Robolectric. It checks that each
 * setter's value comes back from the matching getter or appears in the device's own fields, and
 * that streamed notifications turn into OBKCycPowerInfo reports. Every test starts from the
 * connection made in setUp. Commands go through KitRig.result, which waits for a single callback,
 * while pushed data is read back from the rig's recording of OBKApiCycTrainerCallback calls. The
 * rig rule disconnects the API when each test ends.
 */
package com.belnolix.oneblekit.CycTrainer;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static com.belnolix.oneblekit.KitRig.result;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.BleDFU.OBKBleDfuModel;
import com.belnolix.oneblekit.BleDFU.OBKDfuVersionModel;
import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.CycTrainer.API.OBKApiCycTrainer;
import com.belnolix.oneblekit.CycTrainer.API.OBKApiCycTrainerCallback;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycGearRatioInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycPairingInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycPowerInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycRideType;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycShifterInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycTypeModel;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycWifiInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycWifiList;
import com.belnolix.oneblekit.KitRig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.device.CycTrainerDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKApiCycTrainerTest {
    @Rule
    public final KitRig rig = new KitRig();
    private CycTrainerDevice device;
    private OBKApiCycTrainer api;

    @Before
    public void setUp() {
        device = new CycTrainerDevice("CT-1", "C0:11:22:33:44:88");
        device.bond();
        // rig.open registers the API so the rule's after() disconnects it; the recorder proxy
        // appends every callback call to rig.calls, which rig.args reads back by method name.
        api = rig.open(new OBKApiCycTrainer(KitRig.app(), rig.recorder(OBKApiCycTrainerCallback.class)));
        api.connectBluetooth(device.mac);
        // await measures its timeout in real milliseconds while stepping the main looper 20 fake
        // ms per step, with a 5 ms sleep each time, so 5000 ms allows at most about 1000 steps,
        // roughly 20 s of looper time.
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
    }

    /**
     * Builds the request used by both setPairingInfo and setShifterPair; isLeft is the side, and
     * the test later reads the right shifter back with getShifterPair(false).
     */
    private static OBKCycPairingInfo pairing(long code, String name, boolean left) {
        OBKCycPairingInfo info = new OBKCycPairingInfo();
        info.pairingCode = code;
        info.bleName = name;
        info.isLeft = left;
        return info;
    }

    @Test
    public void runsTheTrainerSettingsAndQueries() {
        OBKActivateInfo activate = new OBKActivateInfo();
        activate.activateStatus = 1;
        activate.activateTimestamp = 1_700_000_000L;
        // result wraps an onError in an Error object, so a failed command fails these equality
        // checks with that Error, and a missing answer fails after 12 s of real time.
        assertEquals(1, result(cb -> api.activateDevice(activate, cb)));
        OBKActivateInfo activated = (OBKActivateInfo) result(api::getActivateInfo);
        assertEquals(1_700_000_000L, activated.activateTimestamp);

        assertEquals(true, result(cb -> api.setBikeType(3, cb)));
        assertEquals(3, result(api::getBikeType));
        assertEquals(true, result(cb -> api.setWeight(82, cb)));
        assertEquals(82, result(api::getWeight));
        assertEquals(true, result(cb -> api.setPowerTuning(5, cb)));
        assertEquals(5, result(api::getPowerTuning));
        assertEquals(true, result(cb -> api.setSmoothSwitch(true, cb)));
        assertEquals(true, result(api::getSmoothSwitch));
        assertEquals(true, result(cb -> api.setGearRatio(50, cb)));
        OBKCycGearRatioInfo gear = (OBKCycGearRatioInfo) result(api::getGearRatio);
        // Comparing lists checks both fields in one assertion and prints both on failure.
        assertEquals(Arrays.asList(50, -2), Arrays.asList(gear.gearRatio, gear.currentGear));
        OBKCycShifterInfo shifter = (OBKCycShifterInfo) result(api::getRealShifter);
        assertEquals(Arrays.asList(2, 7), Arrays.asList(shifter.chainringGear, shifter.cassetteGear));

        assertEquals(true, result(cb -> api.setPairingInfo(pairing(123456, "RM-1", false), cb)));
        OBKCycPairingInfo paired = (OBKCycPairingInfo) result(api::getPairingInfo);
        // The expected code is written 123456L because the long field boxes to Long inside the
        // list, and an Integer 123456 would never equal it; connectStatus is expected to be 1 once
        // paired.
        assertEquals(Arrays.asList(123456L, "RM-1", 1), Arrays.asList(paired.pairingCode, paired.bleName, paired.connectStatus));
        assertEquals(true, result(cb -> api.setShifterPair(pairing(777, "SH-R", false), cb)));
        OBKCycPairingInfo right = (OBKCycPairingInfo) result(cb -> api.getShifterPair(false, cb));
        assertEquals(Arrays.asList(false, 777L, "SH-R"), Arrays.asList(right.isLeft, right.pairingCode, right.bleName));

        assertEquals(true, result(cb -> api.setWifiSwitch(true, cb)));
        assertEquals(true, result(api::getWifiSwitch));
        assertEquals(true, result(api::startScanWifi));
        // Waits for the second realCycWiFiList call and reads index 1, so the first list reported
        // after the scan starts is ignored; the second must hold both networks.
        await(() -> rig.args("realCycWiFiList").size() >= 2, 3000);
        OBKCycWifiList list = (OBKCycWifiList) rig.args("realCycWiFiList").get(1);
        assertEquals(2, list.wifiArray.size());
        OBKCycWifiInfo home = list.wifiArray.get(0);
        assertEquals(Arrays.asList("HomeNet", 4, 5, -48), Arrays.asList(home.wifiName, home.wifiAuth, home.wifiEncry, home.wifiRssi));
        // The scanned entry is reused as the join request with a password added, and the
        // device-side field confirms the password arrived in the write.
        home.wifiPassword = "secret12";
        assertEquals(true, result(cb -> api.setWifiToDevice(home, cb)));
        assertEquals("secret12", device.wifiPassword);
        OBKCycWifiInfo joined = (OBKCycWifiInfo) result(api::getWifiInfo);
        assertEquals(Arrays.asList("HomeNet", 1), Arrays.asList(joined.wifiName, joined.wifiConnectStatus));

        OBKCycTypeModel erg = new OBKCycTypeModel();
        erg.cycType = OBKCycRideType.OBKCycRidePower;
        erg.value = 260;
        OBKCycTypeModel set = (OBKCycTypeModel) result(cb -> api.setCycTrainMode(erg, cb));
        assertEquals(OBKCycRideType.OBKCycRidePower, set.cycType);
        // Power mode is expected to reach the device as mode 5, with the 260 target passed through
        // unchanged.
        assertEquals(Arrays.asList(5, 260), Arrays.asList(device.mode, device.target));
    }

    @Test
    public void streamsRideDataWithTheBalanceFromTheCyclingPowerMeasurement() {
        OBKCycTypeModel resistance = new OBKCycTypeModel();
        resistance.cycType = OBKCycRideType.OBKCycRideResistance;
        resistance.value = 12;
        result(cb -> api.setCycTrainMode(resistance, cb));
        assertTrue(result(api::startRacemic) != null);
        // Waits for four reports and checks the fourth, at index 3; the balance pair 49 and 51
        // sums to 100.
        await(() -> rig.args("realCycData").size() >= 4, 5000);
        OBKCycPowerInfo data = (OBKCycPowerInfo) rig.args("realCycData").get(3);
        assertEquals(180, data.instantaneousPower);
        assertEquals(30.0, data.instantaneousSpeed, 1e-9);
        assertEquals(85.0, data.instantaneousCadence, 1e-9);
        assertEquals(12, data.resistanceLevel);
        assertEquals(130, data.heartRate);
        assertEquals(49.0, data.leftBalance, 1e-9);
        assertEquals(51.0, data.rightBalance, 1e-9);
        assertEquals(true, result(api::stopRacemic));
        // stopRacemic must also clear the device's riding flag, not just return true.
        assertTrue(!device.riding);
    }

    @Test
    public void sendsADownhillSlopeAsASignedGrade() {
        OBKCycTypeModel slope = new OBKCycTypeModel();
        slope.cycType = OBKCycRideType.OBKCycRideSlope;
        slope.value = -5;
        result(cb -> api.setCycTrainMode(slope, cb));
        // A downhill grade of -5 is expected as mode 0x11 with target -500, the grade times 100.
        // Casting through short reads the target's low 16 bits as signed, so a stored 65036
        // (0xFE0C) also gives -500.
        assertEquals(Arrays.asList(0x11, -500), Arrays.asList(device.mode, (int) (short) device.target));
    }

    @Test
    public void readsTheFieldsAfterTheExpendedEnergyBlock() {
        // indoor bike data: speed, power, expended energy (total, per hour, per minute), heart rate
        device.send(OBKBleUuids.UUID_CYCTRAIN_NOTIFY, new byte[]{0x40, 0x03, (byte) 0xB8, 0x0B, (byte) 0xC8, 0x00,
                0x0A, 0x00, 0x58, 0x02, 0x0A, (byte) 0x8C});
        // Heart rate follows the expended-energy fields, so a parser that sized that block wrongly
        // would read heart rate from the wrong bytes and fail the 140 check.
        await(() -> !rig.args("realCycData").isEmpty(), 3000);
        OBKCycPowerInfo data = (OBKCycPowerInfo) rig.args("realCycData").get(0);
        assertEquals(Arrays.asList(200, 10, 140), Arrays.asList(data.instantaneousPower, data.expendedEnergy, data.heartRate));
    }

    @Test
    public void updatesTheTrainerThroughTheTmsPath() {
        byte[] image = new byte[150];
        Arrays.fill(image, (byte) 0x5A);
        // The three DFU calls go out back to back; only the dfuMode callback is awaited before the
        // file is sent.
        api.getTMSDFUInfo();
        api.getTMSDFUVersion();
        api.enterTMSDFUMode();
        await(() -> !rig.args("dfuMode").isEmpty(), 3000);
        api.sendTMSDFUFile(image);
        await(() -> !rig.args("dfuResult").isEmpty(), 8000);
        assertEquals(Arrays.asList(true), rig.args("dfuResult"));
        // The info report's MTU is expected to be 247, and the last progress value must reach 100.
        assertEquals(247, ((OBKBleDfuModel) rig.args("dfuInfo").get(0)).mtuValue);
        assertEquals(100, rig.args("dfuProgress").get(rig.args("dfuProgress").size() - 1));
        // The device must hold exactly the 150 bytes that were sent, written through the OTA write
        // characteristic.
        assertArrayEquals(image, device.dfu.files.get(""));
        assertEquals(OBKBleUuids.UUID_OTA_WRITE, device.dfu.packetUuid);
        // A second version query after the update produces a second dfuVersion report, which must
        // carry the updated version.
        api.getTMSDFUVersion();
        await(() -> rig.args("dfuVersion").size() == 2, 3000);
        assertEquals("V3.4.6", ((OBKDfuVersionModel) rig.args("dfuVersion").get(1)).softVersion);
    }
}
