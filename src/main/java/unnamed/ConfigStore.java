package unnamed;

/** The app's preferences file as the privacy consent steps see it (a SecurePrefs). */
public interface ConfigStore {
    /** The consent version the app asks for; the user has accepted when the stored one equals it. */
    String CONSENT_VERSION = "2026-08-27-v3";
    String CONSENT_KEY = "accepted_version";
}
