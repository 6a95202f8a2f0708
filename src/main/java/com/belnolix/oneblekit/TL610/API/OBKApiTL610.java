/*
 * Wraps a BLE manager for one tail-light device type: each API call sends a command through
 * receiveApiCmd and leaves a waiting callback entry. That entry is answered when a matching result
 * arrives, or failed when a once-per-second timer finds it expired. Waiters sit in groups keyed by
 * command number and are matched to replies by result number, all under one lock shared by the
 * add, timeout and reply paths. The timer runs only while the manager reports a connected status.
 * Firmware upload chains DFU commands through callbacks: for each file it sends file info, waits
 * while the device reports busy, then streams the data, with progress and completion coming back
 * through the base result path.
 */
package com.belnolix.oneblekit.TL610.API;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.BleDFU.OBKDfuCmdType;
import com.belnolix.oneblekit.BleDFU.OBKDfuFileInfoModel;
import com.belnolix.oneblekit.BleDFU.OBKDfuResultType;
import com.belnolix.oneblekit.Common.API.OBKAllCmdCallback;
import com.belnolix.oneblekit.Common.API.OBKAllFileCallBack;
import com.belnolix.oneblekit.Common.API.OBKApiBase;
import com.belnolix.oneblekit.Common.API.OBKApiGroupModel;
import com.belnolix.oneblekit.Common.API.OBKApiModel;
import com.belnolix.oneblekit.Common.API.OBKApiResultType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Manager.OBKBleManager;
import com.belnolix.oneblekit.Common.Manager.OBKBleManagerCallBack;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610CmdCusLight;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610CmdType;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610LightSwitch;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610LightType;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultLightInfo;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultType;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultWarmLight;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 尾灯api
 */
public class OBKApiTL610 extends OBKApiBase {
    private static final String TAG = OBKApiTL610.class.getSimpleName();
    /**
     * Holds the same object as the base-class m_apiBaseCallBack. Base-class result handling and
     * the device-specific callbacks below therefore reach one listener.
     */
    protected OBKApiTL610CallBack m_apiTL610CallBack;
    /// 上下文
    private Context apiContext = null;
    /**
     管理器回调
     */
    protected OBKBleManagerCallBack m_bleManagerCallBack;
    /**
     发送数据列表
     */
    private List<OBKApiGroupModel> m_cmdArray = new ArrayList<>();
    /// 基本清单列表数组锁
    private Lock m_dataLock = new ReentrantLock();
    /*超时发现器*/
    private Timer m_timeOutTimer;
    /**文件api*/
    private OBKApiModel m_fileModel = null;
    /**多文件发送进度*/
    private OBKMoreFileProgress m_progressModel = new OBKMoreFileProgress();


