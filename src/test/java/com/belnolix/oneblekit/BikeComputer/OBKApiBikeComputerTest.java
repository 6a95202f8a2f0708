package com.belnolix.oneblekit.BikeComputer;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belnolix.oneblekit.BikeComputer.API.ApiClass.OBKApiBikeComputer;
import com.belnolix.oneblekit.BikeComputer.API.ApiClass.OBKApiBikeComputerCallBack;
import com.belnolix.oneblekit.BikeComputer.API.ApiClass.OBKBikeSensor;
import com.belnolix.oneblekit.BikeComputer.API.ApiClass.OBKEditSensorType;
import com.belnolix.oneblekit.BikeComputer.API.ApiClass.OBKNewSensorType;
import com.belnolix.oneblekit.BikeComputer.API.ApiClass.OBKSensorModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.OBKBCSetModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.OBKBCAutoModel;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.RideModel.OBKBCRideSetModel;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKFileResultStatus;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.KitRig;
import com.belnolix.oneblekit.MsgNotify.OBKNotifyMsg;
import com.belnolix.oneblekit.MsgNotify.OBKNotifyService;

import android.Manifest;
import android.bluetooth.BluetoothGattCharacteristic;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import stubs.device.BikeComputerDevice;
import stubs.device.BikeComputerDevice.Sensor;

@RunWith(RobolectricTestRunner.class)
public class OBKApiBikeComputerTest {
    private static final String FIT = "20261205171500.fit";
    @Rule
    public final KitRig rig = new KitRig();
    /**
     * Recreated and bonded before each test, so file, sensor and setting changes made by one test
     * are not seen by the next.
     */
    private BikeComputerDevice device;
    private OBKApiBikeComputer api;

    @Before
    public void setUp() {
        device = new BikeComputerDevice("BC-200", "C0:11:22:33:44:B0");
        device.bond();
    }

    private void connect() {
        // rig.open hands back the API built here, whose callbacks go to the rig's recorder.
        api = rig.open(new OBKApiBikeComputer(KitRig.app(), rig.recorder(OBKApiBikeComputerCallBack.class)));
        api.connectBluetooth(device.mac);
        // device information and functions are asked for by themselves after connecting
        await(() -> rig.args("bleConnectStatus").contains(BleConnected) && !rig.args("bikeSupportFunction").isEmpty(), 8000);
    }

    /**
     * Waits up to 8 s for at least one call of the named callback and returns the value rig.args
     * recorded last, so repeated callbacks yield the newest.
     */
    private Object last(String method) {
        await(() -> !rig.args(method).isEmpty(), 8000);
        List<Object> values = rig.args(method);
        return values.get(values.size() - 1);
    }

    /**
     * Returns the whole recorded call, name first and then its arguments, for callbacks whose
     * later arguments matter.
     */
    private Object[] lastCall(String method) {
        last(method);
        // The lock keeps the list from being changed while the scan runs.
        synchronized (rig.calls) {
            // The loop has no bound because last has already waited for a matching entry, so the
            // scan from the end meets one before running past the start.
            for (int i = rig.calls.size() - 1; ; i--) {
                if (rig.calls.get(i)[0].equals(method)) {
                    return rig.calls.get(i);
                }
            }
        }
    }

