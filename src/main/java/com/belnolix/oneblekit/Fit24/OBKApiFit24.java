/*
 * Drives a Bluetooth wearable through an OBKBleManager. Each public request builds a protobuf
 * message, queues it as a GET or POST command through the command builder and sender, and usually
 * waits for the matching reply through a one-shot event observer with a timeout. File operations
 * first query the device's transfer status and continue only when it reports idle; otherwise the
 * caller gets "device is busy!". History sync posts a caching command, waits for a file-list
 * event, pulls filelist.txt, then a background thread pulls each listed file one at a time, gated
 * by a semaphore, and parses them into one AllHistoryData. The command builder is created on the
 * first connected status, so commands need a connected device first.
 */
package com.belnolix.oneblekit.Fit24;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.Common.API.OBKApiBase;
import com.belnolix.oneblekit.Common.API.OBKResultCallback;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Manager.OBKBleManager;
import com.belnolix.oneblekit.Common.Manager.OBKBleManagerCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24ActiveDataGetRsp;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24DeviceInfo;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24DeviceMode;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24FileDeleteReq;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24FileGetReq;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24FileInfo;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24FileTransSize;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24FileTransStatus;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24FileTransStatusGetRsp;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24HandWatchDeviceFuncInfo;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24HrvTest;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24HrvVal;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24SetMode;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24Spo2Test;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24Spo2Val;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.F24UtcInfo;
import com.belnolix.oneblekit.Fit24.Entity.AllHistoryData;
import com.belnolix.oneblekit.Fit24.Entity.RawPacket;
import com.belnolix.oneblekit.Fit24.Event.GetHistoryFileListEvent;
import com.belnolix.oneblekit.Fit24.Event.PushFileEvent;
import com.belnolix.oneblekit.Fit24.Event.ReceiveFileEvent;
import com.belnolix.oneblekit.Fit24.Event.TransFileProgress;
import com.belnolix.oneblekit.Fit24.Event.TransFileResult;
import com.belnolix.oneblekit.utils.ThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.JsonParser;
import unnamed.JsonObject;
import com.google.protobuf.MessageLite;
import unnamed.ValueConsumer;

public class OBKApiFit24 extends OBKApiBase {
    private static final String TAG = OBKApiFit24.class.getSimpleName();
    private static final String SETTING_FILE_NAME = "Setting.json"; // 设置文件名 Setting File Name
    private static final String FILE_LIST_NAME = "filelist.txt"; // 文件列表文件名 File List File Name
    protected OBKApiFit24CallBack m_apiFit24CallBack; // 回调 Callback
    /**
     * Initialised at declaration so the callback object already exists when the constructor hands
     * it to OBKBleManager; its methods read m_bleManager, sender and commandBuilder only when
     * manager events arrive.
     */
    protected OBKBleManagerCallBack m_bleManagerCallBack = initBleManagerCallBack();

    /**
     * Null until bleConnectStatus reports a connection; every sendPostCmd, sendGetCmd and
     * sendFileData call dereferences it, so no command can be queued before that.
     */
    private Fit24CommandBuilder commandBuilder;
    private Context apiContext = null;
    /**
     * Chunk size used by sendFileData; bleResultData replaces it from F24DeviceInfo with 256, 512
     * or 1024, and any other transfer size keeps 128.
     */
    private int packSize = 128;//默认包大小，会根据设备信息进行纠正

    /**
     * Filled completely by doParseFileList before the pull loop starts, then drained one entry per
     * iteration by runLoopSyncFile with take(), which blocks while empty.
     */
    private LinkedBlockingQueue<OBKBikeComputerFile> fileQueue = new LinkedBlockingQueue<>(); // 文件队列
    /**
     * True only while the history pull loop should run; set after the queue is filled and cleared
     * when the file count reaches zero or the loop thread is interrupted.
     */
    private AtomicBoolean isPullFile = new AtomicBoolean(false); // 是否拉取文件
    /**
     * Starts with no permits; each pulled file's reply or error callback releases one, and the
     * loop thread waits on it before moving to the next file.
     */
    private Semaphore semaphore = new Semaphore(0); // 文件同步信号量
    /**
     * Sum of the sizes listed in filelist.txt; together with tempPorgress it drives
     * onTransFileProgress, and syncAllHistoryData resets both to zero before each sync.
     */
    private long historyFileLength = 0; // 历史文件长度
    private long tempPorgress = 0; // 已传输的历史文件长度

    //用于发送控制命令的发送者。设备控制操作通过它进行命令封装。Sender for control commands. Device control operations are encapsulated via it.
    private OBKCmdSender sender;

