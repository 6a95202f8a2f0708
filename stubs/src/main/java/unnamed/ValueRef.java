package unnamed;

// Stand-in for kotlin Ref.ObjectRef.
public final class ValueRef {
    public Object value;
}
