package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

/** Stands in for a shifter remote: answers the F2 frames with F3 ones on its own notify characteristic. */
public class RemoteDevice extends StandInDevice {
    /** The id of the trainer the remote is paired with. */
    public long pairedId = 0;
    public long shifterCycId = 0x0A0B0C0DL;
    public int activateStatus = 0;
    public long activateTimestamp = 0;

    public RemoteDevice(String name, String mac) {
        super(name, mac);
        addService("a0b10500-0b1e-4c2d-8e9f-4f424b4b4954", OBKBleUuids.UUID_REMODE_NOTIFY);
    }

    @Override
    protected void onFrame(String charUuid, byte[] value) {
        if (!charUuid.equals(OBKBleUuids.UUID_OTA_WRITE) || !isSumOk(value) || (value[0] & 0xFF) != 0xF2) {
            return;
        }
        int cmd = value[2] & 0xFF;
        byte[] reply = null;
        switch (cmd) {
            case 0x01:
                pairedId = bigEndian(value, 3, 4);
                reply = frame(0xF3, cmd, 1);
                break;
            case 0x02:
                reply = frame(0xF3, cmd, bigEndian(pairedId, 4));
                break;
            case 0x04:
                activateStatus = value[3] & 0xFF;
                activateTimestamp = bigEndian(value, 4, 4);
                reply = frame(0xF3, cmd, 1);
                break;
            case 0x05:
                reply = frame(0xF3, cmd, concat(new int[]{activateStatus}, bigEndian(activateTimestamp, 4)));
                break;
            case 0x09:
                reply = frame(0xF3, cmd, bigEndian(shifterCycId, 4));
                break;
            default:
                break;
        }
        if (reply != null) {
            send(OBKBleUuids.UUID_REMODE_NOTIFY, reply);
        }
    }
}
