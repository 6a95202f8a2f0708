package unnamed;

/** The community's settings screen as a navigation target. */
public final class SettingsDestination {
    public static final SettingsDestination INSTANCE = new SettingsDestination();

    private SettingsDestination() {
    }

    @Override
    public String toString() {
        return "settings";
    }
}
