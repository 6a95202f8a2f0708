/*
 * Lets an app drive a running device over Bluetooth through one OBKBleManager. Each public request
 * method turns its input into an OBKBikeComputerCmdId ordinal plus an optional payload (null, a
 * file wrapper, a map, or a FitcareBle request) and hands both to receiveApiCmd. Replies come back
 * asynchronously through the anonymous manager callback built in the constructor. That callback
 * maps result ids onto OBKApiRunCallBack methods, passing this object along, and keeps the
 * inherited bleDevice and isConnected fields current. Several reads differ only in the fixed file
 * name they ask the device for.
 */
package com.belnolix.oneblekit.Running;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.BikeComputer.Protocol.Analytical.BikeComputerResultId;
import com.belnolix.oneblekit.BikeComputer.Protocol.Command.OBKBikeComputerCmdId;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.Common.API.OBKApiBase;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKFileResultStatus;
import com.belnolix.oneblekit.Common.Manager.OBKBleManager;
import com.belnolix.oneblekit.Common.Manager.OBKBleManagerCallBack;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;
import com.belnolix.oneblekit.Running.Class.FP602;

import java.util.List;
import java.util.Map;

/**
 * 跑步API类
 */

public class OBKApiRunning extends OBKApiBase {

    private static final String TAG = "OBKApiBikeComputer"; // sdk log tag

    /**
     * Receives every decoded running result; assigned once in the constructor and read by the
     * manager callback, so results arriving before construction finishes would see null.
     */
    protected OBKApiRunCallBack m_apiRunCallBack;
    /**
     * Kept so the same callback instance that the manager was built with stays reachable from this
     * object.
     */
    protected OBKBleManagerCallBack m_bleManagerCallBack;

    /**
     * OBK跑步代理API对象
     *
     * @param context        android系统上下文
     * @param apiRunCallBack  管理类回调
     */
    public OBKApiRunning(Context context, OBKApiRunCallBack apiRunCallBack) {
        // Order matters here: the manager callback must exist before OBKBleManager is constructed,
        // because it is passed into the manager's constructor.
        super();
        // 管理类回调初始化
        m_bleManagerCallBack = initBleManagerCallBack();
        // 业务类回调保存
        m_apiRunCallBack = apiRunCallBack;
        // The same app callback is also stored under the base-class type, so inherited handling
        // such as baseResultData and connection logging reach the app too.
        m_apiBaseCallBack = apiRunCallBack;
        // 跑步管理类初始化
        m_bleManager = new OBKBleManager(context, m_bleManagerCallBack);
        // Commands and results in this class use the bike-computer id enums, which matches the
        // device type set here.
        m_bleManager.setDeviceType(OBKBleDeviceType.BleBikeComputer);
    }

