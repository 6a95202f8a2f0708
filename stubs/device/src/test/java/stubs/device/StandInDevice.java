package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for a BLE peripheral of the kit, reached through Robolectric's Bluetooth shadows: it
 * hooks the device's GATT connections, offers its GATT table (battery, device information, OTA and
 * the family's own services), answers reads from its state and answers the frames written to it by
 * notifications, posted on the main looper. Families add their services and frame answers.
 */
public abstract class StandInDevice {
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int PROPERTIES = BluetoothGattCharacteristic.PROPERTY_READ
            | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
            | BluetoothGattCharacteristic.PROPERTY_NOTIFY;

    public final String name;
    public final String mac;
    public final BluetoothDevice device;
    /** Out of range, connection attempts go unanswered. */
    public volatile boolean inRange = true;
    /** When false written frames are taken but never answered. */
    public volatile boolean answering = true;
    /** Largest MTU the device accepts, and the one agreed with the phone. */
    public int maxMtu = 247;
    public int mtu = 23;
    /** GATT status of the answer to an MTU request; non-zero refuses it. */
    public int mtuStatus = 0;
    /** Every frame written to the device, oldest first. */
    public final List<byte[]> written = new ArrayList<>();
    /** The write type of each frame in written. */
    public final List<Integer> writeTypes = new ArrayList<>();

    // state behind the standard and OTA information replies
    public int battery = 87;
    public String firmVersion = "F1.0.3";
    public String hardVersion = "H2.1";
    public String softVersion = "S3.4.5";
    public String model = "M1";
    public String serial = "SN0001";
    public String manufacturer = "OneBle";
    public byte[] systemId = {1, 2, 3, 4, 5, 6, 7, 8};
    /** Hardware, firmware and software versions of the OTA version reply, three numbers each. */
    public int[] otaVersions = {2, 1, 0, 1, 0, 3, 3, 4, 5};
    public String customerName = "BELNOLIX";
    /** Firmware update: the images received and the update state. */
    public final DfuTarget dfu = new DfuTarget(this);

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback appCallback;

