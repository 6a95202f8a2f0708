/*
 * Drives one sweat-sensor BLE device through an OBKBleManager: each public request turns into a
 * receiveApiCmd call with a command id and an optional request object, and each decoded reply
 * returns through the manager callback, which routes it by result type to the caller's
 * OBKApiSweatCallback. Four query flags share a single device-status command, so overlapping
 * requests for status, pairing detection, record presence and ping cause one send, and the one
 * reply serves them all. The flags are cleared after that reply and on every new connection. On
 * connecting, device information is requested on its own.
 */
package com.belnolix.oneblekit.Sweat.API;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.API.OBKApiBase;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Manager.OBKBleManager;
import com.belnolix.oneblekit.Common.Manager.OBKBleManagerCallBack;
import com.belnolix.oneblekit.Sweat.Class.SW200;
import com.belnolix.oneblekit.Sweat.Protocol.Command.OBKSweatCmd;

import static com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType.BleDeviceSweat;
import static com.belnolix.oneblekit.Sweat.API.SweatApiCmdType.*;
import static com.belnolix.oneblekit.Sweat.Protocol.Analytical.OBKSweatAnalytical.*;
import static com.belnolix.oneblekit.Sweat.Protocol.Command.OBKSweatCmd.*;

public class OBKApiSweat extends OBKApiBase {

    private static final String TAG = "OBKApiSweat";

    /**
     * The listener that every decoded result and connection event is forwarded to, always with
     * this instance as the api argument.
     */
    protected OBKApiSweatCallback m_apiSweatCallback;
    protected OBKBleManagerCallBack m_bleManagerCallBack;

    /**
     * These four flags mark which callers are waiting on the pending device-status reply; while
     * any is true, another status query only sets its own flag instead of sending again.
     */
    private boolean m_isDeviceStatusStatus;
    private boolean m_isDetectPairingCode;
    private boolean m_isRecordStatus;
    private boolean m_isPingData;

    public OBKApiSweat(Context context, OBKApiSweatCallback api) {
        // The manager callback is built first because the manager takes it at construction; the
        // listener is stored before the manager exists, so nothing the manager reports can reach a
        // null listener.
        m_bleManagerCallBack = initBleManagerCallBack();
        m_apiSweatCallback = api;
        m_bleManager = new OBKBleManager(context,m_bleManagerCallBack);
        m_bleManager.setDeviceType(BleDeviceSweat);
    }

    /**
     * Called on connect and after each device-status reply, so the next status query sends a fresh
     * command.
     */
    private void clearDeviceStatus() {
        m_isDeviceStatusStatus = false;
        m_isDetectPairingCode = false;
        m_isRecordStatus = false;
        m_isPingData = false;
    }

    /**
     * Maps the object id in an operation result back to the API command type by comparing against
     * the OBKSweatCmd constants; an id with no branch here, such as SweatCmdCheckPair or
     * SweatCmdGetRecord, yields SweatApiCmdUnknow.
     */
    private SweatApiCmdType getApiCmdType(int obj) {
        if (obj == OBKSweatCmd.SweatCmdPostReFactory) {
            return SweatApiCmdPostReFactory;
        } else if (obj == OBKSweatCmd.SweatCmdPostReset) {
            return SweatApiCmdPostReset;
        } else if (obj == OBKSweatCmd.SweatCmdPostSnNO) {
            return SweatApiCmdPostSnNO;
        } else if (obj == OBKSweatCmd.SweatCmdTurnOff) {
            return SweatApiCmdTurnOff;
        } else if (obj == OBKSweatCmd.SweatCmdDFUMode) {
            return SweatApiCmdDFUMode;
        } else if (obj == OBKSweatCmd.SweatCmdFactoryMode) {
            return SweatApiCmdFactoryMode;
        } else if (obj == OBKSweatCmd.SweatCmdShipMode) {
            return SweatApiCmdShipMode;
        } else if (obj == OBKSweatCmd.SweatCmdPostParam) {
            return SweatApiCmdPostParam;
        } else if (obj == OBKSweatCmd.SweatCmdWritePair) {
            return SweatApiCmdWritePair;
        } else if (obj == OBKSweatCmd.SweatCmdStartMove) {
            return SweatApiCmdStartMove;
        } else if (obj == OBKSweatCmd.SweatCmdStopMove) {
            return SweatApiCmdStopMove;
        } else if (obj == OBKSweatCmd.SweatCmdDeleteRecord) {
            return SweatApiCmdDeleteRecord;
        }
        return SweatApiCmdUnknow;
    }

