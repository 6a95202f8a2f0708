package unnamed;

import java.util.function.Supplier;

// Stands in for Compose's SaveableStateRegistry: providers of values to save, by key.
public interface StateRegistry {
    RegistryEntry registerProvider(String key, Supplier<Object> provider);
}
