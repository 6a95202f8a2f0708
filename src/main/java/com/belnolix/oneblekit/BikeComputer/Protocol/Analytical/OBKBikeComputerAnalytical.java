/*
 * Turns raw Bluetooth LE notifications from a bike computer into decoded results and delivers them
 * through a callback. receiveBleData routes each notification by characteristic UUID. On the get,
 * post and push channels, bytes are buffered until frames can be cut out; analyticalData then
 * CRC-checks each frame, reads its object id and parses the protobuf payload. The file channel
 * carries indexed, checksummed packets for the fast transfer path. A file download follows one of
 * two paths after the file info message: sequenced packets gathered in m_fileData, or fast packets
 * tracked in m_fastFile with gap recovery and a 15-second inactivity timer. Both paths end in
 * analyticalFile, which decodes by file name. receiveBleData and the timer task lock the same
 * instance, so packet handling and the timeout check never run at once.
 */
package com.belnolix.oneblekit.BikeComputer.Protocol.Analytical;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.BikeComputerDeviceFuncInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.CustomerInfoGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FCDeviceInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileDirectTransResult;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileTransStatusGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.GpsEphInfoGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.ObjectIdNotSupportPushReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorBondStatusGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorManagePermissionGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorManagePermissionRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorPowerCalibStatusGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.StorageGetRsp;
import com.belnolix.oneblekit.BikeComputer.Protocol.Command.OBKBikeComputerCmd;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;
import com.belnolix.oneblekit.Running.Class.FP602;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import com.google.protobuf.InvalidProtocolBufferException;

public class OBKBikeComputerAnalytical {

    private static final String TAG = OBKBikeComputerAnalytical.class.getSimpleName();

    /**
     * Receives every decoded result, progress event and development log. It is called on nearly
     * every path, so it must not be null.
     */
    private OBKBikeAnalyCallBack m_bikeAnalyCallBack;

    public int BUFER_LENGTH_GET = 2048;
    public int BUFER_LENGTH_POST = 2048;
    public int BUFER_LENGTH_PUSH = 2048;

    /**
     * Per-channel carry-over: the bytes left after the last frame was cut, which the next
     * notification on the same channel is appended to.
     */
    private byte[] m_getDataBufer = new byte[] {};
    private byte[] m_postDataBufer = new byte[] {};
    private byte[] m_pushDataBufer = new byte[] {};
    /**
     * Bytes of the sequenced file download gathered so far. A first or single packet resets it,
     * and appendByte grows it.
     */
    private byte[] m_fileData = new byte[] {};
    /**
     * Sequence byte of the last accepted file packet. -1 means none yet, so any first packet (0 to
     * 255) is accepted.
     */
    private int m_fileSort = -1;
    /**
     * Name and size come from the file info message, and the finished data is stored here. This
     * same instance is handed to analyticalFile.
     */
    private OBKBikeComputerFile m_fileInfo = new OBKBikeComputerFile();//正在下载的文件信息

    private boolean m_isTestLoss = true;

    /**
     * When true, receiveBleData and analyticalData also send hex dumps of raw and decoded bytes as
     * development logs.
     */
    private boolean m_biglog = false; //需要显示开发日志

    public OBKBikeComputerAnalytical(OBKBikeAnalyCallBack bikeAnalyCallBack) {
        m_bikeAnalyCallBack = bikeAnalyCallBack;
    }

    /**
     * Returns a new array holding byte1 followed by byte2; the inputs are not written. Example:
     * {1,2} and {3} give {1,2,3}.
     */
    private byte[] appendDataByte(byte[] byte1, byte[] byte2) {
        //构造器（构造设定长度的新数组）
        byte[] addByte = new byte[byte1.length + byte2.length];
        //arraycopy（原数组，源数组开始的位置，目标数组，目标数组的开始位置，拷贝的长度）
        System.arraycopy(byte1, 0, addByte, 0, byte1.length);
        //arraycopy（原数组，源数组开始的位置，目标数组，目标数组的开始位置，拷贝的长度）
        System.arraycopy(byte2, 0, addByte, byte1.length, byte2.length);
        return addByte;
    }

    /**
     * Same concatenation, but the result is stored in m_fileData instead of returned. Callers pass
     * m_fileData itself as byte1, which works because the parameter still refers to the old array
     * after the field is replaced.
     */
    private void appendByte(byte[] byte1, byte[] byte2) {
        //构造器（构造设定长度的新数组）
        m_fileData = new byte[byte1.length + byte2.length];
        //arraycopy（原数组，源数组开始的位置，目标数组，目标数组的开始位置，拷贝的长度）
        System.arraycopy(byte1, 0, m_fileData, 0, byte1.length);
        //arraycopy（原数组，源数组开始的位置，目标数组，目标数组的开始位置，拷贝的长度）
        System.arraycopy(byte2, 0, m_fileData, byte1.length, byte2.length);
    }

