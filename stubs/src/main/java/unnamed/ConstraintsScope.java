package unnamed;

// Stands in for BoxWithConstraintsScope: the density and the constraints (packed) its content is laid out in.
public class ConstraintsScope {
    public Density density = new Density() {
    };
    public long constraints = Constraints.of(0, Constraints.INFINITY, 0, Constraints.INFINITY);
}
