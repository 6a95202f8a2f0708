/*
 * Tests OBKApiSweat against a SweatDevice. It covers the pairing-code flow, parameter and serial
 * writes, record listing and deletion, a failed start with its device error code, resets, dropping
 * of corrupted frames, and a status query after the link drops and comes back. Getters answer
 * through one named callback each and are read with next; set-type commands answer through
 * sweatSetResult and are read with setResult. Both helpers count existing calls before running the
 * command, so earlier calls to the same callback never satisfy the wait.
 */
package com.belnolix.oneblekit.Sweat;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.KitRig;
import com.belnolix.oneblekit.Sweat.API.OBKApiSweat;
import com.belnolix.oneblekit.Sweat.API.OBKApiSweatCallback;
import com.belnolix.oneblekit.Sweat.API.SweatApiCmdType;
import com.belnolix.oneblekit.Sweat.Class.SW200;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubs.device.SweatDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKApiSweatTest {
    @Rule
    public final KitRig rig = new KitRig();
    private final SweatDevice device = new SweatDevice("SW200-1", "D0:11:22:33:44:88");
    private final OBKApiSweat api = rig.open(new OBKApiSweat(KitRig.app(), rig.recorder(OBKApiSweatCallback.class)));

    /** Runs a command and returns the first argument of the next call to the named callback. */
    private Object next(String method, Runnable command) {
        int before = rig.args(method).size();
        command.run();
        await(() -> rig.args(method).size() > before, 5000);
        // Index before is the first call that arrived after the command was run.
        return rig.args(method).get(before);
    }

    /** Runs a set-type command and returns its sweatSetResult: success, then command type. */
    private List<Object> setResult(Runnable command) {
        int before = rig.args("sweatSetResult").size();
        command.run();
        await(() -> rig.args("sweatSetResult").size() > before, 5000);
        // The list is a synchronizedList, and iterating it, here through a stream, must hold its
        // lock so that callback threads cannot modify it mid-walk.
        synchronized (rig.calls) {
            Object[] call = rig.calls.stream().filter(c -> c[0].equals("sweatSetResult")).skip(before).findFirst().get();
            return Arrays.asList(call[1], call[2]);
        }
    }

    private void connect() {
        api.connectBluetooth(device.device);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
        // Device info arrives on its own after connecting, so both waits are needed before a test
        // reads it.
        await(() -> !rig.args("sweatDeviceInfo").isEmpty(), 5000);
    }

    @Test
    public void runsTheSweatSensorJobs() {
        device.serial = "SW0042";
        connect();
        assertEquals("SW0042", ((FitcareBle.FCDeviceInfo) rig.args("sweatDeviceInfo").get(0)).getSerialNumber());
        device.battery = 64;
        assertEquals(64, ((SW200.HardwareStatusGetRsp) next("sweatHardStatus", api::getHardwareStatus)).getBattery());

        // pairing: the new device waits for a code, takes it, then matches only that code
        assertEquals(true, next("sweatDetectPairCode", api::detectPairingCode));
        assertEquals(Arrays.asList(true, SweatApiCmdType.SweatApiCmdWritePair),
                setResult(() -> api.writePairingCode(SW200.WritePairCodeReq.newBuilder().setPairCode(4321).build())));
        // Once a code has been written, the device no longer waits for one.
        assertEquals(false, next("sweatDetectPairCode", api::detectPairingCode));
        assertTrue(((SW200.PairCodeMatchRsp) next("sweatPairCode", () -> api.checkPairingCode(
                SW200.PairCodeMatchReq.newBuilder().setPairCode(4321).build()))).getIsMatch());
        // Any other code, such as 1, must not match.
        assertEquals(false, ((SW200.PairCodeMatchRsp) next("sweatPairCode", () -> api.checkPairingCode(
                SW200.PairCodeMatchReq.newBuilder().setPairCode(1).build()))).getIsMatch());

        assertEquals(Arrays.asList(true, SweatApiCmdType.SweatApiCmdPostParam),
                setResult(() -> api.setParam(SW200.SetParaReq.newBuilder().setSamplePeriod(30).build())));
        assertEquals(30, device.samplePeriod);
        assertEquals(Arrays.asList(true, SweatApiCmdType.SweatApiCmdPostSnNO),
                setResult(() -> api.setSNNumber(SW200.SetSnReq.newBuilder().setSn("SW0043").build())));
        assertEquals("SW0043", device.serial);

        // records: none, then two, then deleted
        assertEquals(false, next("sweatHaveRecord", api::checkRecordStatus));
        // With no records, getRecordData answers through sweatNoRecord instead of sweatRecordData.
        next("sweatNoRecord", api::getRecordData);
        // Records are added on the device side directly, and the next status query must count
        // them.
        device.records.add(SW200.RecordInfo.newBuilder().setUtc(1000).setValue(12).build());
        device.records.add(SW200.RecordInfo.newBuilder().setUtc(2000).setValue(15).build());
        assertEquals(2, ((SW200.DeviceStatusGetRsp) next("sweatDeviceStatus", api::getDeviceStatus)).getRecordNum());
        SW200.RecordInfos records = (SW200.RecordInfos) next("sweatRecordData", api::getRecordData);
        assertEquals(Arrays.asList(device.records.get(0), device.records.get(1)), records.getRecordInfoList());
        // The record transfer ends with a separate sweatRecordOver call.
        await(() -> !rig.args("sweatRecordOver").isEmpty(), 5000);
        assertEquals(Arrays.asList(true, SweatApiCmdType.SweatApiCmdDeleteRecord), setResult(api::deleteRecord));
        assertTrue(device.records.isEmpty());

        // a start with a faulty sensor fails and the device reports its error code
        device.sensorOk = false;
        // With a faulty sensor, startMove reports false, and the error code comes through a
        // separate callback.
        assertEquals(Arrays.asList(false, SweatApiCmdType.SweatApiCmdStartMove), setResult(api::startMove));
        await(() -> !rig.args("sweatErrorCode").isEmpty(), 5000);
        assertEquals(SweatDevice.ERR_SENSOR, ((SW200.DeviceErrCode) rig.args("sweatErrorCode").get(0)).getErrCode());

        assertEquals(Arrays.asList(true, SweatApiCmdType.SweatApiCmdPostReset), setResult(api::resetDevice));
        assertEquals(Arrays.asList(true, SweatApiCmdType.SweatApiCmdPostReFactory), setResult(api::resetToFactory));
        // Factory reset clears the pair code, so the device waits for a code again.
        assertEquals(0, device.pairCode);
        assertEquals(true, next("sweatDetectPairCode", api::detectPairingCode));
    }

    @Test
    public void dropsABadFrameAndHandlesTheNextGoodOne() {
        connect();
        // The device stays silent, so only the frames sent below can answer the status request.
        device.answering = false;
        api.getDeviceStatus();
        byte[] good = status(3);
        byte[] badCrc = good.clone();
        // Flipping bit 0 of the second-to-last byte breaks the frame without changing its length.
        badCrc[badCrc.length - 2] ^= 0x01;
        // oid 10013, then a length-delimited field cut short
        byte[] unparsable = frame(new byte[]{0x27, 0x1D, 0x0A, 0x05, 0x01});
        device.send(OBKBleUuids.UUID_COMMON_GET, badCrc);
        device.send(OBKBleUuids.UUID_COMMON_GET, unparsable);
        // 200 fake ms let both bad frames be handled, and neither may produce a status report.
        KitRig.idleFor(200);
        assertTrue(rig.args("sweatDeviceStatus").isEmpty());

        device.send(OBKBleUuids.UUID_COMMON_GET, good);
        await(() -> !rig.args("sweatDeviceStatus").isEmpty(), 5000);
        assertEquals(3, ((SW200.DeviceStatusGetRsp) rig.args("sweatDeviceStatus").get(0)).getRecordNum());
        // Exactly one report: the bad frames left nothing that is delivered with or after the good
        // one.
        assertEquals(1, rig.args("sweatDeviceStatus").size());
    }

    @Test
    public void answersStatusQueriesAgainAfterALinkDropLostTheReply() {
        // The BLE listener is registered before connecting; this test relies on the API noticing
        // the drop and connecting again.
        api.registerBleListenerReceiver();
        connect();
        device.answering = false;
        api.getDeviceStatus();
        KitRig.idleFor(200);
        // The reply to the pending query is never sent, and answering is switched back on only
        // after the drop.
        device.drop();
        device.answering = true;
        // lastIndexOf greater than indexOf means BleConnected has been recorded at least twice,
        // for example at index 0 and again at 3 after the reconnect.
        await(() -> rig.args("bleConnectStatus").lastIndexOf(BleConnected) > rig.args("bleConnectStatus").indexOf(BleConnected), 10000);
        device.records.add(SW200.RecordInfo.newBuilder().setUtc(1000).setValue(12).build());
        // A fresh query after reconnecting must be answered, and it must count the record added
        // after the drop.
        assertEquals(1, ((SW200.DeviceStatusGetRsp) next("sweatDeviceStatus", api::getDeviceStatus)).getRecordNum());
    }

    /** A device status reply (oid 10013) reporting recordNum records. */
    private static byte[] status(int recordNum) {
        byte[] message = SW200.DeviceStatusGetRsp.newBuilder().setRecordNum(recordNum).build().toByteArray();
        byte[] payload = new byte[message.length + 2];
        // 0x27 followed by 0x1D is 10013 written high byte first; the protobuf message is copied
        // in from index 2.
        payload[0] = 0x27;
        payload[1] = 0x1D;
        System.arraycopy(message, 0, payload, 2, message.length);
        return frame(payload);
    }

    private static byte[] frame(byte[] payload) {
        return OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, 5, payload);
    }
}
