package unnamed;

import java.util.Set;

/** Kind 9: a saved device is a reconnect candidate when no address set is given or the set holds its address. */
public final class SetPredicate implements Feature {
    public final int kind;
    public final Set allowed;

    public SetPredicate(int kind, Set allowed) {
        this.kind = kind;
        this.allowed = allowed;
    }

    @Override
    public Object invoke(Object device) {
        return allowed == null || allowed.contains(Addresses.normalize(((SavedDevice) device).address));
    }
}
