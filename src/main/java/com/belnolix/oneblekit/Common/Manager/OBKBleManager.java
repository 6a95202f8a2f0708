/*
 * Ties a BLE controller and one family protocol together behind a single callback. API calls go
 * straight on to the protocol or the controller. Controller events arrive through the
 * OBKBleControllerCallBack methods, and the protocol's parsed results and frames through the
 * OBKProtocolBaseCallBack ones; each is forwarded to m_callBack with this manager as its source.
 * setDeviceType must run first, because m_protocol and m_deviceType are read on almost every path.
 * startSync, bleResponseMaxByte and syncOver share the sync state in m_isSyncing, so that at most
 * one of the MTU answer or the timer finishes a sync.
 */
package com.belnolix.oneblekit.Common.Manager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belnolix.oneblekit.BikeComputer.Protocol.Protocol.OBKBikeComputerProtocol;
import com.belnolix.oneblekit.Chainring.Protocol.OBKProtocolChainring;
import com.belnolix.oneblekit.Common.Ble.OBKBleController.OBKBleController;
import com.belnolix.oneblekit.Common.Ble.OBKBleController.OBKBleControllerCallBack;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKProtocolCycTrainer;
import com.belnolix.oneblekit.Fit24.Protocol.OBKFit24Protocol;
import com.belnolix.oneblekit.Pedal.Protocol.OBKProtocolPedal;
import com.belnolix.oneblekit.Remote.Protocol.OBKProtocolRemote;
import com.belnolix.oneblekit.Sweat.Protocol.Protocol.OBKSweatProtocol;
import com.belnolix.oneblekit.TL610.Protocol.OBKProtocolTL610;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Joins one API object to one device. It owns the BLE controller and the device family's protocol
 * and routes API commands, GATT traffic, MTU and parsed results between them.
 * <p>
 * Connecting reports BleConnecting, then, once services are found, Blesynchronizing while the
 * family's notify characteristics are enabled and the MTU is negotiated, BleSyncOver, and last
 * BleConnected: the API classes start their command timeouts and first requests on BleConnected.
 * When the device drops (BleReconnect) the protocol resets and the manager connects again.
 */
public class OBKBleManager implements OBKBleControllerCallBack, OBKProtocolBaseCallBack {
    /** A device that refuses the MTU request never answers it, so syncing ends after this long. */
    private static final int SYNC_TIMEOUT = 3000;

    private final OBKBleManagerCallBack m_callBack;
    private final OBKBleController m_controller;
    /**
     * Null until setDeviceType runs; commands, received data, device and MTU changes are all
     * handed to it, so it must be set before connecting.
     */
    private OBKProtocolBase m_protocol;
    private OBKBleDeviceType m_deviceType;
    /** Payload bytes that fit in one write: the default ATT MTU 23 less its 3-byte header. */
    private int m_maxByte = 20;
    /**
     * True from startSync until syncOver or any other link status; it makes BleSyncOver and
     * BleConnected go out at most once per connection.
     */
    private boolean m_isSyncing = false;
    /**
     * Kept so BleReconnect can connect again the same way: with the device object when one was
     * given, otherwise with the MAC alone.
     */
    private BluetoothDevice m_device = null;
    private String m_macAddress = null;
    /**
     * Runs both the sync timeout and the posted syncOver on the main thread, so the two never
     * race.
     */
    private final Handler m_handler = new Handler(Looper.getMainLooper());
    private final Runnable m_syncOverTask = this::syncOver;

    public OBKBleManager(Context context, OBKBleManagerCallBack callBack) {
        m_callBack = callBack;
        // The controller gets this manager as its callback, so its events arrive at the overrides
        // below.
        m_controller = new OBKBleController(context, this);
    }

    /** Picks the protocol of the family; Running devices speak the bike computer's protocol. */
    public void setDeviceType(OBKBleDeviceType deviceType) {
        // Calling this again replaces the protocol with a new one, dropping the old one's state;
        // the type is kept because notifyUuids switches on it at sync time.
        m_deviceType = deviceType;
        switch (deviceType) {
            case BleDeviceChainring:
                m_protocol = new OBKProtocolChainring(this);
                break;
            case BleDevicePedal:
                m_protocol = new OBKProtocolPedal(this);
                break;
            case BleDeviceRemode:
                m_protocol = new OBKProtocolRemote(this);
                break;
            case BleDeviceCycTrainer:
                m_protocol = new OBKProtocolCycTrainer(this);
                break;
            case BleDeviceTL610:
                m_protocol = new OBKProtocolTL610(this);
                break;
            case BleDeviceSweat:
                m_protocol = new OBKSweatProtocol(this);
                break;
            case BleDeviceFit24:
                m_protocol = new OBKFit24Protocol(this);
                break;
            // BleBikeComputer is the only value not listed above, so it is the case that ends up
            // here.
            default:
                m_protocol = new OBKBikeComputerProtocol(this);
                break;
        }
    }

