/*
 * Wraps an int for use as a key: two IntKeys are equal exactly when their values are, and the hash
 * is the value itself.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntKey)) {
            return false;
        }
        return this.value == ((IntKey) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