    @Test
    public void readsInformationAndSetsClockAndPosition() {
        connect();
        FitcareBle.FCDeviceInfo info = (FitcareBle.FCDeviceInfo) last("bikeComputerInfo");
        assertEquals("V2.3.0", info.getSoftwareVersion());
        assertEquals(185, info.getBleMtu());
        assertTrue(((FitcareBle.BikeComputerDeviceFuncInfo) last("bikeSupportFunction")).getSensorManageNew());

        api.getAvailableStorage();
        FitcareBle.StorageGetRsp storage = (FitcareBle.StorageGetRsp) last("bikeAvailableStorage");
        long held = 0;
        // Free space is expected to be the device total minus the bytes of every stored file.
        for (byte[] file : device.files.values()) {
            held += file.length;
        }
        assertEquals(device.totalStorage - held, storage.getRemainSize());
        api.getCustomerInfo();
        assertEquals("BELNOLIX", ((FitcareBle.CustomerInfoGetRsp) last("bikeCustomerInfo")).getCustomerName());

        api.setUtc(FitcareBle.UtcInfo.newBuilder().setUtc(1_800_000_000L).setTimeZone(8).build());
        api.setGpsInfo(FitcareBle.GpsPosInfo.newBuilder().setLatitude(31.2).setLongitude(121.5).setAltitude(12).build());
        api.resetDevice();
        api.startDfu();
        api.getHistory();
        // A history request is expected to end in a not-supported notice for object id 0x15 rather
        // than in history data.
        assertEquals(0x15, ((FitcareBle.ObjectIdNotSupportPushReq) last("bikeNotifyObjectID")).getObjId());
        // The ephemeris time is an hour (3600 s) older than the clock set above, and the reply
        // must still mark it valid.
        device.ephUtc = 1_800_000_000L - 3600;
        api.getGpsEphemeris();
        FitcareBle.GpsEphInfoGetRsp eph = (FitcareBle.GpsEphInfoGetRsp) last("bikeGpsEphemeris");
        assertTrue(eph.getIsValid());
        // These device fields are read only after the ephemeris reply was awaited, by which time
        // the earlier clock, position, reset and DFU commands are expected to have arrived.
        assertEquals(1_800_000_000L, device.utc);
        assertEquals(8.0, device.timeZone, 0);
        assertEquals(121.5, device.position.getLongitude(), 0);
        assertEquals(1, device.resets);
        assertTrue(device.dfuMode);
    }

    @Test
    public void listsDownloadsAndDeletesFitFiles() {
        connect();
        api.getFitList();
        List<?> list = (List<?>) last("bikeFitList");
        assertEquals(2, list.size());
        OBKBikeComputerFile listed = (OBKBikeComputerFile) list.get(1);
        assertEquals(FIT, listed.getFileName());
        assertEquals(device.files.get(FIT).length, listed.getSize());

        api.getFitFileData(FIT);
        OBKBikeComputerFile fit = (OBKBikeComputerFile) last("bikeFitData");
        byte[] held = device.files.get(FIT);
        assertArrayEquals(held, fit.getFileData());
        byte[] crc = OBKBleTools.getCRCData(held);
        // The two CRC bytes form a big-endian number; masking with 0xFF stops a negative byte from
        // sign-extending, so bytes 0x12 and 0xAB give 0x12AB.
        assertEquals((crc[0] & 0xFF) << 8 | crc[1] & 0xFF, fit.getCrcNumber());
        assertEquals(OBKFileResultStatus.FileResultOK, last("bikeDownloadResult"));
        List<Object> progress = rig.args("bikeFitDataProgress");
        // Progress must be reported more than twice and end at 100.
        assertTrue(progress.size() > 2 && progress.get(progress.size() - 1).equals(100));

        api.deleteFile(FIT);
        // No callback is awaited for the deletion, so the device's file map is polled instead.
        await(() -> !device.files.containsKey(FIT), 5000);
        api.getFitFileData(FIT);
        // Asking for the deleted file reports its name through bikeFilenNotExist and gives a
        // no-exist download result.
        assertEquals(FIT, last("bikeFilenNotExist"));
        assertEquals(OBKFileResultStatus.FileResultNoExist, last("bikeDownloadResult"));
    }

    @Test
    public void downloadsOnTheFastPathAndFetchesLostPackets() {
        // The fast path is on and packet 3 is lost, so the download must ask for it again exactly
        // once and still match the stored bytes.
        device.fastFile = true;
        device.lostFastPackets.add(3);
        connect();
        api.getFitFileData(FIT);
        OBKBikeComputerFile fit = (OBKBikeComputerFile) last("bikeFitData");
        assertArrayEquals(device.files.get(FIT), fit.getFileData());
        assertEquals(1, device.resentFastPackets);
        assertEquals(OBKFileResultStatus.FileResultOK, last("bikeDownloadResult"));
    }

