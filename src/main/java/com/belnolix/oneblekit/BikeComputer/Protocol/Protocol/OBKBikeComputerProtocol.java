/*
 * Connects app-level bike computer commands to raw BLE traffic. receiveApiCmd turns each command
 * index into packets queued on an OBKCmdSender, whose callback writes them out through the
 * base-class callback. receiveBleData feeds incoming characteristics to the analytical parser,
 * whose callback acks packets and routes parsed results upward. File uploads and downloads run as
 * a small state machine shared by these paths: a request first asks the device for its transfer
 * status, then for file existence or file info, and only then queues file data, while a one-second
 * timer ends a transfer after more than ten seconds without activity. receiveApiCmd, the timeout
 * check, the error stops and the parse result callback all lock on the protocol object.
 */
package com.belnolix.oneblekit.BikeComputer.Protocol.Protocol;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.BikeComputerDeviceFuncInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FCDeviceInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileDeleteReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileDirectTransResult;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileGetReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileTransSize;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileTransStatus;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileTransStatusGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.GpsPosInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.IncomingMsgInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorManagePermissionReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorPowerCalibReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorSaveReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorSearchReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorUsedReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.UtcInfo;
import com.belnolix.oneblekit.BikeComputer.Protocol.Analytical.BikeComputerResultId;
import com.belnolix.oneblekit.BikeComputer.Protocol.Analytical.OBKBikeAnalyCallBack;
import com.belnolix.oneblekit.BikeComputer.Protocol.Analytical.OBKBikeComputerAnalytical;
import com.belnolix.oneblekit.BikeComputer.Protocol.Command.OBKBikeComputerCmd;
import com.belnolix.oneblekit.BikeComputer.Protocol.Command.OBKBikeComputerCmdId;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSenderCallBack;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBase;
import com.belnolix.oneblekit.Common.Protocol.OBKProtocolBaseCallBack;
import com.belnolix.oneblekit.Fit24.Protocol.OBKBikeComputerFile;
import com.belnolix.oneblekit.Running.Class.FP602;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Relies on state inherited from OBKProtocolBase: m_protocolBaseCallBack, through which every
 * write, log and parsed result leaves this class, plus bleDevice and softVersion for the
 * older-device check.
 */
public class OBKBikeComputerProtocol extends OBKProtocolBase {
    private static final String TAG = "OBKBikeComputerProtocol";
    /**
     * Parser for incoming characteristics; it reports back through m_bikeAnalyCallBack and is told
     * the negotiated MTU, the download mode and the direct file transmission flag.
     */
    private OBKBikeComputerAnalytical m_analyClass;
    /**
     * Builds the outgoing packets; its file packet size comes from the device info reply and its
     * MTU from setSendMaxByte.
     */
    private OBKBikeComputerCmd m_cmdClass = new OBKBikeComputerCmd();
    /**
     * Queue that sends the built commands; each command takes a value from getSidNumber, and ack
     * handling reports success back to it by that number.
     */
    private OBKCmdSender m_cmdSender;
    /**
     * Copy of the request of the current or last download; it is kept after the download ends and
     * names the file in completion and failure reports.
     */
    private FileGetReq m_getFileInfo = null;
    /**
     * File being uploaded, stored as given by the caller; its name, size and data drive
     * startPostFile and the progress and completion reports.
     */
    private OBKBikeComputerFile m_postFile = null;
    /**
     * True when no file transfer is in progress; isFileBusy returns its negation, and a new get or
     * post request is accepted only while it is true.
     */
    private boolean m_isFileIdea = true;
    /**
     * Direction of the current transfer: true for download, false for upload. Result handlers and
     * fileErrorStop branch on it, so it is set before the first status query is queued.
     */
    private boolean m_isFileGet = true;
    /**
     * Offset the current upload started from; it is added to each packet's progress number so
     * progress counts against the whole file, e.g. resuming at 4096 with progress 512 reports
     * 4608.
     */
    private int m_postStartByte=0;
    /**
     * Epoch seconds of the last file activity; refreshed on start, on each download progress
     * result and on each upload packet result, and compared by refreshFileStatus against a
     * ten-second limit.
     */
    private long m_fileTimestamp = 0;
    /**
     * Both callbacks are created by field initializers, which run before the constructor body, so
     * they already exist when the constructor hands them to the parser and the sender.
     */
    private OBKBikeAnalyCallBack m_bikeAnalyCallBack = initBikeAnalyCallBack();
    private OBKCmdSenderCallBack m_cmdSenderCallBack = initCmdSenderCallBack();
    /**
     * Timer for the timeout check; replaced on every start and set to null when stopped, so this
     * field holds at most one live timer.
     */
    private Timer fileTimer;
    /**
     * Lets the MTU be set only from the first device info reply per connection; bleErrorReconnect
     * sets it true again.
     */
    private boolean m_isCanSetMtu=true;
    /**
     * MTU used when the device reports 0; replaced through setAppMaxMtu.
     */
    private int m_appMaxMtu = 500;
    /**
     * Records the device's direct file transmission flag from the function info reply.
     */
    private boolean m_isAdaptFastFile = false;

