package unnamed;

/** Stands in for a service provider found by a ServiceLoader-style lookup. */
public interface PluginProvider {
}
