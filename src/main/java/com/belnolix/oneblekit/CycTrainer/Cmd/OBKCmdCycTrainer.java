/*
 * Builds the Bluetooth command frames for the trainer. Each public method fills a byte array and
 * wraps it in an OBKCmdValues, together with a session number and a write UUID looked up from
 * OBKBleUuids. Most frames share one layout: a header byte, the total length (counting header,
 * length byte and checksum), a command code, the payload, and a final checksum byte. That checksum
 * holds the low 8 bits of the sum of all earlier bytes. getCmdValue pairs frames with the Get
 * command type and getCycCmdValue with the Push type. Only setCycTrainMode uses the Push path, and
 * it sends raw mode payloads with no header or checksum. The class keeps no state, so calls may
 * come in any order.
 */
package com.belnolix.oneblekit.CycTrainer.Cmd;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycPairingInfo;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycRideType;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycTypeModel;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKCycWifiInfo;

import java.util.ArrayList;

/**
 * 动感单车蓝牙命令集合
 *
 */

public class OBKCmdCycTrainer {

    /**
     设置设备激活信息

     @param cycActivateInfo 激活信息
     @return 蓝牙命令数据
     */
    public OBKCmdValues activateDevice(OBKActivateInfo cycActivateInfo){

        // Splits the timestamp into four bytes, highest first, by dividing by 2^24, 2^16 and 2^8
        // and taking remainders. For example, 0x12345678 gives 0x12, 0x34, 0x56, 0x78. A value
        // wider than 32 bits keeps only the low 8 bits of its top part once cast to byte.
        long timeValue3 = cycActivateInfo.activateTimestamp / (long)16777216;
        long timeValue2 = cycActivateInfo.activateTimestamp % (long)16777216 / (long)65536;
        long timeValue1 = cycActivateInfo.activateTimestamp % (long)65536 / (long)256;
        long timeValue0 = cycActivateInfo.activateTimestamp % (long)256;

        byte[] bytes = new byte[9];
        // Frame: header, length 9, command 0x0a, status byte, four timestamp bytes, and a zero
        // slot that the checksum later replaces.
        byte values0[] = {(byte) 0xa5,(byte)0x9,(byte)0xa,
                (byte)cycActivateInfo.activateStatus, (byte)timeValue3, (byte)timeValue2,
                (byte)timeValue1, (byte)timeValue0, 0x00};
        // The sum includes the zero checksum slot, which adds nothing. Java's % keeps the sign of
        // a negative sum of signed bytes, but the byte cast still yields the same low 8 bits an
        // unsigned sum would.
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[8] = (byte)(sum % 256);

        return getCmdValue(0x02, bytes);
    }

