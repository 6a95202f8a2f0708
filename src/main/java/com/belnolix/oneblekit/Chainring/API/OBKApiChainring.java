/*
 * Drives a chainring device over BLE. Each public command builds a request record, files it under
 * its command type and asks the OBKBleManager to send it. Replies come back through the manager
 * callback built in initBleManagerCallBack. Live power readings go straight to the listener, while
 * other results answer and clear every queued request whose expected result matches. A one-second
 * timer runs only while connected and fails queued requests that outlive their limit with
 * "TimeOut". The customer-name query is kept apart: it is one pending request in m_customerModel,
 * answered from the base-result path and timed out by its own one-shot timer.
 */
package com.belnolix.oneblekit.Chainring.API;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Chainring.Cmd.OBKChainringCmdType;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainResultType;
import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;
import com.belnolix.oneblekit.Common.API.OBKApiBase;
import com.belnolix.oneblekit.Common.API.OBKApiGroupModel;
import com.belnolix.oneblekit.Common.API.OBKApiModel;
import com.belnolix.oneblekit.Common.API.OBKApiResultType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Manager.OBKBleManager;
import com.belnolix.oneblekit.Common.Manager.OBKBleManagerCallBack;
import com.belnolix.oneblekit.Common.Protocol.BleInformationId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class OBKApiChainring extends OBKApiBase {

    private static final String TAG = "OBKApiChainring";
    protected OBKApiChainringCallBack   m_apiChainCallBack;
    private Context                     apiContext = null;

    public OBKApiChainring(Context context, OBKApiChainringCallBack apiChainCallBack) {
        apiContext = context.getApplicationContext();
        //API 对外回调callback
        m_apiChainCallBack = apiChainCallBack;
        // The same listener receives both the base-class events and the chainring-specific ones
        // below.
        m_apiBaseCallBack = m_apiChainCallBack;
        //内部使用Manager & Callback
        m_bleManager = new OBKBleManager(context, m_bleManagerCallBack);
        m_bleManager.setDeviceType(OBKBleDeviceType.BleDeviceChainring);
    }

    //**** Manager Callback *****
    //--: BLE 连接相关
    protected OBKBleManagerCallBack m_bleManagerCallBack  = initBleManagerCallBack();

    //**** 各外设控制命令相关 *****

    //--: 数据缓存 & 超时机制
    private Lock                        m_dataLock      = new ReentrantLock();
    /**
     * One group per command type, each holding the requests still waiting for a reply. The calling
     * code, manager callbacks and the timer thread all reach it, so every access goes through
     * m_dataLock.
     */
    private List<OBKApiGroupModel>      m_cmdArray      = new ArrayList<>();
    /**
     * The single pending customer-name request. It never enters m_cmdArray, so timeOutModel never
     * sees it.
     */
    private OBKApiModel                 m_customerModel = null;

    /**
     * Clears and returns the pending customer-name request, or null if none is pending. With a
     * non-null expected, it only takes that very request.
     */
    private synchronized OBKApiModel takeCustomerModel(OBKApiModel expected) {
        OBKApiModel model = m_customerModel;
        // The identity check keeps a stale timeout from clearing a newer request. Example: request
        // A is followed by request B, then A's timer calls with expected A. It finds B, returns
        // null, and B stays pending.
        if (model == null || (expected != null && model != expected)) {
            return null;
        }
        m_customerModel = null;
        return model;
    }

    /**
     * Groups requests by cmdEnum. A new group copies its result fields from the first request
     * filed under it.
     */
    private void addCmdModel(OBKApiModel cmdModel) {
        m_dataLock.lock();
        boolean hasCallGroup = false;
        for (int i = 0; i < m_cmdArray.size(); i++) {
            OBKApiGroupModel callGroupModel = m_cmdArray.get(i);
            // Duplicates share a group. Two getDeviceInfo calls made before the reply both wait
            // here, and one reply answers both.
            if (callGroupModel.cmdEnum == cmdModel.cmdEnum) {
                hasCallGroup = true;
                callGroupModel.callArray.add(cmdModel);
                break;
            }
        }
        if (!hasCallGroup) {
            OBKApiGroupModel callGroupModel = new OBKApiGroupModel();
            callGroupModel.resultType = cmdModel.resultType;
            callGroupModel.cmdEnum = cmdModel.cmdEnum;
            callGroupModel.resultEnum = cmdModel.resultEnum;
            callGroupModel.callArray.add(cmdModel);
            m_cmdArray.add(callGroupModel);
        }
        m_dataLock.unlock();
    }

    private void callCmdModel(OBKChainResultType responseEnum, Object resultModel) {
        m_dataLock.lock();
        try {
            for (int i = 0; i < m_cmdArray.size(); i++) {
                OBKApiGroupModel callGroupModel = m_cmdArray.get(i);
                // Replies are matched on the result ordinal, not the command ordinal. If nothing
                // is waiting, the call does nothing.
                if (callGroupModel.resultEnum == responseEnum.ordinal()) {
                    // The group is emptied, not removed, so later requests reuse it. It is emptied
                    // before the answers, so a request a callback starts waits for its own reply.
                    List<OBKApiModel> calls = new ArrayList<>(callGroupModel.callArray);
                    callGroupModel.callArray.clear();
                    // Callbacks run while m_dataLock is held. The lock is reentrant, so a callback
                    // that issues a new command on this thread can reach addCmdModel without
                    // deadlocking.
                    for (int j = 0; j < calls.size(); j++) {
                        OBKApiModel apiModel = calls.get(j);
                        // A request without a callback is still dropped from the group, just not
                        // answered.
                        if (apiModel.modelCmdCallback != null)
                            apiModel.modelCmdCallback.onSuccess(resultModel);
                    }
                    break;
                }
            }
        } finally {
            m_dataLock.unlock();
        }
    }

    private OBKBleManagerCallBack initBleManagerCallBack() {
        OBKBleManagerCallBack bleManagerCallBack = new OBKBleManagerCallBack() {
            //--: BLE 连接相关
            @Override
            public void bleConnectStatus(OBKBleDeviceStatus bleDeviceStatus, OBKBleManager bleManager) {
                // The inherited connection flag is updated before the listener is told about the
                // new status.
                isConnected = isBleConnected(bleDeviceStatus);
                m_apiChainCallBack.bleConnectStatus(bleDeviceStatus, OBKApiChainring.this);
                // The timeout timer runs only while connected. While disconnected, queued requests
                // stay put. One second after the next connection, those older than their limit
                // fail.
                if (bleDeviceStatus == OBKBleDeviceStatus.BleConnected){
                    startTimeOutTimer();
                } else {
                    stopTimeOutTimer();
                }
            }

            @Override
            public void bleConnectInfo(String bleConnectInfo, OBKBleManager bleManager) {
                m_apiChainCallBack.bleConnectLog(bleConnectInfo, OBKApiChainring.this);
            }

            @Override
            public void bleConnectError(String bleConnectError, OBKBleManager bleManager) {
                m_apiChainCallBack.bleConnectError(bleConnectError, OBKApiChainring.this);
            }

            //--: BLE 数据请求相关
            @Override
            public void bleResultData(Object resultModel, int resultEnum, OBKBleManager bleManager) {
                // resultEnum is read as an OBKChainResultType ordinal, the same encoding the
                // commands below store in resultEnum.
                OBKChainResultType responseEnum =  OBKChainResultType.values()[resultEnum];
                // Power readings are a stream not tied to any request, so they skip the queue and
                // go straight to the listener.
                if (responseEnum == OBKChainResultType.OBKChainResultPowerInfo){
                    m_apiChainCallBack.realPowerData((OBKChainPowerInfo) resultModel,OBKApiChainring.this);
                } else {
                    //属性命令回调
                    callCmdModel(responseEnum, resultModel);
                }
            }

            @Override
            public void bleBaseResultData(Object objectResult, int resultID, OBKBleManager obkBleManager) {
                // The base handler sees every base result first. Only ids below 100 are then
                // mapped onto BleInformationId ordinals here.
                baseResultData(objectResult,resultID,m_apiChainCallBack);
                if (resultID < 100) {
                    BleInformationId resultIDEnum = BleInformationId.values()[resultID];
                    switch (resultIDEnum){
                        case BleInfoCmdCustomer:
                        {
                            Map<String,Object> customerMap = (Map<String,Object>) objectResult;
                            String customer = "";
                            // A missing map or key still answers the request, with an empty name.
                            if (customerMap != null && customerMap.get("customerName") != null) {
                                customer = (String) customerMap.get("customerName");
                            }
                            // Passing null takes whichever customer request is pending, so one
                            // reply answers at most one request.
                            OBKApiModel customerModel = takeCustomerModel(null);
                            if (customerModel != null && customerModel.modelCmdCallback != null) {
                                customerModel.modelCmdCallback.onSuccess(customer);
                            }
                        }
                            break;
                        default:
                            break;
                    }
                }
            }

            // Developer logs are not forwarded.
            @Override
            public void bleDevelopLog(String developLog, int logType, OBKBleManager bleManager) {

            }

            @Override
            public void bleConnectDevice(BluetoothDevice bluetoothDevice, OBKBleManager bleManager) {
                // Remembers the connected device in the inherited field.
                bleDevice = bluetoothDevice;
            }

            @Override
            public void bleConnectStatusLog(String bleConnectStatusLog, OBKBleManager bleManager) {
                m_apiChainCallBack.bleConnectStatusLog(bleConnectStatusLog, OBKApiChainring.this);
            }
        };
        return bleManagerCallBack;
    }

    //**** 超时机制 ****
    private Timer m_timeOutTimer;
    /**
     * A new Timer thread is made on each connection. stopTimeOutTimer cancels the latest one.
     */
    private void startTimeOutTimer() {
        m_timeOutTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timeOutModel();
            }
        };
        // The first check comes after 1000 ms, then one every 1000 ms. Timeout callbacks therefore
        // run on this Timer's thread.
        m_timeOutTimer.schedule(timerTask, 1000,1000);
    }

    private void stopTimeOutTimer() {
        if (m_timeOutTimer != null)
            m_timeOutTimer.cancel();
    }

    private void timeOutModel() {
        m_dataLock.lock();
        // Timestamps are whole seconds, matching cmdTimestamp as the commands set it.
        long currentTime = System.currentTimeMillis() / 1000;
        try {
            for (int i = 0; i < m_cmdArray.size(); i++) {
                OBKApiGroupModel groupModel = m_cmdArray.get(i);
                // Walks backwards so remove(j) never shifts an entry that has not been checked
                // yet.
                for (int j = groupModel.callArray.size() - 1; j >= 0; j--) {
                    OBKApiModel apiModel = groupModel.callArray.get(j);
                    // Example: cmdTimestamp 100 with timeOutNumber 3 still waits at 103 and fails
                    // at 104 or later. With one-second checks, a 3 s limit fires after 3 to 5 s. A
                    // negative elapsed time, when the clock has gone back, also fails the request
                    // at once.
                    if ((currentTime - apiModel.cmdTimestamp > apiModel.timeOutNumber) || (currentTime - apiModel.cmdTimestamp < 0)) {
                        if (apiModel.modelCmdCallback != null) {
                            apiModel.modelCmdCallback.onError("TimeOut");
                        }
                        // Removed even when there is no callback, so the request can no longer be
                        // answered by a late reply.
                        groupModel.callArray.remove(j);
                    }
                }
            }
        } finally {
            m_dataLock.unlock();
        }
    }

    //----------------------- API 层对外接口方法  -------------------------------

    // 扭力校零模式
    public void enterZeroCalMode(OBKAllCmdCallback modelCmdCallback) {
        // Allows more than 10 elapsed seconds before failing, against 3 for the other commands. It
        // sends no payload.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdZeroCal.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultZeroCal.ordinal();
        //超时时间
        apiModel.timeOutNumber = 10;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;
        //缓存数据
        addCmdModel(apiModel);
        //发送命令
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, null);
    }

    // 设置功率校准系数
    public void powerTuning(int tuningValue, OBKAllCmdCallback modelCmdCallback) {
        // tuningValue is autoboxed to an Integer payload. The reply is matched on the PowerTuning
        // result.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdPowerTuning.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultPowerTuning.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;
        //缓存数据
        addCmdModel(apiModel);
        //发送命令
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, tuningValue);
    }

    /**
     * 激活设备
     * @param activateInfo
     * @param modelCmdCallback
     */
    public void activateDevice(OBKActivateInfo activateInfo, OBKAllCmdCallback modelCmdCallback) {
        // The OBKActivateInfo object is handed to the manager as the payload.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdActivate.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultActivate.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;
        //缓存数据
        addCmdModel(apiModel);
        //发送命令
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, activateInfo);
    }

    /**
     * 获取设备激活状态信息
     */
    public void getActivateInfo(OBKAllCmdCallback modelCmdCallback) {
        // The reply is awaited under the ActivateInfo result type. No payload is sent.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdActivateInfo.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultActivateInfo.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;
        //缓存数据
        addCmdModel(apiModel);
        //发送命令
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, null);
    }


    /**
     * 获取厂商名称
     */
    public void getCustomerName(OBKAllCmdCallback modelCmdCallback) {
        // A new call replaces any pending customer request. The replaced one then gets neither
        // onSuccess nor onError, since the reply and its own timer both only take the current
        // request.
        m_customerModel = new OBKApiModel();
        //排序信息
        m_customerModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        m_customerModel.resultType = OBKApiResultType.OBKApiResultNormal;
        // Zero ordinals are inert here, because the request is never matched through m_cmdArray.
        m_customerModel.cmdEnum = 0;
        m_customerModel.resultEnum = 0;
        //超时时间
        m_customerModel.timeOutNumber = 3;
        //时间戳
        m_customerModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        m_customerModel.modelCmdCallback = modelCmdCallback;
        //OTA发送命令
        getOtaCustomerName();
        // Runs on a new Timer thread 3000 ms after the request. It fails this request only if it
        // is still pending by then.
        final OBKApiModel customerModel = m_customerModel;
        // One Timer per request. It serves a single task and is cancelled from inside that task.
        final Timer customerTimer = new Timer();
        TimerTask timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // Ends this one-shot Timer's thread once the task has run.
                customerTimer.cancel();
                OBKApiModel timedOut = takeCustomerModel(customerModel);
                if (timedOut != null && timedOut.modelCmdCallback != null) {
                    timedOut.modelCmdCallback.onError("TimeOut");
                }
            }
        };
        customerTimer.schedule(timeoutTask,3000);
    }

    /**
     * 进入运输模式
     * @param modelCmdCallback
     */
    public void enterShipMode(OBKAllCmdCallback modelCmdCallback) {
        // No payload is sent. The reply is awaited under the ShipMode result type.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdShipMode.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultShipMode.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;

        // Queued before sending so that a reply arriving at once still finds its callback.
        addCmdModel(apiModel);
        //发送命令
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, null);
    }

    /**
     * 获取链盘信息
     */
    public void getDeviceInfo(OBKAllCmdCallback modelCmdCallback) {
        // The reply is awaited under the DeviceInfo result type. No payload is sent.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdDeviceInfo.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultDeviceInfo.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;
        //缓存数据
        addCmdModel(apiModel);
        // Sent only after addCmdModel, so a fast reply on another thread cannot arrive before the
        // request is waiting.
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, null);
    }

    /**
     * 查询功率自动校准开关状态
     * @param modelCmdCallback
     */
    public void getPowerAutoCalSwitch(OBKAllCmdCallback modelCmdCallback) {
        // A query with no payload. The reply is awaited under AutoCalSwitchInfo.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdAutoCalSwitchInfo.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultAutoCalSwitchInfo.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;

        addCmdModel(apiModel);
        //发送命令
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, null);
    }

    /**
     * 查询功率校准系数
     */
    public void getPowerTuning(OBKAllCmdCallback modelCmdCallback) {
        // A query with no payload. The reply is awaited under PowerTuningInfo.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdPowerTuningInfo.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultPowerTuningInfo.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;
        //缓存数据
        addCmdModel(apiModel);
        //发送命令
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, null);
    }

    /**
     * 设置功率自动校准开关
     * @param autoCalSwitch
     */
    public void powerAutoCalSwitch(boolean autoCalSwitch, OBKAllCmdCallback modelCmdCallback) {
        // autoCalSwitch is autoboxed to a Boolean payload. The reply is awaited under the
        // AutoCalSwitch result type.
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdAutoCalSwitch.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultAutoCalSwitch.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;
        //缓存数据
        addCmdModel(apiModel);
        //发送命令
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, autoCalSwitch);
    }

    /**
     * 开关功率计算和发送
     * @param postFlag
     */
    public void powerSwitch(boolean postFlag, OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel apiModel = new OBKApiModel();
        //排序信息
        apiModel.cmdSortNumber = getCmdSortNumber();
        //回调属性
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        // Answered by the PowerAck result rather than a switch-specific one. Later power readings
        // reach the listener through realPowerData, not this callback.
        apiModel.cmdEnum = OBKChainringCmdType.OBKChainCmdPowerSwitch.ordinal();
        apiModel.resultEnum = OBKChainResultType.OBKChainResultPowerAck.ordinal();
        //超时时间
        apiModel.timeOutNumber = 3;
        //时间戳
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        //回调接口
        apiModel.modelCmdCallback = modelCmdCallback;
        //缓存数据
        addCmdModel(apiModel);

        // postFlag is autoboxed to a Boolean payload.
        m_bleManager.receiveApiCmd(apiModel.cmdEnum, postFlag);
    }

}
