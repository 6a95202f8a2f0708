package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

// Stands in for the runtime's Unsafe handle.
public final class UnsafeAccess {
    public static final Unsafe unsafe;

    static {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            unsafe = (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
