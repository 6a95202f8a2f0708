/*
 * Turns app commands into queued trainer commands and turns BLE notifications from the trainer
 * into result objects passed to the base callback. receiveApiCmd maps a command ordinal to a
 * payload builder in m_cmdClass and queues the result on m_cmdSender. The sender's callback writes
 * each chunk through m_protocolBaseCallBack.writeCmdData. receiveBleData routes each notification
 * by characteristic UUID to one of four parsers: checksummed command replies dispatched on their
 * first and third bytes, flag-driven real-time ride data, ride-mode set results, and power-meter
 * packets. Each parser marks the matching result done with sendCmdResult and then reports via
 * analyticalBleData. The ride-data and power parsers share and report one m_cycRealModel, and the
 * WiFi scan shares m_wifiListModel with a timer thread.
 */
package com.belnolix.oneblekit.CycTrainer.Protocol;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSenderCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.CycTrainer.Cmd.OBKCmdCycTrainer;
import com.belnolix.oneblekit.CycTrainer.Cmd.OBKCycTrainerCmdType;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * The sender and the three result models below last as long as the object and are reused across
 * packets rather than rebuilt per reply.
 */
public class OBKProtocolCycTrainer extends OBKProtocolBase{
    private static final String TAG = OBKProtocolCycTrainer.class.getSimpleName();
    /**
     * Builds the outgoing OBKCmdValues payload for each command type handled in receiveApiCmd.
     */
    private OBKCmdCycTrainer m_cmdClass = new OBKCmdCycTrainer();
    /**
     * Assigned in the constructor, after the field initializers have run, so it always receives
     * the already-built m_cmdSenderCallBack.
     */
    private OBKCmdSender m_cmdSender;
    /**
     * One shared instance: the 0x11 start reply resets it and fills the time, the 0x12 status
     * reply updates status, and the delayed runnable reports this same object.
     */
    private OBKCycRacemicInfo m_racemicInfo = new OBKCycRacemicInfo();
    /**
     * Built during field initialization, before the constructor sets m_protocolBaseCallBack. This
     * works because the anonymous callback reads that field only when a send actually happens.
     */
    private OBKCmdSenderCallBack m_cmdSenderCallBack = initCmdSenderCallBack();
    /**
     * Filled by both analyRealCycData and receivePowerData and reported as the same object. Fields
     * absent from a packet keep the value from an earlier packet.
     */
    private OBKCycPowerInfo m_cycRealModel = new OBKCycPowerInfo();
    /**
     * Collects WiFi scan entries from the scan command until the 3-second timer started by the
     * first result marks the scan over.
     */
    private OBKCycWifiList m_wifiListModel = new OBKCycWifiList();

    /**
     * 构造
     * @param callBack callBack
     */
    public OBKProtocolCycTrainer(OBKProtocolBaseCallBack callBack) {
        // m_protocolBaseCallBack is inherited; every write and every parsed result in this class
        // goes through it, so it must be set before any data arrives.
        this.m_protocolBaseCallBack = callBack;
        // Passing the field, not a fresh callback, means the sender and this class share one
        // callback for all queued commands.
        m_cmdSender = new OBKCmdSender(m_cmdSenderCallBack);
    }

    @Override
    public void setSendMaxByte(int sendMaxByte) {

    }

    /**
     * Adds nothing of its own; reconnect handling is left entirely to the base class.
     */
    @Override
    public void bleErrorReconnect() {
        super.bleErrorReconnect();

    }

    @Override
    public void setAppMaxMtu(int appMaxMtu) {

    }

