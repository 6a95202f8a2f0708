/*
 * Drives a Bluetooth LE pedal through OBKBleManager. Each command method except getCustomerName
 * creates a pending request with a three-second timeout, files it under its command type in
 * m_cmdArray, and passes the command code and payload to the manager. Replies arrive through the
 * callback built in initBleManagerCallBack. Power info is streamed to realPedalPower; other
 * results answer every pending request in the first group with the matching result type;
 * customer-name info answers a separate single slot. While connected, a one-second timer fails
 * expired requests with "TimeOut". m_dataLock guards the group list and the customer slot, which
 * timer threads also read and change.
 */
package com.belnolix.oneblekit.Pedal.API;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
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
import com.belnolix.oneblekit.Pedal.Cmd.OBKPedalCmdType;
import com.belnolix.oneblekit.Pedal.Protocol.OBKPedalResultType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * @Description: 踏板 api命令 模块
 *
 */
public class OBKApiPedal extends OBKApiBase {

    /**
     * Also stored as m_apiBaseCallBack in the constructor, so reports handled by the base class
     * reach this same object.
     */
    protected OBKApiPedalCallback m_apiPedalCallBack;

    /**
     * Holds the application context, so keeping it does not keep the caller's activity alive.
     */
    private Context apiContext = null; //句柄
    public OBKApiPedal(Context context,OBKApiPedalCallback apiCallBack){
        apiContext = context.getApplicationContext();
        m_apiPedalCallBack = apiCallBack;
        m_apiBaseCallBack = m_apiPedalCallBack;
        // m_bleManagerCallBack is already set here because field initializers run before the
        // constructor body, so the manager receives a built callback, not null.
        m_bleManager = new OBKBleManager(context, m_bleManagerCallBack); //蓝牙管理
        m_bleManager.setDeviceType(OBKBleDeviceType.BleDevicePedal);
    }

    protected OBKBleManagerCallBack m_bleManagerCallBack=initBleManagerCallBack(); //蓝牙管理代理

    /**
     * Holds at most one group per cmdEnum, because addCmdModel joins an existing group before
     * creating a new one. Groups stay in the list after they are emptied.
     */
    private List<OBKApiGroupModel> m_cmdArray = new ArrayList<>();//命令列表 不需要对外
    private Lock m_dataLock = new ReentrantLock();  //锁


    /**
     * Assigned a new Timer on each BleConnected status; stopTimeOutTimer cancels the one held
     * here.
     */
    private Timer m_timeOutTimer; //超时定时器

    private static final String TAG = "OBKApiPedal";

    /**
     * 增加一个模块
     *
     * @param model  数据
     */
    private void addCmdModel(OBKApiModel model) {

        // The new request joins the group whose cmdEnum equals its own. A group created here
        // copies resultType, cmdEnum and resultEnum from its first request. Example: two
        // getDeviceInfo calls made before any reply share one group, and one device-info reply
        // answers both.
        boolean isHaveCmdGroup = false;    //记录是否已有该命令组
        int i = 0;

        m_dataLock.lock();//加锁
        // i starts at 1 and indexes i - 1, so an empty list exits on the first pass and a match
        // ends the search early.
        while (true) {
            i = i + 1;
            if (i > m_cmdArray.size()) {
                break;
            }
            OBKApiGroupModel model1 = m_cmdArray.get(i - 1);
            if (model1.cmdEnum == model.cmdEnum) {
                isHaveCmdGroup = true;
                model1.callArray.add(model);
                break;
            }

        }

        if (!isHaveCmdGroup) {
            OBKApiGroupModel model2 = new OBKApiGroupModel();
            model2.resultType = model.resultType;
            model2.cmdEnum = model.cmdEnum;
            model2.resultEnum = model.resultEnum;
            model2.callArray.add(model);
            m_cmdArray.add(model2);
        }
        m_dataLock.unlock();

    }

