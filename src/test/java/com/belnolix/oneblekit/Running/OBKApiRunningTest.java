/*
 * Tests OBKApiRunning with a RunningDevice. Connecting yields device info without a request,
 * getFitList returns a list of two, and a start-then-stop run produces RunningInfo reports whose
 * distance tracks speed times duration.
 */
package com.belnolix.oneblekit.Running;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.KitRig;
import com.belnolix.oneblekit.Running.Class.FP602;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.device.RunningDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKApiRunningTest {
    @Rule
    public final KitRig rig = new KitRig();
    /**
     * Field initializers run in order after rig is built, so Bluetooth is on and permissions are
     * granted before the device and the API exist, and rig.open already has its rig.
     */
    private final RunningDevice device = new RunningDevice("FP602-1", "D0:11:22:33:44:99");
    private final OBKApiRunning api = rig.open(new OBKApiRunning(KitRig.app(), rig.recorder(OBKApiRunCallBack.class)));

    private static FP602.Running_Control_Info control(FP602.RunStatus status) {
        return FP602.Running_Control_Info.newBuilder().setRunStatus(status).build();
    }

    @Test
    public void controlsARunAndReceivesItsLiveData() {
        // The serial is set before connecting because the device info report arrives on
        // connection, without a request.
        device.serial = "FP0007";
        api.connectBluetooth(device.device);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
        await(() -> !rig.args("runDeviceInfo").isEmpty(), 5000);
        assertEquals("FP0007", ((FitcareBle.FCDeviceInfo) rig.args("runDeviceInfo").get(0)).getSerialNumber());
        api.getFitList();
        await(() -> !rig.args("runFitList").isEmpty(), 8000);
        assertEquals(2, ((List<?>) rig.args("runFitList").get(0)).size());

        // At speed 4, each report's distance should be 4 times its duration: the first report, at
        // duration 1, gives 4, and after 3 s it would be 12.
        device.speed = 4;
        api.setRunStatus(control(FP602.RunStatus.RUN_STATUS_START));
        await(() -> rig.args("runningData").size() >= 3, 8000);
        api.setRunStatus(control(FP602.RunStatus.RUN_STATUS_STOP));
        // last returns the default instance for an empty list, so the condition can be evaluated
        // before any report arrives without an index error.
        await(() -> last(rig.args("runningData")).getRunStatus() == FP602.RunStatus.RUN_STATUS_STOP, 5000);

        FP602.RunningInfo first = (FP602.RunningInfo) rig.args("runningData").get(0);
        assertEquals(FP602.RunStatus.RUN_STATUS_START, first.getRunStatus());
        assertEquals(1, first.getDuration());
        assertEquals(4, first.getDistance());
        FP602.RunningInfo end = last(rig.args("runningData"));
        assertEquals(device.duration, end.getDuration());
        assertEquals(4 * device.duration, end.getDistance());
        assertTrue(end.getDuration() >= 3);
    }

    private static FP602.RunningInfo last(List<Object> data) {
        return data.isEmpty() ? FP602.RunningInfo.getDefaultInstance() : (FP602.RunningInfo) data.get(data.size() - 1);
    }
}
