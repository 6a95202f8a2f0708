package unnamed;

// Stands in for kotlin's KClass (ClassReference).
public final class ClassRef {
    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String qualifiedName() {
        // Gives Java canonical names, where Kotlin's ClassReference maps built-ins such as
        // java.lang.String to kotlin.String.
        return jClass.isAnonymousClass() || jClass.isLocalClass() ? null : jClass.getCanonicalName();
    }
}
