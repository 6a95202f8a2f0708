package unnamed;

// Stands in for kotlin's PropertyReference0Impl built from the getter's signature (see ReflectiveReference).
public class PropertyRef extends ReflectiveReference {
    public PropertyRef(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(0, receiver, owner, signature.substring(0, signature.indexOf('(')), signature, flags, 0);
    }
}
