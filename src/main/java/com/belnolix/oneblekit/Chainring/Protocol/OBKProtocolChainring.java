/*
 * Connects app-level chainring commands with BLE traffic. receiveApiCmd maps a command index to an
 * OBKCmdChainring frame builder and queues the frame on m_cmdSender, which was built with the
 * callback whose sendBleCmdData writes each frame through m_protocolBaseCallBack. Incoming
 * notifications on the UUID_OTA_NOTIFY characteristic have their checksum checked, then
 * analyChainringData decodes them into status ints or OBKChain*Info objects according to header
 * byte and sub-command. Each decoded reply is first reported to m_cmdSender through sendCmdResult
 * with its OBKChainResultType ordinal, then handed to m_protocolBaseCallBack.analyticalBleData
 * with the same ordinal.
 */
package com.belnolix.oneblekit.Chainring.Protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Chainring.Cmd.OBKChainringCmdType;
import com.belnolix.oneblekit.Chainring.Cmd.OBKCmdChainring;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSenderCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;

import java.util.UUID;

public class OBKProtocolChainring extends OBKProtocolBase {

    private static final String TAG = OBKProtocolChainring.class.getSimpleName();

    /**
     * The frame builder has no fields, so this one instance serves every command.
     */
    private OBKCmdChainring m_cmdClass = new OBKCmdChainring();

    private OBKCmdSenderCallBack m_cmdSenderCallBack;
    /**
     * Queue for outgoing commands; each decoded reply is reported back to it through
     * sendCmdResult.
     */
    private OBKCmdSender m_cmdSender;

