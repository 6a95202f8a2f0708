package unnamed;

/** Stands in for the one built-in PluginProvider. */
public class DefaultPlugin implements PluginProvider {
}