    /**
     * 初始化
     *
     * @param callback 回调
     */
    public OBKApiFit24(Context context, OBKApiFit24CallBack callback) {
        ContextUtils.setContext(context);
        apiContext = context.getApplicationContext();
        m_apiFit24CallBack = callback;
        // The same callback also serves as the base-class callback, so results handled by
        // OBKApiBase reach the caller too.
        m_apiBaseCallBack = callback;
        m_bleManager = new OBKBleManager(context, m_bleManagerCallBack);
        m_bleManager.setDeviceType(OBKBleDeviceType.BleDeviceFit24);
        // Taken here so the field is set right away; bleConnectStatus fetches it again on every
        // status change.
        sender = m_bleManager.getCmdSender();
    }

    /**
     * 连接蓝牙 Connect Bluetooth
     */
    @Override
    public void connectBluetooth(String bleMac) {
        super.connectBluetooth(bleMac);
        // Progress and result listeners are registered after each connect request.
        registerEvent();
    }

    /**
     * 连接蓝牙 Connect Bluetooth
     */
    @Override
    public void connectBluetooth(BluetoothDevice bleDevice) {
        super.connectBluetooth(bleDevice);
        registerEvent();
    }

    /**
     * 断开蓝牙 Disconnect Bluetooth
     */
    @Override
    public void disconnectBle() {
        super.disconnectBle();
        SdkEventBus.getInstance().unregister(this);
    }

    /**
     * 注册事件 Register Event
     */
    private void registerEvent() {
        // Progress events are filtered by reportTransProgress; result events are answered with a
        // FileDirectTransResult command by reportTransResult.
        SdkEventBus.getInstance().register(this, TransFileProgress.class, event -> {
            reportTransProgress(event);
        });
        SdkEventBus.getInstance().register(this, TransFileResult.class, event -> {
            reportTransResult(event);
        });
    }

    //region 回调处理 Callback Handler

    /**
     * 删除设备上的文件 Delete File
     */
    public void delectFile(String fileName, OBKResultCallback<Boolean> callback) {
        // Success is reported as soon as the delete command is queued; no device reply is awaited.
        byte[] req = F24FileDeleteReq.newBuilder().setFileName(fileName).build().toByteArray();
        sendPostCmd(Fit24Oid.POST_DELETE_FILE.getValue(), req);
        callback.onSuccess(true);
    }

    /**
     * 获取设备信息 Get Device Info
     */
    public void getDeviceInfo(OBKResultCallback<F24DeviceInfo> callback) {
        sendGetCmd(Fit24Oid.GET_DEVICE_INFO.getValue());
        // The observer is registered after the GET is queued and uses the default 5000 ms timeout.
        oneShotEvent(F24DeviceInfo.class, callback);
    }

    /**
     * 获取设备功能 Get Device Function
     */
    public void getDeviceFunction(OBKResultCallback<F24HandWatchDeviceFuncInfo> callback) {
        sendGetCmd(Fit24Oid.GET_FUNCTION.getValue());
        // Function info uses its own 3500 ms timeout instead of the 5000 ms default.
        oneShotEvent(F24HandWatchDeviceFuncInfo.class, 3500, callback);
    }

    /**
     * 获取当前时时运动数据 Get Real-time Sports Data
     */
    public void getActiveData(OBKResultCallback<F24ActiveDataGetRsp> callback) {
        sendGetCmd(Fit24Oid.GET_ACTIVE_DATA.getValue());
        oneShotEvent(F24ActiveDataGetRsp.class, callback);
    }

    /**
     * 设置时间UTC时间 Set UTC Time
     */
    public void setUtcTime(F24UtcInfo setUtcInfo, OBKResultCallback<Boolean> callback) {
        sendPostCmd(Fit24Oid.POST_UTC_INFO.getValue(), setUtcInfo.toByteArray());
        // Success is reported right after queuing, without waiting for a device reply.
        callback.onSuccess(true);
    }

    /**
     * 设置手表模式  Set Device Mode
     */
    public void setDeviceMode(int deviceMode, OBKResultCallback<Boolean> callback) {
        // forNumber returns null for a number with no enum constant, which routes such values to
        // onError without queuing anything.
        F24DeviceMode mode = F24DeviceMode.forNumber(deviceMode);
        if (mode != null) {
            byte[] req = F24SetMode.newBuilder().setDeviceModeSet(mode).build().toByteArray();
            sendPostCmd(Fit24Oid.POST_SET_MODE.getValue(), req);
            callback.onSuccess(true);
        } else {
            callback.onError("deviceMode value must 0 or 1 ");
        }
    }

    public void startDFU() {
        // Queued with no payload and no callback, so the caller gets no confirmation.
        sendPostCmd(Fit24Oid.POST_START_DFU.getValue());
    }

    /**
     * 恢复出厂设置 Factory Reset
     */
    public void factoryReset(OBKResultCallback<Boolean> callback) {
        sendPostCmd(Fit24Oid.POST_RESET.getValue());
        callback.onSuccess(true);
    }

