/*
 * Wraps a BLE connection to a bike computer. Public methods turn app requests into command ids
 * (enum ordinals) and hand them to the BLE manager, along with a protobuf request or a file
 * payload. The manager's callback then sorts each result by its id and forwards it to the app
 * callback. After a connection the software version is read first, and its first reply decides
 * between raising the MTU and requesting device info and the function list; the function info then
 * gates sensor management and phone-notification forwarding. A java.util.Timer polls legacy scan
 * and power-calibration results every three seconds, while the new-sensor helper runs its own
 * timing and calls back here to poll permission, lists, bind and calibration state. Settings are
 * kept as a base model and an edit model, so a successful Setting.json upload copies the edit
 * model into the base.
 */
package com.belnolix.oneblekit.BikeComputer.API.ApiClass;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.belnolix.oneblekit.BikeComputer.API.BikeSetting.MainSetting.OBKBCSetModel;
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
import com.belnolix.oneblekit.Common.Protocol.BleInformationId;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;
import com.belnolix.oneblekit.MsgNotify.OBKNotifyApiCallBack;
import com.belnolix.oneblekit.MsgNotify.OBKNotifyMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringWrapper;
import unnamed.ComposeUtils;

public class OBKApiBikeComputer extends OBKApiBase {
    private static final String TAG = OBKApiBikeComputer.class.getSimpleName();

    protected OBKApiBikeComputerCallBack m_apiBikeComputerCallBack;
    /**
     * Initialized as a field, so it already exists when the constructor passes it to the new
     * OBKBleManager.
     */
    protected OBKBleManagerCallBack m_bleManagerCallBack = initBleManagerCallBack();
    /**
     * Last START search request. startTimer reads its sensor type and timeout to build the
     * matching STOP request and the scan-over report.
     */
    private FitcareBle.SensorSearchReq startSearchReq = null;
    /**
     * Last START calibration request. While it is non-null, the power timer keeps polling, and a
     * successful power result sends a STOP built from its bike index and timeout.
     */
    FitcareBle.SensorPowerCalibReq m_powerInfo = null;
    
    /**
     * One timer shared by scan polling and power polling. Starting either one cancels whatever is
     * running, so only one poll loop is active at a time.
     */
    private Timer m_resultTimer;
    /**
     * Seconds counted by the poll loop, increased by 3 on each tick and set back to 0 by
     * scanSensorSwitch and checkPowerSwitch.
     */
    private int m_timeNo = 0;
    /**
     * True until the first software-version reply after a connect has been handled. It is set back
     * to true on every non-connected status, so each new connection repeats the startup queries.
     */
    private boolean m_isFirstSoftVersion = true;
    /**
     * Function flags reported by the device. While this is null, the new-sensor methods do nothing
     * and incoming phone notifications are dropped.
     */
    private FitcareBle.BikeComputerDeviceFuncInfo myFunction = null;

    /**
     * Scan results gathered while a search runs, without duplicates. Cleared on every
     * scanSensorSwitch call and guarded by this object's monitor.
     */
    private List<OBKBikeSensor> m_sensorList = new ArrayList<>();
    /**
     * Settings as the device is known to hold them: loaded from Setting.json, and replaced by the
     * edit model after a successful upload.
     */
    private OBKBCSetModel m_baseSetModel = new OBKBCSetModel();
    /**
     * Settings most recently requested by the app, copied into the base model once the device
     * confirms the Setting.json upload.
     */
    private OBKBCSetModel m_editSetModel = new OBKBCSetModel();
    /**
     * Set only by turnOnNotifyMessage. The notification callback forwards nothing while it is
     * false.
     */
    private boolean isNotifyMessageOn = false;
    private Context apiContext = null;
    /**
     * Added to the notification singleton by turnOnNotifyMessage and removed from it when the
     * connection drops.
     */
    private OBKNotifyApiCallBack m_notifyApiCallBack = initNotifyApiCallBack();

    /**
     * Must stay above m_newSensor, because field initializers run in source order and the helper
     * constructed on the next field line takes this callback.
     */
    private OBKNewSensorCallBack mySensorCallBack = initNewSensorCallBack();
    OBKBCAnalysisFile m_analyFile = new OBKBCAnalysisFile();
    /**
     * Sensor currently being bound, calibrated or edited. The timeout handlers and the bind and
     * power result handlers pass it back to the matching stop method.
     */
    private OBKSensorModel m_editSensorModel = new OBKSensorModel();
    /**
     * Holds the new-sensor mode state: the check and get permission flags, per-activity switches,
     * second-based timestamps, and the count timer that fires the callbacks below.
     */
    private OBKBikeNewSensor m_newSensor = new OBKBikeNewSensor(mySensorCallBack);

    private List<String> socialNameList = new ArrayList<>();
    private List<String> otherNameList = new ArrayList<>();
    /**
     * Read only when the function list arrives. If it is true and the device reports full
     * notification support, bonding with the device is started.
     */
    private boolean isOpenNotify = false;
    /**
     * Last download percentage reported. Starting at -1 lets the first 0% report be logged.
     */
    private int m_fileProgress = -1;

    /**
     * Keeps the application context only, so an Activity passed in is not held by this instance.
     */
    public OBKApiBikeComputer(Context context, OBKApiBikeComputerCallBack apiBikeComputerCallBack) {
        super();
        apiContext = context.getApplicationContext();
        m_apiBikeComputerCallBack = apiBikeComputerCallBack;
        // Points the base-class callback at the same object, so the bleDevelopLog calls made
        // through m_apiBaseCallBack reach the app callback.
        m_apiBaseCallBack = m_apiBikeComputerCallBack;
        // All manager results come back through m_bleManagerCallBack. The device type is set right
        // after construction, before any command is sent.
        m_bleManager = new OBKBleManager(context, m_bleManagerCallBack);
        m_bleManager.setDeviceType(OBKBleDeviceType.BleBikeComputer);
    }

    /**
     * Merges newly scanned sensors into m_sensorList. An entry for which isBleAnt() is true
     * matches another such entry with the same getBleMac bytes; other entries match by getAntId; a
     * mixed pair never matches. Example: the list holds MAC A and ANT id 5, and the input [MAC A,
     * ANT 5, ANT 7] adds only ANT 7. The app receives the whole merged list after every call in
     * which it is non-empty, even when nothing new was added.
     */
    private synchronized void addSensorList(List<OBKBikeSensor> sensorList) {
        Log.e(TAG, "addSensorList --- " + sensorList.toString());
        loop:
        for (int i = 0; i < sensorList.size(); ++i) {
            OBKBikeSensor itemSensor = sensorList.get(i);
            for (int j = 0; j < m_sensorList.size(); ++j) {
                OBKBikeSensor tempSensor = m_sensorList.get(j);
                if (itemSensor.isBleAnt() && tempSensor.isBleAnt()) {
                    // The labelled continue skips adding itemSensor, because a duplicate was
                    // found.
                    if (Arrays.equals(itemSensor.getBleMac(), tempSensor.getBleMac()))
                        continue loop;
                } else {
                    // A BLE entry and a non-BLE entry are never compared by id, so the inner loop
                    // moves on to the next stored sensor.
                    if (itemSensor.isBleAnt() || tempSensor.isBleAnt())
                        continue;
                    if (itemSensor.getAntId() == tempSensor.getAntId())
                        continue loop;
                }
            }
            // Reached only when no stored sensor matched.
            m_sensorList.add(itemSensor);
        }
        if (m_sensorList.size() > 0) {
            m_apiBikeComputerCallBack.bikeScanSensorInfo(m_sensorList, this);
        }
    }