    /**
     * 蓝牙的相关回调接口
     * @return 蓝牙管理回调
     */
    private OBKBleManagerCallBack initBleManagerCallBack(){

        return new OBKBleManagerCallBack() {
            @Override
            public void bleConnectStatus(OBKBleDeviceStatus deviceStatus,OBKBleManager bleManager) {
                // isConnected is updated before the caller's callback runs, so the caller already
                // sees the new state.
                isConnected = isBleConnected(deviceStatus); //修改连接状态
                m_apiPedalCallBack.bleConnectStatus(deviceStatus,OBKApiPedal.this);

                // Timeouts are checked only while connected: BleConnected starts the timer and
                // every other status stops it. Requests therefore wait unexpired while
                // disconnected, and those older than their timeout fail at the first check after
                // reconnecting.
                if(deviceStatus == OBKBleDeviceStatus.BleConnected){ //连接上，开定时器
                    startTimeOutTimer();
                    return;
                }
                stopTimeOutTimer();//关定时器
            }

            @Override
            public void bleConnectError(String description,OBKBleManager bleManager) {
                m_apiPedalCallBack.bleConnectError(description,OBKApiPedal.this);
            }

            @Override
            public void bleConnectInfo(String description,OBKBleManager bleManager) {
                m_apiPedalCallBack.bleConnectLog(description,OBKApiPedal.this);
            }

            @Override
            public void bleConnectStatusLog(String description,OBKBleManager bleManager) {
                m_apiPedalCallBack.bleConnectStatusLog(description,OBKApiPedal.this);
            }

            @Override
            public void bleConnectDevice(BluetoothDevice bleDevice,OBKBleManager bleManager) { //已连接的设备
                OBKApiPedal.this.bleDevice = bleDevice;
            }

            @Override
            public void bleResultData(Object object, int result_enum, OBKBleManager bleManager) {
                // result_enum is used as an ordinal of OBKPedalResultType, so it must lie within
                // that enum's range.
                OBKPedalResultType type = OBKPedalResultType.values()[result_enum];
                // Power info goes to realPedalPower on every arrival and is never matched against
                // pending requests.
                if(type == OBKPedalResultType.OBKPedalResultPowerInfo){
                    m_apiPedalCallBack.realPedalPower((OBKChainPowerInfo) object, OBKApiPedal.this);
                }else{
                    callCmdModel(type,object);
                }
            }

            @Override
            public void bleDevelopLog(String description, int result_enum, OBKBleManager bleManager) {

            }

            @Override
            public void bleBaseResultData(Object object, int result_enum, OBKBleManager bleManager) {
                // Base handling runs for every code first. Only codes below 100 are then looked up
                // in BleInformationId; for example, 100 returns right after base handling.
                baseResultData(object,result_enum,m_apiPedalCallBack);
                if(result_enum >= 100){ //不在信息枚举范围内的不处理
                    return;
                }
                BleInformationId type = BleInformationId.values()[result_enum];
                Map<String,String> dic;
                switch (type){
                    case BleInfoCmdCustomer: //客户读取的时候
                        String customer_name = "";
                        dic = (Map<String,String>) object;
                        // The name falls back to the empty string when the map or its customerName
                        // entry is null.
                        if(null != dic && null != dic.get("customerName")){ //客户
                            customer_name = dic.get("customerName");
                        }
                        // Taking and clearing the slot under the lock means that either this reply
                        // or the three-second timer in getCustomerName claims a request, never
                        // both. The callback then runs outside the lock.
                        m_dataLock.lock();
                        OBKApiModel customerModel = m_customerModel;
                        m_customerModel = null;
                        m_dataLock.unlock();
                        if(null != customerModel && null != customerModel.modelCmdCallback){
                            customerModel.modelCmdCallback.onSuccess(customer_name);
                        }
                        break;
                }

            }
        };
    }

    /**
     * 开始超时检测
     */
    private void startTimeOutTimer() {

        // Schedules timeOutModel to run first after one second and then every second, on the
        // Timer's own thread.
        m_timeOutTimer = new Timer();

        TimerTask task = new TimerTask() {
            public void run() {
                timeOutModel();
            }
        };
        //每秒检测一次
        m_timeOutTimer.schedule(task,1*1000, 1*1000);
    }

