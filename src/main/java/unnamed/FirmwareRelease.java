package unnamed;

import java.util.Objects;

import org.json.JSONObject;

/**
 * A firmware version the backend offers for the connected power meter: what the update card
 * shows (version, title, whether it matters, the battery it needs) and where its file is, with
 * the file's SHA-256.
 */
public final class FirmwareRelease {
    public final String version;
    public final String title;
    public final String notes;
    public final boolean important;
    public final int minBattery;
    public final String url;
    public final String sha256;

    public FirmwareRelease(JSONObject json) {
        this.version = json.optString("version");
        this.title = json.optString("title");
        this.notes = json.optString("notes");
        this.important = json.optBoolean("important");
        this.minBattery = json.optInt("minBattery");
        this.url = json.optString("url");
        this.sha256 = json.optString("sha256");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FirmwareRelease && version.equals(((FirmwareRelease) o).version)
                && url.equals(((FirmwareRelease) o).url) && sha256.equals(((FirmwareRelease) o).sha256);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, url, sha256);
    }

    @Override
    public String toString() {
        return "FirmwareRelease(version=" + version + ", url=" + url + ")";
    }
}
