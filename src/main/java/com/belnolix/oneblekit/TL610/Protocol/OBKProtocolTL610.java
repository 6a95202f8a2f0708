/*
 * Implements the TL610 device protocol on top of OBKProtocolBase, in two directions. Outgoing API
 * calls are mapped by ordinal to an OBKTL610CmdType, turned into command values by OBKCmdTL610 and
 * queued in an OBKCmdSender. The sender's callback writes each packet through the base protocol
 * callback. Incoming notifications on the TL610 notify characteristic are checksum-checked and
 * dispatched on the command byte. Every branch except the 0x03 real-time report calls
 * sendCmdResult on the sender before handing a decoded value to analyticalBleData. The sender and
 * the inherited protocol callback are the state both directions share.
 */
package com.belnolix.oneblekit.TL610.Protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSenderCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.TL610.Cmd.OBKCmdTL610;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610CmdCusLight;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610CmdType;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610LightSwitch;
import com.belnolix.oneblekit.TL610.Cmd.OBKTL610LightType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Protocol handler registered with the base class. The constructor must run before any command or
 * BLE data arrives, because both paths use the sender it creates.
 */
public class OBKProtocolTL610 extends    OBKProtocolBase {

    /**
     * Log tag taken from the class's simple name, used for checksum failures.
     */
    private static final String TAG = OBKProtocolTL610.class.getSimpleName();

    /**
     * Builds the OBKCmdValues frame for each outgoing command type. Created once and reused for
     * every call to receiveApiCmd.
     */
    private OBKCmdTL610 m_cmdClass = new OBKCmdTL610();
    /**
     * Kept in a field so the same callback instance that was given to the sender stays reachable
     * for the object's lifetime.
     */
    private OBKCmdSenderCallBack m_cmdSenderCallBack;
    /**
     * Shared by both paths: receiveApiCmd queues commands into it, and analyTL610Data reports
     * replies to it with sendCmdResult.
     */
    private OBKCmdSender m_cmdSender;

    /**
     * The sender callback is built before the OBKCmdSender because the sender takes it as a
     * constructor argument. The callback reads m_protocolBaseCallBack only when it is invoked, not
     * when it is built, so the assignment order of these two fields does not matter to it.
     */
    public OBKProtocolTL610(OBKProtocolBaseCallBack protocolBaseCallBack) {
        m_cmdSenderCallBack = initCmdSenderCallBack();
        m_protocolBaseCallBack = protocolBaseCallBack;
        m_cmdSender = new OBKCmdSender(m_cmdSenderCallBack);
    }

    /**
     * Guards every ordinal lookup into an enum values() array. It returns false for negative
     * indexes and for indexes at or beyond the length, so a raw byte of 3 against a three-value
     * enum is rejected instead of throwing.
     */
    private static boolean isValidIndex(Object[] values, int index) {
        return index >= 0 && index < values.length;
    }

