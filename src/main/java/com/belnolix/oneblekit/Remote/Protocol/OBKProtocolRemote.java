/*
 * Translates API requests for the remote device into queued command frames, and turns the device's
 * notification replies back into typed results. receiveApiCmd maps a command number to
 * OBKRemoteCmdType, builds the frame with OBKCmdRemote and queues it in an OBKCmdSender. The
 * sender hands frames back through the callback from initCmdSenderCallBack, which writes them
 * through the shared protocol callback. Replies that arrive on the remote notify characteristic
 * are checksum-checked and parsed in analyBleData. For each recognised reply, analyBleData first
 * tells the sender the command finished, then reports the decoded value with an
 * OBKRemoteResultType ordinal.
 */
package com.belnolix.oneblekit.Remote.Protocol;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.belnolix.oneblekit.Chainring.Cmd.OBKActivateInfo;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSenderCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;
import com.belnolix.oneblekit.Remote.Cmd.OBKCmdRemote;
import com.belnolix.oneblekit.Remote.Cmd.OBKRemoteCmdType;

import java.util.UUID;

public class OBKProtocolRemote extends OBKProtocolBase {
    private static final String TAG = "OBKProtocolRemote";
    public OBKProtocolRemote(OBKProtocolBaseCallBack protocolBaseCallBack) {
        this.m_protocolBaseCallBack = protocolBaseCallBack;
        // Field initializers run before this body, so m_cmdSenderCallBack already exists when the
        // sender is built.
        this.m_cmdSender = new OBKCmdSender(this.m_cmdSenderCallBack);
    }

    private OBKCmdRemote m_cmdClass = new OBKCmdRemote();

    /**
     * The callback is created during field initialization. Its anonymous class reads the outer
     * m_protocolBaseCallBack each time it is called, not now, so it sees the value the constructor
     * assigns.
     */
    private OBKCmdSenderCallBack m_cmdSenderCallBack = initCmdSenderCallBack();

    private OBKCmdSender m_cmdSender;

    @Override
    public void bleErrorReconnect() {
        super.bleErrorReconnect();

    }

    @Override
    public void receiveApiCmd(int cmdNumber, Object cmdValue) {
        super.receiveApiCmd(cmdNumber, cmdValue);
        // Numbers above 999 are not handled here. Below that, cmdNumber is used as an
        // OBKRemoteCmdType ordinal, so it must be 0 to 4; any other value makes the array lookup
        // throw.
        if (cmdNumber > 999)
            return;

        OBKRemoteCmdType cmdType = OBKRemoteCmdType.values()[cmdNumber];

        if(cmdType == OBKRemoteCmdType.OBKRemodeCmdSetPairing){
            // The cast unboxes only a Long; another boxed type, such as Integer, throws
            // ClassCastException.
            long de_name = (long)(cmdValue);
            OBKCmdValues cmdValue_1 = m_cmdClass.setPairing(de_name);
            // The frame is queued rather than written directly; the sender later delivers it
            // through sendBleCmdData.
            m_cmdSender.insertQueueData(cmdValue_1);
            return;
        }

        if(cmdType == OBKRemoteCmdType.OBKRemodeCmdGetPairing){
            OBKCmdValues cmdValue_1 = m_cmdClass.getPairing();
            m_cmdSender.insertQueueData(cmdValue_1);
            return;
        }


        if (cmdType == OBKRemoteCmdType.OBKRemodeCmdSetActivate){
            OBKActivateInfo info = (OBKActivateInfo)cmdValue;
            OBKCmdValues cmdValue_1 = m_cmdClass.activateDevice(info);
            m_cmdSender.insertQueueData(cmdValue_1);
            return;
        }

        if (cmdType == OBKRemoteCmdType.OBKRemodeCmdGetActivate){
            OBKCmdValues cmdValue_1 = m_cmdClass.getActivateInfo();
            m_cmdSender.insertQueueData(cmdValue_1);
            return;
        }
        if (cmdType == OBKRemoteCmdType.OBKRemodeCmdGetCycId){
            OBKCmdValues cmdValue_1 = m_cmdClass.getCycId();
            m_cmdSender.insertQueueData(cmdValue_1);
            return;
        }


    }

