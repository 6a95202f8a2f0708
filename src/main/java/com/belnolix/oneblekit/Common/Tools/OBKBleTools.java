package com.belnolix.oneblekit.Common.Tools;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBlePackageStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Fitcare frame codec and bit helpers. A frame on the air is 0x7E, the escaped body, 0x7F.
 * The body is [header][length hi][length lo][payload][CRC hi][CRC lo]: the header holds the
 * OBKBleCmdType ordinal (Get, Post, Push) in bits 7-6, the ack flag in bit 4 and the sid in
 * bits 3-0; the length counts the payload; the CRC-16 covers header, length and payload. Inside the
 * body 0x7D, 0x7E and 0x7F are sent as 0x7D followed by the byte xor 0x20. A request payload
 * starts with the two-byte big-endian oid; an ack has an empty payload.
 */
public class OBKBleTools {
    public static final int FRAME_HEAD = 0x7E;
    public static final int FRAME_TAIL = 0x7F;
    private static final int ESCAPE = 0x7D;

    /** The whole frame, ready to be sliced to the MTU. */
    public static byte[] stitchingData(OBKBleCmdType cmdType, OBKBleTransType transType, int sid, byte[] payload) {
        byte[] body = new byte[payload.length + 5];
        body[0] = (byte) ((cmdType.ordinal() & 0x03) << 6 | (transType == OBKBleTransType.BleTransTypeAck ? 0x10 : 0) | sid & 0x0F);
        body[1] = (byte) (payload.length >> 8);
        body[2] = (byte) payload.length;
        System.arraycopy(payload, 0, body, 3, payload.length);
        byte[] crc = getCRCData(Arrays.copyOf(body, payload.length + 3));
        body[body.length - 2] = crc[0];
        body[body.length - 1] = crc[1];
        return baleCmdData(translationData(body, true), true);
    }

    /** Adds (pack) or strips the 0x7E and 0x7F around a body. */
    public static byte[] baleCmdData(byte[] data, boolean pack) {
        if (pack) {
            byte[] frame = new byte[data.length + 2];
            frame[0] = (byte) FRAME_HEAD;
            System.arraycopy(data, 0, frame, 1, data.length);
            frame[frame.length - 1] = (byte) FRAME_TAIL;
            return frame;
        }
        int from = data.length > 0 && (data[0] & 0xFF) == FRAME_HEAD ? 1 : 0;
        int to = data.length > from && (data[data.length - 1] & 0xFF) == FRAME_TAIL ? data.length - 1 : data.length;
        return Arrays.copyOfRange(data, from, to);
    }

    /** Escapes (escape true) or un-escapes a body. */
    public static byte[] translationData(byte[] data, boolean escape) {
        byte[] out = new byte[data.length * 2];
        int n = 0;
        for (int i = 0; i < data.length; i++) {
            int b = data[i] & 0xFF;
            if (escape && (b == ESCAPE || b == FRAME_HEAD || b == FRAME_TAIL)) {
                out[n++] = (byte) ESCAPE;
                out[n++] = (byte) (b ^ 0x20);
            } else if (!escape && b == ESCAPE && i + 1 < data.length) {
                out[n++] = (byte) (data[++i] ^ 0x20);
            } else {
                out[n++] = (byte) b;
            }
        }
        return Arrays.copyOf(out, n);
    }

    /** True when an un-escaped body is complete: its length field and CRC match. */
    public static boolean isCRCCheckSucceed(byte[] body) {
        if (body == null || body.length < 5) {
            return false;
        }
        int length = (body[1] & 0xFF) << 8 | body[2] & 0xFF;
        if (length != body.length - 5) {
            return false;
        }
        byte[] crc = getCRCData(Arrays.copyOf(body, body.length - 2));
        return crc[0] == body[body.length - 2] && crc[1] == body[body.length - 1];
    }

    /** Splits a checked body into header fields, the oid and the data after the oid. */
    public static OBKAnalyValues getValueData(byte[] body) {
        OBKAnalyValues values = new OBKAnalyValues();
        int header = body[0] & 0xFF;
        values.setCmdType(OBKBleCmdType.values()[Math.min(header >> 6, 2)]);
        values.setTransType((header & 0x10) != 0 ? OBKBleTransType.BleTransTypeAck : OBKBleTransType.BleTransTypeRequest);
        values.setSidNumber(header & 0x0F);
        int end = body.length - 2;
        if (end - 3 >= 2) {
            values.setOidNumber((body[3] & 0xFF) << 8 | body[4] & 0xFF);
            values.setValueData(Arrays.copyOfRange(body, 5, end));
        } else {
            values.setValueData(new byte[0]);
        }
        return values;
    }

    /**
     * The complete frames in a receive buffer, then what is left after the last one (the start of
     * the next frame, or an empty array) as the last element. Bytes outside any frame are dropped.
     */
    public static List<byte[]> cutValueByte(byte[] buffer) {
        List<byte[]> frames = new ArrayList<>();
        int start = -1;
        for (int i = 0; i < buffer.length; i++) {
            int b = buffer[i] & 0xFF;
            if (b == FRAME_HEAD) {
                start = i;
            } else if (b == FRAME_TAIL && start >= 0) {
                frames.add(Arrays.copyOfRange(buffer, start, i + 1));
                start = -1;
            }
        }
        frames.add(start < 0 ? new byte[0] : Arrays.copyOfRange(buffer, start, buffer.length));
        return frames;
    }

    /** A notification holding a whole frame, its first piece, a middle piece or its last piece. */
    public static OBKBlePackageStatus getPackageStatus(byte[] data) {
        boolean head = data.length > 0 && (data[0] & 0xFF) == FRAME_HEAD;
        boolean tail = data.length > 0 && (data[data.length - 1] & 0xFF) == FRAME_TAIL;
        if (head) {
            return tail ? OBKBlePackageStatus.BlePackageOK : OBKBlePackageStatus.BlePackageStart;
        }
        return tail ? OBKBlePackageStatus.BlePackageEnd : OBKBlePackageStatus.BlePackageCenter;
    }

    /** CRC-16/ARC (polynomial 0xA001 reflected, start 0, as in FIT files), high byte first. */
    public static byte[] getCRCData(byte[] data) {
        int crc = 0;
        for (byte value : data) {
            crc ^= value & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? crc >>> 1 ^ 0xA001 : crc >>> 1;
            }
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }

    public static String bytesToHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02X", b & 0xFF));
        }
        return text.toString();
    }

    /** Bits from..to (bit 0 the lowest, both included) of value, shifted down. */
    public static int getIntBit(int value, int from, int to) {
        return value >>> from & (1 << to - from + 1) - 1;
    }

    /** getIntBit for the 24-bit values built from three bytes. */
    public static int threeBitNumber(int value, int from, int to) {
        return getIntBit(value & 0xFFFFFF, from, to);
    }

    public byte[] stringToAscii(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.US_ASCII);
    }
}