    /** The notify characteristics of the family; the OTA one carries every family's info replies. */
    private List<String> notifyUuids() {
        List<String> uuids = new ArrayList<>();
        // Comes first for every family, so it is enabled even when the switch adds nothing.
        uuids.add(OBKBleUuids.UUID_OTA_NOTIFY);
        switch (m_deviceType) {
            case BleDeviceRemode:
                uuids.add(OBKBleUuids.UUID_REMODE_NOTIFY);
                break;
            case BleDeviceTL610:
                uuids.add(OBKBleUuids.UUID_TL610_NOTIFY);
                break;
            case BleDeviceCycTrainer:
                // The trainer's write characteristic is enabled too because it also notifies,
                // along with the standard Cycling Power Measurement.
                uuids.addAll(Arrays.asList(OBKBleUuids.UUID_CYCTRAIN_NOTIFY, OBKBleUuids.UUID_CYCTRAIN_WRITE,
                        OBKBleUuids.POWER_NOTIFY_CHAR_UUID));
                break;
            case BleBikeComputer:
            case BleDeviceFit24:
            case BleDeviceSweat:
                uuids.addAll(Arrays.asList(OBKBleUuids.UUID_COMMON_GET, OBKBleUuids.UUID_COMMON_POST,
                        OBKBleUuids.UUID_COMMON_PUSH, OBKBleUuids.UUID_COMMON_FILE));
                break;
            // Chainring and Pedal listen on the OTA characteristic alone.
            default:
                break;
        }
        return uuids;
    }

    public void connecBluetooth(BluetoothDevice device) {
        m_device = device;
        m_macAddress = device.getAddress();
        m_controller.connectBluetooth(device);
    }

    public void connecBluetooth(String macAddress) {
        // Clears a device left by an earlier call, so a reconnect uses this address and not the
        // old device.
        m_device = null;
        m_macAddress = macAddress;
        m_controller.connectBluetooth(macAddress);
    }

    public void disconnectBle() {
        m_controller.disconnectBle(true);
    }

    public void registerBleListenerReceiver() {
        m_controller.registerBleListenerReceiver();
    }

    public void unregisterBleListenerReceiver() {
        m_controller.unregisterBleListenerReceiver();
    }

    public void receiveApiCmd(int cmd, Object value) {
        m_protocol.receiveApiCmd(cmd, value);
    }

    public void writeToBle(String uuid, byte[] data, boolean response, int delay) {
        m_controller.writeToBle(uuid, data, response, delay);
    }

    public void readCharacteristicValue(String uuid, int delay) {
        m_controller.readCharacteristicValue(uuid, delay);
    }

    public void setCharacteristicNotification(String uuid, boolean enable, int delay) {
        m_controller.setCharacteristicNotification(uuid, enable, delay);
    }

    /** Raises the MTU the app asks for and requests it now. */
    public void setBleMaxMtu(int maxMtu) {
        // The controller and the protocol both get the new limit before the request goes out; the
        // answer comes back through bleResponseMaxByte.
        m_controller.setAppMaxMtu(maxMtu);
        m_protocol.setAppMaxMtu(maxMtu);
        m_controller.getMtu(maxMtu);
    }

    /** Payload bytes that fit in one write at the current MTU. */
    public int getCurrentMaxMtu() {
        // It is 20 until the controller first reports a size, and it is not reset on disconnect.
        return m_maxByte;
    }

    /** The watch protocol's command sender, on which the Fit24 API queues its frames. */
    public OBKCmdSender getCmdSender() {
        // Null for every other family, so callers must check before queuing.
        return m_protocol instanceof OBKFit24Protocol ? ((OBKFit24Protocol) m_protocol).getCmdSender() : null;
    }

    public boolean isFileBusy() {
        return m_protocol.isFileBusy();
    }

    private void startSync() {
        // Set before anything is queued, so an MTU answer that comes back quickly still finds the
        // sync open.
        m_isSyncing = true;
        for (String uuid : notifyUuids()) {
            // Delay 0 queues them back to back; the controller's queue sends them one at a time.
            m_controller.setCharacteristicNotification(uuid, true, 0);
        }
        // Queued after the notifications, so its answer means they are all done.
        m_controller.getMtu(m_controller.getAppMaxMtu());
        m_callBack.bleConnectStatus(OBKBleDeviceStatus.Blesynchronizing, this);
        // Removes any timer left from an earlier sync so only one is pending; whichever of it and
        // the MTU answer comes first ends the sync.
        m_handler.removeCallbacks(m_syncOverTask);
        m_handler.postDelayed(m_syncOverTask, SYNC_TIMEOUT);
    }

