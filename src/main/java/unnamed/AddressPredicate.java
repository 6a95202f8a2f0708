package unnamed;

/** Kind 0: a saved device is a reconnect candidate when no target is set or its address is the target. */
public final class AddressPredicate implements Feature {
    public final String target;
    public final int kind;

    public AddressPredicate(String target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object device) {
        return target == null || Addresses.normalize(((SavedDevice) device).address).equals(target);
    }
}
