/*
 * Tests the framing helpers of OBKBleTools. stitchingData builds a frame opened by 0x7E and closed
 * by 0x7F with an escaped body. decode undoes it in a parser's order: strip the delimiters,
 * unescape, verify the CRC, then split the header fields from the payload. Further tests cover
 * cutting a byte stream into frames, classifying pieces of a frame, bit-field extraction and a
 * known CRC value.
 */
package com.belnolix.oneblekit.Common.Tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBlePackageStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class OBKBleToolsTest {
    // oid 0x7E7D, then data holding every byte that must be escaped
    private static final byte[] PAYLOAD = {0x7E, 0x7D, 0x01, 0x7F, 0x7D, 0x7E, 0x20};

    /** What a parser does with one received frame: strip, un-escape, check, split. */
    private static OBKAnalyValues decode(byte[] frame) {
        // Order matters: the delimiters are stripped before unescaping, and the CRC is checked on
        // the unescaped body.
        byte[] body = OBKBleTools.translationData(OBKBleTools.baleCmdData(frame, false), false);
        assertTrue(OBKBleTools.isCRCCheckSucceed(body));
        return OBKBleTools.getValueData(body);
    }

    @Test
    public void frameRoundTripKeepsHeaderOidAndEscapedData() {
        // The first two payload bytes become the oid; the rest is value data.
        byte[] frame = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, 13, PAYLOAD);
        assertEquals(0x7E, frame[0] & 0xFF);
        assertEquals(0x7F, frame[frame.length - 1] & 0xFF);
        // No interior byte may be 0x7E or 0x7F, since either would be read as a frame boundary.
        for (int i = 1; i < frame.length - 1; i++) {
            int b = frame[i] & 0xFF;
            assertTrue("unescaped delimiter at " + i, b != 0x7E && b != 0x7F);
        }
        OBKAnalyValues values = decode(frame);
        assertEquals(OBKBleCmdType.BleCmdTypePost, values.getCmdType());
        assertEquals(OBKBleTransType.BleTransTypeRequest, values.getTransType());
        assertEquals(13, values.getSidNumber());
        assertEquals(0x7E7D, values.getOidNumber());
        // Value data is the payload after its two oid bytes, unescaped back to the original.
        assertArrayEquals(Arrays.copyOfRange(PAYLOAD, 2, PAYLOAD.length), values.getValueData());

        // An ack with an empty payload must still decode, with a value length of 0.
        OBKAnalyValues ack = decode(OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePush, OBKBleTransType.BleTransTypeAck, 4, new byte[0]));
        assertEquals(OBKBleCmdType.BleCmdTypePush, ack.getCmdType());
        assertEquals(OBKBleTransType.BleTransTypeAck, ack.getTransType());
        assertEquals(4, ack.getSidNumber());
        assertEquals(0, ack.getValueData().length);
    }

    @Test
    public void damagedOrShortBodiesFailTheCheck() {
        byte[] body = OBKBleTools.translationData(OBKBleTools.baleCmdData(
                OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, 1, new byte[]{0, 1, 5}), false), false);
        // Flipping bit 2 of each byte in turn, CRC bytes included, must fail the check every time.
        for (int i = 0; i < body.length; i++) {
            byte[] bad = body.clone();
            bad[i] ^= 0x04;
            assertFalse("byte " + i + " changed", OBKBleTools.isCRCCheckSucceed(bad));
        }
        // A body one byte short fails, as does a four-byte body of zeros.
        assertFalse(OBKBleTools.isCRCCheckSucceed(Arrays.copyOf(body, body.length - 1)));
        assertFalse(OBKBleTools.isCRCCheckSucceed(new byte[]{0, 0, 0, 0}));
    }

    @Test
    public void joinedAndSplitFramesAreCutApart() {
        byte[] a = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, 1, new byte[]{0, 1});
        byte[] b = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, 2, PAYLOAD);
        // The buffer holds frame a, frame b, then the first 3 bytes of a, an unfinished frame.
        byte[] buffer = new byte[a.length + b.length + 3];
        System.arraycopy(a, 0, buffer, 0, a.length);
        System.arraycopy(b, 0, buffer, a.length, b.length);
        System.arraycopy(a, 0, buffer, a.length + b.length, 3);

        // Expected: the two whole frames and the unfinished tail as a third piece, each kept byte
        // for byte.
        List<byte[]> cut = OBKBleTools.cutValueByte(buffer);
        assertEquals(3, cut.size());
        assertArrayEquals(a, cut.get(0));
        assertArrayEquals(b, cut.get(1));
        assertArrayEquals(Arrays.copyOf(a, 3), cut.get(2));
        assertEquals(2, decode(cut.get(1)).getSidNumber());

        // Four bytes of b with no tail come back as a single unchanged piece.
        List<byte[]> none = OBKBleTools.cutValueByte(Arrays.copyOf(b, 4));
        assertEquals(1, none.size());
        assertArrayEquals(Arrays.copyOf(b, 4), none.get(0));
        // Two bytes with no frame head give one empty piece.
        assertEquals(0, OBKBleTools.cutValueByte(new byte[]{1, 2}).get(0).length);
    }

    @Test
    public void packageStatusTellsWholeFirstMiddleAndLastPieces() {
        byte[] frame = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, 3, PAYLOAD);
        // A whole frame is OK; the first 4 bytes are a start, bytes 4 to 8 a middle piece, and the
        // remainder an end.
        assertEquals(OBKBlePackageStatus.BlePackageOK, OBKBleTools.getPackageStatus(frame));
        assertEquals(OBKBlePackageStatus.BlePackageStart, OBKBleTools.getPackageStatus(Arrays.copyOf(frame, 4)));
        assertEquals(OBKBlePackageStatus.BlePackageCenter, OBKBleTools.getPackageStatus(Arrays.copyOfRange(frame, 4, 8)));
        assertEquals(OBKBlePackageStatus.BlePackageEnd, OBKBleTools.getPackageStatus(Arrays.copyOfRange(frame, 8, frame.length)));
    }

    @Test
    public void aLastPieceOfOnlyTheTailByteEndsTheFrame() {
        byte[] frame = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, 3, PAYLOAD);
        // A piece consisting only of the tail byte must still count as an end.
        assertEquals(OBKBlePackageStatus.BlePackageEnd, OBKBleTools.getPackageStatus(Arrays.copyOfRange(frame, frame.length - 1, frame.length)));
    }

    @Test
    public void bitFieldsAndCrcMatchKnownValues() {
        // The bit range is inclusive: 0b1011_0110 has 1 in bits 1 and 2, giving 3, and 1011 in
        // bits 4 to 7, giving 0xB.
        assertEquals(0x3, OBKBleTools.getIntBit(0b1011_0110, 1, 2));
        assertEquals(0xB, OBKBleTools.getIntBit(0b1011_0110, 4, 7));
        // The same inclusive extraction over 24 bits: bits 12 to 23 of 0xABC123 are 0xABC.
        assertEquals(0xABC, OBKBleTools.threeBitNumber(0xABC123, 12, 23));
        assertEquals(0x123, OBKBleTools.threeBitNumber(0xABC123, 0, 11));
        // CRC-16/ARC check value of "123456789"
        assertArrayEquals(new byte[]{(byte) 0xBB, 0x3D}, OBKBleTools.getCRCData("123456789".getBytes()));
    }
}