    private void syncOver() {
        // Reached from the timer or from the posted MTU answer; cancelling the timer here stops it
        // firing after the answer has already ended the sync.
        m_handler.removeCallbacks(m_syncOverTask);
        // An MTU change outside a sync, e.g. one asked for later through setBleMaxMtu or the
        // protocol's setMaxMtu, reports nothing.
        if (!m_isSyncing) {
            return;
        }
        m_isSyncing = false;
        m_callBack.bleConnectStatus(OBKBleDeviceStatus.BleSyncOver, this);
        m_callBack.bleConnectStatus(OBKBleDeviceStatus.BleConnected, this);
    }

    //**** OBKBleControllerCallBack ****

    @Override
    public void bleConnectStatus(OBKBleDeviceStatus deviceStatus, OBKBleController controller) {
        // The controller's BleConnected is held back; the API sees it only from syncOver, after
        // the notifications and MTU are set up.
        if (deviceStatus == OBKBleDeviceStatus.BleConnected) {
            startSync();
            return;
        }
        // Any other status ends a sync in progress, so a pending timer or MTU answer then reports
        // nothing.
        m_isSyncing = false;
        if (deviceStatus == OBKBleDeviceStatus.BleReconnect || deviceStatus == OBKBleDeviceStatus.BleDisconnected) {
            // The protocol resets before the API hears of the drop, so requests the API sends in
            // response meet a fresh protocol.
            m_protocol.bleErrorReconnect();
        }
        m_callBack.bleConnectStatus(deviceStatus, this);
        // The API is told of BleReconnect before the new attempt starts; the device object is
        // preferred over the MAC when both are known.
        if (deviceStatus == OBKBleDeviceStatus.BleReconnect) {
            if (m_device != null) {
                m_controller.connectBluetooth(m_device);
            } else if (m_macAddress != null) {
                m_controller.connectBluetooth(m_macAddress);
            }
        }
    }

    @Override
    public void bleConnectInfo(String info, OBKBleController controller) {
        m_callBack.bleConnectInfo(info, this);
    }

    @Override
    public void bleConnectStatusLog(String statusLog, OBKBleController controller) {
        m_callBack.bleConnectStatusLog(statusLog, this);
    }

    @Override
    public void bleConnectError(String error, OBKBleController controller) {
        m_callBack.bleConnectError(error, this);
    }

    @Override
    public void bleConnectDevice(BluetoothDevice device, OBKBleController controller) {
        // The protocol gets the device before the API is told, so commands sent from the API's
        // handler already have it.
        m_protocol.setBleDevice(device);
        m_callBack.bleConnectDevice(device, this);
    }

    @Override
    public void bleReceiveByteData(BluetoothGattCharacteristic characteristic, OBKBleController controller) {
        m_protocol.receiveBleData(characteristic);
    }

    @Override
    public void bleResponseMaxByte(int maxByte, OBKBleController controller) {
        // Kept for getCurrentMaxMtu and passed to the protocol as its send size for later writes.
        m_maxByte = maxByte;
        m_protocol.setSendMaxByte(maxByte);
        // Posted rather than called, so syncOver runs on the main thread like the timeout,
        // whatever thread the controller reports on.
        m_handler.post(this::syncOver);
    }

    //**** OBKProtocolBaseCallBack ****

    @Override
    public void analyticalBleData(Object model, int type, OBKProtocolBase protocolClass) {
        // Family results go to bleResultData, while analyticalBaseData below goes to
        // bleBaseResultData; the type id tells the API which result it holds.
        m_callBack.bleResultData(model, type, this);
    }

    @Override
    public void writeCmdData(byte[] cmdData, String cmdUUID, boolean isDfu, int delayValue, OBKProtocolBase protocolClass) {
        // Protocol frames join the same controller queue as the API's own writes, with isDfu
        // passed as the response flag.
        m_controller.writeToBle(cmdUUID, cmdData, isDfu, delayValue);
    }

    @Override
    public void analyticalBaseData(Object model, int type, OBKProtocolBase protocolClass) {
        m_callBack.bleBaseResultData(model, type, this);
    }

    @Override
    public void synchronizationStatus(OBKBleDeviceStatus deviceState, OBKProtocolBase protocolClass) {
        // Statuses from the protocol go straight to the API and bypass the sync handling above.
        m_callBack.bleConnectStatus(deviceState, this);
    }

    @Override
    public void setMaxMtu(int maxMtuValue, OBKProtocolBase protocolClass) {
        // The answer returns through bleResponseMaxByte; outside a sync, the syncOver it posts
        // reports nothing.
        m_controller.getMtu(maxMtuValue);
    }

    @Override
    public void protocolDevelopLog(String totalLogStr, int mark, OBKProtocolBase protocolClass) {
        m_callBack.bleDevelopLog(totalLogStr, mark, this);
    }
}