    @Test
    public void stopsATransfer() {
        connect();
        // The device sends one chunk and then stops, leaving the transfer busy until it is
        // stopped.
        device.stallAfter = 1;
        api.getFitFileData(FIT);
        // Exactly one progress report shows that the single chunk arrived before the stop.
        await(() -> rig.args("bikeFitDataProgress").size() == 1, 5000);
        assertTrue(api.isFileBusy());
        api.stopSendFile();
        // Stopping reports a failed download and frees the API for new transfers.
        assertEquals(OBKFileResultStatus.FileResultFailed, last("bikeDownloadResult"));
        assertFalse(api.isFileBusy());
        // the device is free for the next transfer, whose one chunk is its own and not taken for the stopped one's again
        device.files.put("20261206090000.fit", BikeComputerDevice.fitFile(3, 40));
        api.getFitFileData("20261206090000.fit");
        // The second download result belongs to the new file; waiting for a count of two skips the
        // failed one recorded earlier.
        await(() -> rig.args("bikeDownloadResult").size() == 2, 8000);
        assertEquals(OBKFileResultStatus.FileResultOK, last("bikeDownloadResult"));
        assertArrayEquals(device.files.get("20261206090000.fit"), ((OBKBikeComputerFile) last("bikeFitData")).getFileData());
    }

    @Test
    public void readsChangesAndResetsTheSettings() {
        connect();
        api.getSettingJson();
        OBKBCSetModel model = (OBKBCSetModel) last("bikeSettingModel");
        assertTrue(model.toneModel.keyTone);
        model.toneModel.keyTone = false;
        // With the flag true, the device's settings afterwards hold the changed key_tone and a
        // unit_profile section as well.
        api.setSettingModel(model, true);
        assertEquals(true, last("bikeSettingResult"));
        assertTrue(device.settings().contains("\"key_tone\":false"));
        assertTrue(device.settings().contains("\"unit_profile\""));

        // Clearing the recorded calls makes last wait for the reread instead of returning the
        // model fetched before.
        rig.calls.clear();
        api.getSettingJson();
        assertFalse(((OBKBCSetModel) last("bikeSettingModel")).toneModel.keyTone);
        model.rideSetModel = new OBKBCRideSetModel();
        model.rideSetModel.currentRideMode = 1;
        rig.calls.clear();
        // The same model, now with a ride mode section, is sent with the flag false; the reread
        // must show ride mode 1.
        api.setSettingModel(model, false);
        assertEquals(true, last("bikeSettingResult"));
        rig.calls.clear();
        api.getSettingJson();
        assertEquals(1, (int) ((OBKBCSetModel) last("bikeSettingModel")).rideSetModel.currentRideMode);

        api.resetSettingJson();
        // No callback is awaited for the reset, so the device's settings are polled until they
        // equal its defaults.
        await(() -> device.settings().equals(BikeComputerDevice.DEFAULT_SETTINGS), 5000);
        rig.calls.clear();
        api.getSettingJson();
        assertTrue(((OBKBCSetModel) last("bikeSettingModel")).toneModel.keyTone);
    }

    @Test
    public void editsTheAutoSettingsOfARideModeWithNoDisplayOrLapProfile() {
        // A version 3 setting file whose outdoor ride mode has only an auto page, with no display
        // or lap profile.
        device.files.put("Setting.json", ("{\"version\":\"V3\",\"cycling_mode_profile\":{\"curr_mode\":0,"
                + "\"mode_outdoor\":{\"auto_profile\":{\"auto_page\":1}}}}").getBytes(StandardCharsets.UTF_8));
        connect();
        api.getSettingJson();
        OBKBCSetModel model = (OBKBCSetModel) last("bikeSettingModel");
        // The outdoor mode is the first entry of rideModelList.
        OBKBCAutoModel auto = model.rideSetModel.rideModelList.get(0).autoModel;
        auto.autoPage = 2;
        api.setSettingModel(model, false);
        assertEquals(true, last("bikeSettingResult"));
        // A write with the flag false changes auto_page without adding a lap profile.
        assertTrue(device.settings().contains("\"auto_page\":2"));
        assertFalse(device.settings().contains("lap_profile"));

        // Setting autoCircle and writing with the flag true is expected to add a lap profile with
        // the time lap turned on.
        auto.autoCircle = 2;
        rig.calls.clear();
        api.setSettingModel(model, true);
        assertEquals(true, last("bikeSettingResult"));
        assertTrue(device.settings().contains("\"lap_profile\":{\"time\":{\"open\":true}}"));
    }