    /**
     * The manager callback must exist before the manager is built, because the manager is given it
     * at construction. The device type is set right after, before any command can be sent.
     */
    public OBKApiTL610 (Context context, OBKApiTL610CallBack apiTL610CallBack) {
        /// 上下文
        apiContext = context.getApplicationContext();
        m_apiTL610CallBack = apiTL610CallBack;
        m_apiBaseCallBack = apiTL610CallBack;
        /// 初始化设备返回回调
        m_bleManagerCallBack = initBleManagerCallBack();
        /// 初始化设备管理器
        m_bleManager = new OBKBleManager(context,m_bleManagerCallBack);
        m_bleManager.setDeviceType(OBKBleDeviceType.BleDeviceTL610);
    }
//MARK: - 私有（添加删除数据）
    private void appendCmdModel(int cmdEnum,int resultEnum,int timeOutNumber,OBKAllCmdCallback allCmdCallback)
    {
        // Builds one waiter entry. The result number, not the command number, is what callCmdModel
        // later matches a reply against.
        OBKApiModel cmdModel = new OBKApiModel();
        cmdModel.cmdSortNumber = this.getCmdSortNumber();
        cmdModel.resultType = OBKApiResultType.OBKApiResultNormal;
        cmdModel.cmdEnum = cmdEnum;
        cmdModel.resultEnum = resultEnum;
        cmdModel.timeOutNumber = timeOutNumber;
        // Timestamps are whole seconds from integer division. A 3-second timeout therefore fires
        // between 3 and about 5 real seconds after sending, depending on where the timer tick
        // falls.
        cmdModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        cmdModel.modelCmdCallback = allCmdCallback;
        addCmdModel(cmdModel);
    }
    //添加数据
    private void addCmdModel(OBKApiModel model)
    {
        // The lock is held while scanning and appending so the timer thread and reply callbacks
        // never see a half-built group. There is no try/finally here, unlike the other two lock
        // users.
        m_dataLock.lock();
        boolean isExist = false;
        for(int i = 0;i < this.m_cmdArray.size();i ++)
        {
            OBKApiGroupModel groupModel = this.m_cmdArray.get(i);
            // Repeated calls of the same command join one group instead of creating a new one. For
            // example, two quick clickHiLight calls produce one group with two waiters, and both
            // are answered by a single reply.
            if(groupModel.cmdEnum == model.cmdEnum)
            {
                groupModel.callArray.add(model);
                isExist = true;
                break;
            }
        }
        // A group's result number and type come from the first waiter that created it. Groups stay
        // in the list after their waiters are cleared, so later calls reuse them.
        if(!isExist)
        {
            OBKApiGroupModel groupModel = new OBKApiGroupModel();
            groupModel.resultType = model.resultType;
            groupModel.cmdEnum = model.cmdEnum;
            groupModel.resultEnum = model.resultEnum;
            groupModel.callArray.add(model);
            this.m_cmdArray.add(groupModel);
        }
        m_dataLock.unlock();
    }
    //超时检测
    private void startTimeOutTimer() {
        // A new Timer is made on every connect. Its task runs on the Timer's own thread, so
        // timeout onError callbacks arrive there, not on the main thread.
        m_timeOutTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            public void run() {
                timeOutModel();
            }
        };
        // The first check runs 1 second after connecting, then every second after that.
        m_timeOutTimer.schedule(mTimerTask,1000,1000);
    }
    private void stopTimeOutTimer ()
    {
        // Null when no connected status has been seen yet. Cancel stops further checks, but
        // waiters already queued stay in the list.
        if (m_timeOutTimer != null) {
            m_timeOutTimer.cancel();
        }
    }
    private void timeOutModel ()
    {
        // try/finally makes sure an exception thrown from a waiter's onError still releases the
        // lock. Otherwise every later add or reply would block.
        m_dataLock.lock();
        try {
            long nowTimer = System.currentTimeMillis() / 1000;
            for(int i = 0;i < this.m_cmdArray.size();i ++) {
                OBKApiGroupModel groupModel = this.m_cmdArray.get(i);
                // Walking backwards lets remove(y) drop an entry without skipping the one that
                // shifts into its slot.
                for(int y = groupModel.callArray.size() - 1;y >= 0;y --) {
                    OBKApiModel model = groupModel.callArray.get(y);
                    // Expiry example: sent at 100 with timeout 3; at 103 the difference of 3 is
                    // not greater than 3, at 104 it is, so it fails then. A negative difference,
                    // meaning the clock moved backwards, also counts as a timeout, so such a
                    // waiter cannot hang forever.
                    if ((nowTimer - model.cmdTimestamp > model.timeOutNumber)
                        ||
                    (nowTimer - model.cmdTimestamp < 0)) {
                        if (model.modelCmdCallback != null) {
                            model.modelCmdCallback.onError("TimeOut");
                        }
                        // Removing the expired waiter means a late reply for it finds nothing to
                        // answer.
                        groupModel.callArray.remove(y);
                    }
                }
            }
        } finally {
            m_dataLock.unlock();
        }
    }
    //响应回调
    private void callCmdModel (int resultEnum,Object data){
        // Reply callbacks run on whatever thread the manager delivers results on, with this lock
        // held. A callback that blocks delays the timer and new commands.
        m_dataLock.lock();
        try {
            for(int i = 0;i < this.m_cmdArray.size();i ++)
            {
                OBKApiGroupModel groupModel = this.m_cmdArray.get(i);
                // Only the first group whose result number matches is answered, because of the
                // break below. TL610 result ordinals and DFU result values share this one integer
                // space.
                if(groupModel.resultEnum == resultEnum) {
                    // The copy is taken before clearing so waiters added by a callback during the
                    // loop land in the emptied group. They are not answered by this same reply.
                    List<OBKApiModel> calls = new ArrayList<>(groupModel.callArray);
                    groupModel.callArray.clear();
                    for (int y = 0; y < calls.size(); y++) {
                        OBKApiModel model = calls.get(y);
                        if (model.modelCmdCallback != null) {
                            // All waiting calls get the same data object, with m_dataLock held; the
                            // group is emptied first, so each call is answered at most once.
                            model.modelCmdCallback.onSuccess(data);
                        }
                    }
                    break;
                }
            }
        } finally {
            m_dataLock.unlock();
        }
    }
