package unnamed;

/** A power meter seen in a scan: its signal strength, advertised name and address. */
public final class PendingDevice {
    public final int rssi;
    public final String name;
    public final String address;

    public PendingDevice(int rssi, String name, String address) {
        this.rssi = rssi;
        this.name = name;
        this.address = address;
    }

    public static PendingDevice withAddress(PendingDevice device, String address) {
        return new PendingDevice(device.rssi, device.name, address);
    }
}
