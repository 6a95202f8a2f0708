/*
 * Feeds OBKBleDfuProtocol commands and device replies directly and checks what its result callback
 * reports. The callback stores each report as its type code and result. reply wraps bytes in the
 * OTA notify characteristic of the OTA service before passing them to receiveDfuData. last checks
 * the newest report's type before returning its result.
 */
package com.belnolix.oneblekit.BleDFU;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import stubs.device.StandInDevice;

/** The DFU wire rules: command frames, packet cutting and which replies count. */
@RunWith(RobolectricTestRunner.class)
public class OBKBleDfuProtocolTest {
    private final List<Object[]> results = new ArrayList<>();
    /**
     * The third callback argument is ignored; only type and result are kept, in order.
     */
    private final OBKBleDfuProtocol dfu = new OBKBleDfuProtocol((result, type, p) -> results.add(new Object[]{type, result}));

    private void reply(byte[] value) {
        // The characteristic is placed under the OTA service with the notify UUID, as a
        // notification from the device would carry it.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(OBKBleUuids.UUID_OTA_SERVICE), 0);
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(OBKBleUuids.UUID_OTA_NOTIFY), 0, 0);
        service.addCharacteristic(c);
        c.setValue(value);
        dfu.receiveDfuData(c);
    }

    @SuppressWarnings("unchecked")
    private <T> T last(OBKDfuResultType type) {
        Object[] r = results.get(results.size() - 1);
        assertEquals(type.getValue(), r[0]);
        return (T) r[1];
    }

    @Test
    public void fileInfoFrameCarriesSizeAndNameUnderItsChecksum() {
        OBKDfuFileInfoModel info = new OBKDfuFileInfoModel();
        info.fileName = "a.bin";
        info.fileSize = 0x01020304;
        dfu.receiveDfuCmd(OBKDfuCmdType.OBKDfuCmdSendInfo.getValue(), info);
        List<byte[]> frames = last(OBKDfuResultType.OBKDfuResultCmd);
        // The expected frame carries the size as bytes 1, 2, 3, 4, most significant first, then
        // the name's characters.
        assertArrayEquals(StandInDevice.frame(0xE0, 0x04, 1, 2, 3, 4, 'a', '.', 'b', 'i', 'n'), frames.get(0));
    }

    /** Packets fill the write less the index byte, and the index wraps to its low byte. */
    @Test
    public void packetsFitTheWriteAndCarryTheIndexLowByte() {
        // With a write of 10 bytes, each packet holds 9 file bytes and one index byte.
        dfu.receiveBleMtu(10);
        // 9 * 300 + 4 bytes gives 300 full packets and a last one of 4 bytes plus its index, 5
        // bytes, 301 in all.
        dfu.receiveDfuCmd(OBKDfuCmdType.OBKDfuCmdSending.getValue(), new byte[9 * 300 + 4]);
        List<byte[]> packets = last(OBKDfuResultType.OBKDfuResultCmdFile);
        assertEquals(301, packets.size());
        assertEquals(10, packets.get(0).length);
        assertEquals(5, packets.get(300).length);
        // Packet 256 carries index 0 and packet 300 index 44, the low byte of each; packet 210
        // carries 0xD2, read as a signed byte.
        assertEquals(Arrays.asList(0, 44, (byte) 210), Arrays.asList((int) packets.get(256)[0],
                (int) packets.get(300)[0], packets.get(210)[0]));
    }

    @Test
    public void onlyWholeCheckedRepliesCountAndAcksOnlyWhileSending() {
        // A reply that comes before any sending starts is ignored.
        reply(StandInDevice.frame(0xE1, 0x08, 0xD2));
        assertEquals(0, results.size());
        dfu.receiveDfuCmd(OBKDfuCmdType.OBKDfuCmdSending.getValue(), new byte[5]);
        reply(StandInDevice.frame(0xE1, 0x08, 0xD2));
        assertEquals(Integer.valueOf(210), last(OBKDfuResultType.OBKDfuResultSending));

        // Raising one byte of a valid frame makes its checksum no longer match.
        byte[] badSum = StandInDevice.frame(0xE1, 0x06, 1);
        badSum[4]++;
        reply(badSum);
        // A lone byte is no frame, and a version frame with only three of its bytes is too short.
        reply(new byte[]{(byte) 0xD2});
        byte[] shortVersion = StandInDevice.frame(0xE1, 0x03, 1, 2, 3);
        reply(shortVersion);
        // Only the two earlier results remain, the packets from starting to send and the ack of
        // 0xD2.
        assertEquals(2, results.size());

        // Six version bytes split into hardware V1.2.3 and software V4.5.60.
        reply(StandInDevice.frame(0xE1, 0x03, 1, 2, 3, 4, 5, 60));
        OBKDfuVersionModel version = last(OBKDfuResultType.OBKDfuResultVersion);
        assertEquals(Arrays.asList("V1.2.3", "V4.5.60"), Arrays.asList(version.hardVersion, version.softVersion));
        // The two value bytes 0x01 and 0x00, read most significant first, give 256.
        reply(StandInDevice.frame(0xE1, 0x02, 0x01, 0x00));
        assertEquals(256, ((OBKBleDfuModel) last(OBKDfuResultType.OBKDfuResultMtu)).mtuValue);
    }
}
