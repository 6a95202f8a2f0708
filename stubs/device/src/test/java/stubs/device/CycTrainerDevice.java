package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for a smart trainer: answers the A5/A2 frames with D9/D4 ones on the OTA notify
 * characteristic and the ride-mode frames on its own write characteristic. During a ride it sends,
 * once a second, indoor-bike data on its notify characteristic and a cycling power measurement.
 */
public class CycTrainerDevice extends StandInDevice {
    public int activateStatus = 0;
    public long activateTimestamp = 0;
    public int weight = 70;
    public int bikeType = 1;
    public boolean smooth = false;
    public int powerTuning = 0;
    public int gearRatio = 34;
    /** Virtual gear, signed: shifting moves it. */
    public int currentGear = -2;
    public int chainringGear = 2;
    public int cassetteGear = 7;
    public long pairingCode = 0;
    public String pairedName = "";
    /** Shifter pairing codes and names, left [0] and right [1]. */
    public final long[] shifterCodes = new long[2];
    public final String[] shifterNames = {"", ""};
    public boolean wifiOn = false;
    /** Networks in range: name, BSSID, auth/encryption, RSSI. */
    public final List<String[]> networks = new ArrayList<>();
    public String wifiName = "";
    public String wifiPassword = "";
    /** Ride mode key (4 resistance, 5 power, 0x11 slope) and its target as received. */
    public int mode = 0;
    public int target = 0;
    public boolean riding = false;
    /** The rider's effort: watts (the power target replaces it in power mode), rpm, km/h, bpm, left share %. */
    public int power = 180;
    public int cadence = 85;
    public int speed = 30;
    public int heartRate = 130;
    public int leftBalance = 49;
    public int elapsed = 0;
    public int distance = 0;

    private final Runnable rideTask = new Runnable() {
        @Override
        public void run() {
            elapsed++;
            distance += speed * 1000 / 3600;
            int watts = mode == 5 ? target : power;
            send(OBKBleUuids.UUID_CYCTRAIN_NOTIFY, bytes(0x74, 0x0A, speed * 100 & 0xFF, speed * 100 >> 8,
                    cadence * 2 & 0xFF, cadence * 2 >> 8, distance & 0xFF, distance >> 8 & 0xFF, distance >> 16 & 0xFF,
                    mode == 4 ? target : 0, 0, watts & 0xFF, watts >> 8, heartRate, elapsed & 0xFF, elapsed >> 8));
            send(OBKBleUuids.POWER_NOTIFY_CHAR_UUID, bytes(0x03, 0x00, watts & 0xFF, watts >> 8, leftBalance * 2));
            handler.postDelayed(this, 1000);
        }
    };

