/*
 * Builds the byte frames that a host sends to a pedal over BLE, one public method per command, and
 * wraps each frame for sending. Each method fills a fixed-size array: a lead byte (0xA2 for ship
 * mode, 0xA6 for every other command), a length byte equal to the array size, a command code, any
 * payload, and a final checksum byte. getCmdValue then pairs the frame with sid 0x02 and the
 * pedal's write UUID. The class keeps no fields, so calls may come in any order and each returns a
 * new OBKCmdValues.
 */
package com.belnolix.oneblekit.Pedal.Cmd;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;

import java.util.ArrayList;

public class OBKCmdPedal{
    
    //进入运输模式CMD
    public OBKCmdValues enterShipMode() {
        // Unlike every other frame here, the first byte is 0xA2 rather than 0xA6; the length byte
        // 0x04 matches the four-byte array.
        byte enterShipMode[] = new byte[4];
        enterShipMode[0] = (byte)0xA2;
        enterShipMode[1] = (byte)0x04;
        enterShipMode[2] = (byte)0x02;
        enterShipMode[3] = (byte)0x00;
        
        // The checksum sums Java's signed bytes, so 0xA2 counts as -94: -94 + 4 + 2 + 0 = -88, -88
        // % 256 stays -88, and the byte cast gives 0xA8. That is the same as the unsigned sum 0xA2
        // + 0x04 + 0x02 = 0xA8, because the cast keeps only the low 8 bits either way.
        int checkSum = 0;
        for (int i = 0; i < enterShipMode.length; i++) {
            checkSum = checkSum + enterShipMode[i];
        }
        checkSum = checkSum%256;
        // The checksum must be written last, after every payload byte is set. While the sum runs,
        // the trailing byte is still 0 and adds nothing.
        enterShipMode[enterShipMode.length -1] = (byte)checkSum;
        return getCmdValue(0x02, enterShipMode);
    }
    
    //写激活CMD
    public OBKCmdValues activateDevice(OBKActivateInfo activateInfo) {
        long timeStamp = activateInfo.activateTimestamp;
        // Splits the timestamp into four bytes, high byte first. For example, 0x12345678 gives
        // 0x12, 0x34, 0x56, 0x78. Any bits above 32 stay in timeStamp3 but are lost when it is
        // cast to a byte.
        long timeStamp3 = timeStamp / (256*256*256);
        long timeStamp2 = timeStamp % (256*256*256) / (256*256);
        long timeStamp1 = timeStamp % (256*256) / 256;
        long timeStamp0 = timeStamp % 256;

        byte activateCmd[] = new byte[9];
        activateCmd[0] = (byte)0xA6;
        activateCmd[1] = (byte)0x09;
        activateCmd[2] = (byte)0x0C;
        // Only the low 8 bits of activateStatus are sent.
        activateCmd[3] = (byte)activateInfo.activateStatus;
        activateCmd[4] = (byte)timeStamp3;
        activateCmd[5] = (byte)timeStamp2;
        activateCmd[6] = (byte)timeStamp1;
        activateCmd[7] = (byte)timeStamp0;
        // A zero placeholder here keeps the status and timestamp bytes out of the checksum slot
        // until the sum overwrites it.
        activateCmd[8] = 0x00;
        int checkSum = 0;
        for (int i = 0; i < activateCmd.length; i++) {
            checkSum = checkSum + activateCmd[i];
        }
        checkSum = checkSum%256;
        activateCmd[activateCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, activateCmd);
    }

    //读激活CMD
    public OBKCmdValues getActivateInfo() {
        // Read commands carry no payload, only lead, length, code and checksum. Here -90 (0xA6) +
        // 4 + 13 gives 0xB7.
        byte getActivateCmd[] = new byte[4];
        getActivateCmd[0] = (byte)0xA6;
        getActivateCmd[1] = (byte)0x04;
        getActivateCmd[2] = (byte)0x0D;
        getActivateCmd[3] = (byte)0x00;
        int checkSum = 0;
        for (int i = 0; i < getActivateCmd.length; i++) {
            checkSum = checkSum + getActivateCmd[i];
        }
        checkSum = checkSum%256;
        getActivateCmd[getActivateCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, getActivateCmd);
    }
    
