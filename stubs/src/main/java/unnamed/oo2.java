/*
 * A one-colour brush, equal when the colours match.
 */
package unnamed;

// Stands in for Compose's SolidColor brush (obfuscated name).
public class oo2 {
    public final long color;

    public oo2(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof oo2 && ((oo2) o).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Long.toHexString(color) + ")";
    }
}