    /**
     * Appends byte1 to the buffer of the channel named by type, copying both into a fresh array.
     * Any other type leaves all three buffers unchanged. receiveBleData calls it with the full
     * notification and again with the leftover piece after emptying the buffer.
     */
    private void appendDataValue(byte[] byte1, OBKBleCmdType type) {
        if (type == OBKBleCmdType.BleCmdTypeGet) {
            int tempint = m_getDataBufer.length + byte1.length;
            byte[] m_tempByteSave = new byte[tempint];
            int tempsort = 0;
            for (int i = 0; i < m_getDataBufer.length; i++) {
                m_tempByteSave[tempsort] = m_getDataBufer[i];
                tempsort++;
            }
            for (int i = 0; i < byte1.length; i++) {
                m_tempByteSave[tempsort] = byte1[i];
                tempsort++;
            }
            m_getDataBufer = new byte[tempint];
            m_getDataBufer = m_tempByteSave;
        } else if (type == OBKBleCmdType.BleCmdTypePost) {
            int tempint = m_postDataBufer.length + byte1.length;
            byte[] m_tempByteSave = new byte[tempint];
            int tempsort = 0;
            for (int i = 0; i < m_postDataBufer.length; i++) {
                m_tempByteSave[tempsort] = m_postDataBufer[i];
                tempsort++;
            }
            for (int i = 0; i < byte1.length; i++) {
                m_tempByteSave[tempsort] = byte1[i];
                tempsort++;
            }
            m_postDataBufer = new byte[tempint];
            m_postDataBufer = m_tempByteSave;
        } else if (type == OBKBleCmdType.BleCmdTypePush) {
            int tempint = m_pushDataBufer.length + byte1.length;
            byte[] m_tempByteSave = new byte[tempint];
            int tempsort = 0;
            for (int i = 0; i < m_pushDataBufer.length; i++) {
                m_tempByteSave[tempsort] = m_pushDataBufer[i];
                tempsort++;
            }
            for (int i = 0; i < byte1.length; i++) {
                m_tempByteSave[tempsort] = byte1[i];
                tempsort++;
            }
            m_pushDataBufer = new byte[tempint];
            m_pushDataBufer = m_tempByteSave;
        }
    }

    /**
     * Reports sequenced-download progress as a new file object with the target size and m_fileData
     * as gathered so far. Listeners can compare the data length against the size.
     */
    private void fileProgress() {
        byte[] fileData = m_fileData;
        OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
        fileInfo.setFileName(m_fileInfo.getFileName());
        fileInfo.setSize(m_fileInfo.getSize());
        fileInfo.setFileData(fileData);
        m_bikeAnalyCallBack.analyticalResult(fileInfo, BikeComputerResultId.BikeResultFitDataProgress);
    }

