/*
 * Drives one Bluetooth LE peripheral as a GATT client. It finds the target by address (bonded
 * list, scan, or a given device), connects with timed retries, discovers services and caches every
 * characteristic, then runs queued GATT operations one at a time. Callers enqueue write, read,
 * notify and MTU commands; a 20 ms timer posts to the main thread, which takes the next command
 * only when m_isBleBusy is false. GATT callbacks clear the busy flag, and cmdSendAgain clears it
 * on timeout. Status, logs and received values go out through OBKBleControllerCallBack.
 */
package com.belnolix.oneblekit.Common.Ble.OBKBleController;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belnolix.oneblekit.Common.Ble.BleCommand.PYBleCommand;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.CmdValuesFactory;
import unnamed.ComposeHelper;

/**
 * One instance tracks one target at a time: m_deviceId and m_bluetoothDevice hold it, and
 * switching targets first tears the current link down through disconnectBle(false).
 */
public class OBKBleController {
    private static final String TAG = "OBKBleController";
    /**
     * Standard Client Characteristic Configuration Descriptor (0x2902); a notify command writes it
     * to turn notifications or indications on or off.
     */
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Attempts per connect round: once m_connectNumber reaches this, the delayed check resets it
     * and goes back to scanning.
     */
    private int CONNECT_DEVICE_MAX = 3;
    private int DISCOVER_SERVICE_MAX = 1;
    /**
     * Compared against a command's send count in cmdSendAgain; with 1, a command whose count
     * starts at 0 ends as a timeout on its first expiry instead of being resent.
     */
    private int SEND_COMMAND_MAX = 1;
    /**
     * Window in seconds within which command timeouts and status 133 write failures are counted as
     * one burst.
     */
    private int MTU_TIMEOUT_SECONDS = 15;

    /**
     * Attempts made in the current connect round; reset by disconnectBle and when a round falls
     * back to scanning.
     */
    private int m_connectNumber = 0;
    private int m_discoverNumber = 0;
    /**
     * Generation counter: each delayed connect check captures it and disconnectBle increments it,
     * so checks scheduled before a disconnect do nothing afterwards. It is read on the main looper
     * and written by whichever thread calls disconnectBle.
     */
    private volatile int m_connectSession = 0;

    /**
     * Holds the timeout burst: timeStamp in seconds of its first timeout and timeOutNumbers
     * counted since; a successful write resets both to zero.
     */
    private OBKBleMTUModel mtuModel = new OBKBleMTUModel();

    /**
     * Stored and returned only through setAppMaxMtu and getAppMaxMtu; the MTU actually requested
     * comes from getMtu.
     */
    private int appMaxMtu = 512;

    /**
     * Periodic pump that calls startCheckCommand; replaced in sendCmdTimer and cancelled in
     * disconnectBle.
     */
    private Timer m_cmTimer;

    /**
     * True from the moment a GATT operation is issued until its callback, or a timeout in
     * cmdSendAgain, clears it; startCheckCommand takes no new command while it is set.
     */
    volatile boolean m_isBleBusy = false;
    /**
     * Current GATT client, or null when none is held; scan and bonded-device matches connect only
     * while it is null.
     */
    volatile BluetoothGatt m_bluetoothGatt;
    volatile BluetoothDevice m_bluetoothDevice = null;
    /**
     * Target address; scan and bonded-device matches compare it ignoring case, while both
     * connectBluetooth overloads compare it exactly.
     */
    private String m_deviceId = "";

    /**
     * Set by disconnectBle(true) and cleared by disconnectBle(false); while set, connectBleDevice
     * refuses to connect and an ACL disconnect does not report BleReconnect.
     */
    private boolean m_isUserDisconnnected = false;

    private Context m_context;
    private BluetoothAdapter m_bluetoothAdapter;
    /**
     * Queue of pending commands; every call on it in this class runs on the main looper through
     * mainHandler.
     */
    private OBKBleCmdManager m_bleCmdManager = new OBKBleCmdManager();
    private OBKBleControllerCallBack m_bleConnectCallBack;
    /**
     * Command currently in flight, taken from m_bleCmdManager; cmdSendAgain and sendBleCommand
     * both read it.
     */
    private PYBleCommand m_bleCommand = null;

    /**
     * Last status passed to refreshBleStatus; connect retries, startScan and the connect overloads
     * check it.
     */
    private OBKBleDeviceStatus m_connectStatus = OBKBleDeviceStatus.BleTurnOff;

    private BluetoothLeScanner bleScanner =null;
    private ScanCallback mScanCallback = initScanCallback();
    /**
     * Services and a flat list of their characteristics from the last successful discovery,
     * guarded by m_bleLock; sendBleCommand looks characteristics up here by UUID.
     */
    private List<BluetoothGattService> m_serviceArray = new ArrayList<>();
    private List<BluetoothGattCharacteristic> m_characteristicArray = new ArrayList<>();
    /**
     * Legacy scan callback that startScan starts and stopScan stops.
     */
    BluetoothAdapter.LeScanCallback m_scanLeCallback = initScanLeCallback();
    BluetoothGattCallback m_bluetoothGattCallback = initBluetoothGattCallback();
    BroadcastReceiver m_bleListenerReceiver = initBroadcastReceiver();
    /**
     * Guards the service and characteristic lists, the busy flag and the nulling of
     * m_bluetoothGatt; it is separate from the lock monitor.
     */
    private Lock m_bleLock = new ReentrantLock();

    /**
     * Main-looper handler; queue access, pump steps and the delayed BleConnected report all run
     * through it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Monitor for timer replacement in sendCmdTimer and for the whole of connectBluetooth(String).
     */
    private Object lock = new Object();


    /**
     * Keeps the application context rather than the given one, and the default adapter, which is
     * null on a device without Bluetooth.
     */
    public OBKBleController(Context context, OBKBleControllerCallBack connectCallBack) {
        m_context = context.getApplicationContext();
        m_bleConnectCallBack = connectCallBack;

        m_bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }


