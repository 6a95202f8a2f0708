package unnamed;

/** What the power-meter controller tells its owner (the view model). */
public interface PowerMeterListener {
    /** The link's status text, the device's name, and whether it is connected. */
    void onConnectionStatus(String status, String deviceName, boolean connected);
}