    /**
     * The base class sees every notification first. After that, only the four UUIDs below are
     * handled here, and any other characteristic is ignored by this class.
     */
    @Override
    public void receiveBleData(BluetoothGattCharacteristic characteristic) {
        super.receiveBleData(characteristic);
        // The value is read once and handed to whichever parser matches, so each parser works on
        // the same byte array.
        byte[] data = characteristic.getValue();
        // Replies to queued commands arrive on the UUID_OTA_NOTIFY characteristic, not on a
        // trainer-specific one; they carry the checksum that analyBleData verifies.
        if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_OTA_NOTIFY))){
            //指令应答数据
            analyBleData(data);

        }else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_CYCTRAIN_NOTIFY))){
            //实时数据
            analyRealCycData(data);

        }else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_CYCTRAIN_WRITE))){
            //骑行设置结果
            analyCycSetResult(data);

        }else if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.POWER_NOTIFY_CHAR_UUID))){
            //功率数据
            receivePowerData(data);

        }
    }


    /**
     * cmdType is an ordinal of OBKCycTrainerCmdType. Each branch builds one payload, queues it on
     * m_cmdSender and returns, so at most one command is queued per call. A type with no branch
     * queues nothing.
     */
    @Override
    public void receiveApiCmd(int cmdType, Object cmdValue) {
        super.receiveApiCmd(cmdType, cmdValue);
        // Types above 999 get only the base-class handling above. A negative value, or one past
        // the last enum constant, throws ArrayIndexOutOfBoundsException at the values() lookup.
        if (cmdType > 999){
            return;
        }
        OBKCycTrainerCmdType type = OBKCycTrainerCmdType.values()[cmdType];
        //设置齿比
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetGearRatio){
            // Unboxes cmdValue. A null value or a non-Integer value throws here before anything is
            // queued; the same holds for each cast of cmdValue below.
            int ratio = (int)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setGearRatio(ratio);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取齿比
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetGearRatio){
            OBKCmdValues cmdValues = m_cmdClass.getGearRatio();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //配对设置
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetPairing){
            // The same OBKCycPairingInfo type is also used for shifter pairing, where the reply
            // parser sets isShifter and isLeft.
            OBKCycPairingInfo pairingInfo = (OBKCycPairingInfo)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setPairingInfo(pairingInfo);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取配对
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetPairing){
            OBKCmdValues cmdValues = m_cmdClass.getPairingInfo();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //激活设备
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdActivate){
            OBKActivateInfo activateInfo = (OBKActivateInfo)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.activateDevice(activateInfo);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取激活信息
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdActivateInfo){
            OBKCmdValues cmdValues = m_cmdClass.getActivateInfo();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //设置骑手体重
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetWeight){
            int weight = (int)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setWeight(weight);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取骑手体重
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetWeight){
            OBKCmdValues cmdValues = m_cmdClass.getWeight();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }

        //设置自行车型号
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetBikeType){
            int bikeType = (int)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setBikeType(bikeType);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取自行车型号
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetBikeType){
            OBKCmdValues cmdValues = m_cmdClass.getBikeType();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //设置平滑开关
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetSmoothSwitch){
            // A Boolean is required here; an Integer such as 1 throws ClassCastException.
            boolean smooth = (boolean)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setSmoothSwitch(smooth);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取平滑开关
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetSmoothSwitch){
            OBKCmdValues cmdValues = m_cmdClass.getSmoothSwitch();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //设置功率微调
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetPowerTuning){
            int powerTuning = (int)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setPowerTuning(powerTuning);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取功率微调
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetPowerTuning){
            OBKCmdValues cmdValues = m_cmdClass.getPowerTuning();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }

        //开始试骑
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdStartRacemic){
            OBKCmdValues cmdValues = m_cmdClass.startRacemic();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //停止试骑
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdStopRacemic){
            OBKCmdValues cmdValues = m_cmdClass.stopRacemic();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }

        //骑行设置
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetCycMode){
            OBKCycTypeModel cycTypeModel = (OBKCycTypeModel) cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setCycTrainMode(cycTypeModel);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取WiFi状态
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetWifiSwitch){
            OBKCmdValues cmdValues = m_cmdClass.getWifiSwitch();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //设置WiFi状态
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetWifiSwitch){
            boolean on = (boolean)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setWifiSwitch(on);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //扫描wifi
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdScanWifi){
            // The scan state is reset before the command is queued. The 0x13 reply handler then
            // sees an empty list and starts a fresh 3-second timer, and isScanOver being false
            // lets new entries in.
            m_wifiListModel.isScanOver = false;
            m_wifiListModel.wifiArray.clear();
            OBKCmdValues cmdValues = m_cmdClass.startScanWifi();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取 WiFi 信息
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetWifiInfo){
            OBKCmdValues cmdValues = m_cmdClass.getWifiInfo();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //设置 WiFi 信息
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetWifiInfo){
            OBKCycWifiInfo wifiInfo = (OBKCycWifiInfo) cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setWifiToDevice(wifiInfo);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //获取实时变速
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetRealShifter){
            OBKCmdValues cmdValues = m_cmdClass.getRealShifter();
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //变速器配对设置
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdSetShifterPair){
            OBKCycPairingInfo info = (OBKCycPairingInfo) cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.setShifterPair(info);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
        //变速器配对获取
        if (type == OBKCycTrainerCmdType.OBKCycTrainerCmdGetShifterPair){
            // Unlike main pairing, the shifter query takes an index that m_cmdClass places in the
            // request.
            int index = (int)cmdValue;
            OBKCmdValues cmdValues = m_cmdClass.getShifterPair(index);
            m_cmdSender.insertQueueData(cmdValues);
            return;
        }
    }

    /**
     * 解析骑行设置结果
     * @param rData 数据
     */
    private void analyCycSetResult(byte[] rData){
        // Needs at least a marker, a ride-type key and a value. Shorter packets, or a first byte
        // other than 0x80, are dropped without any result. For example, 80 02 32 gives ride type
        // key 2 and value 50.
        if (rData.length >= 3){
            int hByte = rData[0] & 0xff;
            int mByte = rData[1] & 0xff;
            int lByte = rData[2] & 0xff;

            if (hByte == 0x80){
                OBKCycTypeModel cycTypeModel = new OBKCycTypeModel();
                // The mode byte goes through OBKCycRideType.formKey, while the third byte is kept
                // as a raw unsigned value.
                cycTypeModel.cycType = OBKCycRideType.formKey(mByte);
                cycTypeModel.value = lByte;

                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetCycMode.ordinal();
                // Uses the same two-step pattern as every parser here: first tell the sender this
                // result type has arrived, then hand the parsed object to the base callback.
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(cycTypeModel,cmdType,OBKProtocolCycTrainer.this);
            }
        }
    }

    /**
     * 实时骑行数据
     * @param rData 数据
     */
    private void analyRealCycData(byte[] rData){
        // Layout: two flag bytes, then optional little-endian fields in the fixed order of the
        // bits checked below. dataIndex advances only past fields that were read, so each field's
        // offset depends on the flags before it.
        int dataLen = rData.length;
        int dataIndex = 0;
        // Packets under 4 bytes are ignored entirely: no model update and no report.
        if (dataLen >= 4){
            int mark1 = rData[dataIndex] & 0xff; dataIndex++;
            int mark2 = rData[dataIndex] & 0xff; dataIndex++;
            // Speed is the one field read when its flag bit is 0 rather than 1. Example: 0x00
            // flags followed by C4 09 gives 0x09C4 = 2500, which is 25.00 kph.
            if (OBKBleTools.getIntBit(mark1,0,0) == 0){
                //瞬时速度 kph
                if (dataLen > dataIndex + 1) {
                    int speedValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    speedValue = value + speedValue;
                    // One unit is 0.01 kph, so the 2-byte range tops out at 655.35.
                    double speed = speedValue * 0.01;
                    m_cycRealModel.instantaneousSpeed = speed;
                    dataIndex ++;
                }
            }
            if (OBKBleTools.getIntBit(mark1,1,1) == 1){
                //平均速度
                if (dataLen > dataIndex + 1) {
                    int speedValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    speedValue = value + speedValue;
                    double speed = speedValue * 0.01;
                    m_cycRealModel.averageSpeed = speed;
                    dataIndex++;
                }
            }

            // Cadence is sent in half-rpm units. Example: B4 00 gives 180, which is 90.0 rpm.
            if (OBKBleTools.getIntBit(mark1,2,2) == 1){
                //瞬时踏频
                if (dataLen > dataIndex + 1) {
                    int rpmValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    rpmValue = value + rpmValue;
                    double rpm = rpmValue * 0.5;
                    m_cycRealModel.instantaneousCadence = rpm;
                    dataIndex++;
                }
            }

            if (OBKBleTools.getIntBit(mark1,3,3) == 1){
                //平均踏频
                if (dataLen > dataIndex + 1) {
                    int rpmValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    rpmValue = value + rpmValue;
                    double rpm = rpmValue * 0.5;
                    m_cycRealModel.averageCadence = rpm;
                    dataIndex++;
                }
            }

            if (OBKBleTools.getIntBit(mark1,4,4) == 1){
                //骑行总距离 m
                if (dataLen > dataIndex + 1) {
                    int disLValue = rData[dataIndex] & 0xff; dataIndex++;
                    int disMValue = rData[dataIndex] & 0xff; dataIndex++;
                    // The guard checks only two bytes. If the third byte is missing it counts as
                    // 0, and dataIndex still moves past all three. Example: 10 27 00 gives 10000
                    // m.
                    int disHValue = dataLen > dataIndex ? rData[dataIndex] & 0xff : 0; dataIndex++;
                    int distance = (disHValue << 16) + (disMValue << 8) + disLValue;
                    m_cycRealModel.totalDistance = distance;
                }
            }

            if (OBKBleTools.getIntBit(mark1,5,5) == 1){
                //阻力值
                if (dataLen > dataIndex + 1) {
                    int reValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    reValue = value + reValue;
                    // The 2-byte raw value is read as two's complement. Example: F6 FF gives
                    // 65526, which becomes -10.
                    long resistance = getSignedData(reValue,2);
                    m_cycRealModel.resistanceLevel = (int) resistance;
                    dataIndex++;
                }
            }

            if (OBKBleTools.getIntBit(mark1,6,6) == 1){
                //瞬时功率 w
                if (dataLen > dataIndex + 1) {
                    int pValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    pValue = value + pValue;
                    // Power here is signed. The power-meter packet's 2-byte power in
                    // receivePowerData is kept unsigned.
                    long power = getSignedData(pValue,2);
                    m_cycRealModel.instantaneousPower = (int) power;
                    dataIndex ++;
                }
            }

            if (OBKBleTools.getIntBit(mark1,7,7) == 1){
                //平均功率
                if (dataLen > dataIndex + 1) {
                    int pValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    pValue = value + pValue;
                    long power = getSignedData(pValue,2);
                    m_cycRealModel.averagePower = (int) power;
                    dataIndex ++;
                }
            }

            //mark2
            if (OBKBleTools.getIntBit(mark2,0,0) == 1){
                //消耗热量 大卡
                if (dataLen > dataIndex + 1) {
                    // Only the 2-byte total is stored, and the guard checks those two bytes alone,
                    // not the three skipped bytes that follow.
                    int calValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    calValue = value + calValue;
                    m_cycRealModel.expendedEnergy = calValue;
                    // Energy per hour (2 bytes) and energy per minute (1 byte) follow the total.
                    dataIndex += 4;
                }
            }

            if (OBKBleTools.getIntBit(mark2,1,1) == 1){
                //心率
                if (dataLen > dataIndex) {
                    // A single unsigned byte, so heart rate ranges from 0 to 255.
                    int hrValue = rData[dataIndex] & 0xff; dataIndex++;
                    m_cycRealModel.heartRate = hrValue;
                }
            }

            if (OBKBleTools.getIntBit(mark2,2,2) == 1){
                //代谢当量
                if (dataLen > dataIndex) {
                    int meValue = rData[dataIndex] & 0xff; dataIndex++;
                    // Tenths: a byte of 45 gives 4.5.
                    double mett = meValue * 0.1;
                    m_cycRealModel.metabolicEquivalent = mett;
                }
            }

            if (OBKBleTools.getIntBit(mark2,3,3) == 1){
                //流逝时间 s
                if (dataLen > dataIndex + 1) {
                    int timeValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    timeValue = value + timeValue;
                    m_cycRealModel.elapsedTime = timeValue;
                    dataIndex ++;
                }
            }

            if (OBKBleTools.getIntBit(mark2,4,4) == 1){
                //剩余时间 s
                if (dataLen > dataIndex + 1) {
                    int timeValue = rData[dataIndex] & 0xff; dataIndex++;
                    int value = (rData[dataIndex] & 0xff) << 8;
                    timeValue = value + timeValue;
                    m_cycRealModel.remainingTime = timeValue;
                    dataIndex ++;
                }

            }

            // Reported for every packet of 4 or more bytes, even when no flagged field fit, so
            // listeners may get the same values again.
            int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultPowerInfo.ordinal();
            m_cmdSender.sendCmdResult(true,cmdType);
            m_protocolBaseCallBack.analyticalBleData(m_cycRealModel,cmdType,OBKProtocolCycTrainer.this);
        }
    }

    /**
     * 解析蓝牙数据
     * @param rData 数据
     */
    private void analyBleData(byte[] rData){

        // A null or empty array is ignored here. Note that receiveBleData has already passed it
        // along without checking.
        if (rData == null || rData.length == 0){
            return;
        }
        // The last byte is a checksum: the sum of all earlier unsigned bytes mod 256. Example: D9
        // 00 06 01 sums to 224, so the fifth byte must be 0xE0. On a mismatch the packet is logged
        // and dropped with no result.
        int mark = rData[rData.length-1] & 0xff;
        int sumValue = 0;
        for (int i =0; i < rData.length -1; i++){

            sumValue = sumValue + (rData[i] & 0xff);
        }
        int realMark = sumValue % 256;
        //校验位得出最后字节
        if (mark != realMark){
            Log.e(TAG,"校验和错误!!!!!!");
            return;
        }

        // Five bytes is the smallest reply handled: header byte, second byte, control byte, at
        // least one payload byte and the checksum. Dispatch uses only rData[0] (0xD4 or 0xD9) and
        // rData[2].
        if (rData.length >= 5){
            int hStartByte = rData[0] & 0xff;
            int startByte = rData[1] & 0xff;
            int contrByte = rData[2] & 0xff;

            // The start reply carries a 4-byte big-endian value at indexes 3 to 6, multiplied by
            // 100. Example: 00 00 00 0A gives 1000. Status is reset to 0 so that only a later 0x12
            // reply sets it.
            if (hStartByte == 0xd4 && contrByte == 0x11){
                //试骑开始返回
                if (rData.length >= 7) {
                    m_racemicInfo.racemicTime = 0;
                    m_racemicInfo.status = 0;
                    long hByte = (long) (rData[3] & 0xff) << 24;
                    long mByte = (long) (rData[4] & 0xff) << 16;
                    long ubByte = (long) (rData[5] & 0xff) << 8;
                    long usByte = rData[6] & 0xff;
                    long time = hByte + mByte + ubByte + usByte;
                    time = time * 100;
                    m_racemicInfo.racemicTime = time;

                    // Reporting is delayed 1500 ms on the main looper. Because the shared
                    // m_racemicInfo is reported, any 0x12 status stored before the delay ends is
                    // included in the report.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultStartRacemic.ordinal();
                            m_cmdSender.sendCmdResult(true,cmdType);
                            m_protocolBaseCallBack.analyticalBleData(m_racemicInfo,cmdType,OBKProtocolCycTrainer.this);
                        }
                    },1500);
                }
                // A start reply shorter than 7 bytes returns here without resetting or reporting
                // anything.
                return;
            }
            // Only stores the status on the shared trial object; it sends no result and makes no
            // callback.
            if (hStartByte == 0xd4 && contrByte == 0x12){
                //试骑状态返回
                int status = rData[3] & 0xff;
                m_racemicInfo.status = status;
                return;
            }
            if (hStartByte == 0xd4 && contrByte == 0x1d){
                //结束试骑
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultStopRacemic.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                // Set-style replies are reduced to a boolean: only a status byte of exactly 1
                // counts as success.
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x06){
                //设置功率校准
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetPowerTuning.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x07){
                //获取功率校准值
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetPowerTuning.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                // Get-style replies such as this one pass the raw unsigned byte as an Integer
                // instead of a boolean.
                m_protocolBaseCallBack.analyticalBleData(status,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x08){
                //设置平滑
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetSmoothSwitch.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x09){
                //获取平滑
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetSmoothSwitch.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x0a){
                //设置激活状态
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultActivate.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            // Needs 9 bytes: status at index 3, a 4-byte big-endian timestamp at indexes 4 to 7,
            // then the checksum. Shorter replies return without a result.
            if (hStartByte == 0xd9 && contrByte == 0x0b){
                //获取激活信息
                if (rData.length >= 9){
                    int status = rData[3] & 0xff;
                    long hbyte = (long) (rData[4] & 0xff) << 24;
                    long mhByte = (long) (rData[5] & 0xff) << 16;
                    long mlByte = (long) (rData[6] & 0xff) << 8;
                    long lByte = (rData[7] & 0xff);
                    long timestamp = hbyte + mhByte + mlByte + lByte;
                    OBKActivateInfo activateInfo = new OBKActivateInfo();
                    activateInfo.activateStatus = status;
                    activateInfo.activateTimestamp = timestamp;

                    int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultActivateInfo.ordinal();
                    m_cmdSender.sendCmdResult(true,cmdType);
                    m_protocolBaseCallBack.analyticalBleData(activateInfo,cmdType,OBKProtocolCycTrainer.this);
                }

                return;
            }

            if (hStartByte == 0xd9 && contrByte == 0x0c){
                //设置骑手体重
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetWeight.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x0d){
                //获取骑手体重
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetWeight.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x0e){
                //设置自行车型号
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetBikeType.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x0f){
                //获取自行车型号
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetBikeType.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x10){
                //设置设备WiFi开关
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetWifiSwitch.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x11){
                //获取设备WiFi开关
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetWifiSwitch.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x12){
                //开始扫描WiFi
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultScanWifi.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }

            // Each scan-result reply carries one access point as text. The first reply after a
            // scan command starts a one-shot Timer. After 3 seconds it marks the scan over and
            // reports the list one last time. Replies after that are dropped until the next scan
            // command resets the state.
            if (hStartByte == 0xd9 && contrByte == 0x13){
                //扫描WiFi结果
                if (m_wifiListModel.wifiArray.size() == 0) {
                    final Timer timer = new Timer();
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultScanWifiResult.ordinal();
                            // Locks on the model because the Timer runs on its own thread while
                            // replies arrive on the BLE callback thread, and both read and write
                            // isScanOver and the list.
                            synchronized (m_wifiListModel) {
                                m_wifiListModel.isScanOver = true;
                                m_protocolBaseCallBack.analyticalBleData(m_wifiListModel,cmdType,OBKProtocolCycTrainer.this);
                            }
                            // Cancelling ends the Timer's thread once its single task has run.
                            timer.cancel();
                        }
                    };
                    timer.schedule(timerTask,3000);
                }

                // Late replies after the timer fired are discarded without sendCmdResult or a
                // callback.
                if (m_wifiListModel.isScanOver){
                    return;
                }

                // rData.length - 4 leaves out the three header bytes and the checksum. Example: a
                // 10-byte reply copies indexes 3 to 8 into 6 bytes.
                byte[] dataBytes = new byte[rData.length-4];
                int dataIndex = 0;
                for (int i = 3; i< rData.length - 1; i++){
                    dataBytes[dataIndex] = rData[i];
                    dataIndex++;
                }
                String dataString = "";
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch branch
                    // would only keep the empty default.
                    dataString = new String(dataBytes,"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Line endings are stripped so they don't end up inside the last comma field, the
                // RSSI, where Integer.valueOf would reject them.
                dataString = dataString.replace("\r","");
                dataString = dataString.replace("\n","");
                OBKCycWifiInfo info = stringToWifiModel(dataString);
                if (info != null) {
                    synchronized (m_wifiListModel) {
                        // Checked again under the lock because the timer may have fired between
                        // the check above and this point.
                        if (!m_wifiListModel.isScanOver) {
                            m_wifiListModel.wifiArray.add(info);
                            m_wifiListModel.isScanOver = false;
                        }
                    }
                }

                // The list is reported after every reply, even when the line did not parse into an
                // entry.
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultScanWifiResult.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(m_wifiListModel,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x14){
                //设置 WiFi 信息
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetWifiInfo.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x15){
                //获取 WiFi 信息

                int status = rData[3] & 0xff;
                // Status sits at index 3, and the SSID runs from index 4 up to just before the
                // checksum. A 5-byte reply therefore yields an empty name.
                byte[] dataBytes = new byte[rData.length-5];
                int dataIndex = 0;
                for (int i = 4; i< rData.length - 1; i++){
                    dataBytes[dataIndex] = rData[i];
                    dataIndex++;
                }
                String dataString = "";
                try {
                    dataString = new String(dataBytes,"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                OBKCycWifiInfo info = new OBKCycWifiInfo();
                info.wifiName = dataString;
                info.wifiConnectStatus = status;

                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetWifiInfo.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(info,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x16){
                //设置齿比
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetGearRatio.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            // Ratio is an unsigned byte at index 3. The current gear at index 4 is a signed byte.
            // Example: FE gives 254, which is above 127, so it becomes 254 - 255 - 1 = -2.
            if (hStartByte == 0xd9 && contrByte == 0x17){
                //获取齿比
                if (rData.length >= 3) {
                    int dataIndex = 3;
                    int ratioValue = rData[dataIndex] & 0xff;
                    dataIndex++;
                    // Index 4 is present because every packet reaching here has at least 5 bytes.
                    int moveValue = rData[dataIndex] & 0xff;

                    OBKCycGearRatioInfo info = new OBKCycGearRatioInfo();
                    info.gearRatio = ratioValue;
                    info.currentGear = (int) getSignedData(moveValue,1);

                    int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetGearRatio.ordinal();
                    m_cmdSender.sendCmdResult(true,cmdType);
                    m_protocolBaseCallBack.analyticalBleData(info,cmdType,OBKProtocolCycTrainer.this);
                }
                return;
            }

            if (hStartByte == 0xd9 && contrByte == 0x18){
                //设置配对
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetPairing.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x19){
                //获取配对
                if (rData.length >= 10) {
                    int status = rData[3] & 0xff;
                    long tHByte = (long) (rData[4] & 0xff) << 24;
                    long tMByte = (long) (rData[5] & 0xff) << 16;
                    long tLByte = (long) (rData[6] & 0xff) << 8;
                    long tlByte = rData[7] & 0xff;
                    long timestamp = tHByte + tMByte + tLByte + tlByte;

                    byte[] dataBytes = new byte[rData.length - 10];
                    int dataIndex = 9;
                    for (int i = 0; i < dataBytes.length; i++) {
                        dataBytes[i] = rData[dataIndex];
                        dataIndex++;
                    }
                    String nameString = "";
                    try {
                        nameString = new String(dataBytes, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    OBKCycPairingInfo pairingInfo = new OBKCycPairingInfo();
                    pairingInfo.pairingCode = timestamp;
                    pairingInfo.connectStatus = status;
                    pairingInfo.bleName = nameString;

                    int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetPairing.ordinal();
                    m_cmdSender.sendCmdResult(true, cmdType);
                    m_protocolBaseCallBack.analyticalBleData(pairingInfo, cmdType, OBKProtocolCycTrainer.this);
                }
                return;
            }

            if (hStartByte == 0xd9 && contrByte == 0x20){
                //获取实时变速
                if (rData.length >= 3){
                    // Chainring and cassette gears are single unsigned bytes at indexes 3 and 4.
                    int chainringGear = rData[3] & 0xff;
                    int casstteGear = rData[4] & 0xff;

                    OBKCycShifterInfo shifterInfo = new OBKCycShifterInfo();
                    shifterInfo.chainringGear = chainringGear;
                    shifterInfo.cassetteGear = casstteGear;

                    int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetRealShifter.ordinal();
                    m_cmdSender.sendCmdResult(true,cmdType);
                    m_protocolBaseCallBack.analyticalBleData(shifterInfo,cmdType,OBKProtocolCycTrainer.this);

                }
                return;
            }

            if (hStartByte == 0xd9 && contrByte == 0x21){
                //设置变速器配对
                int status = rData[3] & 0xff;
                int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultSetShifterPair.ordinal();
                m_cmdSender.sendCmdResult(true,cmdType);
                m_protocolBaseCallBack.analyticalBleData(status == 1,cmdType,OBKProtocolCycTrainer.this);
                return;
            }
            if (hStartByte == 0xd9 && contrByte == 0x22){
                //获取变速器配对
                if (rData.length >= 11) {
                    int side = rData[3] & 0xff;
                    int status = rData[4] & 0xff;
                    long tHByte = (long) (rData[5] & 0xff) << 24;
                    long tMByte = (long) (rData[6] & 0xff) << 16;
                    long tLByte = (long) (rData[7] & 0xff) << 8;
                    long tlByte = rData[8] & 0xff;
                    long timestamp = tHByte + tMByte + tLByte + tlByte;

                    byte[] dataBytes = new byte[rData.length - 11];
                    int dataIndex = 10;
                    for (int i = 0; i < dataBytes.length; i++) {
                        dataBytes[i] = rData[dataIndex];
                        dataIndex++;
                    }

                    String nameString = "";
                    try {
                        nameString = new String(dataBytes, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    OBKCycPairingInfo pairingInfo = new OBKCycPairingInfo();
                    // Marks this result as a shifter pairing so listeners can tell it apart from
                    // the main pairing result, which uses the same class.
                    pairingInfo.isShifter = true;
                    pairingInfo.isLeft = side == 0 ? true : false;
                    pairingInfo.pairingCode = timestamp;
                    pairingInfo.connectStatus = status;
                    pairingInfo.bleName = nameString;

                    int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultGetShifterPair.ordinal();
                    m_cmdSender.sendCmdResult(true,cmdType);
                    m_protocolBaseCallBack.analyticalBleData(pairingInfo,cmdType,OBKProtocolCycTrainer.this);
                }
                return;
            }
        }
    }

    /**
     * 获取 WiFi 认证类型
     * @param authString 字符串
     * @return 认证类型
     */
    private int getAuthType(String authString){
        // Matching is case-insensitive and by substring, and the first check that matches wins.
        // For example, "wpa2psk" returns 4, a string containing both OPEN and WPA2PSK returns 1,
        // and unrecognised text returns 0.
        authString = authString.toUpperCase();
        if (authString.contains("OPEN")){
            return 1;
        }
        if (authString.contains("SHARED")){
            return 2;
        }
        // "WPA2PSK" contains neither "WPAPSK" nor "WPA1PSK", so WPA2 strings fall through to the
        // next check.
        if (authString.contains("WPAPSK") || authString.contains("WPA1PSK")){
            return 3;
        }
        if (authString.contains("WPA2PSK")){
            return 4;
        }

        return 0;
    }

    /**
     * 获取 WiFi 加密方法
     * @param encryString 字符串
     * @return 加密方式
     */
    private int getEncryType(String encryString) {
        // Also ordered substring matching: "TKIPAES" returns 4 because TKIP is tested before AES.
        // Both underscore and hyphen spellings of the WEP variants are accepted. Anything else
        // returns 0.
        encryString = encryString.toUpperCase();

        if (encryString.contains("NONE")){
            return 1;
        }
        if (encryString.contains("WEP_H") || encryString.contains("WEP-H")){
            return 2;
        }
        if (encryString.contains("WEP_A") || encryString.contains("WEP-A")){
            return 3;
        }
        if (encryString.contains("TKIP")){
            return 4;
        }
        if (encryString.contains("AES")){
            return 5;
        }

        return 0;
    }

    /**
     * 字符串转实体类
     * @param string string
     * @return module
     */
    private OBKCycWifiInfo stringToWifiModel(String string){
        // Expects exactly five comma-separated fields: index, SSID, BSSID, auth/encryption and
        // RSSI. Any other count, including an SSID that itself contains a comma, returns null.
        String[] dataArray = string.split(",");
        if (dataArray.length == 5){
            String sortString = dataArray[0];
            String nameString = dataArray[1];
            String bssidString = dataArray[2];
            String authString = dataArray[3];
            String rssiString = dataArray[4];

            String authEncryption = "";
            String encryString = "";
            // Without exactly one slash, both the auth and encryption text stay empty, so both
            // codes come out as 0.
            String[] authArray = authString.split("/");
            if (authArray.length == 2){
                authEncryption = authArray[0];
                encryString = authArray[1];
            }

            OBKCycWifiInfo wifiInfo = new OBKCycWifiInfo();
            // Integer.valueOf throws NumberFormatException on non-numeric text, and it propagates
            // out of analyBleData. Example: "1,Home,<bssid>,WPA2PSK/AES,-45" gives index 1, auth
            // 4, encryption 5 and RSSI -45.
            wifiInfo.wifiSort = Integer.valueOf(sortString);
            wifiInfo.wifiName = nameString;
            wifiInfo.wifiBssid = bssidString;
            wifiInfo.wifiAuthString = authEncryption;
            wifiInfo.wifiAuth = getAuthType(authEncryption);
            wifiInfo.wifiEncryString = encryString;
            wifiInfo.wifiEncry = getEncryType(encryString);
            wifiInfo.wifiRssi = Integer.valueOf(rssiString);

            return wifiInfo;
        }else{
            return null;
        }
    }

    /**
     * 初始化
     * @return OBKCmdSenderCallBack
     */
    private OBKCmdSenderCallBack initCmdSenderCallBack() {
        // Invoked from a field initializer, so this object exists before the constructor runs.
        return new OBKCmdSenderCallBack() {
            @Override
            public void sendBleCmdData(OBKCmdValues cmdValues) {
                // A null command or null chunk list writes nothing.
                if (cmdValues == null || cmdValues.getCmdArray() == null){
                    return;
                }
                // Chunks are written in list order, each with the same UUID and time. The third
                // argument is false for file payloads and true otherwise.
                for (int i = 0;i< cmdValues.getCmdArray().size();i++){
                    if (cmdValues.isFile()) {
                        m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), false,cmdValues.getTime(), OBKProtocolCycTrainer.this);
                    } else {
                        m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(),true, cmdValues.getTime(), OBKProtocolCycTrainer.this);
                    }
                }
            }

            // Send completion is not acted on here; results are signalled from the parsers through
            // sendCmdResult.
            @Override
            public void sendBleCmdResult(boolean isSuccess, OBKCmdValues cmdValues) {

            }
        };
    }

    /**
     * 有符号单位
     * @param value 值
     * @param byteLength 字节长度
     * @return 有符号值
     */
    public long getSignedData(int value, int byteLength){
        // Builds a mask of byteLength bytes: 0xFF for 1 and 0xFFFF for 2. Raw values above half
        // the mask are turned into negatives by subtracting mask + 1, which is two's complement
        // for that width.
        long values = value;
        long maxLength = 0;
        for (int i =0; i < byteLength; i++){
            long lenValue = 0x00;
            if (i == 0){
                lenValue = 0xff;
            }
            if (i == 1){
                lenValue = 0xff00;
            }
            if (i == 2){
                lenValue = 0xff0000;
            }
            if (i == 3){
                lenValue = 0xff000000;
            }
            maxLength = maxLength + lenValue;
        }

        long maxValueGet = 0;
        if (maxLength != 0){
            // Half the mask sets the boundary: 127 for one byte and 32767 for two. A byteLength of
            // 0 leaves the mask and threshold at 0, so the value is returned unchanged.
            maxValueGet = (maxLength) / 2;
        }


        if (values > maxValueGet){
            // Example with 2 bytes: 65526 is above 32767, so it becomes 65526 - 65535 - 1 = -10.
            values = values - maxLength -1;
        }

        return values;
    }

    //功率实时数据
    /**
     * 接收功率值
     * @param receiveValue 数据
     */
    public void receivePowerData(byte[] receiveValue){

        int dataIndex = 0;

        // Layout: two flag bytes, an unsigned little-endian power, then optional fields in bit
        // order. Packets under 4 bytes are ignored.
        if (receiveValue.length >= 4){
            @SuppressLint("SimpleDateFormat")
            DateFormat formatter    =    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Truncated to whole seconds, and the Date is rebuilt from those seconds, so
            // createTime and timestamps name the same second. The string uses the device's default
            // time zone.
            long timeLong = System.currentTimeMillis() / 1000;
            @SuppressLint("SimpleDateFormat")
            String timeString = formatter.format(new Date(timeLong * 1000));

            OBKPowerModel powerModel = new OBKPowerModel();
            powerModel.timestamps = timeLong;
            powerModel.createTime = timeString;

            int mark0 = receiveValue[dataIndex] & 0xff; dataIndex++;
            int mark1 = receiveValue[dataIndex] & 0xff; dataIndex++;
            int powerLsb = receiveValue[dataIndex] & 0xff; dataIndex++;
            int powerMs = (receiveValue[dataIndex] & 0xff) << 8; dataIndex++;

            // Kept unsigned. Example: 2C 01 gives 300.
            powerModel.power = powerLsb + powerMs;

            // The balance byte is present when bit 0 is set, and is used only when bit 1 is also
            // set. Half the byte goes to left and the rest of 100 goes to right, so 64 (100) gives
            // 50.0 and 50.0.
            if (OBKBleTools.getIntBit(mark0,0,0) == 1){
                //左右脚功率平衡
                if (receiveValue.length > dataIndex) {
                    int balanceValue = receiveValue[dataIndex] & 0xff;
                    dataIndex++;

                    if (OBKBleTools.getIntBit(mark0,1,1) == 1) {
                        double leftBalanceValue = balanceValue / 2.0;
                        powerModel.leftBalance = leftBalanceValue;
                        powerModel.rightBalance = 100 - leftBalanceValue;
                    }
                }
            }

            // Accumulated torque is a raw unsigned 2-byte count with no scaling.
            if (OBKBleTools.getIntBit(mark0,2,2) == 1){
                //累加扭矩
                if (receiveValue.length > dataIndex + 1) {
                    int torqueLsb = receiveValue[dataIndex] & 0xff; dataIndex++;
                    int torqueMb = (receiveValue[dataIndex] & 0xff) << 8;
                    dataIndex++;
                    torqueLsb = torqueMb + torqueLsb;
                    powerModel.accumulatedTorque = torqueLsb;
                }
            }

            // Needs six bytes: a 4-byte wheel count followed by a 2-byte event time in half units.
            // Example: a time of 00 04 is 1024, which becomes 512.0.
            if (OBKBleTools.getIntBit(mark0,4,4) == 1){
                //累加车轮转数和事件时间
                if (receiveValue.length > dataIndex + 5) {
                    int wheelValue = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    wheelValue = wheelValue + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    wheelValue = wheelValue + ((receiveValue[dataIndex] & 0xff) << 16);
                    dataIndex++;
                    wheelValue = wheelValue + ((receiveValue[dataIndex] & 0xff) << 24);
                    dataIndex++;
                    long wheelValues = wheelValue;

                    int eventTimeValue = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    eventTimeValue = eventTimeValue + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    powerModel.wheelCount = wheelValues;
                    powerModel.wheelTime = eventTimeValue / 2.0;

                }
            }

            // Crank revolutions and crank event time are 2 bytes each, stored raw.
            if (OBKBleTools.getIntBit(mark0,5,5) == 1){
                //累加踏频
                if (receiveValue.length > dataIndex+3) {
                    int crankRpm = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    crankRpm = crankRpm + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    int crankTime = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    crankTime = crankTime + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;

                    powerModel.cadenceCount = crankRpm;
                    powerModel.cadenceTime = crankTime;

                }
            }

            // Both forces are signed 2-byte values stored without scaling.
            if (OBKBleTools.getIntBit(mark0,6,6) == 1){
                //最大和最小踩踏力
                if (receiveValue.length > dataIndex+3) {
                    int maxNum = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    maxNum = maxNum + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    maxNum = (int) getSignedData(maxNum, 2);
                    int minNum = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    minNum = minNum + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    minNum = (int) getSignedData(minNum, 2);

                    int maxTorgue = maxNum;
                    int minTorgue = minNum;

                    powerModel.maxForce = maxTorgue;
                    powerModel.minForce = minTorgue;
                }
            }

            // Signed and scaled by 1/32. Example: 40 00 gives 64, which is 2.0.
            if (OBKBleTools.getIntBit(mark0,7,7) == 1){
                //最大和最小扭矩
                if (receiveValue.length > dataIndex+3) {
                    int maxNum = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    maxNum = maxNum + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    maxNum = (int) getSignedData(maxNum, 2);
                    int minNum = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    minNum = minNum + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    minNum = (int) getSignedData(minNum, 2);

                    double maxTorgue = maxNum / 32.0;
                    double minTorgue = minNum / 32.0;

                    powerModel.maxTorque = maxTorgue;
                    powerModel.minTorque = minTorgue;
                }
            }

            // Three bytes are packed into one 24-bit value. Bits 0 to 11 give the maximum angle
            // and bits 12 to 23 the minimum.
            if (OBKBleTools.getIntBit(mark1,0,0) == 1){
                //最大和最小角度
                if (receiveValue.length > dataIndex+2) {
                    int angleLsb = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    angleLsb = angleLsb + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    angleLsb = angleLsb + ((receiveValue[dataIndex] & 0xff) << 16);
                    dataIndex++;

                    int minVaue = OBKBleTools.threeBitNumber(angleLsb, 12, 23);
                    int maxValue = OBKBleTools.threeBitNumber(angleLsb, 0, 11);

                    powerModel.maxAngle = maxValue;
                    powerModel.minAngle = minVaue;
                }
            }

            if (OBKBleTools.getIntBit(mark1,1,1) == 1){
                //顶死点角度
                if (receiveValue.length > dataIndex+1) {
                    int values = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    values = values + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    powerModel.topDeadSpotAngle = values;
                }

            }

            if (OBKBleTools.getIntBit(mark1,2,2) == 1){
                //底死点角度
                if (receiveValue.length > dataIndex+1) {
                    int values = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    values = values + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    powerModel.bottomDeadSpotAngle = values;
                }
            }

            // Divided by 1000. Example: C4 09 gives 2500, which is 2.5.
            if (OBKBleTools.getIntBit(mark1,3,3) == 1){
                //累加能量
                if (receiveValue.length > dataIndex+1) {
                    int values = receiveValue[dataIndex] & 0xff;
                    dataIndex++;
                    values = values + ((receiveValue[dataIndex] & 0xff) << 8);
                    dataIndex++;
                    powerModel.accumulatedEnergy = values / 1000.0;
                }
            }


            // Only the balance values are copied into the shared model. powerModel is created
            // fresh on each call, so a packet without balance data overwrites both sides with
            // powerModel's initial values.
            m_cycRealModel.leftBalance = powerModel.leftBalance;
            m_cycRealModel.rightBalance = powerModel.rightBalance;


            // Reported under the same result type as real-time ride data, so listeners receive
            // m_cycRealModel from either characteristic.
            int cmdType = OBKCycTrainerResultType.OBKCycTrainerResultPowerInfo.ordinal();
            m_cmdSender.sendCmdResult(true,cmdType);
            m_protocolBaseCallBack.analyticalBleData(m_cycRealModel,cmdType,OBKProtocolCycTrainer.this);
        }
    }
}