//MARK: - 私有
    //显示日志
    private void showLog (String log) {
        // Logs at error level so the messages appear under default log filters.
        Log.e(TAG, " ----------- " + log);
    }
//MARK: - 设备回调
    private OBKBleManagerCallBack initBleManagerCallBack () {
        // Translates manager events into this API's callback. Each method passes this API object
        // as the source, not the manager.
        OBKBleManagerCallBack callBack = new OBKBleManagerCallBack() {
            @Override
            public void bleDevelopLog(String log, int level, OBKBleManager bleManager) {

            }

            @Override
            public void bleConnectInfo(String log, OBKBleManager bleManager) {
                m_apiTL610CallBack.bleConnectLog(log,OBKApiTL610.this);
            }

            @Override
            public void bleConnectError(String log, OBKBleManager bleManager) {
                m_apiTL610CallBack.bleConnectError(log,OBKApiTL610.this);
            }

            @Override
            public void bleConnectStatus(OBKBleDeviceStatus status, OBKBleManager bleManager) {
                // isConnected is refreshed before the listener is told, so a listener that queries
                // connection state sees the new value.
                isConnected = isBleConnected(status);
                m_apiTL610CallBack.bleConnectStatus(status,OBKApiTL610.this);
                // Only the exact connected status starts timeout checking; every other status
                // stops it. Waiters are then left untouched until the next connect restarts the
                // timer.
                if (status == OBKBleDeviceStatus.BleConnected) {
                    startTimeOutTimer();
                } else {
                    stopTimeOutTimer();
                }

            }

            @Override
            public void bleConnectDevice(BluetoothDevice device, OBKBleManager bleManager) {
                // Remembers the device the manager reports, for use by base-class code.
                bleDevice = device;
            }

            @Override
            public void bleResultData(Object data, int resultNumber, OBKBleManager bleManager) {
                // resultNumber must be a valid ordinal of the TL610 result enum, or values()[...]
                // throws.
                OBKTL610ResultType resultType = OBKTL610ResultType.values()[resultNumber];
                // Real-time light status and radar vehicle data are pushed by the device, not
                // requested. They go straight to the listener and never touch the waiter list.
                if(resultType == OBKTL610ResultType.BKTL610ResultRealStatusData){/// 实时灯光状态
                    m_apiTL610CallBack.realLightData((OBKTL610ResultLightInfo) data,OBKApiTL610.this);
                }else if(resultType == OBKTL610ResultType.OBKTL610ResultRealTimeCarInfo){/// 车辆信息
                    m_apiTL610CallBack.realRadarInfo((List) data,OBKApiTL610.this);
                }else {
                    // 普通的响应
                    callCmdModel(resultType.ordinal(),data);
                }
            }

            @Override
            public void bleBaseResultData(Object data, int resultNumber, OBKBleManager bleManager) {
                // The base class sees every base result first. After that the same result may also
                // be routed to a file or command waiter.
                baseResultData(data,resultNumber,m_apiTL610CallBack);
                // After sendDFUFileApi has set m_fileModel, sending-progress and transfer-over
                // results go to the file callback instead of the waiter list. Any other base
                // result still goes to callCmdModel.
                if(m_fileModel != null)
                {
                    if(resultNumber == OBKDfuResultType.OBKDfuResultSending.getValue())
                    {//显示进度
                        // Progress data is expected to be a boxed Integer here. Any other type
                        // makes the cast throw.
                        m_fileModel.fileCmdCallback.onProgress((int) data);
                    }
                    else if(resultNumber == OBKDfuResultType.OBKDfuResultOver.getValue())
                    {//完成
                        // Passes the raw result object on; startSendDfuFileData reads it as a
                        // boolean success flag.
                        m_fileModel.fileCmdCallback.onSuccess(data);
                    }
                    else
                    {//其他响应
                        callCmdModel(resultNumber,data);
                    }
                }
                else
                {//其他
                    callCmdModel(resultNumber,data);
                }
            }

            @Override
            public void bleConnectStatusLog(String log, OBKBleManager bleManager) {
                m_apiTL610CallBack.bleConnectStatusLog(log,OBKApiTL610.this);
            }

        };
        return callBack;
    }
