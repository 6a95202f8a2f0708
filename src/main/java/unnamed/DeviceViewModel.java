package unnamed;

/**
 * The power-meter side of the view model (the top of its chain): what the device controller
 * reports to, and the names the device screens read the device state by.
 */
public abstract class DeviceViewModel implements PowerMeterListener, IndexHandler {
    public abstract DeviceState getState();

    public abstract void setState(DeviceState state);

    public abstract void updateConnectionState(String status, String deviceName, boolean connected);

    /** False, with an explanation naming the action, when no power meter is connected. */
    public abstract boolean requireConnected(String action);

    @Override
    public void onConnectionStatus(String status, String deviceName, boolean connected) {
        updateConnectionState(status, deviceName, connected);
    }

    /** The power-tuning percent the device reported. */
    @Override
    public void onIndex(int percent) {
        setState(DeviceState.copy(getState(), false, null, null, null, false, null, null, null, 0, 0, null, null, 0, 0, 0, 0, null,
                null, null, null, percent, false, false, null, null, false, null, false, null, null, 0, false, 0, -1048577, 1));
    }

    public DeviceState getUiState() {
        return getState();
    }

    public DeviceState getScanState() {
        return getState();
    }

    public void setUiState(DeviceState state) {
        setState(state);
    }

    public boolean canRun(String action) {
        return requireConnected(action);
    }
}
