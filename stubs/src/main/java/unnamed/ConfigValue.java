package unnamed;

// Stands in for a value an animation converter passes through.
public interface ConfigValue {
}
