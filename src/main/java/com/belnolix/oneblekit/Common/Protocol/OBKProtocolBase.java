/*
 * Runs a packet-by-packet firmware transfer over BLE and decodes incoming characteristic values,
 * reporting everything to an owner through m_protocolBaseCallBack. Commands enter
 * OBKBleDfuProtocol through receiveApiCmd, and that protocol answers through the callback built in
 * initBleDfuCallback. The callback forwards status to the owner, writes command batches at once,
 * or loads a list of file packets. Those packets are driven by a Timer: sendFileData rewrites the
 * current packet on each tick, and sendFileForIndex advances only when the device acknowledges it.
 * m_protocolBaseCallBack is used without null checks, so it must be assigned before data or DFU
 * results arrive.
 */
package com.belnolix.oneblekit.Common.Protocol;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.belnolix.oneblekit.BleDFU.OBKBleDfuCallback;
import com.belnolix.oneblekit.BleDFU.OBKBleDfuModel;
import com.belnolix.oneblekit.BleDFU.OBKBleDfuProtocol;
import com.belnolix.oneblekit.BleDFU.OBKDfuCmdType;
import com.belnolix.oneblekit.BleDFU.OBKDfuResultType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class OBKProtocolBase {
    protected OBKProtocolBaseCallBack m_protocolBaseCallBack;
 
    private final static  String TAG = "OBKProtocolBase";
    protected BluetoothDevice bleDevice = null;
    /**
     * Filled from the software-version characteristic in receiveBleData and reset to empty by
     * bleErrorReconnect.
     */
    protected String softVersion = "";

    /**
     * Packets of the current transfer, in send order; replaced when a command-file result arrives
     * and cleared by stopSendDfuFile.
     */
    private List<byte[]> m_fileCmdArray = new ArrayList<byte[]>();//指令文件

    /**
     * Index of the packet waiting for acknowledgement; only its low byte is compared with the
     * device's acknowledgement.
     */
    private int m_sendIndex = 0;//发送的指令索引
    /**
     * Index for which retries are being counted; it equals m_sendIndex after a load or an
     * acknowledgement, so every timer tick counts as one attempt.
     */
    private int m_againIndex = 0;//重发的指令索引
    private int m_addIndex = 0;//重复发送次数

    /**
     * Checked by both sendFileData and sendFileForIndex; stopSendDfuFile clears it so late timer
     * ticks or acknowledgements do nothing.
     */
    private boolean m_isCanDfu = true;//允许在发送数据
    /**
     * Guards the progress and failure reports so a stop after the over result has cleared it
     * reports nothing further.
     */
    private boolean m_isDfuOn = false;//正在升级

    private Timer m_sendTimer;//数据发送定时器
    /**
     * Field initializers run in textual order, so the callback exists before m_dfuClass is
     * constructed with it.
     */
    private OBKBleDfuCallback m_cmdSenderCallBack = initBleDfuCallback();//协议指令发送返回
    OBKBleDfuProtocol m_dfuClass = new OBKBleDfuProtocol(m_cmdSenderCallBack);
    /**
     * Set through receiveApiCmd; selects the write characteristic, the retry limit (5 instead of
     * 30) and the timer period (15 s instead of 1 s).
     */
    private boolean m_isTMSDFU = false;


    /**
     * 协议DFU指令返回
     */
    private OBKBleDfuCallback initBleDfuCallback(){
        OBKBleDfuCallback resultCallBack = new OBKBleDfuCallback() {
            @Override
            public void dfuResult(Object result, int type, OBKBleDfuProtocol protocolClass) {
                if (type ==OBKDfuResultType.OBKDfuResultMtu.getValue() ){//最大MTU值
                    OBKBleDfuModel localModel = (OBKBleDfuModel) result;
                    // The MTU result goes to the owner twice: once as setMaxMtu and once forwarded
                    // unchanged.
                    m_protocolBaseCallBack.setMaxMtu(localModel.mtuValue, OBKProtocolBase.this);
                    m_protocolBaseCallBack.analyticalBaseData(result, type, OBKProtocolBase.this);//传递给上级DFU对象

                }else if (type ==OBKDfuResultType.OBKDfuResultVersion.getValue() ){//版本号信息

                    m_protocolBaseCallBack.analyticalBaseData(result, type, OBKProtocolBase.this);//传递给上级DFU对象

                }else if (type ==OBKDfuResultType.OBKDfuResultInMode.getValue() ){//检测是否在DFU模式返回
                    m_protocolBaseCallBack.analyticalBaseData(result, type, OBKProtocolBase.this);//传递给上级DFU对象

                }else if (type ==OBKDfuResultType.OBKDfuResultSendInfo.getValue() ){//发送文件检测
                    m_protocolBaseCallBack.analyticalBaseData(result, type, OBKProtocolBase.this);//传递给上级DFU对象

                }else if (type ==OBKDfuResultType.OBKDfuResultFileStatus.getValue() ){//发送文件结果
                    m_protocolBaseCallBack.analyticalBaseData(result, type, OBKProtocolBase.this);//传递给上级DFU对象

                }else if (type ==OBKDfuResultType.OBKDfuResultOver.getValue() ){//文件发送完成或失败
                    // Cleared before forwarding so a later stop result does not report a second
                    // failure.
                    m_isDfuOn = false;
                    m_protocolBaseCallBack.analyticalBaseData(result, type, OBKProtocolBase.this);//传递给上级DFU对象

                }else if (type ==OBKDfuResultType.OBKDfuResultSending.getValue() ){//发送文件馈

                    // The result is the acknowledged packet index byte from the device.
                    int localIndex = (int) result;
                    sendFileForIndex(localIndex);// 发送下一条指令

                }else if (type ==OBKDfuResultType.OBKDfuResultCmd.getValue() ){//发送指令

                    // Command batches bypass the timer: each element is written immediately, in
                    // list order, with no retry.
                    List<byte[]> localArray = (List<byte[]>) result;
                    if (m_isTMSDFU){
                        for (int i = 0; i < localArray.size(); i++) {
                            m_protocolBaseCallBack.writeCmdData(localArray.get(i), OBKBleUuids.UUID_OTA_WRITE, false, 0, OBKProtocolBase.this);
                        }
                    }else {
                        for (int i = 0; i < localArray.size(); i++) {
                            m_protocolBaseCallBack.writeCmdData(localArray.get(i), OBKBleUuids.UUID_TMS_WRITE, false, 0, OBKProtocolBase.this);
                        }
                    }
                }else if (type ==OBKDfuResultType.OBKDfuResultCmdFile.getValue() ){//文件指令文件

                    // Loading a new file re-enables sending, resets all counters and starts the
                    // timer, whose first tick after 50 ms sends packet 0.
                    m_isCanDfu = true;
                    m_isDfuOn = true;
                    List<byte[]> localArray = (List<byte[]>) result;
                    m_fileCmdArray.clear();
                    m_fileCmdArray.addAll(localArray);

                    m_sendIndex = 0;
                    m_againIndex = 0;
                    m_addIndex = 0;
                    startTimer();

                }else if (type ==OBKDfuResultType.OBKDfuResultSendstop.getValue() ){//升级中断
                    // A failure is reported only while a transfer is active; the stop runs in
                    // either case.
                    if (m_isDfuOn){
                        Log.e(TAG, "OBKDfuResultSendstop --------- false");
                        m_protocolBaseCallBack.analyticalBaseData(false, OBKDfuResultType.OBKDfuResultOver.getValue(), OBKProtocolBase.this);//传递给上级DFU对象
                    }
                    stopSendDfuFile();
                }
            }

        };

        return resultCallBack;
    }



    /**
     * 发送数据
     */
    private void sendFileData() {
        // Each tick rewrites the packet at m_sendIndex. With limit 30 and a 1 s period, ticks 1 to
        // 30 write the packet (at 0.05 s, 1.05 s, ... 29.05 s) and tick 31 at 30.05 s fails; with
        // limit 5 and 15 s, tick 6 fails at 75.05 s.
        if (!m_isCanDfu){
            return;
        }
        Log.e("sendFileData", "---------------------------------------------" + m_sendIndex + "/" + m_fileCmdArray.size());
        // Once m_sendIndex has moved past the last packet, ticks send nothing.
        if (m_fileCmdArray.size() > m_sendIndex){
            if (m_againIndex == m_sendIndex){
                m_addIndex++;
            }
            int limitCount = 30;
            if (m_isTMSDFU){
                limitCount = 5;
            }
            if (m_addIndex > limitCount){
                Log.e(TAG, "发送超过限定次数，文件发送失败 ---" + limitCount );
                if (m_isDfuOn){
                    m_protocolBaseCallBack.analyticalBaseData(false, OBKDfuResultType.OBKDfuResultOver.getValue(), OBKProtocolBase.this);//传递给上级DFU对象
                }
                stopSendDfuFile();
                return;
            }

            byte[] sendCommand = m_fileCmdArray.get(m_sendIndex);
            if (m_isTMSDFU){
                m_protocolBaseCallBack.writeCmdData(sendCommand, OBKBleUuids.UUID_OTA_WRITE, false, 0, OBKProtocolBase.this);
            }else {
                m_protocolBaseCallBack.writeCmdData(sendCommand, OBKBleUuids.UUID_TMS_WRITE, false, 0, OBKProtocolBase.this);
            }
        }

    }


    /**
     * 反馈发送是否完成

     */
    private void sendFileForIndex(int indexByte) {
        if (!m_isCanDfu){
            return;
        }
        // The acknowledgement is one byte, so the index is compared modulo 256; index 300 matches
        // acknowledgement 44, and acknowledgements for other indexes are ignored.
        if (m_sendIndex % 256 == indexByte){

            int finishCount = m_fileCmdArray.size() - 1;

            if (m_sendIndex == finishCount) {

                if (m_sendTimer != null) {
                    m_sendTimer.cancel();
                }
                // Moving past the end keeps later ticks idle; the protocol is told the file is
                // over and 100 percent is reported.
                m_sendIndex +=1;
                m_dfuClass.receiveDfuCmd(OBKDfuCmdType.OBKDfuCmdOver.getValue(), null);

                if (m_isDfuOn){
                    m_protocolBaseCallBack.analyticalBaseData(100, OBKDfuResultType.OBKDfuResultSending.getValue(), OBKProtocolBase.this);//传递给上级DFU对象
                }


            } else {
                 if (m_sendTimer != null){
                    m_sendTimer.cancel();
                }
                // Progress uses the index before incrementing: with 200 packets, acknowledging
                // index 49 reports 4900 / 200 = 24.
                int percent = (m_sendIndex * 100)/m_fileCmdArray.size();
                if (m_isDfuOn){
                    m_protocolBaseCallBack.analyticalBaseData(percent, OBKDfuResultType.OBKDfuResultSending.getValue(), OBKProtocolBase.this);//传递给上级DFU对象
                }
                m_sendIndex +=1;
                m_againIndex = m_sendIndex;
                m_addIndex = 0;
                // Restarting the timer sends the next packet after 50 ms and gives it a fresh
                // retry window.
                startTimer();
            }

        }

    }


    /**
     * 启动定时器
     */
    private void startTimer() {
        // Cancelling first keeps only one timer ticking at a time.
        if (m_sendTimer != null) {
            m_sendTimer.cancel();
        }
        int timeValue = 1000;
        if (m_isTMSDFU) {
            timeValue = 15 * 1000;
        }
        m_sendTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                sendFileData();
            }
        };
        // Timer runs its task on its own background thread, so sendFileData and writeCmdData are
        // called from that thread.
        m_sendTimer.schedule(task, 50,timeValue);
    }

    /**
     * 停止发送DFU文件
     */
    private void stopSendDfuFile() {
        // Also the failure path of sendFileData; clearing m_isCanDfu makes any tick already
        // running return early.
        m_isCanDfu = false;
        m_isDfuOn = false;
        if (m_sendTimer != null){
            m_sendTimer.cancel();
        }
        m_sendIndex = 0;
        m_againIndex = 0;
        m_addIndex = 0;
        m_fileCmdArray.clear();
    }

    /**
     * DFU失败/异常 终止
     */
    public void bleErrorReconnect() {
        // The DFU protocol is only told when a transfer is active; the device and version are
        // cleared in every case.
        if (m_isDfuOn){
            m_dfuClass.bleErrorReconnect();
        }
        bleDevice = null;
        softVersion = "";
    }

    /**
     * 设置蓝牙设备
     * @param device
     */
    public void setBleDevice(BluetoothDevice device){
        bleDevice = device;
    }
    public void setSendMaxByte(int byteValue){
        // Forwarded to the DFU protocol only; nothing is stored here.
        m_dfuClass.receiveBleMtu(byteValue);
    }

    /**
     * 是否正在处理命令
     */
    public boolean isFileBusy(){
        return false;
    }

    public void setAppMaxMtu(int byteValue){

    }

    public void receiveApiCmd(int cmd, Object value){
        // The command reaches the DFU protocol before the TMS flag is updated here.
        m_dfuClass.receiveDfuCmd(cmd,value );
        if (cmd ==OBKDfuCmdType.OBKDfuCmdIsTMS.getValue()){
            // For OBKDfuCmdIsTMS the value must be a Boolean; unboxing a null throws
            // NullPointerException.
            m_isTMSDFU = (boolean)value;
        }
    }


    /**
     * 接收蓝牙数据
     * @param characteristic
     */
    public void receiveBleData(BluetoothGattCharacteristic characteristic){

        // Every characteristic goes to the DFU protocol first, whatever its service.
        m_dfuClass.receiveDfuData(characteristic);
        if (characteristic.getService().getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_BATTERY_SERVICE_UUID))) {
            if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_BATTERY_READ_UUID))) {
                byte[] bytes = characteristic.getValue();
                // Reads the first byte as an unsigned level from 0 to 255, so the value must hold
                // at least one byte.
                int battery = bytes[0] & 0xff;
                m_protocolBaseCallBack.analyticalBaseData(battery, BleInformationId.BleInfoBattery.ordinal(), OBKProtocolBase.this);
            }


        } else if (characteristic.getService().getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_INFO_SERVICE_UUID))) {

            byte[] tempArray = characteristic.getValue();

            // Bytes are copied up to the first zero, so a value of 'A', 'B', 0, 'C' yields "AB".
            List<Integer> byteList = new ArrayList<>();
            for (int i = 0; i < tempArray.length; i++) {
                int value = tempArray[i] & 0xff;
                if (value == 0) {
                    break;
                }
                byteList.add(value);
            }
            //byte 数组转String
            byte[] byteStr = new byte[byteList.size()];
            for (int i = 0; i < byteList.size(); i++) {
                int value = byteList.get(i);
                byte vByte = (byte) value;
                byteStr[i] = vByte;
            }
            // Decoded with the platform default charset.
            String infoStr = new String(byteStr);


            if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_FIRM_READ_UUID))) {

                m_protocolBaseCallBack.analyticalBaseData(infoStr, BleInformationId.BleInfoFirmVersion.ordinal(), OBKProtocolBase.this);

            } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_HARD_READ_UUID))) {

                m_protocolBaseCallBack.analyticalBaseData(infoStr, BleInformationId.BleInfoHardVersion.ordinal(), OBKProtocolBase.this);

            } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_SOFT_READ_UUID))) {

                softVersion = infoStr;
                m_protocolBaseCallBack.analyticalBaseData(infoStr, BleInformationId.BleInfoSoftVersion.ordinal(), OBKProtocolBase.this);

            } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_SYSID_READ_UUID))) {

                // The system ID is passed as the raw full byte array, not the zero-trimmed string.
                m_protocolBaseCallBack.analyticalBaseData(tempArray, BleInformationId.BleInfoSystemID.ordinal(), OBKProtocolBase.this);

            } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_MODEL_READ_UUID))) {

                m_protocolBaseCallBack.analyticalBaseData(infoStr, BleInformationId.BleInfoModel.ordinal(), OBKProtocolBase.this);

            } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_SERIAL_READ_UUID))) {

                m_protocolBaseCallBack.analyticalBaseData(infoStr, BleInformationId.BleInfoSerial.ordinal(), OBKProtocolBase.this);

            } else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.PY_DEVICE_MANU_READ_UUID))) {

                m_protocolBaseCallBack.analyticalBaseData(infoStr, BleInformationId.BleInfoManu.ordinal(), OBKProtocolBase.this);

            }
        } else if (characteristic.getService().getUuid().equals(UUID.fromString(OBKBleUuids.UUID_OTA_SERVICE))) {

            if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_OTA_NOTIFY))) {

                byte [] byteArr = characteristic.getValue();
                OBKAnalyValues localAnalyValues = new OBKAnalyValues();
                Map<String, Object> valueMap = localAnalyValues.analyMacVersion(byteArr);

                // Keys "0", "1" and "2" select the info id; the key entry is removed before
                // forwarding, and a missing or other key sends nothing.
                String key =  (String)valueMap.get("key");
                if (key != null){
                    if (key.equals("0")) {//mac
                        valueMap.remove("key");
                        m_protocolBaseCallBack.analyticalBaseData(valueMap, BleInformationId.BleInfoCmdMac.ordinal(), OBKProtocolBase.this);
                    }else if (key.equals("1")) {//版本
                        valueMap.remove("key");
                        m_protocolBaseCallBack.analyticalBaseData(valueMap, BleInformationId.BleInfoCmdVersion.ordinal(), OBKProtocolBase.this);
                    }else if (key.equals("2")) {//客户ID
                        valueMap.remove("key");
                        m_protocolBaseCallBack.analyticalBaseData(valueMap, BleInformationId.BleInfoCmdCustomer.ordinal(), OBKProtocolBase.this);
                    }

                }




            }
        }
    }






}