    @Test
    public void sendsALapChangeUnderTheLapKeysOfAVersionTwoDevice() {
        // A version 2 file keeps the lap profile under a top-level auto_profile, here with a
        // distance lap of 50 and 31.
        device.files.put("Setting.json", ("{\"version\":\"V2\",\"cycling_mode_profile\":{\"indoor\":false},\"auto_profile\":"
                + "{\"lap_profile\":{\"distance_lap\":{\"open\":true,\"distance\":50,\"distance_e\":31}}}}").getBytes(StandardCharsets.UTF_8));
        connect();
        api.getSettingJson();
        OBKBCSetModel model = (OBKBCSetModel) last("bikeSettingModel");
        OBKBCAutoModel auto = model.rideSetModel.rideModel.autoModel;
        // Distances go out in tenths, so 8.0 km becomes 80 and 5.0 mi becomes 50, written back
        // under the same version 2 keys.
        auto.distanceKM = 8.0;
        auto.distanceMi = 5.0;
        api.setSettingModel(model, true);
        assertEquals(true, last("bikeSettingResult"));
        assertTrue(device.settings().contains("\"distance_lap\":{\"open\":true,\"distance\":80,\"distance_e\":50}"));
    }

    @Test
    public void uploadsASupportFileWithProgress() {
        connect();
        byte[] route = BikeComputerDevice.fitFile(7, 1000);
        // The colon in the name is not kept: the file lands on the device as route#1.fit, and the
        // result reports that name.
        api.uploadSupportFile(route, "route:1.fit", true);
        // lastCall is used because the stored name is the result's second argument.
        Object[] result = lastCall("bikeUploadResult");
        assertEquals(OBKFileResultStatus.FileResultOK, result[1]);
        assertEquals("route#1.fit", result[2]);
        assertArrayEquals(route, device.files.get("route#1.fit"));
        // Four progress reports, ending at 100, are expected for this file.
        assertEquals(4, rig.args("bikeUploadProgress").size());
        assertEquals(100, last("bikeUploadProgress"));
        // commands are acknowledged, the file's chunks are not
        assertTrue(device.writeTypes.contains(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT));
        assertTrue(device.writeTypes.contains(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE));

        // a second upload that may resume finds the file whole on the device
        api.uploadSupportFile(route, "route:1.fit", false);
        await(() -> rig.args("bikeUploadResult").size() == 2, 8000);
        assertEquals(OBKFileResultStatus.FileResultIsExist, last("bikeUploadResult"));
    }

    @Test
    public void uploadsAFileNamedWithAPathSeparatorUnderASafeName() {
        connect();
        byte[] route = BikeComputerDevice.fitFile(7, 100);
        // The slash turns into '#', as the colon does, so the stored name is routes#1.fit.
        api.uploadSupportFile(route, "routes/1.fit", true);
        assertEquals(OBKFileResultStatus.FileResultOK, last("bikeUploadResult"));
        assertArrayEquals(route, device.files.get("routes#1.fit"));
    }

