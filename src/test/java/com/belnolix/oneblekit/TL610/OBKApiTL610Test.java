/*
 * Tests OBKApiTL610 against a simulated TL610 light under Robolectric. Each test starts from a
 * bonded, connected light set up in setUp. Calls go through KitRig's result helper, which passes
 * the API a callback and returns the value that callback receives. The test then checks both that
 * value and the fields the simulated light changed. Live reports arrive as callback arguments
 * recorded by the rig, read back by callback name with rig.args and polled with await until they
 * appear.
 */
package com.belnolix.oneblekit.TL610;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static com.belnolix.oneblekit.KitRig.result;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.BleDFU.OBKBleDfuModel;
import com.belnolix.oneblekit.BleDFU.OBKDfuVersionModel;
import com.belnolix.oneblekit.Common.API.OBKAllFileCallBack;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.KitRig;
import com.belnolix.oneblekit.TL610.API.OBKApiTL610;
import com.belnolix.oneblekit.TL610.API.OBKApiTL610CallBack;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610CmdCusLight;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610LightSwitch;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610LightType;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610DeviceType;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610Direction;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610FunctionStauts;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultLightInfo;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultThreatInfo;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultWarmLight;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ThreatLevel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubs.device.TL610Device;

@RunWith(RobolectricTestRunner.class)
public class OBKApiTL610Test {
    /**
     * A JUnit rule, so the rig wraps each test; setUp opens the API through it so the rig also
     * holds the API for that test.
     */
    @Rule
    public final KitRig rig = new KitRig();
    private TL610Device device;
    private OBKApiTL610 api;

    /**
     * The order matters: the device is bonded before the API connects to its MAC. setUp blocks
     * until a bleConnectStatus callback has carried BleConnected, or the 5000 ms await limit runs
     * out, so every test starts connected.
     */
    @Before
    public void setUp() {
        device = new TL610Device("TL610", "C0:11:22:33:44:77");
        device.bond();
        api = rig.open(new OBKApiTL610(KitRig.app(), rig.recorder(OBKApiTL610CallBack.class)));
        api.connectBluetooth(device.mac);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
    }

    /**
     * result returns a plain Object, so the list of supported modes needs an unchecked cast here.
     */
    @SuppressWarnings("unchecked")
    private List<OBKTL610LightSwitch> supportedLights() {
        return (List<OBKTL610LightSwitch>) result(api::getLightSupportMode);
    }

    /**
     * Each command is expected to return 1 when the light accepts it. The test then checks the
     * simulated light's fields directly, not just the return value.
     */
    @Test
    public void runsEveryLightAndRadarSettingOnTheLight() {
        List<OBKTL610LightSwitch> lights = supportedLights();
        assertEquals(5, lights.size());
        assertEquals(OBKTL610LightType.TL610LightLow, lights.get(0).lightType);
        assertTrue(lights.get(0).isOn);

        OBKTL610LightSwitch hi = new OBKTL610LightSwitch();
        hi.lightType = OBKTL610LightType.TL610LightHi;
        hi.isOn = true;
        assertEquals(1, result(cb -> api.editLightOnOrOff(hi, cb)));
        // Reading the modes back after the switch edit and the reorder shows the light kept both:
        // night flash now leads, the fourth entry is on and the fifth is off.
        assertEquals(1, result(cb -> api.lightSortList(Arrays.asList(0x0C, 0x0B, 0x0A, 0x09, 0x08), cb)));
        lights = supportedLights();
        assertEquals(OBKTL610LightType.TL610LightNightFlash, lights.get(0).lightType);
        assertTrue(lights.get(3).isOn && !lights.get(4).isOn);

        OBKTL610CmdCusLight custom = new OBKTL610CmdCusLight();
        custom.lightType = OBKTL610LightType.TL610LightCustomize0;
        assertEquals(1, result(cb -> api.lightCustomize(custom, cb)));
        // Only the type of the custom light is set, so the four values stored under 0x14 pin what
        // the unset fields become on the light.
        assertArrayEquals(new int[]{0, 0xFF, 0xFF, 20}, device.customLights.get(0x14));
        OBKTL610ResultWarmLight warm = new OBKTL610ResultWarmLight();
        // Only the brake warning is switched on, and the next assertion checks that the car-on
        // warning stays off.
        warm.brakeWarnStatus = OBKTL610FunctionStauts.OBKTL610FunctionOn;
        assertEquals(1, result(cb -> api.editLightWarm(warm, cb)));
        assertTrue(device.brakeWarn && !device.carOnWarn);
        assertEquals(1, result(cb -> api.editLightType(OBKTL610LightType.TL610LightTwinkle, cb)));
        assertEquals(0x07, device.levelLightType);
        assertEquals(0, result(cb -> api.editRelativeSpeed(120, cb)));
        assertEquals(1, result(cb -> api.setGroupChannel(3, cb)));
        // Each switch is sent off and then on, with all six device flags checked after each pass.
        // A flag that ignored its command would fail in one of the two passes.
        for (boolean on : new boolean[]{false, true}) {
            result(cb -> api.setRadarSwitch(on, cb));
            result(cb -> api.showCarInfo(on, cb));
            result(cb -> api.setSleepSwitch(on, cb));
            result(cb -> api.setBatterySwitch(on, cb));
            result(cb -> api.setBrakeSwitch(on, cb));
            result(cb -> api.scanControl(on, cb));
            assertEquals(Arrays.asList(on, on, on, on, on, on), Arrays.asList(device.radarOn, device.showCarInfo,
                    device.sleep, device.batteryAlarm, device.brakeLight, device.pairScan));
        }
        assertEquals(1, result(api::clickUnbind));
        // Turning the light off leaves it awake but not on.
        assertEquals(1, result(cb -> api.turnOnOrOffDevice(false, cb)));
        assertTrue(device.awake && !device.on);

        // Reset undoes earlier settings: the group channel set to 3 above goes back to 0, and
        // showCarInfo, left true by the loop's last pass, is cleared, while the light is on again.
        assertEquals(1, result(api::resetDevice));
        assertEquals(0, device.groupChannel);
        assertTrue(device.on && !device.showCarInfo);
        assertEquals(1, result(api::clickHiLight));
        assertEquals(0x09, device.litLight);
    }

