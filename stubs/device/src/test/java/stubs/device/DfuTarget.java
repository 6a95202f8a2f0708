package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The firmware-update side of a stand-in device, in the kit's DFU format (see OBKBleDfuProtocol):
 * it answers the 0xE0 commands written to the OTA or TMS write characteristic, keeps the packets
 * that arrive in order, acks each, and on "over" installs the image and raises the software version.
 */
public class DfuTarget {
    private final StandInDevice device;
    /** Entered by the enter-DFU command; only then do OTA writes that are not commands count as packets. */
    public boolean dfuMode = false;
    /** File-status queries still answered busy; after each installed file the flash is busy for one. */
    public int busyPolls = 0;
    /** Installed images by file name; a single-image update (no file info) is kept under "". */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The characteristic the last firmware packet came on. */
    public String packetUuid;
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int packets = 0;
    private String fileName = "";
    private long fileSize = -1;

    DfuTarget(StandInDevice device) {
        this.device = device;
    }

    /** Takes a written frame if it belongs to the update; false leaves it to the family. */
    boolean onWrite(String charUuid, byte[] value) {
        boolean tms = charUuid.equals(OBKBleUuids.UUID_TMS_WRITE);
        if (!tms && !charUuid.equals(OBKBleUuids.UUID_OTA_WRITE)) {
            return false;
        }
        if (value.length >= 4 && (value[0] & 0xFF) == 0xE0 && (value[1] & 0xFF) == value.length
                && StandInDevice.isSumOk(value)) {
            command(value);
            return true;
        }
        if (tms || dfuMode) {
            packetUuid = charUuid;
            packet(value);
            return true;
        }
        return false;
    }

    private void command(byte[] v) {
        switch (v[2]) {
            case 0x01:
                dfuMode = true;
                fileName = "";
                fileSize = -1;
                restart();
                reply(0x01, 1);
                break;
            case 0x02:
                reply(0x02, device.maxMtu >> 8 & 0xFF, device.maxMtu & 0xFF);
                break;
            case 0x03:
                int[] o = device.otaVersions;
                reply(0x03, o[0], o[1], o[2], o[6], o[7], o[8]);
                break;
            case 0x04:
                fileSize = StandInDevice.bigEndian(v, 3, 4);
                fileName = new String(v, 7, v.length - 8, StandardCharsets.US_ASCII);
                restart();
                byte[] held = files.get(fileName);
                reply(0x04, held != null && held.length == fileSize ? 0 : 1);
                break;
            case 0x05:
                reply(0x05, busyPolls > 0 ? 1 : 0);
                busyPolls = Math.max(0, busyPolls - 1);
                break;
            case 0x06:
                boolean whole = packets > 0 && (fileSize < 0 || image.size() == fileSize);
                if (whole) {
                    install();
                }
                restart();
                reply(0x06, whole ? 1 : 0);
                break;
            case 0x07:
                dfuMode = false;
                restart();
                break;
            default:
                break;
        }
    }

    /** Keeps the next packet in order; a repeat of the last one (its ack was lost) is acked again. */
    private void packet(byte[] v) {
        int index = v[0] & 0xFF;
        if (index == (packets & 0xFF)) {
            image.write(v, 1, v.length - 1);
            packets++;
        } else if (packets == 0 || index != ((packets - 1) & 0xFF)) {
            return;
        }
        reply(0x08, index);
    }

    private void install() {
        files.put(fileName, image.toByteArray());
        int[] o = device.otaVersions;
        o[8]++;
        device.softVersion = "S" + o[6] + "." + o[7] + "." + o[8];
        busyPolls = 1;
        dfuMode = false;
        device.onInstalled();
    }

    private void restart() {
        image.reset();
        packets = 0;
    }

    private void reply(int code, int... payload) {
        device.send(OBKBleUuids.UUID_OTA_NOTIFY, StandInDevice.frame(0xE1, code, payload));
    }
}
