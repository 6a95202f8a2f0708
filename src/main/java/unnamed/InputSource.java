/*
 * A value type for an input kind code: equality and hash depend only on kind, and toString names 1
 * as Touch, 2 as Keyboard and anything else as Error.
 */
package unnamed;

public final class InputSource {
    public final int kind;

    public InputSource(int i) {
        this.kind = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputSource) {
            return this.kind == ((InputSource) obj).kind;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.kind);
    }

    @Override
    public final String toString() {
        // Kinds 0 and 3 both print Error, yet equals still tells them apart.
        int i = this.kind;
        if (i == 1) {
            return "Touch";
        }
        if (i == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}
