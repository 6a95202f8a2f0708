/*
 * Builds TL610 command frames and wraps each one in an OBKCmdValues with a send UUID and sid
 * number 2. Every frame starts with 0xB8, then holds the total frame length, then a command code,
 * then any payload, and ends with a checksum byte. Each builder fills the frame with the checksum
 * slot at zero, sums all bytes into a byte and stores the result in the last slot. The checksum is
 * therefore the low 8 bits of the sum of every byte before it. getCmdValue is the shared last step
 * that packages the single frame.
 */
package com.belnolix.oneblekit.TL610.Cmd;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610FunctionStauts;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultWarmLight;

import java.util.ArrayList;
import java.util.List;

public class OBKCmdTL610 {

    /**
     * Wraps one frame in a one-element list and pairs it with the TL610 write UUID looked up for
     * the Get command type. Every builder here passes sid number 2.
     */
    public OBKCmdValues getCmdValue(int sidNumber, byte []cmd) {
        List<byte[]> cmdArray = new ArrayList<>();
        cmdArray.add(cmd);

        String uuidSend = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceTL610, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        OBKCmdValues cmdValue = new OBKCmdValues();
        cmdValue.setSidNumber(sidNumber);
        cmdValue.setCmdArray(cmdArray);
        cmdValue.setSendUuid(uuidSend);
        return cmdValue;
    }

