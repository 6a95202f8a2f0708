// Stands in for kotlin's Ref.ObjectRef without type arguments.
package unnamed;

public class ObjectRef {
    public Object element;
}
