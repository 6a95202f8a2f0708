package unnamed;

/** The device console screen; there is one of it. */
public final class DeviceConsole extends Screen {
    public static final DeviceConsole instance = new DeviceConsole();

    private DeviceConsole() {
    }
}