    protected StandInDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(name);
        shadowDevice.setGattConnectionInterceptor(this::onNewGatt);
        addService(OBKBleUuids.PY_DEVICE_BATTERY_SERVICE_UUID, OBKBleUuids.PY_DEVICE_BATTERY_READ_UUID);
        addService(OBKBleUuids.PY_DEVICE_INFO_SERVICE_UUID, OBKBleUuids.PY_DEVICE_FIRM_READ_UUID,
                OBKBleUuids.PY_DEVICE_HARD_READ_UUID, OBKBleUuids.PY_DEVICE_SOFT_READ_UUID,
                OBKBleUuids.PY_DEVICE_SYSID_READ_UUID, OBKBleUuids.PY_DEVICE_MODEL_READ_UUID,
                OBKBleUuids.PY_DEVICE_SERIAL_READ_UUID, OBKBleUuids.PY_DEVICE_MANU_READ_UUID);
        addService(OBKBleUuids.UUID_OTA_SERVICE, OBKBleUuids.UUID_OTA_WRITE, OBKBleUuids.UUID_OTA_NOTIFY);
        addService("a0b10200-0b1e-4c2d-8e9f-4f424b4b4954", OBKBleUuids.UUID_TMS_WRITE);
    }

    /** Adds a service whose characteristics each read, write with or without response and notify. */
    protected void addService(String serviceUuid, String... charUuids) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(serviceUuid),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (String charUuid : charUuids) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(charUuid), PROPERTIES, 0) {
                @Override
                public byte[] getValue() {
                    byte[] value = readValue(getUuid().toString());
                    return value != null ? value : super.getValue();
                }
            };
            c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
            characteristics.put(c.getUuid(), c);
        }
        services.add(service);
    }

    /** The value a read returns, from the device's state; null for a characteristic not read. */
    protected byte[] readValue(String uuid) {
        if (uuid.equals(OBKBleUuids.PY_DEVICE_BATTERY_READ_UUID)) {
            return new byte[]{(byte) battery};
        } else if (uuid.equals(OBKBleUuids.PY_DEVICE_SYSID_READ_UUID)) {
            return systemId;
        }
        String text = uuid.equals(OBKBleUuids.PY_DEVICE_FIRM_READ_UUID) ? firmVersion
                : uuid.equals(OBKBleUuids.PY_DEVICE_HARD_READ_UUID) ? hardVersion
                : uuid.equals(OBKBleUuids.PY_DEVICE_SOFT_READ_UUID) ? softVersion
                : uuid.equals(OBKBleUuids.PY_DEVICE_MODEL_READ_UUID) ? model
                : uuid.equals(OBKBleUuids.PY_DEVICE_SERIAL_READ_UUID) ? serial
                : uuid.equals(OBKBleUuids.PY_DEVICE_MANU_READ_UUID) ? manufacturer : null;
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    /** Known to the phone as bonded, so connecting by MAC finds it without scanning. */
    public StandInDevice bond() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        return this;
    }

    /** Whether it advertises and takes connections: in range unless a family says otherwise. */
    protected boolean reachable() {
        return inRange;
    }

    /** One advertisement, seen by every LE scan running (none when not reachable). */
    public void advertise(int rssi) {
        if (!reachable()) {
            return;
        }
        for (BluetoothAdapter.LeScanCallback callback
                : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            callback.onLeScan(device, rssi, new byte[0]);
        }
    }

    /** The link drops: the GATT client disconnects and the phone broadcasts the ACL loss. */
    public void drop() {
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(mac);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    public boolean isConnected() {
        return gatt != null;
    }

    /** Sends value as a notification of the characteristic, if the phone is connected. */
    public void send(String charUuid, byte[] value) {
        handler.post(() -> {
            if (gatt == null) {
                return;
            }
            BluetoothGattCharacteristic c = characteristics.get(UUID.fromString(charUuid));
            c.setValue(value);
            appCallback.onCharacteristicChanged(gatt, c);
        });
    }

    /** A frame written by the phone; the common OTA information requests are answered here. */
    protected void onWrite(String charUuid, byte[] value) {
        if (dfu.onWrite(charUuid, value)) {
            return;
        }
        if (charUuid.equals(OBKBleUuids.UUID_OTA_WRITE) && value.length == 4 && (value[0] & 0xFF) == 0xA2
                && isSumOk(value)) {
            switch (value[2] & 0xFF) {
                case 0x80:
                    send(OBKBleUuids.UUID_OTA_NOTIFY, frame(0xD2, 0x80, concat(new int[]{0}, macBytes())));
                    return;
                case 0x81:
                    send(OBKBleUuids.UUID_OTA_NOTIFY, frame(0xD2, 0x81, concat(new int[]{0}, otaVersions)));
                    return;
                case 0x82:
                    byte[] nameBytes = customerName.getBytes(StandardCharsets.UTF_8);
                    int[] payload = new int[nameBytes.length];
                    for (int i = 0; i < nameBytes.length; i++) {
                        payload[i] = nameBytes[i] & 0xFF;
                    }
                    send(OBKBleUuids.UUID_OTA_NOTIFY, frame(0xD2, 0x82, payload));
                    return;
                default:
                    break;
            }
        }
        onFrame(charUuid, value);
    }

    /** A frame written by the phone that the common part did not answer. */
    protected abstract void onFrame(String charUuid, byte[] value);

    /** A firmware image was installed. */
    protected void onInstalled() {
    }

    /** The link is gone; live streams stop here. */
    protected void onDisconnect() {
    }

    /** A simple frame: head, total length, command, payload, then the sum of all bytes mod 256. */
    public static byte[] frame(int head, int cmd, int... payload) {
        byte[] frame = new byte[payload.length + 4];
        frame[0] = (byte) head;
        frame[1] = (byte) frame.length;
        frame[2] = (byte) cmd;
        for (int i = 0; i < payload.length; i++) {
            frame[i + 3] = (byte) payload[i];
        }
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }

    public static boolean isSumOk(byte[] frame) {
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xFF;
        }
        return frame.length >= 4 && (byte) sum == frame[frame.length - 1];
    }

    /** Big-endian bytes of the low 8 x count bits of value. */
    public static int[] bigEndian(long value, int count) {
        int[] bytes = new int[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (int) (value >> (8 * (count - 1 - i))) & 0xFF;
        }
        return bytes;
    }

    public static long bigEndian(byte[] frame, int from, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            value = value << 8 | frame[from + i] & 0xFF;
        }
        return value;
    }

    public static int[] concat(int[]... parts) {
        List<Integer> all = new ArrayList<>();
        for (int[] part : parts) {
            for (int b : part) {
                all.add(b);
            }
        }
        return all.stream().mapToInt(Integer::intValue).toArray();
    }

    private int[] macBytes() {
        String[] parts = mac.split(":");
        int[] bytes = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    private void onNewGatt(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        for (BluetoothGattService service : services) {
            shadowGatt.addDiscoverableService(service);
        }
        for (BluetoothGattCharacteristic c : characteristics.values()) {
            shadowGatt.allowCharacteristicNotification(c);
        }
        BluetoothGattCallback app = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new ForwardingCallback(app));
        if (reachable()) {
            handler.post(() -> {
                gatt = newGatt;
                appCallback = app;
                shadowGatt.notifyConnection(mac);
            });
        }
    }

    /** Passes the shadow's callbacks on to the phone's and takes the written frames. */
    private class ForwardingCallback extends BluetoothGattCallback {
        private final BluetoothGattCallback app;

        ForwardingCallback(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && g == gatt) {
                gatt = null;
                onDisconnect();
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue().clone();
            app.onCharacteristicWrite(g, c, status);
            written.add(value);
            writeTypes.add(c.getWriteType());
            if (answering) {
                onWrite(c.getUuid().toString(), value);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            if (mtuStatus == 0) {
                StandInDevice.this.mtu = Math.min(mtu, maxMtu);
            }
            app.onMtuChanged(g, StandInDevice.this.mtu, mtuStatus);
        }
    }
}