    /**
     * Drops the current link and cached GATT tables before a retry or fallback scan; unlike
     * disconnectBle it leaves the attempt counter, session and user flag alone, so a retry round
     * continues.
     */
    private  void clearBleData(){
        if (m_context==null) {
            return;
        }

        // Without the connect permission it returns before any GATT call.
        if (!OBKBlePermission.isHaveBleConnectPermission(this.m_context)) {
            return;
        }

        stopScan();

        resetGatt();

        m_bleLock.lock();

        m_serviceArray.clear();
        m_characteristicArray.clear();
        // Nulling the field after resetGatt lets scan and bonded-device matches, which require a
        // null m_bluetoothGatt, connect again.
        m_bluetoothGatt = null;

        m_bleLock.unlock();
    }


    /**
     * Decides what happens to the in-flight command: true means resend it; false when there is
     * none, the pump is idle, its delay has not yet passed, or its sends are used up. Example:
     * sent at 1000 ms with delay 500, a check at 1400 returns false; at 1600 the send count rises,
     * and reaching SEND_COMMAND_MAX ends it as timed out.
     */
    private boolean cmdSendAgain() {
        boolean isSendAgain = false;

        if (null == m_bleCommand) {
            return isSendAgain;
        }

        // An idle pump means the command already completed, so there is nothing to resend.
        if(!m_isBleBusy){
            return isSendAgain;
        }

        long time = System.currentTimeMillis();
        long sendTime = m_bleCommand.getSendTime();

        // Elapsed time counts from the last send, which startCheckCommand stamps before each send
        // and resend.
        if(time - sendTime <= m_bleCommand.getDelayTime()) {
            return isSendAgain;
        }

        int sendNo = m_bleCommand.getSendNo();
        sendNo++;
        m_bleCommand.setSendNo(sendNo);

        // Out of sends: record the timeout, free the pump and report it; the command is not
        // retried, and the next check takes a new one from the queue.
        if (sendNo >= this.SEND_COMMAND_MAX) {

            // count timeouts that happen within the MTU timeout window
            long timeStempSeconds = System.currentTimeMillis()/1000;
            // Example with the 15 s window: timeouts at 100 s, 105 s and 112 s leave stamp 100 and
            // count 3; one at 116 s is 16 s after the stamp, so the stamp moves to 116 and the
            // count restarts at 1.
            if ((timeStempSeconds - this.mtuModel.timeStamp)<=this.MTU_TIMEOUT_SECONDS){
                this.mtuModel.timeOutNumbers += 1;
            }else{
                this.mtuModel.timeStamp = timeStempSeconds;
                this.mtuModel.timeOutNumbers = 1;
            }

           // Clearing the busy flag is what lets startCheckCommand move on to the next queued
           // command.
           editBleBusyStatus(false);
            m_bleConnectCallBack.bleConnectInfo("cmdSend time out", this);
            return isSendAgain;
        }

        isSendAgain = true;
        m_bleConnectCallBack.bleConnectInfo("cmdSendAgain-==================-"+ "", this);

        return isSendAgain;

    }

