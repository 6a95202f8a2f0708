/*
 * Builds the byte frame for each chainring request and wraps it in an OBKCmdValues addressed to
 * the chainring write characteristic. Every frame has the same layout: a header byte (0xa2 for
 * ship mode, 0xa5 for zero calibration, 0xa7 for the rest), a byte holding the total frame length,
 * a sub-command code, an optional payload, and a trailing checksum. The checksum is the low 8 bits
 * of the sum of all earlier bytes, which is the same rule analyChainringData uses to verify
 * replies. Every builder ends in getCmdValue with sidNumber 2, and the class keeps no state
 * between calls.
 */
package com.belnolix.oneblekit.Chainring.Cmd;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;

import java.util.ArrayList;

public class OBKCmdChainring {
    /**
     * Produces the four-byte frame a2 04 02 plus checksum: 0xa2+4+2 = 168 = 0xa8, so the frame
     * sent is a2 04 02 a8.
     */
    public OBKCmdValues enterShipMode(){
        byte checkSum = 0;
        byte []shipMode = new byte[4];
        shipMode[0] = (byte) 0xa2;
        shipMode[1] = 4;
        shipMode[2] = 2;
        shipMode[3] = 0;
        // The checksum slot is still 0 while summing, so it adds nothing to its own sum, and the
        // byte cast wraps the running total mod 256 on every step.
        for (int i=0;i<shipMode.length;i++){
            checkSum = (byte) (shipMode[i]+checkSum);
        }
        // checkSum is a signed byte, so %256 leaves it unchanged (-88 stays -88), and the cast
        // back stores the same low 8 bits, 0xa8 in the ship-mode case.
        shipMode[3] = (byte) (checkSum%256);
        return getCmdValue(2,shipMode);
    }

    /**
     * The frame is a5 04 01 plus checksum, and 165+4+1 = 170 gives a checksum byte of 0xaa.
     */
    public OBKCmdValues enterZeroCalMode(){
        byte checkSum = 0;
        byte []zeroCal = new byte[4];
        zeroCal[0] = (byte) 0xa5;
        zeroCal[1] = 4;
        zeroCal[2] = 1;
        zeroCal[3] = 0;
        for (int i=0;i<zeroCal.length;i++){
            checkSum = (byte) (zeroCal[i]+checkSum);
        }
        zeroCal[3] = (byte) (checkSum%256);
        return getCmdValue(2,zeroCal);
    }

    /**
     * Nine-byte frame: a7 09 01, then the low 8 bits of activateStatus, then the timestamp as four
     * big-endian bytes, then the checksum. activateInfo must not be null, because its fields are
     * read directly.
     */
    public OBKCmdValues activateDevice(OBKActivateInfo activateInfo){
        byte checkSum = 0;
        byte[] activateData = new byte[9];
        activateData[0] = (byte) 0xa7;
        activateData[1] = 9;
        activateData[2] = 1;
        activateData[3] = (byte) activateInfo.activateStatus;

        // offset is 2^24, and the four divisions peel the timestamp into bytes from most to least
        // significant. Example: 0x01020304 (16909060) / 2^24 = 1, remainder 131844 / 65536 = 2,
        // remainder 772 / 256 = 3, remainder 4, giving 01 02 03 04.
        long offset = 1L << 24;
        long byteData_3 = activateInfo.activateTimestamp / offset;
        long byteData_2 = activateInfo.activateTimestamp % offset / (offset / 256);
        long byteData_1 = activateInfo.activateTimestamp % offset % (offset / 256) / (offset / 65536);
        long byteData_0 = activateInfo.activateTimestamp % offset % (offset / 256) % (offset / 65536);

        // Each (byte) cast keeps only the low 8 bits, so for a timestamp of 2^32 or more, byte 4
        // carries only the low bits of the quotient.
        activateData[4] = (byte) byteData_3;
        activateData[5] = (byte) byteData_2;
        activateData[6] = (byte) byteData_1;
        activateData[7] = (byte) byteData_0;
        activateData[8] = 0;

        for (int i=0;i<activateData.length;i++){
            checkSum = (byte) (activateData[i]+checkSum);
        }
        activateData[8] = (byte) (checkSum%256);
        return getCmdValue(2,activateData);
    }

    /**
     * Query with sub-command 2; its 0xd7/0x02 reply is decoded with the same big-endian timestamp
     * layout that activateDevice writes.
     */
    public OBKCmdValues getActivateInfo(){
        byte checkSum = 0;
        byte []activateInfo = new byte[4];
        activateInfo[0] = (byte) 0xa7;
        activateInfo[1] = 4;
        activateInfo[2] = 2;
        activateInfo[3] = 0;
        for (int i=0;i<activateInfo.length;i++){
            checkSum = (byte) (activateInfo[i]+checkSum);
        }
        activateInfo[3] = (byte) (checkSum%256);
        return getCmdValue(2,activateInfo);
    }

