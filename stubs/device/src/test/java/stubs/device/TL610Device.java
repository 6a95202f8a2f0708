package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for a TL610 radar rear light: answers the B8 frames with C8 ones on its notify
 * characteristic. While real-time reports are on it sends its light status once a second and, with
 * radar and vehicle info on, what the radar sees. Switch states go out as 1 on, 2 off.
 */
public class TL610Device extends StandInDevice {
    public int deviceType;
    public boolean on;
    public boolean realStatus;
    /** The lights offered, as light type bytes in the device's order, and the one lit (0 none). */
    public List<Integer> lights;
    public int litLight;
    /** Safety-level light type and the relative speed (km/h) that triggers it. */
    public int levelLightType;
    public int relativeSpeed;
    public boolean carOnWarn;
    public boolean brakeWarn;
    public boolean radarOn;
    public boolean showCarInfo;
    public boolean sleep;
    public boolean batteryAlarm;
    public boolean brakeLight;
    public boolean pairScan;
    public boolean awake;
    public int groupChannel;
    /** Custom light actions by light type: action, two mode bytes, delay. */
    public Map<Integer, int[]> customLights;
    /** Vehicles behind, up to eight: threat level 0-2, direction 0-2, distance in 3.125 m steps (0-63), speed step (0-15). */
    public final List<int[]> vehicles = new ArrayList<>();

    private final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            if (realStatus) {
                // The radar report is built only from the vehicles list that test code fills, so
                // nothing here senses traffic, unlike the real light, whose radar reports the
                // vehicles it detects.
                send(OBKBleUuids.UUID_TL610_NOTIFY, frame(0xC8, 0x03, deviceType,
                        status(batteryAlarm, sleep, on && litLight != 0, brakeLight),
                        status(radarOn, groupChannel != 0, carOnWarn, brakeWarn), on ? litLight : 0));
                if (radarOn && showCarInfo) {
                    send(OBKBleUuids.UUID_TL610_NOTIFY, radarFrame());
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    public TL610Device(String name, String mac) {
        super(name, mac);
        addService("a0b10600-0b1e-4c2d-8e9f-4f424b4b4954", OBKBleUuids.UUID_TL610_NOTIFY);
        factorySettings();
    }

    private void factorySettings() {
        deviceType = 1;
        on = true;
        realStatus = false;
        lights = new ArrayList<>(Arrays.asList(0x08, 0x09, 0x0A, 0x0B, 0x0C));
        litLight = 0x08;
        levelLightType = 0x06;
        relativeSpeed = 30;
        carOnWarn = brakeWarn = radarOn = batteryAlarm = brakeLight = true;
        showCarInfo = sleep = pairScan = awake = false;
        groupChannel = 0;
        customLights = new HashMap<>();
    }

    @Override
    protected void onFrame(String charUuid, byte[] v) {
        if (!charUuid.equals(OBKBleUuids.UUID_OTA_WRITE) || !isSumOk(v) || (v[0] & 0xFF) != 0xB8) {
            return;
        }
        int cmd = v[2] & 0xFF;
        boolean flag = v.length > 4 && v[3] == 1;
        int ok = 1;
        switch (cmd) {
            case 0x01:
                on = flag;
                break;
            case 0x02:
                realStatus = flag;
                handler.removeCallbacks(reportTask);
                if (flag) {
                    handler.postDelayed(reportTask, 1000);
                }
                break;
            case 0x04:
                int[] list = new int[lights.size()];
                for (int i = 0; i < list.length; i++) {
                    list[i] = lights.get(i) | (lights.get(i) == litLight ? 0x80 : 0);
                }
                send(OBKBleUuids.UUID_TL610_NOTIFY, frame(0xC8, cmd, list.length == 0 ? new int[]{0x7F} : list));
                return;
            case 0x05:
                int type = v[3] & 0xFF;
                ok = lights.contains(type) ? 1 : 0;
                if (ok == 1 && v[4] == 1) {
                    litLight = type;
                } else if (ok == 1 && litLight == type) {
                    litLight = 0;
                }
                break;
            case 0x06:
                List<Integer> order = new ArrayList<>();
                for (int i = 3; i < v.length - 1; i++) {
                    order.add(v[i] & 0xFF);
                }
                ok = order.stream().allMatch(t -> t < 0x7F) ? 1 : 0;
                if (ok == 1) {
                    lights = order;
                }
                break;
            case 0x07:
                customLights.put(v[3] & 0xFF, new int[]{v[4] & 0xFF, v[5] & 0xFF, v[6] & 0xFF, v[7] & 0xFF});
                break;
            case 0x08:
                handler.removeCallbacks(reportTask);
                factorySettings();
                break;
            case 0x21:
                groupChannel = v[3] & 0xFF;
                ok = groupChannel < 16 ? 1 : 0;
                break;
            case 0x22:
                radarOn = flag;
                break;
            case 0x23:
                showCarInfo = flag;
                break;
            case 0x25:
                sleep = flag;
                break;
            case 0x26:
                batteryAlarm = flag;
                break;
            case 0x27:
                brakeLight = flag;
                break;
            case 0x28:
                levelLightType = v[3] & 0xFF;
                break;
            case 0x29:
                relativeSpeed = v[3] & 0xFF;
                ok = relativeSpeed <= 100 ? 1 : 0;
                break;
            case 0x2A:
                carOnWarn = (v[3] & 1) != 0;
                brakeWarn = (v[3] & 2) != 0;
                break;
            case 0x41:
                litLight = 0x09;
                break;
            case 0x61:
                pairScan = flag;
                break;
            case 0x62:
                awake = true;
                break;
            default:
                return;
        }
        send(OBKBleUuids.UUID_TL610_NOTIFY, frame(0xC8, cmd, ok));
    }

    private static int status(boolean... onOff) {
        int bits = 0;
        for (int i = 0; i < onOff.length; i++) {
            bits |= (onOff[i] ? 1 : 2) << (2 * i);
        }
        return bits;
    }

    /** Eight two-bit levels and directions, 6-bit distances in two 24-bit fields and 4-bit speeds. */
    private byte[] radarFrame() {
        int[] levels = new int[2];
        int[] directions = new int[2];
        int[] distances = new int[2];
        int[] speeds = new int[4];
        for (int i = 0; i < vehicles.size() && i < 8; i++) {
            int[] car = vehicles.get(i);
            levels[i / 4] |= car[0] << (2 * (i % 4));
            directions[i / 4] |= car[1] << (2 * (i % 4));
            distances[i / 4] |= car[2] << (6 * (i % 4));
            speeds[i / 2] |= car[3] << (4 * (i % 2));
        }
        return frame(0xC8, 0x24, concat(levels, directions, bigEndian(distances[0], 3), bigEndian(distances[1], 3),
                speeds));
    }

    @Override
    protected void onDisconnect() {
        handler.removeCallbacks(reportTask);
    }
}
