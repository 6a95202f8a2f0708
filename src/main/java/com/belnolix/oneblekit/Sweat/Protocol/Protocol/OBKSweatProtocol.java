/*
 * Connects the sweat-device command builder, a response parser and a send queue to the host
 * callback given at construction. Outgoing requests arrive through receiveApiCmd, are built by
 * OBKSweatCmd with the queue's current sequence number, and are queued in OBKCmdSender, which
 * hands them back through sendBleCmdData to be written chunk by chunk. Incoming characteristic
 * data goes to OBKSweatAnalytical, whose callbacks forward parsed results, answer non-ack packets
 * with an ack and report each received sequence number to the queue. A device-info result also
 * resizes the packet limit and requests an MTU once per connection, and bleErrorReconnect re-arms
 * that MTU step.
 */
package com.belnolix.oneblekit.Sweat.Protocol.Protocol;

import android.bluetooth.BluetoothGattCharacteristic;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSenderCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;
import com.belnolix.oneblekit.Sweat.Class.SW200;
import com.belnolix.oneblekit.Sweat.Protocol.Analytical.OBKSweatAnalytical;
import com.belnolix.oneblekit.Sweat.Protocol.Analytical.OBKSweatAnalyticalCallback;
import com.belnolix.oneblekit.Sweat.Protocol.Command.OBKSweatCmd;

public class OBKSweatProtocol extends OBKProtocolBase {
    private static final String TAG = "OBKSweatProtocol";

    private OBKSweatCmd m_cmdClass = new OBKSweatCmd();
    private OBKSweatAnalytical m_analyClass;
    private OBKCmdSender m_cmdSender;

    private OBKSweatAnalyticalCallback m_sweatAnalyticalCallback;
    private OBKCmdSenderCallBack m_cmdSenderCallBack;

    /**
     * True until the first device-info result has requested an MTU; bleErrorReconnect sets it back
     * so the next connection requests one again.
     */
    private boolean m_isCanSetMtu = true;

    /**
     * Fallback MTU requested when the device reports 0; it can be replaced through setAppMaxMtu.
     */
    private int m_appMaxMtu = 512;

    /**
     * 构造方法
     * @param callBack 事件回调
     */
    public OBKSweatProtocol(OBKProtocolBaseCallBack callBack) {
        // The two callbacks are built first because the parser and the sender take them in their
        // constructors.
        m_sweatAnalyticalCallback = initSweatAnalyticalCallback();
        m_cmdSenderCallBack = initCmdSenderCallBack();
        this.m_protocolBaseCallBack = callBack;
        m_analyClass = new OBKSweatAnalytical(m_sweatAnalyticalCallback);
        m_cmdSender = new OBKCmdSender(m_cmdSenderCallBack);
    }