    @Test
    public void aSettingRefusedDuringADownloadIsSentAfterASensorEdit() {
        connect();
        api.getSettingJson();
        OBKBCSetModel model = (OBKBCSetModel) last("bikeSettingModel");
        model.toneModel.keyTone = false;
        api.getFitFileData(FIT);
        // Sent while the download runs, the setting is refused with bikeSendFileStatus true.
        api.setSettingModel(model, true);
        assertEquals(true, last("bikeSendFileStatus"));
        await(() -> rig.args("bikeDownloadResult").size() == 2, 8000);
        // An empty sensor edit is sent once the download is done and must succeed.
        api.editNewSensorInfo(new HashMap<>());
        assertEquals(true, last("editNewSensorResult"));

        // the device has not got the change, so it is still sent
        assertNotNull(api.setSettingModel(model, true));
        // The device's settings are polled for the key_tone change, which shows that it was sent.
        await(() -> device.settings().contains("\"key_tone\":false"), 8000);
    }

    @Test
    public void aDownloadWhoseChunksStopFails() {
        connect();
        // Chunks stop after the first, and the app does nothing to end the transfer.
        device.stallAfter = 1;
        api.getFitFileData(FIT);
        // the transfer watchdog gives up after 10 s without a chunk
        await(() -> !rig.args("bikeDownloadResult").isEmpty(), 15000);
        assertEquals(OBKFileResultStatus.FileResultFailed, last("bikeDownloadResult"));
        assertFalse(api.isFileBusy());
    }

    @Test
    public void scansSavesSwitchesListsAndCalibratesSensors() {
        // Two nearby sensors, one named by a BLE MAC and one by the ANT id 12345.
        device.nearby.add(new Sensor(true, "E1:22:33:44:55:66", 5, "PWR-1"));
        device.nearby.add(new Sensor(false, "12345", 1, "HRM"));
        connect();
        api.scanSensorSwitch(FitcareBle.SensorSearchReq.newBuilder().setSearchType(FitcareBle.SearchType.SEARCH_TYPE_START)
                .setSearchTimeout(30).build());
        // the found sensors are fetched every 3 s while the search runs
        List<?> found = (List<?>) last("bikeScanSensorInfo");
        assertEquals(2, found.size());
        // The MAC text E1:22:33:44:55:66 arrives as its six bytes in order.
        assertArrayEquals(new byte[]{(byte) 0xE1, 0x22, 0x33, 0x44, 0x55, 0x66}, ((OBKBikeSensor) found.get(0)).getBleMac());
        // The ANT id text 12345 arrives as the number 12345.
        assertEquals(12345, ((OBKBikeSensor) found.get(1)).getAntId());
        api.scanSensorSwitch(FitcareBle.SensorSearchReq.newBuilder().setSearchType(FitcareBle.SearchType.SEARCH_TYPE_STOP).build());

        api.saveSensor(FitcareBle.SensorSaveReq.newBuilder().setSensorId("E1:22:33:44:55:66").setSensorName("PWR-1").build());
        api.saveSensor(FitcareBle.SensorSaveReq.newBuilder().setSensorId("12345").setSensorName("HRM").build());
        api.switchSensor(FitcareBle.SensorUsedReq.newBuilder().setSensorId("12345").setIsUsed(false).build());
        api.getAllSensorInDevice();
        assertEquals(2, ((List<?>) last("bikeAllSensorInfo")).size());
        // After the stop request the device is no longer searching, and switchSensor has marked
        // the second saved sensor, 12345, unused.
        assertFalse(device.searching);
        assertFalse(device.saved.get(1).used);

        api.checkPowerSwitch(FitcareBle.SensorPowerCalibReq.newBuilder().setCalibType(FitcareBle.PowerCalibType.POWER_CALIB_TYPE_START)
                .setCalibTimeout(10).build());
        // The calibration value 14 comes back with a success flag.
        FitcareBle.SensorPowerCalibStatusGetRsp power = (FitcareBle.SensorPowerCalibStatusGetRsp) last("bikePowerResult");
        assertTrue(power.getIsSuccess());
        assertEquals(14, power.getCalibValue());
        // a successful calibration is stopped by the app
        await(() -> !device.calibrating, 3000);
    }

