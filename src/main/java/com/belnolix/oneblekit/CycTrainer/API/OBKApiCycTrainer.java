/*
 * Wraps a Bluetooth bike trainer in request methods that answer through callbacks. Each request
 * method records a pending entry through appendCmdModel: the command ordinal, the expected result
 * ordinal, a timeout in seconds and the caller's callback. It then hands the command and its
 * payload to the OBKBleManager. Answers come back through the manager callback built in
 * initBleManagerCallBack, where bleResultData forwards some result types to the long-lived
 * OBKApiCycTrainerCallback and then completes the pending entries waiting for that result type. A
 * one-second timer fails entries that outlive their timeout, and it runs only while the link
 * reports BleConnected. Customer-name requests and the firmware-update commands use their own
 * paths instead of the pending list.
 */
package com.belnolix.oneblekit.CycTrainer.API;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.belnolix.oneblekit.BleDFU.OBKDfuCmdType;
import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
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
import com.belnolix.oneblekit.CycTrainer.Cmd.OBKCycTrainerCmdType;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycGearRatioInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycPairingInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycPowerInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycRideType;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycShifterInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycTrainerResultType;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycTypeModel;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycWifiInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycWifiList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class OBKApiCycTrainer extends OBKApiBase {

    private static final String TAG = "OBKApiCycTrainer";

    private Context apiContext = null;
    /**
     * Receives connection events and pushed data such as power, gear ratio, pairing and WiFi
     * lists, independent of any single request.
     */
    protected OBKApiCycTrainerCallback m_apiCycTrainerCallback;
    protected OBKBleManagerCallBack m_bleManagerCallBack;

    /**
     * Replaced with a new Timer on each BleConnected status and cancelled on any other status, so
     * pending entries only expire while connected.
     */
    private Timer m_timeOutTimer;
    /**
     * Pending requests, grouped by command ordinal. A group stays in the list once created and is
     * only emptied, never removed. Read and changed only while m_dataLock is held.
     */
    private List<OBKApiGroupModel> m_cmdArray = new ArrayList<>();
    /**
     * A ReentrantLock lets a callback that runs inside callCmdModel or timeOutModel issue a new
     * request on the same thread and lock again without blocking itself.
     */
    private Lock m_dataLock = new ReentrantLock();

    /**
     * The context is reduced to the application context before it is stored. The given context
     * itself goes to the OBKBleManager.
     */
    public OBKApiCycTrainer(Context context,OBKApiCycTrainerCallback callback) {
        this.apiContext = context.getApplicationContext();
        // Must be built before the manager is created, because the manager is constructed with it.
        m_bleManagerCallBack = initBleManagerCallBack();
        m_apiCycTrainerCallback = callback;
        // The base class reports through m_apiBaseCallBack, so it shares the same listener object
        // as this class.
        m_apiBaseCallBack = m_apiCycTrainerCallback;
        m_bleManager = new OBKBleManager(context, m_bleManagerCallBack);
        // Marks the manager as serving the trainer device type.
        m_bleManager.setDeviceType(OBKBleDeviceType.BleDeviceCycTrainer);
    }

    // 添加 model
    private void addCmdModel(OBKApiModel cmdModel) {

        // Not released in a finally block, so this method relies on the group search and list
        // additions below not throwing.
        m_dataLock.lock();

        boolean isContain = false;

        // Linear search for an existing group with the same command ordinal. Two outstanding
        // getGearRatio calls therefore share one group, and one answer completes both.
        for (int i = 0;i < m_cmdArray.size();i++) {
            OBKApiGroupModel cmdGroup = m_cmdArray.get(i);
            if (cmdGroup.cmdEnum == cmdModel.cmdEnum) {
                isContain = true;
                cmdGroup.callArray.add(cmdModel);
                break;
            }
        }

        // A new group copies its resultType, cmdEnum and resultEnum from the first model, and
        // later models for the same command join it unchanged.
        if (!isContain) {
            OBKApiGroupModel cmdGroup = new OBKApiGroupModel();
            cmdGroup.resultType = cmdModel.resultType;
            cmdGroup.cmdEnum = cmdModel.cmdEnum;
            cmdGroup.resultEnum = cmdModel.resultEnum;
            cmdGroup.callArray.add(cmdModel);
            m_cmdArray.add(cmdGroup);
        }

        m_dataLock.unlock();
    }

    /**
     * Completes every waiting request in the first group whose result enum matches, all with the
     * same object, and empties that group. With no match, nothing happens. Callbacks run while
     * the lock is held.
     */
    private void callCmdModel(OBKCycTrainerResultType resultEnum, Object object) {

        // The lock is held while the callbacks run, so a slow callback delays timeOutModel and
        // every new request until it returns.
        m_dataLock.lock();

        try {
            for (int i = 0;i < m_cmdArray.size();i++) {
                OBKApiGroupModel cmdGroup = m_cmdArray.get(i);
                // Groups are matched on the stored result ordinal, not on the command. If two
                // groups expect the same result, only the first in list order is completed.
                if (cmdGroup.resultEnum == resultEnum.ordinal()) {
                    // The callbacks are copied and the group cleared before any runs. A callback
                    // that issues the same command again adds to the emptied group, so this answer
                    // does not also complete the new request, and the loop never walks a list that
                    // is being changed.
                    List<OBKApiModel> calls = new ArrayList<>(cmdGroup.callArray);
                    cmdGroup.callArray.clear();
                    for (int j = 0;j < calls.size();j++) {
                        OBKAllCmdCallback callback = calls.get(j).modelCmdCallback;
                        if (callback != null) {
                            callback.onSuccess(object);
                        }
                    }
                    break;
                }
            }
        } finally {
            m_dataLock.unlock();
        }
    }

    /**
     * Builds the listener handed to the OBKBleManager. Connection events are passed straight
     * through to m_apiCycTrainerCallback with this API instance as the source.
     */
    private OBKBleManagerCallBack initBleManagerCallBack() {

        OBKBleManagerCallBack bleManagerCallBack = new OBKBleManagerCallBack() {
            @Override
            public void bleConnectInfo(String string, OBKBleManager manager) {
                m_apiCycTrainerCallback.bleConnectLog(string, OBKApiCycTrainer.this);
            }

            @Override
            public void bleConnectStatus(OBKBleDeviceStatus status, OBKBleManager manager) {
                // isConnected is recomputed on every status change, before the listener is told,
                // so a listener that checks the connection state sees the new value.
                isConnected = isBleConnected(status);
                m_apiCycTrainerCallback.bleConnectStatus(status, OBKApiCycTrainer.this);
                // Every status other than BleConnected stops the timeout timer, and pending
                // entries keep their original timestamps. On the next connection each entry older
                // than its timeout fails on the first tick.
                if (status == OBKBleDeviceStatus.BleConnected) {
                    startTimeOutTimer();
                } else {
                    stopTimeOutTimer();
                }
            }

            @Override
            public void bleConnectStatusLog(String string, OBKBleManager manager) {
                m_apiCycTrainerCallback.bleConnectStatusLog(string, OBKApiCycTrainer.this);
            }

            @Override
            public void bleConnectError(String string, OBKBleManager manager) {
                m_apiCycTrainerCallback.bleConnectError(string, OBKApiCycTrainer.this);
            }

            @Override
            public void bleConnectDevice(BluetoothDevice device, OBKBleManager manager) {
                // The device reported by the manager is kept in the base-class field bleDevice.
                bleDevice = device;
            }

            @Override
            public void bleDevelopLog(String string, int type, OBKBleManager manager) {


            }

            @Override
            public void bleBaseResultData(Object object, int resultEnum, OBKBleManager manager) {
                // The base class handles generic results first. The customer-name reply is handled
                // afterwards.
                baseResultData(object, resultEnum, m_apiCycTrainerCallback);

                // Values below 100 index the BleInformationId enum; larger values are not handled
                // here.
                if (resultEnum < 100) {
                    BleInformationId type = BleInformationId.values()[resultEnum];
                    if (type == BleInformationId.BleInfoCmdCustomer) {
                        // The reply is read as a map. A null map or a missing "customerName" entry
                        // gives the empty name instead of an error.
                        Map customerMap = (Map) object;
                        String name = "";

                        if (customerMap != null) {
                            if (customerMap.get("customerName") != null) {
                                name = (String) customerMap.get("customerName");
                            }
                        }

                        // Locks on this API instance, the same monitor as the timeout task in
                        // getCustomerName, so the reply and the timeout cannot both take the same
                        // pending request.
                        synchronized (OBKApiCycTrainer.this) {
                            if (m_customerModel != null) {
                                // The pending request is cleared before its answer, so its timeout
                                // task will not also report an error.
                                OBKApiModel customerModel = m_customerModel;
                                m_customerModel = null;
                                if (customerModel.modelCmdCallback != null) {
                                    customerModel.modelCmdCallback.onSuccess(name);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void bleResultData(Object object, int resultEnum, OBKBleManager manager) {

                // The result ordinal is mapped back to OBKCycTrainerResultType, the same ordinal
                // that appendCmdModel stored as resultEnum.
                OBKCycTrainerResultType type = OBKCycTrainerResultType.values()[resultEnum];

                // Some result types are pushed to the long-lived listener whether or not a request
                // asked for them. Both GetPairing and GetShifterPair arrive at realPairingInfo.
                if (type == OBKCycTrainerResultType.OBKCycTrainerResultGetPairing) {

                    m_apiCycTrainerCallback.realPairingInfo((OBKCycPairingInfo) object, OBKApiCycTrainer.this);

                } else if (type == OBKCycTrainerResultType.OBKCycTrainerResultGetGearRatio) {

                    m_apiCycTrainerCallback.realGearRatioInfo((OBKCycGearRatioInfo) object, OBKApiCycTrainer.this);

                } else if (type == OBKCycTrainerResultType.OBKCycTrainerResultPowerInfo) {

                    m_apiCycTrainerCallback.realCycData((OBKCycPowerInfo) object, OBKApiCycTrainer.this);

                } else if (type == OBKCycTrainerResultType.OBKCycTrainerResultScanWifiResult) {

                    m_apiCycTrainerCallback.realCycWiFiList((OBKCycWifiList) object, OBKApiCycTrainer.this);

                } else if (type == OBKCycTrainerResultType.OBKCycTrainerResultGetRealShifter) {

                    m_apiCycTrainerCallback.realShifterData((OBKCycShifterInfo) object, OBKApiCycTrainer.this);

                } else if (type == OBKCycTrainerResultType.OBKCycTrainerResultGetShifterPair) {

                    m_apiCycTrainerCallback.realPairingInfo((OBKCycPairingInfo) object, OBKApiCycTrainer.this);

                }

                // Always runs after the push, for every result type. Streamed data such as power
                // info completes nothing unless a request is waiting for that result ordinal.
                callCmdModel(type, object);
            }
        };

        return bleManagerCallBack;
    }


    // 开启超时定时器
    private void startTimeOutTimer() {

        // Any earlier timer is not cancelled here. Each BleConnected status creates and starts
        // another one.
        m_timeOutTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                timeOutModel();
            }
        };

        // First check after 1 s, then one check every 1 s on the Timer's own thread, so timeout
        // callbacks arrive on that thread.
        m_timeOutTimer.schedule(timerTask, 1000, 1000);
    }

    // 关闭超时计算定时器
    private void stopTimeOutTimer() {

        // Cancelling stops further ticks. The field keeps the cancelled Timer until the next
        // connection replaces it.
        if (m_timeOutTimer != null) {
            m_timeOutTimer.cancel();
        }
    }

    // 超时检测，定时执行
    private void timeOutModel() {

        m_dataLock.lock();

        // Whole seconds, the same unit as cmdTimestamp and timeOutNumber.
        long currentSormTime = System.currentTimeMillis() / 1000;

        try {
            for (int i = 0;i < m_cmdArray.size();i++) {
                OBKApiGroupModel cmdGroup = m_cmdArray.get(i);
                // Walks backwards so that remove(j) does not shift entries that are still to be
                // checked.
                for (int j = cmdGroup.callArray.size() - 1;j >= 0;j--) {
                    OBKApiModel model = cmdGroup.callArray.get(j);
                    // Strictly greater than: with a timeout of 3 and a timestamp of 100, ticks at
                    // seconds 101 to 103 keep the entry and the tick at 104 (4 > 3) fails it. A
                    // negative difference, from a clock set back, also counts as expired.
                    if (((currentSormTime - model.cmdTimestamp)) > (model.timeOutNumber)
                            || ((currentSormTime - model.cmdTimestamp)) < 0) {
                        if (model.modelCmdCallback != null) {
                            model.modelCmdCallback.onError("TimeOut");
                        }

                        // Removed after onError, so an answer arriving later finds no entry and
                        // reaches only the pushed listener.
                        cmdGroup.callArray.remove(j);
                    }
                }
            }
        } finally {
            m_dataLock.unlock();
        }
    }

    //激活设备
    public void activateDevice(OBKActivateInfo obkActivateInfo, OBKAllCmdCallback callback) {

        // The pattern used by every request method below: pick a command and its expected result,
        // register the pending entry, then send. Registering first means an answer that arrives at
        // once still finds its entry.
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdActivate;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultActivate;
        // Seconds. An entry fails on the first tick where more than this many whole seconds have
        // passed.
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), obkActivateInfo);
    }

    /**
     * Public, so a caller can also register an entry for a command ordinal it sends by other
     * means. The entry is completed by a matching result ordinal or failed by the timer.
     */
    public void appendCmdModel(int cmdEnum, int resultEnum,
                                int timeOutNumber, OBKAllCmdCallback modelCallback) {
        OBKApiModel model = new OBKApiModel();
        // Sequence number from the base class. Matching and expiry in this class never read it.
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = cmdEnum;
        model.resultEnum = resultEnum;
        model.timeOutNumber = timeOutNumber;
        // Truncated to seconds, so the real wait before a timeout varies by up to a second or two
        // with the tick timing.
        model.cmdTimestamp = System.currentTimeMillis() / 1000;
        model.modelCmdCallback = modelCallback;

        addCmdModel(model);
    }

    //设置蓝牙固件升级
    public void enterTMSDFUMode() {
        // The TMS flag is set and sent before the firmware-update command itself. The same order
        // is used by getTMSDFUInfo, getTMSDFUVersion and sendTMSDFUFile. None of these register a
        // pending entry or take a callback.
        isTMSDFU = true;
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdIsTMS.getValue(), isTMSDFU);
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdInMode.getValue(), null);
    }

    //获取激活信息
    public void getActivateInfo(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdActivateInfo;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultActivateInfo;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //获取车架类型
    public void getBikeType(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetBikeType;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetBikeType;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    /**
     * Holds only one customer-name request. A new call replaces an earlier one that has not been
     * answered, and the earlier callback then gets neither a name nor a timeout.
     */
    private OBKApiModel m_customerModel = null;
    //获取客户名称
    public void getCustomerName(OBKAllCmdCallback callback) {

        final OBKApiModel customerModel = new OBKApiModel();
        customerModel.cmdSortNumber = getCmdSortNumber();
        customerModel.resultType = OBKApiResultType.OBKApiResultNormal;
        // The ordinals are zero because this model never enters m_cmdArray. Only the customer-name
        // branch of bleBaseResultData and the timer below read it.
        customerModel.cmdEnum = 0;
        customerModel.resultEnum = 0;
        customerModel.timeOutNumber = 3;
        customerModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        customerModel.modelCmdCallback = callback;
        // Published under the instance monitor before the query is sent, so a fast reply already
        // finds it.
        synchronized (this) {
            m_customerModel = customerModel;
        }

        // Base-class query. The reply comes back through bleBaseResultData as BleInfoCmdCustomer.
        getOtaCustomerName();

        // 超时处理
        final Timer timer = new Timer();
        // A one-shot Timer of its own, so this timeout works even while the connection timer is
        // stopped.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends this Timer's thread after its single task.
                timer.cancel();
                synchronized (OBKApiCycTrainer.this) {
                    // Reference comparison: an error is reported only if this exact request is
                    // still waiting, not after a reply or after a newer request has replaced it.
                    if (m_customerModel == customerModel) {
                        m_customerModel = null;
                        if (customerModel.modelCmdCallback != null) {
                            customerModel.modelCmdCallback.onError("TimeOut");
                        }
                    }
                }
            }
        };

        // 3000 ms, matching the 3-second timeoutNumber stored in the model.
        timer.schedule(timerTask, 3000);
    }

    //获取齿比
    public void getGearRatio(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetGearRatio;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetGearRatio;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //获取配对信息
    public void getPairingInfo(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetPairing;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetPairing;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //获取Power
    public void getPowerTuning(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetPowerTuning;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetPowerTuning;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //获取变速杆类型
    public void getRealShifter(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetRealShifter;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetRealShifter;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //获取变速杆配对信息
    public void getShifterPair(boolean left, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetShifterPair;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetShifterPair;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        // The side is sent as an int: 0 for left, 1 for right. Answers arrive both here and
        // through realPairingInfo.
        m_bleManager.receiveApiCmd(cmdType.ordinal(), left ? 0 : 1);
    }

    //获取平滑开关
    public void getSmoothSwitch(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetSmoothSwitch;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetSmoothSwitch;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //获取设备信息固件升级
    public void getTMSDFUInfo() {
        isTMSDFU = true;
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdIsTMS.getValue(), isTMSDFU);
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdMtu.getValue(), null);
    }

    //获取版本信息固件升级
    public void getTMSDFUVersion() {
        isTMSDFU = true;
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdIsTMS.getValue(), isTMSDFU);
        // Same two-step order as enterTMSDFUMode, here asking for the version.
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdVersion.getValue(), null);
    }

    //获取体重
    public void getWeight(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetWeight;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetWeight;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //获取wfif信息
    public void getWifiInfo(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetWifiInfo;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetWifiInfo;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //获取wifi开关
    public void getWifiSwitch(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdGetWifiSwitch;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultGetWifiSwitch;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    //发送固件升级文件
    public void sendTMSDFUFile(byte[] byteArray) {
        isTMSDFU = true;
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdIsTMS.getValue(), isTMSDFU);
        // The whole byte array goes to the manager in one call.
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdSending.getValue(), byteArray);
    }
    //设置车架类型
    public void setBikeType(int type, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetBikeType;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetBikeType;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), type);
    }
    //设置车辆训练模式
    public void setCycTrainMode(OBKCycTypeModel cycModel, OBKAllCmdCallback callback) {

        // Free ride is sent to the device as slope mode with value 1. The caller's model object is
        // changed in place, so the caller sees slope afterwards.
        if (cycModel.cycType == OBKCycRideType.OBKCycRideFree) {
            cycModel.cycType = OBKCycRideType.OBKCycRideSlope;
            cycModel.value = 1;
        }
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetCycMode;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetCycMode;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        // The possibly rewritten model is the payload.
        m_bleManager.receiveApiCmd(cmdType.ordinal(), cycModel);
    }

    //设置齿比
    public void setGearRatio(int frontRatio, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetGearRatio;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetGearRatio;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), frontRatio);
    }

    //设置配对信息
    public void setPairingInfo(OBKCycPairingInfo pairingInfo, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetPairing;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetPairing;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), pairingInfo);
    }

    //设置Power
    public void setPowerTuning(int num, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetPowerTuning;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetPowerTuning;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), num);
    }

    //设置变速杆配对信息
    public void setShifterPair(OBKCycPairingInfo pairingInfo, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetShifterPair;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetShifterPair;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), pairingInfo);
    }

    //设置平滑开关
    public void setSmoothSwitch(boolean isON, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetSmoothSwitch;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetSmoothSwitch;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), isON);
    }

    //设置体重
    public void setWeight(int num, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetWeight;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetWeight;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), num);
    }

    //设置Wifi开关
    public void setWifiSwitch(boolean isOn, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetWifiSwitch;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetWifiSwitch;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), isOn);
    }

    //设置Wifi信息
    public void setWifiToDevice(OBKCycWifiInfo wifiInfo, OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdSetWifiInfo;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultSetWifiInfo;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), wifiInfo);
    }

    public void startRacemic(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdStartRacemic;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultStartRacemic;
        // 180 seconds instead of the 3 used elsewhere, so this request waits up to three minutes
        // before the timer reports TimeOut.
        int timeOut = 180;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    public void startScanWifi(OBKAllCmdCallback callback) {
        // Completes on the ScanWifi result. The WiFi list itself arrives separately as
        // ScanWifiResult and goes to realCycWiFiList.
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdScanWifi;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultScanWifi;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }

    public void stopRacemic(OBKAllCmdCallback callback) {
        OBKCycTrainerCmdType cmdType = OBKCycTrainerCmdType.OBKCycTrainerCmdStopRacemic;
        OBKCycTrainerResultType resultType = OBKCycTrainerResultType.OBKCycTrainerResultStopRacemic;
        int timeOut = 3;
        appendCmdModel(cmdType.ordinal(), resultType.ordinal(), timeOut, callback);
        // Stopping has its own command and result, so a pending startRacemic entry stays
        // registered until its own answer or its 180-second timeout.
        m_bleManager.receiveApiCmd(cmdType.ordinal(), null);
    }
}
