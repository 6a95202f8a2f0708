/*
 * Wraps a BLE manager into a per-device API covering connection calls, single characteristic
 * reads, OTA command writes and DFU commands, and routes their results to callbacks. Results come
 * back through baseResultData, which either forwards each one to the callback it is given or,
 * while a base-info run is active, stores it and advances the run. A base-info run goes through
 * eleven steps in fixed order. sendBaseInfoCmd picks the next step from how many steps are already
 * flagged done, sends its request and arms a one-second timer that marks the step done if no
 * answer arrives. When all eleven are flagged, the collected info is delivered once through
 * deviceBaseInfo. The run's flags and info are touched by the caller, the result path and timer
 * threads, and the shown entry points all take the object's monitor.
 */
package com.belnolix.oneblekit.Common.API;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belnolix.oneblekit.BleDFU.OBKBleDfuModel;
import com.belnolix.oneblekit.BleDFU.OBKDfuCmdType;
import com.belnolix.oneblekit.BleDFU.OBKDfuResultType;
import com.belnolix.oneblekit.BleDFU.OBKDfuVersionModel;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Manager.OBKBleManager;
import com.belnolix.oneblekit.Common.Protocol.BleInformationId;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * m_bleManager and m_apiBaseCallBack are public fields with no setter or constructor here; both
 * must be assigned before use, since most methods dereference m_bleManager directly and the result
 * path dereferences m_apiBaseCallBack.
 */
public class OBKApiBase {
    /**
     * Receives the development logs from the forwarding branches of baseResultData and the final
     * deviceBaseInfo result of a base-info run; DFU and single-value results go to the callback
     * passed to baseResultData instead.
     */
    public OBKApiBaseCallBack m_apiBaseCallBack; //代理声明
    private static final String TAG = "OBKApiBase";

    public OBKBleManager m_bleManager;
    // 蓝牙连接状态
    public Boolean isConnected = Boolean.FALSE;

    // 基本信息
    public OBKBleBaseInfo m_bleBaseInfo = new OBKBleBaseInfo();

    // 基本信息读取状态
    private OBKBleInfoStatus m_bleInfoStatus = new OBKBleInfoStatus();

    /**
     * Number of base-info steps, numbered 0 to 10 in sendBaseInfoCmd; a done-count equal to it
     * ends the run. Being static, it is shared by all instances.
     */
    private static int m_bleInfoCmdNo = 11; // 0..10 总共11个
    /**
     * True only between getDeviceBaseInfo and the end of that run; while true, baseResultData
     * stores base-info answers instead of forwarding them.
     */
    private Boolean m_isGetBaseInfo = false; // 是否获取基本信息

    public BluetoothDevice bleDevice = null;
    public String bleDeviceName = null;
    public String bleMacAddress = null;
    //指令自增数
    public int cmdSortNumber = 0;
    //附加的Map信息
    public ConcurrentHashMap<String, Object> attachMap = new ConcurrentHashMap<>();
    /**
     * Every DFU method here that sends OBKDfuCmdIsTMS first resets this to false, so the manager
     * receives false from each of them.
     */
    public boolean isTMSDFU = false;

    /**
     * Pre-increments, so the first call returns 1 and the second returns 2; the int wraps to a
     * negative value after Integer.MAX_VALUE.
     */
    public int getCmdSortNumber() {
        cmdSortNumber = cmdSortNumber + 1;
        return cmdSortNumber;
    }

    public void registerBleListenerReceiver() {
        m_bleManager.registerBleListenerReceiver();//注册蓝牙相关广播
    }

    public void unregisterBleListenerReceiver() {
        m_bleManager.unregisterBleListenerReceiver();
    }

    // 判断蓝牙是否连接
    public boolean isBleConnected(OBKBleDeviceStatus status) {
        // Connected, synchronizing and sync-over all count as connected; every other status
        // returns false.
        if (status == OBKBleDeviceStatus.BleConnected ||
                status == OBKBleDeviceStatus.Blesynchronizing ||
                status == OBKBleDeviceStatus.BleSyncOver) {
            return true;
        }

        return false;
    }

