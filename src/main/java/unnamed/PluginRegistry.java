/*
 * Builds the static providers list once, at class load, from a fixed array holding one
 * DefaultPlugin, passed through PluginIterator, ProviderSource and ListHolder.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class PluginRegistry {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new PluginProvider[]{new DefaultPlugin()}).iterator();
        } catch (Throwable th) {
            // Any failure while creating the provider array becomes a ServiceConfigurationError
            // that keeps the original message and cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        PluginIterator pluginIterator = new PluginIterator(1, it);
        providers = ListHolder.wrap(new ProviderSource(pluginIterator));
    }
}
