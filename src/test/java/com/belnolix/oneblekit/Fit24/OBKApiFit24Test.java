/*
 * Exercises OBKApiFit24 against a bonded Fit24Watch. It covers device queries, clock and mode
 * settings, SpO2 and HRV tests, full history sync, settings edits, file push and delete, and the
 * error paths for bad input, a busy watch, a lost chunk and silence. Requests go through the local
 * call helper, which turns each OBKResultCallback answer into a return value, and transfer
 * progress is read from the rig's recorded callback calls. The last test drives
 * OBKData2FileProcessor directly, without the watch.
 */
package com.belnolix.oneblekit.Fit24;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus.BleConnected;
import static com.belnolix.oneblekit.KitRig.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.Common.API.OBKResultCallback;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.*;
import com.belnolix.oneblekit.Fit24.Entity.AllHistoryData;
import com.belnolix.oneblekit.Fit24.Entity.DailySleepEntity;
import com.belnolix.oneblekit.Fit24.Event.GetHistoryFileListEvent;
import com.belnolix.oneblekit.KitRig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import stubs.device.Fit24Watch;

@RunWith(RobolectricTestRunner.class)
public class OBKApiFit24Test {
    @Rule
    public final KitRig rig = new KitRig();
    private Fit24Watch watch;
    private OBKApiFit24 api;

    @Before
    public void connect() {
        watch = new Fit24Watch("F24", "E0:11:22:33:44:24");
        watch.bond();
        api = rig.open(new OBKApiFit24(KitRig.app(), rig.recorder(OBKApiFit24CallBack.class)));
        api.connectBluetooth(watch.mac);
        await(() -> rig.args("bleConnectStatus").contains(BleConnected), 5000);
    }

