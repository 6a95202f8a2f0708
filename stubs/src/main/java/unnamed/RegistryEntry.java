package unnamed;

// Stands in for Compose's SaveableStateRegistry.Entry: a registered provider that can be taken back.
public interface RegistryEntry {
    void unregister();
}
