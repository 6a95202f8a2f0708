/*
 * Builds the byte frames sent to the remote device and wraps each one in an OBKCmdValues. Every
 * frame has the same shape: head byte 0xF2, the total frame length, a command code, an optional
 * payload, and a last byte holding the low eight bits of the sum of all earlier bytes. Each
 * builder fills its array, computes that checksum and passes the array to getCmdValue, which
 * attaches the remote write UUID. OBKProtocolRemote parses the matching 0xF3 replies.
 */
package com.belnolix.oneblekit.Remote.Cmd;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;

import java.util.ArrayList;

public class OBKCmdRemote {

    public OBKCmdValues activateDevice(OBKActivateInfo info){
        // Splits the timestamp into four bytes, most significant first. For example, 0x01020304
        // gives m_1=1, m_2=2, m_3=3 and m_4=4. The byte casts below drop any bits above the low
        // 32.
        long m_1 = info.activateTimestamp /(256 * 256 * 256);
        long m_2 = info.activateTimestamp %(256 * 256 *256)/(256 * 256);
        long m_3 = info.activateTimestamp %(256 * 256 )/256;
        long m_4 = info.activateTimestamp %256;
        int send_length = 9;
        byte send[] = new byte[send_length];

        send[0] = (byte)0xF2;
        send[1] = (byte)send_length;
        send[2] = (byte)0x04;
        send[3] = (byte)info.activateStatus;
        send[4] = (byte)m_1;
        send[5] = (byte)m_2;
        send[6] = (byte)m_3;
        send[7] = (byte)m_4;
        // This zero is a placeholder, so the checksum loop can include this slot without changing
        // the sum.
        send[8] = (byte)0x00;

        int cal_length = 0;

        for (int i=0; i<send_length; i++){
            // The loop sums signed bytes, so the total can be negative. Because x%256 is congruent
            // to x modulo 256, the byte cast still gives the correct low eight bits.
            cal_length = cal_length + send[i];
        }

        send[8] = (byte)(cal_length%256);

        return getCmdValue(2, send);
    }

    public OBKCmdValues getActivateInfo(){
        int send_length = 4;
        byte send[] = new byte[send_length];

        send[0] = (byte)0xF2;
        send[1] = (byte)send_length;
        send[2] = (byte)0x05;
        send[3] = (byte)0x00;
        int cal_length = 0;

        for (int i=0; i<send_length; i++){
            // Worked example for the frame F2 04 05 00: -14+4+5+0 = -5, and (byte)-5 is 0xFB. That
            // equals the unsigned sum 0xF2+0x04+0x05 = 251.
            cal_length = cal_length + send[i];
        }

        send[3] = (byte)(cal_length%256);

        return getCmdValue(2, send);
    }

    /**
     * Wraps a single frame in a one-element list and attaches the remote write UUID. sendTime is
     * stored through setSidNumber, and every builder here passes 2.
     */
    public OBKCmdValues getCmdValue(int sendTime, byte[] value){

        ArrayList cmdArray = new ArrayList();
        cmdArray.add(value);

        //获取发送的uuid
        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceRemode, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        //构造发送数据
        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setSidNumber(sendTime);
        cmdValues.setCmdArray(cmdArray);
        cmdValues.setSendUuid(sendUuid);
        return cmdValues;
    }

    public OBKCmdValues getCycId(){
        int send_length = 4;
        byte send[] = new byte[send_length];

        send[0] = (byte)0xF2;
        send[1] = (byte)send_length;
        send[2] = (byte)0x09;
        send[3] = (byte)0x00;
        int cal_length = 0;

        for (int i=0; i<send_length; i++){
            cal_length = cal_length + send[i];
        }

        send[3] = (byte)(cal_length%256);

        return getCmdValue(2, send);
    }
    public OBKCmdValues getPairing(){
        int send_length = 4;
        byte send[] = new byte[send_length];

        send[0] = (byte)0xF2;
        send[1] = (byte)send_length;
        send[2] = (byte)0x02;
        send[3] = (byte)0x00;
        int cal_length = 0;

        for (int i=0; i<send_length; i++){
            cal_length = cal_length + send[i];
        }

        send[3] = (byte)(cal_length%256);

        return getCmdValue(2, send);
    }

    public OBKCmdValues  setPairing(long uid){
        // The uid is written big-endian into bytes 3 to 6. The last slot keeps its default zero
        // until the checksum is written into it.
        long m_1 = uid/(256 * 256 * 256);
        long m_2 = uid %(256 * 256 *256)/(256 * 256);
        long m_3 = uid %(256 * 256 )/256;
        long m_4 = uid %256;
        int send_length = 8;
        byte send[] = new byte[send_length];

        send[0] = (byte)0xF2;
        send[1] = (byte)send_length;
        send[2] = (byte)0x01;
        send[3] = (byte)m_1;
        send[4] = (byte)m_2;
        send[5] = (byte)m_3;
        send[6] = (byte)m_4;

        int cal_length = 0;

        for (int i=0; i<send_length; i++){
            cal_length = cal_length + send[i];
        }

        send[7] = (byte)(cal_length%256);

        return getCmdValue(2, send);
    }

}