    /**
     * 查询设备的灯光类型模式（通用指令）
     *
     * @return 命令请求
     */
    public OBKCmdValues getLightSupportMode() {
        byte[] cmd= new byte[4];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x04;
        cmd[2] = 0x04;
        // The checksum slot starts at zero, so the loop below sums only the bytes before it.
        cmd[3] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        // Byte addition wraps on overflow, so the sum is already the low 8 bits and % 256 leaves
        // it unchanged. Here 0xB8 + 0x04 + 0x04 gives 0xC0.
        cmd[3] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 设置码表通用声音的开启或关闭（通用指令）
     *
     * @param onOff onOff true 开启、false 关闭
     * @return 命令请求
     */
    public OBKCmdValues trunOnOrOffDevice(boolean onOff) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x01;
        // The payload byte is 1 for on and 0 for off. With on, the checksum is 0xB8 + 0x05 + 0x01
        // + 0x01 = 0xBF.
        cmd[3] = (byte)(onOff ? 0x01 : 0x00);
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /***
     * 设置实时消息推送•
     *
     * @param isOn 实时消息推送的开关  true 开启、false 关闭
     * @return 命令请求
     */
    public OBKCmdValues trunOnRealStatusSwitch(boolean isOn) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x02;
        // The frame matches the on/off command except for code 0x02, so with isOn true the
        // checksum becomes 0xC0.
        cmd[3] = (byte)(isOn ? 0x01 : 0x00);
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /***
     * 设置灯光开关，任一开关打开，其他开关关闭
     *
     * @param lightSwitch light 灯光信息开关
     * @return 命令请求
     */
    public OBKCmdValues editLightOnOrOff(OBKTL610LightSwitch lightSwitch) {
        // Six-byte frame carrying two payload bytes: the light type code and an on/off flag.
        byte[] cmd= new byte[6];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x06;
        cmd[2] = 0x05;
        // The enum value goes in as it is, so the default TL610LightOther sends 0x7F.
        cmd[3] = (byte) lightSwitch.lightType.getValue();
        cmd[4] = (byte) (lightSwitch.isOn ? 0x01 : 0x00);
        cmd[5] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[5] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /***
     * 设置灯光样式
     *
     * @param light 灯光
     * @return 命令请求
     */
    public OBKCmdValues editLightType(OBKTL610LightType light) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x28;
        // Light type code from the enum. For example, TL610LightHi sends 0x09 with checksum 0xB8 +
        // 0x05 + 0x28 + 0x09 = 0xEE.
        cmd[3] = (byte) light.getValue();
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 设置尾灯的刹车，续航报警
     *
     * @param light 尾灯报警
     * @return 命令请求
     */
    public OBKCmdValues editLightWarm(OBKTL610ResultWarmLight light) {
        // Bit flags: bit 0 is set when carOnWarnStatus is on and bit 1 when brakeWarnStatus is on.
        // Both on gives 0x03 and neither gives 0x00.
        byte dark = 0x00;
        if (light.carOnWarnStatus == OBKTL610FunctionStauts.OBKTL610FunctionOn) {
            dark += 0x01;
        }
        if (light.brakeWarnStatus == OBKTL610FunctionStauts.OBKTL610FunctionOn) {
            dark += 0x02;
        }
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x2A;
        // With both flags set, the checksum is 0xB8 + 0x05 + 0x2A + 0x03 = 0xEA.
        cmd[3] = dark;
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 设置刹车的相对速度
     *
     * @param speed 速度，km/h 范围0 ~ 100
     * @return 命令请求
     */
    public OBKCmdValues editRelativeSpeed(int speed) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x29;
        // The cast keeps only the low 8 bits, so speed must fit in one byte to arrive unchanged.
        // For example, 100 is sent as 0x64.
        cmd[3] = (byte) speed;
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 复位设备（通用指令）
     *
     * @return 命令请求
     */
    public OBKCmdValues resetDevice() {
        byte[] cmd= new byte[4];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x04;
        // Only the command code differs from the other four-byte frames. The checksum here is 0xB8
        // + 0x04 + 0x08 = 0xC4.
        cmd[2] = 0x08;
        cmd[3] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[3] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 强制亮高灯（通用指令）
     *
     * @return 命令请求
     */
    public OBKCmdValues clickHiLight() {
        byte[] cmd= new byte[4];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x04;
        // For this code the checksum is 0xB8 + 0x04 + 0x41 = 0xFD.
        cmd[2] = 0x41;
        cmd[3] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[3] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 进行设备绑定，唤醒设备（通用指令）
     *
     * @return 命令请求
     */
    public OBKCmdValues clickUnbind() {
        byte[] cmd= new byte[4];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x04;
        // The sum 0xB8 + 0x04 + 0x62 is 0x11E, which wraps, so 0x1E is stored as the checksum.
        cmd[2] = 0x62;
        cmd[3] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[3] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 配对扫描控制
     *
     * @param isOn true 配置扫描灯亮灯、false 配对扫描灯灭灯
     * @return 命令请求
     */
    public OBKCmdValues scanControl(boolean isOn) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x61;
        // With isOn true, the sum 0x11F wraps and the checksum is 0x1F.
        cmd[3] = (byte)(isOn ? 0x01 : 0x00);
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 配置充电灯、续航报警开关
     *
     * @param isOn true 开启、false 关闭
     * @return 命令请求
     */
    public OBKCmdValues setBatterySwitch(boolean isOn) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x26;
        cmd[3] = (byte)(isOn ? 0x01 : 0x00);
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 配置尾灯的刹车，常亮开关
     *
     * @param isOn true 开启、false 关闭
     * @return 命令请求
     */
    public OBKCmdValues setBrakeSwitch(boolean isOn) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x27;
        cmd[3] = (byte)(isOn ? 0x01 : 0x00);
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 配置雷达灯的编号
     *
     * @param channel channel  编号范围0 ~ 15，若第3位为1，代表3号车道，第 4位为1，代表4号车道，以此类推
     * @return 命令请求
     */
    public OBKCmdValues setGroupChannel(int channel) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x21;
        // The channel is cast to a byte, so only its low 8 bits are sent. The documented range 0
        // to 15 uses only the low 4 of them.
        cmd[3] = (byte) channel;
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 设置雷达灯常亮/闪烁，以及组队通勤报警功能
     *
     * @param isOn true 在手动或零档状态下直接点亮、false 在手动或零档状态下直接熄灭
     * @return 命令请求
     */
    public OBKCmdValues setRadarSwitch(boolean isOn) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x22;
        cmd[3] = (byte)(isOn ? 0x01 : 0x00);
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 设置雷达灯的休眠功能
     *
     * @param isOn true 静止超过30s降低到些微亮、false 静止状态下灯光维持上次拨档状态
     * @return 命令请求
     */
    public OBKCmdValues setSleepSwitch(boolean isOn) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x25;
        cmd[3] = (byte)(isOn ? 0x01 : 0x00);
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 灯拨档修复不同码表属性
     *
     * @param config config true 开启(7字节协议)、false 关闭(2字节协议)
     * @return 命令请求
     */
    public OBKCmdValues showCarInfo(boolean config) {
        byte[] cmd= new byte[5];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x05;
        cmd[2] = 0x23;
        cmd[3] = (byte)(config ? 0x01 : 0x00);
        cmd[4] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[4] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 设置灯光的排序
     *
     * @param array array 8个长度
     * @return 命令请求
     */
    public OBKCmdValues lightSortList(List<Integer> array) {
        // The frame length is the list size plus four, for header, length, code and checksum. For
        // example, 8 entries give a 12-byte frame with cmd[1] = 0x0C.
        byte[] cmd= new byte[array.size() + 4];
        cmd[0] = (byte)0xB8;
        // Because of the byte cast, the length is exact only while the list has at most 251
        // entries.
        cmd[1] = (byte) (array.size() + 4);
        cmd[2] = 0x06;
        int count = 3;
        for (int i = 0; i < array.size(); i++) {
            // Entries are copied in list order from index 3, and byteValue cuts each one to its
            // low 8 bits.
            cmd[count] = array.get(i).byteValue();
            count++;
        }
        // count now points at the last slot, index size + 3, which holds the checksum. An empty
        // list gives a 4-byte frame with the checksum at cmd[3].
        cmd[count] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[count] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }

    /**
     * 个性化内容设置，转向
     *
     * @param light 个性化内容
     * @return 命令请求
     */
    public OBKCmdValues lightCustomize(OBKTL610CmdCusLight light) {
        // Nine-byte frame holding the light type, cusType and then the three customize bytes, each
        // int cast to its low 8 bits.
        byte[] cmd= new byte[9];
        cmd[0] = (byte)0xB8;
        cmd[1] = 0x09;
        cmd[2] = 0x07;
        cmd[3] = (byte)light.lightType.getValue();
        cmd[4] = (byte) light.cusType;
        // With the defaults from OBKTL610CmdCusLight, the three bytes are 0xFF, 0xFF and 20.
        cmd[5] = (byte) light.customizeByte1;
        cmd[6] = (byte) light.customizeByte2;
        cmd[7] = (byte) light.customizeByte3;
        cmd[8] = 0x00;
        byte sum = 0x00;
        for (int i = 0; i < cmd.length; i++) {
            sum += cmd[i];
        }
        cmd[8] = (byte) (sum % 256);
        return getCmdValue(2, cmd);
    }
}