    @Test
    public void managesSensorsInNewSensorMode() {
        device.nearby.add(new Sensor(true, "E1:22:33:44:55:66", 5, "PWR-1"));
        connect();
        // Entering the mode hands sensor management to the app on the device side.
        api.enterNewSensorMode();
        assertEquals(true, last("enterNewSensorModeResult"));
        assertTrue(device.appHoldsSensors);

        api.startScanNewSensorList();
        OBKSensorModel found = (OBKSensorModel) ((List<?>) last("BCScanSensorList")).get(0);
        // The scanned sensor must be typed as a power sensor.
        assertEquals(OBKNewSensorType.NSTypePower, found.getSensorType());
        api.startBindNewSensor(found);
        assertEquals(true, last("bindNewSensorStatus"));
        assertEquals(1, device.saved.size());

        api.startGetNewSensorList();
        OBKSensorModel bound = (OBKSensorModel) ((List<?>) last("BCNewSensorList")).get(0);
        assertEquals("E1:22:33:44:55:66", bound.getBleMark());
        bound.setEditType(OBKEditSensorType.ESTypeWheelsize);
        bound.setWheelsize(2110);
        // Each edit waits for its own result, counted 1, 2 and 3, before the next starts, since
        // all three reuse one model.
        edit(bound, 1);
        bound.setEditType(OBKEditSensorType.ESTypeCrankLength);
        bound.setCrankLength(170);
        edit(bound, 2);
        bound.setEditType(OBKEditSensorType.ESTypeRemark);
        bound.setRemarkName("race");
        edit(bound, 3);
        Sensor held = device.saved.get(0);
        assertEquals(2110, held.wheelsize);
        // A crank length of 170 is stored in tenths as 1700, while the wheel size 2110 is kept as
        // given.
        assertEquals(1700, held.crankLength);
        assertEquals("race", held.remark);

        api.startCalibratePower(bound);
        // The second argument is the success flag and the third the calibration value.
        Object[] calibrated = lastCall("calibrateNewPowerStatus");
        assertEquals(true, calibrated[1]);
        assertEquals(14, calibrated[2]);
        // A successful calibration is expected to be ended by the app, leaving the device no
        // longer calibrating.
        await(() -> !device.calibrating, 3000);

        // Removal is an edit with its remove flag set; the device's saved list is polled until it
        // is empty.
        bound.setEditType(OBKEditSensorType.ESTypeRemove);
        bound.setRemoveStatus(true);
        api.startEditNewSensor(bound);
        await(device.saved::isEmpty, 5000);
        api.exitNewSensorMode();
        assertEquals(true, last("exitNewSensorModeResult"));
        assertFalse(device.appHoldsSensors);
    }

    /**
     * results is the running total of edit results expected after this edit, not a count for this
     * call alone.
     */
    private void edit(OBKSensorModel sensor, int results) {
        api.startEditNewSensor(sensor);
        await(() -> rig.args("editNewSensorResult").size() == results, 5000);
    }

    /**
     * Builds a posted notification whose only extras are title and text; the app name serves as
     * both package fields.
     */
    private static StatusBarNotification notification(int id, String app, String title, String text) {
        Notification notification = new Notification();
        notification.extras.putString(Notification.EXTRA_TITLE, title);
        notification.extras.putString(Notification.EXTRA_TEXT, text);
        return new StatusBarNotification(app, app, id, null, 1000, 0, 0, notification,
                Process.myUserHandle(), System.currentTimeMillis());
    }

