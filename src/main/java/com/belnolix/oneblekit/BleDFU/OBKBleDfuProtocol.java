package com.belnolix.oneblekit.BleDFU;

import android.bluetooth.BluetoothGattCharacteristic;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Firmware update. Commands are simple frames [0xE0, length, code, payload, sum8] and the device
 * answers on UUID_OTA_NOTIFY with [0xE1, length, code, payload, sum8]. Codes: 0x01 enter DFU mode
 * (answer: 1 ok); 0x02 info (answer: the largest MTU the device takes, u16 big-endian, which the
 * kit then requests); 0x03 version (answer: hardware then software, three bytes each); 0x04 file
 * info (u32 big-endian size then the ASCII name; answer: 1 wanted); 0x05 file status (answer: 1
 * busy); 0x06 over (answer: 1 accepted); 0x07 stop (no answer); 0x08 packet ack (answer only: the
 * packet's index low byte). Firmware packets are [index low byte, data]. The ack is framed, not a
 * bare byte, because the base protocol also reads every UUID_OTA_NOTIFY value as an OTA info reply
 * and would index past a one-byte value of 0xD2.
 */
public class OBKBleDfuProtocol {
    private static final int CMD_HEAD = 0xE0;
    private static final int REPLY_HEAD = 0xE1;

    private final OBKBleDfuCallback m_callback;
    /** Payload bytes one write carries (MTU less the ATT header); 20 until the MTU is known. */
    private int m_maxByte = 20;
    private boolean m_isSending = false;

    public OBKBleDfuProtocol(OBKBleDfuCallback callback) {
        m_callback = callback;
    }

    /** Commands that are not DFU commands, and OBKDfuCmdIsTMS (the caller routes), are ignored. */
    public void receiveDfuCmd(int cmd, Object value) {
        if (cmd == OBKDfuCmdType.OBKDfuCmdInMode.getValue()) {
            sendCmd(0x01, new byte[0]);
        } else if (cmd == OBKDfuCmdType.OBKDfuCmdMtu.getValue()) {
            sendCmd(0x02, new byte[0]);
        } else if (cmd == OBKDfuCmdType.OBKDfuCmdVersion.getValue()) {
            sendCmd(0x03, new byte[0]);
        } else if (cmd == OBKDfuCmdType.OBKDfuCmdSendInfo.getValue()) {
            OBKDfuFileInfoModel info = (OBKDfuFileInfoModel) value;
            byte[] name = info.fileName == null ? new byte[0] : info.fileName.getBytes(StandardCharsets.US_ASCII);
            byte[] payload = Arrays.copyOf(new byte[]{(byte) (info.fileSize >> 24), (byte) (info.fileSize >> 16),
                    (byte) (info.fileSize >> 8), (byte) info.fileSize}, 4 + name.length);
            System.arraycopy(name, 0, payload, 4, name.length);
            sendCmd(0x04, payload);
        } else if (cmd == OBKDfuCmdType.OBKDfuCmdFileStatus.getValue()) {
            sendCmd(0x05, new byte[0]);
        } else if (cmd == OBKDfuCmdType.OBKDfuCmdSending.getValue()) {
            m_isSending = true;
            m_callback.dfuResult(packets((byte[]) value), OBKDfuResultType.OBKDfuResultCmdFile.getValue(), this);
        } else if (cmd == OBKDfuCmdType.OBKDfuCmdOver.getValue()) {
            m_isSending = false;
            sendCmd(0x06, new byte[0]);
        } else if (cmd == OBKDfuCmdType.OBKDfuCmdSendStop.getValue()) {
            m_isSending = false;
            sendCmd(0x07, new byte[0]);
            m_callback.dfuResult(false, OBKDfuResultType.OBKDfuResultSendstop.getValue(), this);
        }
    }

    /** The firmware cut into packets that fit one write, each led by its index's low byte. */
    private List<byte[]> packets(byte[] data) {
        int size = m_maxByte - 1;
        List<byte[]> list = new ArrayList<>();
        for (int from = 0, index = 0; from < data.length; from += size, index++) {
            byte[] chunk = Arrays.copyOfRange(data, from, Math.min(data.length, from + size));
            byte[] packet = new byte[chunk.length + 1];
            packet[0] = (byte) index;
            System.arraycopy(chunk, 0, packet, 1, chunk.length);
            list.add(packet);
        }
        return list;
    }

    private void sendCmd(int code, byte[] payload) {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) CMD_HEAD;
        frame[1] = (byte) frame.length;
        frame[2] = (byte) code;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        frame[frame.length - 1] = sum8(frame);
        m_callback.dfuResult(Collections.singletonList(frame), OBKDfuResultType.OBKDfuResultCmd.getValue(), this);
    }

    /** The sum of all bytes but the last, mod 256. */
    private static byte sum8(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xFF;
        }
        return (byte) sum;
    }

    public void receiveDfuData(BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        if (data == null || !characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_OTA_NOTIFY))) {
            return;
        }
        if (data.length < 4 || (data[0] & 0xFF) != REPLY_HEAD || (data[1] & 0xFF) != data.length
                || sum8(data) != data[data.length - 1]) {
            return;
        }
        boolean flag = data.length > 4 && data[3] == 1;
        switch (data[2]) {
            case 0x01:
                m_callback.dfuResult(flag, OBKDfuResultType.OBKDfuResultInMode.getValue(), this);
                break;
            case 0x02:
                if (data.length >= 6) {
                    OBKBleDfuModel model = new OBKBleDfuModel();
                    model.mtuValue = (data[3] & 0xFF) << 8 | data[4] & 0xFF;
                    m_callback.dfuResult(model, OBKDfuResultType.OBKDfuResultMtu.getValue(), this);
                }
                break;
            case 0x03:
                if (data.length >= 10) {
                    OBKDfuVersionModel version = new OBKDfuVersionModel();
                    version.hardVersion = "V" + (data[3] & 0xFF) + "." + (data[4] & 0xFF) + "." + (data[5] & 0xFF);
                    version.softVersion = "V" + (data[6] & 0xFF) + "." + (data[7] & 0xFF) + "." + (data[8] & 0xFF);
                    m_callback.dfuResult(version, OBKDfuResultType.OBKDfuResultVersion.getValue(), this);
                }
                break;
            case 0x04:
                m_callback.dfuResult(flag, OBKDfuResultType.OBKDfuResultSendInfo.getValue(), this);
                break;
            case 0x05:
                m_callback.dfuResult(flag, OBKDfuResultType.OBKDfuResultFileStatus.getValue(), this);
                break;
            case 0x06:
                m_callback.dfuResult(flag, OBKDfuResultType.OBKDfuResultOver.getValue(), this);
                break;
            case 0x08:
                if (m_isSending && data.length == 5) {
                    m_callback.dfuResult(data[3] & 0xFF, OBKDfuResultType.OBKDfuResultSending.getValue(), this);
                }
                break;
            default:
                break;
        }
    }

    /** The payload bytes one write carries, from the negotiated MTU. */
    public void receiveBleMtu(int maxByte) {
        if (maxByte > 1) {
            m_maxByte = maxByte;
        }
    }

    /** The link dropped during a transfer: it is reported stopped. */
    public void bleErrorReconnect() {
        m_isSending = false;
        m_callback.dfuResult(false, OBKDfuResultType.OBKDfuResultSendstop.getValue(), this);
    }
}
