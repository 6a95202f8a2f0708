package unnamed;

/** Stands in for a data-class hash step: (hash + value's hash) * multiplier. */
public final class HashCodes {
    public static int mix(UserInfo value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