//MARK: - API(点击唤醒)
    public void clickHiLight(OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdClickHiLight.ordinal();
        // The waiter is registered before the command goes out, so even an immediate reply finds
        // it. Every command below follows this order with a 3-second timeout.
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultClickHiLight.ordinal(),3,allCmdCallback);
        // null payload: this command carries no arguments.
        m_bleManager.receiveApiCmd(cmdType,null);
    }
//MARK: - 点击断开连接
    public void clickUnbind(OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdClickUnbind.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultClickUnbind.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,null);
    }
//MARK: - 亮灯的开启/关闭
    public void editLightOnOrOff(OBKTL610LightSwitch model, OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKTL610CmdType.OBKTL610CmdLightOnOrOff.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultLightOnOrOff.ordinal(),3,allCmdCallback);
        // The model object is handed to the manager unchanged; encoding it into bytes happens
        // there.
        m_bleManager.receiveApiCmd(cmdType,model);
    }
//MARK: - 灯光类型
    public void editLightType(OBKTL610LightType lightType, OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKTL610CmdType.OBKTL610CmdEditLightType.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultEditLightType.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,lightType);
    }
//MARK: - 警示灯开关和模式
    public void editLightWarm(OBKTL610ResultWarmLight model, OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKTL610CmdType.OBKTL610CmdEditLightWarm.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultEditLightWarm.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,model);
    }
//MARK: - 速度测量
    public void editRelativeSpeed(int speedType, OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKTL610CmdType.OBKTL610CmdEditRelativeSpeed.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultEditRelativeSpeed.ordinal(),3,allCmdCallback);
        // The int is boxed and passed as the command payload.
        m_bleManager.receiveApiCmd(cmdType,speedType);
    }
//MARK: - 获取尾灯支持的灯光列表
    public void getLightSupportMode(OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdLightSupportMode.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultLightSupportMode.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,null);
    }
//MARK: - 自定义灯光
    public void lightCustomize(OBKTL610CmdCusLight model, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdLightCustomize.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultLightCustomize.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,model);
    }
//MARK: - 灯光排序[灯1, 灯2, 灯3, 灯4, 灯5, 灯6, 灯7, 灯8]
    public void lightSortList(List<Integer> list, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdLightSortList.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultLightSortList.ordinal(),3,allCmdCallback);
        // The list is passed as-is; its order is the light order sent to the device.
        m_bleManager.receiveApiCmd(cmdType,list);
    }
//MARK: - 重置设备
    public void resetDevice(OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdResetDevice.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultResetDevice.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,null);
    }
//MARK: - 开启/关闭雷达配对
    public void scanControl(boolean isEnable, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdScanControl.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultScanControl.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,isEnable);
    }
//MARK: - 电量检测开关（true-开启、false-关闭）
    public void setBatterySwitch(boolean isEnable, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdSetBatterySwitch.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultSetBatterySwitch.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,isEnable);
    }
//MARK: -  刹车触发开关（true-开启、false-关闭）
    public void setBrakeSwitch(boolean isEnable, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdSetBrakeSwitch.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultSetBrakeSwitch.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,isEnable);
    }