    /**
     * Runs when a download is complete. It always first reports GetFileOver with the file as
     * received. If the name is set, it then compares data length with the declared size and
     * decodes known names. Every decode below requires the length to equal the size.
     */
    private void analyticalFile(OBKBikeComputerFile getFileInfo) {
        m_bikeAnalyCallBack.analyticalResult(getFileInfo, BikeComputerResultId.BikeResultGetFileOver);

        if (getFileInfo.getFileName() != null) {
            // On a length mismatch, a report carrying only the name, with size and start byte
            // zeroed, is sent. Every name branch below is skipped in that case, so no decoded
            // result follows.
            if (getFileInfo.getFileData().length != getFileInfo.getSize()) {
                OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
                fileInfo.setFileName(getFileInfo.getFileName());
                fileInfo.setSize(0);
                fileInfo.setStartByte(0);
                m_bikeAnalyCallBack.analyticalResult(fileInfo, BikeComputerResultId.BikeResultDownFileOK);
            }

            // filelist.txt is text lines split on CR LF, each "name size" with a single space. For
            // example, "a.fit 1024" gives name a.fit and size 1024. Lines without exactly two
            // space-separated fields are skipped, and a non-numeric size throws
            // NumberFormatException out of this method. The list, possibly empty, is reported
            // once. new String uses the platform default charset.
            if (getFileInfo.getFileName().equals("filelist.txt")) {
                if (getFileInfo.getFileData().length == getFileInfo.getSize()) {
                    List<OBKBikeComputerFile> fileInfoList = new ArrayList<>();

                    String fileDataStr = new String(getFileInfo.getFileData());
                    String[] array = fileDataStr.split("\r\n");
                    if (array.length > 0) {
                        for (int i = 0; i < array.length; i++) {
                            String str = array[i];
                            String[] strArray = str.split(" ");
                            if (strArray.length == 2) {
                                int size = Integer.valueOf(strArray[1]).intValue();
                                OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
                                fileInfo.setFileName(strArray[0]);
                                fileInfo.setSize(size);
                                fileInfoList.add(fileInfo);
                            }
                        }
                    }
                    m_bikeAnalyCallBack.analyticalResult(fileInfoList, BikeComputerResultId.BikeResultFitList);
                }
            } else if (getFileInfo.getFileName().equals("Setting.json")) {
                if (getFileInfo.getFileData().length == getFileInfo.getSize()) {
                    Map<String, Object> settingInfoMap = OBKFormatTools.byteToMap(getFileInfo.getFileData());
                    m_bikeAnalyCallBack.analyticalResult(settingInfoMap, BikeComputerResultId.BikeResultSettingJson);
                }
            } else if (getFileInfo.getFileName().equals("debug_info.txt")) {
                if (getFileInfo.getFileData().length == getFileInfo.getSize()) {
                    String debugInfoStr = new String(getFileInfo.getFileData());
                    m_bikeAnalyCallBack.analyticalResult(debugInfoStr, BikeComputerResultId.BikeResultDebugInfo);
                }
            } else if (getFileInfo.getFileName().equals("SensorDevice.txt")) {
                if (getFileInfo.getFileData().length == getFileInfo.getSize()) {
                    String debugInfoStr = new String(getFileInfo.getFileData());
                    m_bikeAnalyCallBack.analyticalResult(debugInfoStr, BikeComputerResultId.BikeResultLocalSensor);
                }
            } else if (getFileInfo.getFileName().equals("SensorSearch.txt")) {
                if (getFileInfo.getFileData().length == getFileInfo.getSize()) {
                    String debugInfoStr = new String(getFileInfo.getFileData());
                    m_bikeAnalyCallBack.analyticalResult(debugInfoStr, BikeComputerResultId.BikeResultScanDevice);
                }
            } else if (getFileInfo.getFileName().equals("sensor_manage.json")) {
                if (getFileInfo.getFileData().length == getFileInfo.getSize()) {
                    Map<String, Object> debugInfoMap = OBKFormatTools.byteToMap(getFileInfo.getFileData());
                    m_bikeAnalyCallBack.analyticalResult(debugInfoMap, BikeComputerResultId.BikeResultNewBindSensorJson);
                }
            } else if (getFileInfo.getFileName().equals("sensor_search.json")) {
                if (getFileInfo.getFileData().length == getFileInfo.getSize()) {
                    Map<String, Object> debugInfoMap = OBKFormatTools.byteToMap(getFileInfo.getFileData());
                    m_bikeAnalyCallBack.analyticalResult(debugInfoMap, BikeComputerResultId.BikeResultNewScanSensorJson);
                }
            } else {
                if (getFileInfo.getFileData().length == getFileInfo.getSize()) {
                    byte[] crcByte = OBKBleTools.getCRCData(getFileInfo.getFileData());
                    int crcNumber = 0;

                    //高字节数据
                    int byteA = crcByte[0] & 0xFF;
                    // The two CRC bytes are combined big-endian. For example, {0x12, 0x34} gives
                    // 0x1200 + 0x34 = 4660.
                    int byteR = byteA << 8;

                    crcNumber += byteR;
                    crcNumber += (crcByte[1] & 0xFF);

                    OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
                    fileInfo.setFileName(getFileInfo.getFileName());
                    fileInfo.setSize(getFileInfo.getSize());
                    fileInfo.setFileData(getFileInfo.getFileData());
                    fileInfo.setCrcNumber(crcNumber);

                    m_bikeAnalyCallBack.analyticalResult(fileInfo, BikeComputerResultId.BikeResultFitData);
                }
            }
        }
    }

    /**
     * Set when a frame fails its CRC. The next good frame then logs "CRC Error2" with its bytes
     * and clears the flag, so the logs show where reception recovered.
     */
    private boolean m_crcError = false;