    public OBKBikeComputerProtocol(OBKProtocolBaseCallBack mProtocolBaseCallBack){
        m_protocolBaseCallBack = mProtocolBaseCallBack;
        m_analyClass = new OBKBikeComputerAnalytical(m_bikeAnalyCallBack);
        m_cmdSender = new OBKCmdSender(m_cmdSenderCallBack);
    }

    /**
     * Builds the parser callback: receiveDataAck answers incoming packets, and analyticalResult
     * advances the file transfer state for the file-related ids and forwards other results upward,
     * using the result id's ordinal as the id.
     */
    private OBKBikeAnalyCallBack initBikeAnalyCallBack(){
        return new OBKBikeAnalyCallBack() {
            @Override
            public void receiveDataAck(OBKAnalyValues m_values) {
                // Only packets that are not themselves acks get an ack, so acks are never answered
                // with acks.
                if (m_values.getTransType()!= OBKBleTransType.BleTransTypeAck) {
                    // The ack echoes the incoming packet's sid, oid and command type; it may span
                    // several packets, which are written in list order.
                    OBKCmdValues cmds = m_cmdClass.ackCommond(m_values.getSidNumber(), m_values.getOidNumber(), m_values.getCmdType());
                    for (int i = 0; i < cmds.getCmdArray().size(); i++) {
                        // File command packets are written with false and all others with true as
                        // the third argument of writeCmdData; sendBleCmdData uses the same rule.
                        if(cmds.isFile()){
                            m_protocolBaseCallBack.writeCmdData(cmds.getCmdArray().get(i), cmds.getSendUuid(),false,cmds.getTime(),OBKBikeComputerProtocol.this);
                        }else{
                            m_protocolBaseCallBack.writeCmdData(cmds.getCmdArray().get(i), cmds.getSendUuid(),true,cmds.getTime(),OBKBikeComputerProtocol.this);
                        }
                    }
                }
                // Runs for every received packet, acks included, telling the sender that the
                // command with this sid succeeded.
                m_cmdSender.sendCmdResult(true,m_values.getSidNumber());

            }

            @Override
            public void analyticalResult(Object object, BikeComputerResultId resultId) {
                // Locks the same monitor as receiveApiCmd and refreshFileStatus, so the timer
                // thread and app calls cannot change the transfer state while a result is being
                // applied.
                synchronized (OBKBikeComputerProtocol.this) {
                String beString;
                // A null result is logged as an empty string; toString is called only on non-null
                // objects.
                if(object==null){
                    beString="";
                }else {
                    beString = object.toString();
                }
                String log = "OBK_SDK Protocol analyticalResult:" + resultId + "---" + beString;
                m_protocolBaseCallBack.protocolDevelopLog(log,0, OBKBikeComputerProtocol.this);

                if (resultId== BikeComputerResultId.BikeResultDeviceInfo){
                    FCDeviceInfo info = (FCDeviceInfo) object;
                    // Maps the device's reported transfer size to the file packet size: 256, 512
                    // or 1024 for the matching values, and 128 for any other value.
                    if (info.getFileTransSize() == FileTransSize.FILE_TRANS_SIZE_256) {
                        m_cmdClass.setMaxPacket(256);
                    } else if (info.getFileTransSize() == FileTransSize.FILE_TRANS_SIZE_512) {
                        m_cmdClass.setMaxPacket(512);
                    } else if (info.getFileTransSize() == FileTransSize.FILE_TRANS_SIZE_1024) {
                        m_cmdClass.setMaxPacket(1024);
                    } else {
                        m_cmdClass.setMaxPacket(128);
                    }
                    // Older devices skip this step; for them setSendMaxByte requests device info
                    // after the MTU is negotiated.
                    if(!isDeviceBC26Older()){
                        if(m_isCanSetMtu){
                            // Converts the device's MTU: 0 falls back to m_appMaxMtu, values up to
                            // 23 become 23, and anything larger is reduced by one, e.g. 0 gives
                            // 500 by default, 20 gives 23 and 247 gives 246.
                            int mtuData = info.getBleMtu();
                            Log.e(TAG, "Device MTU ------- " + mtuData);
                            if(mtuData == 0){
                                mtuData = m_appMaxMtu;
                            }else if (mtuData <= 23){
                                mtuData = 23;
                            }else {
                                mtuData -= 1;
                            }
                            Log.e(TAG, "不是BC26老设备，设置MTU：" + mtuData);
                            m_protocolBaseCallBack.protocolDevelopLog("实际MTU:"+mtuData,0, OBKBikeComputerProtocol.this);
                            m_protocolBaseCallBack.setMaxMtu(mtuData,OBKBikeComputerProtocol.this);
                            // Cleared so later device info replies on the same connection do not
                            // set the MTU again.
                            m_isCanSetMtu=false;
                        }
                    }
                    // Device info is forwarded whether or not the MTU was set.
                    m_protocolBaseCallBack.analyticalBleData(object, resultId.ordinal(), OBKBikeComputerProtocol.this);
                }else if(resultId==BikeComputerResultId.BikeResultGetFunction){
                    BikeComputerDeviceFuncInfo info=(BikeComputerDeviceFuncInfo)object;
                    // The flag is kept here and also passed to the parser.
                    m_isAdaptFastFile = info.getFileDirectTransmission();
                    m_analyClass.setFastFile(info.getFileDirectTransmission());
                    m_protocolBaseCallBack.analyticalBleData(object, resultId.ordinal(), OBKBikeComputerProtocol.this);
                }else if (resultId==BikeComputerResultId.BikeResultFileStatus){
                    // Reply to the status query that a get or post request queues; the transfer
                    // proceeds only when the device reports idle.
                    FileTransStatusGetRsp rsp =(FileTransStatusGetRsp) object;
                    if (rsp.getFileTransStatus()==FileTransStatus.FILE_TRANS_STATUS_IDLE){

                        // Download: ask whether the requested file exists, using the stored copy
                        // of the request.
                        if (m_isFileGet){
                            if(m_getFileInfo!=null){
                                //需要获取文件，先确认文件是否存在
                                OBKCmdValues cmds=m_cmdClass.getFileIsExist(m_getFileInfo,m_cmdSender.getSidNumber());
                                m_cmdSender.insertQueueData(cmds);
                            }
                        }else{
                            if (m_postFile!=null){
                                // Large uploads first ask for file info only, so the device's
                                // reply can give the size it already holds and the upload can
                                // resume from there; other files are sent from byte 0 at once.
                                if(m_postFile.isBigFile()){
                                    FileGetReq.Builder req = FileGetReq.newBuilder();
                                    req.setFileName(m_postFile.getFileName());
                                    req.setIsJustFileInfo(true);
                                    OBKCmdValues cmds=m_cmdClass.getFileIsExist(req.build(),m_cmdSender.getSidNumber());
                                    m_cmdSender.insertQueueData(cmds);
                                }else{
                                    //需要上传文件,直接发送文件信息
                                    startPostFile(0);
                                }
                            }
                        }
                    }else{
                        // A non-idle device is reported as a FileStatus result with a null
                        // payload, the same signal receiveApiCmd sends when a local transfer is
                        // already running; the busy flag stays set, so the timer's timeout ends
                        // the transfer later.
                        m_protocolBaseCallBack.analyticalBleData(null, resultId.ordinal(), OBKBikeComputerProtocol.this);
                    }
                }else if (resultId == BikeComputerResultId.BikeResultFileNotExist){
                    //文件不存在时状态：如果文件在上传的情况下，表示此文件首次上传，
                    //如果是下传的情况下，表示设备上不存在此文件，
                    if(!m_isFileGet){
                        //是否可以直接进行上传
                        startPostFile(0);
                    }else{
                        //无法下载文件处理
                        if(m_getFileInfo!=null){
                            // For a download the transfer ends here: the timer stops, the channel
                            // is freed, and a DownFileOK report with size 0 and marker 3 in the
                            // start byte field goes up, followed by this FileNotExist result and
                            // then the requested file name under the same id.
                            stopTimer();
                            m_isFileIdea=true;
                            OBKBikeComputerFile fileStatus=new OBKBikeComputerFile();
                            fileStatus.setFileName(m_getFileInfo.getFileName());
                            fileStatus.setSize(0);
                            fileStatus.setStartByte(3);
                            m_protocolBaseCallBack.analyticalBleData(fileStatus, BikeComputerResultId.BikeResultDownFileOK.ordinal(), OBKBikeComputerProtocol.this);

                        }
                        //分析出文件不存在,通知上层
                        m_protocolBaseCallBack.analyticalBleData(object, resultId.ordinal(), OBKBikeComputerProtocol.this);
                        if(m_getFileInfo!=null){
                            m_protocolBaseCallBack.analyticalBleData(m_getFileInfo.getFileName(), resultId.ordinal(), OBKBikeComputerProtocol.this);
                        }
                    }

                }else if(resultId == BikeComputerResultId.BikeResultFileInfo){
                    FileInfo info = (FileInfo)object;
                    // Only uploads act on the file info reply; a name match resumes at the size
                    // the device reports, while a mismatch sends nothing and leaves the transfer
                    // busy until the timeout. During a download this result is not forwarded.
                    if(!m_isFileGet){
                        //如果是上传文件，返回文件信息,进行文件上传操作
                        if(m_postFile!=null){
                            if (info.getFileName().equals(m_postFile.getFileName())){//判断是否文件相同，只有相同时才会上传
                                // e.g. for a 10000 byte file, a reported size of 6000 sends the
                                // remaining 4000 bytes; a reported size of 10000 or more ends the
                                // upload at once in startPostFile.
                                startPostFile(info.getFileSize());
                            }
                        }
                    }

                }else if (resultId == BikeComputerResultId.BikeResultGetFileOver){
                    //分析出下传文件结束,通知上层
                    if (m_isFileGet){
                        // Normal end of a download, reported with size 0 and marker 1 in the start
                        // byte field.
                        stopTimer();
                        m_isFileIdea=true;
                        if(m_getFileInfo!=null){
                            OBKBikeComputerFile fileStatus=new OBKBikeComputerFile();
                            fileStatus.setFileName(m_getFileInfo.getFileName());
                            fileStatus.setSize(0);
                            fileStatus.setStartByte(1);
                            m_protocolBaseCallBack.analyticalBleData(fileStatus, BikeComputerResultId.BikeResultDownFileOK.ordinal(), OBKBikeComputerProtocol.this);
                        }
                    }
                }else if (resultId == BikeComputerResultId.BikeResultCheckNoError){
                    //问询结果无错误
                    m_protocolBaseCallBack.protocolDevelopLog("OBK_SDK Protocol BikeResultCheckNoError",0, OBKBikeComputerProtocol.this);

                }else if(resultId == BikeComputerResultId.BikeResultFitDataProgress){
                    // Each download progress result counts as activity and postpones the
                    // ten-second timeout.
                    m_fileTimestamp = getNowTimestamp();
                    m_protocolBaseCallBack.analyticalBleData(object, resultId.ordinal(), OBKBikeComputerProtocol.this);
                }else if(resultId == BikeComputerResultId.BikeResultAppLostFile){
                    // The device's direct transfer result is returned to it through
                    // postFastFileResult under a new sid; it is only logged, not forwarded.
                    FileDirectTransResult result = (FileDirectTransResult)object;
                    OBKCmdValues cmds=m_cmdClass.postFastFileResult(result,m_cmdSender.getSidNumber());
                    m_cmdSender.insertQueueData(cmds);
                    String log1="OBK_SDK Protocol BikeResultAppLostFile:"+result.toString();
                    m_protocolBaseCallBack.protocolDevelopLog(log1,0, OBKBikeComputerProtocol.this);
                }else if(resultId == BikeComputerResultId.BikeResultAppStopFile){
                    // Answers this result by queuing the stop-file command; the local busy state
                    // is not changed here.
                    OBKCmdValues cmds=m_cmdClass.postStopSendFile(m_cmdSender.getSidNumber());
                    m_cmdSender.insertQueueData(cmds);
                    m_protocolBaseCallBack.protocolDevelopLog("OBK_SDK Protocol BikeResultAppStopFile",0, OBKBikeComputerProtocol.this);
                }
                else if(resultId == BikeComputerResultId.BikeResultStopFile){
                    // Drops the sender's queued file commands without sending a stop command or
                    // changing the busy state.
                    m_cmdSender.clearFileSender();
                    m_protocolBaseCallBack.protocolDevelopLog("OBK_SDK Protocol BikeResultStopFile",0, OBKBikeComputerProtocol.this);
                }
                else if(resultId == BikeComputerResultId.BikeResultDevelopLog){
                    // Parser log text goes to the log callback instead of the data callback.
                    String devLog=(String) object;
                    m_protocolBaseCallBack.protocolDevelopLog(devLog,0, OBKBikeComputerProtocol.this);
                }
                else{
                    // Every other result id goes up unchanged, with its ordinal as the id.
                    m_protocolBaseCallBack.analyticalBleData(object, resultId.ordinal(), OBKBikeComputerProtocol.this);
                }
                }
            }
        };
    }