    /**
     * Opens a GATT connection and schedules a check 7 s later on the main looper. If the link is
     * still not BleConnected and no disconnect came in between, it tears down and retries until
     * CONNECT_DEVICE_MAX attempts, then resets the count and scans again. Example with max 3:
     * after attempts 1 and 2 the check retries; after attempt 3 it rescans.
     */
    private void connectBleDevice(final BluetoothDevice devices) {
        if (m_isUserDisconnnected) {
            return;
        }

        // The attempt is counted even when the checks below fail; in that case no retry check is
        // scheduled.
        m_connectNumber++;

        if ((m_bluetoothAdapter == null) || !m_bluetoothAdapter.isEnabled() || devices == null
                || !OBKBlePermission.isHaveBleConnectPermission(this.m_context)) {
            m_bleConnectCallBack.bleConnectInfo("OBKBleController connectBleDevice" + " " + "连接条件不满足，请检查蓝牙状态", this);
            return;
        }

        try {

            // Clears the cached GATT database of the held client, if any, before it is closed.
            refreshDeviceCache();

            resetGatt();
            // If the held client belongs to the same device its connect() is called; otherwise a
            // new client is created without autoConnect and on the LE transport.
            if (m_bluetoothGatt != null && m_bluetoothGatt.getDevice() != null && m_bluetoothGatt.getDevice().equals(devices)) {
                m_bleConnectCallBack.bleConnectInfo("OBKBleController connectDevice: Trying to use an existing mBluetoothGatt for connection.", this);
                m_bleConnectCallBack.bleConnectStatusLog("OBKBleController connectDevice: Trying to use an existing mBluetoothGatt for connection.", this);

                m_bluetoothGatt.connect();
            } else {

                m_bleConnectCallBack.bleConnectInfo("OBKBleController connectDevice: Trying to create a new connection.", this);
                m_bleConnectCallBack.bleConnectStatusLog("OBKBleController connectDevice: Trying to create a new connection.", this);

                m_bluetoothGatt = devices.connectGatt(m_context, false, m_bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
            }

        } catch (Exception e) {
            m_bleConnectCallBack.bleConnectInfo("OBKBleController connectBleDevice 连接失败： " + e.getMessage(), this);
        }

        // retry the connection, then fall back to scanning if it keeps failing
        final int session = m_connectSession;
        Handler handlerConnect = new Handler(Looper.getMainLooper());
        handlerConnect.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Acts only if the session is unchanged, meaning no disconnectBle ran since
                // scheduling, and the link never reached BleConnected; a successful connection
                // makes this check do nothing.
                if (session == m_connectSession && m_connectStatus != OBKBleDeviceStatus.BleConnected) {

                    clearBleData();

                    // m_connectNumber already counts this attempt, since connectBleDevice
                    // increments it on entry.
                    if (m_connectNumber < CONNECT_DEVICE_MAX) {
                        m_bleConnectCallBack.bleConnectInfo("connectBleDevice Failed，Start again.", OBKBleController.this);
                        m_bleConnectCallBack.bleConnectStatusLog("connectBleDevice Failed，Start again.", OBKBleController.this);
                        connectBleDevice(devices);

                    } else {

                        m_bleConnectCallBack.bleConnectInfo("connectBleDevice Failed，Start to scan device .",OBKBleController.this);
                        m_bleConnectCallBack.bleConnectStatusLog("connectBleDevice Failed，Start to scan device .",OBKBleController.this);
                        // Resetting the count gives a full new round of CONNECT_DEVICE_MAX
                        // attempts once the scan finds the device again.
                        m_connectNumber = 0;
                        clearBleData();
                        startScan();
                    }
                }

            }
        }, 7000);

    }

    /**
     * Called from onConnectionStateChange on connect. It requests high then balanced connection
     * priority, and after 600 ms on the main looper clears the cached tables, refreshes the GATT
     * cache and starts discovery; results arrive in onServicesDiscovered.
     */
    private void discoverDeviceService(final BluetoothGatt gatt) {
        if (!OBKBlePermission.isHaveBleConnectPermission(this.m_context)) {
            return;
        }

        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED);

        Handler handlerGatt = new Handler(Looper.getMainLooper());
        handlerGatt.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both lists must be empty before discovery, because onServicesDiscovered appends
                // characteristics to the existing list rather than replacing it.
                m_bleLock.lock();
                m_discoverNumber += 1;

                m_serviceArray.clear();
                m_characteristicArray.clear();
                m_bleLock.unlock();

                refreshDeviceCache();
                // A false return means discovery did not start; it is only logged, and the pending
                // 7 s connect check then retries.
                boolean isdiscoverServices = gatt.discoverServices();

                m_bleConnectCallBack.bleConnectInfo("gatt.discoverServices is : " + isdiscoverServices, OBKBleController.this);
                m_bleConnectCallBack.bleConnectStatusLog("gatt.discoverServices is : " + isdiscoverServices, OBKBleController.this);


            }
        }, 600);

    }




    /**
     * Sets the busy flag under m_bleLock and logs each change through bleConnectInfo.
     */
    private void editBleBusyStatus(final boolean isBleBusy) {
        m_bleConnectCallBack.bleConnectInfo("editBleBusyStatus ------ " + isBleBusy, this);

        m_bleLock.lock();
        m_isBleBusy = isBleBusy;

        m_bleLock.unlock();

    }


    /**
     * Builds the callback passed to connectGatt. Queue clearing and the BleConnected report are
     * posted to mainHandler, the thread the pump runs on, while busy-flag changes go through
     * m_bleLock.
     */
    private BluetoothGattCallback initBluetoothGattCallback() {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);

                // Connected: service discovery starts, and only a successful discovery later
                // reports BleConnected.
                if (newState == BluetoothProfile.STATE_CONNECTED) {

                    m_bleConnectCallBack.bleConnectInfo("onConnectionStateChange 开始发现服务", OBKBleController.this);

                    m_bleConnectCallBack.bleConnectStatusLog("onConnectionStateChange 开始发现服务", OBKBleController.this);
                    discoverDeviceService(gatt);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Disconnected: pending commands are dropped on the main looper; the status is
                    // not changed here, the ACL broadcast reports BleReconnect when the receiver
                    // is registered.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            m_bleCmdManager.clearBleCommand();
                        }
                    });

                    m_bleConnectCallBack.bleConnectInfo("onConnectionStateChange 蓝牙连接断开", OBKBleController.this);
                    m_bleConnectCallBack.bleConnectStatusLog("onConnectionStateChange 蓝牙连接断开", OBKBleController.this);
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(gatt, descriptor, status);

                // The single descriptor write of a notify command frees the pump on completion.
                editBleBusyStatus(false);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {

                super.onServicesDiscovered(gatt, status);

                // On success the service list is replaced and every characteristic of every
                // service is appended to the flat list, both under m_bleLock so sendBleCommand's
                // lookup does not see a half-filled list.
                if (status == BluetoothGatt.GATT_SUCCESS) {

                    m_bleLock.lock();
                    m_serviceArray = gatt.getServices();

                    for (int i = 0; i < m_serviceArray.size(); i++) {

                        BluetoothGattService service = m_serviceArray.get(i);

                        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();

                        for (int j = 0; j < characteristics.size(); j++) {

                            BluetoothGattCharacteristic characteristic = characteristics.get(j);
                            m_characteristicArray.add(characteristic);
                        }
                    }
                    m_bleLock.unlock();

                    // With zero services nothing is reported, so the 7 s connect check still finds
                    // no BleConnected and retries. Otherwise the device is reported and
                    // BleConnected is set 50 ms later on the main looper.
                    if (m_serviceArray.size() > 0) {
                        m_bleConnectCallBack.bleConnectInfo("onServicesDiscovered 发现服务成功, 蓝牙已连接", OBKBleController.this);

                        m_bleConnectCallBack.bleConnectStatusLog("onServicesDiscovered 发现服务成功, 蓝牙已连接", OBKBleController.this);

                        m_bleConnectCallBack.bleConnectDevice(m_bluetoothDevice, OBKBleController.this);

                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshBleStatus(OBKBleDeviceStatus.BleConnected);

                            }
                        }, 50);
                    }

                } else {
                    m_bleConnectCallBack.bleConnectInfo("onServicesDiscovered 发现服务失败", OBKBleController.this);
                    m_bleConnectCallBack.bleConnectStatusLog("onServicesDiscovered 发现服务失败", OBKBleController.this);
                }

            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);

                m_bleConnectCallBack.bleConnectInfo(ComposeHelper.concat(status,"onCharacteristicWriteStatus : "), OBKBleController.this);

                Log.w(TAG, "onCharacteristicWrite --- "+characteristic.getValue().length);
                // Success frees the pump and clears the timeout burst. Any other status leaves the
                // busy flag set, so the command ends through the timeout path in cmdSendAgain.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    mtuModel.timeOutNumbers = 0;
                    mtuModel.timeStamp = 0L;
                    editBleBusyStatus(false);
                    m_bleConnectCallBack.bleConnectInfo("onCharacteristicWrite成功" + " : " + OBKBleTools.bytesToHexString(characteristic.getValue()), OBKBleController.this);

                }else if (status==133) {

                    // repeated 133 errors shortly after timeouts are counted so getMtu can fall back to the default MTU
                    long timeStempSeconds = System.currentTimeMillis()/1000;
                    // A 133 counts only when it lands within MTU_TIMEOUT_SECONDS of the burst's
                    // first timeout and the burst already holds 3 or more timeouts. Example: stamp
                    // 100 s with count 3, a 133 at 110 s raises the stored OBK_MTU counter from 0
                    // to 1; a second such event makes it 2, and getMtu then requests 23.
                    if ((timeStempSeconds - mtuModel.timeStamp)<=MTU_TIMEOUT_SECONDS&&mtuModel.timeOutNumbers>=3) {

                        m_bleConnectCallBack.bleConnectError("OBK_MTU_133", OBKBleController.this);
                        Log.e(TAG, "onCharacteristicWrite --- --------------- -----------------OBK_MTU_133");
                        SharedPreferences spf = m_context.getApplicationContext().getSharedPreferences("OBK_MTU", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = spf.edit();
                        // The counter is stored as a decimal string and parsed with
                        // Integer.valueOf; commit writes it synchronously, so the next getMtu
                        // reads the new value.
                        editor.putString("OBK_MTU", String.valueOf((Integer.valueOf(spf.getString("OBK_MTU", "0")) + 1)));
                        editor.commit();
                    }
                   Log.e(TAG, CmdValuesFactory.buildStatusLog(status,"onCharacteristicWrite -status=","-gatt=")
                           .append(gatt.getDevice().getName())
                           .append("---characteristic=")
                           .append(characteristic.getUuid())
                           .toString());


                }
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);

                m_bleConnectCallBack.bleConnectInfo(ComposeHelper.concat(status,"onCharacteristicRead : ")
                        , OBKBleController.this);

                // Only a successful read frees the pump and delivers the value; a failed read
                // waits for the command timeout.
                if (status == BluetoothGatt.GATT_SUCCESS) {

                    editBleBusyStatus(false);
                    m_bleConnectCallBack.bleConnectInfo("onCharacteristicRead : " + OBKBleTools.bytesToHexString(characteristic.getValue()), OBKBleController.this);
                    m_bleConnectCallBack.bleReceiveByteData(characteristic, OBKBleController.this);


                }
            }

            // Notifications and indications bypass the busy flag; each value is logged with its
            // thread id and UUID and handed to bleReceiveByteData.
            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);

                m_bleConnectCallBack.bleConnectInfo("onCharacteristicChanged" + " 接收"
                        + " --- " + "threadId:"+Thread.currentThread().getId()+"--uuid:-"+characteristic.getUuid().toString()+"---"+ OBKBleTools.bytesToHexString(characteristic.getValue()), OBKBleController.this);


                m_bleConnectCallBack.bleReceiveByteData(characteristic, OBKBleController.this);
            }

            @Override
            public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
                super.onPhyRead(gatt, txPhy, rxPhy, status);

            }

            @Override
            public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
                super.onPhyUpdate(gatt, txPhy, rxPhy, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);

                // The pump is freed whatever the status, but a payload size is reported only on
                // success: the ATT header takes 3 bytes, so an MTU of 247 gives 244.
                editBleBusyStatus(false);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    m_bleConnectCallBack.bleResponseMaxByte(mtu - 3, OBKBleController.this);
                }

                m_bleConnectCallBack.bleConnectInfo(ComposeHelper
                        .concat(mtu,"onMtuChanged ------bleConnectInfo------ ")
                        , OBKBleController.this);
                m_bleConnectCallBack.bleConnectStatusLog(ComposeHelper
                        .concat(mtu,"onMtuChanged -------bleConnectStatusLog----- ")
                        , OBKBleController.this);

            }


        };
    }

    /**
     * Legacy scan callback: a result whose address matches m_deviceId ignoring case, while no GATT
     * client is held, stops the scan, adopts the device and connects. An address that throws
     * leaves mac empty.
     */
    private BluetoothAdapter.LeScanCallback initScanLeCallback() {
        return new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

                if (!OBKBlePermission.isHaveBleConnectPermission(m_context)) {
                    return;
                }

                String mac = "";
                try {
                    mac = device.getAddress().toUpperCase();
                }catch (Exception exception){

                }
                // Requiring a null m_bluetoothGatt means no match is acted on while a client is
                // held.
                if (m_deviceId.toUpperCase().equals(mac) && m_bluetoothGatt == null) {
                    m_bleConnectCallBack.bleConnectInfo("实际" + "BLE设备 " + device.getName(), OBKBleController.this);
                    m_bleConnectCallBack.bleConnectStatusLog("实际" + "BLE设备 " + device.getName(), OBKBleController.this);


                    stopScan();
                    m_bluetoothDevice = device;
                    try {
                        m_deviceId = m_bluetoothDevice.getAddress();
                    }catch (Exception exception1){

                    }
                    connectBleDevice(m_bluetoothDevice);
                }
            }
        };
    }

    /**
     * Same address match and connect as the legacy callback, for the newer scanner API.
     */
    private ScanCallback initScanCallback(){
        return new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (!OBKBlePermission.isHaveBleConnectPermission(m_context)) {
                    return;
                }
                super.onScanResult(callbackType, result);
                BluetoothDevice device = result.getDevice();

                String mac = "";
                try {
                    mac = device.getAddress().toUpperCase();
                }catch (Exception exception){

                }
                if (m_deviceId.toUpperCase().equals(mac) && m_bluetoothGatt == null) {
                    m_bleConnectCallBack.bleConnectInfo("实际" + "BLE设备 " + device.getName(), OBKBleController.this);
                    m_bleConnectCallBack.bleConnectStatusLog("实际" + "BLE设备 " + device.getName(), OBKBleController.this);


                    stopScan();
                    m_bluetoothDevice = device;
                    try {
                        m_deviceId = m_bluetoothDevice.getAddress();
                    }catch (Exception exception1){

                    }
                    connectBleDevice(m_bluetoothDevice);
                }

            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };
    }


    /**
     * Receiver registered by registerBleListenerReceiver. ACL events count only for the current
     * target device; adapter state changes apply whatever the device.
     */
    private BroadcastReceiver initBroadcastReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                final String action = intent.getAction();
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                if ((m_bluetoothDevice != null) && m_bluetoothDevice.equals(bluetoothDevice)) {
                    if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                        m_bleConnectCallBack.bleConnectInfo("BroadcastReceiver 蓝牙已经连接", OBKBleController.this);
                        m_bleConnectCallBack.bleConnectStatusLog("BroadcastReceiver 蓝牙已经连接", OBKBleController.this);


                    } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                        m_bleConnectCallBack.bleConnectInfo("BroadcastReceiver 蓝牙断开", OBKBleController.this);

                        m_bleConnectCallBack.bleConnectStatusLog("BroadcastReceiver 蓝牙断开", OBKBleController.this);

                        // An unexpected drop reports BleReconnect; a user disconnect already
                        // reported BleDisconnected in disconnectBle.
                        if (!m_isUserDisconnnected) {
                            refreshBleStatus(OBKBleDeviceStatus.BleReconnect);
                        }

                    }
                }

                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {

                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                    // Off and turning off also call disconnectBle(true), which marks the
                    // disconnect as user-made, so no retry or reconnect runs until a
                    // connectBluetooth call clears it; on only reports the status.
                    switch (state) {

                        case BluetoothAdapter.STATE_OFF:
                            m_bleConnectCallBack.bleConnectInfo("BleTurnOff --- ", OBKBleController.this);
                            m_bleConnectCallBack.bleConnectStatusLog("BleTurnOff --- ", OBKBleController.this);
                            refreshBleStatus(OBKBleDeviceStatus.BleTurnOff);
                            disconnectBle(true);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            m_bleConnectCallBack.bleConnectInfo("BleTurnOn --- ", OBKBleController.this);
                            m_bleConnectCallBack.bleConnectStatusLog("BleTurnOn --- ", OBKBleController.this);
                            refreshBleStatus(OBKBleDeviceStatus.BleTurnOn);
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            refreshBleStatus(OBKBleDeviceStatus.BleTurningOn);
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            refreshBleStatus(OBKBleDeviceStatus.BleTurningOff);
                            disconnectBle(true);
                            break;

                    }
                }

            }
        };
    }

    /**
     * The only place m_connectStatus changes; each change is forwarded to bleConnectStatus.
     */
    private void refreshBleStatus(OBKBleDeviceStatus bleDeviceStatus) {
        m_connectStatus = bleDeviceStatus;
        m_bleConnectCallBack.bleConnectStatus(bleDeviceStatus, this);
    }

    /**
     * Disconnects and closes the held client but keeps the reference; clearBleData and
     * disconnectBle null m_bluetoothGatt themselves afterwards.
     */
    private void resetGatt() {
        if (m_bluetoothGatt == null) return;
        BluetoothGatt bluetoothGatt = m_bluetoothGatt;

        try {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Replaces any running pump with a new Timer calling startCheckCommand every 20 ms after a 20
     * ms start delay, under lock so it does not interleave with connectBluetooth(String).
     */
    private void sendCmdTimer() {

        synchronized (lock) {
            if (m_cmTimer != null) {
                m_cmTimer.cancel();
                m_cmTimer = null;
            }
            m_cmTimer = new Timer();
            TimerTask m_cmTimerTask = new TimerTask() {
                @Override
                public void run() {
                    startCheckCommand();
                }
            };

            m_cmTimer.schedule(m_cmTimerTask, 20, 20);
        }

    }

    /**
     * Runs one pump step on the main looper, so selecting and sending never overlaps queue changes
     * posted there. A due resend is restamped and sent again; otherwise, when idle, the next
     * queued command becomes m_bleCommand and is sent; an empty queue does nothing.
     */
    private void startCheckCommand() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                boolean isRedoCmd = cmdSendAgain();

                if (isRedoCmd) {

                    // Restamping gives the resend a full delay before cmdSendAgain checks it
                    // again.
                    m_bleCommand.setSendTime(System.currentTimeMillis());
                    sendBleCommand();

                } else {

                    if (!m_isBleBusy) {
                        m_bleCommand = m_bleCmdManager.getBleCommand();
                        if (null == m_bleCommand) {
                            return;
                        }
                        m_bleCommand.setSendTime(System.currentTimeMillis());
                        sendBleCommand();
                    }
                }

            }
        });
    }



    /**
     * Connects to a device known only by its address. A request for the current target while
     * BleConnected or BleConnecting is dropped; otherwise the old link is torn down, the pump
     * restarted, BleConnecting reported and a scan begun, which tries bonded devices first.
     */
    public void connectBluetooth(String mac) {
        synchronized (lock) {
            if ((m_connectStatus == OBKBleDeviceStatus.BleConnected || m_connectStatus == OBKBleDeviceStatus.BleConnecting) && mac.equals(m_deviceId)) {
                m_bleConnectCallBack.bleConnectStatusLog("OBKBleController mac：" + mac + " 当前状态： " + m_connectStatus + " 放弃连接。", OBKBleController.this);
                return;
            }
            // disconnectBle(false) also clears the user-disconnect flag, without which
            // connectBleDevice would refuse the new connection.
            disconnectBle(false);
            m_deviceId = mac;
            sendCmdTimer();
            refreshBleStatus(OBKBleDeviceStatus.BleConnecting);

            m_bleConnectCallBack.bleConnectStatusLog("OBKBleController 先扫描到目标设备再连接 " + m_deviceId, OBKBleController.this);
            startScan();
           }
    }

    /**
     * Tears the link down: closes the client, stops pump and scan, and resets caches, attempt
     * count and discovery count. Incrementing m_connectSession cancels any pending 7 s connect
     * check. isUser true also reports BleDisconnected and blocks connecting until
     * disconnectBle(false) runs.
     */
    public void disconnectBle(boolean isUser) {

        if (m_context==null) {
            return;
        }

        if (!OBKBlePermission.isHaveBleConnectPermission(this.m_context)) {
            return;
        }


        m_bleConnectCallBack.bleConnectInfo("disconnectBle ------ isUser:" + isUser, OBKBleController.this);
        m_bleConnectCallBack.bleConnectStatusLog("disconnectBle ------ isUser:" + isUser, OBKBleController.this);

        m_isUserDisconnnected = isUser;

        resetGatt();

        if (m_cmTimer != null) {
            m_cmTimer.cancel();
        }

        stopScan();

        refreshDeviceCache();

        m_bleLock.lock();
        m_cmTimer = null;
        m_bluetoothGatt = null;
        m_connectNumber = 0;
        m_connectSession++;
        m_discoverNumber = 0;
        m_serviceArray.clear();
        m_characteristicArray.clear();
        m_bleLock.unlock();

        if (m_isUserDisconnnected) {
            refreshBleStatus(OBKBleDeviceStatus.BleDisconnected);
        }


    }

    // connects directly if the target device is already bonded; returns whether it was found
    public boolean getSystemDevice(){
        if (m_context==null) {
            return false;
        }
        if (!OBKBlePermission.isHaveBleConnectPermission(this.m_context)) {
            return false;
        }
        // Only bonded devices are searched; a match connects directly without a scan and returns
        // true, so startScan skips its scan.
        Set<BluetoothDevice> pairedDevices = m_bluetoothAdapter.getBondedDevices();
        if (pairedDevices.size() <= 0) {
            return false;
        }
        Iterator<BluetoothDevice> iterator = pairedDevices.iterator();
        while (iterator.hasNext()) {
            BluetoothDevice device = iterator.next();
            String m_mac = "";
            try {
                m_mac = device.getAddress().toUpperCase();
            }catch (Exception exception){

            }

            // Same address rule as the scan callbacks: ignoring case, and only while no GATT
            // client is held.
            if (m_deviceId.toUpperCase().equals(m_mac) && m_bluetoothGatt == null) {
                m_bleConnectCallBack.bleConnectInfo("实际" + "BLE设备 " + device.getName(), this);
                m_bleConnectCallBack.bleConnectStatusLog("实际" + "BLE设备 " + device.getName(), this);

                m_bluetoothDevice = device;
                try {
                    m_deviceId = m_bluetoothDevice.getAddress();

                }catch (Exception exception1){

                }

                connectBleDevice(m_bluetoothDevice);
                return true;
            }

        }

        return false;
    }


    /**
     * Stops any running scan, then after 200 ms on the main looper, if the adapter is on and the
     * status is not BleConnected, tries bonded devices first and starts a legacy LE scan only when
     * none matched. Scan permission is checked both before and after the delay.
     */
    public void startScan() {

        if (m_context==null) {
            return;
        }
        if (!OBKBlePermission.isHaveBleScanPermission(this.m_context)) {
            return;
        }

        stopScan();

        Handler handlerConnect = new Handler(Looper.getMainLooper());
        handlerConnect.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(m_bluetoothAdapter != null && m_bluetoothAdapter.isEnabled()){

                    if(m_connectStatus!=OBKBleDeviceStatus.BleConnected) {

                       if(!getSystemDevice()){

                           if (m_context==null) {
                               return;
                           }
                           if (!OBKBlePermission.isHaveBleScanPermission(m_context)) {
                               return;
                           }

                           m_bluetoothAdapter.startLeScan(m_scanLeCallback);

                           m_bleConnectCallBack.bleConnectInfo("startScan --- ", OBKBleController.this);
                           m_bleConnectCallBack.bleConnectStatusLog("startScan --- ", OBKBleController.this);
                       }
                    }

                }

            }
        }, 200);

    }

    /**
     * Stops the legacy scan; it returns early if the adapter is missing or off.
     */
    public void stopScan() {

        if (m_context==null) {
            return;
        }
        if (!OBKBlePermission.isHaveBleScanPermission(this.m_context)) {
            return;
        }

        if ((m_bluetoothAdapter == null) || !m_bluetoothAdapter.isEnabled()) {
            return;
        }

        m_bluetoothAdapter.stopLeScan(m_scanLeCallback);
        m_bleConnectCallBack.bleConnectInfo("stopScan --- ", OBKBleController.this);
        m_bleConnectCallBack.bleConnectStatusLog("stopScan --- ", OBKBleController.this);
    }


    // clears the GATT cache through the hidden BluetoothGatt.refresh() method
    public boolean refreshDeviceCache() {
        boolean state = false;
        if (this.m_bluetoothGatt!=null){
            try{
                BluetoothGatt localBluetoothGatt = this.m_bluetoothGatt;
                // getMethod finds only public methods; the result is refresh's own boolean, and a
                // reflection failure leaves false.
                java.lang.reflect.Method localMethod = localBluetoothGatt.getClass().getMethod("refresh", new Class[0]);
                if (localMethod != null) {
                    state = (Boolean) localMethod.invoke(localBluetoothGatt, new Object[0]);

                }

            }catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
        return state;
    }

    /**
     * Same reflective refresh for a given client; its result and any exception are dropped.
     */
    public void refreshDeviceCache(BluetoothGatt gatt) {
        try {
            Method method = gatt.getClass().getMethod("refresh", new Class[0]);
            if (method != null) {
                method.invoke(gatt, new Object[0]);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Registers for adapter state and ACL connect and disconnect broadcasts; without it,
     * BleTurnOff, BleTurnOn and BleReconnect are never reported.
     */
    public void registerBleListenerReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        this.m_context.registerReceiver(m_bleListenerReceiver, filter);

    }


    /**
     * Issues m_bleCommand as one GATT operation, setting the busy flag before each request so the
     * pump waits for the callback or the timeout. MTU requests need no characteristic; other types
     * use the first cached characteristic whose UUID matches, and send nothing when none matches
     * or the UUID is empty.
     */
    public void sendBleCommand() {
        if (!OBKBlePermission.isHaveBleConnectPermission(this.m_context)) {
            return;
        }

        if (null == m_context) return;
        if (null == m_bleCommand) return;
        if (null == m_bleCommand.getCmdType()) return;

        // Sending works on a fresh PYBleCommand filled by copyBleCommand rather than on
        // m_bleCommand itself.
        PYBleCommand obkBleCommand = new PYBleCommand();
        m_bleCommand.copyBleCommand(obkBleCommand);

        m_bleConnectCallBack.bleConnectInfo("sendBleCommand--"+ obkBleCommand.getCharUuid()+"--"+obkBleCommand.getCmdType(), OBKBleController.this);

        if(obkBleCommand.getCmdType()== OBKBleCmdType.BleCmdTypeWrite){
            m_bleConnectCallBack.bleConnectInfo("sendBleCommand--" + OBKBleTools.bytesToHexString((byte[]) obkBleCommand.getCmdValue()), OBKBleController.this);
        }

        if (obkBleCommand.getCmdType() == OBKBleCmdType.BleCmdTypeMTU) {

            if (null != m_bluetoothGatt) {
                editBleBusyStatus(true);
                m_bleConnectCallBack.bleConnectInfo("BleCmdTypeMTU -- " + obkBleCommand.getCmdValue(), OBKBleController.this);
                // The command value must unbox to an int here; onMtuChanged clears the busy flag.
                m_bluetoothGatt.requestMtu((int) obkBleCommand.getCmdValue());
            }

        } else {

            BluetoothGattCharacteristic characteristic = null;

            if (obkBleCommand.getCharUuid().length() > 0) {

                m_bleLock.lock();
                try {
                    for (int i = 0; i < m_characteristicArray.size(); i++) {
                        BluetoothGattCharacteristic item = m_characteristicArray.get(i);

                        // UUID.fromString throws IllegalArgumentException for a malformed string;
                        // the finally still releases the lock.
                        if (UUID.fromString(obkBleCommand.getCharUuid()).equals(item.getUuid())) {
                            characteristic = item;
                            break;
                        }
                    }
                } finally {
                    m_bleLock.unlock();
                }

                if (null == characteristic) {
                    return;
                }

            }

            if (null != characteristic) {

                // The value is the on/off Boolean. The local subscription is set first; only if it
                // succeeds is the 0x2902 descriptor written, choosing disable, notify or indicate
                // from the properties, notify winning when both exist. Without that write no
                // callback arrives, and the command ends by timeout.
                if (obkBleCommand.getCmdType() == OBKBleCmdType.BleCmdTypeNotify) {

                    if (m_bluetoothGatt != null) {
                        editBleBusyStatus(true);
                        boolean setCharacteristicNotification = m_bluetoothGatt.setCharacteristicNotification(characteristic, (boolean) obkBleCommand.getCmdValue());

                        if (setCharacteristicNotification) {

                            m_bleConnectCallBack.bleConnectInfo("setCharacteristicNotification------OKOKOKOK", OBKBleController.this);
                            List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();

                            if (descriptors != null) {
                                for (BluetoothGattDescriptor descriptor : descriptors) {

                                    if (null != descriptor && CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {

                                        if (!(boolean) obkBleCommand.getCmdValue()) {
                                            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                                        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                        } else if((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0){
                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                        }

                                        // Only the client configuration descriptor is written.
                                        m_bluetoothGatt.writeDescriptor(descriptor);
                                    }

                                }
                            }
                        }
                    }

                } else if (obkBleCommand.getCmdType() == OBKBleCmdType.BleCmdTypeRead) {

                    // The result arrives in onCharacteristicRead.
                    if (m_bluetoothGatt != null) {
                        editBleBusyStatus(true);
                        boolean readCharacteristic = m_bluetoothGatt.readCharacteristic(characteristic);
                        if (readCharacteristic) {
                            m_bleConnectCallBack.bleConnectInfo("BleCmdTypeRead------OKOKOKOK", OBKBleController.this);
                        }
                    }


                } else if (obkBleCommand.getCmdType() == OBKBleCmdType.BleCmdTypeWrite) {

                    // A null value sends nothing and leaves the pump idle, so the next command is
                    // taken at once.
                    if (m_bluetoothGatt != null && null != obkBleCommand.getCmdValue()) {
                        editBleBusyStatus(true);
                        byte[] bytes = (byte[]) obkBleCommand.getCmdValue();

                        characteristic.setValue(bytes);
                        String writeType = "";

                        // No-response is used whenever the characteristic advertises it, unless the
                        // command asks for a response and the characteristic takes acknowledged writes.
                        boolean acknowledged = obkBleCommand.isResponse() && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0;
                        // Examples: response requested with PROPERTY_WRITE set gives DEFAULT; no
                        // response requested with WRITE_NO_RESPONSE set gives NO_RESPONSE;
                        // response requested but only WRITE_NO_RESPONSE set still gives
                        // NO_RESPONSE; neither applying gives DEFAULT.
                        if (!acknowledged && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) {
                            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                            writeType = "NO_RESPONSE";
                        } else {
                            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                            writeType = "DEFAULT";
                        }

                        // A false return means the write did not start; the busy flag stays set
                        // and the command ends by timeout.
                        boolean writeCharacteristic = m_bluetoothGatt.writeCharacteristic(characteristic);

                        if (writeCharacteristic) {
                            m_bleConnectCallBack.bleConnectInfo("writeToBle------UUID:"+characteristic.getUuid().toString()+"---"+writeType+"---true---" + OBKBleTools.bytesToHexString(bytes), OBKBleController.this);
                        } else {
                            m_bleConnectCallBack.bleConnectInfo("writeToBle------UUID:"+characteristic.getUuid().toString()+"---"+writeType+"---false---" + OBKBleTools.bytesToHexString(bytes), OBKBleController.this);
                        }

                    }

                }

            }


        }


    }


    /**
     * Enqueues an enable or disable notify command for the characteristic UUID, posted to the main
     * looper where all queue access happens.
     */
    public void setCharacteristicNotification(String charUUID, boolean enable, int delay) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PYBleCommand bleCmd = new PYBleCommand();
                bleCmd.setServiceUuid("");
                bleCmd.setCharUuid(charUUID);
                bleCmd.setCmdValue(enable);
                bleCmd.setCmdType(OBKBleCmdType.BleCmdTypeNotify);
                m_bleCmdManager.addBleCommand(bleCmd);
            }
        });

    }


    /**
     * Enqueues a read of the characteristic UUID; the value comes back through bleReceiveByteData.
     */
    public void readCharacteristicValue(String charUUID, int delay) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PYBleCommand bleCmd = new PYBleCommand();
                bleCmd.setServiceUuid("");
                bleCmd.setCharUuid(charUUID);
                bleCmd.setCmdType(OBKBleCmdType.BleCmdTypeRead);
                m_bleCmdManager.addBleCommand(bleCmd);
            }
        });

    }

    /**
     * Enqueues a write; response asks for an acknowledged write, which sendBleCommand uses only if
     * the characteristic has PROPERTY_WRITE.
     */
    public void writeToBle(String charUUID, byte[] command, boolean response, int delay) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                m_bleConnectCallBack.bleConnectInfo("writeToBle commond is "+ OBKBleTools.bytesToHexString(command), OBKBleController.this);
                PYBleCommand bleCmd = new PYBleCommand();
                bleCmd.setServiceUuid("");
                bleCmd.setCharUuid(charUUID);
                bleCmd.setCmdValue(command);
                bleCmd.setCmdType(OBKBleCmdType.BleCmdTypeWrite);
                bleCmd.setResponse(response);
                m_bleCmdManager.addBleCommand(bleCmd);
            }
        });
    }


    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, which is
     * caught and reported through the callbacks.
     */
    public void unregisterBleListenerReceiver() {

        m_bleLock.lock();
        try {
            if (m_context!=null&&m_bleListenerReceiver!=null){
                this.m_context.unregisterReceiver(m_bleListenerReceiver);
            }
        }catch (Exception e){
            m_bleConnectCallBack.bleConnectInfo("unregisterBleListenerReceiver:"+e.toString(), OBKBleController.this);
            m_bleConnectCallBack.bleConnectStatusLog("unregisterBleListenerReceiver:"+e.toString(), OBKBleController.this);
        }
        m_bleLock.unlock();

    }

    /**
     * Stores the value only; requested MTUs are not limited by it here.
     */
    public void setAppMaxMtu(int maxMtu) {
        this.appMaxMtu = maxMtu;
    }

    public int getAppMaxMtu() {
        return  this.appMaxMtu;
    }



    /**
     * Enqueues an MTU request, choosing the size now rather than when it runs. Example: stored
     * counter 1 with mtu 512 requests 512; counter 2 requests 23. This class only ever increments
     * the counter.
     */
    public void getMtu(final int mtu) {

        // after repeated MTU 133 errors the default MTU of 23 is requested instead
        final int realMtu;
        SharedPreferences spf = this.m_context.getApplicationContext().getSharedPreferences("OBK_MTU", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        if (Integer.valueOf(spf.getString("OBK_MTU","0"))>1) {
            realMtu = 23;
        }else{
            realMtu = mtu;
        }

        Log.e(TAG, "setMTU --- "+realMtu);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PYBleCommand bleCmd = new PYBleCommand();
                bleCmd.setServiceUuid("");
                bleCmd.setCharUuid("");
                bleCmd.setCmdValue(realMtu);
                bleCmd.setCmdType(OBKBleCmdType.BleCmdTypeMTU);
                m_bleCmdManager.addBleCommand(bleCmd);
            }
        });

    }

    /**
     * Skips the scan and connects to the given device at once; a request for the current target
     * while BleConnected or BleConnecting is ignored.
     */
    public void connectBluetooth(final BluetoothDevice bluetoothDevice) {

        m_bleConnectCallBack.bleConnectStatusLog("OBKBleController connectBluetooth "+" name: " + bluetoothDevice.getName()+" , mac: " + bluetoothDevice.getAddress() + " m_connectStatus = " + m_connectStatus, this);

        if (m_connectStatus == OBKBleDeviceStatus.BleConnected || m_connectStatus == OBKBleDeviceStatus.BleConnecting ) {
            try {
                // An address that throws counts as no match, so the connection goes ahead.
                if (bluetoothDevice.getAddress().equals(m_deviceId)) {
                    return;
                }
            }catch (Exception e){

            }
        }

        disconnectBle(false);
        m_bluetoothDevice = bluetoothDevice;
        try {
            m_deviceId = m_bluetoothDevice.getAddress();

        }catch (Exception e){

        }

        // The pump starts before the connection, so commands taken before discovery find no
        // characteristic and are not sent.
        sendCmdTimer();

        refreshBleStatus(OBKBleDeviceStatus.BleConnecting);

        connectBleDevice(m_bluetoothDevice);

    }


}
