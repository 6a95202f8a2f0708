/*
 * Builds outgoing Fit24 commands and splits them to fit the link. buildCommand takes a sequence
 * number from the sender, prefixes the body with a two-byte big-endian OID, passes it to
 * OBKBleTools.stitchingData as a request frame, cuts the frame into chunks of the manager's
 * current maximum MTU, and returns them with the write UUID chosen for the command type.
 * splitFileBytes separately cuts file bytes into numbered pieces, each prefixed with an index byte
 * and a position flag.
 */
package com.belnolix.oneblekit.Fit24;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Manager.OBKBleManager;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdSender;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;

import java.util.ArrayList;
import java.util.List;

public class Fit24CommandBuilder {

    /**
     * Supplies the sequence number stored with each built command.
     */
    private final OBKCmdSender sender;

    /**
     * Queried on every split, so the chunk size follows whatever MTU the manager reports at that
     * moment.
     */
    private final OBKBleManager bleManager;

    /**
     * 构造函数，注入依赖的Sender
     * @param sender 提供指令序号的Sender对象
     */
    public Fit24CommandBuilder(OBKCmdSender sender, OBKBleManager bleManager) {
        this.sender = sender;
        this.bleManager = bleManager;
    }

    /**
     * 按当前最大传输单元拆分数据
     * @param data 待拆分的数据
     * @return 分包列表
     */
    private List<byte[]> getCmdList(byte[] data) {
        // Returns an empty list for null or empty input.
        List<byte[]> cmds = new ArrayList<>();
        if (data == null || data.length == 0) {
            return cmds;
        }

        // 1. 获取当前最大传输单元
        int maxLen = bleManager.getCurrentMaxMtu();
        // A zero or negative MTU leaves the frame whole as a single entry instead of splitting it.
        if (maxLen <= 0) {
            // 异常情况，直接返回原包
            cmds.add(data);
            return cmds;
        }

        // 2. 使用 System.arraycopy 进行拷贝
        int i = 0;
        // 计算总包数
        int totalPackets = (data.length + maxLen - 1) / maxLen;

        for (i = 0; i < totalPackets; i++) {
            int start = i * maxLen;
            // 获取当前分包的真实长度（处理最后一包可能不满 maxLen 的情况）
            int currentLen = Math.min(maxLen, data.length - start);

            // 为当前分包申请内存
            byte[] packet = new byte[currentLen];

            System.arraycopy(data, start, packet, 0, currentLen);

            cmds.add(packet);
        }

        return cmds;
    }

    /**
     * 构建指令
     * @return OBKCmdValues 包含指令内容和发送配置
     */
    public OBKCmdValues buildCommand(int oid, OBKBleCmdType cmdType, byte[] body) {

        // A sequence number is taken on every call, and the same value goes into the frame and
        // into the returned values.
        int sid = this.sender.getSidNumber();

        // 1. 构建数据体 (OID + Body)
        byte[] data = new byte[body == null ? 2 : body.length + 2];
        // 处理 OID (2字节)
        data[0] = (byte) ((oid >> 8) & 0xFF);
        data[1] = (byte) (oid & 0xFF);
        // 处理 Body (可变长度)
        if (body != null) {
            // With a null body the data holds only the two OID bytes.
            System.arraycopy(body, 0, data, 2, body.length);
        }

        // 2. 拼接帧并分包
        byte[] frame = OBKBleTools.stitchingData(cmdType, OBKBleTransType.BleTransTypeRequest, sid, data);
        List<byte[]> array = getCmdList(frame);

        //3. 构建
        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleDeviceFit24, OBKDeviceUuidType.DeviceUuidWrite,cmdType);
        OBKCmdValues values = new OBKCmdValues();
        values.setOidNumber(oid);
        values.setSidNumber(sid);
        values.setCmdArray(array);
        values.setSendUuid(sendUuid);
        // Marks this as a command rather than a file transfer.
        values.setFile(false);
        return values;
    }


    /**
     * 将文件字节流按【有效数据】进行动态分包
     *
     * @param fileData 完整的文件字节流
     * @param mtu 每包有效数据的最大长度
     * @return 分包结果列表（每一项均已包含 batchIndex 和 batchFlag 两个字节）
     */
    public List<byte[]> splitFileBytes(byte[] fileData, int mtu) {
        // Here mtu is the payload size per piece; each returned array is mtu + 2 bytes,
        // independent of the manager's MTU.
        List<byte[]> packets = new ArrayList<>();
        if (fileData == null || fileData.length == 0) {
            return packets;
        }
        // An mtu of 0 returns an empty list, which also avoids division by zero below.
        if (mtu == 0) {
            return packets;
        }
        int totalLen = fileData.length;
        //  计算基于【有效 payload 长度】的总包数
        int totalPackets = (totalLen + mtu - 1) / mtu;
        int currentBatchIndex = 0;

        for (int i = 0; i < totalPackets; i++) {
            int start = i * mtu;
            // 本次切分得到的文件有效字节数
            int payloadLen = Math.min(mtu, totalLen - start);

            // 判定 Flags
            int flag;
            // Flags mark position: 3 for a lone piece, 0 for the first, 1 for middle pieces and 2
            // for the last, so 5 pieces are flagged 0,1,1,1,2.
            if (totalPackets == 1) {
                flag = 3;
            } else if (i == 0) {
                flag = 0;
            } else if (i == totalPackets - 1) {
                flag = 2;
            } else {
                flag = 1;
            }

            // 申请当前包内存，在原有 payload 基础上再扩充 2 个字节用于存放头部标识
            byte[] packet = new byte[payloadLen + 2];
            // Only the low 8 bits of the index are stored, so a 257th piece gets index 0 again.
            packet[0] = (byte) (currentBatchIndex & 0xFF); // batchIndex
            packet[1] = (byte) (flag & 0xFF);           // batchFlag

            // 从原始文件数组 start 处拷贝 payload 字节到包的第 3 位
            System.arraycopy(fileData, start, packet, 2, payloadLen);

            packets.add(packet);
            // The index always equals i, starting at 0.
            currentBatchIndex ++; //从0开始
        }
        return packets;
    }
}