    /**
     * Builds the sender callback: sendBleCmdData writes each queued command's packets, and
     * sendBleCmdResult turns the results of file data and message notification commands into
     * upper-layer reports.
     */
    private OBKCmdSenderCallBack initCmdSenderCallBack(){
        return new OBKCmdSenderCallBack() {
            @Override
            public void sendBleCmdData(OBKCmdValues valueArray) {
                // Null commands or packet lists are skipped; packets are written in list order,
                // using the same file and non-file flag rule as acks.
                if (valueArray!=null){
                    if(valueArray.getCmdArray()!=null){
                        for (int i=0;i<valueArray.getCmdArray().size();i++){
                            if(valueArray.isFile()){
                                m_protocolBaseCallBack.writeCmdData(valueArray.getCmdArray().get(i), valueArray.getSendUuid(),false,valueArray.getTime(),OBKBikeComputerProtocol.this);
                            }else{
                                m_protocolBaseCallBack.writeCmdData(valueArray.getCmdArray().get(i), valueArray.getSendUuid(),true,valueArray.getTime(),OBKBikeComputerProtocol.this);
                            }
                        }
                    }

                }
            }

            @Override
            public void sendBleCmdResult(boolean isSuccessed, OBKCmdValues array) {
                // Each completed upload packet counts as activity and reports progress against the
                // whole file; a markNumber of 1 ends the upload with an UpFileOK report carrying
                // marker 1.
                if(array.getOidNumber()== OBKBikeComputerCmd.OidForReceiveFile){
                    m_fileTimestamp = getNowTimestamp();
                    if (m_postFile!=null){
                        OBKBikeComputerFile fileStatus=new OBKBikeComputerFile();
                        fileStatus.setFileName(m_postFile.getFileName());
                        fileStatus.setSize(m_postFile.getSize());
                        fileStatus.setStartByte(m_postStartByte+array.getProgressNo());
                        m_protocolBaseCallBack.analyticalBleData(fileStatus, BikeComputerResultId.BikeResultUpFileProgress.ordinal(), OBKBikeComputerProtocol.this);
                    }
                    if (array.getMarkNumber()==1){
                        //分析出上传文件结束,通知上层
                        stopTimer();
                        m_isFileIdea=true;
                        if (m_postFile!=null){
                            OBKBikeComputerFile fileStatus=new OBKBikeComputerFile();
                            fileStatus.setFileName(m_postFile.getFileName());
                            fileStatus.setSize(m_postFile.getSize());
                            fileStatus.setStartByte(1);
                            m_protocolBaseCallBack.analyticalBleData(fileStatus, BikeComputerResultId.BikeResultUpFileOK.ordinal(), OBKBikeComputerProtocol.this);
                        }
                    }

                }else if(array.getOidNumber()== OBKBikeComputerCmd.OidForMsgNotifiy) {
                    // Message notification results are forwarded with the command itself, as
                    // NotifySucceed or NotifyFailed depending on the sender's success flag.
                    if (isSuccessed) {
                        m_protocolBaseCallBack.analyticalBleData(array, BikeComputerResultId.BikeResultNotifySucceed.ordinal(), OBKBikeComputerProtocol.this);
                    }else {
                        m_protocolBaseCallBack.analyticalBleData(array, BikeComputerResultId.BikeResultNotifyFailed.ordinal(), OBKBikeComputerProtocol.this);
                    }
                    }

            }
        };
    }
    /**
     * True only when the upper-cased device name starts with one of the two listed prefixes and
     * the inherited software version starts with V1; a missing device or name gives false.
     */
    private boolean isDeviceBC26Older(){
        String softVersion=this.softVersion;

        BluetoothDevice device=this.bleDevice;
        if(device!=null){
            if(device.getName()!=null){
                String name=device.getName().toUpperCase();
                if(name.startsWith("BC26-")||name.startsWith("LIMER-")){
                    if(softVersion.startsWith("V1")){
                        return true;
                    }
                }
            }
        }
        return  false;
    }
    /**
     * Sends the upload from startByte onward: first a file info command with the full size and the
     * start address, then the remaining bytes split into packets by the command builder. A start
     * at or past the file size, e.g. 5000 for a 5000 byte file, sends nothing and reports UpFileOK
     * with marker 2.
     */
    private void startPostFile(int startByte){
        if(m_postFile!=null){
            m_postStartByte = startByte;
            if (startByte>=m_postFile.getSize()){//起始地址超过文件大小则直接发送文件结束
                stopTimer();
                m_isFileIdea=true;
                //通知上层上传结束
                OBKBikeComputerFile fileStatus=new OBKBikeComputerFile();
                fileStatus.setFileName(m_postFile.getFileName());
                fileStatus.setSize(m_postFile.getSize());
                fileStatus.setStartByte(2);
                m_protocolBaseCallBack.analyticalBleData(fileStatus, BikeComputerResultId.BikeResultUpFileOK.ordinal(), OBKBikeComputerProtocol.this);

            }else{
                FileInfo.Builder fileBuild =FileInfo.newBuilder();
                fileBuild.setFileName(m_postFile.getFileName());
                fileBuild.setFileSize(m_postFile.getSize());
                fileBuild.setFileStartAddr(startByte);
                OBKCmdValues cmds = m_cmdClass.postSendFileInfo(fileBuild.build(), m_cmdSender.getSidNumber());
                m_cmdSender.insertQueueData(cmds);
                // Copies the tail of the file, e.g. start 6000 in a 10000 byte file gives a 4000
                // byte array indexed from 0.
                byte[] bytesData = new byte[m_postFile.getFileData().length - startByte];
                int dataIndex = 0;
                for (int i=startByte; i<m_postFile.getFileData().length;i++){
                    bytesData[dataIndex] =m_postFile.getFileData()[i];
                    dataIndex++;
                }
                // The whole packet list is built with one sid; between consecutive packets
                // getSidNumber is called once more with its value discarded, the same call every
                // command builder here uses to take a sid.
                List<OBKCmdValues> cmdArray = m_cmdClass.postFileData(bytesData, m_cmdSender.getSidNumber());
                for(int ii=0; ii<cmdArray.size(); ii++){
                    m_cmdSender.insertQueueData(cmdArray.get(ii));
                    if(ii != cmdArray.size()-1){
                        m_cmdSender.getSidNumber();
                    }
                }
            }
        }
    }