    /**
     获取激活信息

     @return 蓝牙命令数据
     */
    public OBKCmdValues getActivateInfo(){
        // Worked checksum: 0xa5 is -91 as a byte, so the sum is -91 + 4 + 11 + 0 = -76. (byte)-76
        // is 0xb4, which matches 165 + 4 + 11 = 180 = 0xb4 unsigned.
        byte[] bytes = new byte[4];
        byte values0[] = {(byte) 0xa5, 0x4,(byte) 0xb, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     获取类型

     @return 蓝牙命令数据
     */
    public OBKCmdValues getBikeType(){
        byte[] bytes = new byte[4];
        // Query with command 0x0f, using the same four-byte request shape as the other getters,
        // with the checksum in the last slot.
        byte values0[] = {(byte)0xa5,0x4,(byte) 0xf, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);

        return getCmdValue(0x02, bytes);
    }

    public OBKCmdValues getCmdValue(int sid, byte[] bytes){

        // Wraps one frame as a single-entry list. The UUID is the trainer's write characteristic
        // for the Get command type. The sid passes through unchanged, and every builder in this
        // class passes 0x02 here.
        ArrayList<byte[]> values = new ArrayList<>();
        values.add(bytes);

        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceCycTrainer,
                OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        OBKCmdValues betValues = new OBKCmdValues();
        betValues.setSidNumber(sid);
        betValues.setCmdArray(values);
        betValues.setSendUuid(sendUUID);

        return betValues;
    }

    public OBKCmdValues getCycCmdValue(int sid, byte[] bytes){

        ArrayList<byte[]> values = new ArrayList<>();
        values.add(bytes);

        // Differs from getCmdValue only in asking for the Push command type when looking up the
        // write UUID.
        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceCycTrainer,
                OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePush);

        OBKCmdValues betValues = new OBKCmdValues();
        betValues.setSidNumber(sid);
        betValues.setCmdArray(values);
        betValues.setSendUuid(sendUUID);

        return betValues;
    }

    /**
     读取设备配速

     @return 蓝牙命令数据
     */
    public OBKCmdValues getGearRatio(){
        byte[] bytes = new byte[4];
        // Read request with command 0x17; setGearRatio writes with 0x16.
        byte values0[] = {(byte) 0xa5, 0x4, 0x17, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     获取配对信息

     @return 蓝牙命令数据
     */
    public OBKCmdValues getPairingInfo(){
        byte[] bytes = new byte[4];
        // Read request with command 0x19; setPairingInfo writes with 0x18.
        byte values0[] = {(byte) 0xa5, 0x4, 0x19, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     读取设备功率调校

     @return 蓝牙命令数据
     */
    public OBKCmdValues getPowerTuning(){
        byte[] bytes = new byte[4];
        // Read request with command 0x07; setPowerTuning writes with 0x06.
        byte values0[] = {(byte) 0xa5, 0x4,0x7, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }


    /**
     读取变档信息

     @return 蓝牙命令数据
     */
    public OBKCmdValues getRealShifter() {
        byte[] bytes = new byte[4];
        // Read request with command 0x20 for the shifter state.
        byte values0[] = {(byte) 0xa5, 0x4, 0x20, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     开启配对变速器

     @param info 0/1 左/右
     @return 蓝牙命令数据
     */
    public OBKCmdValues getShifterPair(int info) {
        byte[] bytes = new byte[5];
        // The side byte is the raw int cast to byte; the doc comment takes 0 as left and 1 as
        // right. The literal 00 is octal zero and fills the checksum slot.
        byte values0[] = {(byte) 0xa5, 0x5, 0x22, (byte)info,00};
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[4] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     读取平滑切换

     @return 蓝牙命令数据
     */
    public OBKCmdValues getSmoothSwitch() {
        byte[] bytes = new byte[4];
        // Read request with command 0x09; setSmoothSwitch writes with 0x08.
        byte values0[] = {(byte) 0xa5, 0x4, 0x9, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     获取骑手体重

     @return 蓝牙命令数据
     */
    public OBKCmdValues getWeight() {
        byte[] bytes = new byte[4];
        // Read request with command 0x0d; setWeight writes with 0x0c.
        byte values0[] = {(byte) 0xa5, 0x4, 0xd, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     设置训练模式，命令首字节为模式号，其后为模式值（低字节在前）

     @param cycType 训练模式及数值
     @return 蓝牙命令数据
     */
    public OBKCmdValues setCycTrainMode(OBKCycTypeModel cycType) {
        // Starts empty but is replaced in every branch, so bytes[0] at the return always exists.
        byte[] bytes = new byte[0];
        if (cycType.cycType == OBKCycRideType.OBKCycRideResistance) {
            // Resistance: mode 0x04 plus one byte, so values above 255 keep only their low 8 bits.
            byte value[] = {0x4, (byte)cycType.value};
            bytes = value;
        }else if (cycType.cycType == OBKCycRideType.OBKCycRidePower){
            // Power: mode 0x05, then the value low byte first. For example, 300 gives 0x2c, 0x01.
            byte value[] = {0x5, (byte)(cycType.value % 256), (byte)(cycType.value / 256)};//byte1-byte0
            bytes = value;
        }else if (cycType.cycType == OBKCycRideType.OBKCycRideSlope){
            // The slope is scaled by 100, so 5 becomes 500 = 0x01f4 and is sent as 0xf4, 0x01. A
            // negative slope such as -3 gives -300, whose masked two's-complement bytes are 0xd4,
            // 0xfe.
            int newValue = cycType.value * 100;
            //坡度值乘以100后按低字节在前写入
            byte value[] = {0x11,0x0,0x0, (byte)(newValue & 0xff), (byte)((newValue >> 8) & 0xff),(byte)0x28,(byte)0x36};
            bytes = value;
        }else {
            // Any other ride type sends just a zero mode byte.
            byte value[] = {0x0};
            bytes = value;
        }
        // The first byte doubles as the session number. The frame goes to the Push write UUID with
        // no header, length or checksum.
        return getCycCmdValue(bytes[0], bytes);
    }

    /**
     设置配速

     @param value 配速
     @return 蓝牙命令数据
     */
    public OBKCmdValues setGearRatio(int value){
        byte[] bytes = new byte[5];
        // The ratio is a single byte, so values outside 0..255 keep only their low 8 bits.
        byte values0[] = {(byte) 0xa5,0x5, 0x16, (byte)value ,0x00};
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[4] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     设置配对信息

     @param info 配对数据
     @return 蓝牙命令数据
     */
    public OBKCmdValues setPairingInfo(OBKCycPairingInfo info){
        // Splits the PIN into four bytes, highest first, as in activateDevice.
        long timeValue3 = info.pairingCode / (long)16777216;
        long timeValue2 = info.pairingCode % (long)16777216 / (long)65536;
        long timeValue1 = info.pairingCode % (long)65536 / (long)256;
        long timeValue0 = info.pairingCode % (long)256;
        // getBytes() uses the platform default charset, so the name's byte count, not its
        // character count, sets the frame length.
        byte ble[] = info.bleName.getBytes();
        int bleLength = ble.length;

        //单车蓝牙模块，
        //A5+长度（包括头尾和长度）+24+4字节PIN（高字节在前，低字节在后）+1字节（蓝牙名称长度）+蓝牙名称（无临时名称前缀）+校验和
        byte[] bytes = new byte[9 + bleLength];
        // The length byte holds 9 + n only while that total fits in 8 bits.
        byte values0[] = {(byte) 0xa5,(byte) (9 + bleLength),0x18,
                (byte)timeValue3, (byte)timeValue2, (byte)timeValue1,
                (byte)timeValue0, (byte)bleLength};
        int sum = 0;
        for (int i = 0; i < values0.length; i++) {
            bytes[i] = values0[i];
        }

        // The name starts right after the name-length byte, at index 8.
        int temp = 8;
        for (int i = 0; i < ble.length; i++) {
            bytes[temp] = ble[i];
            temp++;
        }

        // The sum runs over the whole array, including the still-zero checksum slot at index 8 +
        // n.
        for (int i = 0; i < 9 + bleLength; i++) {
            sum = sum + bytes[i];
        }
        bytes[8 + bleLength] = (byte)(sum % 256);

        return getCmdValue(0x02, bytes);
    }

    /**
     设置设备功率调校

     @param value 功率调校值
     @return 蓝牙命令数据
     */
    public OBKCmdValues setPowerTuning(int value){
        byte[] bytes = new byte[5];
        byte values0[] = {(byte) 0xa5,0x5, 0x6, (byte)value ,0x00};
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[4] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     设置变速器配对信息

     @param info 配对数据
     @return 蓝牙命令数据
     */
    public OBKCmdValues setShifterPair(OBKCycPairingInfo info){
        long timeValue3 = info.pairingCode / (long)16777216;
        long timeValue2 = info.pairingCode % (long)16777216 / (long)65536;
        long timeValue1 = info.pairingCode % (long)65536 / (long)256;
        long timeValue0 = info.pairingCode % (long)256;
        byte ble[] = info.bleName.getBytes();
        int bleLength = ble.length;

        //A5+长度（包括头尾和长度）+21+1字节（0 左 / 1 右）+4字节PIN（高字节在前，低字节在后）+1字节（蓝牙名称长度）+蓝牙名称（无临时名称前缀）+校验和
        byte[] bytes = new byte[10 + bleLength];
        // The side byte is 1 when isLeft is false and 0 when it is true. Every later field sits
        // one index further along than in setPairingInfo, so the name starts at 9 and the checksum
        // lands at 9 + n.
        byte values0[] = {(byte) 0xa5,(byte) (10 + bleLength),0x21,
                (byte)(!info.isLeft ? 1 : 0), (byte)timeValue3, (byte)timeValue2, (byte)timeValue1,
                (byte)timeValue0, (byte)bleLength};
        int sum = 0;
        for (int i = 0; i < values0.length; i++) {
            bytes[i] = values0[i];
        }

        int temp = 9;
        for (int i = 0; i < ble.length; i++) {
            bytes[temp] = ble[i];
            temp++;
        }

        for (int i = 0; i < 10 + bleLength; i++) {
            sum = sum + bytes[i];
        }
        bytes[9 + bleLength] = (byte)(sum % 256);

        return getCmdValue(0x02, bytes);
    }

    /**
     设置平滑切换

     @param isOpen 是否开启 true/false 开/关
     @return 蓝牙命令数据
     */
    public OBKCmdValues setSmoothSwitch(boolean isOpen){
        byte[] bytes = new byte[5];
        // The switch state is 1 for on and 0 for off.
        byte values0[] = {(byte) 0xa5,0x5, 0x8, (byte)(isOpen ? 1 : 0) ,0x00};
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[4] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     设置骑手体重

     @param weight 骑手体重
     @return 蓝牙命令数据
     */
    public OBKCmdValues setWeight(int weight) {
        byte[] bytes = new byte[5];
        // Weight fits in one byte, so values above 255 keep only their low 8 bits.
        byte values0[] = {(byte) 0xa5,0x5, 0xc, (byte)weight ,0x00};
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[4] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     设置设备类型

     @param type 设备类型
     @return 蓝牙命令数据
     */
    public OBKCmdValues setBikeType(int type){
        byte[] bytes = new byte[5];
        // The type code is written with command 0x0e; getBikeType reads it back with 0x0f.
        byte values0[] = {(byte) 0xa5,0x5, 0xe, (byte)type ,0x00};
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[4] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     开启骑行模式

     @return 蓝牙命令数据
     */
    public OBKCmdValues startRacemic(){
        byte[] bytes = new byte[4];
        // This frame uses header 0xa2 instead of 0xa5, with the same length and checksum layout.
        // stopRacemic differs only in its command, 0x1d.
        byte values0[] = {(byte) 0xa2, 0x4, (byte) 0x11 , 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     结束骑行模式

     @return 蓝牙命令数据
     */
    public OBKCmdValues stopRacemic(){
        byte[] bytes = new byte[4];
        byte values0[] = {(byte) 0xa2, 0x4, (byte) 0x1d , 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     获取WiFi开关状态

     @return 蓝牙命令数据
     */
    public OBKCmdValues getWifiSwitch() {
        byte[] bytes = new byte[4];
        // Shares command 0x11 with startRacemic but uses header 0xa5, so the two frames differ in
        // their first and last bytes.
        byte values0[] = {(byte) 0xa5, 0x4, 0x11, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     设置WiFi开关状态

     @param isOn 是否开启WiFi开关
     @return 蓝牙命令数据
     */
    public OBKCmdValues setWifiSwitch(boolean isOn) {
        byte[] bytes = new byte[5];
        // On is sent as 0x01, off as 0x00.
        byte values0[] = {(byte) 0xa5,0x5, 0x10, (byte)(isOn ? 0x1 : 0x0),0x00};
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[4] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     设置WiFi账号密码到设备

     @param wifiInfo WiFi账号信息
     @return 蓝牙命令数据
     */
    public OBKCmdValues setWifiToDevice(OBKCycWifiInfo wifiInfo) {
        OBKBleTools tools = new OBKBleTools();
        byte[] wifiName = tools.stringToAscii(wifiInfo.wifiName);
        byte[] wifiPwd = tools.stringToAscii(wifiInfo.wifiPassword);
        //a5 长度 14 长度1+wifi账号+长度2+wifi密码+1+1+校验和
        int count = 4 + wifiName.length + 1 + wifiPwd.length + 1 + 1 + 1;
        // count is 8 plus the two string lengths: four leading bytes, a password-length byte,
        // auth, encryption and checksum. For a 2-byte name and a 4-byte password it is 14, laid
        // out as name at 4–5, password length at 6, password at 7–10, auth at 11, encryption at 12
        // and checksum at 13.
        byte[] bytes = new byte[count];
        byte values0[] = {(byte) 0xa5,(byte) count,0x14,
                (byte)wifiName.length};
        int sum = 0;
        for (int i = 0; i < values0.length; i++) {
            bytes[i] = values0[i];
        }

        int temp = 4;
        for (int i = 0; i < wifiName.length; i++) {
            bytes[temp] = wifiName[i];
            temp++;
        }
        // temp now points just past the name, where the password length goes.
        bytes[temp] = (byte)wifiPwd.length;
        temp++;
        for (int i = 0; i < wifiPwd.length; i++) {
            bytes[temp] = wifiPwd[i];
            temp++;
        }
        // Auth and encryption fill the two slots before the checksum, each cast to one byte.
        bytes[temp] = (byte) wifiInfo.wifiAuth;
        bytes[temp + 1] = (byte) wifiInfo.wifiEncry;

        // The checksum slot is still zero from allocation, so summing the full array counts only
        // the earlier bytes.
        for (int i = 0; i < count; i++) {
            sum = sum + bytes[i];
        }
        bytes[count - 1] = (byte)(sum % 256);

        return getCmdValue(0x02, bytes);
    }

    /**
     获取WiFi账号密码
     
     @return 蓝牙命令数据
     */
    public OBKCmdValues getWifiInfo() {
        byte[] bytes = new byte[4];
        // Read request with command 0x15 for the stored WiFi name and password.
        byte values0[] = {(byte) 0xa5, 0x4, 0x15, 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }

    /**
     搜索WiFi
     
     @return 蓝牙命令数据
     */
    public OBKCmdValues startScanWifi() {
        byte[] bytes = new byte[4];
        // Command 0x12 asks the device to scan for networks.
        byte values0[] = {(byte) 0xa5, 0x4, 0x12 , 0x00};
        int sum = 0;
        for (int i = 0; i < 4; i++) {
            bytes[i] = values0[i];
            sum = sum + bytes[i];
        }
        bytes[3] = (byte)(sum % 256);
        return getCmdValue(0x02, bytes);
    }
}