//MARK: - 设置分组模式头灯车尾灯的组名
    public void setGroupChannel(int group, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdSetGroupChannel.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultSetGroupChannel.ordinal(),3,allCmdCallback);
        // The group number is passed boxed as the payload.
        m_bleManager.receiveApiCmd(cmdType,group);
    }
//MARK: - 开启/关闭雷达（true-开启、false-关闭）
    public void setRadarSwitch(boolean isEnable, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdSetRadarSwitch.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultSetRadarSwitch.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,isEnable);
    }
//MARK: - 设置是否开启睡眠模式（true-开启、false-关闭）
    public void setSleepSwitch(boolean isEnable, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdSetSleepSwitch.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultSetSleepSwitch.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,isEnable);
    }
//MARK: - 显示车距车速信息（true-开启、false-关闭）
    public void showCarInfo(boolean isEnable, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdShowCarInfo.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultShowCarInfo.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,isEnable);
    }
//MARK: - 设备开启(true开/false关)
    public void turnOnOrOffDevice(boolean isEnable, OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKTL610CmdType.OBKTL610CmdTurnOnOrOff.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultTurnOnOrOff.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,isEnable);
    }
//MARK: - 设置实时状态（true-开启、false-关闭）
    public void trunOnRealStatusSwitch(boolean isEnable, OBKAllCmdCallback allCmdCallback){
        int cmdType = OBKTL610CmdType.OBKTL610CmdRealStatusSwitch.ordinal();
        appendCmdModel(cmdType,OBKTL610ResultType.OBKTL610ResultRealStatusSwitch.ordinal(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,isEnable);
    }
//MARK: - DFU - APP 固件升级
//MARK: - DFU - 获取MTU
    public void getDFUInfoApi(OBKAllCmdCallback allCmdCallback) {
        // DFU commands use getValue() numbers rather than ordinals. They share the same waiter
        // list and timer as the light commands.
        int cmdType = OBKDfuCmdType.OBKDfuCmdMtu.getValue();
        appendCmdModel(cmdType,OBKDfuResultType.OBKDfuResultMtu.getValue(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,null);
    }
//MARK: - DFU -进入DFU模式
    public void enterDFUModeApi(OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKDfuCmdType.OBKDfuCmdInMode.getValue();
        appendCmdModel(cmdType,OBKDfuResultType.OBKDfuResultInMode.getValue(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,null);
    }
//MARK: - DFU -获取设备硬件版本号
    public void getDFUVersionApi(OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKDfuCmdType.OBKDfuCmdVersion.getValue();
        appendCmdModel(cmdType,OBKDfuResultType.OBKDfuResultVersion.getValue(),3,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,null);
    }
//MARK: - DFU -发送文件信息
    private void sendDFUFileInfoApi(OBKDfuFileInfoModel model, OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKDfuCmdType.OBKDfuCmdSendInfo.getValue();
        // File-info replies get a shorter 2-second timeout. On timeout, startSendDfuFileInfo's
        // onError path starts sending the file anyway.
        appendCmdModel(cmdType,OBKDfuResultType.OBKDfuResultSendInfo.getValue(),2,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,model);
    }
//MARK: - DFU -发送文件
    private void sendDFUFileApi(byte[] data, OBKAllFileCallBack allCmdCallback) {
        int cmdType = OBKDfuCmdType.OBKDfuCmdSending.getValue();
        int resultEnum = OBKDfuResultType.OBKDfuResultOver.getValue();
        // The file transfer is not put in the waiter list. It uses this single field, so a second
        // transfer replaces the first one's callback.
        m_fileModel = new OBKApiModel();
        m_fileModel.cmdSortNumber = this.getCmdSortNumber();
        m_fileModel.resultType = OBKApiResultType.OBKApiResultNormal;
        m_fileModel.cmdEnum = cmdType;
        m_fileModel.resultEnum = resultEnum;
        // 600 seconds is stored on the model, but only waiters in m_cmdArray are checked by
        // timeOutModel.
        m_fileModel.timeOutNumber = 600;
        m_fileModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        m_fileModel.fileCmdCallback = allCmdCallback;
        // The whole byte array is handed to the manager in one call. Progress is then reported
        // back through bleBaseResultData.
        m_bleManager.receiveApiCmd(cmdType,data);
    }
//MARK: - DFU - 停止发送文件
    public void stopDFUFileApi(OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKDfuCmdType.OBKDfuCmdSendStop.getValue();
        // The stop command is registered with no callback, so its reply or timeout only clears the
        // entry.
        appendCmdModel(cmdType,OBKDfuResultType.OBKDfuResultSendstop.getValue(),3,null);
        m_bleManager.receiveApiCmd(cmdType,null);
        // Success is reported immediately after queuing the stop, without waiting for the device's
        // reply.
        allCmdCallback.onSuccess(true);
    }
//MARK: - DFU -查询当前DFU状态
    private void getDFUStatus(OBKAllCmdCallback allCmdCallback) {
        int cmdType = OBKDfuCmdType.OBKDfuCmdFileStatus.getValue();
        // Status replies time out after 2 seconds, and getDfuFileBusyStatus treats that error as
        // idle.
        appendCmdModel(cmdType,OBKDfuResultType.OBKDfuResultFileStatus.getValue(),2,allCmdCallback);
        m_bleManager.receiveApiCmd(cmdType,null);
    }
    //检测文件是否被系统占用
    private void getDfuFileBusyStatus(OBKBikeComputerFile sendModel, OBKAllFileCallBack allCmdCallback ) {
        showLog("\u5f00\u59cb\u68c0\u6d4b\u6587\u4ef6\u7cfb\u7edf\u662f\u5426\u7e41\u5fd9");
        // Polls device busy state. An idle reply or an error proceeds to the next step: sending
        // the given file's data when sendModel is set, otherwise choosing the next file to
        // announce.
        getDFUStatus(new OBKAllCmdCallback() {
            @Override
            public void onSuccess(Object status) {
                // The status reply is expected to be a Boolean, where true means busy.
                boolean isBusy = (boolean) status;
                if(isBusy)
                {//繁忙
                    long nowTime = System.currentTimeMillis() / 1000;
                    long differTime = nowTime - m_progressModel.startTimestamp;
                    // The 30-second limit is measured from m_progressModel.startTimestamp, which
                    // callers reset before each wait. Example: started at 1000; busy at 1028 gives
                    // 28, retry; busy at 1030 gives 30, fail.
                    if(differTime < 30)
                    {//30秒后停止
                        showLog("\u68c0\u6d4b\u5230\u6587\u4ef6\u7cfb\u7edf\u7e41\u5fd9\uff0c\u7ee7\u7eed\u68c0\u6d4b");
                        // Retries are posted to the main looper 2 seconds apart, so later status
                        // checks start from the main thread whatever thread delivered this reply.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable(){
                            @Override
                            public void run() {
                                getDfuFileBusyStatus(sendModel,allCmdCallback);
                            }
                        }, 2000);
                    }
                    else
                    {//停止
                        showLog("\u68c0\u6d4b\u5230\u6587\u4ef6\u7cfb\u7edf\u7e41\u5fd9\uff0c\u65e0\u6cd5\u53d1\u9001\u6587\u4ef6\uff0c\u672c\u6b21\u6587\u4ef6\u53d1\u9001\u5931\u8d25");
                        // Ends the whole multi-file upload; no further files are attempted.
                        allCmdCallback.onError("Send File Error, Please Try Again 1");
                    }
                }
                else
                {//空闲中
                    showLog("\u68c0\u6d4b\u5230\u6587\u4ef6\u7cfb\u7edf\u7a7a\u95f2");
                    // A non-null sendModel means file info was already accepted, so data can be
                    // sent. Null means the next file still has to be picked and announced.
                    if(sendModel != null)
                    {
                        startSendDfuFileData(sendModel,allCmdCallback);
                        return;
                    }
                    //开始多文件发送
                    startSendDfuFileInfo(allCmdCallback);
                }
            }

            @Override
            public void onError(Object errorStr) {
                showLog("\u65e0\u6cd5\u68c0\u6d4b\u5230\u6587\u4ef6\u7cfb\u7edf\u7a7a\u95f2\u72b6\u6001");
                // A failed or timed-out status query is handled like idle, so the upload goes on
                // rather than stopping.
                if(sendModel != null)
                {
                    startSendDfuFileData(sendModel,allCmdCallback);
                    return;
                }
                //开始多文件发送
                startSendDfuFileInfo(allCmdCallback);
            }
        });
    }
//MARK: - DFU -发送所有文件列表
    public void sendDFUFileList(List<OBKBikeComputerFile> fileList, OBKAllFileCallBack allCmdCallback) {
        // An empty list fails at once with "No File." and leaves the progress model untouched.
        if(fileList.size() > 0)
        {//开始发送多文件
            showLog("\u5f00\u59cb\u53d1\u9001\u591a\u6587\u4ef6");
            //初始化发送进度模型
            m_progressModel.clearProgress();
            // The progress model is reset and filled before totals are computed. The totals are
            // what getRealProgress later scales per-file progress against.
            m_progressModel.fileArray.addAll(fileList);
            m_progressModel.getAllFileSize();
            //如果只有一个文件
            if(m_progressModel.fileArray.size() == 1)
            {
                // With a single file there is no initial busy wait; file info is sent straight
                // away.
                showLog("\u53ea\u6709\u4e00\u4e2a\u6587\u4ef6\uff0c\u76f4\u63a5\u5f00\u59cb\u53d1\u9001\u6587\u4ef6\u4fe1\u606f");
                m_progressModel.isLastFile = true;
                startSendDfuFileInfo(allCmdCallback);
                return;
            }
            //开始发送多文件
            m_progressModel.startTimestamp = (System.currentTimeMillis() / 1000);
            // For two or more files, the first step is waiting for the device to be idle, measured
            // from the timestamp just set.
            getDfuFileBusyStatus(null,allCmdCallback);
        }
        else { //异常
            showLog("\u6ca1\u6709\u6587\u4ef6\uff0c\u53d1\u9001\u591a\u6587\u4ef6\u7ed3\u675f");
            allCmdCallback.onError("No File.");
        }
    }
    //开始等待发送文件信息
    private void startSendDfuFileInfo(OBKAllFileCallBack allCmdCallback){
        // Picks the first file in list order for which isBigFile() returns false. When none is
        // left, the whole upload reports success.
        boolean isEnd = false;
        OBKBikeComputerFile sendModel = null;
        for(int i = 0;i < m_progressModel.fileArray.size();i ++)
        {
            OBKBikeComputerFile tempModel = m_progressModel.fileArray.get(i);
            if(tempModel.isBigFile())
            {
                continue;
            }
            m_progressModel.isLastFile = false;
            // isLastFile is true only when the chosen file sits at the last index. For example,
            // with three files where index 2 is chosen, it is true; with index 0 chosen, it is
            // false.
            if(i == m_progressModel.fileArray.size() - 1)
            {
                m_progressModel.isLastFile = true;
            }
            sendModel = tempModel;
            break;
        }
        if(sendModel == null)
        {//没有待发送的文件
            isEnd = true;
        }
        if(isEnd)
        {//结束
            showLog("\u6240\u6709\u6587\u4ef6\u53d1\u9001\u5b8c\u6bd5\uff0c\u4e0a\u4f20\u6210\u529f");
            // Success is passed as Boolean true, the same form a successful transfer reports.
            allCmdCallback.onSuccess(true);
            return;
        }
        showLog("\u5f00\u59cb\u53d1\u9001\u6587\u4ef6\u4fe1\u606f:"+sendModel.getFileName());
        OBKDfuFileInfoModel fileInfoModel = new OBKDfuFileInfoModel();
        fileInfoModel.fileName = sendModel.getFileName();
        // The size announced is the data array's length. startSendDfuFileData uses getSize() for
        // progress.
        fileInfoModel.fileSize = sendModel.getFileData().length;
        //发送文件信息
        OBKBikeComputerFile finalSendModel = sendModel;
        // The device's answer to file info decides whether this file needs sending at all.
        sendDFUFileInfoApi(fileInfoModel, new OBKAllCmdCallback() {
            @Override
            public void onSuccess(Object status) {
                // The reply is expected as a Boolean, where true means the file must be uploaded.
                boolean isUpdate = (boolean) status;
                if(isUpdate)
                {//需要更新
                    showLog("\u6587\u4ef6\u9700\u8981\u5347\u7ea7:"+finalSendModel.getFileName());
                    m_progressModel.startTimestamp = (System.currentTimeMillis() / 1000);
                    getDfuFileBusyStatus(finalSendModel,allCmdCallback);
                }
                else
                {//不需要更新
                    showLog("\u6587\u4ef6\u4e0d\u9700\u8981\u5347\u7ea7:"+finalSendModel.getFileName());
                    // The file counts as done without a transfer. After 500 ms on the main looper,
                    // the selection runs again for the next file.
                    m_progressModel.setFileOk(finalSendModel);
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            startSendDfuFileInfo(allCmdCallback);
                        }
                    }, 500);
                }
            }
            @Override
            public void onError(Object errorStr) {
                showLog("\u65e0\u6cd5\u68c0\u6d4b\u6587\u4ef6\u662f\u5426\u9700\u8981\u5347\u7ea7\uff0c\u9ed8\u8ba4\u5f00\u59cb\u5347\u7ea7:"+finalSendModel.getFileName());
                // When the device gives no answer, the upload sends the data without a busy check.
                startSendDfuFileData(finalSendModel,allCmdCallback);
            }
        });
    }
    //开始发送文件数据
    private void startSendDfuFileData(OBKBikeComputerFile sendModel, OBKAllFileCallBack cmdCallback) {
        showLog("\u5f00\u59cb\u53d1\u9001\u6587\u4ef6:"+sendModel.getFileName()+" --- size:"+sendModel.getSize());
        // Per-file progress starts at zero before the transfer, so totals do not carry over the
        // previous file's rate.
        m_progressModel.nowFileSize = sendModel.getSize();
        m_progressModel.nowOverRate = 0;
        sendDFUFileApi(sendModel.getFileData(), new OBKAllFileCallBack() {

            @Override
            public void onProgress(int progress) {
                // The device's per-file progress is stored first. getRealProgress then combines it
                // with the totals prepared in sendDFUFileList before passing it to the caller.
                m_progressModel.nowOverRate = progress;
                int tempProgress = m_progressModel.getRealProgress();
                cmdCallback.onProgress(tempProgress);
                showLog("\u6587\u4ef6\u53d1\u9001\u8fdb\u5ea6:"+sendModel.getFileName()+" --- progress:"+tempProgress);
            }

            @Override
            public void onSuccess(Object status) {
                // The completion object is expected as a Boolean. false fails the whole upload.
                boolean sendOk = (boolean) status;
                if(sendOk)
                {//下一个文件开始
                    showLog("\u53d1\u9001\u6587\u4ef6\u5b8c\u6bd5:"+sendModel.getFileName());
                    m_progressModel.setFileOk(sendModel);
                    // After the file at the last index, selection runs once more, which ends the
                    // upload when no file passes the isBigFile() test. Otherwise a new 30-second
                    // busy wait comes before the next file.
                    boolean isLast = m_progressModel.isLastFile;
                    if(isLast)
                    {
                        startSendDfuFileInfo(cmdCallback);
                        return;
                    }
                    m_progressModel.startTimestamp = (System.currentTimeMillis() / 1000);
                    getDfuFileBusyStatus(null,cmdCallback);
                }
                else
                {//发送失败
                    showLog("\u53d1\u9001\u6587\u4ef6\u5931\u8d25:"+sendModel.getFileName());
                    // A failed transfer stops the whole upload; later files are not attempted.
                    cmdCallback.onError("Send File Error, Please Try Again 2");
                }
            }

            @Override
            public void onError(Object errorStr) {
                showLog("\u53d1\u9001\u6587\u4ef6\u5f02\u5e38:"+sendModel.getFileName());
                // Errors from the transfer callback also stop the whole upload; remaining files
                // are not sent.
                cmdCallback.onError("Send File Error, Please Try Again 3");
            }
        });
    }
}