    /**
     * 手动开关Spo2测试 Manual SPO2 Test
     */
    public void startSpo2Test(boolean isStart, OBKResultCallback<F24Spo2Val> callback) {
        // The same command turns the test on or off, and in both cases the callback waits up to
        // 5000 ms for an F24Spo2Val event.
        byte[] req = F24Spo2Test.newBuilder().setIsSpo2Test(isStart).build().toByteArray();
        sendPostCmd(Fit24Oid.POST_SPO2_TEST.getValue(), req);
        oneShotEvent(F24Spo2Val.class, callback);
    }

    /**
     * 手动开关HRV测试 Manual HRV Test
     */
    public void startHrvTest(boolean isStart, OBKResultCallback<F24HrvVal> callback) {
        // Like the SpO2 test, both start and stop wait for an F24HrvVal event with the default
        // timeout.
        byte[] req = F24HrvTest.newBuilder().setIsHrvTest(isStart).build().toByteArray();
        sendPostCmd(Fit24Oid.POST_HRV_TEST.getValue(), req);
        oneShotEvent(F24HrvVal.class, callback);
    }

    /**
     * 同步所有历史数据 Sync All History Data
     */
    public void syncAllHistoryData(OBKResultCallback<AllHistoryData> callback) {
        // Counters are reset before the status check so progress from an earlier sync does not
        // carry into this one.
        historyFileLength = 0;
        tempPorgress = 0;
        // Control path: status check, syncHistoryWhenIdle posts the cache command, the file-list
        // event calls requestFileList, the list is parsed on an IO thread, and runLoopSyncFile
        // pulls every file before calling back.
        checkDeviceTransStatus(isIdle -> {
            syncHistoryWhenIdle(callback, (Boolean) isIdle);
        });

    }

    public void getSettings(OBKResultCallback<Map<String, Object>> callback) {
        pullFile(SETTING_FILE_NAME, new OBKResultCallback<ReceiveFileEvent>() {
            @Override
            public void onSuccess(ReceiveFileEvent event) {
                // Only a reply named Setting.json reaches the callback; a reply for any other name
                // leaves the callback uncalled.
                if (event.fileName.equals(SETTING_FILE_NAME)) {
                    // The file bytes are decoded with the platform default charset before JSON
                    // parsing.
                    JsonObject object = JsonParser.parse(new String(event.fileData));
                    callback.onSuccess(object);
                }
            }

            @Override
            public void onError(Object errorMsg) {
                callback.onError(errorMsg);
            }
        });
    }

    public void modifySettings(Map<String, Object> settings, OBKResultCallback<Boolean> callback) {
        // The whole map is written to the device as Setting.json once the device reports idle.
        checkDeviceTransStatus(isIdle -> {
            applySettingsWhenIdle(settings, callback, (Boolean) isIdle);
        });
    }

    public void pushFile(String fileName, byte[] fileData, OBKResultCallback<Boolean> callback) {
        // The data is pushed only if the transfer status query reports idle.
        checkDeviceTransStatus(isIdle -> {
            pushFileWhenIdle(fileName, fileData, callback, (Boolean) isIdle);
        });
    }

    /**
     * 取消当前拉动的文件
     */
    public void cancelTranFile() {
        sender.clearFileSender();
        sendPostCmd(Fit24Oid.POST_STOP_FILE.getValue());
    }

    /**
     * 检查设备传输状态 Check Device Trans Status
     */
    private void checkDeviceTransStatus(ValueConsumer isIdle) {
        // The status reply is mapped to a boolean: idle only for FILE_TRANS_STATUS_IDLE, while a
        // timeout or error counts as busy, so callers then report "device is busy!".
        sendGetCmd(Fit24Oid.GET_TRANS_STATUS.getValue());
        oneShotEvent(F24FileTransStatusGetRsp.class, new OBKResultCallback<F24FileTransStatusGetRsp>() {
            @Override
            public void onSuccess(F24FileTransStatusGetRsp response) {
                // The value arrives boxed as a Boolean, which is why every caller casts it back.
                isIdle.accept(response.getFileTransStatus() == F24FileTransStatus.FILE_TRANS_STATUS_IDLE);
            }

            @Override
            public void onError(Object errorMsg) {
                isIdle.accept(false);
            }
        });
    }

    /**
     * 获取文件
     */
    private void pullFile(String fileName, OBKResultCallback<ReceiveFileEvent> callback) {
        checkDeviceTransStatus(isIdle -> {
            pullFileWhenIdle(fileName, callback, (Boolean) isIdle);
        });
    }