    /** Sends one request and waits for its answer: the result, or the error wrapped in Error. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object call(Consumer<OBKResultCallback> request) {
        // A null reference means no answer yet, so a success that carries null is never seen and
        // the wait fails; errors are wrapped so they are non-null too.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new OBKResultCallback() {
            @Override
            public void onSuccess(Object value) {
                result.set(value);
            }

            @Override
            public void onError(Object error) {
                result.set(new Error(String.valueOf(error)));
            }
        });
        // The limit is 20 s of real time, longer than the 12 s KitRig.result allows.
        await(() -> result.get() != null, 20000);
        return result.get();
    }

    @Test
    public void readsInfoSetsClockAndModeAndResets() {
        assertEquals("W24-0001", ((F24DeviceInfo) call(api::getDeviceInfo)).getSerialNumber());
        assertTrue(((F24HandWatchDeviceFuncInfo) call(api::getDeviceFunction)).getIsSupportFactory());
        assertEquals(4321, ((F24ActiveDataGetRsp) call(api::getActiveData)).getCurrStep());
        F24UtcInfo utc = F24UtcInfo.newBuilder().setUtc(1765600000L).setTimeZone(8).build();
        assertEquals(true, call(cb -> api.setUtcTime(utc, cb)));
        assertEquals(true, call(cb -> api.setDeviceMode(1, cb)));
        // The watch fields are polled rather than asserted at once, so the check still passes if
        // the watch records the values after the success callback.
        await(() -> watch.utc == 1765600000L && watch.mode == 1, 5000);
        assertEquals(true, call(api::factoryReset));
        // Factory reset is expected to empty the watch history and put the mode back to 0.
        await(() -> watch.history.isEmpty() && watch.mode == 0, 5000);
    }

    @Test
    public void measuresSpo2AndHrv() {
        assertEquals(97, ((F24Spo2Val) call(cb -> api.startSpo2Test(true, cb))).getSpo2Val());
        assertEquals(58, ((F24HrvVal) call(cb -> api.startHrvTest(true, cb))).getHrvVal());
    }

    @Test
    public void syncsAllHistory() {
        // Sums the byte sizes of every history file before the sync. The last progress callback
        // must equal this sum, so progress counts across the whole sync rather than per file:
        // files of 300 and 200 bytes would end at 500.
        long total = watch.history.values().stream().mapToLong(b -> b.length).sum();
        AllHistoryData all = (AllHistoryData) call(api::syncAllHistoryData);

        assertEquals(Arrays.asList(71, 74, 80), all.hr.get(0).getData());
        assertEquals(Arrays.asList(66, 65), all.hr.get(1).getData());
        assertEquals(Arrays.asList(97, 96, 98), all.spo2.get(0).getData());
        assertEquals(25, all.hrv.get(0).getData().get(1).stress);
        DailySleepEntity sleep = all.sleep.get(0);
        assertEquals(Arrays.asList(1, 2, 3), sleep.getSleepDetail());
        assertEquals(36.5, sleep.getTemperature().get(0), 0.001);
        assertEquals(171, all.sports.get(0).maxHr);
        assertEquals(3, all.sports.get(0).dataArray.size());
        // c[1] is the first argument of onTransFileProgress, the running byte count.
        List<Object[]> progress = rig.calls.stream().filter(c -> c[0].equals("onTransFileProgress")).toList();
        assertEquals(total, progress.get(progress.size() - 1)[1]);
        // The sync must remove the file-list file from the watch, and a second sync must then
        // return the same heart rate data.
        await(() -> !watch.files.containsKey(Fit24Watch.FILE_LIST), 5000);
        assertEquals(Arrays.asList(66, 65), ((AllHistoryData) call(api::syncAllHistoryData)).hr.get(1).getData());
    }

    @Test
    public void editsSettingsAndPushesAndDeletesFiles() {
        Map<?, ?> settings = (Map<?, ?>) call(api::getSettings);
        assertEquals(3, ((Number) settings.get("brightness")).intValue());
        Map<String, Object> changed = new HashMap<>();
        changed.put("brightness", 5);
        assertEquals(true, call(cb -> api.modifySettings(changed, cb)));
        // Decoding the watch's stored settings bytes shows that the new brightness reached the
        // file, not only the API's reply.
        assertEquals(5, OBKFormatTools.byteToMap(watch.files.get(Fit24Watch.SETTINGS)).get("brightness"));

        byte[] face = new byte[1000];
        Arrays.fill(face, (byte) 0x7E);
        assertEquals(true, call(cb -> api.pushFile("face.bin", face, cb)));
        assertArrayEquals(face, watch.files.get("face.bin"));
        // c[2], the second callback argument, is compared as a Long equal to the 1000-byte size of
        // the pushed file.
        assertTrue(rig.calls.stream().anyMatch(c -> c[0].equals("onTransFileProgress") && c[2].equals(1000L)));
        assertEquals(true, call(cb -> api.delectFile("face.bin", cb)));
        await(() -> !watch.files.containsKey("face.bin"), 5000);
    }

    @Test
    public void refusesAnUnknownModeAndASyncWhileBusy() {
        // Mode 2 is refused with this exact message; only 0 and 1 are accepted.
        assertEquals("deviceMode value must 0 or 1 ", ((Error) call(cb -> api.setDeviceMode(2, cb))).getMessage());
        watch.busy = true;
        assertEquals("device is busy!", ((Error) call(api::syncAllHistoryData)).getMessage());
    }

    @Test
    public void asksAgainForAFileChunkTheWatchLost() {
        // Marks chunk 0 to be lost once. The sync must still return both heart rate entries, and
        // the emptied set shows that the watch was asked for that chunk again.
        watch.loseOnce.add(0);
        assertEquals(2, ((AllHistoryData) call(api::syncAllHistoryData)).hr.size());
        assertTrue(watch.loseOnce.isEmpty());
    }

    @Test
    public void reportsATimeOutWhenTheWatchDoesNotAnswer() {
        watch.answering = false;
        assertEquals("TimeOut", ((Error) call(api::getActiveData)).getMessage());
    }

    @Test
    public void reportsATimeOutWhenTheFileListDoesNotCome() {
        // The listener silences the watch as soon as the file-list event is posted, so the sync
        // stalls at that point.
        SdkEventBus.getInstance().register(this, GetHistoryFileListEvent.class, event -> watch.answering = false);
        assertEquals("TimeOut", ((Error) call(cb -> {
            api.syncAllHistoryData(cb);
            // Runs inside the request lambda, after the sync has started and before call begins
            // its own wait; 60000 fake ms are stepped in 3000 steps of 20 ms, so the kit's timeout
            // fires without any real waiting.
            await(() -> !watch.answering, 5000);
            KitRig.idleFor(60 * 1000);
        })).getMessage());
        // Unregisters so that later posts of the event on the shared bus no longer silence a
        // watch.
        SdkEventBus.getInstance().unregister(this);
    }

    @Test
    public void takesAResentLastChunkOnce() {
        List<byte[]> files = new ArrayList<>();
        OBKData2FileProcessor processor = new OBKData2FileProcessor(new OBKData2FileProcessor.ReceiveFileListener() {
            @Override
            public void onReceiveFile(byte[] fileData, String fileName, long totalSize) {
                files.add(fileData);
            }

            @Override
            public void onReceiveFileProgress(String fileName, long progress, long totalSize) {
            }
        });
        // The processor expects 4 bytes for this file.
        processor.setFileInfo(Fit24Watch.SETTINGS, 4);
        processor.process(new byte[]{0, 0, 1, 2});
        // The same last chunk is sent twice. Exactly one file, holding those four bytes, must be
        // delivered, so the repeat is neither appended nor reported as a second file.
        processor.process(new byte[]{1, 2, 3, 4});
        processor.process(new byte[]{1, 2, 3, 4});
        assertEquals(1, files.size());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, files.get(0));
    }
}
