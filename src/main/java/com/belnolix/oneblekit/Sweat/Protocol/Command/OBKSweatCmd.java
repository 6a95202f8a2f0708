/*
 * Builds the byte packets for each sweat-device command. Each builder encodes the two-byte command
 * id as id / 256 followed by id % 256, appends a serialized SW200 request when the command takes
 * one, and wraps the result with OBKBleTools.stitchingData together with the command type, the
 * request or ack kind and the sequence number. The frame is then cut into chunks of bluetoothMTU
 * bytes by getCmdList, and the chunks, the write UUID, the id and the sequence number are handed
 * to CmdValuesFactory. The chunk size and the packet limit are instance state changed through the
 * setters, so each later build uses whatever values were set last.
 */
package com.belnolix.oneblekit.Sweat.Protocol.Command;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Sweat.Class.SW200;

import java.util.ArrayList;
import java.util.List;

import unnamed.CmdValuesFactory;

public class OBKSweatCmd {
    private static final String TAG = "OBKSweatCmd";

    /**
     * Command ids; OBKSweatProtocol dispatches on the same values as apiCmd codes, and each is
     * written into its packet as two bytes, e.g. 10013 becomes 39 and 29.
     */
    public static int SweatCmdGetDeviceInfo = 1;
    public static int SweatCmdPostReFactory = 10022;
    public static int SweatCmdPostReset = 10000;
    public static int SweatCmdPostSnNO = 10001;
    public static int SweatCmdTurnOff = 10002;
    public static int SweatCmdDFUMode = 10003;
    public static int SweatCmdFactoryMode = 10004;
    public static int SweatCmdShipMode = 10005;
    public static int SweatCmdHardStatus = 10006;
    public static int SweatCmdPostParam = 10010;
    public static int SweatCmdCheckPair = 10011;
    public static int SweatCmdWritePair = 10012;
    public static int SweatCmdDeviceStatus = 10013;
    public static int SweatCmdStartMove = 10014;
    public static int SweatCmdStopMove = 10015;
    public static int SweatCmdGetRecord = 10016;
    public static int SweatCmdDeleteRecord = 10019;

    /**
     * Packet size limit returned by getMaxPacket; it stays 128 until OBKSweatProtocol sets it from
     * the device's reported file transfer size.
     */
    private int maxPacket = 128;
    /**
     * Chunk length used by getCmdList, so every outgoing frame is cut into pieces of at most this
     * many bytes; it defaults to 20 and is replaced through setBluetoothMTU.
     */
    private int bluetoothMTU = 20;

    public OBKSweatCmd() {
    }

    //文件子命令包索引
    private int m_filePacketIndex = 0;

    /**
     * Shared builder for commands whose body is only the id: the two id bytes are the whole
     * payload given to stitchingData. For SweatCmdGetDeviceInfo (1) the body is {0, 1}, and for
     * SweatCmdPostReFactory (10022) it is {39, 38}.
     */
    private OBKCmdValues getCommandCmd(int sidNumber, int OidNumber, OBKBleCmdType BleCmdType){
        byte oidSnBaByte[] = new byte[2];
        int tmpValue = OidNumber/256;
        // Caps the quotient at 256 before the narrowing cast; for every id defined above the
        // quotient is at most 39, so the cap is not reached.
        if (tmpValue > 256) {
            tmpValue = 256;
        }
        oidSnBaByte[0] = (byte)(tmpValue);
        oidSnBaByte[1] = (byte) (OidNumber % 256);

        // Combines the command type, the Request transfer kind and the sequence number with the id
        // bytes into one frame.
        byte[] patchData = OBKBleTools.stitchingData(BleCmdType, OBKBleTransType.BleTransTypeRequest, sidNumber, oidSnBaByte);

        List<byte[]> sendCmdArray = new ArrayList<>();
        // The frame is split before sending, so a frame longer than bluetoothMTU becomes several
        // list entries that must be written in order.
        sendCmdArray.addAll(getCmdList(patchData));

        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceSweat, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        // The id and sequence number travel with the chunks; OBKSweatProtocol later reports
        // results to its sender by that sequence number.
        OBKCmdValues cmdValues = CmdValuesFactory.create(OidNumber, sidNumber, sendUUID,sendCmdArray);
        return cmdValues;


    }

