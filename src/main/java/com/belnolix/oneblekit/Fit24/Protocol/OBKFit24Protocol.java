/*
 * Drives the Fit24 watch protocol over BLE. Frames from the common get, post and push
 * characteristics pass through BleDataProcessor to analyticalData, which unwraps and CRC-checks
 * them, acknowledges them and dispatches them by oid to event-bus posts or the base callback.
 * Packets on the file characteristic carry a 4-byte index, a payload and a one-byte sum, and go to
 * BleFileTransferProcessor for the file announced by POST_FILE_INFO. Outgoing commands leave
 * through OBKCmdSender, whose callback writes each fragment and turns file-push results into
 * progress events. These paths share the file-busy flag, the push progress total, the MTU values
 * and the current incoming file, and bleErrorReconnect resets most of that state.
 */
package com.belnolix.oneblekit.Fit24.Protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.util.Log;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSenderCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Fit24.BleDataProcessor;
import com.belnolix.oneblekit.Fit24.BleFileTransferProcessor;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24;
import com.belnolix.oneblekit.Fit24.ContextUtils;
import com.belnolix.oneblekit.Fit24.Event.GetHistoryFileListEvent;
import com.belnolix.oneblekit.Fit24.Event.PushFileEvent;
import com.belnolix.oneblekit.Fit24.Event.ReceiveFileEvent;
import com.belnolix.oneblekit.Fit24.Event.TransFileProgress;
import com.belnolix.oneblekit.Fit24.Event.TransFileResult;
import com.belnolix.oneblekit.Fit24.Fit24Oid;
import com.belnolix.oneblekit.Fit24.OBKData2FileProcessor;
import com.belnolix.oneblekit.Fit24.SdkEventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CmdValuesFactory;

/**
 * 描述 : f24协议内部处理
 */
public class OBKFit24Protocol extends OBKProtocolBase {

    private static final String TAG = "OBKFit24Protocol";

    /**
     * Queues outgoing commands. The constructor builds it around m_cmdSenderCallBack, so it writes
     * through the protocol base callback and is told of results by receiveDataAck.
     */
    private OBKCmdSender m_cmdSender;

    private BleDataProcessor bleDataProcessor;

    /**
     * True while no file transfer is running, and isFileBusy returns its negation. Only the
     * POST_FILE_INFO case sets it to false.
     */
    private boolean m_isFileIdea = true;//文件传输空闲标记

    /**
     * Field initializers run before the constructor body, so this callback already exists when the
     * constructor passes it to OBKCmdSender.
     */
    private OBKCmdSenderCallBack m_cmdSenderCallBack = initCmdSenderCallBack();

    /**
     * One instance is reused for every incoming file. Its callback is set again each time
     * POST_FILE_INFO is handled.
     */
    private BleFileTransferProcessor bleFileTransferProcessor = new BleFileTransferProcessor();

    /**
     * 发命令器构造回调
     */
    public OBKFit24Protocol(OBKProtocolBaseCallBack m_protocolBaseCallBack) {

        this.m_protocolBaseCallBack = m_protocolBaseCallBack;

        m_cmdSender = new OBKCmdSender(m_cmdSenderCallBack);

        bleDataProcessor = new BleDataProcessor();
        
        // Frames from the get, post and push characteristics reach analyticalData through this
        // callback, and the uuid is not used further.
        bleDataProcessor.setOnDataCallback((uuid, bytes) -> handleData(uuid, bytes));
    }

    /**
     * Lets the device-info response set the MTU only once. bleErrorReconnect sets it back to true,
     * so the next device info sets it again.
     */
    private boolean m_isCanSetMtu = true;

