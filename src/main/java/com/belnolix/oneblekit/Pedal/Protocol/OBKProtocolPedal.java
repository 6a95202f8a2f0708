/*
 * Translates between app-level pedal commands and the pedal's BLE frames in both directions.
 * Outgoing, receiveApiCmd maps a command id to an OBKPedalCmdType, has OBKCmdPedal build the frame
 * set, and queues it on OBKCmdSender, which hands each frame back through the callback from
 * initCmdSenderCallBack so it is written through the protocol base callback. Incoming,
 * notifications from the OTA notify characteristic are checksum-verified, dispatched on their head
 * and command bytes, and decoded into numbers, strings or info objects. Each decoded reply is
 * first reported to the sender as a finished result and then to the protocol base callback, tagged
 * with the ordinal of an OBKPedalResultType.
 */
package com.belnolix.oneblekit.Pedal.Protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainDeviceInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSenderCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Pedal.Cmd.OBKCmdPedal;
import com.belnolix.oneblekit.Pedal.Cmd.OBKPedalCmdType;

import java.util.UUID;

/**
 * 踏板协议
 */
public class OBKProtocolPedal extends OBKProtocolBase {
    private static final String TAG = "OBKProtocolPedal"; // log tag
    /**
     * Builds the outgoing frame sets; it keeps no link to the sender, so its output only reaches
     * the device once it is queued on m_cmdSender.
     */
    private OBKCmdPedal m_cmdClass = new OBKCmdPedal(); // 命令帧组合类
    private OBKCmdSenderCallBack m_cmdSenderCallBack; // 命令发送回调
    /**
     * Queues outgoing frame sets and is told of each decoded reply through sendCmdResult, so
     * requests and replies meet here.
     */
    private OBKCmdSender m_cmdSender; // 命令发送器

    /**
     * 构造函数
     *
     * @param protocolBaseCallBack 协议回调
     */
    public OBKProtocolPedal(OBKProtocolBaseCallBack protocolBaseCallBack) {
        // The callback must exist before the sender, because the sender takes it in its
        // constructor; the callback reads m_protocolBaseCallBack only when it fires, so assigning
        // that field one line later is enough.
        m_cmdSenderCallBack = initCmdSenderCallBack();
        m_protocolBaseCallBack = protocolBaseCallBack;
        m_cmdSender = new OBKCmdSender(m_cmdSenderCallBack);
    }

