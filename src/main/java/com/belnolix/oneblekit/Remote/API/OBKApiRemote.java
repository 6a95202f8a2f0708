/*
 * Drives a remote device over BLE: a manager is set to the remote device type, and each public
 * request stores a pending record before its command is sent. Pending records are grouped by
 * command ordinal in a list guarded by a lock. A reply from the manager is matched by result
 * ordinal, and every waiting callback in that group gets it. While connected, a timer fails
 * records older than their timeout with "TimeOut". The customer-name request keeps a single record
 * in a field instead, answered by the base-information reply or by a one-shot three-second timer.
 */
package com.belnolix.oneblekit.Remote.API;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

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
import com.belnolix.oneblekit.Remote.Cmd.OBKRemoteCmdType;
import com.belnolix.oneblekit.Remote.Protocol.OBKRemoteResultType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class OBKApiRemote extends OBKApiBase {

    private static final String TAG = "OBKApiRemote";
    private Context apiContext = null;

    protected OBKApiRemoteCallback m_apiRemodeCallback;
    /**
     * A field initializer runs before the constructor body, so this callback already exists when
     * the constructor hands it to the manager.
     */
    protected OBKBleManagerCallBack m_bleManagerCallBack = initBleManagerCallBack();
    /**
     * One group per command ordinal, each holding its pending requests in arrival order; request
     * methods, the reply callback and the timer thread all touch it only while holding m_dataLock.
     */
    private List <OBKApiGroupModel> m_cmdArray = new ArrayList<OBKApiGroupModel>();
    private Lock m_dataLock = new ReentrantLock();
    /**
     * Created when the link reports BleConnected and cancelled on any other status, so timeouts
     * are only checked while connected.
     */
    private Timer m_timeOutTimer;
    /**
     * The single pending customer-name request; the reply handler and its timeout take and clear
     * it while synchronized on this object.
     */
    private OBKApiModel m_customerModel = null;

    public OBKApiRemote(Context context, OBKApiRemoteCallback apiRemodeCallback){
        apiContext = context.getApplicationContext();
        m_apiRemodeCallback = apiRemodeCallback;
        // The same callback object also serves as the base-class callback.
        m_apiBaseCallBack = m_apiRemodeCallback;

        m_bleManager = new OBKBleManager(context,m_bleManagerCallBack);
        // The device type is set right after the manager is built, before any command can go out.
        m_bleManager.setDeviceType(OBKBleDeviceType.BleDeviceRemode);
    }

    /**
     * 增加OBKApiModel到数组中
     * */
    private void addCmdModel(OBKApiModel model){
        // Requests are grouped by cmdEnum, and a group's resultType and resultEnum are copied only
        // when the group is created; e.g. two getPairing calls give one group with two entries
        // sharing the first call's result ordinal.
        m_dataLock.lock();
        boolean f = false;
        for (int i = 0; i < m_cmdArray.size(); i++) {
            OBKApiGroupModel apiModel = m_cmdArray.get(i);
            if(apiModel.cmdEnum == model.cmdEnum){
                f = true;
                m_cmdArray.get(i).callArray.add(model);
                break;
            }
        }
        if (!f){
            OBKApiGroupModel addModel = new OBKApiGroupModel();
            addModel.resultType = model.resultType;
            addModel.cmdEnum = model.cmdEnum;
            addModel.resultEnum = model.resultEnum;
            addModel.callArray.add(model);
            m_cmdArray.add(addModel);
        }
        m_dataLock.unlock();
    }

    /**
     * 回调OBKApiModel
     * */
    private void callCmdModel(OBKRemoteResultType resultEnum,Object resultObj){
        m_dataLock.lock();
        int i = 0,j = 0;
        try {
            for (i = 0; i < m_cmdArray.size(); i++) {
                OBKApiGroupModel model = m_cmdArray.get(i);
                // Only the first group whose result ordinal matches is answered, and every
                // callback in it receives the same resultObj.
                if( (model.resultEnum == resultEnum.ordinal()))
                {
                    // Emptying first means the timeout sweep cannot also report an error for an
                    // answered request, and a request a callback issues waits for its own reply.
                    List<OBKApiModel> calls = new ArrayList<>(model.callArray);
                    model.callArray.clear();
                    for (j = 0; j < calls.size(); j++) {
                        OBKApiModel apiModel = calls.get(j);
                        OBKAllCmdCallback allCmdCallback = apiModel.modelCmdCallback;
                        if(allCmdCallback != null){
                            // Callbacks run while m_dataLock is held; being reentrant, it lets a
                            // callback on this thread issue a new request, while the timer thread
                            // waits.
                            allCmdCallback.onSuccess(resultObj);
                        }
                    }
                    break;
                }
            }
        } finally {
            m_dataLock.unlock();
        }
    }

    private OBKBleManagerCallBack initBleManagerCallBack(){

        return new OBKBleManagerCallBack() {
            @Override
            public void bleConnectStatus(OBKBleDeviceStatus status, OBKBleManager manager) {

                // isConnected is derived from the status before the client is told, so code inside
                // the client callback sees the updated flag.
                isConnected = isBleConnected(status);
                m_apiRemodeCallback.bleConnectStatus(status ,OBKApiRemote.this);
                if(status == OBKBleDeviceStatus.BleConnected){
                    startTimeOutTimer();
                }else{
                    stopTimeOutTimer();
                }
            }

            @Override
            public void bleConnectError(String error, OBKBleManager manager) {
                m_apiRemodeCallback.bleConnectError(error,OBKApiRemote.this);
            }

            @Override
            public void bleConnectInfo(String  result,OBKBleManager manager) {

                m_apiRemodeCallback.bleConnectLog(result,OBKApiRemote.this);
            }

            @Override
            public void bleConnectStatusLog(String result, OBKBleManager manager) {
                m_apiRemodeCallback.bleConnectStatusLog(result,OBKApiRemote.this);
            }

            @Override
            public void bleDevelopLog(String result, int logLevel , OBKBleManager resultManager){

            }

            @Override
            public  void bleConnectDevice(BluetoothDevice device,OBKBleManager manager){
                // Kept in the base-class field so the connected device is available later.
                bleDevice = device;
            }

            @Override
            public void bleResultData(Object resultData, int resultInfo, OBKBleManager manager) {
                // resultInfo must be a valid OBKRemoteResultType ordinal; any other value throws
                // ArrayIndexOutOfBoundsException here.
                OBKRemoteResultType remodeResultEnum = OBKRemoteResultType.values()[resultInfo];
                callCmdModel(remodeResultEnum,resultData);
            }

            @Override
            public void bleBaseResultData(Object resultData, int resultInfo, OBKBleManager manager){
                // The base class handles every base result first; only values below 100 are then
                // read as BleInformationId ordinals.
                baseResultData(resultData,resultInfo,m_apiRemodeCallback);
                if(resultInfo < 100){
                    BleInformationId bleInformationId = BleInformationId.values()[resultInfo];
                    switch (bleInformationId){
                        case BleInfoCmdCustomer:
                            // A null map or a missing key still completes the request, with an
                            // empty name as the success value.
                            String customerName = "";
                            if(resultData != null){
                                Map<String,Object> customerMap = (Map<String,Object>)resultData;
                                if(customerMap.get("customerName") != null){
                                    customerName = (String)customerMap.get("customerName");
                                }
                            }
                            synchronized (OBKApiRemote.this) {
                                // Taking and clearing the field under the monitor means the reply
                                // and the three-second timeout together deliver at most one result
                                // per request.
                                OBKApiModel customerModel = m_customerModel;
                                m_customerModel = null;
                                if(customerModel != null && customerModel.modelCmdCallback != null){
                                    customerModel.modelCmdCallback.onSuccess(customerName);
                                }
                            }
                            break;
                    }
                }
            }
        };
    }

    private void startTimeOutTimer(){
        // TimerTask runs on the Timer's own background thread, so timeout errors reach callbacks
        // off the BLE callback thread.
        m_timeOutTimer  = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timeOutModel();
            }
        };
        //这里表示一秒钟之后每隔一秒钟重复执行
        m_timeOutTimer.schedule(task, 1000, 1000);
    }

    private void stopTimeOutTimer(){
        if(m_timeOutTimer != null){
            m_timeOutTimer.cancel();
        }
    }

    private void timeOutModel(){
        m_dataLock.lock();
        // Whole seconds, the same unit every request uses for cmdTimestamp.
        long currTimestamp = System.currentTimeMillis() / 1000;
        try {
            for (int i = 0; i < m_cmdArray.size(); i++) {
                OBKApiGroupModel model = m_cmdArray.get(i);
                // Walking backward lets remove(j) drop an entry without shifting entries not yet
                // visited; an emptied group stays in the list for reuse.
                for (int j = model.callArray.size() - 1; j >= 0; j--) {
                    OBKApiModel apiModel = model.callArray.get(j);
                    long cmdTimestamp = apiModel.cmdTimestamp;
                    long timeNumber = currTimestamp - cmdTimestamp;
                    // Example: timeOutNumber 3, sent at second 100: a sweep at 103 gives 3 and
                    // waits, one at 104 gives 4 and fails it, so with one-second sweeps the error
                    // comes about four to five seconds after sending. A negative difference, from
                    // the clock moving backward, also fails the request.
                    if ((timeNumber > apiModel.timeOutNumber) || (timeNumber < 0)){

                        //回调错误
                        OBKAllCmdCallback allCmdCallback = apiModel.modelCmdCallback;
                        if(allCmdCallback != null){
                            allCmdCallback.onError("TimeOut");
                        }

                        // Removed after the callback, so the error is reported once and a later
                        // reply no longer finds this entry.
                        model.callArray.remove(j);
                    }
                }
            }
        } finally {
            m_dataLock.unlock();
        }
    }

    //**************API********************************************
    /**
     * 根据传递的参数设置设备
     * */
    public void  activateDevice( OBKActivateInfo activateInfo ,OBKAllCmdCallback cmdCallback){
        OBKApiModel apiModel = new OBKApiModel();
        apiModel.cmdSortNumber = getCmdSortNumber();
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        // The record is registered before the command is sent, so a reply that arrives quickly
        // already finds its entry.
        apiModel.cmdEnum = OBKRemoteCmdType.OBKRemodeCmdSetActivate.ordinal();
        apiModel.resultEnum = OBKRemoteResultType.OBKRemodeResultSetActivate.ordinal();
        // The timeout sweep fails this request with "TimeOut" once more than three seconds have
        // passed without a reply.
        apiModel.timeOutNumber = 3;
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        apiModel.modelCmdCallback = cmdCallback;
        addCmdModel(apiModel);

        // activateInfo is handed to the manager as the command payload.
        m_bleManager.receiveApiCmd(OBKRemoteCmdType.OBKRemodeCmdSetActivate.ordinal(),activateInfo);

    }

    /**
     * 获取激活信息
     * */
    public void  getActivateInfo( OBKAllCmdCallback cmdCallback){
        OBKApiModel apiModel = new OBKApiModel();
        apiModel.cmdSortNumber = getCmdSortNumber();
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKRemoteCmdType.OBKRemodeCmdGetActivate.ordinal();
        apiModel.resultEnum = OBKRemoteResultType.OBKRemodeResultGetActivate.ordinal();
        apiModel.timeOutNumber = 3;
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        apiModel.modelCmdCallback = cmdCallback;
        addCmdModel(apiModel);
        // This command carries no payload, so null is passed.
        m_bleManager.receiveApiCmd(OBKRemoteCmdType.OBKRemodeCmdGetActivate.ordinal(),null);
    }

    /**
     * 获取客户名称
     * */
    public  void getCustomerName(OBKAllCmdCallback cmdCallback){
        // A new call replaces any customer-name request still pending in the field.
        m_customerModel = new OBKApiModel();
        m_customerModel.cmdSortNumber = getCmdSortNumber();
        m_customerModel.resultType = OBKApiResultType.OBKApiResultNormal;
        // This record never enters m_cmdArray; its timeout comes from the three-second timer
        // below, not the sweep.
        m_customerModel.cmdEnum = 0;
        m_customerModel.resultEnum = 0;
        m_customerModel.timeOutNumber = 3;
        m_customerModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        m_customerModel.modelCmdCallback = cmdCallback;
        // Captured so the timer acts only if this exact record is still the pending one.
        final OBKApiModel customerModel = m_customerModel;
        // The answer arrives through bleBaseResultData as BleInfoCmdCustomer.
        getOtaCustomerName();

        final Timer timeOutTimer  = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Each call makes its own Timer; cancelling it after the single run ends that
                // timer thread.
                timeOutTimer.cancel();
                synchronized (OBKApiRemote.this) {
                    if(m_customerModel != null && m_customerModel == customerModel){
                        m_customerModel = null;
                        if(customerModel.modelCmdCallback != null){
                            customerModel.modelCmdCallback.onError("TimeOut");
                        }
                    }
                }
            }
        };
        //三秒后未收到客户名称则回调超时
        timeOutTimer.schedule(task, 3000);
    }

    /**
     * 获取配对状态
     * */
    public void  getPairing( OBKAllCmdCallback cmdCallback){
        OBKApiModel apiModel = new OBKApiModel();
        apiModel.cmdSortNumber = getCmdSortNumber();
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKRemoteCmdType.OBKRemodeCmdGetPairing.ordinal();
        apiModel.resultEnum = OBKRemoteResultType.OBKRemodeResultGetPairing.ordinal();
        // Ten seconds, longer than the three used by every other request here.
        apiModel.timeOutNumber = 10;
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        apiModel.modelCmdCallback = cmdCallback;
        addCmdModel(apiModel);
        m_bleManager.receiveApiCmd(OBKRemoteCmdType.OBKRemodeCmdGetPairing.ordinal(),null);
    }

    /**
     * 获取变速ID
     * */
    public void  getShifterCycId( OBKAllCmdCallback cmdCallback){
        OBKApiModel apiModel = new OBKApiModel();
        apiModel.cmdSortNumber = getCmdSortNumber();
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKRemoteCmdType.OBKRemodeCmdGetCycId.ordinal();
        apiModel.resultEnum = OBKRemoteResultType.OBKRemodeResultGetCycId.ordinal();
        apiModel.timeOutNumber = 3;
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        apiModel.modelCmdCallback = cmdCallback;
        addCmdModel(apiModel);
        // The reply is matched through OBKRemodeResultGetCycId and its data goes to cmdCallback
        // unchanged.
        m_bleManager.receiveApiCmd(OBKRemoteCmdType.OBKRemodeCmdGetCycId.ordinal(),null);
    }

    /**
     * 设置配对状态
     * */
    public void setPairing(long pairCode , OBKAllCmdCallback cmdCallback){
        OBKApiModel apiModel = new OBKApiModel();
        apiModel.cmdSortNumber = getCmdSortNumber();
        apiModel.resultType = OBKApiResultType.OBKApiResultNormal;
        apiModel.cmdEnum = OBKRemoteCmdType.OBKRemodeCmdSetPairing.ordinal();
        apiModel.resultEnum = OBKRemoteResultType.OBKRemodeResultSetPairing.ordinal();
        apiModel.timeOutNumber = 3;
        apiModel.cmdTimestamp = System.currentTimeMillis() / 1000;
        apiModel.modelCmdCallback = cmdCallback;
        addCmdModel(apiModel);
        // pairCode is autoboxed to a Long as the command payload.
        m_bleManager.receiveApiCmd(OBKRemoteCmdType.OBKRemodeCmdSetPairing.ordinal(),pairCode);
    }
}