    /**
     * 结束超时检测
     */
    private void stopTimeOutTimer() {

        // Timer.cancel lets a check already running finish but schedules no more; the field keeps
        // the cancelled Timer.
        if (m_timeOutTimer != null) {
            m_timeOutTimer.cancel();
        }
    }

    /**
     * 超时回调
     */
    private void timeOutModel() {

        OBKApiModel model;
        OBKApiGroupModel groupModel;
        int i = 0;
        int j = 0;
        m_dataLock.lock();
        long timestamp = System.currentTimeMillis()/1000;
        try {
            while (true) {
                if (i >= m_cmdArray.size()) {
                    break;
                }
                groupModel = m_cmdArray.get(i);
                // Requests are scanned from the last index down, so remove(j) only shifts entries
                // that were already visited.
                j = groupModel.callArray.size() - 1;
                while (true) {
                    if (j < 0) {
                        break;
                    }
                    model = groupModel.callArray.get(j);
                    long temp = timestamp - model.cmdTimestamp;
                    // Times are whole seconds. Example with timeOutNumber 3 and cmdTimestamp 100:
                    // checks at seconds 101 to 103 keep the request, and the check at 104 calls
                    // onError("TimeOut") and removes it. A negative difference, from the clock
                    // moving back, also counts as expired. Callbacks run with the lock held.
                    if((temp > model.timeOutNumber) || (temp < 0)){//超时
                        if(null != model.modelCmdCallback){
                            model.modelCmdCallback.onError("TimeOut");
                        }
                        groupModel.callArray.remove(j);
                    }
                    j = j - 1;
                }
                i = i + 1;
            }
        } finally {
            m_dataLock.unlock();
        }

    }