    //读设备信息
    public OBKCmdValues getDeviceInfo() {
        byte getDeviceInfoCmd[] = new byte[4];
        getDeviceInfoCmd[0] = (byte)0xA6;
        getDeviceInfoCmd[1] = (byte)0x04;
        getDeviceInfoCmd[2] = (byte)0x0E;
        getDeviceInfoCmd[3] = (byte)0x00;
        int checkSum = 0;
        for (int i = 0; i < getDeviceInfoCmd.length; i++) {
            checkSum = checkSum + getDeviceInfoCmd[i];
        }
        checkSum = checkSum%256;
        getDeviceInfoCmd[getDeviceInfoCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, getDeviceInfoCmd);
    }
    
    //读配对码
    public OBKCmdValues getPairCode() {
        byte getPairCodeCmd[] = new byte[4];
        getPairCodeCmd[0] = (byte)0xA6;
        getPairCodeCmd[1] = (byte)0x04;
        getPairCodeCmd[2] = (byte)0x05;
        getPairCodeCmd[3] = (byte)0x00;
        // Uses the same checksum rule as the other frames, only with a different variable name.
        int pairCodeSum = 0;
        for (int i = 0; i < getPairCodeCmd.length; i++) {
            pairCodeSum = pairCodeSum + getPairCodeCmd[i];
        }
        pairCodeSum = pairCodeSum%256;
        getPairCodeCmd[getPairCodeCmd.length -1] = (byte)pairCodeSum;
        return getCmdValue(0x02, getPairCodeCmd);
    }
    
    //功率开关
    public OBKCmdValues openPowerSwitch(boolean power) {
        byte powerSwitchCmd[] = new byte[5];
        powerSwitchCmd[0] = (byte)0xA6;
        powerSwitchCmd[1] = (byte)0x05;
        powerSwitchCmd[2] = (byte)0x0F;
        // Encodes the flag as one byte, 1 for true and 0 for false.
        powerSwitchCmd[3] = (byte)(power?0x01:0x00);
        powerSwitchCmd[4] = (byte)0x00;
        int checkSum = 0;
        for (int i = 0; i < powerSwitchCmd.length; i++) {
            checkSum = checkSum + powerSwitchCmd[i];
        }
        checkSum = checkSum%256;
        powerSwitchCmd[powerSwitchCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, powerSwitchCmd);
    }

    //设置曲柄长度
    public OBKCmdValues setCrankLength(int crankLength) {
        byte setCrankLengthCmd[] = new byte[6];
        setCrankLengthCmd[0] = (byte)0xA6;
        setCrankLengthCmd[1] = (byte)0x06;
        setCrankLengthCmd[2] = (byte)0x11;
        // Sends crank length as two bytes, high byte first. For example, 1725 gives 1725 / 256 = 6
        // and 1725 % 256 = 189, so the bytes are 0x06 and 0xBD. Values above 65535 lose their
        // upper bits in the byte cast.
        setCrankLengthCmd[3] = (byte)(crankLength/256);
        setCrankLengthCmd[4] = (byte)(crankLength%256);
        setCrankLengthCmd[5] = (byte)0x00;
        int checkSum = 0;
        for (int i = 0; i < setCrankLengthCmd.length; i++) {
            checkSum = checkSum + setCrankLengthCmd[i];
        }
        checkSum = checkSum%256;
        setCrankLengthCmd[setCrankLengthCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, setCrankLengthCmd);
    }
    //读取曲柄长度
    public OBKCmdValues getCrankLength() {
        byte getCrankLengthCmd[] = new byte[4];
        getCrankLengthCmd[0] = (byte)0xA6;
        getCrankLengthCmd[1] = (byte)0x04;
        // The read command uses code 0x17, while setCrankLength writes with 0x11, so a change to
        // either code does not carry over to the other.
        getCrankLengthCmd[2] = (byte)0x17;
        getCrankLengthCmd[3] = (byte)0x00;
        int checkSum = 0;
        for (int i = 0; i < getCrankLengthCmd.length; i++) {
            checkSum = checkSum + getCrankLengthCmd[i];
        }
        checkSum = checkSum%256;
        getCrankLengthCmd[getCrankLengthCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, getCrankLengthCmd);
    }

    //用户校准
    public OBKCmdValues userCalDevice() {
        byte userCalDeviceCmd[] = new byte[4];
        userCalDeviceCmd[0] = (byte)0xA6;
        userCalDeviceCmd[1] = (byte)0x04;
        userCalDeviceCmd[2] = (byte)0x12;
        userCalDeviceCmd[3] = (byte)0x00;
        int checkSum = 0;
        for (int i = 0; i < userCalDeviceCmd.length; i++) {
            checkSum = checkSum + userCalDeviceCmd[i];
        }
        checkSum = checkSum%256;
        userCalDeviceCmd[userCalDeviceCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, userCalDeviceCmd);
    }
    
