package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

/**
 * The state a crank power meter (chainring or pedal) keeps and the live power stream it sends
 * while its power switch is on, one reading a second. The switch outlasts a link drop.
 */
public abstract class PowerMeterDevice extends StandInDevice {
    public long antId = 54321;
    public long deviceId = 20240001;
    public int activateStatus = 0;
    public long activateTimestamp = 0;
    /** Asleep until charged: it neither advertises nor takes connections. */
    public boolean shipMode = false;
    public boolean powerOn = false;
    /** Power tuning as last written: kept and read back, not applied to the readings. */
    public int powerTuning = 100;
    public boolean autoCal = false;
    /** Torque offset the crank reads at rest; zero calibration reports and removes it. */
    public int zeroOffset = 300;
    /** The live reading: watts, rpm, left balance and smoothness in % and torque effectiveness. */
    public int power = 250;
    public int cadence = 90;
    public int leftBalance = 48;
    public int leftSmoothness = 20;
    public int rightSmoothness = 22;
    public int leftTE = 70;
    public int rightTE = 72;

    private final Runnable streamTask = new Runnable() {
        @Override
        public void run() {
            send(OBKBleUuids.UUID_OTA_NOTIFY, powerFrame());
            handler.postDelayed(this, 1000);
        }
    };

    protected PowerMeterDevice(String name, String mac) {
        super(name, mac);
    }

    @Override
    protected boolean reachable() {
        return inRange && !shipMode;
    }

    /** The live power frame of the family. */
    protected abstract byte[] powerFrame();

    /** Calibrating needs the crank at rest: it succeeds (1) and clears the offset, or fails (2). */
    protected int zeroCalibrate() {
        if (cadence > 0) {
            return 2;
        }
        zeroOffset = 0;
        return 1;
    }

    protected int[] deviceInfo() {
        return concat(bigEndian(antId, 4), bigEndian(deviceId, 4), new int[]{activateStatus == 1 ? 1 : 0, battery},
                softAndHardVersions());
    }

    /** The device-info reply's versions, software then hardware: the ones the firmware update reports and raises. */
    private int[] softAndHardVersions() {
        int[] o = otaVersions;
        return new int[]{o[6], o[7], o[8], o[0], o[1], o[2]};
    }

    /** After an update the device restarts: the link drops, and it is back (advertising, live power on) a moment later. */
    @Override
    protected void onInstalled() {
        handler.postDelayed(() -> {
            drop();
            setPowerOn(true);
        }, 500);
    }

    protected void activate(byte[] value) {
        activateStatus = value[3] & 0xFF;
        activateTimestamp = bigEndian(value, 4, 4);
    }

    protected void setPowerOn(boolean on) {
        powerOn = on;
        handler.removeCallbacks(streamTask);
        if (on) {
            handler.postDelayed(streamTask, 1000);
        }
    }
}