    /**
     * Cancels without clearing the field. A cancelled Timer cannot be scheduled again, so both
     * start methods create a new one.
     */
    private void cancelTimer() {
        if (m_resultTimer != null) {
            m_resultTimer.cancel();
        }
    }

    /**
     * The reply comes back as BikeResultCheckPermission. There, m_newSensor.isCheckPermission()
     * decides whether it answers an entry request or a periodic check.
     */
    private void checkSensorPermission() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerCheckPermission.ordinal(), null);
    }

    /**
     * Sent on each bind-status tick. Only a successful reply is acted on, in the
     * BikeResultBindSensor branch.
     */
    private void getSensorBindStatus() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerBindSensor.ordinal(), null);
    }

    private void getSensorPermission(boolean isGet) {
        // Sets the flag before sending, so the BikeResultEditPermission handler knows whether the
        // reply answers an obtain or a release.
        m_newSensor.setGetPermission(isGet);
        FitcareBle.SensorManagePermissionReq.Builder req = FitcareBle.SensorManagePermissionReq.newBuilder();
        req.setIsObtainRelease(isGet);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerEditPermission.ordinal(), req.build());
    }

    private OBKBleManagerCallBack initBleManagerCallBack() {
        return new OBKBleManagerCallBack() {
            @Override
            public void bleConnectDevice(BluetoothDevice device, OBKBleManager bleManager) {
                // Kept for isDeviceBC26Older and pair, which both read from this device.
                bleDevice = device;
            }

            @Override
            public void bleConnectStatus(OBKBleDeviceStatus bleStatus, OBKBleManager bleManager) {
                // A fresh connection resets the new-sensor helper and asks for the software
                // version first. The first version reply then drives the remaining startup
                // queries.
                if (bleStatus == OBKBleDeviceStatus.BleConnected) {
                    m_newSensor.clearProperty();
                    readSoftwareVersion();
                }
                isConnected = isBleConnected(bleStatus);
                // Every status other than connected resets the startup flag, stops both the poll
                // timer and the helper's timer, and detaches the notification callback.
                if (!isConnected) {
                    m_isFirstSoftVersion = true;
                    cancelTimer();
                    m_newSensor.stopCountTimer();
                    OBKNotifyMsg.getInstance(apiContext).cancelNotifyApiCallBack(m_notifyApiCallBack);
                }
                // Forwarded after the internal state has been updated, so the app sees isConnected
                // already changed.
                m_apiBikeComputerCallBack.bleConnectStatus(bleStatus, OBKApiBikeComputer.this);
            }

            @Override
            public void bleConnectStatusLog(String logString, OBKBleManager bleManager) {
                m_apiBikeComputerCallBack.bleConnectStatusLog(logString, OBKApiBikeComputer.this);
            }

            @Override
            public void bleConnectInfo(String logString, OBKBleManager bleManager) {
                m_apiBikeComputerCallBack.bleConnectLog(logString, OBKApiBikeComputer.this);
            }

            @Override
            public void bleConnectError(String errString, OBKBleManager bleManager) {
                m_apiBikeComputerCallBack.bleConnectError(errString, OBKApiBikeComputer.this);
            }

            @Override
            public void bleDevelopLog(String developString, int level, OBKBleManager bleManager) {
                m_apiBikeComputerCallBack.bleDevelopLog(developString, level, OBKApiBikeComputer.this);
            }

            @Override
            public void bleBaseResultData(Object dataClass, int methodId, OBKBleManager bleManager) {
                // Only the first version reply after a connect is taken over here. Later ones, and
                // all other base ids, fall through to baseResultData.
                if (BleInformationId.values()[methodId] == BleInformationId.BleInfoSoftVersion) {
                    String version = (String) dataClass;
                    if (m_isFirstSoftVersion) {
                        m_isFirstSoftVersion = false;
                        // For a matching older device (version starting with V1 and name with one
                        // of the checked prefixes), only the MTU is raised to 500. The return
                        // means device info and functions are not requested from this branch.
                        if (isDeviceBC26Older(version.toUpperCase())) {
                            bleManager.setBleMaxMtu(500);
                            return;
                        }
                        // Getting the function list is what later enables sensor management and
                        // notification forwarding.
                        getDeviceInformation();
                        getSupportFunction();

                        return;
                    }
                }
                baseResultData(dataClass, methodId, m_apiBikeComputerCallBack);
            }

            @Override
            public void bleResultData(Object dataClass, int methodId, OBKBleManager bleManager) {
                String log;
                // Each branch converts methodId to a BikeComputerResultId and casts dataClass to
                // the type that result carries.
                if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultDeviceInfo) {
                    FitcareBle.FCDeviceInfo equipProtocol = (FitcareBle.FCDeviceInfo) dataClass;
                    log = "OBK_SDK Result BikeResultDeviceInfo:" + equipProtocol.toString();
                    m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);
                    m_apiBikeComputerCallBack.bikeComputerInfo(equipProtocol, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultGetStorage) {
                    FitcareBle.StorageGetRsp storageRsp = (FitcareBle.StorageGetRsp) dataClass;

                    storageRsp.toString();
                    m_apiBikeComputerCallBack.bikeAvailableStorage(storageRsp, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultFitList) {
                    List fitList = (List) dataClass;

                    fitList.toString();
                    m_apiBikeComputerCallBack.bikeFitList(fitList, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultSettingJson) {
                    // Builds a model from the parsed Setting.json map and adapts it to the
                    // connected device name. It then copies it into both the base and the edit
                    // models, so later diffs start from the device's state.
                    Map<String, Object> map = (Map<String, Object>) dataClass;
                    OBKBCSetModel model = new OBKBCSetModel();
                    model.mapToModel(map);
                    model.adaptBleName(bleDeviceName);
                    model.copyToNewModel(m_baseSetModel);
                    model.copyToNewModel(m_editSetModel);
                    m_apiBikeComputerCallBack.bikeSettingModel(model, OBKApiBikeComputer.this);
                    m_apiBikeComputerCallBack.bikeSettingInfo(map, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultDebugInfo) {
                    String debugInfo = (String) dataClass;

                    m_apiBikeComputerCallBack.bikeDebugInfo(debugInfo, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultFitData) {
                    OBKBikeComputerFile fitData = (OBKBikeComputerFile) dataClass;

                    m_apiBikeComputerCallBack.bikeFitData(fitData, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultFitDataProgress) {
                    OBKBikeComputerFile fitData = (OBKBikeComputerFile) dataClass;

                    // Download percent is received bytes × 100 / total size, using integer
                    // division. Example: 3000 of 12000 bytes gives 25. A size of 0 leaves 0, and
                    // the result is capped at 100.
                    int num = 0;
                    if (fitData.getSize() != 0)
                        num = (fitData.getFileData().length * 100 / fitData.getSize());
                    if (num > 100)
                        num = 100;

                    // Logs only multiples of 10 that differ from the previous report, plus every
                    // report at 100. Example: 9, 10, 10, 11, 20 logs 10 once and then 20.
                    if ((num % 10 == 0 && num != m_fileProgress) || num == 100) {
                        log = "OBK_SDK Result BikeResultFitDataProgress:" + fitData.getFileName() + "---Progress:" + num +"---"+ fitData.getFileData().length + "/" + fitData.getSize();
                        m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);
                    }
                    // Updated on every progress message, not just the logged ones, so a repeated
                    // 10 after 11 is logged again.
                    m_fileProgress = num;

                    m_apiBikeComputerCallBack.bikeFitDataProgress(num, fitData, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultFileNotExist) {
                    String fileName = (String) dataClass;
                    log = "OBK_SDK Result BikeResultFileNotExist:" + fileName;
                    m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);
                    m_apiBikeComputerCallBack.bikeFilenNotExist(fileName, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultFileStatus) {

                    m_apiBaseCallBack.bleDevelopLog("OBK_SDK Result BikeResultFileStatus:isBusy", 0, OBKApiBikeComputer.this);
                    // The busy state is reported as true without reading dataClass.
                    m_apiBikeComputerCallBack.bikeSendFileStatus(true, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultUpFileOK) {
                    OBKBikeComputerFile fitData = (OBKBikeComputerFile) dataClass;

                    log = "OBK_SDK Result BikeResultUpFileOK fileName:" + fitData.getFileName();
                    // For an upload result, getStartByte carries the status: 0 failed, 1
                    // succeeded, 2 file already exists. Any other value is only logged.
                    if (fitData.getStartByte() == 0) {
                        log += "---status:Failed";
                        m_apiBikeComputerCallBack.bikeUploadResult(OBKFileResultStatus.FileResultFailed, fitData.getFileName(), OBKApiBikeComputer.this);
                    } else if (fitData.getStartByte() == 1) {
                        log += "---status:Succeed";
                        if (fitData.getFileName().equals("Setting.json")) {
                            // The confirmed edit model becomes the new base, so the next quick
                            // diff in setSettingModel is taken against what the device now holds.
                            m_editSetModel.copyToNewModel(m_baseSetModel);
                            m_apiBikeComputerCallBack.bikeSettingResult(true, OBKApiBikeComputer.this);
                            m_apiBikeComputerCallBack.bleConnectLog("Upload Setting.json Succeed!", OBKApiBikeComputer.this);
                        } else if (fitData.getFileName().equals("sensor_manage.json")) {
                            // The sensor_manage.json upload is used by the new-sensor edit,
                            // calibrate and stop-calibrate requests. Its success is reported
                            // separately from the generic upload result.
                            m_apiBikeComputerCallBack.editNewSensorResult(true, OBKApiBikeComputer.this);
                            m_apiBikeComputerCallBack.bleConnectLog("Upload sensor_manage.json Succeed!", OBKApiBikeComputer.this);
                        }
                        m_apiBikeComputerCallBack.bikeUploadResult(OBKFileResultStatus.FileResultOK, fitData.getFileName(), OBKApiBikeComputer.this);
                    } else if (fitData.getStartByte() == 2) {
                        log += "---status:file is exist";
                        m_apiBikeComputerCallBack.bikeUploadResult(OBKFileResultStatus.FileResultIsExist, fitData.getFileName(), OBKApiBikeComputer.this);
                    }
                    m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultUpFileProgress) {
                    OBKBikeComputerFile fitData = (OBKBikeComputerFile) dataClass;

                    int num = 0;
                    if (fitData.getSize() != 0)
                        num = fitData.getStartByte() * 100 / fitData.getSize();
                    if (num > 100)
                        num = 100;
                    m_apiBikeComputerCallBack.bikeUploadProgress(num, fitData.getFileName(), OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultDownFileOK) {
                    OBKBikeComputerFile fitData = (OBKBikeComputerFile) dataClass;
                    log = "OBK_SDK Result BikeResultDownFile fileName:" + fitData.getFileName() + "---Status:" + fitData.getStartByte();
                    m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);
                    // Download status codes: 0 failed and 3 missing both stop the transfer before
                    // reporting, and 1 is success. Other values are only logged.
                    if (fitData.getStartByte() == 0) {
                        stopSendFile();
                        m_apiBikeComputerCallBack.bikeDownloadResult(OBKFileResultStatus.FileResultFailed, fitData, OBKApiBikeComputer.this);
                    } else if (fitData.getStartByte() == 1) {
                        m_apiBikeComputerCallBack.bikeDownloadResult(OBKFileResultStatus.FileResultOK, fitData, OBKApiBikeComputer.this);
                    } else if (fitData.getStartByte() == 3) {
                        stopSendFile();
                        m_apiBikeComputerCallBack.bikeDownloadResult(OBKFileResultStatus.FileResultNoExist, fitData, OBKApiBikeComputer.this);
                    }
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultGetFunction) {
                    // Stored before the callback, because the new-sensor methods and the
                    // notification callback check it.
                    myFunction = (FitcareBle.BikeComputerDeviceFuncInfo) dataClass;
                    m_apiBikeComputerCallBack.bikeSupportFunction((FitcareBle.BikeComputerDeviceFuncInfo) dataClass, OBKApiBikeComputer.this);
                    // Pairing is tried only if setOpenNotify(true) was called before this reply
                    // arrived.
                    if (myFunction.getIncomingMessageNotificationFull() && isOpenNotify) {
                        registerPairingBroadcastReceiver();
                        pair();
                    }
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultGetSupport) {
                    m_apiBikeComputerCallBack.bikeNotifyObjectID((FitcareBle.ObjectIdNotSupportPushReq) dataClass, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultGetCustomer) {
                    FitcareBle.CustomerInfoGetRsp customerInfo = (FitcareBle.CustomerInfoGetRsp) dataClass;
                    m_apiBikeComputerCallBack.bikeCustomerInfo(customerInfo, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultGetGPSEph) {
                    FitcareBle.GpsEphInfoGetRsp gpsInfo = (FitcareBle.GpsEphInfoGetRsp) dataClass;
                    m_apiBikeComputerCallBack.bikeGpsEphemeris(gpsInfo, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultLocalSensor) {
                    String result = (String) dataClass;
                    // The device's sensor text file is parsed into a list of known sensors.
                    List<Object> list = m_analyFile.analyLocalSensor(result);
                    m_apiBikeComputerCallBack.bikeAllSensorInfo(list, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultScanDevice) {
                    String result = (String) dataClass;
                    // The search text file is parsed, and each call merges into the running scan
                    // list rather than replacing it.
                    List<OBKBikeSensor> list = m_analyFile.analyScanSensor(result);
                    addSensorList(list);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultNotifySucceed) {
                    OBKCmdValues cmdValues = (OBKCmdValues) dataClass;
                    // The result wraps the original command. Its parameter is cast back to the
                    // message, so the app can tell which notification was delivered.
                    FitcareBle.IncomingMsgInfo msgInfo = (FitcareBle.IncomingMsgInfo) cmdValues.getCmdParameter();
                    m_apiBikeComputerCallBack.sendNotifyResult(true, msgInfo, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultNotifyFailed) {
                    OBKCmdValues cmdValues = (OBKCmdValues) dataClass;
                    FitcareBle.IncomingMsgInfo msgInfo = (FitcareBle.IncomingMsgInfo) cmdValues.getCmdParameter();
                    m_apiBikeComputerCallBack.sendNotifyResult(false, msgInfo, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultCheckPermission) {
                    FitcareBle.SensorManagePermissionGetRsp permissionRsp = (FitcareBle.SensorManagePermissionGetRsp) dataClass;
                    // 进入外设管理模式
                    if (m_newSensor.isCheckPermission()) {
                        m_newSensor.setCheckPermission(false);
                        // During entry, if the permission is held on the device side, entry fails.
                        // Otherwise the app asks to obtain the permission, and the outcome arrives
                        // as BikeResultEditPermission.
                        if (permissionRsp.getPermissionType() == FitcareBle.SensorManagePermissionType.SENSOR_MANAGE_PERMISSION_TYPE_DEVICE) {
                            logSortString("检测到外设权限在码表端，无法进入外设管理模式...");
                            m_apiBikeComputerCallBack.enterNewSensorModeResult(false, OBKApiBikeComputer.this);
                        } else {
                            logSortString("检测到外设权限不在码表端，APP开始获取外设管理权限...");
                            getSensorPermission(true);
                        }

                    } else {
                        // This is a reply to the periodic check from timeToCheckPermission. If the
                        // app has lost the permission, the helper's timer is stopped and the app
                        // is told.
                        if (permissionRsp.getPermissionType() == FitcareBle.SensorManagePermissionType.SENSOR_MANAGE_PERMISSION_TYPE_APP) {
                            logSortString("定时检测到外设权限在APP端...");
                            m_apiBikeComputerCallBack.isAppSensorPermisson(true, OBKApiBikeComputer.this);
                        } else {
                            logSortString("定时检测到外设权限不在APP端，自动退出外设管理模式...");
                            m_newSensor.stopCountTimer();
                            m_apiBikeComputerCallBack.isAppSensorPermisson(false, OBKApiBikeComputer.this);
                        }

                    }
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultEditPermission) {
                    FitcareBle.SensorManagePermissionRsp permissionRsp = (FitcareBle.SensorManagePermissionRsp) dataClass;
                    // A true isGetPermission means the reply answers getSensorPermission(true).
                    // Otherwise it answers a release.
                    if (m_newSensor.isGetPermission()) {
                        if (permissionRsp.getIsSuccess()) {
                            logSortString("获取外设管理权限成功，已经进入外设管理模式...");
                            // Both the activity timeout and the permission-check timestamps start
                            // from the current epoch second before the helper's timer starts.
                            m_newSensor.setTimeOutSeconds(System.currentTimeMillis() / 1000);
                            m_newSensor.setPermissionSeconds(System.currentTimeMillis() / 1000);
                            m_newSensor.startCountTimer();
                            m_apiBikeComputerCallBack.enterNewSensorModeResult(true, OBKApiBikeComputer.this);
                        } else {
                            logSortString("获取外设管理权限失败，无法进入外设管理模式...");
                            m_apiBikeComputerCallBack.enterNewSensorModeResult(false, OBKApiBikeComputer.this);
                        }

                    } else {
                        if (permissionRsp.getIsSuccess()) {
                            logSortString("释放外设管理权限成功，已经退出外设管理模式...");
                            // A successful release resets the helper. A failed one restarts the
                            // timer that exitNewSensorMode stopped, since the mode is still
                            // active.
                            m_newSensor.clearProperty();
                            m_apiBikeComputerCallBack.exitNewSensorModeResult(true, OBKApiBikeComputer.this);
                        } else {
                            logSortString("释放外设管理权限失败，还处于外设管理模式中...");
                            m_newSensor.startCountTimer();
                            m_apiBikeComputerCallBack.exitNewSensorModeResult(false, OBKApiBikeComputer.this);
                        }

                    }

                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultBindSensor) {
                    FitcareBle.SensorBondStatusGetRsp bindStatusRsp = (FitcareBle.SensorBondStatusGetRsp) dataClass;
                    // Only success ends binding here. A failed status leaves the helper polling
                    // until bindTimeOut fires.
                    if (bindStatusRsp.getIsSuccess()) {
                        stopBindNewSensor(m_editSensorModel);
                        m_newSensor.setBindSensorSwitch(false);
                        m_apiBikeComputerCallBack.bindNewSensorStatus(true, OBKApiBikeComputer.this);
                    }
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultPower) {
                    FitcareBle.SensorPowerCalibStatusGetRsp powerRsp = (FitcareBle.SensorPowerCalibStatusGetRsp) dataClass;
                    if (powerRsp.getIsSuccess()) {
                        // A START calibration is tracked in m_powerInfo, so the poll timer is
                        // cancelled and a matching STOP is sent with the same bike index and
                        // timeout.
                        if (m_powerInfo != null) {
                            cancelTimer();
                            FitcareBle.SensorPowerCalibReq.Builder builder = FitcareBle.SensorPowerCalibReq.newBuilder();
                            builder.setBikeIndex(m_powerInfo.getBikeIndex());
                            builder.setCalibType(FitcareBle.PowerCalibType.POWER_CALIB_TYPE_STOP);
                            builder.setCalibTimeout(m_powerInfo.getCalibTimeout());
                            checkPowerSwitch(builder.build());

                        }
                        m_apiBikeComputerCallBack.bikePowerResult(powerRsp, OBKApiBikeComputer.this);
                        // On devices with new sensor management, the calibration is also closed
                        // through a sensor_manage.json edit, and the measured value is reported.
                        if (powerRsp.getIsSuccess() && (myFunction != null && isConnected && myFunction.getSensorManageNew())) {
                            stopCalibratePower(m_editSensorModel);
                            m_newSensor.setCalibrateSensorSwitch(false);
                            m_apiBikeComputerCallBack.calibrateNewPowerStatus(true, powerRsp.getCalibValue(), OBKApiBikeComputer.this);
                        }
                    }
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultNewBindSensorJson) {
                    Map<String, Object> map = (Map<String, Object>) dataClass;
                    // The bound list and the scan list below come as JSON maps of the same shape,
                    // so both use analyNewSensorList.
                    List bindList = m_analyFile.analyNewSensorList(map);
                    logSortString("获取到绑定的外设设备 --- " + bindList.size());
                    m_apiBikeComputerCallBack.BCNewSensorList(bindList, OBKApiBikeComputer.this);
                } else if (BikeComputerResultId.values()[methodId] == BikeComputerResultId.BikeResultNewScanSensorJson) {
                    Map<String, Object> map = (Map<String, Object>) dataClass;
                    List scanList = m_analyFile.analyNewSensorList(map);

                    logSortString("获取到扫描的外设设备 --- " + scanList.size());
                    m_apiBikeComputerCallBack.BCScanSensorList(scanList, OBKApiBikeComputer.this);
                }
            }
        };
    }

    /**
     * Each time-to callback sends the matching poll request. Each timeout callback sends the stop
     * command, clears the helper switch, and reports failure or timeout to the app.
     */
    private OBKNewSensorCallBack initNewSensorCallBack() {

        return new OBKNewSensorCallBack() {
            @Override
            public void timeToCheckPermission(OBKBikeNewSensor newSensor) {
                logSortString("定时检测外设管理权限状态...");
                // Clears the obtain flag, so any edit-permission reply that follows is read as a
                // release.
                m_newSensor.setGetPermission(false);
                checkSensorPermission();
            }

            @Override
            public void timeToScanSensorList(OBKBikeNewSensor newSensor) {
                logSortString("定时获取扫描的设备列表...");
                getSensorSearchFile();
            }

            @Override
            public void timeToGetSensorList(OBKBikeNewSensor newSensor) {
                logSortString("定时获取绑定的外设列表...");
                getSensorManageFile();
            }

            @Override
            public void scanTimeOut(OBKBikeNewSensor newSensor) {
                // The STOP search is sent only while the feature gate in stopScanNewSensorList
                // passes. The switch is cleared here in any case.
                stopScanNewSensorList();
                m_newSensor.setScanSensorSwitch(false);
                m_apiBikeComputerCallBack.BCScanNewSensorTimeOut(OBKApiBikeComputer.this);
            }

            @Override
            public void timeToCheckBindStatus(OBKBikeNewSensor newSensor) {
                logSortString("定时获取设备绑定状态...");
                getSensorBindStatus();
            }

            @Override
            public void timeToCalibrateStatus(OBKBikeNewSensor newSensor) {
                logSortString("定时获取功率校准状态...");
                getPowerResult();
            }

            @Override
            public void bindTimeOut(OBKBikeNewSensor newSensor) {
                // Uses the sensor stored by startBindNewSensor to build the stop-bind request.
                stopBindNewSensor(m_editSensorModel);
                m_newSensor.setBindSensorSwitch(false);
                m_apiBikeComputerCallBack.bindNewSensorStatus(false, OBKApiBikeComputer.this);
            }

            @Override
            public void calibrateTimeOut(OBKBikeNewSensor newSensor) {
                stopCalibratePower(m_editSensorModel);
                m_newSensor.setCalibrateSensorSwitch(false);
                // A timed-out calibration is reported with a value of 0.
                m_apiBikeComputerCallBack.calibrateNewPowerStatus(false, 0, OBKApiBikeComputer.this);
            }

            @Override
            public void newSensorEditTimeOut(OBKBikeNewSensor newSensor) {
                logSortString("超时退出外设管理模式...");
                // Leaves the mode the same way an app request does: it stops the helper's timer
                // and any transfer, then releases the permission.
                exitNewSensorMode();
            }
        };
    }

    /**
     * Notifications from the phone are dropped while disconnected or while the function list is
     * unknown. With full support they are forwarded unchanged; with partial support they are
     * forwarded with title and message blanked. In either case the app is told before the command
     * is queued, and with neither flag nothing is sent.
     */
    private OBKNotifyApiCallBack initNotifyApiCallBack() {
        return new OBKNotifyApiCallBack() {
            @Override
            public void onReceiveDeviceNotify(FitcareBle.IncomingMsgInfo msgInfo) {
                Log.e(TAG, "onReceiveDeviceNotify -------isConnected : " + isConnected);
                if (!isConnected || myFunction == null) {
                    return;
                }
                if (isNotifyMessageOn && myFunction.getIncomingMessageNotificationFull()) {
                    m_apiBikeComputerCallBack.sendNotifyMsg(msgInfo, OBKApiBikeComputer.this);
                    postMsgNotifiy(msgInfo);
                } else if (isNotifyMessageOn && myFunction.getIncomingMessageNotificationPart()) {
                    // Partial support: title and message are blanked before forwarding
                    FitcareBle.IncomingMsgInfo.Builder msgBuilder = msgInfo.toBuilder();
                    msgBuilder.setTitle(StringWrapper.wrap(""));
                    msgBuilder.setMessage(StringWrapper.wrap(""));
                    msgInfo = msgBuilder.build();
                    m_apiBikeComputerCallBack.sendNotifyMsg(msgInfo, OBKApiBikeComputer.this);
                    postMsgNotifiy(msgInfo);
                }
            }

        };
    }

    /**
     * Returns true only when the device name, uppercased, starts with one of the two checked
     * prefixes and the version starts with V1; the caller already uppercased the version. It
     * returns false if the context is missing, the Bluetooth permission is not granted, or the
     * device or its name is null.
     */
    private boolean isDeviceBC26Older(String version) {
        if (apiContext == null) {
            return false;
        }
        // 获取蓝牙名称
        int j = android.os.Build.VERSION.SDK_INT;
        // From API 31, reading a device name needs BLUETOOTH_CONNECT, so that permission is
        // checked there. Earlier levels check BLUETOOTH.
        if (j >= 31) {
            if (ComposeUtils.checkPermission(apiContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } else {
            if (ComposeUtils.checkPermission(apiContext, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        if (bleDevice == null || bleDevice.getName() == null) {
            return false;
        }
        String devName = bleDevice.getName().toUpperCase();
        if ((devName.startsWith("BC26-") || devName.startsWith("LIMER-")) && version.startsWith("V1")) {
            return true;
        } else {
            return false;
        }
    }

    private void logSortString(String logString) {
        Log.e(TAG, logString);
    }

    /**
     * Polls the power result three seconds after start and then every three seconds, adding 3 to
     * m_timeNo on each poll. Once m_timeNo is greater than the timeout, it sends STOP and reports
     * a failed result with value 0. Example: with a timeout of 10, polls run while m_timeNo is 0,
     * 3, 6 and 9, and the fifth tick, at 15 s, sees 12 and stops.
     */
    private void startPowerTimer() {
        cancelTimer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (m_powerInfo != null) {
                    if (m_timeNo > m_powerInfo.getCalibTimeout()) {
                        cancelTimer();
                        FitcareBle.SensorPowerCalibReq.Builder builder = FitcareBle.SensorPowerCalibReq.newBuilder();
                        builder.setBikeIndex(m_powerInfo.getBikeIndex());
                        builder.setCalibType(FitcareBle.PowerCalibType.POWER_CALIB_TYPE_STOP);
                        builder.setCalibTimeout(m_powerInfo.getCalibTimeout());
                        // Runs on the Timer's background thread. checkPowerSwitch with STOP also
                        // resets m_timeNo and cancels the timer again.
                        checkPowerSwitch(builder.build());

                        FitcareBle.SensorPowerCalibStatusGetRsp.Builder rsp = FitcareBle.SensorPowerCalibStatusGetRsp.newBuilder();
                        rsp.setCalibValue(0);
                        rsp.setIsSuccess(false);
                        // No device reply exists in this case, so a failed response is built
                        // locally. The app callback is called from the timer thread.
                        m_apiBikeComputerCallBack.bikePowerResult(rsp.build(), OBKApiBikeComputer.this);
                    } else {
                        getPowerResult();
                        m_timeNo += 3;
                    }
                } else {
                    cancelTimer();
                }

            }
        };
        m_resultTimer = new Timer();
        m_resultTimer.schedule(task, 3000, 3000);
    }

    /**
     * Polls the search file every three seconds after a first delay of three seconds. Once
     * m_timeNo is greater than the search timeout, it sends STOP and reports the scan as over.
     * Example: with a timeout of 30, polls run at m_timeNo 0 through 30, and the twelfth tick, at
     * 36 s, stops. It depends on startSearchReq, which scanSensorSwitch sets before calling this.
     */
    private void startTimer() {
        cancelTimer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (m_timeNo > startSearchReq.getSearchTimeout()) {
                    cancelTimer();
                    FitcareBle.SensorSearchReq.Builder builder = FitcareBle.SensorSearchReq.newBuilder();
                    builder.setSensorType(startSearchReq.getSensorType());
                    builder.setSearchType(FitcareBle.SearchType.SEARCH_TYPE_STOP);
                    builder.setSearchTimeout(startSearchReq.getSearchTimeout());
                    // Sending STOP through scanSensorSwitch also clears the collected scan list
                    // and resets m_timeNo.
                    scanSensorSwitch(builder.build());

                    m_apiBikeComputerCallBack.bikeScanOver(startSearchReq, OBKApiBikeComputer.this);
                } else {
                    getScanningSensor();
                    m_timeNo += 3;
                }
            }
        };
        m_resultTimer = new Timer();
        m_resultTimer.schedule(task, 3000, 3000);
    }

    /**
     * Serializes the map and uploads it as sensor_search.json. The size is the byte length of the
     * serialized map.
     */
    public void bindNewSensor(Map<String, Object> map) {
        Log.e(TAG, "bindNewSensor --- " + map.toString());
        byte[] mapByte = OBKFormatTools.mapToByte(map);
        OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
        fileInfo.setFileName("sensor_search.json");
        fileInfo.setSize(mapByte.length);
        fileInfo.setFileData(mapByte);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostFileInfo.ordinal(), fileInfo);
    }

    /**
     * Shortens the name to at most 80 bytes in the default charset (UTF-8 on Android) by keeping
     * the longest prefix that fits, then replaces each of the nine listed characters with '#'.
     * Example: 30 CJK characters take 90 bytes and are cut to 26 characters, which is 78 bytes.
     * Every replaced character and '#' is single-byte ASCII, so replacing does not change the byte
     * length.
     */
    public String checkFileName(String fileName) {
        int byteLength = fileName.getBytes().length;
        if (byteLength > 80) {
            // The loop starts at length - 1, so at least one character is removed whenever the
            // name is over the limit.
            for (int i = fileName.length() - 1; i >= 0; --i) {
                String tempName = fileName.substring(0, i);
                if (tempName.getBytes().length <= 80) {
                    fileName = tempName;
                    break;
                }
            }
        }
        fileName = fileName.replace("\\", "#");
        fileName = fileName.replace("/", "#");
        fileName = fileName.replace(":", "#");
        fileName = fileName.replace("*", "#");
        fileName = fileName.replace("?", "#");
        fileName = fileName.replace("\"", "#");
        fileName = fileName.replace("<", "#");
        fileName = fileName.replace(">", "#");
        fileName = fileName.replace("|", "#");
        return fileName;
    }

    public void checkPowerSwitch(FitcareBle.SensorPowerCalibReq req) {
        // For START, the counter is reset and the request is stored before the timer starts,
        // because the first tick reads both. Any other type cancels polling and then sends the
        // request.
        if (req.getCalibType() == FitcareBle.PowerCalibType.POWER_CALIB_TYPE_START) {
            m_timeNo = 0;
            m_powerInfo = req;
            startPowerTimer();
            m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerCheckPower.ordinal(), req);
        } else {
            m_timeNo = 0;
            cancelTimer();
            m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerCheckPower.ordinal(), req);
        }
    }

    /**
     * Writes "0" under the OBK_MTU key in the private preferences file of the same name. commit
     * writes synchronously.
     */
    public void clearMTULimit() {
        SharedPreferences mpre = apiContext.getApplicationContext().getSharedPreferences("OBK_MTU", Context.MODE_PRIVATE); // 私有数据
        SharedPreferences.Editor editor = mpre.edit();//获取编辑器
        editor.putString("OBK_MTU", "0");
        editor.commit();
    }

    /**
     * Sends the delete request by file name; no result branch in this code handles it.
     */
    public void deleteFile(String fileName) {
        String log = "OBK_SDK API deleteFile:" + fileName;
        m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);

        FitcareBle.FileDeleteReq.Builder req = FitcareBle.FileDeleteReq.newBuilder();
        req.setFileName(fileName);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostDeleteFile.ordinal(), req.build());
    }

    /**
     * Uploads the map as sensor_manage.json. Success shows up as editNewSensorResult(true) in the
     * upload result handler.
     */
    public void editNewSensorInfo(Map<String, Object> map) {
        Log.e(TAG, "editNewSensorInfo --- " + map.toString());
        byte[] mapByte = OBKFormatTools.mapToByte(map);
        OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
        fileInfo.setFileName("sensor_manage.json");
        fileInfo.setSize(mapByte.length);
        fileInfo.setFileData(mapByte);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostFileInfo.ordinal(), fileInfo);
    }

    @Deprecated
    public void enabledNotifyListenerService() {
        // Only enables the listener. Unlike turnOnNotifyMessage, it registers no callback and sets
        // no flag.
        OBKNotifyMsg.getInstance(apiContext).enabledNotifyListenerService();
    }

    /**
     * Does nothing unless connected and the device reports new sensor management. The check flag
     * makes the permission reply act as an entry request, and the outcome arrives through
     * enterNewSensorModeResult.
     */
    public void enterNewSensorMode() {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            logSortString("开始进入外设管理状态...");
            m_newSensor.setCheckPermission(true);
            checkSensorPermission();
        }
    }

    /**
     * The helper's timer and any running transfer are stopped before the release request, so no
     * poll runs while the permission is being given up.
     */
    public void exitNewSensorMode() {
        logSortString("开始退出外设管理状态...");
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            logSortString("释放外设管理权限...");
            m_newSensor.stopCountTimer();
            stopSendFile();
            getSensorPermission(false);
        }
    }

    /**
     * Requests the device's SensorDevice.txt file through the generic get-file command.
     */
    public void getAllSensorInDevice() {
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("SensorDevice.txt");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    public void getAvailableStorage() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetStorage.ordinal(), null);
    }

    public void getCustomerInfo() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API getCustomerInfo", 0, OBKApiBikeComputer.this);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetCustomer.ordinal(), null);
    }

    public void getDebugInfo() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API getDebugInfo:debug_info.txt", 0, OBKApiBikeComputer.this);

        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("debug_info.txt");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * Sent automatically after the first version reply, except on the older devices handled by
     * isDeviceBC26Older.
     */
    public void getDeviceInformation() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetDeviceInfo.ordinal(), null);
    }

    /**
     * Result and progress come back as BikeResultFitData, BikeResultFitDataProgress or
     * BikeResultFileNotExist, depending on what the manager reports.
     */
    public void getFitFileData(String fileName) {
        String log = "OBK_SDK API getFitFileData:" + fileName;
        m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);

        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName(fileName);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    public void getFitList() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API getFitList:filelist.txt", 0, OBKApiBikeComputer.this);

        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("filelist.txt");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * 获取GPS星历数据
     */
    public void getGpsEphemeris() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API getGpsEphemeris", 0, OBKApiBikeComputer.this);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetGPSEph.ordinal(), null);
    }

    public void getHistory() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetHistory.ordinal(), null);
    }

    public List<String> getOtherNameList() {
        return otherNameList;
    }

    /**
     * Called by the legacy power timer and by the helper's calibration tick.
     */
    public void getPowerResult() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API getPowerResult", 0, OBKApiBikeComputer.this);

        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerResultPower.ordinal(), null);
    }

    /**
     * Polled by startTimer on each tick while a legacy search runs.
     */
    public void getScanningSensor() {
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("SensorSearch.txt");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * Polled by the helper's list tick. The reply is parsed in the BikeResultNewBindSensorJson
     * branch.
     */
    public void getSensorManageFile() {
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("sensor_manage.json");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * Polled by the helper's scan tick. The reply is parsed in the BikeResultNewScanSensorJson
     * branch.
     */
    public void getSensorSearchFile() {
        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("sensor_search.json");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    /**
     * The reply, handled in the BikeResultSettingJson branch, resets both the base and edit
     * models.
     */
    public void getSettingJson() {

        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API getSettingJson:Setting.json", 0, OBKApiBikeComputer.this);

        FitcareBle.FileGetReq.Builder builder = FitcareBle.FileGetReq.newBuilder();
        builder.setFileName("Setting.json");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFile.ordinal(), builder.build());
    }

    public List<String> getSocialNameList() {
        return socialNameList;
    }

    /**
     * Its reply stores myFunction, which the new-sensor and notification code depends on.
     */
    public void getSupportFunction() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API getSupportFunction", 0, OBKApiBikeComputer.this);

        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFunction.ordinal(), null);
    }

    /**
     * Returns false while disconnected without asking the manager.
     */
    public boolean isFileBusy() {
        if (isConnected)
            return m_bleManager.isFileBusy();
        else
            return false;
    }

    public boolean isNotifySystemEnabled() {
        return OBKNotifyMsg.getInstance(apiContext).isNotifySystemEnabled();

    }

    public boolean isOpenNotify() {
        return isOpenNotify;
    }

    /**
     * Starts bonding with the stored device. If the Bluetooth permission for the API level
     * (BLUETOOTH_CONNECT from 31, BLUETOOTH below) is not granted, it logs and returns without
     * bonding.
     */
    public void pair() {
        int j = android.os.Build.VERSION.SDK_INT;
        Context context = apiContext;
        if (j >= 31) {
            if (ComposeUtils.checkPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, " ---------- BLUETOOTH_CONNECT Failed 111!");
                return;
            }
        } else {
            if (ComposeUtils.checkPermission(context, Manifest.permission.BLUETOOTH)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, " ---------- BLUETOOTH_CONNECT Failed 222!");
                return;
            }
        }
        Log.e(TAG, " ---------- BLUETOOTH_CONNECT OK !");
        bleDevice.createBond();
    }

    public void postMsgNotifiy(FitcareBle.IncomingMsgInfo msgInfo) {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerMsgNotifiy.ordinal(), msgInfo);
    }

    /**
     * Uses the application context, so the receiver lives as long as that context.
     */
    public void registerPairingBroadcastReceiver() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        apiContext.registerReceiver(pairingBroadcastReceiver, filter);
    }

    public void resetDevice() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API resetDevice", 0, OBKApiBikeComputer.this);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostReset.ordinal(), null);
    }

    /**
     * Deletes Setting.json on the device through the same command that deleteFile uses.
     */
    public void resetSettingJson() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API resetSettingJson", 0, OBKApiBikeComputer.this);

        FitcareBle.FileDeleteReq.Builder builder = FitcareBle.FileDeleteReq.newBuilder();
        builder.setFileName("Setting.json");
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostDeleteFile.ordinal(), builder.build());
    }

    public void saveSensor(FitcareBle.SensorSaveReq req) {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerSaveDevice.ordinal(), req);
    }

    /**
     * Clears the gathered list under the same lock as addSensorList, for both start and stop. For
     * START, the request is stored and the timer started before the command is sent, because each
     * tick reads startSearchReq.
     */
    public void scanSensorSwitch(FitcareBle.SensorSearchReq req) {
        synchronized (this) {
            m_sensorList.clear();
        }
        if (req.getSearchType() == FitcareBle.SearchType.SEARCH_TYPE_START) {
            m_timeNo = 0;
            startSearchReq = req;
            startTimer();
            m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerScanDevice.ordinal(), req);
        } else {
            m_timeNo = 0;
            cancelTimer();
            m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerScanDevice.ordinal(), req);
        }

    }

    /**
     * A busy reply is reported through bikeSendFileStatus(true).
     */
    public void sendFileStatus() {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetFileStatus.ordinal(), null);
    }

    public void setGpsInfo(FitcareBle.GpsPosInfo posInfo) {
        String log = "OBK_SDK API setGpsInfo:" + posInfo.toString();
        m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);

        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerSetGPSInfo.ordinal(), posInfo);
    }

    /**
     * Only has an effect if set before the function list arrives, since that reply is the only
     * place it is checked.
     */
    public void setOpenNotify(boolean openNotify) {
        isOpenNotify = openNotify;
    }

    /**
     * Keeps the caller's list and also pushes it to the notification singleton;
     * turnOnNotifyMessage pushes it again.
     */
    public void setOtherNameList(List<String> otherList) {
        otherNameList = otherList;
        OBKNotifyMsg.getInstance(apiContext).setOtherList(otherNameList);
    }

    /**
     * Uploads the raw map as Setting.json without updating the edit model. A successful upload
     * still copies the edit model into the base.
     */
    public void setSettingInfo(Map<String, Object> map) {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API setSettingInfo:Map", 0, OBKApiBikeComputer.this);

        Log.e(TAG, "setSettingInfo ---" + map.toString());
        byte[] mapByte = OBKFormatTools.mapToByte(map);

        OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
        fileInfo.setFileName("Setting.json");
        fileInfo.setSize(mapByte.length);
        fileInfo.setFileData(mapByte);

        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostFileInfo.ordinal(), fileInfo);
    }

    /**
     * Copies the requested settings into the edit model first. With isChanged, only the
     * differences from the base model are sent; if the diff is null, nothing is sent and null is
     * returned. Without isChanged, the full model is sent. Returns the map that was uploaded.
     */
    public Map<String, Object> setSettingModel(OBKBCSetModel setModel, boolean isChanged) {
        setModel.copyToNewModel(m_editSetModel);
        byte[] mapByte;
        Map<String, Object> map;
        if (isChanged) {
            map = m_baseSetModel.modelToQuickMap(setModel);
            if (map == null)
                return null;
            mapByte = OBKFormatTools.mapToByte(map);
        } else {
            map = setModel.modelToMap();
            mapByte = OBKFormatTools.mapToByte(map);
        }
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API setSettingModel:Model", 0, OBKApiBikeComputer.this);

        OBKBikeComputerFile fileInfo = new OBKBikeComputerFile();
        fileInfo.setFileName("Setting.json");
        fileInfo.setSize(mapByte.length);
        fileInfo.setFileData(mapByte);

        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostFileInfo.ordinal(), fileInfo);

        return map;
    }

    public void setSocialNameList(List<String> socialList) {
        socialNameList = socialList;
        OBKNotifyMsg.getInstance(apiContext).setSocialList(socialNameList);
    }

    public void setUtc(FitcareBle.UtcInfo info) {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostUtcInfo.ordinal(), info);
    }

    /**
     * Only with new sensor management while connected. It switches off list, scan and calibration
     * polling and stops any transfer before sending the bind-start file. The bind timeout is 33 s
     * after now; for example, now = 1000 gives 1033.
     */
    public void startBindNewSensor(OBKSensorModel sensorModel) {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {

            m_editSensorModel = sensorModel;
            logSortString("开始定时获取绑定设备状态....");
            m_newSensor.setGetSensorSwitch(false);
            m_newSensor.setScanSensorSwitch(false);
            m_newSensor.setCalibrateSensorSwitch(false);
            stopSendFile();
            bindNewSensor(sensorModel.getBindCmdMap(true));
            long currentTime = System.currentTimeMillis() / 1000;
            m_newSensor.setTimeOutSeconds(currentTime);
            m_newSensor.setBindSensorSeconds(currentTime);
            m_newSensor.setBindTimeOutSeconds(currentTime + 33);
            m_newSensor.setBindSensorSwitch(true);
        }
    }

    /**
     * Marks the sensor as a calibration edit with calibrate status on and uploads it. Other
     * polling is switched off first, and the calibration timeout is set 33 s after the current
     * second.
     */
    public void startCalibratePower(OBKSensorModel sensorModel) {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            m_editSensorModel = sensorModel;
            logSortString("开始定时获取功率校准状态...");
            m_newSensor.setGetSensorSwitch(false);
            m_newSensor.setScanSensorSwitch(false);
            m_newSensor.setBindSensorSwitch(false);
            stopSendFile();
            sensorModel.setEditType(OBKEditSensorType.ESTypeCalibrate);
            sensorModel.setCalibrateStatus(true);
            editNewSensorInfo(sensorModel.getEditCmdMap(true));
            long currentTime = System.currentTimeMillis() / 1000;
            m_newSensor.setTimeOutSeconds(currentTime);
            m_newSensor.setCalibrateSensorSeconds(currentTime);
            m_newSensor.setCalibrateTimeOutSeconds(currentTime + 33);
            m_newSensor.setCalibrateSensorSwitch(true);
        }
    }

    public void startDfu() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API startDfu", 0, OBKApiBikeComputer.this);

        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerStartDFU.ordinal(), null);
    }

    /**
     * Turns off all four polling switches and stops any transfer before uploading the edit. The
     * result comes back through editNewSensorResult.
     */
    public void startEditNewSensor(OBKSensorModel sensorModel) {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            m_newSensor.setGetSensorSwitch(false);
            m_newSensor.setScanSensorSwitch(false);
            m_newSensor.setBindSensorSwitch(false);
            m_newSensor.setCalibrateSensorSwitch(false);
            stopSendFile();
            m_editSensorModel = sensorModel;
            m_newSensor.setTimeOutSeconds(System.currentTimeMillis() / 1000);
            editNewSensorInfo(sensorModel.getEditCmdMap(true));
        }
    }

    public void startGetNewSensorList() {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            logSortString("开启定时获取绑定设备列表数据...");
            m_newSensor.setScanSensorSwitch(false);
            m_newSensor.setBindSensorSwitch(false);
            m_newSensor.setCalibrateSensorSwitch(false);
            stopSendFile();
            // The last-list timestamp is set five seconds before now, and only then is the switch
            // turned on.
            m_newSensor.setGetSensorSeconds((System.currentTimeMillis() / 1000) - 5);
            m_newSensor.setGetSensorSwitch(true);
        }
    }

    /**
     * Starts a device-side search for all sensor types with a 30 s timeout, while the helper's
     * scan timeout is set 35 s after now. Example: now = 1000 gives a scan timestamp of 998 and a
     * timeout of 1035.
     */
    public void startScanNewSensorList() {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            logSortString("开启定时获取扫描设备列表数据...");
            m_newSensor.setGetSensorSwitch(false);
            m_newSensor.setBindSensorSwitch(false);
            m_newSensor.setCalibrateSensorSwitch(false);
            stopSendFile();
            long currentTime = System.currentTimeMillis() / 1000;
            m_newSensor.setScanSensorSeconds(currentTime - 2);
            m_newSensor.setScanTimeOutSeconds(currentTime + 35);
            m_newSensor.setScanSensorSwitch(true);
            m_newSensor.setTimeOutSeconds(currentTime);
            FitcareBle.SensorSearchReq.Builder builder = FitcareBle.SensorSearchReq.newBuilder();
            builder.setSensorType(FitcareBle.FCSensorType.SENSOR_TYPE_ALL);
            builder.setSearchType(FitcareBle.SearchType.SEARCH_TYPE_START);
            builder.setSearchTimeout(30);
            m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerScanDevice.ordinal(), builder.build());
        }
    }

    /**
     * Stores the sensor and sends the bind file built with false, which stops binding on the
     * device.
     */
    public void stopBindNewSensor(OBKSensorModel sensorModel) {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            m_editSensorModel = sensorModel;
            logSortString("关闭定时获取绑定设备状态...");
            m_newSensor.setBindSensorSwitch(false);
            m_newSensor.setTimeOutSeconds(System.currentTimeMillis() / 1000);
            stopSendFile();
            bindNewSensor(sensorModel.getBindCmdMap(false));
        }
    }

    /**
     * Sends the same calibration edit as startCalibratePower but with calibrate status off, and
     * clears the calibration switch.
     */
    public void stopCalibratePower(OBKSensorModel sensorModel) {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            m_editSensorModel = sensorModel;
            logSortString("关闭定时获取功率校准状态...");
            stopSendFile();
            m_newSensor.setTimeOutSeconds(System.currentTimeMillis() / 1000);
            m_newSensor.setCalibrateSensorSwitch(false);
            sensorModel.setEditType(OBKEditSensorType.ESTypeCalibrate);
            sensorModel.setCalibrateStatus(false);
            editNewSensorInfo(sensorModel.getEditCmdMap(false));
        }
    }

    /**
     * Only turns off list polling; nothing is sent to the device apart from the stop-transfer
     * command.
     */
    public void stopGetNewSensorList() {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            logSortString("关闭定时获取绑定设备列表数据...");
            m_newSensor.setGetSensorSwitch(false);
            stopSendFile();
        }
    }

    /**
     * Sends a STOP search with the same sensor type and timeout used by startScanNewSensorList.
     */
    public void stopScanNewSensorList() {
        if (myFunction != null && isConnected && myFunction.getSensorManageNew()) {
            logSortString("关闭定时获取扫描设备列表数据...");
            m_newSensor.setScanSensorSwitch(false);
            stopSendFile();
            FitcareBle.SensorSearchReq.Builder builder = FitcareBle.SensorSearchReq.newBuilder();
            builder.setSensorType(FitcareBle.FCSensorType.SENSOR_TYPE_ALL);
            builder.setSearchType(FitcareBle.SearchType.SEARCH_TYPE_STOP);
            builder.setSearchTimeout(30);
            m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerScanDevice.ordinal(), builder.build());
        }
    }

    /**
     * Called before every new-sensor upload and mode change, so a new file transfer does not
     * overlap one that is running.
     */
    public void stopSendFile() {
        m_apiBaseCallBack.bleDevelopLog("OBK_SDK API stopSendFile", 0, OBKApiBikeComputer.this);

        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostStopFile.ordinal(), null);
    }

    /**
     * Sends the usage request through the BikeComputerOffDevice command.
     */
    public void switchSensor(FitcareBle.SensorUsedReq usedReq) {
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerOffDevice.ordinal(), usedReq);
    }

    /**
     * Sets the flag, registers the callback, and pushes both name lists before enabling the
     * listener service, so notifications are filtered and forwarded as soon as the listener runs.
     */
    public void turnOnNotifyMessage() {
        isNotifyMessageOn = true;
        OBKNotifyMsg.getInstance(apiContext);
        OBKNotifyMsg.getInstance(apiContext).addhNotifyApiCallBack(m_notifyApiCallBack);
        OBKNotifyMsg.getInstance(apiContext).setSocialList(socialNameList);
        OBKNotifyMsg.getInstance(apiContext).setOtherList(otherNameList);
        OBKNotifyMsg.getInstance(apiContext).enabledNotifyListenerService();
    }

    /**
     * Cleans the name with checkFileName before upload. An isOnly of false marks the file as big.
     */
    public void uploadSupportFile(byte[] data, String fileName, boolean isOnly) {
        String log = "OBK_SDK API uploadSupportFile:" + fileName + "---isCover:" + isOnly;
        m_apiBaseCallBack.bleDevelopLog(log, 0, OBKApiBikeComputer.this);

        fileName = checkFileName(fileName);
        OBKBikeComputerFile fileinfo = new OBKBikeComputerFile();
        fileinfo.setFileName(fileName);
        fileinfo.setSize(data.length);
        fileinfo.setFileData(data);
        fileinfo.setBigFile(!isOnly);
        m_bleManager.receiveApiCmd(OBKBikeComputerCmdId.BikeComputerPostFileInfo.ordinal(), fileinfo);
    }

    /**
     * Registered by registerPairingBroadcastReceiver and called on each bond-state change.
     */
    private BroadcastReceiver pairingBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                ComposeUtils.checkPermission(apiContext, Manifest.permission.BLUETOOTH_CONNECT);
            }
        }
    };

}
