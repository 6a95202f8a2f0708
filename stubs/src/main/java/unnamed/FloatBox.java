// Stands in for kotlin's Ref.FloatRef.
package unnamed;

public class FloatBox {
    public float value;
}