    /**
     * Decodes one cut frame: unpacks it with baleCmdData, translates it with translationData,
     * checks the CRC, then takes the object id and value bytes from getValueData. Every good frame
     * is acknowledged through receiveDataAck before dispatch, and an unknown object id gets only
     * that ack. A protobuf parse failure prints a stack trace and produces no result.
     */
    private void analyticalData(byte[] valueData) {
        byte[] baleByte = OBKBleTools.baleCmdData(valueData, false);
        byte[] resultData = OBKBleTools.translationData(baleByte, false);

        if (m_biglog) {
            String tempStrLog1 = "OBK_SDK Analy analyticalData valueData:" + OBKBleTools.bytesToHexString(valueData) + "\n";
            tempStrLog1 = tempStrLog1 + "baleByte:" + OBKBleTools.bytesToHexString(baleByte) + "\n";
            tempStrLog1 = tempStrLog1 + "resultData:" + OBKBleTools.bytesToHexString(resultData) + "\n";
            m_bikeAnalyCallBack.analyticalResult(tempStrLog1, BikeComputerResultId.BikeResultDevelopLog);
        }

        if (OBKBleTools.isCRCCheckSucceed(resultData)) {
            if (m_crcError) {
                String tempStrLog2 = "OBK_SDK Analy CRC Error2 resultData:" + OBKBleTools.bytesToHexString(resultData) + "\n";
                m_bikeAnalyCallBack.analyticalResult(tempStrLog2, BikeComputerResultId.BikeResultDevelopLog);
            }
            m_crcError = false;


            OBKAnalyValues analyValues = OBKBleTools.getValueData(resultData);

            m_bikeAnalyCallBack.receiveDataAck(analyValues);

            analyValues.getOidNumber();
            if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetDeviceInfo) {
                FCDeviceInfo deviceInfo;
                try {
                    deviceInfo = FCDeviceInfo.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(deviceInfo, BikeComputerResultId.BikeResultDeviceInfo);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetFile) { //查询获取文件
                try {
                    FileGetRsp fileGetRsp = FileGetRsp.parseFrom(analyValues.getValueData());
                    if (!fileGetRsp.getIsExist()) {
                        m_bikeAnalyCallBack.analyticalResult("", BikeComputerResultId.BikeResultFileNotExist);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForPostFileInfo) {
                FileInfo fileInfo;
                try {
                    // Starts a new download. The name and size go into m_fileInfo, and m_fileSort
                    // is reset so the next packet is accepted whatever its sequence byte. When
                    // fast mode is on and a get is pending, fast-transfer state is also set up,
                    // and its timer started, before the info is reported.
                    fileInfo = FileInfo.parseFrom(analyValues.getValueData());
                    this.m_fileInfo.setFileName(fileInfo.getFileName());
                    this.m_fileInfo.setSize(fileInfo.getFileSize());
                    this.m_fileSort = -1;

                    if (isFastFile && isGetFile) {
                        setFastFileInfo(fileInfo);
                    }
                    m_bikeAnalyCallBack.analyticalResult(fileInfo, BikeComputerResultId.BikeResultFileInfo);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForReceiveFile) {
                // Sequenced file packet: byte 0 is a sequence number (0 to 255), byte 1 the packet
                // type, and the rest file data, so the value needs at least two bytes. Example:
                // {0x05, 0x01, 0xAA, 0xBB} is sequence 5, a middle packet, with AA BB appended.
                byte[] fileByte = analyValues.getValueData();
                int fileSort = 0;

                //首字节数据
                byte fileByteA = fileByte[0];
                int fileByteAI = fileByteA & 0xFF;
                fileSort += fileByteAI;
                int fileType = fileByte[1] & 0xFF;

                // A packet that repeats the previous sequence byte is dropped as a duplicate. Any
                // other value is accepted, so skipped packets are not detected here. An unknown
                // type still updates m_fileSort but adds no data.
                if (m_fileSort != fileSort) {
                    m_fileSort = fileSort;

                    byte[] fileBBValue = new byte[fileByte.length - 2];
                    for (int i = 2; i < fileByte.length; i++) {
                        fileBBValue[i - 2] = fileByte[i];
                    }

                    // Type 0 clears earlier bytes before appending, 1 appends, 2 appends and
                    // completes, and 3 is a whole file in one packet. Each fires a progress
                    // report.
                    if (fileType == 0) {//第一包数据包
                        m_fileData = new byte[] {};
                        appendByte(m_fileData, fileBBValue);
                        fileProgress();
                    } else if (fileType == 1) {//中间数据包
                        appendByte(m_fileData, fileBBValue);
                        fileProgress();
                    } else if (fileType == 2) {//最后一包数据包
                        appendByte(m_fileData, fileBBValue);
                        fileProgress();

                        m_fileInfo.setFileData(m_fileData);

                        // Whether or not the name ends in "fit", the file goes to analyticalFile.
                        // The sequence is reset so the next download's first packet is accepted.
                        String tempString = m_fileInfo.getFileName();
                        if (tempString.endsWith("fit")) {
                            OBKBikeComputerFile fileInfo = m_fileInfo;
                            analyticalFile(fileInfo);
                            m_fileSort = -1;
                        } else {
                            OBKBikeComputerFile fileInfo = m_fileInfo;
                            analyticalFile(fileInfo);
                            m_fileSort = -1;
                        }

                        String tempStrLog1 = "OBK_SDK Analy analyticalData last byte:" + fileType;
                        m_bikeAnalyCallBack.analyticalResult(tempStrLog1, BikeComputerResultId.BikeResultDevelopLog);
                    } else if (fileType == 3) {//既是第一包也是最后一包
                        m_fileData = new byte[] {};
                        appendByte(m_fileData, fileBBValue);
                        fileProgress();

                        m_fileInfo.setFileData(m_fileData);

                        OBKBikeComputerFile fileInfo = m_fileInfo;
                        analyticalFile(fileInfo);
                        m_fileSort = -1;

                        String tempStrLog1 = "OBK_SDK Analy analyticalData last byte:" + fileType;
                        m_bikeAnalyCallBack.analyticalResult(tempStrLog1, BikeComputerResultId.BikeResultDevelopLog);
                    }
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForPostStopFile) {
                m_bikeAnalyCallBack.analyticalResult(null, BikeComputerResultId.BikeResultStopFile);
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetFastFileOver) {
                // The device has finished sending the fast transfer; receiveFastDataOver checks
                // for gaps and either completes or asks for missing packets.
                receiveFastDataOver();
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetFileStatus) {
                // Each remaining branch parses the value as the protobuf type for its object id
                // and reports it under a matching result id. None of them keep state in this
                // class.
                try {
                    FileTransStatusGetRsp fileTransStatusGetRsp = FileTransStatusGetRsp.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(fileTransStatusGetRsp, BikeComputerResultId.BikeResultFileStatus);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetStorage) {
                try {
                    StorageGetRsp storageGetRsp = StorageGetRsp.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(storageGetRsp, BikeComputerResultId.BikeResultGetStorage);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetFunction) {
                try {
                    BikeComputerDeviceFuncInfo deviceFuncInfo = BikeComputerDeviceFuncInfo.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(deviceFuncInfo, BikeComputerResultId.BikeResultGetFunction);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetSupport) {
                try {
                    ObjectIdNotSupportPushReq objectIdNotSupportPushReq = ObjectIdNotSupportPushReq.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(objectIdNotSupportPushReq, BikeComputerResultId.BikeResultGetSupport);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetCustomer) {
                try {
                    CustomerInfoGetRsp customerInfoGetRsp = CustomerInfoGetRsp.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(customerInfoGetRsp, BikeComputerResultId.BikeResultGetCustomer);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForGetGPSEph) {
                try {
                    GpsEphInfoGetRsp gpsEphInfoGetRsp = GpsEphInfoGetRsp.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(gpsEphInfoGetRsp, BikeComputerResultId.BikeResultGetGPSEph);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForResultPower) {
                try {
                    SensorPowerCalibStatusGetRsp sensorPowerCalibStatusGetRsp = SensorPowerCalibStatusGetRsp.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(sensorPowerCalibStatusGetRsp, BikeComputerResultId.BikeResultPower);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForCheckPermission) {
                try {
                    SensorManagePermissionGetRsp sensorManagePermissionGetRsp = SensorManagePermissionGetRsp.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(sensorManagePermissionGetRsp, BikeComputerResultId.BikeResultCheckPermission);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForEditPermission) {
                try {
                    SensorManagePermissionRsp sensorManagePermissionGetRsp = SensorManagePermissionRsp.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(sensorManagePermissionGetRsp, BikeComputerResultId.BikeResultEditPermission);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForBindSensor) {
                try {
                    SensorBondStatusGetRsp bondStatusGetRsp = SensorBondStatusGetRsp.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(bondStatusGetRsp, BikeComputerResultId.BikeResultBindSensor);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (analyValues.getOidNumber() == OBKBikeComputerCmd.OidForRunInfo) {
                try {
                    FP602.RunningInfo runningInfo = FP602.RunningInfo.parseFrom(analyValues.getValueData());
                    m_bikeAnalyCallBack.analyticalResult(runningInfo, BikeComputerResultId.RunResultInformation);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A failed check reports BikeResultCheckNoError with null and logs the bytes. The
            // frame is dropped and no ack is sent.
            m_crcError = true;
            m_bikeAnalyCallBack.analyticalResult(null, BikeComputerResultId.BikeResultCheckNoError);
            Log.e(TAG, "Check Number is error !!!");

            String tempStrLog2 = "OBK_SDK Analy CRC Error1 resultData:" + OBKBleTools.bytesToHexString(resultData) + "\n";
            m_bikeAnalyCallBack.analyticalResult(tempStrLog2, BikeComputerResultId.BikeResultDevelopLog);
        }
    }

    /**
     * Entry point for every notification. It is synchronized so channel buffers and fast-transfer
     * state do not change while the timer task checks for a timeout. Notifications from other
     * UUIDs are ignored.
     */
    public synchronized void receiveBleData(BluetoothGattCharacteristic characteristic) {
        byte[] valueData = characteristic.getValue();

        if (m_biglog) {
            String tempStrLog = "OBK_SDK Analy receiveBleData valueData:" + OBKBleTools.bytesToHexString(valueData);
            m_bikeAnalyCallBack.analyticalResult(tempStrLog, BikeComputerResultId.BikeResultDevelopLog);
        }

        // Get, post and push share one scheme with separate buffers: append, cut with
        // cutValueByte, decode every piece but the last, and keep the last as the new buffer. A
        // single piece is only kept, not decoded; an empty cut leaves the buffer as it is.
        // Example: pieces A, B and C mean A and B are decoded while C waits for more bytes.
        if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_COMMON_GET))) {
            appendDataValue(valueData, OBKBleCmdType.BleCmdTypeGet);
            List<byte[]> cutValues = OBKBleTools.cutValueByte(m_getDataBufer);
            if (cutValues.size() == 1) {
                m_getDataBufer = new byte[]{};
                appendDataValue(cutValues.get(0), OBKBleCmdType.BleCmdTypeGet);
            } else if (cutValues.size() > 1) {
                for (int i = 0; i < cutValues.size() - 1; i++) {
                    byte[] byteGetData = cutValues.get(i);
                    analyticalData(byteGetData);
                }
                m_getDataBufer = new byte[]{};
                appendDataValue(cutValues.get(cutValues.size() - 1), OBKBleCmdType.BleCmdTypeGet);
            }
        } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_COMMON_POST))) {
            appendDataValue(valueData, OBKBleCmdType.BleCmdTypePost);
            List<byte[]> cutValues = OBKBleTools.cutValueByte(m_postDataBufer);
            if (cutValues.size() == 1) {
                m_postDataBufer = new byte[]{};
                appendDataValue(cutValues.get(0), OBKBleCmdType.BleCmdTypePost);
            } else if (cutValues.size() > 1) {
                for (int i = 0; i < cutValues.size() - 1; i++) {
                    byte[] bytePostData = cutValues.get(i);
                    analyticalData(bytePostData);
                }
                m_postDataBufer = new byte[]{};
                appendDataValue(cutValues.get(cutValues.size() - 1), OBKBleCmdType.BleCmdTypePost);
            }
        } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_COMMON_PUSH))) {
            appendDataValue(valueData, OBKBleCmdType.BleCmdTypePush);
            List<byte[]> cutValues = OBKBleTools.cutValueByte(m_pushDataBufer);
            if (cutValues.size() == 1) {
                m_pushDataBufer = new byte[]{};
                appendDataValue(cutValues.get(0), OBKBleCmdType.BleCmdTypePush);
            } else if (cutValues.size() > 1) {
                for (int i = 0; i < cutValues.size() - 1; i++) {
                    byte[] bytePushData = cutValues.get(i);
                    analyticalData(bytePushData);
                }
                m_pushDataBufer = new byte[]{};
                appendDataValue(cutValues.get(cutValues.size() - 1), OBKBleCmdType.BleCmdTypePush);
            }
        } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_COMMON_FILE))) {
            // Fast packet layout: a 4-byte index, the payload, then one checksum byte. Anything
            // shorter than 5 bytes is logged and dropped.
            if (valueData == null || valueData.length < 5) {
                Log.e(TAG, "数据校验失败！！！");
                return;
            }
            int byteCheck = valueData[valueData.length - 1] & 0xFF;

            int receiveCheck = 0;
            for (int i = 0; i < valueData.length - 1; i++) {
                int number = valueData[i] & 0xFF;
                receiveCheck += number;
            }
            // The checksum is the sum of all preceding bytes modulo 256. Example: for 00 00 00 02
            // AA BB the sum is 2+170+187=359, and 359 % 256 = 103, so the last byte must be 0x67.
            // A mismatched packet is only logged; it later shows up as a gap.
            int result = receiveCheck % 256;
            if (byteCheck == result) {
                int tempNumber = 0;
                int indexBigA = valueData[0] & 0xFF;
                int indexBigB = valueData[1] & 0xFF;
                int indexBigC = valueData[2] & 0xFF;
                int indexBigD = valueData[3] & 0xFF;

                // The index is read big-endian: b0<<24 + b1<<16 + b2<<8 + b3, so 00 00 01 02 gives
                // 258. A first byte of 0x80 or more makes the int negative.
                int indexBigAA = indexBigA << 24;
                tempNumber += indexBigAA;

                int indexBigBB = indexBigB << 16;
                tempNumber += indexBigBB;

                int indexBigCC = indexBigC << 8;
                tempNumber += indexBigCC;

                tempNumber += indexBigD;

                int dataIndex = tempNumber;

                // The payload is everything between the index and the checksum, length minus 5
                // bytes; a 5-byte packet carries an empty payload.
                byte[] tempByte = new byte[valueData.length - 5];
                int tempInt = 0;
                for (int i = 4; i < valueData.length - 1; i++) {
                    tempByte[tempInt] = valueData[i];
                    tempInt += 1;
                }
                receiveFastData(tempByte, dataIndex);
            } else {
                Log.e(TAG, "数据校验失败！！！");
            }
        }
    }

    /**
     * Packet size used to predict how many fast packets a file needs. setFastFileInfo reads it
     * when the file info arrives, so it must be set before then. Values of 5 or less leave no
     * payload room and break the packet count.
     */
    private int bluetoothMTU = 20;
    /**
     * Both flags must be true when the file info arrives for the fast path to be prepared.
     * isGetFile is cleared again when the fast file completes or fails.
     */
    private boolean isFastFile = false;
    private boolean isGetFile = false;
    private OBKBCFastFile m_fastFile = new OBKBCFastFile();
    /**
     * Inactivity timer for the fast path; null when not running.
     */
    private Timer m_receiveTimer = null;

    public boolean isGetFile() {
        return isGetFile;
    }

    public void setGetFile(boolean getFile) {
        isGetFile = getFile;
    }

    public int getBluetoothMTU() {
        return bluetoothMTU;
    }

    public void setBluetoothMTU(int bluetoothMTU) {
        this.bluetoothMTU = bluetoothMTU;
    }

    public boolean isFastFile() {
        return isFastFile;
    }

    public void setFastFile(boolean fastFile) {
        isFastFile = fastFile;
    }

    /**
     * Each fast packet carries MTU minus 5 bytes (4 of index, 1 of checksum), and the packet total
     * is the file size divided by that, rounded up. Example: MTU 20 and size 100 give 15 bytes per
     * packet; 100/15 is 6 remainder 10, so 7 packets. A zero timestamp keeps the timer from
     * aborting before the first packet.
     */
    private void setFastFileInfo(FileInfo fileInfo) {
        int fileDataSize = bluetoothMTU - 5;//一包数据最大字节数
        int packetTotal = fileInfo.getFileSize() / fileDataSize;//包总数
        if (fileInfo.getFileSize() % fileDataSize != 0) {
            packetTotal = packetTotal + 1;
        }

        this.m_fastFile.setFileName(fileInfo.getFileName());
        this.m_fastFile.setFileSize(fileInfo.getFileSize());
        this.m_fastFile.setReceiveSize(0);
        this.m_fastFile.setTotalIndex(packetTotal);
        this.m_fastFile.setNowIndex(0);
        this.m_fastFile.setTimeStamp(0);
        this.m_fastFile.setLossData(false);
        this.m_fastFile.setFileData(new byte[]{});
        this.m_fastFile.getFileLossArray().clear();
        this.m_fastFile.getFileDataArray().clear();
        startTimer();
    }

    /**
     * Progress for the fast path. Until the file is joined, m_fastFile's data is a zero-filled
     * array as long as the bytes received, so only its length is meaningful.
     */
    private void fastFileProgress() {
        OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
        fileInfo.setFileName(m_fastFile.getFileName());
        fileInfo.setSize(m_fastFile.getFileSize());
        fileInfo.setFileData(m_fastFile.getFileData());
        m_bikeAnalyCallBack.analyticalResult(fileInfo, BikeComputerResultId.BikeResultFitDataProgress);
    }

    /**
     * Stores one fast packet by index and records its arrival time in whole seconds for the
     * timeout. In normal mode packets are expected in order; loss mode, entered by
     * receiveFastDataOver, only fills gaps.
     */
    private void receiveFastData(byte[] valueData, int index) {
        long nowTime = System.currentTimeMillis() / 1000;//当前时间
        this.m_fastFile.setTimeStamp(nowTime);

        if (this.m_fastFile.isLossData()) {
            // In loss mode only an empty slot within range is filled, so a repeated packet does
            // not inflate the received size. The index is then removed from the loss list.
            if (index >= 0 && this.m_fastFile.getFileDataArray().size() > index && this.m_fastFile.getFileDataArray().get(index) == null) {
                this.m_fastFile.setReceiveSize(this.m_fastFile.getReceiveSize() + valueData.length);
                this.m_fastFile.setFileData(new byte[this.m_fastFile.getReceiveSize()]);
                this.m_fastFile.getFileDataArray().set(index, valueData);
            }

            //补丁断点列表
            for (int i = 0; i < this.m_fastFile.getFileLossArray().size(); i++) {
                if (index == this.m_fastFile.getFileLossArray().get(i).intValue()) {
                    this.m_fastFile.getFileLossArray().remove(i);
                    break;
                }
            }

            fastFileProgress();
        } else {
            // In-order packet: its data is added as the next slot and the expected index advances
            // by one.
            if (this.m_fastFile.getNowIndex() == index) {

                this.m_fastFile.setReceiveSize(this.m_fastFile.getReceiveSize() + valueData.length);
                this.m_fastFile.setFileData(new byte[this.m_fastFile.getReceiveSize()]);
                this.m_fastFile.getFileDataArray().add(valueData);

                this.m_fastFile.setNowIndex(index + 1);

                fastFileProgress();
            } else if (this.m_fastFile.getNowIndex() < index) { //丢大包

                // On a jump ahead, an index at or past the total aborts the transfer. Otherwise
                // each skipped index gets a null slot and joins the loss list. Example: expected 3
                // and received 6 leaves slots 3, 4 and 5 null and lost, stores the packet in slot
                // 6, and expects 7 next.
                if (index >= this.m_fastFile.getTotalIndex()) {
                    getFastFileError();
                    return;
                }

                for (int i = this.m_fastFile.getNowIndex(); i < index; i++) {
                    this.m_fastFile.getFileDataArray().add(null);
                    this.m_fastFile.getFileLossArray().add(i);
                }
                this.m_fastFile.setNowIndex(index + 1);
                this.m_fastFile.setReceiveSize(this.m_fastFile.getReceiveSize() + valueData.length);
                this.m_fastFile.setFileData(new byte[this.m_fastFile.getReceiveSize()]);
                this.m_fastFile.getFileDataArray().add(valueData);

                fastFileProgress();
            } else if (this.m_fastFile.getNowIndex() > index) { //数据乱序
                // An index lower than expected, from a repeat or reordering, aborts the whole
                // transfer.
                getFastFileError();
            }
        }
    }

    /**
     * Handles the end of sending. With no losses, the slots are joined in index order into one
     * array of receiveSize bytes, completion is reported, the timer stops and the file goes to
     * analyticalFile. Otherwise loss mode begins and up to 50 missing indexes are reported with
     * complete set false. Each later over-message reports the next batch until the list is empty.
     */
    private void receiveFastDataOver() {
        // Missing tail packets are marked lost only in normal mode; in loss mode the first pass
        // already gave every index a slot. Example: total 7 and expected 5 adds null slots 5 and 6
        // to the loss list.
        if (!this.m_fastFile.isLossData() && this.m_fastFile.getNowIndex() < this.m_fastFile.getTotalIndex()) {
            for (int i = this.m_fastFile.getNowIndex(); i < this.m_fastFile.getTotalIndex(); i++) {
                this.m_fastFile.getFileDataArray().add(null);
                this.m_fastFile.getFileLossArray().add(i);
            }
        }

        byte[] fileBBValue = new byte[this.m_fastFile.getReceiveSize()];//存储的总数据
        if (this.m_fastFile.getFileLossArray().size() == 0) {
            int tempInt = 0;
            for (int i = 0; i < this.m_fastFile.getFileDataArray().size(); i++) {
                byte[] tempFileByte = this.m_fastFile.getFileDataArray().get(i);

                // Aborts if any slot is still empty even though the loss list is empty.
                if (tempFileByte == null) {
                    getFastFileError();
                    return;
                }

                for (int j = 0; j < tempFileByte.length; j++) {
                    fileBBValue[tempInt] = tempFileByte[j];
                    tempInt++;
                }
            }

            this.m_fastFile.setFileData(new byte[]{});

            this.m_fastFile.setFileData(appendDataByte(this.m_fastFile.getFileData(), fileBBValue));

            FileDirectTransResult.Builder builder = FileDirectTransResult.newBuilder();
            builder.setIsTransComplete(true);
            m_bikeAnalyCallBack.analyticalResult(builder.build(), BikeComputerResultId.BikeResultAppLostFile);

            // The get flag is cleared and the timer stopped before analyticalFile runs.
            isGetFile = false;
            stopTimer();

            OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
            fileInfo.setFileName(m_fastFile.getFileName());
            fileInfo.setSize(m_fastFile.getFileSize());
            fileInfo.setFileData(m_fastFile.getFileData());
            analyticalFile(fileInfo);
        } else {
            this.m_fastFile.setLossData(true);

            List<Integer> indexList = new ArrayList();

            for (int i = 0; i < this.m_fastFile.getFileLossArray().size(); i++) {
                indexList.add(this.m_fastFile.getFileLossArray().get(i));

                // Batches hold at most 50 indexes, taken in loss-list order.
                if (indexList.size() == 50) {
                    break;
                }
            }

            FileDirectTransResult.Builder builder = FileDirectTransResult.newBuilder();
            builder.setIsTransComplete(false);
            builder.addAllPacketIndexList(indexList);
            m_bikeAnalyCallBack.analyticalResult(builder.build(), BikeComputerResultId.BikeResultAppLostFile);
        }
    }

    /**
     * Aborts the fast transfer: stops the timer, clears the get flag and reports
     * BikeResultAppStopFile with null. m_fastFile keeps its contents until the next file info
     * resets it.
     */
    private void getFastFileError() {
        stopTimer();

        isGetFile = false;
        m_bikeAnalyCallBack.analyticalResult(null, BikeComputerResultId.BikeResultAppStopFile);
    }

    /**
     * Cancels any old timer and schedules a check every second, starting after one second. The
     * task takes the same lock as receiveBleData and aborts when more than 15 seconds have passed
     * since the last packet. Example: last packet at 100 s, a check at 116 s sees 16 > 15 and
     * aborts, while one at 115 s keeps waiting. A zero timestamp skips the check.
     */
    private void startTimer() {
        stopTimer();
        m_receiveTimer = new Timer();
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                synchronized (OBKBikeComputerAnalytical.this) {
                    long nowTime = System.currentTimeMillis() / 1000;//当前时间

                    if (m_fastFile.getTimeStamp() != 0 && (nowTime - m_fastFile.getTimeStamp() > 15)) {
                        getFastFileError();
                    }
                }
            }
        };
        // 1秒之后开始执行，以1秒为间隔循环执行

        m_receiveTimer.schedule(task, 1000, 1000);
    }

    /**
     * Cancels and forgets the timer, and does nothing when none is running. The timer task itself
     * reaches this through getFastFileError.
     */
    private void stopTimer() {
        if (m_receiveTimer != null) {
            m_receiveTimer.cancel();
            m_receiveTimer = null;
        }
    }


}
