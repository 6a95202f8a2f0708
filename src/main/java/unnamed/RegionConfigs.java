package unnamed;

import org.json.JSONObject;

/** The regions' settings: outside the mainland there is no ordering or payment and accounts use email. */
public final class RegionConfigs {
    private RegionConfigs() {
    }

    public static RegionConfig defaultFor(String code) {
        boolean mainland = !"INTERNATIONAL".equals(code);
        return new RegionConfig(mainland ? "MAINLAND_CHINA" : "INTERNATIONAL", mainland, mainland, mainland, true, true);
    }

    /** The region the signed-in profile belongs to; the mainland when it names none. */
    public static RegionConfig fromProfile(JSONObject profile) {
        return defaultFor(profile == null ? null : profile.optString("serviceRegion", null));
    }
}