    /**
     * 管理类回调初始化实现具体返回内容
     */
    private OBKBleManagerCallBack initBleManagerCallBack() {

        // Each override adapts a manager event to the app callback and substitutes this
        // OBKApiRunning for the manager argument, so the app never sees the OBKBleManager.
        return new OBKBleManagerCallBack() {
            @Override
            public void bleBaseResultData(Object object, int commandID, OBKBleManager bleManager) {
                // Results the manager classifies as base results are handled by the inherited
                // baseResultData rather than the running-specific switch below.
                baseResultData(object, commandID, m_apiRunCallBack);
            }

            @Override
            public void bleConnectInfo(String info, OBKBleManager bleManager) {
                m_apiRunCallBack.bleConnectLog(info, OBKApiRunning.this);
            }

            @Override
            public void bleConnectError(String error, OBKBleManager bleManager) {
                m_apiRunCallBack.bleConnectError(error, OBKApiRunning.this);
            }

            @Override
            public void bleConnectDevice(BluetoothDevice bluetoothDevice, OBKBleManager bleManager) {
                // Remembers the connected device in the inherited field for later use by the base
                // class.
                bleDevice = bluetoothDevice;
            }

            @Override
            public void bleConnectStatus(OBKBleDeviceStatus obkBleDeviceStatus, OBKBleManager bleManager) {
                // On connect, device info is requested before isConnected is updated and the app
                // notified; the reply arrives later through bleResultData, not from this call.
                if (obkBleDeviceStatus == OBKBleDeviceStatus.BleConnected) {
                    getDeviceInformation();
                }
                isConnected = isBleConnected(obkBleDeviceStatus);
                m_apiRunCallBack.bleConnectStatus(obkBleDeviceStatus, OBKApiRunning.this);
            }

            @Override
            public void bleConnectStatusLog(String s, OBKBleManager bleManager) {
                m_apiRunCallBack.bleConnectStatusLog(s, OBKApiRunning.this);
            }

            // Developer log output is not forwarded to the app callback.
            @Override
            public void bleDevelopLog(String info, int level, OBKBleManager bleManager) {
            }

            @Override
            public void bleResultData(Object object, int resultID, OBKBleManager bleManager) {
                int progressValue;
                int leng;
                // Looks up the result type by ordinal, so resultID must lie in
                // 0..values().length-1 or an ArrayIndexOutOfBoundsException is thrown; result ids
                // that match no branch below are ignored.
                BikeComputerResultId bikeComputerResultId = BikeComputerResultId.values()[resultID];
                if (bikeComputerResultId == BikeComputerResultId.BikeResultDeviceInfo) {
                    m_apiRunCallBack.runDeviceInfo((FitcareBle.FCDeviceInfo) object, OBKApiRunning.this);
                } else if (bikeComputerResultId == BikeComputerResultId.BikeResultGetStorage) {
                    m_apiRunCallBack.runAvailableStorage((FitcareBle.StorageGetRsp) object, OBKApiRunning.this);
                } else if (bikeComputerResultId == BikeComputerResultId.BikeResultFitList) {
                    // Unchecked cast: the manager must deliver a List of OBKBikeComputerFile for
                    // this result id, otherwise a ClassCastException surfaces in the app callback.
                    m_apiRunCallBack.runFitList((List<OBKBikeComputerFile>) object, OBKApiRunning.this);
                } else if (bikeComputerResultId == BikeComputerResultId.BikeResultFitData) {
                    m_apiRunCallBack.runFitData((OBKBikeComputerFile) object, OBKApiRunning.this);
                } else if (bikeComputerResultId == BikeComputerResultId.BikeResultFitDataProgress) {
                    // The progress payload is the partially received file: getFileData holds the
                    // bytes so far and getSize the expected total.
                    OBKBikeComputerFile belnoLixFile = (OBKBikeComputerFile) object;
                    if (belnoLixFile.getSize() != 0) {
                        // Integer percentage, truncated: 512 of 2048 bytes gives 51200 / 2048 =
                        // 25.
                        leng = belnoLixFile.getFileData().length * 100 / belnoLixFile.getSize();
                    } else {
                        // A zero size reports 0 percent instead of dividing by zero.
                        leng = 0;
                    }
                    // Clamps to 100 in case more bytes arrive than the announced size, keeping the
                    // value within the documented 0-100 range.
                    if (leng > 100) {
                        progressValue = 100;
                    } else {
                        progressValue = leng;
                    }
                    m_apiRunCallBack.runFitDataProgress(progressValue, belnoLixFile.getFileName(), OBKApiRunning.this);
                } else if (bikeComputerResultId == BikeComputerResultId.BikeResultFileNotExist) {
                    m_apiRunCallBack.runFilenNotExist((String) object, OBKApiRunning.this);
                } else if (bikeComputerResultId == BikeComputerResultId.BikeResultFileStatus) {
                    // The payload is not inspected; any BikeResultFileStatus result is reported as
                    // status true.
                    m_apiRunCallBack.runSendFileStatus(true, OBKApiRunning.this);
                } else if (bikeComputerResultId == BikeComputerResultId.BikeResultDownFileOK) {
                    OBKBikeComputerFile belnoLixFile = (OBKBikeComputerFile) object;
                    // The download outcome is carried in startByte: 0 means failed, 1 means OK, 3
                    // means the file does not exist; any other value produces no callback.
                    if (belnoLixFile.getStartByte() == 0) {
                        m_apiRunCallBack.runDownloadResult(OBKFileResultStatus.FileResultFailed, belnoLixFile.getFileName(), OBKApiRunning.this);
                    } else if (belnoLixFile.getStartByte() == 1) {
                        m_apiRunCallBack.runDownloadResult(OBKFileResultStatus.FileResultOK, belnoLixFile.getFileName(), OBKApiRunning.this);
                    } else if (belnoLixFile.getStartByte() == 3) {
                        m_apiRunCallBack.runDownloadResult(OBKFileResultStatus.FileResultNoExist, belnoLixFile.getFileName(), OBKApiRunning.this);
                    }
                } else if (bikeComputerResultId == BikeComputerResultId.RunResultInformation) {
                    m_apiRunCallBack.runningData((FP602.RunningInfo) object, OBKApiRunning.this);
                }
            }
        };
    }

