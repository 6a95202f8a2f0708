package com.belnolix.oneblekit.BikeComputer;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.BikeComputer.API.ApiClass.OBKApiBikeComputer;
import com.belnolix.oneblekit.BikeComputer.API.ApiClass.OBKApiBikeComputerCallBack;
import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.OBKBCSetModel;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKFileResultStatus;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.KitRig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.device.BikeComputerDevice;

@RunWith(RobolectricTestRunner.class)
public class OBKApiBikeComputerTest {
    private static final String FIT = "20261205171500.fit";
    private KitRig rig;
    private BikeComputerDevice device;
    private OBKApiBikeComputer api;

    @Before
    public void setUp() {
        rig = new KitRig();
        device = new BikeComputerDevice("BC-200", "C0:11:22:33:44:B0");
        device.bond();
    }

    @After
    public void tearDown() {
        // stops the controller's command pump, whose posts would otherwise reach the next test
        if (api != null) {
            api.disconnectBle();
            KitRig.idleFor(200);
        }
    }

    private void connect() {
        api = new OBKApiBikeComputer(KitRig.APP, rig.recorder(OBKApiBikeComputerCallBack.class));
        api.connectBluetooth(device.mac);
        // device information and functions are asked for by themselves after connecting
        await(() -> rig.args("bleConnectStatus").contains(BleConnected) && !rig.args("bikeSupportFunction").isEmpty(), 8000);
    }

    private Object last(String method) {
        await(() -> !rig.args(method).isEmpty(), 8000);
        List<Object> values = rig.args(method);
        return values.get(values.size() - 1);
    }

    private Object[] lastCall(String method) {
        last(method);
        synchronized (rig.calls) {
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
        for (byte[] file : device.files.values()) {
            held += file.length;
        }
        assertEquals(device.totalStorage - held, storage.getRemainSize());
        api.getCustomerInfo();
        assertEquals("BELNOLIX", ((FitcareBle.CustomerInfoGetRsp) last("bikeCustomerInfo")).getCustomerName());

        api.setUtc(FitcareBle.UtcInfo.newBuilder().setUtc(1_800_000_000L).setTimeZone(8).build());
        api.setGpsInfo(FitcareBle.GpsPosInfo.newBuilder().setLatitude(31.2).setLongitude(121.5).setAltitude(12).build());
        api.resetDevice();
        device.ephUtc = 1_800_000_000L - 3600;
        api.getGpsEphemeris();
        FitcareBle.GpsEphInfoGetRsp eph = (FitcareBle.GpsEphInfoGetRsp) last("bikeGpsEphemeris");
        assertTrue(eph.getIsValid());
        assertEquals(1_800_000_000L, device.utc);
        assertEquals(8.0, device.timeZone, 0);
        assertEquals(121.5, device.position.getLongitude(), 0);
        assertEquals(1, device.resets);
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
        assertEquals((crc[0] & 0xFF) << 8 | crc[1] & 0xFF, fit.getCrcNumber());
        assertEquals(OBKFileResultStatus.FileResultOK, last("bikeDownloadResult"));
        List<Object> progress = rig.args("bikeFitDataProgress");
        assertTrue(progress.size() > 2 && progress.get(progress.size() - 1).equals(100));

        api.deleteFile(FIT);
        await(() -> !device.files.containsKey(FIT), 5000);
        api.getFitFileData(FIT);
        assertEquals(FIT, last("bikeFilenNotExist"));
        assertEquals(OBKFileResultStatus.FileResultNoExist, last("bikeDownloadResult"));
    }

    @Test
    public void downloadsOnTheFastPathAndFetchesLostPackets() {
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
        device.stallAfter = 2;
        api.getFitFileData(FIT);
        await(() -> rig.args("bikeFitDataProgress").size() == 2, 5000);
        assertTrue(api.isFileBusy());
        api.stopSendFile();
        assertEquals(OBKFileResultStatus.FileResultFailed, last("bikeDownloadResult"));
        assertFalse(api.isFileBusy());
        // the device is free for the next transfer
        device.stallAfter = -1;
        api.getFitList();
        assertEquals(2, ((List<?>) last("bikeFitList")).size());
    }

    @Test
    public void readsChangesAndResetsTheSettings() {
        connect();
        api.getSettingJson();
        OBKBCSetModel model = (OBKBCSetModel) last("bikeSettingModel");
        assertTrue(model.toneModel.keyTone);
        model.toneModel.keyTone = false;
        api.setSettingModel(model, true);
        assertEquals(true, last("bikeSettingResult"));
        assertTrue(device.settings().contains("\"key_tone\":false"));
        assertTrue(device.settings().contains("\"unit_profile\""));

        rig.calls.clear();
        api.getSettingJson();
        assertFalse(((OBKBCSetModel) last("bikeSettingModel")).toneModel.keyTone);

        api.resetSettingJson();
        await(() -> device.settings().equals(BikeComputerDevice.DEFAULT_SETTINGS), 5000);
        rig.calls.clear();
        api.getSettingJson();
        assertTrue(((OBKBCSetModel) last("bikeSettingModel")).toneModel.keyTone);
    }

    @Test
    public void uploadsASupportFileWithProgress() {
        connect();
        byte[] route = BikeComputerDevice.fitFile(7, 1000);
        api.uploadSupportFile(route, "route:1.fit", true);
        Object[] result = lastCall("bikeUploadResult");
        assertEquals(OBKFileResultStatus.FileResultOK, result[1]);
        assertEquals("route#1.fit", result[2]);
        assertArrayEquals(route, device.files.get("route#1.fit"));
        assertEquals(4, rig.args("bikeUploadProgress").size());
        assertEquals(100, last("bikeUploadProgress"));

        // a second upload that may resume finds the file whole on the device
        api.uploadSupportFile(route, "route:1.fit", false);
        await(() -> rig.args("bikeUploadResult").size() == 2, 8000);
        assertEquals(OBKFileResultStatus.FileResultIsExist, last("bikeUploadResult"));
    }

    @Test
    public void aDownloadWhoseChunksStopFails() {
        connect();
        device.stallAfter = 1;
        api.getFitFileData(FIT);
        // the transfer watchdog gives up after 10 s without a chunk
        await(() -> !rig.args("bikeDownloadResult").isEmpty(), 15000);
        assertEquals(OBKFileResultStatus.FileResultFailed, last("bikeDownloadResult"));
        assertFalse(api.isFileBusy());
    }
}