    @Test
    public void reportsLightStatusAndTheVehiclesTheRadarSees() {
        // The vehicles are added before real-time reporting is switched on, so the first radar
        // report already contains them.
        device.vehicles.add(new int[]{2, 2, 16, 5});
        device.vehicles.add(new int[]{1, 0, 40, 3});
        result(cb -> api.showCarInfo(true, cb));
        result(cb -> api.trunOnRealStatusSwitch(true, cb));
        await(() -> !rig.args("realLightData").isEmpty() && !rig.args("realRadarInfo").isEmpty(), 5000);

        OBKTL610ResultLightInfo light = (OBKTL610ResultLightInfo) rig.args("realLightData").get(0);
        assertEquals(OBKTL610LightType.TL610LightLow, light.nowLightType);
        assertEquals(OBKTL610FunctionStauts.OBKTL610FunctionOn, light.radarStatus);
        assertEquals(OBKTL610FunctionStauts.OBKTL610FunctionOFF, light.groupStatus);
        assertEquals(OBKTL610FunctionStauts.OBKTL610FunctionOn, light.warmLightModel.brakeWarnStatus);
        assertEquals(OBKTL610DeviceType.TL610DeviceBefore, light.deviceType);
        // Changing the device type mid-stream and waiting for a report that carries the new type
        // shows that reports keep arriving and reflect the light's current state.
        device.deviceType = OBKTL610DeviceType.TL610DeviceOther.getValue();
        await(() -> rig.args("realLightData").stream()
                .anyMatch(l -> ((OBKTL610ResultLightInfo) l).deviceType == OBKTL610DeviceType.TL610DeviceOther), 5000);

        @SuppressWarnings("unchecked")
        List<OBKTL610ResultThreatInfo> cars = (List<OBKTL610ResultThreatInfo>) rig.args("realRadarInfo").get(0);
        assertEquals(8, cars.size());
        assertEquals(OBKTL610ThreatLevel.TL610ThreatWarm, cars.get(0).threatLevel);
        assertEquals(OBKTL610Direction.TL610DirectionLeft, cars.get(0).direction);
        assertEquals(50.0, cars.get(0).distance, 1e-9);
        assertEquals(54.72, cars.get(0).speed, 1e-9);
        assertEquals(OBKTL610ThreatLevel.TL610ThreatOn, cars.get(1).threatLevel);
        assertEquals(125.0, cars.get(1).distance, 1e-9);
        assertEquals(OBKTL610ThreatLevel.TL610ThreatSafe, cars.get(2).threatLevel);
    }

    /**
     * Builds a named file whose bytes depend on both index and size, so files of different sizes
     * differ. For example, size 300 at index 1 gives 331, stored as byte 75.
     */
    private static OBKBikeComputerFile file(String name, int size) {
        OBKBikeComputerFile file = new OBKBikeComputerFile();
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 31 + size);
        }
        file.setFileName(name);
        file.setFileData(data);
        file.setSize(size);
        return file;
    }

    /** Two files are sent in turn, one the light already holds is skipped, and progress spans all three. */
    @Test
    public void updatesSeveralFilesWithProgressOverAll() {
        // The DFU info must report an MTU of 247 before the update is started.
        assertEquals(247, ((OBKBleDfuModel) result(api::getDFUInfoApi)).mtuValue);
        OBKBikeComputerFile held = file("radar.bin", 300);
        // The light already holds radar.bin with exactly these bytes, so it is the file expected
        // to be skipped.
        device.dfu.files.put("radar.bin", held.getFileData());
        List<OBKBikeComputerFile> files = Arrays.asList(file("light.bin", 1000), held, file("ble.bin", 500));
        // Progress and the final result are written from the callback's thread and read by await
        // in the test thread. Hence the synchronized list and the AtomicReference.
        List<Integer> progress = Collections.synchronizedList(new ArrayList<>());
        AtomicReference<Object> end = new AtomicReference<>();
        // Arrays.asList is fixed-size, so the API gets a resizable copy, while files keeps the
        // original order for the byte checks below.
        api.sendDFUFileList(new ArrayList<>(files), new OBKAllFileCallBack() {
            @Override
            public void onSuccess(Object obj) {
                end.set(obj);
            }

            @Override
            public void onError(Object errorMsg) {
                end.set(errorMsg);
            }

            @Override
            public void onProgress(int value) {
                progress.add(value);
            }
        });
        // end stays null until onSuccess or onError fires. Asserting true afterwards tells success
        // apart from an error message, since both land in the same reference.
        await(() -> end.get() != null, 15000);
        assertEquals(true, end.get());
        assertEquals(Arrays.asList(0, 11, 22, 33, 56, 72, 81, 100), progress);
        assertArrayEquals(files.get(0).getFileData(), device.dfu.files.get("light.bin"));
        assertArrayEquals(files.get(2).getFileData(), device.dfu.files.get("ble.bin"));
        assertEquals("V3.4.7", ((OBKDfuVersionModel) result(api::getDFUVersionApi)).softVersion);
        // After the update the light has left DFU mode and reports the new software version.
        assertFalse(device.dfu.dfuMode);
    }
}