    private OBKBleManagerCallBack initBleManagerCallBack() {
        OBKBleManagerCallBack bleCallBack = new OBKBleManagerCallBack() {
            @Override
            public void bleConnectStatus(OBKBleDeviceStatus bleDeviceStatus, OBKBleManager bleManager) {
                // Flags left over from an earlier link are dropped, so a status reply lost on
                // disconnect cannot block later queries; device information is then requested at
                // once.
                if (bleDeviceStatus == OBKBleDeviceStatus.BleConnected) {
                    clearDeviceStatus();
                    getDeviceInformation();
                }
                // isConnected is updated for every status before the listener runs, so the
                // listener reads the current value through the api.
                isConnected = isBleConnected(bleDeviceStatus);
                m_apiSweatCallback.bleConnectStatus(bleDeviceStatus,OBKApiSweat.this);
            }

            @Override
            public void bleConnectDevice(BluetoothDevice bluetoothDevice, OBKBleManager bleManager) {
                bleDevice = bluetoothDevice;
            }

            // Status log text is dropped, while info text below goes to the listener as a log
            // line.
            @Override
            public void bleConnectStatusLog(String s, OBKBleManager bleManager) {

            }

            @Override
            public void bleConnectInfo(String s, OBKBleManager bleManager) {
                m_apiSweatCallback.bleConnectLog(s,OBKApiSweat.this);
            }

            @Override
            public void bleConnectError(String s, OBKBleManager bleManager) {
                m_apiSweatCallback.bleConnectError(s,OBKApiSweat.this);
            }

            @Override
            public void bleResultData(Object bleData, int bleAnaType, OBKBleManager bleManager) {
                // Each branch casts bleData to the class matching its result type, so the decoder
                // must pair the type and object consistently or the cast throws
                // ClassCastException.
                if (bleAnaType == SweatResultDeviceInfo) {
                    FitcareBle.FCDeviceInfo deviceInfoRsp = (FitcareBle.FCDeviceInfo) bleData;
                    m_apiSweatCallback.sweatDeviceInfo(deviceInfoRsp,OBKApiSweat.this);
                } else if (bleAnaType == SweatResultHardStatus) {
                    SW200.HardwareStatusGetRsp hardwareStatusGetRsp = (SW200.HardwareStatusGetRsp) bleData;
                    m_apiSweatCallback.sweatHardStatus(hardwareStatusGetRsp,OBKApiSweat.this);
                } else if (bleAnaType == SweatResultPairCode) {
                    SW200.PairCodeMatchRsp pairCodeMatchRsp = (SW200.PairCodeMatchRsp) bleData;
                    m_apiSweatCallback.sweatPairCode(pairCodeMatchRsp,OBKApiSweat.this);
                } else if (bleAnaType == SweatResultDeviceStatus) {
                    SW200.DeviceStatusGetRsp deviceStatusGetRsp = (SW200.DeviceStatusGetRsp) bleData;
                    // One reply is fanned out to each waiting flag. For example, getDeviceStatus
                    // followed by checkRecordStatus before the reply sends one command, then fires
                    // sweatDeviceStatus and sweatHaveRecord from the same response; with no flag
                    // set, nothing is forwarded.
                    if (m_isDeviceStatusStatus) {
                        m_apiSweatCallback.sweatDeviceStatus(deviceStatusGetRsp,OBKApiSweat.this);
                    }
                    if (m_isDetectPairingCode) {
                        SW200.DeviceStateType deviceStateType = deviceStatusGetRsp.getDeviceState();
                        // Pairing is reported as detected only when the device state is exactly
                        // DEVICE_STATE_TYPE_PAIRING.
                        boolean resultValue = deviceStateType == SW200.DeviceStateType.DEVICE_STATE_TYPE_PAIRING;
                        m_apiSweatCallback.sweatDetectPairCode(resultValue,OBKApiSweat.this);
                    }
                    if (m_isRecordStatus) {
                        int recordNum = deviceStatusGetRsp.getRecordNum();
                        // A count of 1 or more reports true; 0 or a negative count reports false.
                        if (recordNum > 0) {
                            m_apiSweatCallback.sweatHaveRecord(true,OBKApiSweat.this);
                        } else {
                            m_apiSweatCallback.sweatHaveRecord(false,OBKApiSweat.this);
                        }
                    }
                    if (m_isPingData) {
                        // Ping is answered by the arrival of a status reply itself, so only true
                        // is ever reported here.
                        m_apiSweatCallback.sweatPingData(true, OBKApiSweat.this);
                    }
                    // Clearing happens after all consumers ran, so flags set while the reply was
                    // being handled are lost along with the rest.
                    clearDeviceStatus();
                } else if (bleAnaType == SweatResultRecordStatus) {
                    m_apiSweatCallback.sweatNoRecord(OBKApiSweat.this);
                } else if (bleAnaType == SweatResultRecordData) {
                    SW200.RecordInfos recordInfos = (SW200.RecordInfos) bleData;
                    m_apiSweatCallback.sweatRecordData(recordInfos,OBKApiSweat.this);
                } else if (bleAnaType == SweatResultRecordOver) {
                    m_apiSweatCallback.sweatRecordOver(OBKApiSweat.this);
                } else if (bleAnaType == SweatResultSetCallback) {
                    // The operation result carries which command it answers as an object id,
                    // translated to the API enum before reporting success or failure.
                    SW200.AppCmdOpResult appCmdOpResult = (SW200.AppCmdOpResult) bleData;
                    boolean isSuccess = appCmdOpResult.getIsOpSuccess();
                    int obj = appCmdOpResult.getObjId();
                    SweatApiCmdType cmdType = getApiCmdType(obj);
                    m_apiSweatCallback.sweatSetResult(isSuccess, cmdType, OBKApiSweat.this);
                } else if (bleAnaType == SweatResultErrorCode) {
                    SW200.DeviceErrCode deviceErrCode = (SW200.DeviceErrCode) bleData;
                    m_apiSweatCallback.sweatErrorCode(deviceErrCode, OBKApiSweat.this);
                }
            }

            // Base result data and development logs are ignored by this API.
            @Override
            public void bleBaseResultData(Object o, int i, OBKBleManager bleManager) {

            }

            @Override
            public void bleDevelopLog(String s, int i, OBKBleManager bleManager) {

            }
        };
        return bleCallBack;
    }

