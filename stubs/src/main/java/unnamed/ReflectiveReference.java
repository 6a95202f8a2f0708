// Stands in for kotlin's PropertyReference0Impl: reading it calls the named getter on its receiver.
package unnamed;

public class ReflectiveReference implements StateHolder {
    public final Object receiver;
    public final String name;

    public ReflectiveReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int mask) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object getValue() {
        try {
            return receiver.getClass().getMethod(name).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
