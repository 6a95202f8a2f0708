package unnamed;

/** Stands in for Compose's Velocity: x and y packed as two floats in a long. */
public class Velocity {
    public final long packed;

    public Velocity(long packed) {
        this.packed = packed;
    }

    public Velocity plus(Velocity o) {
        return new Velocity(Offset.pack(Offset.x(packed) + Offset.x(o.packed), Offset.y(packed) + Offset.y(o.packed)));
    }

    public Velocity minus(Velocity o) {
        return new Velocity(Offset.pack(Offset.x(packed) - Offset.x(o.packed), Offset.y(packed) - Offset.y(o.packed)));
    }
}