    /**
     * 上传跑步文件
     *
     * @param fileBytes 需要上传的文件的字节数据
     * @param fileName  上传的文件的名字
     */
    public void uploadSupportFile(byte[] fileBytes, String fileName) {
        // Wraps raw bytes in a file object whose size is the array length, so a null array fails
        // here with a NullPointerException before anything is sent.
        OBKBikeComputerFile belnoLixFile = new OBKBikeComputerFile();
        belnoLixFile.setFileName(fileName);
        belnoLixFile.setSize(fileBytes.length);
        belnoLixFile.setFileData(fileBytes);
        // Marked as a big file, unlike setSettingInfo, which sends through the same command
        // without this flag.
        belnoLixFile.setBigFile(true);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostFileInfo.ordinal(), belnoLixFile);
    }

    /**
     * 停止上传文件
     */
    public void stopSendFile() {
        // Stop, reset and similar control commands carry no payload, only the command ordinal.
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostStopFile.ordinal(), null);
    }

    /**
     * 设备重置
     */
    public void resetDevice() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostReset.ordinal(), null);
    }

    /**
     * 设备功能获取
     */
    public void getSupportFunction() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFunction.ordinal(), null);
    }

    /**
     * 获取设备提供的历史列表
     */
    public void getHistory() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetHistory.ordinal(), null);
    }

    /**
     * 获取设备信息
     */
    public void getDeviceInformation() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetDeviceInfo.ordinal(), null);
    }

    /**
     * 获取设备可用空间
     */
    public void getAvailableStorage() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetStorage.ordinal(), null);
    }

    /**
     * 设置跑步设备跑步状态
     *
     * @param runControlInfo 跑步控制信息
     */
    public void setRunStatus(FP602.Running_Control_Info runControlInfo) {
        // Whatever control info is passed, the command id is BikeComputerStartRunning; the content
        // of runControlInfo decides the requested state.
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerStartRunning.ordinal(), runControlInfo);
    }

    /**
     * 设置跑步设备UTC时间
     *
     * @param utcInfo UTC时间
     */
    public void setUtc(FitcareBle.UtcInfo utcInfo) {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostUtcInfo.ordinal(), utcInfo);
    }

    /**
     * 设置跑步设置Json文件
     *
     * @param settingInfo 配置文件的内容
     */
    public void setSettingInfo(Map<String, Object> settingInfo) {
        // The settings map is serialized to bytes by OBKFormatTools.mapToByte and uploaded as
        // Setting.json, the same name resetSettingJson deletes and getSettingJson reads.
        byte[] byteArray = OBKFormatTools.mapToByte(settingInfo);
        OBKBikeComputerFile belnoLixFile = new OBKBikeComputerFile();
        belnoLixFile.setFileName("Setting.json");
        belnoLixFile.setSize(byteArray.length);
        belnoLixFile.setFileData(byteArray);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostFileInfo.ordinal(), belnoLixFile);
    }

    /**
     * 删除跑步设置Json文件
     */
    public void resetSettingJson() {
        // Deletion uses a protobuf-style request built with newBuilder, setFileName and build;
        // resetSettingJson and deleteFile differ only in the file name.
        FitcareBle.FileDeleteReq.Builder builder = FitcareBle.FileDeleteReq.newBuilder();
        builder.setFileName("Setting.json");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostDeleteFile.ordinal(), builder.build());
    }

    /**
     * 删除跑步文件
     */
    public void deleteFile(String fileName) {
        FitcareBle.FileDeleteReq.Builder builder = FitcareBle.FileDeleteReq.newBuilder();
        builder.setFileName(fileName);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostDeleteFile.ordinal(), builder.build());
    }

    /**
     * 获取跑步文件操作状态
     */
    public void sendFileStatus() {
        // Only the command is sent; any answer arrives later through bleResultData.
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFileStatus.ordinal(), null);
    }

    /**
     * 获取跑步设置Json文本
     */
    public void getSettingJson() {
        // getSettingJson, getFitList, getAllSensorInDevice, getScanningSensor and getDebugInfo all
        // send BikeComputerGetFile with a fixed name; only getFitFileData takes the name from the
        // caller.
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("Setting.json");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * 获取跑步数据文件
     */
    public void getFitFileData(String fileName) {
        // Sends the request only; file data, progress and outcome reach the app later through
        // bleResultData via runFitData, runFitDataProgress and runDownloadResult.
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName(fileName);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * 获取跑步上传文件列表
     */
    public void getFitList() {
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        // The file list is fetched as an ordinary file named filelist.txt.
        builder.setFileName("filelist.txt");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * 获取功率校准结果
     */
    public void getPowerResult() {
        // Requests the power calibration result; no payload is needed.
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerResultPower.ordinal(), null);
    }

    /**
     * 获取设备已连接的传感器
     */
    public void getAllSensorInDevice() {
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("SensorDevice.txt");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * 获取设备扫描的传感器
     */
    public void getScanningSensor() {
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("SensorSearch.txt");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * 获取调试信息
     */
    public void getDebugInfo() {
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("debug_info.txt");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * 获取客户信息
     */
    public void getCustomerInfo() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetCustomer.ordinal(), null);
    }

    /**
     * 扫描传感器
     */
    public void scanSensorSwitch(FitcareBle.SensorSearchReq searchReq) {
        // Sensor scan, switch, power calibration and save requests pass the caller's FitcareBle
        // message unchanged as the payload, so building it correctly is up to the caller.
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerScanDevice.ordinal(), searchReq);
    }

    /**
     * 开关传感器
     */
    public void switchSensor(FitcareBle.SensorUsedReq usedReq) {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerOffDevice.ordinal(), usedReq);
    }

    /**
     * 功率校准开关
     */
    public void checkPowerSwitch(FitcareBle.SensorPowerCalibReq powerCalibReq) {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerCheckPower.ordinal(), powerCalibReq);
    }

    /**
     * 保存传感器
     */
    public void saveSensor(FitcareBle.SensorSaveReq sensorSaveReq) {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerSaveDevice.ordinal(), sensorSaveReq);
    }
}