    // A device status request is already pending; its single response serves every flagged query.
    private boolean isSendDeviceStatusType() {
        // Reports true when any of the four status flags is set.
        if (m_isDeviceStatusStatus
                || m_isDetectPairingCode
                || m_isRecordStatus
                || m_isPingData) {
            return true;
        }
        return false;
    }

    public void checkPairingCode(SW200.PairCodeMatchReq req) {
        m_bleManager.receiveApiCmd(SweatCmdCheckPair,req);
    }

    /**
     * The flag is set on both branches, but the command is sent only when no status query is
     * pending. Flags stay set until a status reply or a new connection clears them.
     */
    public void checkRecordStatus() {
        if (isSendDeviceStatusType()) {
            m_isRecordStatus = true;
        } else {
            m_isRecordStatus = true;
            m_bleManager.receiveApiCmd(SweatCmdDeviceStatus,null);
        }
    }

    public void deleteRecord() {
        m_bleManager.receiveApiCmd(SweatCmdDeleteRecord,null);
    }

    public void detectPairingCode() {
        if (isSendDeviceStatusType()){
            m_isDetectPairingCode = true;
        } else {
            m_isDetectPairingCode = true;
            m_bleManager.receiveApiCmd(SweatCmdDeviceStatus,null);
        }
    }

    public void enterFactoryMode() {
        m_bleManager.receiveApiCmd(SweatCmdFactoryMode,null);
    }

    public void enterOTAModeForPro() {
        m_bleManager.receiveApiCmd(SweatCmdDFUMode,null);
    }

    public void enterShipMode() {
        m_bleManager.receiveApiCmd(SweatCmdShipMode,null);
    }

    /**
     * Also sent automatically on every BleConnected status; the reply reaches sweatDeviceInfo.
     */
    public void getDeviceInformation() {
        m_bleManager.receiveApiCmd(SweatCmdGetDeviceInfo,null);
    }

    public void getDeviceStatus() {
        if (isSendDeviceStatusType()) {
            m_isDeviceStatusStatus = true;
        } else {
            m_isDeviceStatusStatus = true;
            m_bleManager.receiveApiCmd(SweatCmdDeviceStatus,null);
        }
    }

    public void getHardwareStatus() {
        m_bleManager.receiveApiCmd(SweatCmdHardStatus,null);
    }

    public void getPingData() {
        if (isSendDeviceStatusType()) {
            m_isPingData = true;
        } else {
            m_isPingData = true;
            m_bleManager.receiveApiCmd(SweatCmdDeviceStatus,null);
        }
    }

    public void getRecordData() {
        m_bleManager.receiveApiCmd(SweatCmdGetRecord,null);
    }

    public void resetDevice() {
        m_bleManager.receiveApiCmd(SweatCmdPostReset,null);
    }

    public void resetToFactory() {
        m_bleManager.receiveApiCmd(SweatCmdPostReFactory,null);
    }

    /**
     * The outcome of this and the other set commands returns through sweatSetResult, with the
     * command type recovered by getApiCmdType.
     */
    public void setParam(SW200.SetParaReq req) {
        m_bleManager.receiveApiCmd(SweatCmdPostParam,req);
    }

    public void setSNNumber(SW200.SetSnReq req) {
        m_bleManager.receiveApiCmd(SweatCmdPostSnNO,req);
    }

    public void startMove() {
        m_bleManager.receiveApiCmd(SweatCmdStartMove,null);
    }

    public void stopMove() {
        m_bleManager.receiveApiCmd(SweatCmdStopMove,null);
    }

    public void turnOffDevice() {
        m_bleManager.receiveApiCmd(SweatCmdTurnOff,null);
    }

    public void writePairingCode(SW200.WritePairCodeReq req) {
        m_bleManager.receiveApiCmd(SweatCmdWritePair,req);
    }

}
