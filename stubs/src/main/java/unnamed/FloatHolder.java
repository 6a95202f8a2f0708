// Stands in for a float that an animation step moves towards its target.
package unnamed;

public class FloatHolder {
    public float value;
}