    //连接设备蓝牙
    public void connectBluetooth(BluetoothDevice bleDevice) {
        // Only this overload records the BluetoothDevice; the string overloads leave bleDevice
        // unchanged. A null device throws here before the manager is called.
        this.bleDevice = bleDevice;
        this.bleMacAddress = bleDevice.getAddress();
        m_bleManager.connecBluetooth(bleDevice);
    }

    //连接设备蓝牙
    public void connectBluetooth(String bleMacAddress) {
        // Does not touch bleDeviceName, so a name from an earlier connect stays set.
        this.bleMacAddress = bleMacAddress;
        m_bleManager.connecBluetooth(bleMacAddress);
    }

    //连接设备蓝牙
    public void connectBluetooth(String bleMacAddress, String bleDeviceName) {
        this.bleDeviceName = bleDeviceName;
        this.bleMacAddress = bleMacAddress;
        m_bleManager.connecBluetooth(bleMacAddress);
    }

    //断开蓝牙连接
    public void disconnectBle() {
        m_bleManager.disconnectBle();
    }

    //重连蓝牙
    public void reconnectBluetooth(final String macString) {
        // Disconnects at once and reconnects by MAC two seconds later on the main looper;
        // bleMacAddress is not updated, and the delayed connect runs even if another connect
        // happened in the meantime.
        m_bleManager.disconnectBle();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                m_bleManager.connecBluetooth(macString);
            }
        }, 2 * 1000);
    }

    //获取设备基本信息
    public synchronized void getDeviceBaseInfo() {
        // Fresh info and status objects restart the sequence at step 0 and drop values from any
        // earlier run. Timers still pending from an earlier run find these new objects when they
        // fire and do nothing.
        m_isGetBaseInfo = Boolean.TRUE;
        m_bleBaseInfo = new OBKBleBaseInfo();
        m_bleInfoStatus = new OBKBleInfoStatus();
        // Starts at step 0; each later step is sent only when the previous one is answered in
        // baseResultData or times out.
        sendBaseInfoCmd();
    }

    // 计算获取的基本信息指令数
    private int getCmdOKNumber(OBKBleInfoStatus statusInfo) {
        // Counts the set flags, giving 0 to 11. The count ignores which flags are set, so it
        // matches the next step index only while steps finish in the order sendBaseInfoCmd sends
        // them.
        int number = 0;

        if (statusInfo.isReadBattery()) {
            number++;
        }
        if (statusInfo.isReadFirmVersion()) {
            number++;
        }
        if (statusInfo.isReadHardVersion()) {
            number++;
        }

        if (statusInfo.isReadSoftVersion()) {
            number++;
        }

        if (statusInfo.isGetCmdVersion()) {
            number++;
        }
        if (statusInfo.isGetCmdMac()) {
            number++;
        }
        if (statusInfo.isGetCmdCustomer()) {
            number++;
        }
        if (statusInfo.isReadSystemId()) {
            number++;
        }
        if (statusInfo.isReadModel()) {
            number++;
        }

        if (statusInfo.isReadSerial()) {
            number++;
        }

        if (statusInfo.isReadManufacturer()) {
            number++;
        }

        return number;

    }

    // 获取指定信息
    private void sendBaseInfoCmd() {
        // Derives the next step from the done-count; it is called at the start of a run, after
        // each stored answer and after each timeout.
        int number = getCmdOKNumber(m_bleInfoStatus);
        // Keeps late answers or timeouts from restarting anything once the run has ended or when
        // none was started.
        if (m_isGetBaseInfo == false) {
            return;
        }

        String log = number + "~~~~~~~~~~~~~~~~~~~~" + m_bleInfoCmdNo;
        Log.e("sendBaseInfoCmd",log);

        // With all eleven steps flagged, the run ends. The flag is cleared before the callbacks so
        // later answers are forwarded normally, and the collected info goes out once, with fields
        // left unset for steps that timed out.
        if (number == m_bleInfoCmdNo) {
            m_isGetBaseInfo = Boolean.FALSE;
            m_apiBaseCallBack.deviceBaseInfo(m_bleBaseInfo, this);
            log = "OBK_SDK ApiBase sendBaseInfoCmd:" + m_bleBaseInfo.toString();
            m_apiBaseCallBack.bleDevelopLog(log, 0, this);

            return;
        }
        // Step order is battery, firmware, hardware, software, OTA version, OTA MAC, customer
        // name, system ID, model, serial, manufacturer. Example: once battery and firmware are
        // answered the count is 2, so the hardware version read is sent.
        switch (number) {
            case 0:
                readDeviceBattery();
                break;
            case 1:
                readFirmwareVersion();
                break;
            case 2:
                readHardwareVersion();

                break;
            case 3:
                readSoftwareVersion();
                break;
            case 4:
                getCmdVersion();
                break;
            case 5:
                getCmdMacAddress();
                break;
            case 6:
                getOtaCustomerName();
                break;
            case 7:
                readSystemId();
                break;
            case 8:
                readModelString();
                break;
            case 9:
                readSerialNumber();
                break;
            case 10:
                readManufacturerName();
                break;
            default:
                break;
        }

        // Every sent step arms its own timer; the completion path returns earlier and arms none.
        timeOutResult(number);
    }

    //轮询方式获取设备部分基本信息超时
    private void timeOutResult(final int finalI) {
        // Captures the run's status object so that a timer from a run since replaced by
        // getDeviceBaseInfo can tell it is stale.
        final OBKBleInfoStatus status = m_bleInfoStatus;
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // A Timer owns a thread, and each step creates a new Timer; cancelling it on the
                // first fire lets that thread end.
                timer.cancel();
                // Takes the same lock as getDeviceBaseInfo and baseResultData, so a timeout and an
                // answer for the same step cannot both advance the run.
                synchronized (OBKApiBase.this) {
                if (status != m_bleInfoStatus) {
                    return;
                }
                // Only the timed-out step is checked. If its answer already arrived, its flag is
                // set and nothing happens; otherwise it is marked done without a value and the
                // next step is sent. Example: if the hardware read stays silent for 1000 ms, its
                // flag is set, the count becomes 3 and the software read goes out.
                if (finalI == 0) {
                    if (m_bleInfoStatus.isReadBattery() == false) {
                        m_bleInfoStatus.setReadBattery(true);
                        sendBaseInfoCmd();
                    }
                } else if (finalI == 1) {
                    if (m_bleInfoStatus.isReadFirmVersion() == false) {
                        m_bleInfoStatus.setReadFirmVersion(true);
                        sendBaseInfoCmd();
                    }
                } else if (finalI == 2) {
                    if (m_bleInfoStatus.isReadHardVersion() == false) {
                        m_bleInfoStatus.setReadHardVersion(true);
                        sendBaseInfoCmd();
                    }
                } else if (finalI == 3) {
                    if (m_bleInfoStatus.isReadSoftVersion() == false) {
                        m_bleInfoStatus.setReadSoftVersion(true);
                        sendBaseInfoCmd();
                    }
                } else if (finalI == 4) {
                    if (m_bleInfoStatus.isGetCmdVersion() == false) {
                        m_bleInfoStatus.setGetCmdVersion(true);
                        sendBaseInfoCmd();
                    }
                } else if (finalI == 5) {
                    if (m_bleInfoStatus.isGetCmdMac() == false) {
                        m_bleInfoStatus.setGetCmdMac(true);
                        sendBaseInfoCmd();
                    }
                } else if (finalI == 6) {
                    if (m_bleInfoStatus.isGetCmdCustomer() == false) {
                        m_bleInfoStatus.setGetCmdCustomer(true);
                        sendBaseInfoCmd();
                    }
                }

                else if (finalI == 7) {
                    if (m_bleInfoStatus.isReadSystemId() == false) {
                        m_bleInfoStatus.setReadSystemId(true);
                        sendBaseInfoCmd();
                    }
                }
                else if (finalI == 8) {
                    if (m_bleInfoStatus.isReadModel() == false) {
                        m_bleInfoStatus.setReadModel(true);
                        sendBaseInfoCmd();
                    }
                }
                else if (finalI == 9) {
                    if (m_bleInfoStatus.isReadSerial() == false) {
                        m_bleInfoStatus.setReadSerial(true);
                        sendBaseInfoCmd();
                    }
                }
                else if (finalI == 10) {
                    if (m_bleInfoStatus.isReadManufacturer() == false) {
                        m_bleInfoStatus.setReadManufacturer(true);
                        sendBaseInfoCmd();
                    }
                }

                }
            }

        };
        // One second per step, so a device that answers nothing still finishes the run after about
        // eleven seconds.
        timer.schedule(task, 1000);

    }

    //设置最大MTU
    private void setBleMaxMtu(int mtuNumber) {
        m_bleManager.setBleMaxMtu(mtuNumber);
    }

    /**
     * Raw pass-throughs to the manager, each adding a fixed 0 as the last argument; they take no
     * part in the base-info run.
     */
    public void writeToBle(String uuidString, byte[] byteData, boolean withResponse) {
        m_bleManager.writeToBle(uuidString, byteData, withResponse,0);
    }

    public void setCharacteristicNotification(String uuidString, boolean enable) {
        m_bleManager.setCharacteristicNotification(uuidString, enable,0);
    }

    public void readCharacteristicValue(String uuidString) {
        m_bleManager.readCharacteristicValue(uuidString,0);
    }

    public Map<String, Object> getSDKVersion() {
        Map<String, Object> dict = new HashMap<>();
        return dict;
    }

    //获取设备电量
    public void readDeviceBattery() {
        // Step 0 of a base-info run and also callable alone; outside a run its answer is forwarded
        // as deviceBattery.
        String string = OBKBleUuids.PY_DEVICE_BATTERY_READ_UUID;
        m_bleManager.readCharacteristicValue(string,0);
    }

    //获取设备系统ID信息
    public void readSystemId() {
        // Step 7 of a run; outside a run the answer is forwarded to deviceSystemData as a byte
        // array.
        String string = OBKBleUuids.PY_DEVICE_SYSID_READ_UUID;
        m_bleManager.readCharacteristicValue(string,0);
    }

    //获取设备型号信息
    public void readModelString() {
        // Step 8 of a run; outside a run the answer goes to deviceModelString.
        String string = OBKBleUuids.PY_DEVICE_MODEL_READ_UUID;
        m_bleManager.readCharacteristicValue(string,0);
    }

    //获取设备序列号信息
    public void readSerialNumber() {
        // Step 9 of a run; outside a run the answer goes to deviceSerialNumber.
        String string = OBKBleUuids.PY_DEVICE_SERIAL_READ_UUID;
        m_bleManager.readCharacteristicValue(string,0);
    }

    //获取设备生产厂商名称信息
    public void readManufacturerName() {
        // Step 10 and last of a run; its answer or timeout completes the run.
        String string = OBKBleUuids.PY_DEVICE_MANU_READ_UUID;
        m_bleManager.readCharacteristicValue(string,0);
    }

    //获取固件版本信息
    public void readFirmwareVersion() {
        // Step 1 of a run; its stored value is later replaced by the OTA version answer of step 4.
        String string = OBKBleUuids.PY_DEVICE_FIRM_READ_UUID;
        m_bleManager.readCharacteristicValue(string,0);
    }

    //获取软件版本信息
    public void readSoftwareVersion() {
        // Step 3 of a run; also replaced by the step 4 answer.
        String string = OBKBleUuids.PY_DEVICE_SOFT_READ_UUID;
        m_bleManager.readCharacteristicValue(string,0);
    }

    //获取硬件版本信息
    public void readHardwareVersion() {
        // Step 2 of a run; also replaced by the step 4 answer.
        String string = OBKBleUuids.PY_DEVICE_HARD_READ_UUID;
        m_bleManager.readCharacteristicValue(string,0);
    }

    //获取OTA升级相关版本信息
    public void getCmdVersion() {
        // Unlike the characteristic reads, the OTA queries write a command built by OBKCmdValues
        // to the OTA write characteristic without response. In a run this is step 4.
        String uuidRXString = OBKBleUuids.UUID_OTA_WRITE;
        byte[] byteData = new OBKCmdValues().deviceVersionInfoCmd();
        m_bleManager.writeToBle(uuidRXString, byteData, false,0);
    }

    //获取OTA升级MAC地址信息
    public void getCmdMacAddress() {
        // Step 5 of a run; its answer fills both the device MAC and the DFU MAC.
        String uuidRXString = OBKBleUuids.UUID_OTA_WRITE;
        byte[] byteData = new OBKCmdValues().deviceMacAddressCmd();
        m_bleManager.writeToBle(uuidRXString,byteData ,false,0);
    }

    //获取OTA升级客户名称
    public void getOtaCustomerName() {
        // Step 6 of a run.
        String uuidRXString = OBKBleUuids.UUID_OTA_WRITE;
        byte[] byteData = new OBKCmdValues().customerNameCmd();
        m_bleManager.writeToBle(uuidRXString, byteData, false,0);
    }

    //设置设备进入OTA模式
    public void enterOtaMode() {
        // Not part of the base-info run; writes the enter-OTA command the same way as the OTA
        // queries.
        String uuidRXString = OBKBleUuids.UUID_OTA_WRITE;
        byte[] byteData = new OBKCmdValues().enterOTACmd();
        m_bleManager.writeToBle(uuidRXString, byteData, false,0);
    }

    public void enterDFUMode() {
        // In each of these DFU methods the IsTMS flag is sent before the action command, so the
        // manager sees the mode before the request; results return through baseResultData as DFU
        // result codes.
        isTMSDFU = false;
        //是否TMSInfo
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdIsTMS.getValue(), isTMSDFU);
        //进入DFU模式
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdInMode.getValue(),null);
    }

    public void sendDFUFile(byte[] downloadDataArray) {
        // The array goes to the manager as it is; progress arrives later as OBKDfuResultSending
        // with an Integer, and the end as OBKDfuResultOver with a Boolean.
        isTMSDFU = false;
        //是否TMSInfo
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdIsTMS.getValue(), isTMSDFU);
        //发送DFU文件
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdSending.getValue(),downloadDataArray);
    }

    public void stopDFUFile(){
        // Unlike the other DFU calls, this sends no IsTMS flag first, and baseResultData does
        // nothing with a send-stop result.
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdSendStop.getValue(),null);
    }

    public void getDFUInfo() {
        // The answer arrives as OBKDfuResultMtu carrying an OBKBleDfuModel.
        isTMSDFU = false;
        //是否TMSInfo
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdIsTMS.getValue(), isTMSDFU);
        //DFU信息(MTU)
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdMtu.getValue(),null);
    }

    public void getDFUVersion() {
        // The answer arrives as OBKDfuResultVersion carrying an OBKDfuVersionModel.
        isTMSDFU = false;
        //是否TMSInfo
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdIsTMS.getValue(), isTMSDFU);
        //DFU版本信息
        m_bleManager.receiveApiCmd(OBKDfuCmdType.OBKDfuCmdVersion.getValue(),null);
    }

    /**
     * Dispatches a result by its controller code. DFU result codes are matched first, and each
     * casts the body to its fixed type, so a body of another type throws ClassCastException. Any
     * other code up to 999 is read as a BleInformationId ordinal, and codes above 999 that match
     * no DFU type are dropped silently. Holding the monitor keeps a run's flags consistent with
     * getDeviceBaseInfo and the timers.
     */
    public synchronized void baseResultData(Object responBodyObj, int controller, OBKApiBaseCallBack callBack) {

        if (controller == OBKDfuResultType.OBKDfuResultMtu.getValue()) {
            OBKBleDfuModel obkBleDfuModel = (OBKBleDfuModel) responBodyObj;
            callBack.dfuInfo(obkBleDfuModel,this);
            return;
        }

        if (controller == OBKDfuResultType.OBKDfuResultVersion.getValue()) {
            OBKDfuVersionModel obkDfuVersionModel = (OBKDfuVersionModel) responBodyObj;
            callBack.dfuVersion(obkDfuVersionModel,this);
            return;
        }

        if (controller == OBKDfuResultType.OBKDfuResultInMode.getValue()) {
            callBack.dfuMode( (Boolean) responBodyObj, this);
            return;
        }

        if (controller == OBKDfuResultType.OBKDfuResultSending.getValue()) {
            callBack.dfuProgress( (Integer) responBodyObj, this);
            return;
        }

        if (controller == OBKDfuResultType.OBKDfuResultOver.getValue()) {
            callBack.dfuResult( (Boolean) responBodyObj, this);
            return;
        }

        // For codes other than send-stop, controller must be a valid BleInformationId ordinal: a
        // negative value or one past the last constant throws ArrayIndexOutOfBoundsException, and
        // ordinals without a branch below are ignored.
        if (controller == OBKDfuResultType.OBKDfuResultSendstop.getValue()) {

        } else if (controller <= 999) {
            //设备基本信息
            BleInformationId bleInfo = BleInformationId.values()[controller];//获取调用了具体那一个

            // 获取设备电量
            if (bleInfo == BleInformationId.BleInfoBattery) {
                // Every info branch follows one pattern. Outside a run it logs through
                // m_apiBaseCallBack and forwards to the given callBack. Inside a run it stores the
                // value once, flags the step and sends the next one. The flag check drops a second
                // answer and any answer that arrives after its step timed out.
                if (m_isGetBaseInfo == false) {
                    // The int cast unboxes, so a null or non-Integer body throws here before the
                    // callback is reached.
                    String log = "OBK_SDK ApiBase BleInfoBattery:" + (int) responBodyObj;
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.deviceBattery((Integer) responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isReadBattery() == false) {
                        m_bleBaseInfo.setBattery((Integer) responBodyObj);
                        m_bleInfoStatus.setReadBattery(true);
                        sendBaseInfoCmd();
                    }
                }
            } else if (bleInfo == BleInformationId.BleInfoFirmVersion) { // 固件版本
                if (m_isGetBaseInfo == false) {
                    String log = "OBK_SDK ApiBase BleInfoFirmVersion:" + (String) responBodyObj;
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.deviceFirmware((String) responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isReadFirmVersion() == false) {
                        m_bleBaseInfo.setFirmVersion((String) responBodyObj);
                        m_bleInfoStatus.setReadFirmVersion(true);
                        sendBaseInfoCmd();
                    }
                }
            } else if (bleInfo == BleInformationId.BleInfoHardVersion) {  //硬件版本
                if (m_isGetBaseInfo == false) {
                    String log = "OBK_SDK ApiBase BleInfoHardVersion:" + (String) responBodyObj;
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.deviceHardware((String) responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isReadHardVersion() == false) {
                        m_bleBaseInfo.setHardVersion((String) responBodyObj);
                        m_bleInfoStatus.setReadHardVersion(true);
                        sendBaseInfoCmd();
                    }
                }
            } else if (bleInfo == BleInformationId.BleInfoSoftVersion) { //软件版本
                if (m_isGetBaseInfo == false) {
                    String log = "OBK_SDK ApiBase BleInfoSoftVersion:" + (String) responBodyObj;
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.deviceSoftware((String) responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isReadSoftVersion() == false) {
                        m_bleBaseInfo.setSoftVersion((String) responBodyObj);
                        m_bleInfoStatus.setReadSoftVersion(true);
                        sendBaseInfoCmd();
                    }
                }
            } else if (bleInfo == BleInformationId.BleInfoSystemID) {
                if (m_isGetBaseInfo == false) {
                    // toString on a byte array logs its type and identity hash, not its contents;
                    // a null body throws.
                    String log = "OBK_SDK ApiBase BleInfoSystemID:" + responBodyObj.toString();
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.deviceSystemData((byte[]) responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isReadSystemId() == false) {
                        m_bleBaseInfo.setSystemId((byte[]) responBodyObj);
                        m_bleInfoStatus.setReadSystemId(true);
                        sendBaseInfoCmd();
                    }
                }
            } else if (bleInfo == BleInformationId.BleInfoModel) {
                if (m_isGetBaseInfo == false) {
                    String log = "OBK_SDK ApiBase BleInfoModel:" + responBodyObj.toString();
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.deviceModelString((String) responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isReadModel() == false) {
                        m_bleBaseInfo.setModelString((String) responBodyObj);
                        m_bleInfoStatus.setReadModel(true);
                        sendBaseInfoCmd();
                    }
                }
            } else if (bleInfo == BleInformationId.BleInfoSerial) {
                if (m_isGetBaseInfo == false) {
                    String log = "OBK_SDK ApiBase BleInfoSerial:" + responBodyObj.toString();
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.deviceSerialNumber((String) responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isReadSerial() == false) {
                        m_bleBaseInfo.setSerialNumber((String) responBodyObj);
                        m_bleInfoStatus.setReadSerial(true);
                        sendBaseInfoCmd();
                    }
                }
            } else if (bleInfo == BleInformationId.BleInfoManu) {
                if (m_isGetBaseInfo == false) {
                    String log = "OBK_SDK ApiBase BleInfoManu:" + responBodyObj.toString();
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.deviceManufacturerName((String) responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isReadManufacturer() == false) {
                        m_bleBaseInfo.setManufacturerName((String) responBodyObj);
                        m_bleInfoStatus.setReadManufacturer(true);
                        sendBaseInfoCmd();
                    }
                }
            }

            else if ( bleInfo == BleInformationId.BleInfoCmdVersion) {
                if (m_isGetBaseInfo == false) {
                    // Outside a run the raw body is forwarded untouched, whatever its type.
                    String log = String.format("OBK_SDK ApiBase BleInfoCmdVersion:%s", responBodyObj.toString());
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.bleVersion(responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isGetCmdVersion() == false) {
                        // Inside a run the body must be a map, and missing keys store null.
                        // Because this step runs after steps 1 to 3, its values replace the
                        // versions read there; for example, the firmware string read from the
                        // characteristic is overwritten by the map's firmwareVersion, even when
                        // that is null.
                        Map<String, String> hashMap = (Map<String, String>) responBodyObj;
                        String firmwareVersion = hashMap.get("firmwareVersion");
                        String hardwareVersion = hashMap.get("hardwareVersion");
                        String softwareVersion = hashMap.get("softwareVersion");
                        m_bleBaseInfo.setFirmVersion(firmwareVersion);
                        m_bleBaseInfo.setHardVersion(hardwareVersion);
                        m_bleBaseInfo.setSoftVersion(softwareVersion);

                        m_bleInfoStatus.setGetCmdVersion(true);

                        sendBaseInfoCmd();
                    }
                }
            }
            else if ( bleInfo == BleInformationId.BleInfoCmdMac) {
                if (m_isGetBaseInfo == false) {
                    String log = String.format("OBK_SDK ApiBase BleInfoCmdMac:%s", responBodyObj.toString());
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.bleMacAddress(responBodyObj, this);
                } else {
                    if (m_bleInfoStatus.isGetCmdMac() == false) {
                        // Keys macString and OTAMacString fill the device MAC and the DFU MAC; a
                        // missing key stores null.
                        Map<String, String> hashMap = (Map<String, String>) responBodyObj;
                        String deviceMac = hashMap.get("macString");
                        String dfuMac = hashMap.get("OTAMacString");
                        m_bleBaseInfo.setDeviceMac(deviceMac);
                        m_bleBaseInfo.setDfuMac(dfuMac);

                        m_bleInfoStatus.setGetCmdMac(true);

                        sendBaseInfoCmd();
                    }
                }
            }
            else if ( bleInfo == BleInformationId.BleInfoCmdCustomer) {
                // Unlike the other branches, this one tolerates a null map or a missing key and
                // yields an empty customer name in both modes; a body that is not a map still
                // throws ClassCastException.
                Map<String, String> hashMap = (Map<String, String>) responBodyObj;
                String customerName = "";

                if (hashMap != null) {
                    if (hashMap.get("customerName") != null) {
                        customerName = hashMap.get("customerName");
                    }
                }

                if (m_isGetBaseInfo == false) {
                    // String.valueOf logs a null body as null instead of throwing.
                    String log = String.format("OBK_SDK ApiBase BleInfoCmdCustomer:%s", String.valueOf(responBodyObj));
                    m_apiBaseCallBack.bleDevelopLog(log, 0, this);
                    callBack.bleOtaCustomerName(customerName, this);
                } else {
                    if (m_bleInfoStatus.isGetCmdCustomer() == false) {
                        m_bleBaseInfo.setCustomerName(customerName);
                        m_bleInfoStatus.setGetCmdCustomer(true);

                        sendBaseInfoCmd();
                    }
                }
            }

        }
    }
}
