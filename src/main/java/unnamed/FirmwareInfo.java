package unnamed;

/** A firmware release as the update card shows it: version, title, whether it matters and the battery it needs. */
public final class FirmwareInfo {
    public final String version;
    public final String title;
    public final boolean important;
    public final int minBattery;

    public FirmwareInfo(String version, String title, boolean important, int minBattery) {
        this.version = version;
        this.title = title;
        this.important = important;
        this.minBattery = minBattery;
    }
}