    //启动传送文件的状态计时器
    private void startTimer() {
        // Stops any running timer first, so repeated starts do not leave two checks running.
        stopTimer();
        fileTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                refreshFileStatus();
            }
        };
        // The first check runs after one second and then every second, each on the timer's own
        // thread.
        fileTimer.schedule(task, 1000, 1000);
    }

    //停止传送文件的状态计时器
    private void stopTimer() {
        // Does nothing when no timer exists; cancel stops future checks but not one that is
        // already running.
        if (fileTimer != null) {
            fileTimer.cancel();
            fileTimer = null;
        }
    }

    /**
     * Resets all per-connection file and MTU state after a BLE error.
     */
    @Override
    public synchronized void bleErrorReconnect() {
        stopTimer();
        // fileErrorStop runs before the flags are reset because it reads m_isFileIdea and
        // m_isFileGet to choose which failure report to send; the sender is then told of the
        // error, the channel is freed, the direction returns to download and the MTU may be set
        // again from the next device info.
        fileErrorStop();
        m_cmdSender.sendError();
        m_isFileIdea = true;
        m_isFileGet = true;
        m_isCanSetMtu=true;
        m_postStartByte = 0;
        m_protocolBaseCallBack.protocolDevelopLog("OBK_SDK Protocol bleErrorReconnect",0, OBKBikeComputerProtocol.this);
    }
    /**
     * Reports an interrupted transfer: if one is active, a DownFileOK or UpFileOK report for the
     * current direction goes up with marker 0 in the start byte field, and the channel is freed.
     * With no active transfer, or a null file, only the log is written.
     */
    public synchronized void fileErrorStop(){
        m_protocolBaseCallBack.protocolDevelopLog("OBK_SDK Protocol fileErrorStop",0, OBKBikeComputerProtocol.this);
        //如果文件传送过程中意外断开，通知APP文件传送失败信息
        if (!m_isFileIdea){
            if (m_isFileGet){
                //通知上层下载结束，
                if(m_getFileInfo!=null){
                    m_isFileIdea=true;
                    OBKBikeComputerFile fileStatus=new OBKBikeComputerFile();
                    fileStatus.setFileName(m_getFileInfo.getFileName());
                    fileStatus.setSize(0);
                    fileStatus.setStartByte(0);
                    m_protocolBaseCallBack.analyticalBleData(fileStatus, BikeComputerResultId.BikeResultDownFileOK.ordinal(),OBKBikeComputerProtocol.this);

                }
            }else{
                if(m_postFile!=null){
                    m_isFileIdea=true;
                    OBKBikeComputerFile fileStatus=new OBKBikeComputerFile();
                    fileStatus.setFileName(m_postFile.getFileName());
                    fileStatus.setSize(m_postFile.getSize());
                    fileStatus.setStartByte(0);
                    m_protocolBaseCallBack.analyticalBleData(fileStatus, BikeComputerResultId.BikeResultUpFileOK.ordinal(), OBKBikeComputerProtocol.this);
                }
            }
        }
    }
    /**
     * Whole seconds since the epoch, truncated, e.g. 12999 ms gives 12.
     */
    public long  getNowTimestamp() {
        SimpleDateFormat format =   new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        long timestamp = System.currentTimeMillis()/1000;
        return timestamp;
    }

    @Override
    public synchronized boolean isFileBusy(){
        return  !m_isFileIdea;
    }

    /**
     * Dispatches an app command by index. commandIndex is an ordinal of OBKBikeComputerCmdId, and
     * mObject is cast to the payload type that command needs, so a wrong type throws
     * ClassCastException and an index outside the enum throws ArrayIndexOutOfBoundsException. Each
     * command is built with a fresh sid and queued on the sender.
     */
    @Override
    public synchronized void receiveApiCmd(int commandIndex, Object mObject) {
        super.receiveApiCmd(commandIndex,mObject);
        OBKBikeComputerCmdId cmdId = OBKBikeComputerCmdId.values()[commandIndex];
        String obj="";
        if(mObject==null){
            obj="";
        }else {
            obj=mObject.toString();
        }
        String log="OBK_SDK Protocol receiveApiCmd:"+commandIndex+"---"+obj;
        m_protocolBaseCallBack.protocolDevelopLog(log,0, OBKBikeComputerProtocol.this);
        if (cmdId== OBKBikeComputerCmdId.BikeComputerStartRunning){
            FP602.Running_Control_Info info=(FP602.Running_Control_Info) mObject;
            OBKCmdValues cmds=m_cmdClass.startRunning(info,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }else if(cmdId== OBKBikeComputerCmdId.BikeComputerGetDeviceInfo) {
            OBKCmdValues cmds=m_cmdClass.getDeviceInformation(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }else if(cmdId== OBKBikeComputerCmdId.BikeComputerPostUtcInfo) {
            UtcInfo info=(UtcInfo) mObject;
            OBKCmdValues cmds=m_cmdClass.postUtcInfo(info,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }else if(cmdId== OBKBikeComputerCmdId.BikeComputerPostReset) {
            OBKCmdValues cmds=m_cmdClass.postResetDevice(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerGetHistory) {
            OBKCmdValues cmds=m_cmdClass.getHistory(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerGetFile) {
            // Runs the timeout check first, so a transfer with no activity for more than ten
            // seconds is ended and reported before this request is judged.
            refreshFileStatus();
            if(m_isFileIdea){
                // The timer starts and activity is stamped before the flags mark a busy download.
                // The request is copied and the parser is switched to download mode, and only the
                // status query is queued; the existence check follows from the FileStatus result.
                startTimer();
                m_fileTimestamp = getNowTimestamp();
                m_isFileIdea = false;
                m_isFileGet = true;
                m_analyClass.setGetFile(true);
                m_getFileInfo = FileGetReq.newBuilder((FileGetReq)mObject).build();
                OBKCmdValues cmds=m_cmdClass.getSendFileStatus(m_cmdSender.getSidNumber());
                m_cmdSender.insertQueueData(cmds);
                String log1="OBK_SDK Protocol BikeComputerGetFile:"+m_getFileInfo.toString();
                m_protocolBaseCallBack.protocolDevelopLog(log1,0, OBKBikeComputerProtocol.this);
            }else{
                //文件通道被占用,通知APP
                m_protocolBaseCallBack.analyticalBleData(null, BikeComputerResultId.BikeResultFileStatus.ordinal(), OBKBikeComputerProtocol.this);
            }

        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerPostDeleteFile) {
            FileDeleteReq info=(FileDeleteReq) mObject;
            OBKCmdValues cmds=m_cmdClass.postDeleteFile(info,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerPostStopFile) {
            // Stops on app request: an active transfer is reported as failed with marker 0 and
            // queued file commands are dropped, and only then is the stop command queued, so it is
            // not cleared along with them.
            m_protocolBaseCallBack.protocolDevelopLog("OBK_SDK Protocol BikeComputerPostStopFile", 0, OBKBikeComputerProtocol.this);
            stopTimer();
            fileErrorStop();
            m_isFileIdea = true;
            m_cmdSender.clearFileSender();
            OBKCmdValues cmds=m_cmdClass.postStopSendFile(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerGetFileStatus) {
            OBKCmdValues cmds=m_cmdClass.getSendFileStatus(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerGetStorage) {
            OBKCmdValues cmds=m_cmdClass.getAvailableStorage(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerGetFunction) {
            OBKCmdValues cmds=m_cmdClass.getFunction(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerGetCustomer) {
            OBKCmdValues cmds=m_cmdClass.getCustomer(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerScanDevice) {
            SensorSearchReq req=(SensorSearchReq)mObject;
            OBKCmdValues cmds=m_cmdClass.postScanSensor(req,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerSaveDevice) {
            SensorSaveReq req=(SensorSaveReq)mObject;
            OBKCmdValues cmds=m_cmdClass.postSaveSensor(req,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerOffDevice) {
            SensorUsedReq req=(SensorUsedReq)mObject;
            OBKCmdValues cmds=m_cmdClass.postManagerDevice(req,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerCheckPower) {
            SensorPowerCalibReq req=(SensorPowerCalibReq)mObject;
            OBKCmdValues cmds=m_cmdClass.postCheckPower(req,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }

        else if(cmdId== OBKBikeComputerCmdId.BikeComputerResultPower) {
            OBKCmdValues cmds=m_cmdClass.getPowerResult(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerCheckPermission) {
            OBKCmdValues cmds=m_cmdClass.checkSensorPermission(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerEditPermission) {
            SensorManagePermissionReq cmdReq=(SensorManagePermissionReq) mObject;
            OBKCmdValues cmds=m_cmdClass.postEditPermission(cmdReq,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }

        else if(cmdId== OBKBikeComputerCmdId.BikeComputerBindSensor) {
            OBKCmdValues cmds=m_cmdClass.getSensorBindStatus(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerSetGPSInfo) {
            GpsPosInfo info=(GpsPosInfo)mObject;
            OBKCmdValues cmds=m_cmdClass.setGpsInfo(info,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerGetGPSEph) {
            OBKCmdValues cmds=m_cmdClass.getGpsEph(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerStartDFU) {
            OBKCmdValues cmds=m_cmdClass.postStartDfu(m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerMsgNotifiy) {
            IncomingMsgInfo info=(IncomingMsgInfo)mObject;
            OBKCmdValues cmds=m_cmdClass.postMsgNotifiy(info,m_cmdSender.getSidNumber());
            m_cmdSender.insertQueueData(cmds);
        }
        else if(cmdId== OBKBikeComputerCmdId.BikeComputerPostFileInfo) {
            // Follows the same start sequence as a download, with the offset reset to 0, the
            // direction set to upload and the caller's file object kept as given.
            refreshFileStatus();
            if(m_isFileIdea){
                startTimer();
                m_fileTimestamp = getNowTimestamp();
                m_postStartByte = 0;
                m_isFileIdea = false;
                m_isFileGet = false;
                m_postFile = (OBKBikeComputerFile)mObject;
                OBKCmdValues cmds=m_cmdClass.getSendFileStatus(m_cmdSender.getSidNumber());
                m_cmdSender.insertQueueData(cmds);
                String log1="OBK_SDK Protocol BikeComputerPostFileInfo:"+m_postFile.getFileName()+"---"+m_postFile.toString();
                m_protocolBaseCallBack.protocolDevelopLog(log1,0, OBKBikeComputerProtocol.this);
            }else{
                //文件通道被占用,通知APP
                m_protocolBaseCallBack.analyticalBleData(null, BikeComputerResultId.BikeResultFileStatus.ordinal(), OBKBikeComputerProtocol.this);
            }
        }


    }

    @Override
    public void receiveBleData(BluetoothGattCharacteristic mCharacter) {
        // Incoming data goes to the parser, whose callbacks ack it and apply the results; only
        // analyticalResult takes the protocol lock.
        super.receiveBleData(mCharacter);
        m_analyClass.receiveBleData(mCharacter);
    }
    public synchronized void refreshFileStatus(){
        // Elapsed seconds since the last file activity; more than 10 ends the transfer, e.g.
        // activity at 100 and a check at 111 gives 11 and triggers, while a check at 110 gives 10
        // and does not.
        long timestamp = getNowTimestamp() - m_fileTimestamp;
        if (timestamp > 10) {
            if (!m_isFileIdea) {
                //文件传送超时
                Log.e(TAG, "文件操作超时了！！！");
            }
            // Also runs when already idle, e.g. for the first request after a long pause, where it
            // only stops the timer and logs, because fileErrorStop reports nothing without an
            // active transfer.
            stopTimer();
            fileErrorStop();
            m_isFileIdea = true;
            m_protocolBaseCallBack.protocolDevelopLog("OBK_SDK Protocol refreshFileStatus TimeOut",0, OBKBikeComputerProtocol.this);
        }
    }

    @Override
    public void setAppMaxMtu(int maxMtu) {
        // Read only when a device info reply reports an MTU of 0.
        this.m_appMaxMtu = maxMtu;
    }

    @Override
    public void setSendMaxByte(int maxByte) {
        // Older devices request device info once the MTU is known, through receiveApiCmd so the
        // request is logged and queued like an app command; that reply then sets the packet size
        // but not the MTU.
        if(isDeviceBC26Older()){
            Log.e(TAG, "是BC26老设备，协商的MTU为：" + maxByte);
            receiveApiCmd(OBKBikeComputerCmdId.BikeComputerGetDeviceInfo.ordinal(), null);
        }
        // The packet builder and the parser both receive the negotiated size.
        m_cmdClass.setBluetoothMTU(maxByte);
        m_analyClass.setBluetoothMTU(maxByte);
    }
}