    /**
     * 初始化发送命令回调
     *
     * @return 回调
     */
    private OBKCmdSenderCallBack initCmdSenderCallBack() {
        OBKCmdSenderCallBack cmdSenderCallBack = new OBKCmdSenderCallBack() {
            @Override
            public void sendBleCmdData(OBKCmdValues cmdValues) {
                // A null frame set or a null frame list writes nothing and raises no error.
                if (cmdValues == null || cmdValues.getCmdArray() == null) {
                    return;
                }

                // Every frame in the set is written in list order with the same UUID and time
                // value; only the boolean flag differs between file and non-file sets.
                for (int i = 0; i < cmdValues.getCmdArray().size(); i++) {
                    if (cmdValues.isFile()) {
                        m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), false, cmdValues.getTime(), OBKProtocolPedal.this);
                    } else {
                        m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), true, cmdValues.getTime(), OBKProtocolPedal.this);
                    }
                }
            }


            @Override
            public void sendBleCmdResult(boolean result, OBKCmdValues cmdValues) {

            }
        };
        return cmdSenderCallBack;
    }

    /**
     * 接收ble数据(收到通知后)
     *
     * @param characteristic characteristic
     */
    @Override
    public void receiveBleData(BluetoothGattCharacteristic characteristic) {
        // The base class gets the characteristic before any pedal parsing happens here.
        super.receiveBleData(characteristic);
        byte[] bleData = characteristic.getValue();
        // Only notifications from the OTA notify UUID are decoded; frames from any other
        // characteristic stop after the base class call.
        if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_OTA_NOTIFY))) {
            analyBleData(bleData);
        }
    }

    /**
     * Left empty along with setAppMaxMtu, so MTU or frame-size changes never affect how pedal
     * frames are built or written.
     */
    @Override
    public void setSendMaxByte(int maxByte) {
        // 踏板中不需要用到
    }

    @Override
    public void setAppMaxMtu(int maxMtu) {
        // 踏板中不需要用到
    }

    /**
     * 解析ble data
     *
     * @param bleData ble数据
     */
    private void analyBleData(byte[] bleData) {
        // 校验和
        int dataCount = bleData[bleData.length - 1];
        // The trailing byte is the checksum; masking turns a signed byte such as -10 back into 246
        // so it can match the unsigned sum.
        dataCount &= 0xff;
        // The sum covers every byte except the checksum. Example: e9 00 0c 01 sums to 233 + 0 + 12
        // + 1 = 246, so a valid frame ends in f6.
        int testCount = 0;
        for (int i = 0; i < bleData.length - 1; i++) {
            testCount += bleData[i] & 0xff;
        }
        // Keeps only the low eight bits of the sum, e.g. a sum of 300 becomes 44, matching a
        // one-byte checksum.
        testCount %= 256;

        // A mismatched frame is logged as hex and dropped, so neither the sender nor the app hears
        // about it.
        if (dataCount != testCount) {
            Log.e(TAG, "校验和错误：" + OBKBleTools.bytesToHexString(bleData));
            return;
        }

        // 解析数据
        if (bleData.length >= 5) {
            // Frames shorter than five bytes are ignored. For the rest, byte 0 is the head code,
            // byte 2 the command code, and the payload starts at byte 3.
            int headCode = bleData[0] & 0xff;
            int reserve = bleData[1];
            int cmdCode = bleData[2] & 0xff;

            // Each branch below reports to m_cmdSender before the app callback, so the sender sees
            // the reply as handled before the app does.
            if (headCode == 0xd2 && cmdCode == 0x02) { // 进入送货模式
                int result = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultShipMode;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                // The id passed with each result is an ordinal, so reordering OBKPedalResultType
                // constants changes the ids the app receives.
                m_protocolBaseCallBack.analyticalBleData(result, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x05) { // 配对码
                // Needs four code bytes (3 to 6) plus the checksum; a shorter frame is silently
                // dropped.
                if (bleData.length >= 7) {
                    long code0 = bleData[3] & 0xff;
                    long code1 = bleData[4] & 0xff;
                    long code2 = bleData[5] & 0xff;
                    int code3 = bleData[6] & 0xff;
                    // The bytes are widened to long before shifting, so a leading byte of 0xff
                    // gives a positive value instead of a negative int. Example: 00 00 30 39 gives
                    // 12345.
                    long code = code0 << 24 | code1 << 16 | code2 << 8 | code3;
                    // Pads to at least five digits, e.g. 500 becomes "00500"; longer values print
                    // in full.
                    String codeStr = String.format("%05d", code);

                    OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultPairCode;
                    m_cmdSender.sendCmdResult(true, resultType.ordinal());
                    m_protocolBaseCallBack.analyticalBleData(codeStr, resultType.ordinal(), this);
                }
            } else if (headCode == 0xe9 && cmdCode == 0x0c) { // 激活
                int result = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultActivate;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(result, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x0d) { // 激活信息
                // Needs the status byte, four timestamp bytes (4 to 7) and the checksum; a shorter
                // frame is dropped.
                if (bleData.length >= 9) {
                    int status = bleData[3] & 0xff;
                    long value0 = bleData[4] & 0xff;
                    long value1 = bleData[5] & 0xff;
                    long value2 = bleData[6] & 0xff;
                    int value3 = bleData[7] & 0xff;
                    // The four timestamp bytes are read big-endian into a long, so the value stays
                    // unsigned.
                    long value = value0 << 24 | value1 << 16 | value2 << 8 | value3;

                    OBKActivateInfo activateInfo = new OBKActivateInfo();
                    activateInfo.activateStatus = status;
                    activateInfo.activateTimestamp = value;

                    OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultActivateInfo;
                    m_cmdSender.sendCmdResult(true, resultType.ordinal());
                    m_protocolBaseCallBack.analyticalBleData(activateInfo, resultType.ordinal(), this);
                }
            } else if (headCode == 0xe9 && cmdCode == 0x0e) { // 设备信息
                // The device info payload needs nineteen bytes: ANT id in bytes 3 to 6, serial in
                // bytes 7 to 10, then the activation flag, battery and two three-byte versions.
                if (bleData.length >= 19) {
                    long antId0 = bleData[3] & 0xff;
                    long antId1 = bleData[4] & 0xff;
                    long antId2 = bleData[5] & 0xff;
                    int antId3 = bleData[6] & 0xff;
                    long antId = antId0 << 24 | antId1 << 16 | antId2 << 8 | antId3;

                    long sn0 = bleData[7] & 0xff;
                    long sn1 = bleData[8] & 0xff;
                    long sn2 = bleData[9] & 0xff;
                    int sn3 = bleData[10] & 0xff;
                    long sn = sn0 << 24 | sn1 << 16 | sn2 << 8 | sn3;

                    // Only the byte value 1 counts as activated; any other value, including 2,
                    // maps to false.
                    int isActivate = bleData[11] & 0xff;
                    int battery = bleData[12] & 0xff;
                    // Each version part is a masked byte, so bytes 1, 2, 3 give "V1.2.3" and 0xff
                    // prints as 255.
                    String softVersionStr = String.format("V%d.%d.%d", bleData[13] & 0xff, bleData[14] & 0xff, bleData[15] & 0xff);
                    String hardVersionStr = String.format("V%d.%d.%d", bleData[16] & 0xff, bleData[17] & 0xff, bleData[18] & 0xff);

                    OBKChainDeviceInfo deviceInfo = new OBKChainDeviceInfo();
                    deviceInfo.antId = antId;
                    deviceInfo.deviceId = sn;
                    deviceInfo.isActivate = isActivate == 1;
                    deviceInfo.battery = battery;
                    deviceInfo.softVersion = softVersionStr;
                    deviceInfo.hardVersion = hardVersionStr;

                    OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultDeviceInfo;
                    m_cmdSender.sendCmdResult(true, resultType.ordinal());
                    m_protocolBaseCallBack.analyticalBleData(deviceInfo, resultType.ordinal(), this);
                }
            } else if (headCode == 0xe9 && cmdCode == 0x0f) { // 开关功率计
                int result = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultPowerSwitch;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(result, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x10) { // 功率计信息
                // Power info needs bytes 3 to 11 plus the checksum; a shorter frame is dropped.
                if (bleData.length >= 12) {
                    int power0 = bleData[3] & 0xff;
                    int power1 = bleData[4] & 0xff;
                    // Power and cadence are each two big-endian bytes, e.g. 01 2c gives a power of
                    // 300.
                    int power = power0 << 8 | power1;

                    int cadence0 = bleData[5] & 0xff;
                    int cadence1 = bleData[6] & 0xff;
                    int cadence = cadence0 << 8 | cadence1;

                    // The balance byte is halved and right balance is its complement. Example:
                    // 0x64 (100) gives left 50 and right 50.
                    int leftPedallingBalance = (bleData[7] & 0xff) / 2;
                    int rightPedallingBalance = 100 - leftPedallingBalance;
                    // Left can reach 127 when the byte is 0xff, which would make right -27;
                    // out-of-range values are reported as 0 while left is left unchanged.
                    if (rightPedallingBalance < 0 || rightPedallingBalance > 100) {
                        rightPedallingBalance = 0;
                    }
                    // Smoothness and torque effectiveness bytes are halved the same way, so each
                    // lands between 0 and 127.
                    int leftPedallingSmoothness = (bleData[8] & 0xff) / 2;
                    int rightPedallingSmoothness = (bleData[9] & 0xff) / 2;
                    int leftTorqueEffectiveness = (bleData[10] & 0xff) / 2;
                    int rightTorqueEffectiveness = (bleData[11] & 0xff) / 2;

                    OBKChainPowerInfo powerInfo = new OBKChainPowerInfo();
                    powerInfo.power = power;
                    powerInfo.cadence = cadence;
                    powerInfo.leftBalance = leftPedallingBalance;
                    powerInfo.rightBalance = rightPedallingBalance;
                    powerInfo.leftSmoothness = leftPedallingSmoothness;
                    powerInfo.rightSmoothness = rightPedallingSmoothness;
                    powerInfo.leftTE = leftTorqueEffectiveness;
                    powerInfo.rightTE = rightTorqueEffectiveness;

                    OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultPowerInfo;
                    m_cmdSender.sendCmdResult(true, resultType.ordinal());
                    m_protocolBaseCallBack.analyticalBleData(powerInfo, resultType.ordinal(), this);
                }
            } else if (headCode == 0xe9 && cmdCode == 0x11) { // 设置曲柄长度
                int result = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultSetCrankLength;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(result, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x12) { // 手动校准
                int result = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultPowerUserCal;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(result, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x13) { // 功率计微调
                int result = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultPowerTuning;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(result, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x14) { // 功率计微调信息
                int status = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultPowerTuningInfo;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(status, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x15) { // 开关智能校准
                int result = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultAutoCalSwitch;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(result, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x16) { // 开关智能校准信息
                int status = bleData[3] & 0xff;
                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultAutoCalSwitchInfo;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(status, resultType.ordinal(), this);
            } else if (headCode == 0xe9 && cmdCode == 0x17) { // 获取曲柄长度
                // Crank length is two big-endian bytes in tenths of a unit. Example: 06 aa is
                // 1706, reported as 170.6.
                int result0 = bleData[3] & 0xff;
                int result1 = bleData[4] & 0xff;
                int result = result0 << 8 | result1;
                double length = result / 10.0;

                OBKPedalResultType resultType = OBKPedalResultType.OBKPedalResultGetCrankLength;
                m_cmdSender.sendCmdResult(true, resultType.ordinal());
                m_protocolBaseCallBack.analyticalBleData(length, resultType.ordinal(), this);
            }
        }
    }

    /**
     * 接收app命令
     *
     * @param cmdId  命令
     * @param object 参数
     */
    @Override
    public void receiveApiCmd(int cmdId, Object object) {
        super.receiveApiCmd(cmdId, object);
        // Ids above 999 are skipped by this protocol; any other id must be a valid OBKPedalCmdType
        // ordinal.
        if (cmdId > 999) {
            return;
        }

        // The command is picked by ordinal, so reordering OBKPedalCmdType constants changes which
        // command each id sends.
        OBKPedalCmdType cmdType = OBKPedalCmdType.values()[cmdId];
        if (cmdType == OBKPedalCmdType.OBKPedalCmdShipMode) { // 开启送货模式
            OBKCmdValues cmdValues = m_cmdClass.enterShipMode();
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdActivate) { // 激活
            // The parameter's type depends on the command: an OBKActivateInfo here, a boolean for
            // the two switches, and an int for crank length and tuning. Commands that take no
            // argument ignore it.
            OBKActivateInfo activateInfo = (OBKActivateInfo) object;
            OBKCmdValues cmdValues = m_cmdClass.activateDevice(activateInfo);
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdActivateInfo) { // 激活信息
            OBKCmdValues cmdValues = m_cmdClass.getActivateInfo();
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdDeviceInfo) { // 设备信息
            OBKCmdValues cmdValues = m_cmdClass.getDeviceInfo();
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdPowerSwitch) { // 开关功率计
            // Unboxing a boolean; a null or non-Boolean parameter fails here before anything is
            // queued.
            boolean isOpen = (boolean) object;
            OBKCmdValues cmdValues = m_cmdClass.openPowerSwitch(isOpen);
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdSetCrankLength) { // 设置曲柄长度
            // Crank length is sent as an int, while replies return it as a double in tenths, so
            // callers must convert units themselves.
            int length = (int) object;
            OBKCmdValues cmdValues = m_cmdClass.setCrankLength(length);
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdGetCrankLength) { // 获取曲柄长度
            OBKCmdValues cmdValues = m_cmdClass.getCrankLength();
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdPowerUserCal) { // 手动校准
            OBKCmdValues cmdValues = m_cmdClass.userCalDevice();
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdPowerTuning) { // 功率计微调
            int status = (int) object;
            OBKCmdValues cmdValues = m_cmdClass.powerTuning(status);
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdPowerTuningInfo) { // 功率计微调信息
            OBKCmdValues cmdValues = m_cmdClass.getPowerTuning();
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdAutoCalSwitch) { // 开关智能校准
            boolean isOpen = (boolean) object;
            OBKCmdValues cmdValues = m_cmdClass.powerAutoCalSwitch(isOpen);
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdAutoCalSwitchInfo) { // 开关智能校准状态
            OBKCmdValues cmdValues = m_cmdClass.getPowerAutoCalSwitch();
            m_cmdSender.insertQueueData(cmdValues);
        } else if (cmdType == OBKPedalCmdType.OBKPedalCmdPairCode) { // 获取配对码
            OBKCmdValues cmdValues = m_cmdClass.getPairCode();
            m_cmdSender.insertQueueData(cmdValues);
        }
    }

    @Override
    public void bleErrorReconnect() {
        // Only hands the reconnect to the base class; this protocol keeps no extra state to reset.
        super.bleErrorReconnect();
    }
}
