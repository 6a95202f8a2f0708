// Stands in for Compose's Velocity arithmetic on packed (x, y) values.
package unnamed;

public final class VelocityMath {
    public static long scale(float factor, long velocity) {
        return Offset.pack(Offset.x(velocity) * factor, Offset.y(velocity) * factor);
    }

    public static float xOf(long velocity) {
        return Offset.x(velocity);
    }

    public static float yOf(long velocity) {
        return Offset.y(velocity);
    }
}
