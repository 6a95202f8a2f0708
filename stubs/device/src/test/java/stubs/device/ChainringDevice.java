package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

/** Stands in for a chainring power meter: answers the A2/A5/A7 frames with D2/D6/D7 ones. */
public class ChainringDevice extends PowerMeterDevice {

    public ChainringDevice(String name, String mac) {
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
        } else if (head == 0xA5 && cmd == 0x01) {
            int offset = zeroOffset;
            int status = zeroCalibrate();
            reply = frame(0xD6, 0x01, concat(bigEndian(offset, 2), new int[]{status}));
        } else if (head == 0xA7) {
            switch (cmd) {
                case 0x01:
                    activate(value);
                    reply = frame(0xD7, cmd, 1);
                    break;
                case 0x02:
                    reply = frame(0xD7, cmd, concat(new int[]{activateStatus}, bigEndian(activateTimestamp, 4)));
                    break;
                case 0x03:
                    reply = frame(0xD7, cmd, deviceInfo());
                    break;
                case 0x04:
                    setPowerOn(value[3] == 1);
                    reply = frame(0xD7, cmd, 1);
                    break;
                case 0x06:
                    powerTuning = value[3];
                    reply = frame(0xD7, cmd, 1);
                    break;
                case 0x07:
                    reply = frame(0xD7, cmd, powerTuning);
                    break;
                case 0x08:
                    autoCal = value[3] == 1;
                    reply = frame(0xD7, cmd, 1);
                    break;
                case 0x09:
                    reply = frame(0xD7, cmd, autoCal ? 1 : 0);
                    break;
                default:
                    break;
            }
        }
        if (reply != null) {
            send(OBKBleUuids.UUID_OTA_NOTIFY, reply);
        }
    }

    /** Balance and smoothness go out doubled, as the kit halves them. */
    @Override
    protected byte[] powerFrame() {
        return frame(0xD7, 0x05, concat(bigEndian(power, 2), bigEndian(cadence, 2),
                new int[]{leftBalance * 2, leftSmoothness * 2, rightSmoothness * 2}));
    }
}
