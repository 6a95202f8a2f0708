package unnamed;

// Stands in for Compose's SaveableHolder (rememberSaveable's holder): what it saves, under which key, in which registry.
public final class RestorableHolder {
    public StateRegistry registry;
    public String key;
    public StateSaver saver;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    /** Registers the current value (through the saver) with the registry. */
    public void register() {
        if (registry != null) {
            entry = registry.registerProvider(key, () -> saver == null ? value : saver.save(value));
        }
    }
}