    @Override
    public void receiveBleData(BluetoothGattCharacteristic characteristic) {
        super.receiveBleData(characteristic);

        byte[] rec_value = characteristic.getValue();
        // Only data from the remote notify characteristic is parsed; data from other
        // characteristics gets only the base class handling.
        if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_REMODE_NOTIFY))){
            this.analyBleData(rec_value);
            return;
        }
    }

    @Override
    public void setAppMaxMtu(int appLiMtu) {

    }

    @Override
    public void setSendMaxByte(int sendMaxByte) {

    }

    /**
     * 解析返回数据
     **/
    private void analyBleData(byte[] receiveData) {
        //校验和
        int cal_head_sum = 0;
        // The last byte is the checksum: the unsigned sum of all earlier bytes modulo 256, the
        // same rule OBKCmdRemote uses when sending. The frame must hold at least one byte for this
        // index to exist. On a mismatch the frame is logged and dropped, and nothing is reported.
        int array_head_sum = (receiveData[receiveData.length-1] & 0xFF);
        for (int i=0; i<receiveData.length-1; i++){
            cal_head_sum = cal_head_sum + (receiveData[i] & 0xFF);
        }

        if (array_head_sum != (cal_head_sum%256)){
            Log.e(TAG, "校验和错误!!!!!!");
            return;
        }


        // Five bytes is the shortest reply: head, length, type, one data byte and checksum.
        // Replies use head 0xF3 with the same type codes as the requests.
        if (receiveData.length>=5) {

            int packetHead = (receiveData[0] & 0xff);
            int packetLen = (int) receiveData[1];
            int packetType = (receiveData[2] & 0xff);

            //设置配对确认指令
            if (packetHead == 0xf3 && packetType == 0x01) {
                int upData = (receiveData[3] & 0xff);
                int result = OBKRemoteResultType.OBKRemodeResultSetPairing.ordinal();
                // The sender is told first that the command completed, then the status byte is
                // passed on. Both enums list their entries in the same order, so this result
                // ordinal matches the command's ordinal.
                m_cmdSender.sendCmdResult(true, result);
                m_protocolBaseCallBack.analyticalBleData(upData, result, this);
                return;
            }
            //获取配对信息
            if(packetHead == 0xf3&&packetType == 0x02)
            {
                // The reply needs head, length, type, four uid bytes and the checksum. The uid is
                // big-endian, so bytes 00 00 01 2C give 300. A shorter frame falls through without
                // any report.
                if (receiveData.length >= 8){

                    long byte_1 = (receiveData[3] & 0xff);
                    long byte_2 = (receiveData[4] & 0xff);
                    long byte_3 = (receiveData[5] & 0xff);
                    long byte_4 = (receiveData[6] & 0xff);
                    long upData = (byte_1 << 24) + (byte_2 << 16) + (byte_3 << 8) + byte_4;
                    int result = OBKRemoteResultType.OBKRemodeResultGetPairing.ordinal();
                    m_cmdSender.sendCmdResult(true,result);
                    m_protocolBaseCallBack.analyticalBleData(upData, result, this);
                    return;
                }

            }
            //激活指令
            if (packetHead == 0xf3 && packetType == 0x04){
                // This reply carries one status byte, at index 3.
                int upData = (receiveData[3] & 0xff);
                int result = OBKRemoteResultType.OBKRemodeResultSetActivate.ordinal();
                m_cmdSender.sendCmdResult(true, result);
                m_protocolBaseCallBack.analyticalBleData(upData, result, this);
                return;
            }
            //获取激活信息
            if(packetHead == 0xf3&&packetType == 0x05){
                // The status is at byte 3 and a big-endian timestamp at bytes 4 to 7, followed by
                // the checksum; this mirrors the layout activateDevice sends. Both values are
                // returned together as one OBKActivateInfo.
                if (receiveData.length >= 9){
                    //状态
                    int status = (receiveData[3] & 0xff);

                    long byte_1 = (receiveData[4] & 0xff);
                    long byte_2 = (receiveData[5] & 0xff);
                    long byte_3 = (receiveData[6] & 0xff);
                    long byte_4 = (receiveData[7] & 0xff);
                    long timestamp = (byte_1 << 24) + (byte_2 << 16) + (byte_3 << 8) + byte_4;
                    OBKActivateInfo info = new OBKActivateInfo();
                    info.activateStatus = status;
                    info.activateTimestamp = timestamp;

                    int result = OBKRemoteResultType.OBKRemodeResultGetActivate.ordinal();
                    m_cmdSender.sendCmdResult(true,result);
                    m_protocolBaseCallBack.analyticalBleData(info, result, this);
                    return;
                }

            }
            //获取UID
            if (packetHead == 0xf3&&packetType ==0x09 ){
                // This reply uses the same four-byte big-endian layout as the pairing reply, under
                // type 0x09.
                if (receiveData.length >= 8){
                    long byte_1 = (receiveData[3] & 0xff);
                    long byte_2 = (receiveData[4] & 0xff);
                    long byte_3 = (receiveData[5] & 0xff);
                    long byte_4 = (receiveData[6] & 0xff);
                    long upData = (byte_1 << 24) + (byte_2 << 16) + (byte_3 << 8) + byte_4;
                    int result = OBKRemoteResultType.OBKRemodeResultGetCycId.ordinal();

                    m_cmdSender.sendCmdResult(true,result);
                    m_protocolBaseCallBack.analyticalBleData(upData, result, this);
                    return;
                }

            }

        }



    }

    private OBKCmdSenderCallBack initCmdSenderCallBack() {
        return new OBKCmdSenderCallBack() {
            @Override
            public void sendBleCmdResult(boolean time, OBKCmdValues sendValue) {

            }

            @Override
            public void sendBleCmdData(OBKCmdValues sendValue) {
                // Each byte array in the command list is written in order to the command's UUID,
                // with false and the command's time, naming this protocol as the source.
                if (sendValue == null || sendValue.getCmdArray() == null) return;
                for (int i = 0; i < sendValue.getCmdArray().size(); i++) {
                    if (sendValue.isFile()) {
                        m_protocolBaseCallBack.writeCmdData(sendValue.getCmdArray().get(i), sendValue.getSendUuid(), false, sendValue.getTime(), OBKProtocolRemote.this);
                    } else {
                        m_protocolBaseCallBack.writeCmdData(sendValue.getCmdArray().get(i), sendValue.getSendUuid(), false, sendValue.getTime(), OBKProtocolRemote.this);
                    }
                }
            }
        };

    }
}
