package unnamed;

/** A power meter the user connected before, kept for reconnecting. */
public final class SavedDevice extends CommentTarget {
    public final String address;
    public final String advertisedName;
    public final String customName;
    public final String model;
    public final long lastConnectedAt;

    public SavedDevice(String address, String advertisedName, String customName, String model, long lastConnectedAt) {
        super(address);
        this.address = address;
        this.advertisedName = advertisedName;
        this.customName = customName;
        this.model = model;
        this.lastConnectedAt = lastConnectedAt;
    }

    /** The user's name for it, else the advertised name, else the model. */
    @Override
    public String displayName() {
        if (!customName.trim().isEmpty()) {
            return customName;
        }
        return advertisedName.trim().isEmpty() ? model : advertisedName;
    }
}
