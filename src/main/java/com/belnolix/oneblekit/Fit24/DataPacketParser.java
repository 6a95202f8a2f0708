/*
 * Splits a byte array into packets, each a 15-byte little-endian header (magic, type, id,
 * parameter, checksum, payload length) followed by its payload, and returns those whose checksum
 * matches. Parsing is stateless: each call only sees the bytes passed in, and unparsed bytes are
 * neither kept nor reported back, so the caller must supply whole packets in one array.
 */
package com.belnolix.oneblekit.Fit24;

import com.belnolix.oneblekit.Fit24.Entity.RawPacket;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * 分包/拆包器，协议格式：Header(15 Byte) + PayLoad(variable Byte)
 */
public class DataPacketParser {

    /**
     * The two magic bytes are both 0xA5, so reading them little-endian gives the same value as
     * big-endian.
     */
    private static final short HEADER_MAGIC = (short) 0xA5A5; // 魔术字
    private static final int HEADER_LENGTH = 15; // 头部长度: 2+1+4+4+2+2

    /**
     * 输入接收到的字节流，返回解析出的数据包列表
     */
    public static List<RawPacket> parseStream(byte[] incomingBytes) {
        List<RawPacket> packets = new ArrayList<>();
        // Null input or fewer than 15 bytes yields an empty list, never null.
        if (incomingBytes == null || incomingBytes.length < HEADER_LENGTH) {
            return packets; // 数据不足以构成头部
        }

        //小端序，低位在前  低地址位
        ByteBuffer buffer = ByteBuffer.wrap(incomingBytes).order(ByteOrder.LITTLE_ENDIAN);


        // Fewer than 15 bytes left at the end cannot form a header and are ignored.
        while (buffer.remaining() >= HEADER_LENGTH) {
            // 读取头部

            int nowIndex = buffer.position();

            short magic = buffer.getShort(); // 错位校验/魔术检查
            if (magic != HEADER_MAGIC) {
                // 简单的错位处理，丢弃一个字节
                buffer.position(nowIndex + 1);
                continue;
            }

            // 读取头部字段 (小端序)
            int msgType = buffer.get() & 0xFF;           //1
            long msgId = buffer.getInt() & 0xFFFFFFFFL;  //4
            long msgParam = buffer.getInt() & 0xFFFFFFFFL; //4
            int crc = buffer.getShort() & 0xFFFF;        //2
            int payloadLen = buffer.getShort() & 0xFFFF; //2  13

            // 如果 Payload 还没收全，等待更多数据
            if (buffer.remaining() < payloadLen) {
                return packets;
            }

            // 读取 Payload
            byte[] payload = new byte[payloadLen];
            buffer.get(payload);

            // 校验和
            if (verifyChecksum(payload, crc)) {
                packets.add(new RawPacket(msgType, msgId, msgParam, payload));
            } else {
                // 校验失败
                System.err.println("Checksum failed! Expected: " + crc);
            }
        }

        return packets;
    }

    /**
     * 校验和计算 (简单的逐字节累加)
     */
    private static boolean verifyChecksum(byte[] data, int expectedChecksum) {
        // Sums the payload bytes as unsigned values and keeps the low 16 bits; {0xFF,0x02} gives
        // 257, or 0x0101, and an empty payload gives 0. The header is not covered.
        int sum = 0;
        for (byte b : data) {
            sum += (b & 0xFF);
        }
        // 取低16位
        int calculated = sum & 0xFFFF;
        return calculated == expectedChecksum;
    }
}