    /*
     * 发命令回调
     */
    private OBKCmdSenderCallBack initCmdSenderCallBack() {
        
        return new OBKCmdSenderCallBack() {

            @Override
            public void sendBleCmdData(OBKCmdValues cmdValues) {

                // A null command or a null fragment list is dropped without writing anything.
                if (cmdValues == null || cmdValues.getCmdArray() == null) {
                    return;
                }

                for (int i = 0; i < cmdValues.getCmdArray().size(); i++) {

                    Log.w(TAG, "sendBleCmdData: oid:" + cmdValues.getOidNumber() + " sid: " + cmdValues.getSidNumber());

                    // Fragments are written in list order. The third argument is the negation of
                    // isFile, so file fragments are written with false there.
                    m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), !cmdValues.isFile(), cmdValues.getTime(), OBKFit24Protocol.this);

                }
            }

            @Override
            public void sendBleCmdResult(boolean isSucceed, OBKCmdValues cmdValues) {
                Log.w(TAG, "sendBleCmdResult: isSucceed: " + isSucceed + " oid: " + cmdValues.getOidNumber() + " sid: " + cmdValues.getSidNumber());

                // Only file fragments of the TRANS_FILE oid count toward push progress. Results of
                // all other commands are just logged.
                if (cmdValues.getOidNumber() == Fit24Oid.TRANS_FILE.getValue() && cmdValues.isFile()) {
                    // Progress adds up each sent fragment's getProgressNo. It is reset after the
                    // final fragment of a push and in bleErrorReconnect.
                    progress += cmdValues.getProgressNo();
                    Log.w(TAG, "push 《" + cmdValues.getFileName() + "》 file progress: " + progress + " total: " + cmdValues.getFileLength());
                    SdkEventBus.getInstance().post(new TransFileProgress(cmdValues.getFileName(), progress, cmdValues.getFileLength()));

                    // Mark numbers 2 and 3 end a push: a PushFileEvent at 100 is posted and the
                    // running total starts again at 0 for the next file.
                    if (cmdValues.getMarkNumber() == 2 || cmdValues.getMarkNumber() == 3) {
                        SdkEventBus.getInstance().post(new PushFileEvent(cmdValues.getFileName(), 100));
                        progress = 0;
                    }
                }
            }
        };
    }

    /**
     * 处理返回数据，由BleDataProcessor
     * @param uuid 特征uuid
     * @param bytes 数据源
     */
    private void handleData(String uuid, byte[] bytes) {
        analyticalData(bytes);
    }

    /**
     * 解析ble返回数据
     * @param valueData 原始数据
     */
    private void analyticalData(byte[] valueData) {

        // The order is fixed: bytes are unwrapped and translated before the CRC check. A frame
        // that fails the CRC is dropped and gets no ack.
        valueData = OBKBleTools.baleCmdData(valueData, false);

        valueData = OBKBleTools.translationData(valueData, false);

        if (!OBKBleTools.isCRCCheckSucceed(valueData)) {
            return;
        }

        try {
            OBKAnalyValues values = OBKBleTools.getValueData(valueData);

            // The ack is sent before dispatch. A frame whose oid is not in Fit24Oid, or whose
            // payload then fails to parse, has still been acknowledged.
            receiveDataAck(values);

            Fit24Oid oid = Fit24Oid.fromValue(values.getOidNumber());
            if (oid == null) {
                Log.e(TAG, "  待解析的数据，不在枚举中： " + OBKBleTools.bytesToHexString(valueData));
                return;
            } else {
                Log.w(TAG, "解析数据: " + oid);
            }

            switch (oid) {
                case GET_FUNCTION:
                    FitcareFit24.F24HandWatchDeviceFuncInfo deviceFuncInfo =  FitcareFit24.F24HandWatchDeviceFuncInfo.parseFrom(values.getValueData());

                    SdkEventBus.getInstance().post(deviceFuncInfo);

                    break;

                case GET_DEVICE_INFO:
                    FitcareFit24.F24DeviceInfo deviceInfo = null;
                    deviceInfo = FitcareFit24.F24DeviceInfo.parseFrom(values.getValueData());
                    SdkEventBus.getInstance().post(deviceInfo);
                    m_protocolBaseCallBack.analyticalBleData(deviceInfo, oid.getValue(), this);

                    if (m_isCanSetMtu) {
                        // For example, with maxMut at its default 23 and a device reporting bleMtu
                        // 247, max(23, 246) = 246 is requested. A device value of 20 gives 19,
                        // which loses to 23.
                        int max = Math.max(maxMut, deviceInfo.getBleMtu() - 1);
                        Log.i(TAG, " 设置mtu 为 " + max);
                        m_protocolBaseCallBack.setMaxMtu(max, this);
                        m_isCanSetMtu = false;
                    }
                    break;

                case PUSH_SPO2_VAL:
                    FitcareFit24.F24Spo2Val f24Spo2Val = null;
                    f24Spo2Val = FitcareFit24.F24Spo2Val.parseFrom(values.getValueData());
                    SdkEventBus.getInstance().post(f24Spo2Val);
                    break;

                case PUSH_HRV_VAL:
                    FitcareFit24.F24HrvVal f24HrvVal = null;
                    f24HrvVal = FitcareFit24.F24HrvVal.parseFrom(values.getValueData());
                    SdkEventBus.getInstance().post(f24HrvVal);
                    break;

                case PUSH_CACHA_HISTORY_RSP:

                    // Only an empty event is posted, and the payload of this response is not
                    // parsed.
                    SdkEventBus.getInstance().post(new GetHistoryFileListEvent());

                    break;

                case GET_FILE:
                    FitcareFit24.F24FileGetRsp fileGetRsp = null;
                    fileGetRsp = FitcareFit24.F24FileGetRsp.parseFrom(values.getValueData());
                    m_protocolBaseCallBack.analyticalBleData(fileGetRsp, oid.getValue(), this);

                    // Each GET_FILE response puts a new processor in place, so the TRANS_FILE data
                    // that follows is fed to it and not to any earlier one.
                    this.data2FileProcessor = new OBKData2FileProcessor(receiveFileListener);
                    break;

                case GET_FAST_FILE_OVER:
                    Log.i(TAG, "GET_FAST_FILE_OVER , 开始校验文件");
                    // The integrity check is keyed by the file name saved when POST_FILE_INFO was
                    // handled, so that response must come before this one.
                    bleFileTransferProcessor.checkIntegrity(this.currentFileInfo.getFileName());

                    break;

                case POST_FILE_INFO:
                    FitcareFit24.F24FileInfo fileInfo = FitcareFit24.F24FileInfo.parseFrom(values.getValueData());
                    Log.i(TAG, "文件名称: " + fileInfo.getFileName() + " 大小：" + fileInfo.getFileSize() + " fileStartAddr: " + fileInfo.getFileStartAddr());

                    File cacheDir = ContextUtils.getContext().getCacheDir();
                    File file = new File(cacheDir, fileInfo.getFileName());
                    // Names such as ../x, or names that resolve to the cache directory itself,
                    // fail this check, and the case ends before any state changes. An IOException
                    // while resolving paths lands in the catch below.
                    if (!isInsideDir(cacheDir, file)) {
                        Log.e(TAG, "文件路径无效: " + fileInfo.getFileName());
                        break;
                    }

                    if (this.data2FileProcessor != null) {
                        this.data2FileProcessor.setFileInfo(fileInfo.getFileName(), fileInfo.getFileSize());
                    }
                    // The busy flag stays set until onReceiveFile, onTransferComplete, onError or
                    // bleErrorReconnect clears it.
                    m_isFileIdea = false;
                    // The callback is installed before prepareTask, so an error opening the file
                    // reaches it.
                    fileTransCallback();
                    // The chunk size is the negotiated bleMtu less 8. setSendMaxByte(244) gives
                    // bleMtu 247 and chunks of 239 bytes, while the default 23 gives 15.
                    bleFileTransferProcessor.prepareTask(fileInfo.getFileName(), file.getAbsolutePath(), fileInfo.getFileSize(), this.bleMtu - 8);

                    // Set after prepareTask. receiveBleData drops file packets until this is set,
                    // and GET_FAST_FILE_OVER reads the name from it.
                    currentFileInfo = fileInfo;

                    break;

                case TRANS_FILE:
                    // 接受数据文件
                    if (this.data2FileProcessor != null) {
                        // If no GET_FILE response has arrived yet, there is no processor and the
                        // data is dropped.
                        this.data2FileProcessor.process(values.getValueData());
                    }
                    break;

                case GET_ACTIVE_DATA:
                    FitcareFit24.F24ActiveDataGetRsp dataGetRsp = null;
                    dataGetRsp = FitcareFit24.F24ActiveDataGetRsp.parseFrom(values.getValueData());
                    SdkEventBus.getInstance().post(dataGetRsp);
                    break;

                case GET_TRANS_STATUS:
                    FitcareFit24.F24FileTransStatusGetRsp transStatusGetRsp = null;
                    transStatusGetRsp = FitcareFit24.F24FileTransStatusGetRsp.parseFrom(values.getValueData());
                    SdkEventBus.getInstance().post(transStatusGetRsp);
                    break;

                default:
                    Log.w(TAG, "analyticalData: 没命中的oid " + oid);
                    break;
            }
        } catch (Exception e) {
            // Any parse or I/O failure is only printed. The frame has already been acked by then.
            e.printStackTrace();
        }
    }

    /**
     * 蓝牙异常重连时重置状态
     */
    @Override
    public void bleErrorReconnect() {
        // Pending commands are failed first. Then the file, progress and MTU-once state go back to
        // their starting values, so the next device-info response sets the MTU again.
        m_cmdSender.sendError();
        m_isFileIdea = true;
        progress = 0;
        m_isCanSetMtu = true;

        m_protocolBaseCallBack.protocolDevelopLog("OBK_SDK Protocol bleErrorReconnect", 0, this);
    }

    @Override
    public boolean isFileBusy() {
        return !m_isFileIdea;
    }

    /**
     * 获得命令发送器
     *
     * @return 返回
     */
    public OBKCmdSender getCmdSender() {
        return m_cmdSender;
    }


    /**
     * 获得时间戳
     *
     * @return 返回
     */
    public long getNowTimestamp() {
        // Gives whole seconds since the Unix epoch, truncated: 1700000000999 ms gives 1700000000.
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public void receiveApiCmd(int apiCmd, Object obj) {
        super.receiveApiCmd(apiCmd, obj);

        Log.e(TAG, "receiveApiCmd: cmdKey:" + apiCmd);
    }


    /**
     * The floor for the MTU request in the GET_DEVICE_INFO case. It stays 23 until setAppMaxMtu
     * changes it.
     */
    private int maxMut = 23;

    /**
     * Stored as sendMaxByte + 3 and used here only to size incoming file chunks.
     */
    private int bleMtu = 23;

    @Override
    public void setAppMaxMtu(int maxMTU) {
        this.maxMut = maxMTU;
    }

    @Override
    public void setSendMaxByte(int sendMaxByte) {
        // For example, a sendMaxByte of 244 gives 247, so later file chunks are 239 bytes.
        this.bleMtu = sendMaxByte + 3;
        Log.w(TAG, "ble final  MTU is : " + bleMtu);
    }

    @Override
    public void receiveBleData(BluetoothGattCharacteristic characteristic) {
        super.receiveBleData(characteristic);

        byte[] valueData = characteristic.getValue();
        String uuidStr = characteristic.getUuid().toString();
        // Only the three common characteristics and the file characteristic are handled here. Data
        // from any other uuid goes no further than the base class.
        if ((TextUtils.equals(uuidStr, OBKBleUuids.UUID_COMMON_GET)) ||
                TextUtils.equals(uuidStr, OBKBleUuids.UUID_COMMON_POST) ||
                TextUtils.equals(uuidStr, OBKBleUuids.UUID_COMMON_PUSH)) {

            bleDataProcessor.onReceiveData(characteristic.getUuid().toString(), valueData);

        } else if (TextUtils.equals(uuidStr, OBKBleUuids.UUID_COMMON_FILE)) {

            // Five bytes is the shortest valid packet: a 4-byte index plus 1 checksum byte, with
            // an empty payload.
            if (valueData == null || valueData.length < 5) {
                Log.e(TAG, "valueData is invalid or too short to process");
                return;
            }
            // 1. 取最后一个字节作为校验和
            int checksum = valueData[valueData.length - 1] & 0xFF;
            // The checksum must equal the low 8 bits of the sum of every byte before it. The frame
            // 00 00 00 01 FF 02 02 sums to 1+255+2 = 258, and 258 % 256 = 2 matches its last byte.
            int calculatedSum = 0;

            for (int i = 0; i < valueData.length - 1; i++) {
                calculatedSum += valueData[i] & 0xFF;
            }

            calculatedSum %= 256;

            if (checksum != calculatedSum) {
                Log.e(TAG, "数据校验失败！！！原始数据：" + Arrays.toString(valueData));
                return;
            }

            // 2. 解析前4字节为 indexNo
            int indexNo = ((valueData[0] & 0xFF) << 24) |
                    ((valueData[1] & 0xFF) << 16) |
                    ((valueData[2] & 0xFF) << 8) |
                    (valueData[3] & 0xFF);

            // 3. 提取文件数据部分
            byte[] fileData = new byte[valueData.length - 5];  // 扣除4字节索引 + 1字节校验

            // The payload is everything between the big-endian index and the checksum. Index bytes
            // 00 00 01 02 give index 258.
            System.arraycopy(valueData, 4, fileData, 0, fileData.length);

            // 4. 打印或处理
            Log.i(TAG, "filePack: indexNo: " + indexNo + " fileData: " + fileData.length);
            // Chunks that arrive before POST_FILE_INFO has set currentFileInfo are dropped.
            if (this.bleFileTransferProcessor != null && this.currentFileInfo != null) {
                this.bleFileTransferProcessor.onReceiveChunk(this.currentFileInfo.getFileName(), indexNo, fileData);
            }
        }
    }


    /**
     * 收到数据后回复ack
     */
    private void receiveDataAck(OBKAnalyValues analyValues) {
        // Only frames that are not themselves acks get an ack written back.
        if (analyValues.getTransType() != OBKBleTransType.BleTransTypeAck) {

            OBKCmdValues cmdValues = ackCommond(analyValues.getSidNumber(), analyValues.getOidNumber(), analyValues.getCmdType());
            for (byte[] commond : cmdValues.getCmdArray()) {

                // Unlike sendBleCmdData, isFile is passed here without negation.
                m_protocolBaseCallBack.writeCmdData(commond, cmdValues.getSendUuid(), cmdValues.isFile(), cmdValues.getTime(), this);

                Log.w(TAG, "ack: oid: " + cmdValues.getOidNumber() + ", sid:" + cmdValues.getSidNumber() + " isFile: " + cmdValues.isFile());
            }
        }
        // Reports success for this sid to OBKCmdSender for every frame that passes the CRC, acks
        // and other frames alike.
        m_cmdSender.sendCmdResult(true, analyValues.getSidNumber());
    }

    /**
     * 命令回执值
     *
     * @param currentSid 当前sid
     * @param oid        当前oid
     * @param cmdType    当前命令类型
     * @return 返回 命令回执值
     */
    public OBKCmdValues ackCommond(int currentSid, int oid, OBKBleCmdType cmdType) {
        // The ack has an empty payload and carries only the command type, the ack transfer type
        // and the sid being answered.
        byte[] writeCommand = OBKBleTools.stitchingData(cmdType, OBKBleTransType.BleTransTypeAck, currentSid, new byte[]{});
        ArrayList<byte[]> commandList = new ArrayList<>();
        commandList.add(writeCommand);
        // The reply uuid is the write uuid of the BleBikeComputer device type for this command
        // type.
        String receiveUuidString = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, cmdType);

        // Returns a single-fragment command, and receiveDataAck writes each fragment in its list.
        return CmdValuesFactory.create(oid, currentSid, receiveUuidString, commandList);
    }

    /**
     * Running total of the progress numbers of pushed file fragments. sendBleCmdResult adds to it
     * and resets it.
     */
    private long progress = 0;

    /**
     * Handed to every OBKData2FileProcessor created on GET_FILE. It clears the busy flag once a
     * whole file has been reassembled.
     */
    private OBKData2FileProcessor.ReceiveFileListener receiveFileListener = new OBKData2FileProcessor.ReceiveFileListener() {
        @Override
        public void onReceiveFile(byte[] fileData, String fileName, long totalSize) {
            Log.w(TAG, "接受文件完成 = [" + fileData.length + "], fileName = [" + fileName + "], byteSize = [" + totalSize + "]");
            m_isFileIdea = true;

            // Posted after the busy flag is cleared, so a subscriber already sees isFileBusy
            // return false.
            SdkEventBus.getInstance().post(new ReceiveFileEvent(fileName, fileData, totalSize));

        }

        @Override
        public void onReceiveFileProgress(String fileName, long progresses, long totalSize) {
            SdkEventBus.getInstance().post(new TransFileProgress(fileName, progresses, totalSize));
        }
    };

    /**
     * Stays null until the first GET_FILE response. After that, TRANS_FILE frames feed it and
     * POST_FILE_INFO gives it the file name and size.
     */
    private OBKData2FileProcessor data2FileProcessor;

    /**
     * The file announced by the last POST_FILE_INFO. It routes file chunks and names the integrity
     * check.
     */
    private FitcareFit24.F24FileInfo currentFileInfo;

    /**
     * Both paths are made canonical first, so symlinks and .. are resolved. Only entries strictly
     * below baseDir pass: cache/a.bin passes, while cache/../a.bin and cache itself fail.
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath + File.separator);
    }


    private void fileTransCallback(){
        // Sets the callback on the shared processor each time a file is announced.
        bleFileTransferProcessor.setCallback(new BleFileTransferProcessor.OnFileTransferCallback() {

            @Override
            public void onProgress(String fileName, long current, long total) {
                // The percentage in the log uses integer math: current 512 of total 2048 logs 25.
                Log.w(TAG, fileName +  " >> onProgress: " + (current*100/total));
                SdkEventBus.getInstance().post(new TransFileProgress(fileName, current, total));

            }

            @Override
            public void onRequestRetransmit(String fileName, List<Integer> missingIndexes) {
                // Only the first 50 missing indexes are reported per round. subList returns a view
                // of the original list.
                if(missingIndexes.size() > 50){
                    missingIndexes = missingIndexes.subList(0, 50);
                }

                Log.e(TAG, "重传: missingIndexes= " + Arrays.toString(missingIndexes.toArray()));

                // Posted as a failed TransFileResult that carries the chosen indexes.
                SdkEventBus.getInstance().post(new TransFileResult(false, missingIndexes));
            }

            @Override
            public void onTransferComplete(String fileName, File file) {
                Log.w(TAG, "onTransferComplete: " + file.getAbsolutePath());
                FileInputStream fis = null;

                // The buffer is sized from file.length() cast to int and filled by one read. A
                // short read is only logged, and the events still carry the whole buffer.
                byte[] data = new byte[(int)file.length()];

                // 从本地文件获取数据
                try {
                    fis = new FileInputStream(file);

                    if (fis.read(data) != file.length()) {
                        Log.e(TAG, "未完整读取文件数据");
                    }

                    // The file event is posted before the success result.
                    SdkEventBus.getInstance().post(new ReceiveFileEvent(fileName, data, file.length()));

                    SdkEventBus.getInstance().post(new TransFileResult(true, new ArrayList<>()));
                } catch (Exception e) {
                    Log.e(TAG, "读取文件失败: " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (Exception e) {
                    }
                }
                // The busy flag clears whether or not the read succeeded.
                m_isFileIdea = true;

            }

            @Override
            public void onError(String fileName, String reason) {
                Log.e(TAG, fileName + " >> onError: " + reason);
                // An error only clears the busy flag and posts no event.
                m_isFileIdea = true;
            }
        });
    }
}