    /**
     * 推送文件到设备
     */
    private void pushFileWhenIdle(String fileName, byte[] fileData, OBKResultCallback<Boolean> callback, Boolean isIdle) {
        if (isIdle) {
            // The file info with name and total byte count is queued ahead of the data packets.
            byte[] req = F24FileInfo.newBuilder().setFileName(fileName).setFileSize(fileData.length).build().toByteArray();
            sendPostCmd(Fit24Oid.POST_FILE_INFO.getValue(), req);
            // Data packets are queued right after the info command, without waiting for a reply to
            // it.
            sendFileData(fileName, fileData);

            // The push gets 20 minutes (20 * 60 * 1000 = 1,200,000 ms) to produce a PushFileEvent.
            oneShotEvent(PushFileEvent.class, 20 * 60 * 1000, new OBKResultCallback<PushFileEvent>() {
                @Override
                public void onSuccess(PushFileEvent response) {
                    callback.onSuccess(true);
                }

                @Override
                public void onError(Object errorMsg) {
                    callback.onError(errorMsg);
                }
            });
        } else {
            callback.onError("device is busy!");
        }
    }

    /**
     * 拉取文件
     */
    private void pullFileWhenIdle(String fileName, OBKResultCallback<ReceiveFileEvent> callback, Boolean isIdle) {
        if (isIdle) {
            // setIsJustFileInfo(false) asks for the full content; the reply must arrive within
            // 60,000 ms.
            byte[] req = F24FileGetReq.newBuilder().setFileName(fileName).setIsJustFileInfo(false).build().toByteArray();
            sendGetCmd(Fit24Oid.GET_FILE.getValue(), req);
            oneShotEvent(ReceiveFileEvent.class, 60 * 1000, callback);
        } else {
            callback.onError("device is busy!");
        }
    }

    private void applySettingsWhenIdle(Map<String, Object> settings, OBKResultCallback<Boolean> callback, Boolean isIdle) {
        if (isIdle) {
            // The map is serialised with OBKFormatTools.mapToByte, and that byte length is what
            // the file info announces.
            byte[] settingsByte = OBKFormatTools.mapToByte(settings);
            MessageLite req = F24FileInfo.newBuilder().setFileName(SETTING_FILE_NAME)
                    .setFileSize(settingsByte.length).build();
            sendPostCmd(Fit24Oid.POST_FILE_INFO.getValue(), req.toByteArray());
            sendFileData(SETTING_FILE_NAME, settingsByte);

            // Settings get 3 minutes (180,000 ms) to be confirmed by a PushFileEvent.
            oneShotEvent(PushFileEvent.class, 60 * 1000 * 3, new OBKResultCallback<PushFileEvent>() {
                @Override
                public void onSuccess(PushFileEvent response) {
                    callback.onSuccess(true);
                }

                @Override
                public void onError(Object errorMsg) {
                    callback.onError(errorMsg);
                }
            });
        } else {
            callback.onError("device is busy!");
        }
    }

    /**
     * 执行文件传输并设置回调 Execute File Transfer and Set Callback
     */
    private void loopSyncFile(AtomicInteger count, AllHistoryData allHistoryData, OBKResultCallback<AllHistoryData> callback) {
        // Runs on an IO thread because the loop blocks on fileQueue.take and on tryAcquire for up
        // to 20 minutes per file.
        ThreadManager.getInstance().runOnIO(() -> runLoopSyncFile(count, allHistoryData, callback));
    }

