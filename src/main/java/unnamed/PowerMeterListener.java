package unnamed;

/** What the power-meter controller tells its owner (the view model). */
public interface PowerMeterListener {
    /** The link to address changed: a status text and whether it is connected. */
    void onConnectionStatus(String address, String status, boolean connected);
}
