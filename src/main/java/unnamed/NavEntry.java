/*
 * Immutable pair holding a DataCallbackForwarder route and a StateFactory state in final fields.
 */
package unnamed;

public final class NavEntry {
    public final DataCallbackForwarder route;
    public final StateFactory state;

    public NavEntry(DataCallbackForwarder route, StateFactory state) {
        this.route = route;
        this.state = state;
    }
}