    /** The forwarder is one per process; the test's application must own it. */
    private static void freshForwarder() throws ReflectiveOperationException {
        // Nulling the static instance field makes the next use build a new forwarder on the test's
        // application.
        Field instance = OBKNotifyMsg.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void forwardsOnlyTheAppAndTimeToADeviceShowingPartialNotifications() throws Exception {
        freshForwarder();
        // The device accepts only partial notifications, so title and message must arrive empty
        // while the app id is kept.
        device.notifyFull = false;
        device.notifyPart = true;
        connect();
        api.turnOnNotifyMessage();
        // The listener service is set up and given a notification directly, as the system would
        // post it.
        Robolectric.setupService(OBKNotifyService.class).onNotificationPosted(notification(9, "com.tencent.mm", "Bob", "Hi"));
        await(() -> device.notifications.size() == 1, 5000);
        assertEquals("", device.notifications.get(0).getTitle().getValue());
        assertEquals("", device.notifications.get(0).getMessage().getValue());
        assertEquals("com.tencent.mm", device.notifications.get(0).getAppid().getValue());
    }

    @Test
    public void refusesNewSensorModeWhileTheDeviceManagesSensors() {
        // With the device managing sensors itself, entering new sensor mode must be refused,
        // leaving the sensors with the device.
        device.deviceHoldsSensors = true;
        connect();
        api.enterNewSensorMode();
        assertEquals(false, last("enterNewSensorModeResult"));
        assertFalse(device.appHoldsSensors);
    }

    @Test
    public void aSecondTransferWaitsForTheFirst() {
        connect();
        // The first download stalls after one chunk, so it stays busy.
        device.stallAfter = 1;
        api.getFitFileData(FIT);
        await(() -> !rig.args("bikeFitDataProgress").isEmpty(), 5000);
        // The settings read is refused while the download is busy, and no settings model is
        // reported.
        api.getSettingJson();
        assertEquals(true, last("bikeSendFileStatus"));
        assertTrue(rig.args("bikeSettingModel").isEmpty());
    }

    @Test
    public void forwardsNotificationsCallsAndMessagesOnlyWhenTurnedOn() throws Exception {
        freshForwarder();
        // Reading the phone state is granted so the incoming-call path can run.
        shadowOf(KitRig.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        connect();
        OBKNotifyService listener = Robolectric.setupService(OBKNotifyService.class);
        listener.onNotificationPosted(notification(7, "com.tencent.mm", "Alice", "Lunch?"));
        // Half a second passes with forwarding off, and nothing may reach the device in that time.
        KitRig.idleFor(500);
        assertTrue(device.notifications.isEmpty());

        api.turnOnNotifyMessage();
        listener.onNotificationPosted(notification(8, "com.tencent.mm", "Bob", "On my way"));
        await(() -> device.notifications.size() == 1, 5000);
        FitcareBle.IncomingMsgInfo posted = device.notifications.get(0);
        assertEquals("Bob", posted.getTitle().getValue());
        assertEquals("On my way", posted.getMessage().getValue());
        assertEquals("com.tencent.mm", posted.getAppid().getValue());
        // The notification's app is mapped to the social category.
        assertEquals(FitcareBle.CategoryIDType.CATEGORY_ID_SOCIAL, posted.getCategoryId());
        // The date is sent as 15 characters of text.
        assertEquals(15, posted.getDate().getValue().length());
        // The send result carries, as its second argument, the exact message that reached the
        // device.
        assertEquals(posted, lastCall("sendNotifyResult")[2]);

        TelephonyManager phone = (TelephonyManager) KitRig.app().getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call state plus the phone-state broadcast with the number stands in for an
        // incoming call; the number is sent as the message.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        KitRig.app().sendBroadcast(new Intent("android.intent.action.PHONE_STATE")
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800138000"));
        await(() -> device.notifications.size() == 2, 5000);
        FitcareBle.IncomingMsgInfo call = device.notifications.get(1);
        assertEquals(FitcareBle.CategoryIDType.CATEGORY_ID_INCOMING_CALL, call.getCategoryId());
        assertEquals("13800138000", call.getMessage().getValue());

        // a GSM deliver PDU from +31641600986 with the text "How are you?"
        String hex = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07";
        // Each pair of hex digits becomes one byte, so 07 gives 7 and F0 gives the byte -16 after
        // the cast.
        byte[] pdu = new byte[hex.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        KitRig.app().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
        await(() -> device.notifications.size() == 3, 5000);
        FitcareBle.IncomingMsgInfo sms = device.notifications.get(2);
        assertEquals(FitcareBle.CategoryIDType.CATEGORY_ID_NOTE, sms.getCategoryId());
        assertEquals("How are you?", sms.getMessage().getValue());
    }
}