    /**
     * m_protocolBaseCallBack is set first because the sender callback writes through it. That
     * callback is built before the sender so the sender receives it at construction.
     */
    public OBKProtocolChainring(OBKProtocolBaseCallBack protocolBaseCallBack) {
        m_protocolBaseCallBack = protocolBaseCallBack;

        m_cmdSenderCallBack = this.initCmdSenderCallBack();

        m_cmdSender = new OBKCmdSender(m_cmdSenderCallBack);
    }
    private OBKCmdSenderCallBack initCmdSenderCallBack(){
        OBKCmdSenderCallBack cmdSenderCallBack = new OBKCmdSenderCallBack() {
            @Override
            public void sendBleCmdData(OBKCmdValues cmdValues) {
                // Writes every frame of the command in list order and ignores a null command or
                // list. The third argument is false for file commands and true otherwise, and the
                // command's time value is passed along unchanged.
                if(cmdValues!=null && cmdValues.getCmdArray()!=null){
                    for (int i = 0; i < cmdValues.getCmdArray().size(); i++) {
                        if(cmdValues.isFile()){
                            m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), false, cmdValues.getTime(), OBKProtocolChainring.this);
                        }else{
                            m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), true, cmdValues.getTime(), OBKProtocolChainring.this);
                        }
                    }
                }
            }
            @Override
            public void sendBleCmdResult(boolean isSuc, OBKCmdValues cmdValues) {
            }
        };
        return cmdSenderCallBack;
    }

    @Override
    public void receiveBleData(BluetoothGattCharacteristic characteristic) {
        super.receiveBleData(characteristic);
        byte[] data = characteristic.getValue();
        // Only frames from the characteristic whose UUID equals OBKBleUuids.UUID_OTA_NOTIFY are
        // decoded; other characteristics get only the base-class handling above.
        if(characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_OTA_NOTIFY))){
            this.analyChainringData(data);
        }
    }

    @Override
    public void receiveApiCmd(int cmdIndex, Object obj) {
        super.receiveApiCmd(cmdIndex, obj);
        OBKCmdValues cmd = null;
        // An index up to 999 is read as a chainring command and must be a valid
        // OBKChainringCmdType ordinal (0 to 9), or the values() lookup throws. Larger indices do
        // nothing here.
        if(cmdIndex <= 999){//cmd
            OBKChainringCmdType cmdType = OBKChainringCmdType.values()[cmdIndex];
            if(cmdType == OBKChainringCmdType.OBKChainCmdShipMode){
                cmd = m_cmdClass.enterShipMode();
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdZeroCal){
                cmd = m_cmdClass.enterZeroCalMode();
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdActivate){
                // For this command obj must be an OBKActivateInfo, since activateDevice reads its
                // fields.
                OBKActivateInfo activateInfo = (OBKActivateInfo) obj;
                cmd = m_cmdClass.activateDevice(activateInfo);
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdActivateInfo){
                cmd = m_cmdClass.getActivateInfo();
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdDeviceInfo){
                cmd = m_cmdClass.getDeviceInfo();
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdPowerSwitch){
                // These casts unbox obj, so it must be a non-null Boolean here and for
                // OBKChainCmdAutoCalSwitch, and a non-null Integer for OBKChainCmdPowerTuning.
                boolean isOpen = (boolean) obj;
                cmd = m_cmdClass.openPowerSwitch(isOpen);
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdPowerTuning){
                int power = (int) obj;
                cmd = m_cmdClass.powerTuning(power);
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdPowerTuningInfo){
                // This Info variant reads the current tuning through getPowerTuning instead of
                // setting it.
                cmd = m_cmdClass.getPowerTuning();
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdAutoCalSwitch){
                boolean isOpen = (boolean) obj;
                cmd = m_cmdClass.powerCalSwitch(isOpen);
                m_cmdSender.insertQueueData(cmd);
            }else if(cmdType == OBKChainringCmdType.OBKChainCmdAutoCalSwitchInfo){
                cmd = m_cmdClass.getPowerCalSwitch();
                m_cmdSender.insertQueueData(cmd);
            }
        }
    }

    @Override
    public void bleErrorReconnect() {
        super.bleErrorReconnect();
    }

    @Override
    public void setAppMaxMtu(int maxMtu) {
    }
    @Override
    public void setSendMaxByte(int maxByte) {
    }

    private void analyChainringData(byte[] chainringData){
        // The trailing checksum must equal the unsigned sum of every other byte mod 256. For
        // example, d2 05 02 01 da passes because 210+5+2+1 = 218 = 0xda. A mismatch is logged and
        // the frame dropped, and the array must hold at least one byte.
        int argSum = chainringData[chainringData.length-1]&0xff;
        int argSum1 = 0;
        for(int i=0;i<chainringData.length-1;i++){
            argSum1 += (chainringData[i]&0xff);
        }
        if(argSum != (argSum1%256)){
            Log.e(TAG,"校验和错误!!!!!!");
            return;
        }
        // A frame shorter than 5 bytes can pass the checksum but is not decoded. Byte 0 (header)
        // and byte 2 (sub-command) choose the branch; unmatched pairs are dropped without calling
        // sendCmdResult.
        if(chainringData.length>=5){
            int head = chainringData[0]&0xff;
            int dataLength = chainringData[1];
            int cmdType = chainringData[2]&0xff;
            if(head==0xd2 && cmdType==0x02){  //出厂模式
                // Status-only replies (this one, activate, power-push ack, tuning, tuning info and
                // both auto-calibration replies) pass byte 3 on as an unsigned int.
                int status = chainringData[3]&0xff;
                int obkType = OBKChainResultType.OBKChainResultShipMode.ordinal();
                // Every branch reports success to m_cmdSender with the result ordinal before it
                // passes the decoded value to the protocol callback with that same ordinal.
                m_cmdSender.sendCmdResult(true,obkType);
                m_protocolBaseCallBack.analyticalBleData(status, obkType,this);
            }else if(head==0xd6 && cmdType==0x01){  //归零校准
                // Needs 7 bytes to read the 16-bit big-endian difference in bytes 3-4 and the
                // status in byte 5; 01 2c gives 300.
                if(chainringData.length>=7){
                    int diffValue = (chainringData[3]&0xff)<<8;
                    diffValue += (chainringData[4]&0xff);
                    int status = chainringData[5]&0xff;
                    OBKChainZeroInfo zeroInfo = new OBKChainZeroInfo();
                    zeroInfo.zeroDiffValue = diffValue;
                    zeroInfo.zeroStatus = status;
                    int obkType = OBKChainResultType.OBKChainResultZeroCal.ordinal();
                    m_cmdSender.sendCmdResult(true,obkType);
                    m_protocolBaseCallBack.analyticalBleData(zeroInfo, obkType,this);
                }
            }else if(head==0xd7 && cmdType==0x01){  //激活模式
                int status = chainringData[3]&0xff;
                int obkType = OBKChainResultType.OBKChainResultActivate.ordinal();
                m_cmdSender.sendCmdResult(true,obkType);
                m_protocolBaseCallBack.analyticalBleData(status, obkType,this);
            }else if(head==0xd7 && cmdType==0x02){  //获取激活信息
                // Status is in byte 3 and the big-endian timestamp in bytes 4-7, which is the
                // layout activateDevice sends.
                if(chainringData.length>=9){
                    int status = chainringData[3]&0xff;
                    // The top byte is widened to long before shifting so that values of 2^31 and
                    // above stay positive; the lower shifts fit in an int.
                    long timestamp = (long)(chainringData[4]&0xff)<<24;
                    timestamp += (chainringData[5]&0xff)<<16;
                    timestamp += (chainringData[6]&0xff)<<8;
                    timestamp += chainringData[7]&0xff;
                    OBKActivateInfo activateInfo = new OBKActivateInfo();
                    activateInfo.activateStatus = status;
                    activateInfo.activateTimestamp = timestamp;
                    int obkType = OBKChainResultType.OBKChainResultActivateInfo.ordinal();
                    m_cmdSender.sendCmdResult(true,obkType);
                    m_protocolBaseCallBack.analyticalBleData(activateInfo, obkType,this);
                }
            }else if(head==0xd7 && cmdType==0x03){  //获取设备信息
                // Needs 19 bytes: antId in 3-6 and deviceId in 7-10 (both big-endian), activation
                // flag in 11, battery in 12, software version in 13-15 and hardware version in
                // 16-18.
                if(chainringData.length>=19){
                    long antid = (long)(chainringData[3]&0xff)<<24;
                    antid += (chainringData[4]&0xff)<<16;
                    antid += (chainringData[5]&0xff)<<8;
                    antid += chainringData[6]&0xff;
                    long deviceId = (long)(chainringData[7]&0xff)<<24;
                    deviceId += (chainringData[8]&0xff)<<16;
                    deviceId += (chainringData[9]&0xff)<<8;
                    deviceId += chainringData[10]&0xff;
                    int activateType = chainringData[11]&0xff;
                    int battery = chainringData[12]&0xff;
                    int v1 = chainringData[13]&0xff;
                    int v2 = chainringData[14]&0xff;
                    int v3 = chainringData[15]&0xff;
                    // Version bytes 01 02 03 become "V1.2.3".
                    String softwareVer = String.format("V%d.%d.%d",v1,v2,v3);
                    v1 = chainringData[16]&0xff;
                    v2 = chainringData[17]&0xff;
                    v3 = chainringData[18]&0xff;
                    String hardwareVer = String.format("V%d.%d.%d",v1,v2,v3);
                    OBKChainDeviceInfo deviceInfo = new OBKChainDeviceInfo();
                    deviceInfo.antId = antid;
                    deviceInfo.deviceId = deviceId;
                    // Only the value 1 counts as activated; any other byte maps to false.
                    deviceInfo.isActivate = activateType==1;
                    deviceInfo.battery = battery;
                    deviceInfo.softVersion = softwareVer;
                    deviceInfo.hardVersion = hardwareVer;
                    int obkType = OBKChainResultType.OBKChainResultDeviceInfo.ordinal();
                    m_cmdSender.sendCmdResult(true,obkType);
                    m_protocolBaseCallBack.analyticalBleData(deviceInfo, obkType,this);
                }
            }else if(head==0xd7 && cmdType==0x04){  //打开功率计数据推送确认
                int status = chainringData[3]&0xff;
                int obkType = OBKChainResultType.OBKChainResultPowerAck.ordinal();
                m_cmdSender.sendCmdResult(true,obkType);
                m_protocolBaseCallBack.analyticalBleData(status, obkType,this);
            }else if(head==0xd7 && cmdType==0x05){  //功率计数据
                // Needs 10 bytes: power in 3-4 and cadence in 5-6 (both big-endian), balance in 7,
                // and smoothness in 8 and 9.
                if(chainringData.length>=10){
                    int power = (chainringData[3]&0xff)<<8;
                    power += (chainringData[4]&0xff);
                    int cadence = (chainringData[5]&0xff)<<8;
                    cadence += (chainringData[6]&0xff);
                    // The balance byte is halved by integer division and the right side gets the
                    // rest of 100, so 0x64 (100) gives 50/50 and 0x51 (81) gives 40/60.
                    int leftBalance = (chainringData[7]&0xff)/2;
                    int rightBalance = 100-leftBalance;
                    // A byte above 201 makes leftBalance exceed 100 and rightBalance negative, and
                    // the negative value is replaced by 0; 0xff gives 127 and 0.
                    if(rightBalance<0 || rightBalance>100)
                        rightBalance = 0;
                    // The smoothness bytes are halved the same way; this frame has no TE bytes, so
                    // leftTE and rightTE keep -1.
                    int leftSmoothness = (chainringData[8]&0xff)/2;
                    int rightSmoothness = (chainringData[9]&0xff)/2;
                    OBKChainPowerInfo powerInfo = new OBKChainPowerInfo();
                    powerInfo.power = power;
                    powerInfo.cadence = cadence;
                    powerInfo.leftBalance = leftBalance;
                    powerInfo.rightBalance = rightBalance;
                    powerInfo.leftSmoothness = leftSmoothness;
                    powerInfo.rightSmoothness = rightSmoothness;
                    int obkType = OBKChainResultType.OBKChainResultPowerInfo.ordinal();
                    m_cmdSender.sendCmdResult(true,obkType);
                    m_protocolBaseCallBack.analyticalBleData(powerInfo, obkType,this);
                }
            }else if(head==0xd7 && cmdType==0x06){  //功率计微调确认
                int status = chainringData[3]&0xff;
                int obkType = OBKChainResultType.OBKChainResultPowerTuning.ordinal();
                m_cmdSender.sendCmdResult(true,obkType);
                m_protocolBaseCallBack.analyticalBleData(status, obkType,this);
            }else if(head==0xd7 && cmdType==0x07){  //功率计微调信息
                int status = chainringData[3]&0xff;
                int obkType = OBKChainResultType.OBKChainResultPowerTuningInfo.ordinal();
                m_cmdSender.sendCmdResult(true,obkType);
                m_protocolBaseCallBack.analyticalBleData(status, obkType,this);
            }else if(head==0xd7 && cmdType==0x08){  //功率计自动化校准确认
                int status = chainringData[3]&0xff;
                int obkType = OBKChainResultType.OBKChainResultAutoCalSwitch.ordinal();
                m_cmdSender.sendCmdResult(true,obkType);
                m_protocolBaseCallBack.analyticalBleData(status, obkType,this);
            }else if(head==0xd7 && cmdType==0x09){  //功率计自动化校准信息
                int status = chainringData[3]&0xff;
                int obkType = OBKChainResultType.OBKChainResultAutoCalSwitchInfo.ordinal();
                m_cmdSender.sendCmdResult(true,obkType);
                m_protocolBaseCallBack.analyticalBleData(status, obkType,this);
            }
        }
    }

}