    public CycTrainerDevice(String name, String mac) {
        super(name, mac);
        addService("a0b10400-0b1e-4c2d-8e9f-4f424b4b4954", OBKBleUuids.UUID_CYCTRAIN_WRITE,
                OBKBleUuids.UUID_CYCTRAIN_NOTIFY);
        addService("00001818-0000-1000-8000-00805f9b34fb", OBKBleUuids.POWER_NOTIFY_CHAR_UUID);
        networks.add(new String[]{"HomeNet", "aa:bb:cc:dd:ee:01", "WPA2PSK/AES", "-48"});
        networks.add(new String[]{"Cafe", "aa:bb:cc:dd:ee:02", "OPEN/NONE", "-70"});
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    private static int[] text(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        int[] v = new int[b.length];
        for (int i = 0; i < b.length; i++) {
            v[i] = b[i] & 0xFF;
        }
        return v;
    }

    private static String text(byte[] v, int from, int length) {
        return new String(v, from, length, StandardCharsets.UTF_8);
    }

    @Override
    protected void onFrame(String charUuid, byte[] v) {
        if (charUuid.equals(OBKBleUuids.UUID_CYCTRAIN_WRITE)) {
            mode = v[0] & 0xFF;
            target = mode == 5 ? (v[1] & 0xFF) | (v[2] & 0xFF) << 8 : mode == 0x11 ? (v[3] & 0xFF) | (v[4] & 0xFF) << 8
                    : v.length > 1 ? v[1] & 0xFF : 0;
            send(OBKBleUuids.UUID_CYCTRAIN_WRITE, bytes(0x80, mode, 1));
            return;
        }
        if (!charUuid.equals(OBKBleUuids.UUID_OTA_WRITE) || !isSumOk(v)) {
            return;
        }
        int head = v[0] & 0xFF;
        int cmd = v[2] & 0xFF;
        if (head == 0xA2 && (cmd == 0x11 || cmd == 0x1D)) {
            riding = cmd == 0x11;
            handler.removeCallbacks(rideTask);
            if (riding) {
                handler.postDelayed(rideTask, 1000);
                send(OBKBleUuids.UUID_OTA_NOTIFY, frame(0xD4, cmd, bigEndian(elapsed * 10L, 4)));
            } else {
                send(OBKBleUuids.UUID_OTA_NOTIFY, frame(0xD4, cmd, 1));
            }
            return;
        }
        if (head != 0xA5) {
            return;
        }
        boolean flag = v.length > 4 && v[3] == 1;
        int[] reply = {1};
        switch (cmd) {
            case 0x06:
                powerTuning = v[3];
                break;
            case 0x07:
                reply = new int[]{powerTuning & 0xFF};
                break;
            case 0x08:
                smooth = flag;
                break;
            case 0x09:
                reply = new int[]{smooth ? 1 : 0};
                break;
            case 0x0A:
                activateStatus = v[3] & 0xFF;
                activateTimestamp = bigEndian(v, 4, 4);
                break;
            case 0x0B:
                reply = concat(new int[]{activateStatus}, bigEndian(activateTimestamp, 4));
                break;
            case 0x0C:
                weight = v[3] & 0xFF;
                break;
            case 0x0D:
                reply = new int[]{weight};
                break;
            case 0x0E:
                bikeType = v[3] & 0xFF;
                break;
            case 0x0F:
                reply = new int[]{bikeType};
                break;
            case 0x10:
                wifiOn = flag;
                break;
            case 0x11:
                reply = new int[]{wifiOn ? 1 : 0};
                break;
            case 0x12:
                reply = new int[]{wifiOn ? 1 : 0};
                for (int i = 0; wifiOn && i < networks.size(); i++) {
                    String[] n = networks.get(i);
                    send(OBKBleUuids.UUID_OTA_NOTIFY, frame(0xD9, 0x13, text(i + "," + String.join(",", n) + "\r\n")));
                }
                break;
            case 0x14:
                int nameLength = v[3] & 0xFF;
                wifiName = text(v, 4, nameLength);
                wifiPassword = text(v, 5 + nameLength, v[4 + nameLength] & 0xFF);
                break;
            case 0x15:
                boolean joined = wifiOn && networks.stream().anyMatch(n -> n[0].equals(wifiName));
                reply = concat(new int[]{joined ? 1 : 0}, text(wifiName));
                break;
            case 0x16:
                gearRatio = v[3] & 0xFF;
                break;
            case 0x17:
                reply = new int[]{gearRatio, currentGear & 0xFF};
                break;
            case 0x18:
                pairingCode = bigEndian(v, 3, 4);
                pairedName = text(v, 8, v[7] & 0xFF);
                break;
            case 0x19:
                reply = concat(new int[]{pairingCode != 0 ? 1 : 0}, bigEndian(pairingCode, 4),
                        new int[]{text(pairedName).length}, text(pairedName));
                break;
            case 0x20:
                reply = new int[]{chainringGear, cassetteGear};
                break;
            case 0x21:
                int side = v[3] & 1;
                shifterCodes[side] = bigEndian(v, 4, 4);
                shifterNames[side] = text(v, 9, v[8] & 0xFF);
                break;
            case 0x22:
                int which = v[3] & 1;
                reply = concat(new int[]{which, shifterCodes[which] != 0 ? 1 : 0}, bigEndian(shifterCodes[which], 4),
                        new int[]{text(shifterNames[which]).length}, text(shifterNames[which]));
                break;
            default:
                return;
        }
        send(OBKBleUuids.UUID_OTA_NOTIFY, frame(0xD9, cmd, reply));
    }

    @Override
    protected void onDisconnect() {
        riding = false;
        handler.removeCallbacks(rideTask);
    }
}