    /**
     * 发送队列数据的回调
     * @return 具体的实现
     */
    private OBKCmdSenderCallBack initCmdSenderCallBack() {
        return new OBKCmdSenderCallBack() {

            @Override
            public void sendBleCmdData(OBKCmdValues cmdValues) {
                // Writes every chunk of the command in list order through the host callback with
                // the same UUID and time; the boolean passed is false for file commands and true
                // otherwise.
                for (int i = 0; i < cmdValues.getCmdArray().size(); i++) {
                    if (cmdValues.isFile()) {
                        m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), false, cmdValues.getTime(), OBKSweatProtocol.this);
                    } else {
                        m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), true, cmdValues.getTime(), OBKSweatProtocol.this);
                    }
                }
            }

            @Override
            public void sendBleCmdResult(boolean result, OBKCmdValues cmdValues) {

            }
        };
    }

    /**
     * 解析对象的回调
     * @return 具体的实现
     */
    private OBKSweatAnalyticalCallback initSweatAnalyticalCallback() {
        return new OBKSweatAnalyticalCallback() {
            @Override
            public void analyticalResult(Object result, int subCmd) {
                // Only device-info results change settings; every result, this one included, is
                // still forwarded at the end.
                if (subCmd == OBKSweatAnalytical.SweatResultDeviceInfo) {
                    FitcareBle.FCDeviceInfo fcDeviceInfo = (FitcareBle.FCDeviceInfo)result;

                    // Maps the reported file transfer size to the command builder's packet limit;
                    // any other value falls back to 128.
                    if (fcDeviceInfo.getFileTransSize() == FitcareBle.FileTransSize.FILE_TRANS_SIZE_256) {
                        m_cmdClass.setMaxPacket(256);
                    } else if (fcDeviceInfo.getFileTransSize() == FitcareBle.FileTransSize.FILE_TRANS_SIZE_512) {
                        m_cmdClass.setMaxPacket(512);
                    } else if (fcDeviceInfo.getFileTransSize() == FitcareBle.FileTransSize.FILE_TRANS_SIZE_1024) {
                        m_cmdClass.setMaxPacket(1024);
                    } else {
                        m_cmdClass.setMaxPacket(128);
                    }
                    if (m_isCanSetMtu) {
                        int mtu = fcDeviceInfo.getBleMtu();
                        // Picks the MTU to request: 0 means the device gave none, so the app
                        // maximum is used (512 by default); a value above 23 is reduced by one,
                        // e.g. 185 becomes 184; 23 or less becomes 23.
                        if (mtu == 0) {
                            mtu = m_appMaxMtu;
                        } else if (mtu > 23) {
                            mtu -= 1;
                        } else {
                            mtu = 23;
                        }
                        m_protocolBaseCallBack.setMaxMtu(mtu, OBKSweatProtocol.this);
                        // Cleared so later device-info results on the same connection do not
                        // request the MTU again.
                        m_isCanSetMtu = false;
                    }

                }

                m_protocolBaseCallBack.analyticalBleData(result, subCmd, OBKSweatProtocol.this);
            }

            @Override
            public void receiveDataAck(OBKAnalyValues analyValues) {
                // Anything that is not itself an ack is answered with an ack carrying the same
                // sequence number, id and command type. The ack is written straight through the
                // host callback rather than queued in the sender.
                if (analyValues.getTransType() != OBKBleTransType.BleTransTypeAck) {
                    OBKCmdValues cmdValues = m_cmdClass.ackCommond(analyValues.getSidNumber(), analyValues.getOidNumber(), analyValues.getCmdType());
                    for (int i = 0; i < cmdValues.getCmdArray().size(); i++) {
                        if (cmdValues.isFile()) {
                            m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), false, cmdValues.getTime(), OBKSweatProtocol.this);
                        } else {
                            m_protocolBaseCallBack.writeCmdData(cmdValues.getCmdArray().get(i), cmdValues.getSendUuid(), true, cmdValues.getTime(), OBKSweatProtocol.this);
                        }
                    }
                }

                // Runs for acks and non-acks alike, reporting success to the sender for the
                // received sequence number.
                m_cmdSender.sendCmdResult(true, analyValues.getSidNumber());

            }
        };
    }

    /**
     * 异常重连的回调要做的动作
     */
    @Override
    public void bleErrorReconnect() {
        // Notifies the sender of the error, then re-arms the one-time MTU request so the next
        // device-info result on the new link sets it again.
        m_cmdSender.sendError();
        m_isCanSetMtu = true;
    }

    /**
     * 收到外部的命令
     * @param apiCmd 命令类型
     * @param param1 附带的参数
     */
    @Override
    public void receiveApiCmd(int apiCmd, Object param1) {
        super.receiveApiCmd(apiCmd, param1);

        // Each recognised id builds a command with the sender's current sequence number and queues
        // it; unlisted ids are ignored here once the base class has seen them. Commands with a
        // payload cast param1 to the matching SW200 request type, so an object of the wrong type
        // throws ClassCastException.
        if (apiCmd == OBKSweatCmd.SweatCmdGetDeviceInfo) {
            OBKCmdValues cmdValues = m_cmdClass.getDeviceInformation(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdPostReFactory) {
            OBKCmdValues cmdValues = m_cmdClass.postPostReFactory(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdPostReset) {
            OBKCmdValues cmdValues = m_cmdClass.postReset(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdPostSnNO) {
            SW200.SetSnReq snNumber = (SW200.SetSnReq)param1;
            OBKCmdValues cmdValues = m_cmdClass.postSNNumber(snNumber, m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdTurnOff) {
            OBKCmdValues cmdValues = m_cmdClass.postTurnOffDevice(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdDFUMode) {
            OBKCmdValues cmdValues = m_cmdClass.postDFUMode(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdFactoryMode) {
            OBKCmdValues cmdValues = m_cmdClass.postFactoryMode(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdShipMode) {
            OBKCmdValues cmdValues = m_cmdClass.postShipMode(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdHardStatus) {
            OBKCmdValues cmdValues = m_cmdClass.getHardStatus(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdPostParam) {
            SW200.SetParaReq setParaReq = (SW200.SetParaReq)param1;
            OBKCmdValues cmdValues = m_cmdClass.postParam(setParaReq, m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdCheckPair) {
            SW200.PairCodeMatchReq pairCode = (SW200.PairCodeMatchReq)param1;
            OBKCmdValues cmdValues = m_cmdClass.getCheckPair(pairCode, m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdWritePair) {
            SW200.WritePairCodeReq writePairCodeReq = (SW200.WritePairCodeReq)param1;
            OBKCmdValues cmdValues = m_cmdClass.postWritePair(writePairCodeReq, m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdDeviceStatus) {
            OBKCmdValues cmdValues = m_cmdClass.getDeviceStatus(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdStartMove) {
            OBKCmdValues cmdValues = m_cmdClass.postStartMove(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdStopMove) {
            OBKCmdValues cmdValues = m_cmdClass.postStopMove(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdGetRecord) {
            OBKCmdValues cmdValues = m_cmdClass.getRecord(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        } else if (apiCmd == OBKSweatCmd.SweatCmdDeleteRecord) {
            OBKCmdValues cmdValues = m_cmdClass.postDeleteRecord(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmdValues);
        }
    }

    /**
     * 设备返回数据的回调
     * @param dataIndication 数据
     */
    @Override
    public void receiveBleData(BluetoothGattCharacteristic dataIndication) {
        super.receiveBleData(dataIndication);
        // The base class sees the raw data first; parsing then happens in OBKSweatAnalytical,
        // which reports back through the callbacks built in the constructor.
        m_analyClass.receiveBleData(dataIndication);
    }

    /**
     * 设置最大MTU
     * @param maxXMtu 要设置的MTU
     */
    @Override
    public void setAppMaxMtu(int maxXMtu) {
        // Used only when a device-info result reports an MTU of 0 and the MTU step has not yet run
        // for this connection.
        m_appMaxMtu = maxXMtu;
    }

    /**
     * 设置单次发送命令的最大数据长度
     * @param maxXBye 最大数据长度
     */
    @Override
    public void setSendMaxByte(int maxXBye) {
        // Sets the chunk size OBKSweatCmd uses to split every later frame; commands already queued
        // keep their chunking.
        m_cmdClass.setBluetoothMTU(maxXBye);
    }

}
