/*
 * Forwards system callbacks to a component host. Configuration changes go to the host's
 * configuration update, memory pressure empties the host's cache store and its scope state store,
 * and window focus changes are written into the host's focus store.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryAndFocusListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ComponentHost host;

    public MemoryAndFocusListener(ComponentHost host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        ComponentHost componentHost = this.host;
        componentHost.cache.store.clear();
        ScopeState scopeState = componentHost.state;
        // Holding the scope state's monitor keeps this clear from interleaving with other code
        // that synchronizes on the same object.
        synchronized (scopeState) {
            scopeState.store.clearAll();
        }
    }

    /**
     * Every trim level clears the same two stores as onLowMemory; the level argument is not read.
     */
    @Override
    public final void onTrimMemory(int i) {
        ComponentHost componentHost = this.host;
        componentHost.cache.store.clear();
        ScopeState scopeState = componentHost.state;
        synchronized (scopeState) {
            scopeState.store.clearAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        this.host.focus.store.setValue(Boolean.valueOf(z));
    }
}