    //功率调零
    public OBKCmdValues powerTuning(int torque) {
        byte powerTuningCmd[] = new byte[5];
        powerTuningCmd[0] = (byte)0xA6;
        powerTuningCmd[1] = (byte)0x05;
        powerTuningCmd[2] = 0x13;
        // Only the low 8 bits of torque reach the frame. For example, 300 is sent as 44.
        powerTuningCmd[3] = (byte)torque;
        powerTuningCmd[4] = 0x00;
        int checkSum = 0;
        for (int i = 0; i < powerTuningCmd.length; i++) {
            checkSum = checkSum + powerTuningCmd[i];
        }
        checkSum = checkSum%256;
        powerTuningCmd[powerTuningCmd.length -1] = (byte)checkSum;
        
        return getCmdValue(0x02, powerTuningCmd);
    }
    //读功率调零的结果
    public OBKCmdValues getPowerTuning() {
        byte getPowerTuningCmd[] = new byte[4];
        getPowerTuningCmd[0] = (byte)0xA6;
        getPowerTuningCmd[1] = (byte)0x04;
        getPowerTuningCmd[2] = (byte)0x14;
        getPowerTuningCmd[3] = (byte)0x00;
        int checkSum = 0;
        for (int i = 0; i < getPowerTuningCmd.length; i++) {
            checkSum = checkSum + getPowerTuningCmd[i];
        }
        checkSum = checkSum%256;
        getPowerTuningCmd[getPowerTuningCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, getPowerTuningCmd);
    }
    
    //设置功率自动校准开关
    public OBKCmdValues powerAutoCalSwitch(boolean power) {
        byte powerAutoCalSwitchCmd[] = new byte[5];
        powerAutoCalSwitchCmd[0] = (byte)0xA6;
        powerAutoCalSwitchCmd[1] = (byte)0x05;
        powerAutoCalSwitchCmd[2] = 0x15;
        // Uses the same 1/0 flag encoding as openPowerSwitch, under command code 0x15; the
        // matching read in getPowerAutoCalSwitch uses 0x16.
        powerAutoCalSwitchCmd[3] = (byte)(power?0x01:0x00);
        powerAutoCalSwitchCmd[4] = 0x00;
        int checkSum = 0;
        for (int i = 0; i < powerAutoCalSwitchCmd.length; i++) {
            checkSum = checkSum + powerAutoCalSwitchCmd[i];
        }
        checkSum = checkSum%256;
        powerAutoCalSwitchCmd[powerAutoCalSwitchCmd.length -1] = (byte)checkSum;
        
        return getCmdValue(0x02, powerAutoCalSwitchCmd);
    }
    //读功率自动校准开关
    public OBKCmdValues getPowerAutoCalSwitch() {
        byte getPowerAutoCalSwitchCmd[] = new byte[4];
        getPowerAutoCalSwitchCmd[0] = (byte)0xA6;
        getPowerAutoCalSwitchCmd[1] = (byte)0x04;
        getPowerAutoCalSwitchCmd[2] = (byte)0x16;
        getPowerAutoCalSwitchCmd[3] = (byte)0x00;
        int checkSum = 0;
        for (int i = 0; i < getPowerAutoCalSwitchCmd.length; i++) {
            checkSum = checkSum + getPowerAutoCalSwitchCmd[i];
        }
        checkSum = checkSum%256;
        getPowerAutoCalSwitchCmd[getPowerAutoCalSwitchCmd.length -1] = (byte)checkSum;
        return getCmdValue(0x02, getPowerAutoCalSwitchCmd);
    }
    
    public OBKCmdValues getCmdValue(int sidNumber, byte[] cmdByte) {
        // Each command here is a single frame, so the list always holds one element.
        ArrayList<byte[]> cmdArray = new ArrayList<>();
        cmdArray.add(cmdByte);
        // The UUID is looked up with the Get command type for setting and reading commands alike,
        // so every frame from this class goes to the same characteristic.
        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDevicePedal, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);
        OBKCmdValues cmdValue = new OBKCmdValues();
        // The sid is passed through unchanged; every caller in this class passes 0x02.
        cmdValue.setSidNumber(sidNumber);
        cmdValue.setCmdArray(cmdArray);
        cmdValue.setSendUuid(sendUUID);
        return cmdValue;
    }
}