    /**
     * 执行文件传输并设置回调 Execute File Transfer and Set Callback
     */
    private void runLoopSyncFile(AtomicInteger count, AllHistoryData allHistoryData, OBKResultCallback<AllHistoryData> callback) {
        // Stale permits are cleared first so a release left from earlier work cannot let the first
        // wait pass at once.
        semaphore.drainPermits();

        // The loop runs until the count reaches zero or the flag is cleared; a general exception
        // is reported but does not stop it.
        while (isPullFile.get() && count.get() > 0) {
            OBKBikeComputerFile file = null;
            try {
                // The queue is filled before this thread starts, so take normally returns at once.
                file = fileQueue.take();
                // 默认超时为 1 分钟（单位：毫秒）Default Timeout Is 1 Minute (Unit: Milliseconds)
                int timeOut = 60 * 1000;
                // 如果文件大于 1kb，超时设置为 3 分钟 If File Size > 1KB, Timeout Is Set to 3 Minutes
                if (file.getSize() > 1000) timeOut *= 3;

                // Effectively-final copy so the anonymous callback can log the file name.
                OBKBikeComputerFile finalFile = file;
                // The observer is registered before the GET is queued, so the reply cannot arrive
                // before anyone listens; files over 1000 bytes get 180,000 ms.
                oneShotEvent(ReceiveFileEvent.class, timeOut, new OBKResultCallback<ReceiveFileEvent>() {
                    @Override
                    public void onSuccess(ReceiveFileEvent response) {
                        Log.i(TAG, " pull file " + response.fileName + " success! , size = " + response.fileSize);
                        // Parsing updates the shared AllHistoryData and the progress counters
                        // before the permit is released.
                        parsFile(response, allHistoryData);
                        SystemClock.sleep(50);
                        semaphore.release();
                    }

                    @Override
                    public void onError(Object errorMsg) {
                        Log.e(TAG, "获取文件 " + finalFile.getFileName() + " 失败: " + errorMsg);
                        // A failed or timed-out pull also releases a permit, so the loop moves on
                        // instead of waiting the full 20 minutes.
                        semaphore.release();
                    }
                });
                byte[] req = F24FileGetReq.newBuilder().setFileName(file.getFileName()).setIsJustFileInfo(false).build().toByteArray();
                //请求pull当前文件，当前函数用于每个文件通信都是一次性的，此函数上层使用前必须确保设备当前为idle状态 Request pull, this function is one time only for every communication of files
                sendGetCmd(Fit24Oid.GET_FILE.getValue(), req);
                Log.i(TAG, "loopSyncFile: pull file:" + file.getFileName());
                // --- 等待逻辑 Wait Logic ---
                // `tryAcquire(long timeout, TimeUnit unit)` 是关键。
                boolean acquired = semaphore.tryAcquire(20, TimeUnit.MINUTES);
                // Each file decrements the count whether it arrived, failed or timed out; with 3
                // listed files, the third pass reaches zero, clears the flag, reports the
                // collected data and deletes filelist.txt.
                if (count.decrementAndGet() == 0) {
                    //退出状态
                    isPullFile.set(false);
                    Log.d(TAG, "所有历史文件同步流程完成！");
                    callback.onSuccess(allHistoryData);
                    // The list file is deleted only after the final callback; the helper reports
                    // success as soon as the delete command is queued.
                    delectFile(FILE_LIST_NAME, new OBKResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean success) {
                            Log.i(TAG, "删除文件结果: " + FILE_LIST_NAME);
                        }

                        @Override
                        public void onError(Object errorMsg) {
                            Log.w(TAG, "onError: " + errorMsg);
                        }
                    });
                }
                // tryAcquire 返回 true 表示成功获取到通行证
                // 返回 false 表示在超时时间内没有等到，即发生超时
                if (acquired) {
                    Log.w(TAG, "文件 " + file.getFileName() + " 的同步流程已完成。剩余: " + count.get());
                } else {
                    Log.w(TAG, "获取文件 " + file.getFileName() + " 超时！剩余: " + count.get());
                }
                // Draining again stops a late release from a timed-out file's callback from
                // satisfying the next file's wait.
                semaphore.drainPermits();
            } catch (InterruptedException e) {
                //退出状态
                isPullFile.set(false);
                // 当另一个线程在这个线程等待时调用了 interrupt()，会抛出此异常
                // When another thread calls interrupt() while this thread is waiting, this exception is thrown
                callback.onError("Thread was interrupted during file sync.");
                Thread.currentThread().interrupt(); // 重新设置中断状态 Reset interrupt state
            } catch (Exception e) {
                // A general exception is reported, and the loop then continues with whatever is
                // left in the queue.
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * 解析所有文件列表 Parse All File List
     */
    private void parsFileList(ReceiveFileEvent event, OBKResultCallback<AllHistoryData> callback) {
        // Replies for any other name are ignored, and then the sync callback is never called.
        if (event.fileName.equals(FILE_LIST_NAME)) {
            ThreadManager.getInstance().runOnIO(() -> doParseFileList(event, callback));
        }
    }

    /**
     * 执行文件列表解析并设置回调 Execute File List Parsing and Set Callback
     */
    private void doParseFileList(ReceiveFileEvent event, OBKResultCallback<AllHistoryData> callback) {
        // The list is expected as CRLF-separated "name size" lines; for example "a.hr
        // 2048\r\nb.slep 512" yields two entries and a historyFileLength of 2560.
        String fileList = new String(event.fileData);
        // 记录文件列表内容 Log File List Content
        Log.i(TAG, "文件列表: " + fileList);
        // 将文件列表按行分割 Split File List by Lines
        String[] lines = fileList.split("\r\n");
        ArrayList<String[]> fileInfoList = new ArrayList<>();
        for (String line : lines) {
            if (line == null || line.trim().isEmpty()) continue;
            String[] parts = line.split(" ");
            // Lines that split into anything other than exactly two space-separated tokens are
            // dropped; a double space, for example, yields an extra empty token.
            if (parts.length == 2) {
                fileInfoList.add(parts);
            }
        }
        // 遍历每行的内容，将其按空格分割为文件名和文件长度 Traverse Each Line and Split into File Name and Length
        if (fileInfoList.isEmpty()) {
            // An empty list completes the sync at once with empty data, and no pull loop starts.
            callback.onSuccess(new AllHistoryData());
            return;
        }
        AtomicInteger count = new AtomicInteger(fileInfoList.size());
        AllHistoryData allHistoryData = new AllHistoryData();
        for (String[] fileInfo : fileInfoList) {
            // A non-numeric size makes Integer.parseInt throw, ending this parse before the loop
            // starts and without calling the callback.
            int fileSize = Integer.parseInt(fileInfo[1]);
            historyFileLength += fileSize;
            OBKBikeComputerFile file = new OBKBikeComputerFile();
            file.setFileName(fileInfo[0]);
            file.setSize(fileSize);
            fileQueue.add(file);
        }
        // The flag is set only after every file is queued, so the loop thread sees the complete
        // list.
        isPullFile.set(true);
        Log.i(TAG, "文件列表个数： " + count.get());
        loopSyncFile(count, allHistoryData, callback);
    }

    /**
     * 解析文件事件并更新历史数据 Parse File Event and Update History Data
     */

    private void parsFile(ReceiveFileEvent event, AllHistoryData allHistoryData) {
        // Despite its name, this holds the full file name and is used only in logs.
        String suffix = event.fileName;
        // Progress accumulates the sizes the device reports; with list sizes 2048 and 512 (total
        // 2560), the logs show 80 after the first file and 100 after the second.
        tempPorgress += event.fileSize;
        m_apiFit24CallBack.onTransFileProgress(tempPorgress, historyFileLength);
        // .sport files are parsed whole; every other file is split into packets and each payload
        // is dispatched by extension, and packets from unmatched extensions are discarded.
        if (event.fileName.endsWith(".sport")) {
            allHistoryData.sports.add(PayloadParser.parseSports(event.fileData));
            Log.w(TAG, "parsFile: " + suffix + " fileInfo.size = " + event.fileSize + " porgress= " + tempPorgress * 100 / historyFileLength);
        } else {
            List<RawPacket> packets = DataPacketParser.parseStream(event.fileData);
            Log.w(TAG, "parsFile: " + suffix + " packets.size = " + packets.size() + " porgress= " + tempPorgress * 100 / historyFileLength);
            if (event.fileName.endsWith(".slep")) {
                for (RawPacket packet : packets) {
                    allHistoryData.sleep.add(PayloadParser.parseSleep(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".hr")) {
                for (RawPacket packet : packets) {
                    allHistoryData.hr.add(PayloadParser.parseHeartRate(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".rhr")) {
                for (RawPacket packet : packets) {
                    allHistoryData.resHr.add(PayloadParser.parseRestingHeartRate(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".spo2")) {
                for (RawPacket packet : packets) {
                    allHistoryData.spo2.add(PayloadParser.parseSpo2(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".step")) {
                for (RawPacket packet : packets) {
                    allHistoryData.step.add(PayloadParser.parseStep(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".hrv")) {
                for (RawPacket packet : packets) {
                    allHistoryData.hrv.add(PayloadParser.parseHrv(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".temp")) {
                for (RawPacket packet : packets) {
                    allHistoryData.temp.add(PayloadParser.parseTemp(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".vo2max")) {
                for (RawPacket packet : packets) {
                    allHistoryData.v02max.add(PayloadParser.parseVo2Max(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".resp")) {
                for (RawPacket packet : packets) {
                    allHistoryData.resp.add(PayloadParser.parseResp(packet.getPayload()));
                }
            } else if (event.fileName.endsWith(".calorie")) {
                for (RawPacket packet : packets) {
                    allHistoryData.cal.add(PayloadParser.parseCalorie(packet.getPayload()));
                }
            }
        }
    }

    /**
     * 初始获取文件列表 Initialize to Get File List
     */
    private void requestFileList(OBKResultCallback<AllHistoryData> callback, GetHistoryFileListEvent unused) {
        // The list is fetched with the same file GET as any pull, using the name filelist.txt.
        byte[] req = F24FileGetReq.newBuilder().setFileName(FILE_LIST_NAME).setIsJustFileInfo(false).build().toByteArray();
        sendGetCmd(Fit24Oid.GET_FILE.getValue(), req);
        // The file listing gets 60 seconds. On error the sync callback receives the error.
        oneShotEvent(ReceiveFileEvent.class, 60 * 1000, new OBKResultCallback<ReceiveFileEvent>() {
            @Override
            public void onSuccess(ReceiveFileEvent response) {
                Log.i(TAG, "解析文件列表");
                // Parsing is handed off to an IO thread by parsFileList, so this event callback
                // returns quickly.
                parsFileList(response, callback);
            }

            @Override
            public void onError(Object errorMsg) {
                callback.onError(errorMsg);
            }
        });
    }

    /** The file-list listener of syncHistoryWhenIdle, as the app's HistoryFileObserver calls it. */
    public static void c(OBKApiFit24 api, OBKResultCallback<AllHistoryData> callback, GetHistoryFileListEvent event) {
        // Forwards to requestFileList; the event argument is not read there.
        api.requestFileList(callback, event);
    }

    /**
     * 获取文件列表 Get File List
     */
    private void syncHistoryWhenIdle(OBKResultCallback<AllHistoryData> callback, Boolean isIdle) {
        if (isIdle) {
            // 拉取文件列表 Pull File List
            SdkEventBus.getInstance().register(this, GetHistoryFileListEvent.class, event -> {
                requestFileList(callback, event);
            });
            sendPostCmd(Fit24Oid.POST_CACHA_HISTORY.getValue());
        } else {
            callback.onError("device is busy!");
        }
    }

    /**
     * 上报 .bin/.zip 文件的传输进度 Report Transfer Progress of .bin/.zip Files
     */
    private void reportTransProgress(TransFileProgress event) {
        String fileName = event.fileName;
        if (null != fileName) {
            // Upper-casing makes the extension check ignore case, so "fw.Bin" also reports
            // progress.
            String fileSuffix = fileName.toUpperCase();
            if (fileSuffix.endsWith(".BIN") || fileSuffix.endsWith(".ZIP")) {
                m_apiFit24CallBack.onTransFileProgress(event.progress, event.total);
            }
        }
    }

    private void reportTransResult(TransFileResult event) {
        // Replies to the device with the completion flag and the indices of missing packets.
        sendTransResult(event.isTransComplete, event.missPackIndexList);
    }

    //endregion

    //region 通用 Common

    private OBKBleManagerCallBack initBleManagerCallBack() {
        return new OBKBleManagerCallBack() {
            @Override
            public void bleConnectStatus(OBKBleDeviceStatus bleDeviceStatus, OBKBleManager bleManager) {
                // The sender is refreshed on every status change and the caller is notified before
                // the connected-only setup runs.
                isConnected = isBleConnected(bleDeviceStatus);
                sender = m_bleManager.getCmdSender();
                m_apiFit24CallBack.bleConnectStatus(bleDeviceStatus, OBKApiFit24.this);
                if (isConnected) {
                    sender = m_bleManager.getCmdSender();
                    // The builder is rebuilt on every connection with the current sender and
                    // manager, and device info is then requested so bleResultData can correct
                    // packSize.
                    commandBuilder = new Fit24CommandBuilder(sender, m_bleManager);
                    getDeviceInfo(new OBKResultCallback<F24DeviceInfo>() {
                        @Override
                        public void onSuccess(F24DeviceInfo response) {
                            Log.i(TAG, " 获取配置成功: " + response);
                        }

                        @Override
                        public void onError(Object errorMsg) {

                        }
                    });
                }
            }

            @Override
            public void bleConnectStatusLog(String logInfo, OBKBleManager bleManager) {
                m_apiFit24CallBack.bleConnectStatusLog(logInfo, OBKApiFit24.this);
            }

            @Override
            public void bleBaseResultData(Object resultModel, int type, OBKBleManager bleManager) {
                baseResultData(resultModel, type, m_apiFit24CallBack);
            }

            @Override
            public void bleResultData(Object resultModel, int type, OBKBleManager bleManager) {
                Log.w(TAG, "解析完成的回调: " + resultModel);
                if (resultModel instanceof F24DeviceInfo) {
                    // Only device info is acted on here, to choose the file chunk size.
                    packSize = getTransFilePackSize(((F24DeviceInfo) resultModel).getFileTransSize());
                }
            }

            @Override
            public void bleConnectDevice(BluetoothDevice bluetoothDevice, OBKBleManager bleManager) {
                // Stores the device the manager connected to in the base-class field.
                bleDevice = bluetoothDevice;
            }

            @Override
            public void bleConnectInfo(String deviceInfo, OBKBleManager bleManager) {
                m_apiFit24CallBack.bleConnectLog(deviceInfo, OBKApiFit24.this);
            }

            @Override
            public void bleConnectError(String errorInfo, OBKBleManager bleManager) {
                m_apiFit24CallBack.bleConnectError(errorInfo, OBKApiFit24.this);
            }

            @Override
            public void bleDevelopLog(String logInfo, int type, OBKBleManager bleManager) {

            }

            // Maps the device's transfer size to bytes: the 256, 512 and 1024 constants match, and
            // every other value falls back to 128.
            private int getTransFilePackSize(F24FileTransSize fileTransSize) {
                switch (fileTransSize) {
                    case FILE_TRANS_SIZE_256: {
                        return 256;
                    }
                    case FILE_TRANS_SIZE_512: {
                        return 512;
                    }
                    case FILE_TRANS_SIZE_1024: {
                        return 1024;
                    }
                    default: {
                        return 128;
                    }
                }
            }

        };
    }

    //endregion

    //region 发送命令 Send Command

    /**
     * 注册一个观察者，该观察者在收到事件后会自动注销，以模拟一次性事件。
     *
     * @param clazz    事件类型
     * @param callback 处理事件的回调
     */
    private <T> void oneShotEvent(Class<T> clazz, OBKResultCallback<T> callback) {
        // The default timeout for one-shot replies is 5000 ms.
        new OneShotObserver<>(clazz, callback).observe(5000L);
    }

    private <T> void oneShotEvent(Class<T> clazz, int timeoutMs, OBKResultCallback<T> callback) {
        new OneShotObserver<>(clazz, callback).observe(timeoutMs);
    }

    /**
     * 发POST命令 Send POST Command
     */
    private void sendPostCmd(int oid) {
        OBKCmdValues value = commandBuilder.buildCommand(oid, OBKBleCmdType.BleCmdTypePost, null);
        // Only the first frame of the built command is logged, even when the command holds
        // several.
        Log.i(TAG, "排队指令 >> " + OBKBleTools.bytesToHexString(value.getCmdArray().get(0)));
        sender.insertQueueData(value);
    }

    /**
     * 发POST命令 Send POST Command
     */
    private void sendPostCmd(int oid, byte[] dataArray) {
        OBKCmdValues value = commandBuilder.buildCommand(oid, OBKBleCmdType.BleCmdTypePost, dataArray);
        Log.i(TAG, "排队指令 >> " + OBKBleTools.bytesToHexString(value.getCmdArray().get(0)));
        sender.insertQueueData(value);
    }

    /**
     * 发GET命令 Send Get Command
     */
    private void sendGetCmd(int oid) {
        OBKCmdValues value = commandBuilder.buildCommand(oid, OBKBleCmdType.BleCmdTypeGet, null);
        Log.i(TAG, "排队指令 >> " + OBKBleTools.bytesToHexString(value.getCmdArray().get(0)));
        sender.insertQueueData(value);
    }

    /**
     * 发GET命令 Send Get Command
     */
    private void sendGetCmd(int oid, byte[] dataArray) {
        OBKCmdValues value = commandBuilder.buildCommand(oid, OBKBleCmdType.BleCmdTypeGet, dataArray);
        Log.i(TAG, "排队指令 >> " + OBKBleTools.bytesToHexString(value.getCmdArray().get(0)));
        sender.insertQueueData(value);
    }

    /**
     * 发送文件数据
     */
    private void sendFileData(String filename, byte[] fileData) {
        // The data is cut into chunks sized by packSize; if the split returns no chunks nothing is
        // queued, and the caller still waits for a PushFileEvent until its timeout.
        List<byte[]> commands = commandBuilder.splitFileBytes(fileData, packSize);

        if (commands.isEmpty()) {
            Log.w(TAG, "sendFileData: No data to send.");
            return;
        }

        Log.i(TAG, "准备发送文件，总大小: " + fileData.length + "字节, 将被拆分为 "
                + commands.size() + " 个应用层包。");

        for (int i = 0; i < commands.size(); i++) {
            byte[] data = commands.get(i);
            // Each chunk goes out as its own TRANS_FILE POST, in split order, through the same
            // sender queue as the control commands.
            OBKCmdValues value = commandBuilder.buildCommand(
                    Fit24Oid.TRANS_FILE.getValue(), OBKBleCmdType.BleCmdTypePost, data);

            //insertQueueData 增加 控制命令发送逻辑 参数
            value.setFile(true);
            value.setTime(20);
            // Every chunk must be at least two bytes long because data[1] is read; a 130-byte
            // chunk, for example, gives a progress number of 128.
            value.setMarkNumber(data[1]);
            value.setProgressNo(data.length - 2);
            value.setFileName(filename);
            // Each packet carries the name and total length, so the sender can relate every packet
            // to the whole file.
            value.setFileLength(fileData.length);
            sender.insertQueueData(value);
        }
    }
    //endregion

    /**
     * 传输结果
     */
    private void sendTransResult(Boolean isTransComplete, List<Integer> missPackIndexList) {
        // The missing-index list must not be null, since protobuf's addAll rejects null.
        byte[] req = FitcareBle.FileDirectTransResult.newBuilder()
                //写入是否全部收到的标志
                .setIsTransComplete(isTransComplete)
                //依次将每个缺失的包索引添加到列表中
                .addAllPacketIndexList(missPackIndexList)
                .build()
                .toByteArray();
        sendPostCmd(Fit24Oid.POST_FAST_FILE_RESULT.getValue(), req);
    }
}
