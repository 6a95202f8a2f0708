package unnamed;

import java.util.Objects;

/** A firmware version the backend offers for the connected power meter. */
public final class FirmwareRelease {
    public final String version;
    public final String url;
    public final String notes;

    public FirmwareRelease(String version, String url, String notes) {
        this.version = version;
        this.url = url;
        this.notes = notes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FirmwareRelease && version.equals(((FirmwareRelease) o).version)
                && url.equals(((FirmwareRelease) o).url) && notes.equals(((FirmwareRelease) o).notes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, url, notes);
    }

    @Override
    public String toString() {
        return "FirmwareRelease(version=" + version + ", url=" + url + ")";
    }
}