    /**
     * 回调并清空结果匹配的命令模块
     *
     * @param resultType    结果枚举
     * @param object        结果数据
     */
    private void callCmdModel(OBKPedalResultType resultType, Object object) {

        m_dataLock.lock();
        // Only the first group whose resultEnum matches is answered. The group is emptied, then
        // every request that was in it gets the same object. Callbacks run while the lock is held.
        try {
            for (int i = 0; i < m_cmdArray.size(); i++){
                OBKApiGroupModel model = m_cmdArray.get(i);
                // Replies are matched by resultEnum, not cmdEnum. When no group matches, the reply
                // is dropped.
                if (model.resultEnum == resultType.ordinal()) {
                    // The group is copied and then cleared before any callback runs, and the lock
                    // is reentrant. A callback that issues the same command again on this thread
                    // therefore adds a fresh request to the emptied group, and this reply does not
                    // answer it.
                    List<OBKApiModel> callList = new ArrayList<>(model.callArray);
                    model.callArray.clear();
                    for (int j=0;j < callList.size();j++){
                        OBKApiModel modelT = callList.get(j);
                        OBKAllCmdCallback callback = modelT.modelCmdCallback;
                        if(null != callback){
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
     * 获取设备及固件信息
     * @param modelCmdCallback 结果回调
     */
    public void getDeviceInfo(final OBKAllCmdCallback modelCmdCallback) {

        // Every command method follows this order: build the request, register it with
        // addCmdModel, then send. Registering first means a reply that arrives quickly finds its
        // request. cmdSortNumber comes from the base class. With timeOutNumber 3 and one-second
        // checks, an unanswered request fails about three to five seconds after the call, and only
        // while connected.
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdDeviceInfo.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultDeviceInfo.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        // The manager receives the command type's ordinal as the command code; null means no
        // payload.
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdDeviceInfo.ordinal(),null);
    }

    /**
     * 激活设备
     * @param data              需要维护一个激活模块  传入的参数
     * @param modelCmdCallback  结果回调
     */
    public void activateDevice(OBKActivateInfo data, final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdActivate.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultActivate.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        // The activation info object is passed to the manager as the payload, as given.
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdActivate.ordinal(),data);
    }

    /**
     * 获取激活码
     * @param modelCmdCallback  结果回调
     */
    public void getActivateInfo(final OBKAllCmdCallback modelCmdCallback) {

        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdActivateInfo.ordinal();
        // The result type here differs from activateDevice's, so reading and setting activation
        // never answer each other's requests.
        model.resultEnum = OBKPedalResultType.OBKPedalResultActivateInfo.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdActivateInfo.ordinal(),null);
    }

    /**
     * 获取配对码
     * @param modelCmdCallback  结果回调
     */
    public void getPairCode(final OBKAllCmdCallback modelCmdCallback) {

        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdPairCode.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultPairCode.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        // Pair-code requests share one group, so callers waiting at the same time all get the same
        // reply.
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdPairCode.ordinal(),null);
    }

    /**
     * A single pending slot, not a group. A newer getCustomerName call replaces an older pending
     * request, and the older one then gets neither a result nor a timeout.
     */
    private OBKApiModel m_customerModel=null;//客户
    /**
     *  获取客户名称
     * @param modelCmdCallback  结果回调
     */

    public void getCustomerName(final OBKAllCmdCallback modelCmdCallback) {
        m_dataLock.lock();
        m_customerModel = new OBKApiModel();
        m_customerModel.cmdSortNumber = getCmdSortNumber();
        m_customerModel.resultType = OBKApiResultType.OBKApiResultNormal;
        // cmdEnum and resultEnum play no part in routing this request; the reply is taken from the
        // slot in bleBaseResultData.
        m_customerModel.cmdEnum = 0;
        m_customerModel.resultEnum = 0;
        m_customerModel.timeOutNumber = 3;
        m_customerModel.cmdTimestamp = System.currentTimeMillis()/1000;
        m_customerModel.modelCmdCallback = modelCmdCallback;
        // This local reference lets the timer tell whether the slot still holds this request or a
        // later one.
        final OBKApiModel customerModel = m_customerModel;
        m_dataLock.unlock();
        // The request goes out through the inherited getOtaCustomerName after the lock is
        // released.
        getOtaCustomerName();
        // A separate one-shot three-second Timer, independent of the connection timer. It fires
        // even while disconnected and cancels itself after running.
        final Timer customerTimer = new Timer();
        TimerTask task = new TimerTask() { //3s超时
            public void run() {
                m_dataLock.lock();
                // Example: if the reply arrived at 2 s, the slot is already null, isPending is
                // false and no error follows. If the reply comes at 4 s, after the timer emptied
                // the slot, the reply path finds null and calls nothing.
                boolean isPending = (null != m_customerModel && m_customerModel == customerModel);
                if(isPending){
                    m_customerModel = null;
                }
                m_dataLock.unlock();
                if(isPending && null != customerModel.modelCmdCallback){
                    customerModel.modelCmdCallback.onError("TimeOut");
                }
                customerTimer.cancel();
            }
        };
        customerTimer.schedule(task,3 * 1000);
    }

    /**
     * 功率关闭开启
     * @param onOff 开关
     * @param modelCmdCallback  结果回调
     */
    public void powerSwitch(final boolean onOff, final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdPowerSwitch.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultPowerSwitch.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        // The boolean goes to the manager as the payload, as given; the reply is matched on
        // OBKPedalResultPowerSwitch.
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdPowerSwitch.ordinal(),onOff);
    }

    /**
     * 自动校零设置开启关闭
     * @param onOff 开关
     * @param modelCmdCallback  结果回调
     */
    public void powerAutoCalSwitch(final boolean onOff, final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdAutoCalSwitch.ordinal();
        // Setting and reading the auto-calibration switch use different result types, so a set
        // reply never answers a pending read.
        model.resultEnum = OBKPedalResultType.OBKPedalResultAutoCalSwitch.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdAutoCalSwitch.ordinal(),onOff);
    }

