package unnamed;

/** Stands in for kotlin's Ref.ObjectRef: one writable value. */
public class ObjectHolder {
    public Object value;
}