    /**
     * Sub-command 3 with no payload; the 0xd7/0x03 reply carries the IDs, activation flag, battery
     * and version bytes.
     */
    public OBKCmdValues getDeviceInfo(){
        byte checkSum = 0;
        byte []deviceInfo = new byte[4];
        deviceInfo[0] = (byte) 0xa7;
        deviceInfo[1] = 4;
        deviceInfo[2] = 3;
        deviceInfo[3] = 0;
        for (int i=0;i<deviceInfo.length;i++){
            checkSum = (byte) (deviceInfo[i]+checkSum);
        }
        deviceInfo[3] = (byte) (checkSum%256);
        return getCmdValue(2,deviceInfo);
    }

    /**
     * Sub-command 4 carries one payload byte, 1 to open and 0 to close, which makes the frame 5
     * bytes long with a length byte of 5.
     */
    public OBKCmdValues openPowerSwitch(boolean isOpen){
        byte checkSum = 0;
        byte []switchdata = new byte[5];
        switchdata[0] = (byte) 0xa7;
        switchdata[1] = 5;
        switchdata[2] = 4;
        switchdata[3] = (byte) (isOpen?1:0);
        switchdata[4] = 0;
        for (int i=0;i<switchdata.length;i++){
            checkSum = (byte) (switchdata[i]+checkSum);
        }
        switchdata[4] = (byte) (checkSum%256);
        return getCmdValue(2,switchdata);
    }

    /**
     * Reads the current tuning value with sub-command 7; powerTuning below writes a value with
     * sub-command 6.
     */
    public OBKCmdValues getPowerTuning(){
        byte checkSum = 0;
        byte []powerTuning = new byte[4];
        powerTuning[0] = (byte) 0xa7;
        powerTuning[1] = 4;
        powerTuning[2] = 7;
        powerTuning[3] = 0;
        for (int i=0;i<powerTuning.length;i++){
            checkSum = (byte) (powerTuning[i]+checkSum);
        }
        powerTuning[3] = (byte) (checkSum%256);
        return getCmdValue(2,powerTuning);
    }

    public OBKCmdValues powerTuning(int power){
        byte checkSum = 0;
        byte []powerTuning = new byte[5];
        powerTuning[0] = (byte) 0xa7;
        powerTuning[1] = 5;
        powerTuning[2] = 6;
        // Only the low 8 bits of power are sent: -5 becomes 0xfb and 300 becomes 0x2c.
        powerTuning[3] = (byte) power;
        powerTuning[4] = 0;
        for (int i=0;i<powerTuning.length;i++){
            checkSum = (byte) (powerTuning[i]+checkSum);
        }
        powerTuning[4] = (byte) (checkSum%256);
        return getCmdValue(2,powerTuning);
    }

    /**
     * Reads the auto-calibration switch with sub-command 9; powerCalSwitch writes it with
     * sub-command 8 and a 1/0 payload byte.
     */
    public OBKCmdValues getPowerCalSwitch(){
        byte checkSum = 0;
        byte []calData = new byte[4];
        calData[0] = (byte) 0xa7;
        calData[1] = 4;
        calData[2] = 9;
        calData[3] = 0;
        for (int i=0;i<calData.length;i++){
            checkSum = (byte) (calData[i]+checkSum);
        }
        calData[3] = (byte) (checkSum%256);
        return getCmdValue(2,calData);
    }

    public OBKCmdValues powerCalSwitch(boolean isOpen){
        byte checkSum = 0;
        byte []switchdata = new byte[5];
        switchdata[0] = (byte) 0xa7;
        switchdata[1] = 5;
        switchdata[2] = 8;
        switchdata[3] = (byte) (isOpen?1:0);
        switchdata[4] = 0;
        for (int i=0;i<switchdata.length;i++){
            checkSum = (byte) (switchdata[i]+checkSum);
        }
        switchdata[4] = (byte) (checkSum%256);
        return getCmdValue(2,switchdata);
    }

    /**
     * Wraps the single frame in a one-element list and attaches the chainring write UUID, looked
     * up with the Get command type. sidNumber passes through unchanged.
     */
    public OBKCmdValues getCmdValue(int sidNumber, byte[] cmdValue){
        ArrayList<byte[]> sentArray = new ArrayList<byte[]>();
        sentArray.add(cmdValue);

        String writeUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceChainring, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);
        //数据拼装
        OBKCmdValues commondValues = new OBKCmdValues();
        commondValues.setSidNumber(sidNumber);
        commondValues.setCmdArray(sentArray);
        commondValues.setSendUuid(writeUuid);
        return commondValues;
    }
}
