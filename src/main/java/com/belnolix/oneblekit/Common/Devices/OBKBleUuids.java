package com.belnolix.oneblekit.Common.Devices;

/**
 * Characteristic and service UUIDs. The PY_DEVICE_* ones and POWER_NOTIFY_CHAR_UUID are the
 * standard Bluetooth SIG ones; the vendor ones share the base a0b1xxxx-0b1e-4c2d-8e9f-4f424b4b4954,
 * with the service in xx00 and its characteristics after it.
 */
public class OBKBleUuids {
    private static final String VENDOR = "-0b1e-4c2d-8e9f-4f424b4b4954";
    private static final String SIG = "-0000-1000-8000-00805f9b34fb";

    public static final String PY_DEVICE_BATTERY_SERVICE_UUID = "0000180f" + SIG;
    public static final String PY_DEVICE_BATTERY_READ_UUID = "00002a19" + SIG;
    public static final String PY_DEVICE_INFO_SERVICE_UUID = "0000180a" + SIG;
    public static final String PY_DEVICE_SYSID_READ_UUID = "00002a23" + SIG;
    public static final String PY_DEVICE_MODEL_READ_UUID = "00002a24" + SIG;
    public static final String PY_DEVICE_SERIAL_READ_UUID = "00002a25" + SIG;
    public static final String PY_DEVICE_FIRM_READ_UUID = "00002a26" + SIG;
    public static final String PY_DEVICE_HARD_READ_UUID = "00002a27" + SIG;
    public static final String PY_DEVICE_SOFT_READ_UUID = "00002a28" + SIG;
    public static final String PY_DEVICE_MANU_READ_UUID = "00002a29" + SIG;
    /** Cycling Power Measurement, in the Cycling Power service 0x1818. */
    public static final String POWER_NOTIFY_CHAR_UUID = "00002a63" + SIG;

    /** OTA service: simple-frame commands of every family, DFU commands, OTA replies. */
    public static final String UUID_OTA_SERVICE = "a0b10100" + VENDOR;
    public static final String UUID_OTA_WRITE = "a0b10101" + VENDOR;
    public static final String UUID_OTA_NOTIFY = "a0b10102" + VENDOR;
    /** DFU packets when not in TMS mode; its service is a0b10200. */
    public static final String UUID_TMS_WRITE = "a0b10201" + VENDOR;
    /** Fitcare frames, written and notified on the characteristic of their kind (service a0b10300). */
    public static final String UUID_COMMON_GET = "a0b10301" + VENDOR;
    public static final String UUID_COMMON_POST = "a0b10302" + VENDOR;
    public static final String UUID_COMMON_PUSH = "a0b10303" + VENDOR;
    /** Fast file download, notify only. */
    public static final String UUID_COMMON_FILE = "a0b10304" + VENDOR;
    /** Trainer service a0b10400: the write one also notifies ride-mode results. */
    public static final String UUID_CYCTRAIN_WRITE = "a0b10401" + VENDOR;
    public static final String UUID_CYCTRAIN_NOTIFY = "a0b10402" + VENDOR;
    /** Remote service a0b10500. */
    public static final String UUID_REMODE_NOTIFY = "a0b10502" + VENDOR;
    /** TL610 service a0b10600. */
    public static final String UUID_TL610_NOTIFY = "a0b10602" + VENDOR;

    /**
     * The characteristic a family writes its commands to: the Fitcare families write each frame
     * kind to its common characteristic, the trainer's raw mode frames (Push) go to its own write
     * characteristic, and every simple frame goes to the OTA write characteristic.
     */
    public static String getDeviceUuid(OBKBleDeviceType deviceType, OBKDeviceUuidType uuidType, OBKBleCmdType cmdType) {
        switch (deviceType) {
            case BleBikeComputer:
            case BleDeviceFit24:
            case BleDeviceSweat:
                if (cmdType == OBKBleCmdType.BleCmdTypePost) {
                    return UUID_COMMON_POST;
                }
                return cmdType == OBKBleCmdType.BleCmdTypePush ? UUID_COMMON_PUSH : UUID_COMMON_GET;
            case BleDeviceCycTrainer:
                return cmdType == OBKBleCmdType.BleCmdTypePush ? UUID_CYCTRAIN_WRITE : UUID_OTA_WRITE;
            default:
                return UUID_OTA_WRITE;
        }
    }
}