    /**
     * 命令应答
     *
     * @param sidNumber 序列号
     * @param OidNumber 命令号
     * @param type 命令类型
     * @return 全局的命令对象
     */
    public OBKCmdValues ackCommond(int sidNumber, int OidNumber, OBKBleCmdType type) {

        // An acknowledgement has an empty body and the Ack transfer kind, so only the command type
        // and the sequence number copied from the received packet identify what is being answered.
        // Here the write UUID is looked up with the caller's type.
        byte[] patchData = OBKBleTools.stitchingData(type, OBKBleTransType.BleTransTypeAck, sidNumber, new byte[]{});

        List<byte[]> sendCmdArray = new ArrayList<>();
        sendCmdArray.addAll(getCmdList(patchData));

        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceSweat, OBKDeviceUuidType.DeviceUuidWrite, type);

        OBKCmdValues cmdValues = CmdValuesFactory.create(OidNumber, sidNumber, sendUUID,sendCmdArray);

        return cmdValues;
    }

    /**
     * 子命令索引加加
     */
    public void addFilePacketIndex(){
        // Wraps from 255 back to 0 so the index always fits one unsigned byte, e.g. 254, then 255,
        // then 0.
        if (m_filePacketIndex == 255) {
            m_filePacketIndex = 0;
        } else {
            m_filePacketIndex += 1;
        }
    }

    public int getBluetoothMTU() {
        return this.bluetoothMTU;
    }

    /**
     * 配对校验
     * @param pair 数据
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues getCheckPair(SW200.PairCodeMatchReq pair, int sidNumber) {
        // Payload commands put the two id bytes before the serialized request: for
        // SweatCmdCheckPair (10011) the body starts with 39, 27 and is followed by
        // pair.toByteArray(). A null pair throws NullPointerException at toByteArray.
        byte[] oidSnBaByte = new byte[2];
        int oidSn = SweatCmdCheckPair;
        int tmpValue = oidSn / 256;
        if (tmpValue > 256) {
            tmpValue = 256;
        }
        oidSnBaByte[0] = (byte) (tmpValue);
        oidSnBaByte[1] = (byte) (oidSn % 256);
        byte[] pairTmpData = pair.toByteArray();
        // Sized exactly for the id bytes plus the payload; the two loops fill it in that order,
        // and index carries the write position from the first loop into the second.
        byte[] data = new byte[pairTmpData.length  + oidSnBaByte.length ];
        int index = 0;
        for (int i = 0; i < oidSnBaByte.length; i++) {
            data[index] = oidSnBaByte[i];
            index = index + 1;
        }
        for (int i = 0; i < pairTmpData.length; i++) {
            data[index] = pairTmpData[i];
            index = index + 1;
        }
        // Pair checking is framed as a Get type request.
        OBKBleCmdType bleCmdTypeGet = OBKBleCmdType.BleCmdTypeGet;
        byte[] patchData = OBKBleTools.stitchingData(bleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sidNumber, data);

        List<byte[]> sendCmdArray = new ArrayList<>();
        sendCmdArray.addAll(getCmdList(patchData));

        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceSweat, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        OBKCmdValues cmdValues = CmdValuesFactory.create(oidSn, sidNumber, sendUUID,sendCmdArray);

        return cmdValues;
    }

    /**
     * 切割数据
     * @param data 原始数据
     * @return 切割后的数据
     */
    public List<byte[]> getCmdList(byte[] data) {
        List<byte[]> cmdList = new ArrayList<>();
        // Chunk count is a ceiling division. With bluetoothMTU 20, a 45-byte frame gives 45 / 20 =
        // 2 plus one for the remainder of 5, so three chunks of 20, 20 and 5 bytes; a 40-byte
        // frame gives exactly two chunks of 20. An empty array yields an empty list, and a
        // bluetoothMTU of zero makes the division throw ArithmeticException.
        int aryLength = data.length / bluetoothMTU;
        if (data.length % bluetoothMTU != 0) {
            aryLength = aryLength + 1;
        }
        for (int i = 0; i < aryLength; i++) {
            int byteCount = bluetoothMTU;
            // Only the last chunk can be shorter, and only when the length is not a multiple of
            // bluetoothMTU; otherwise it keeps the full size.
            if (i == aryLength - 1) {
                if (data.length % byteCount != 0) {
                    byteCount = data.length % byteCount;
                }
            }
            byte[] tmpData = new byte[byteCount];
            for (int j = 0; j < byteCount; j++) {
                // Chunk i starts at offset i * bluetoothMTU, so chunks are contiguous and never
                // overlap.
                tmpData[j] = data[i * bluetoothMTU + j];
            }
            cmdList.add(tmpData);
        }
        return cmdList;
    }

    /**
     * 获取设备版本信息
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues getDeviceInformation(int sidNumber) {
        // Query commands are framed as Get type, while the post* builders below use Post type with
        // the same id-only body.
        return getCommandCmd(sidNumber, SweatCmdGetDeviceInfo, OBKBleCmdType.BleCmdTypeGet);
    }

    /**
     * 设备工作状态
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues getDeviceStatus(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdDeviceStatus, OBKBleCmdType.BleCmdTypeGet);
    }

    /**
     * 设备硬件状态
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues getHardStatus(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdHardStatus, OBKBleCmdType.BleCmdTypeGet);
    }

    public int getMaxPacket() {
        return this.maxPacket;
    }

    /**
     * 获取设备上的单独的数据
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues getRecord(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdGetRecord, OBKBleCmdType.BleCmdTypeGet);
    }

    /**
     * 进入Dfu模式
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postDFUMode(int sidNumber) {
        // Post type with an id-only body; for SweatCmdDFUMode (10003) the body is {39, 19}.
        return getCommandCmd(sidNumber, SweatCmdDFUMode, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 删除一单的数据
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postDeleteRecord(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdDeleteRecord, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 进入生产模式
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postFactoryMode(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdFactoryMode, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 设置设备运行参数
     * @param param 参数
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postParam(SW200.SetParaReq param, int sidNumber) {
        // Same layout as getCheckPair, with id 10010 giving leading bytes 39, 26 ahead of the
        // serialized SetParaReq.
        byte[] oidSnBaByte = new byte[2];
        int oidSn = SweatCmdPostParam;
        int tmpValue = oidSn / 256;
        if (tmpValue > 256) {
            tmpValue = 256;
        }
        oidSnBaByte[0] = (byte) (tmpValue);
        oidSnBaByte[1] = (byte) (oidSn % 256);
        byte[] paramTmpData = param.toByteArray();
        byte[] data = new byte[paramTmpData.length  + oidSnBaByte.length ];
        int index = 0;
        for (int i = 0; i < oidSnBaByte.length; i++) {
            data[index] = oidSnBaByte[i];
            index = index + 1;
        }
        for (int i = 0; i < paramTmpData.length; i++) {
            data[index] = paramTmpData[i];
            index = index + 1;
        }
        // Despite the variable name, this holds BleCmdTypePost, so the frame is stitched as a Post
        // command.
        OBKBleCmdType bleCmdTypeGet = OBKBleCmdType.BleCmdTypePost;
        byte[] patchData = OBKBleTools.stitchingData(bleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sidNumber, data);

        List<byte[]> sendCmdArray = new ArrayList<>();
        sendCmdArray.addAll(getCmdList(patchData));


        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceSweat, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        OBKCmdValues cmdValues = CmdValuesFactory.create(oidSn, sidNumber, sendUUID,sendCmdArray);
        return cmdValues;
    }

    /**
     * 恢复出厂设置
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postPostReFactory(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdPostReFactory, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 设备重启
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postReset(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdPostReset, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 设置SN
     * @param snNumber 传入的SN
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postSNNumber(SW200.SetSnReq snNumber, int sidNumber) {
        // Id 10001 gives leading bytes 39, 17, followed by the serialized SetSnReq; the frame is
        // stitched as Post.
        byte[] oidSnBaByte = new byte[2];
        int oidSn = SweatCmdPostSnNO;
        int tmpValue = oidSn / 256;
        if (tmpValue > 256) {
            tmpValue = 256;
        }
        oidSnBaByte[0] = (byte) (tmpValue);
        oidSnBaByte[1] = (byte) (oidSn % 256);
        byte[] snTmpData = snNumber.toByteArray();
        byte[] data = new byte[snTmpData.length  + oidSnBaByte.length ];
        int index = 0;
        for (int i = 0; i < oidSnBaByte.length; i++) {
            data[index] = oidSnBaByte[i];
            index = index + 1;
        }
        for (int i = 0; i < snTmpData.length; i++) {
            data[index] = snTmpData[i];
            index = index + 1;
        }

        byte[] patchData = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sidNumber, data);

        List<byte[]> sendCmdArray = new ArrayList<>();
        sendCmdArray.addAll(getCmdList(patchData));

        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceSweat, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        OBKCmdValues cmdValues = CmdValuesFactory.create(oidSn, sidNumber, sendUUID,sendCmdArray);

        return cmdValues;
    }

    /**
     * 进入运输模式
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postShipMode(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdShipMode, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 开始测汗
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postStartMove(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdStartMove, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 停止测汗
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postStopMove(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdStopMove, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 设备关机
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postTurnOffDevice(int sidNumber) {
        return getCommandCmd(sidNumber, SweatCmdTurnOff, OBKBleCmdType.BleCmdTypePost);
    }

    /**
     * 配对码写入
     * @param pair 配对码
     * @param sidNumber 序列号
     * @return 返回数据
     */
    public OBKCmdValues postWritePair(SW200.WritePairCodeReq pair, int sidNumber) {
        // Id 10012 gives leading bytes 39, 28 ahead of the serialized WritePairCodeReq; the frame
        // is stitched as Post.
        byte[] oidSnBaByte = new byte[2];
        int oidSn = SweatCmdWritePair;
        int tmpValue = oidSn / 256;
        if (tmpValue > 256) {
            tmpValue = 256;
        }
        oidSnBaByte[0] = (byte) (tmpValue);
        oidSnBaByte[1] = (byte) (oidSn % 256);
        byte[] pairTmpData = pair.toByteArray();
        byte[] data = new byte[pairTmpData.length  + oidSnBaByte.length ];
        int index = 0;
        for (int i = 0; i < oidSnBaByte.length; i++) {
            data[index] = oidSnBaByte[i];
            index = index + 1;
        }
        for (int i = 0; i < pairTmpData.length; i++) {
            data[index] = pairTmpData[i];
            index = index + 1;
        }

        byte[] patchData = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sidNumber, data);

        List<byte[]> sendCmdArray = new ArrayList<>();
        sendCmdArray.addAll(getCmdList(patchData));

        String sendUUID = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceSweat, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        OBKCmdValues cmdValues = CmdValuesFactory.create(oidSn, sidNumber, sendUUID,sendCmdArray);
        return cmdValues;
    }

    /**
     * Changes chunking for every packet built afterwards; OBKSweatProtocol passes its send size
     * here from setSendMaxByte, and packets already built keep their old chunking.
     */
    public void setBluetoothMTU(int bluetoothMTU) {
        this.bluetoothMTU = bluetoothMTU;
    }

    /**
     * OBKSweatProtocol calls this after each device-info result with 128, 256, 512 or 1024.
     */
    public void setMaxPacket(int maxPacket) {
        this.maxPacket = maxPacket;
    }
}
