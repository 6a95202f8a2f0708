package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The part of a Fitcare-frame device (bike computer, watch, sweat sensor) common to all of them:
 * it reassembles the frames the phone writes to the common characteristics with the kit's own
 * codec, drops those that fail the CRC, and sends frames sliced to the MTU on the characteristic
 * of their kind. Families answer the checked frames.
 */
public abstract class FitcareDevice extends StandInDevice {
    private final Map<String, ByteArrayOutputStream> buffers = new HashMap<>();

    protected FitcareDevice(String name, String mac) {
        super(name, mac);
        addService("a0b10300-0b1e-4c2d-8e9f-4f424b4b4954", OBKBleUuids.UUID_COMMON_GET,
                OBKBleUuids.UUID_COMMON_POST, OBKBleUuids.UUID_COMMON_PUSH, OBKBleUuids.UUID_COMMON_FILE);
    }

    /** A whole, checked frame from the phone: a request (with its oid and data) or an ack. */
    protected abstract void onFitcareFrame(OBKAnalyValues frame);

    @Override
    protected void onFrame(String charUuid, byte[] value) {
        if (!Arrays.asList(OBKBleUuids.UUID_COMMON_GET, OBKBleUuids.UUID_COMMON_POST, OBKBleUuids.UUID_COMMON_PUSH)
                .contains(charUuid)) {
            return;
        }
        ByteArrayOutputStream buffer = buffers.computeIfAbsent(charUuid, uuid -> new ByteArrayOutputStream());
        buffer.writeBytes(value);
        List<byte[]> frames = OBKBleTools.cutValueByte(buffer.toByteArray());
        buffer.reset();
        buffer.writeBytes(frames.remove(frames.size() - 1));
        for (byte[] frame : frames) {
            byte[] body = OBKBleTools.translationData(OBKBleTools.baleCmdData(frame, false), false);
            if (OBKBleTools.isCRCCheckSucceed(body)) {
                onFitcareFrame(OBKBleTools.getValueData(body));
            }
        }
    }

    /** Sends a request frame: the two-byte oid, then data. */
    protected void sendRequest(OBKBleCmdType cmdType, int sid, int oid, byte[] data) {
        byte[] payload = new byte[data.length + 2];
        payload[0] = (byte) (oid >> 8);
        payload[1] = (byte) oid;
        System.arraycopy(data, 0, payload, 2, data.length);
        sendFrame(cmdType, OBKBleTransType.BleTransTypeRequest, sid, payload);
    }

    /** Acknowledges a frame from the phone: same kind and sid, no payload. */
    protected void sendAck(OBKAnalyValues frame) {
        sendFrame(frame.getCmdType(), OBKBleTransType.BleTransTypeAck, frame.getSidNumber(), new byte[0]);
    }

    protected void sendFrame(OBKBleCmdType cmdType, OBKBleTransType transType, int sid, byte[] payload) {
        String uuid = cmdType == OBKBleCmdType.BleCmdTypePost ? OBKBleUuids.UUID_COMMON_POST
                : cmdType == OBKBleCmdType.BleCmdTypePush ? OBKBleUuids.UUID_COMMON_PUSH : OBKBleUuids.UUID_COMMON_GET;
        byte[] frame = OBKBleTools.stitchingData(cmdType, transType, sid, payload);
        int slice = mtu - 3;
        for (int from = 0; from < frame.length; from += slice) {
            send(uuid, Arrays.copyOfRange(frame, from, Math.min(frame.length, from + slice)));
        }
    }
}
