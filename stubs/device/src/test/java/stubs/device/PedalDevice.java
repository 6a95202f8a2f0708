package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

/** Stands in for a power pedal: answers the A2/A6 frames with D2/E9 ones. */
public class PedalDevice extends PowerMeterDevice {
    /** Crank length in tenths of a millimetre. */
    public int crankLength = 1725;
    public long pairCode = 12345;

    public PedalDevice(String name, String mac) {
        super(name, mac);
    }

    @Override
    protected void onFrame(String charUuid, byte[] value) {
        if (!charUuid.equals(OBKBleUuids.UUID_OTA_WRITE) || !isSumOk(value)) {
            return;
        }
        int head = value[0] & 0xFF;
        int cmd = value[2] & 0xFF;
        byte[] reply = null;
        if (head == 0xA2 && cmd == 0x02) {
            shipMode = true;
            reply = frame(0xD2, 0x02, 1);
        } else if (head == 0xA6) {
            switch (cmd) {
                case 0x05:
                    reply = frame(0xE9, cmd, bigEndian(pairCode, 4));
                    break;
                case 0x0C:
                    activate(value);
                    reply = frame(0xE9, cmd, 1);
                    break;
                case 0x0D:
                    reply = frame(0xE9, cmd, concat(new int[]{activateStatus}, bigEndian(activateTimestamp, 4)));
                    break;
                case 0x0E:
                    reply = frame(0xE9, cmd, deviceInfo());
                    break;
                case 0x0F:
                    setPowerOn(value[3] == 1);
                    reply = frame(0xE9, cmd, 1);
                    break;
                case 0x11:
                    crankLength = (int) bigEndian(value, 3, 2);
                    reply = frame(0xE9, cmd, 1);
                    break;
                case 0x12:
                    reply = frame(0xE9, cmd, zeroCalibrate());
                    break;
                case 0x13:
                    powerTuning = value[3];
                    reply = frame(0xE9, cmd, 1);
                    break;
                case 0x14:
                    reply = frame(0xE9, cmd, powerTuning);
                    break;
                case 0x15:
                    autoCal = value[3] == 1;
                    reply = frame(0xE9, cmd, 1);
                    break;
                case 0x16:
                    reply = frame(0xE9, cmd, autoCal ? 1 : 0);
                    break;
                case 0x17:
                    reply = frame(0xE9, cmd, bigEndian(crankLength, 2));
                    break;
                default:
                    break;
            }
        }
        if (reply != null) {
            send(OBKBleUuids.UUID_OTA_NOTIFY, reply);
        }
    }

    @Override
    protected byte[] powerFrame() {
        return frame(0xE9, 0x10, concat(bigEndian(power, 2), bigEndian(cadence, 2), new int[]{leftBalance * 2,
                leftSmoothness * 2, rightSmoothness * 2, leftTE * 2, rightTE * 2}));
    }
}