    /**
     * Parses one notification frame. Byte 0 is the message type, byte 1 the declared length, byte
     * 2 the command, the payload starts at index 3, and the last byte is a checksum. Only message
     * type 0xc8 is matched; any other frame falls through every branch and nothing is reported.
     */
    private void analyTL610Data(byte[] data) {
        // Four bytes is the smallest frame that holds the three header bytes plus the checksum.
        // Null or shorter arrays are dropped silently.
        if (data == null || data.length < 4) {
            return;
        }
        // The checksum is the sum of all bytes before the last, taken modulo 256. For example, C8
        // 05 01 01 sums to 200+5+1+1=207=0xCF, so the frame must end in CF. On a mismatch the
        // frame is only logged.
        int crcValue = data[data.length- 1] & 0xff;
        int sum = 0;
        for (int i = 0; i < data.length-1; i++) {
            int value = data[i] & 0xff;
            sum += value;
        }
        sum = sum%256;
        if (crcValue != sum) {
            Log.e(TAG, "校验和错误!!!!!!" );
            return;
        }
        int msgType = data[0] & 0xff;
        // The declared length is capped at the real array size. A header claiming 10 bytes on a
        // 6-byte array gives 6, so the per-branch length checks and the 0x04 loop bound use the
        // smaller value.
        int length = Math.min(data[1] & 0xff, data.length);
        int cmdType = data[2] & 0xff;

        int currentIndex = 3;

        // Simple reply branches share one shape: a declared length of at least 5 (header, one
        // result byte, checksum), a result byte read from index 3, a sendCmdResult call with true
        // and the branch's result type, then the raw result int passed to the listener.
        if (msgType == 0xc8 && cmdType == 0x01) { //设备开关确认
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultTurnOnOrOff.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x02) { //实时数据开关确认
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultRealStatusSwitch.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x03) { //实时数据上报
            // Eight bytes covers the header, four payload bytes (device type, two status bytes,
            // light type) and the checksum.
            if (length >= 8) {

                int deviceType = data[currentIndex] & 0xff;
                currentIndex++;

                int byte1 = data[currentIndex] & 0xff;
                // The four status fields are taken from byte1 by getIntBit with the position pairs
                // (0,1), (2,3), (4,5) and (6,7). byte2 below uses the same pairs for radar, group
                // and the two warning statuses.
                int batteryStatus = OBKBleTools.getIntBit(byte1,0, 1);
                int sleepStatus   = OBKBleTools.getIntBit(byte1,2, 3);
                int lightStatus   = OBKBleTools.getIntBit(byte1,4, 5);
                int brakeStatus   = OBKBleTools.getIntBit(byte1,6, 7);
                currentIndex++;

                int byte2 = data[currentIndex] & 0xff;
                int radarStatus  = OBKBleTools.getIntBit(byte2, 0,1);
                int groupStatus  = OBKBleTools.getIntBit(byte2,2, 3);
                int carOnWarnStatus  = OBKBleTools.getIntBit(byte2,4, 5);
                int brakeWarnStatus  = OBKBleTools.getIntBit(byte2,6, 7);
                currentIndex++;

                int lightType = data[currentIndex] & 0xff;
                currentIndex++;

                // Finds the device enum whose getValue matches the raw byte. The loop does not
                // stop early, so if several entries shared a value the last one would win. No
                // match leaves model null.
                OBKTL610DeviceType model = null;
                for (OBKTL610DeviceType type : OBKTL610DeviceType.values()) {
                    if (type.getValue() == deviceType) {
                        model = type;
                    }
                }
                // An unknown device type or any out-of-range status or light index drops the whole
                // report. No partial result is sent and the sender is not notified.
                OBKTL610FunctionStauts[] statusValues = OBKTL610FunctionStauts.values();
                if (model == null
                        || !isValidIndex(statusValues, batteryStatus)
                        || !isValidIndex(statusValues, sleepStatus)
                        || !isValidIndex(statusValues, lightStatus)
                        || !isValidIndex(statusValues, brakeStatus)
                        || !isValidIndex(statusValues, radarStatus)
                        || !isValidIndex(statusValues, groupStatus)
                        || !isValidIndex(statusValues, carOnWarnStatus)
                        || !isValidIndex(statusValues, brakeWarnStatus)
                        || !isValidIndex(OBKTL610LightType.values(), lightType)) {
                    return;
                }

                // 构造结构体
                OBKTL610ResultLightInfo result = new OBKTL610ResultLightInfo();
                // The validated indexes are turned into enum constants by ordinal. The two warning
                // statuses go into the nested warmLightModel rather than the top-level fields.
                result.deviceType = model;
                result.batteryStatus = OBKTL610FunctionStauts.values()[batteryStatus];
                result.sleepStatus = OBKTL610FunctionStauts.values()[sleepStatus];
                result.lightStatus = OBKTL610FunctionStauts.values()[lightStatus];
                result.brakeStatus = OBKTL610FunctionStauts.values()[brakeStatus];
                result.radarStatus = OBKTL610FunctionStauts.values()[radarStatus];
                result.groupStatus = OBKTL610FunctionStauts.values()[groupStatus];
                result.nowLightType = OBKTL610LightType.values()[lightType];
                result.warmLightModel.carOnWarnStatus = OBKTL610FunctionStauts.values()[carOnWarnStatus];
                result.warmLightModel.brakeWarnStatus = OBKTL610FunctionStauts.values()[brakeWarnStatus];

                // Unlike the reply branches, this report does not call sendCmdResult. It is passed
                // only to the listener, as an OBKTL610ResultLightInfo.
                int resultType = OBKTL610ResultType.BKTL610ResultRealStatusData.ordinal();
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x04) { //灯光可支持数量返回
            if (length >= 5) {
                // The list is reported even when empty, so the listener always receives a List for
                // this result type.
                List<OBKTL610LightSwitch> lightArray = new ArrayList<>();

                int byteValue = data[currentIndex] & 0xff;
                // A first payload byte of 0x7f skips parsing entirely, and an empty list is
                // reported.
                if (byteValue != 0x7f) {
                    // The loop stops before the last byte of the capped length, which is where the
                    // checksum sits when the header length matches the array. With length 7,
                    // indexes 3, 4 and 5 are read and index 6 is left out.
                    while (currentIndex < length - 1) {
                        int light = data[currentIndex] & 0xff;
                        // Each byte is split by getIntBit: positions 0 to 6 give the light-type
                        // ordinal and position 7 gives the on flag.
                        int info = OBKBleTools.getIntBit(light, 0,6);
                        int number = OBKBleTools.getIntBit(light, 7, 7);
                        // Unknown light types are skipped one by one rather than aborting, so the
                        // other entries in the same frame are still reported.
                        if (isValidIndex(OBKTL610LightType.values(), info)) {
                            OBKTL610LightSwitch lightswitch = new OBKTL610LightSwitch();
                            lightswitch.isOn = number == 1;
                            lightswitch.lightType = OBKTL610LightType.values()[info];
                            lightArray.add(lightswitch);
                        }

                        currentIndex++;
                    }
                }

                int resultType = OBKTL610ResultType.OBKTL610ResultLightSupportMode.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(lightArray, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x05) { //灯光开关应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultLightOnOrOff.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x06) { //灯排序应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultLightSortList.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x07) { //灯定制应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultLightCustomize.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x08) { //清除多余设备
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultResetDevice.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x21) { //设置灌组频道应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultSetGroupChannel.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x22) { //设置雷达开关应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultSetRadarSwitch.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x23) { //设置是否显示车辆信息应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultShowCarInfo.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x24) { //实时车辆状态上报
            // Eighteen bytes is 3 header + 4 level/direction bytes + 6 distance bytes + 4 speed
            // bytes + 1 checksum.
            if (length >= 18) {

                // byte1 and byte2 hold the threat levels and byte3 and byte4 hold the directions,
                // in 2-bit position pairs. byte1 and byte3 serve targets 0 to 3, and byte2 and
                // byte4 serve targets 4 to 7.
                int byte1 = data[currentIndex] & 0xff;
                currentIndex++;
                int byte2 = data[currentIndex] & 0xff;
                currentIndex++;
                int byte3 = data[currentIndex] & 0xff;
                currentIndex++;

                int byte4 = data[currentIndex] & 0xff;
                currentIndex++;

                // 24-bit big-endian distance fields
                int distance1 = data[currentIndex] & 0xff;
                // The three bytes are combined as high, middle and low. For example, 01 02 03
                // gives 0x010000+0x0200+0x03 = 66051.
                distance1 = distance1 << 16;
                currentIndex++;
                int distance2 = data[currentIndex] & 0xff;
                distance2 = distance2 << 8;
                currentIndex++;
                int distance3 = data[currentIndex] & 0xff;
                currentIndex++;

                int distance = distance1 + distance2 + distance3;

                int distance4 = data[currentIndex] & 0xff;
                distance4 = distance4 << 16;
                currentIndex++;
                int distance5 = data[currentIndex] & 0xff;
                distance5 = distance5 << 8;
                currentIndex++;
                int distance6 = data[currentIndex] & 0xff;
                currentIndex++;

                int secondDistance = distance4 + distance5 + distance6;

                // Each speed byte is shared by two targets, which read positions 0 to 3 and 4 to 7
                // of it. speed1 serves targets 0 and 1, up to speed4 for targets 6 and 7.
                int speed1 = data[currentIndex] & 0xff;
                currentIndex++;
                int speed2 = data[currentIndex] & 0xff;
                currentIndex++;
                int speed3 = data[currentIndex] & 0xff;
                currentIndex++;
                int speed4 = data[currentIndex] & 0xff;
                currentIndex++;

                List<OBKTL610ResultThreatInfo> threatInfo = new ArrayList<>();
                // The target index selects the bit ranges. Within each group of four it steps the
                // level and direction pairs by 2 bits, the distance range by 6 bits (0 to 5, 6 to
                // 11, 12 to 17, 18 to 23) and alternates speed nibbles.
                for (int index = 0; index < 8; index++) {
                    int threatLevel = 0;
                    int direction = 0;
                    int distanceValue = 0;
                    int speedValue = 0;

                    if (index == 0) {
                        threatLevel = OBKBleTools.getIntBit(byte1,0, 1);
                        direction = OBKBleTools.getIntBit(byte3,0, 1);
                        distanceValue = OBKBleTools.threeBitNumber(distance,0, 5);
                        speedValue = OBKBleTools.getIntBit(speed1,0, 3);
                    } else if (index == 1) {
                        threatLevel = OBKBleTools.getIntBit(byte1,2, 3);
                        direction = OBKBleTools.getIntBit(byte3,2, 3);
                        distanceValue = OBKBleTools.threeBitNumber(distance,6, 11);
                        speedValue = OBKBleTools.getIntBit(speed1,4, 7);
                    } else if (index == 2) {
                        threatLevel = OBKBleTools.getIntBit(byte1,4, 5);
                        direction = OBKBleTools.getIntBit(byte3,4, 5);
                        distanceValue = OBKBleTools.threeBitNumber(distance,12, 17);
                        speedValue = OBKBleTools.getIntBit(speed2,0, 3);
                    } else if (index == 3) {
                        threatLevel = OBKBleTools.getIntBit(byte1,6, 7);
                        direction = OBKBleTools.getIntBit(byte3,6, 7);
                        distanceValue = OBKBleTools.threeBitNumber(distance,18, 23);
                        speedValue = OBKBleTools.getIntBit(speed2,4, 7);
                    } else if (index == 4) {
                        threatLevel = OBKBleTools.getIntBit(byte2,0, 1);
                        direction = OBKBleTools.getIntBit(byte4,0, 1);
                        distanceValue = OBKBleTools.threeBitNumber(secondDistance,0, 5);
                        speedValue = OBKBleTools.getIntBit(speed3,0, 3);
                    } else if (index == 5) {
                        threatLevel = OBKBleTools.getIntBit(byte2,2, 3);
                        direction = OBKBleTools.getIntBit(byte4,2, 3);
                        distanceValue = OBKBleTools.threeBitNumber(secondDistance,6, 11);
                        speedValue = OBKBleTools.getIntBit(speed3,4, 7);
                    } else if (index == 6) {
                        threatLevel = OBKBleTools.getIntBit(byte2,4, 5);
                        direction = OBKBleTools.getIntBit(byte4,4, 5);
                        distanceValue = OBKBleTools.threeBitNumber(secondDistance,12, 17);
                        speedValue = OBKBleTools.getIntBit(speed4,0, 3);
                    } else if (index == 7) {
                        threatLevel = OBKBleTools.getIntBit(byte2,6, 7);
                        direction = OBKBleTools.getIntBit(byte4,6, 7);
                        distanceValue = OBKBleTools.threeBitNumber(secondDistance,18, 23);
                        speedValue = OBKBleTools.getIntBit(speed4,4, 7);
                    }

                    // One bad level or direction aborts the whole frame. Any targets already built
                    // are discarded, and neither sendCmdResult nor the listener is called.
                    if (!isValidIndex(OBKTL610ThreatLevel.values(), threatLevel)
                            || !isValidIndex(OBKTL610Direction.values(), direction)) {
                        return;
                    }

                    OBKTL610ResultThreatInfo result = new OBKTL610ResultThreatInfo();
                    result.threatLevel = OBKTL610ThreatLevel.values()[threatLevel];
                    result.direction = OBKTL610Direction.values()[direction];
                    // Raw values are scaled as doubles. A distance value of 4 gives 3.125×4 =
                    // 12.5. A speed value of 5 gives 3.04×5×3.6 = 54.72.
                    result.distance = 3.125 * distanceValue;
                    result.speed = 3.04 * speedValue * 3.6;

                    threatInfo.add(result);
                }
                // The listener receives exactly eight OBKTL610ResultThreatInfo entries, in target
                // order 0 to 7.
                int resultType = OBKTL610ResultType.OBKTL610ResultRealTimeCarInfo.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(threatInfo, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x25) { //功能设置睡眠开关应答
            // Same single-byte reply shape as the other replies, reported as the sleep-switch
            // result.
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultSetSleepSwitch.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x26) { //设置电池开关应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultSetBatterySwitch.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x27) { //设置刹车开关应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultSetBrakeSwitch.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x28) { //编辑安全等级灯类型应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultEditLightType.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x29) { //编辑安全等级相对车速应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultEditRelativeSpeed.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x2a) {    //温馨灯模式设置应答
            // The value sent to the listener is the raw result byte at index 3, not a decoded
            // status.
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultEditLightWarm.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x41) {    //点刹应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultClickHiLight.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x61) {    //扫描控制应答
            // Reply to a scan-control command, handled with the same single-result-byte shape.
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultScanControl.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        } else if (msgType == 0xc8 && cmdType == 0x62) {    //点解绑应答
            if (length >= 5) {

                int result = data[currentIndex] & 0xff;
                int resultType = OBKTL610ResultType.OBKTL610ResultClickUnbind.ordinal();
                m_cmdSender.sendCmdResult(true, resultType);
                m_protocolBaseCallBack.analyticalBleData(result, resultType, OBKProtocolTL610.this);
            }
        }
    }

    /**
     * Supplies the callback through which the sender emits queued commands. The writes go through
     * m_protocolBaseCallBack, with this protocol instance passed as the source.
     */
    private OBKCmdSenderCallBack initCmdSenderCallBack() {
        OBKCmdSenderCallBack callBack = new OBKCmdSenderCallBack() {
            @Override
            public void sendBleCmdData(OBKCmdValues cmdValues) {
                // Null command values or a null packet list produce no writes.
                if ((cmdValues == null) || (cmdValues.getCmdArray() == null)) {
                    return;
                }
                // Each packet of a multi-packet command is written in list order, with the same
                // UUID and time value.
                for (int index = 0; index < cmdValues.getCmdArray().size(); index++) {
                    // The only difference between the two calls is the third argument: false for
                    // file data, true otherwise.
                    if (cmdValues.isFile()) {
                        m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(index), cmdValues.getSendUuid(), false, cmdValues.getTime(), OBKProtocolTL610.this);
                    } else {
                        m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(index), cmdValues.getSendUuid(), true, cmdValues.getTime(), OBKProtocolTL610.this);
                    }
                }
            }

            @Override
            public void sendBleCmdResult(boolean isSuccess, OBKCmdValues cmdValues) {
            }
        };

        return callBack;
    }

    @Override
    public void bleErrorReconnect() {
        super.bleErrorReconnect();
    }

    @Override
    public void setAppMaxMtu(int maxMtu) {
        super.setAppMaxMtu(maxMtu);
    }

    @Override
    public void setSendMaxByte(int sendMaxByte) {
        super.setSendMaxByte(sendMaxByte);
    }

    /**
     * Converts a public API call into a queued device command. cmdType is the ordinal of
     * OBKTL610CmdType, and cmdValue must have the runtime type that the chosen branch casts to.
     */
    @Override
    public void receiveApiCmd(int cmdType, Object cmdValue) {
        super.receiveApiCmd(cmdType, cmdValue);
        // The base class sees every call first. Types above 999 stop here and never reach the
        // TL610 command table.
        if (cmdType > 999) {
            return;
        }
        // Rejects ordinals outside the enum, so an unknown number returns without queuing
        // anything.
        if (!isValidIndex(OBKTL610CmdType.values(), cmdType)) {
            return;
        }

        OBKCmdValues cmdValues = null;
        OBKTL610CmdType commandType = OBKTL610CmdType.values()[cmdType];
        if (commandType == OBKTL610CmdType.OBKTL610CmdTurnOnOrOff) {
            // The cast unboxes cmdValue. A null or a value of another type throws a
            // NullPointerException or a ClassCastException instead of sending.
            boolean isOnOrOff = (boolean)cmdValue;
            cmdValues = m_cmdClass.trunOnOrOffDevice(isOnOrOff);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdRealStatusSwitch) {
            boolean isOnOrOff = (boolean)cmdValue;
            cmdValues = m_cmdClass.trunOnRealStatusSwitch(isOnOrOff);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdLightSupportMode) {
            // This command takes no argument, so cmdValue is ignored.
            cmdValues = m_cmdClass.getLightSupportMode();
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdLightOnOrOff) {
            OBKTL610LightSwitch lightSwitch = (OBKTL610LightSwitch) cmdValue;
            cmdValues = m_cmdClass.editLightOnOrOff(lightSwitch);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdLightSortList) {
            // An unchecked cast: the element type is not verified here. A list of other objects
            // would only fail when an element is used as an Integer.
            List<Integer> lightType = (List<Integer>) cmdValue;
            cmdValues = m_cmdClass.lightSortList(lightType);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdLightCustomize) {
            OBKTL610CmdCusLight cusLight = (OBKTL610CmdCusLight) cmdValue;
            cmdValues = m_cmdClass.lightCustomize(cusLight);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdSetGroupChannel) {

            int channel = (int) cmdValue;
            cmdValues = m_cmdClass.setGroupChannel(channel);;
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdSetRadarSwitch) {

            boolean isOnOrOff = (boolean) cmdValue;
            cmdValues = m_cmdClass.setRadarSwitch(isOnOrOff);;
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdShowCarInfo) {

            boolean isOnOrOff = (boolean) cmdValue;
            cmdValues = m_cmdClass.showCarInfo(isOnOrOff);;
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdSetSleepSwitch) {

            boolean isOnOrOff = (boolean) cmdValue;
            cmdValues = m_cmdClass.setSleepSwitch(isOnOrOff);;
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdSetBatterySwitch) {

            boolean isOnOrOff = (boolean) cmdValue;
            cmdValues = m_cmdClass.setBatterySwitch(isOnOrOff);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdSetBrakeSwitch) {

            boolean isOnOrOff = (boolean) cmdValue;
            cmdValues = m_cmdClass.setBrakeSwitch(isOnOrOff);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdEditLightType) {

            OBKTL610LightType lightType = (OBKTL610LightType) cmdValue;
            cmdValues = m_cmdClass.editLightType(lightType);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdEditRelativeSpeed) {

            int speed = (int) cmdValue;
            cmdValues = m_cmdClass.editRelativeSpeed(speed);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdEditLightWarm) {

            // The warm-light edit takes the same OBKTL610ResultWarmLight type that appears in
            // parsed results.
            OBKTL610ResultWarmLight lightWarm = (OBKTL610ResultWarmLight) cmdValue;
            cmdValues = m_cmdClass.editLightWarm(lightWarm);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdClickHiLight) {

            cmdValues = m_cmdClass.clickHiLight();
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdScanControl) {

            boolean isOnOrOff = (boolean) cmdValue;
            cmdValues = m_cmdClass.scanControl(isOnOrOff);
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdClickUnbind) {

            // Unbind and reset carry no argument, and any cmdValue passed with them is ignored.
            cmdValues = m_cmdClass.clickUnbind();
        } else if (commandType == OBKTL610CmdType.OBKTL610CmdResetDevice) {

            cmdValues = m_cmdClass.resetDevice();
        } else {
            return;
        }

        // Commands are not written directly. They wait in the sender's queue, and its callback
        // writes them in order.
        m_cmdSender.insertQueueData(cmdValues);
    }

    @Override
    public void receiveBleData(BluetoothGattCharacteristic characteristic) {
        super.receiveBleData(characteristic);
        byte[] data = characteristic.getValue();
        UUID charactUuid = characteristic.getUuid();

        // Only the TL610 notify characteristic is parsed. Data from any other UUID is seen only by
        // the base class.
        if (charactUuid.equals(UUID.fromString(OBKBleUuids.UUID_TL610_NOTIFY))) { // 数据
            analyTL610Data(data);
        }
    }
}
