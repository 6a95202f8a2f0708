// Stands in for Compose's Velocity as a packed (x, y) value.
package unnamed;

public class VelocityValue {
    public final long packedValue;

    public VelocityValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