    /**
     * 获取自动校零开关
     * @param modelCmdCallback  结果回调
     */
    public void getPowerAutoCalSwitch(final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdAutoCalSwitchInfo.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultAutoCalSwitchInfo.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdAutoCalSwitchInfo.ordinal(),null);
    }

    /**
     * 功率调节
     * @param power 功率
     * @param modelCmdCallback  结果回调
     */
    public void powerTuning(int power, final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdPowerTuning.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultPowerTuning.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        // The int power value is passed on as the payload, as given.
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdPowerTuning.ordinal(),power);
    }

    /**
     * 获取功率调节
     * @param modelCmdCallback  结果回调
     */
    public void getPowerTuning(final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdPowerTuningInfo.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultPowerTuningInfo.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdPowerTuningInfo.ordinal(),null);
    }

    /**
     * 功率用户校零
     * @param modelCmdCallback  结果回调
     */
    public void userCalDevice(final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdPowerUserCal.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultPowerUserCal.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        // No payload is sent; one reply answers all pending calibration requests together.
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdPowerUserCal.ordinal(),null);
    }

    /**
     * 设置曲柄臂长
     * @param len  臂长
     * @param modelCmdCallback  结果回调
     */
    public void setCrankLength(double len, final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdSetCrankLength.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultSetCrankLength.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        // The length is scaled by 10 and truncated toward zero, so one decimal place survives:
        // 172.5 gives 1725, and 172.59 also gives 1725.
        int data = (int) (len * 10);
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdSetCrankLength.ordinal(),data);
    }

    /**
     * 获取曲柄臂长
     * @param modelCmdCallback  结果回调
     */
    public void getCrankLength(final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdGetCrankLength.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultGetCrankLength.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        // The reply object reaches the callback exactly as the manager delivers it; nothing here
        // scales it back by 10.
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdGetCrankLength.ordinal(),null);
    }

    /**
     * 进入出货模式
     * @param modelCmdCallback  结果回调
     */
    public void enterShipMode(final OBKAllCmdCallback modelCmdCallback) {
        OBKApiModel model = new OBKApiModel();
        model.cmdSortNumber = getCmdSortNumber();
        model.resultType = OBKApiResultType.OBKApiResultNormal;
        model.cmdEnum = OBKPedalCmdType.OBKPedalCmdShipMode.ordinal();
        model.resultEnum = OBKPedalResultType.OBKPedalResultShipMode.ordinal();
        model.timeOutNumber = 3;
        model.cmdTimestamp = System.currentTimeMillis()/1000;
        model.modelCmdCallback = modelCmdCallback;
        addCmdModel(model);
        m_bleManager.receiveApiCmd(OBKPedalCmdType.OBKPedalCmdShipMode.ordinal(),null);
    }

    /**
     * 解析蓝牙名称的右脚为右
     * @param name 蓝牙名称
     * @param rightNumber 要比较的编号
     * @return 名称末段编号是否等于 rightNumber
     */
    public boolean compareRightName(String name,int rightNumber){
        // Takes the last "-"-separated part, strips every R or r from it, and requires the rest to
        // parse as an integer equal to rightNumber. Example: "AB-12R" gives "12R", then "12",
        // which matches rightNumber 12; "AB-7R" with rightNumber 12 returns false.
        if(null == name){
            return false;
        }
        String[] nameArr = name.split("-");
        // A name made only of dashes, such as "-", splits into an empty array and returns false. A
        // name without any dash is parsed whole.
        if(nameArr.length > 0){
            int left_or_right = 0;
            String left_orRight_str = nameArr[nameArr.length-1];
            if(left_orRight_str.toUpperCase().contains("R")){ //右
                left_orRight_str = left_orRight_str.replace("r","");
                left_orRight_str = left_orRight_str.replace("R","");
            }
            // Any other non-digit left in the last part, including an empty string, is no number
            // and so no match.
            try {
                left_or_right = Integer.valueOf(left_orRight_str);
            } catch (NumberFormatException e) {
                return false;
            }
            if(rightNumber == left_or_right){
                return true;
            }
        }
        return false;
    }

}
