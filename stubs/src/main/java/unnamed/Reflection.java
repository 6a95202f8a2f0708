package unnamed;

// Stands in for kotlin.jvm.internal.Reflection.
public final class Reflection {
    public static ClassRef kotlinClass(Class<?> jClass) {
        return new ClassRef(jClass);
    }

    /** A property reference: here the reference object itself. */
    public static Object property0(Object reference) {
        return reference;
    }
}
