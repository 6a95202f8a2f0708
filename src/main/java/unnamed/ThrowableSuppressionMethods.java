/*
 * Holds reflective handles to Throwable's addSuppressed and getSuppressed, resolved once during
 * class initialisation. Both searches scan Throwable's public methods and take the first match:
 * addSuppressed must also take exactly one Throwable parameter, while getSuppressed is matched by
 * name alone.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionMethods
{
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;
    
    // Looked up reflectively; each stays null when the runtime lacks it.
    static {
        final Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        final int length = methods.length;
        int i = 0;
        Method found;
        Method element;
        while (true) {
            found = null;
            // found is reset to null on each pass, so it is still null when the second search
            // starts.
            if (i >= length) {
                element = null;
                break;
            }
            element = methods[i];
            if (Equality.areEqual(element.getName(), "addSuppressed")) {
                final Class<?>[] parameterTypes = element.getParameterTypes();
                parameterTypes.getClass();
                // An addSuppressed overload with any other parameter list is skipped and the scan
                // continues.
                if (Equality.areEqual((parameterTypes.length == 1) ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            ++i;
        }
        addSuppressedMethod = element;
        // The second search rescans the whole array from the start and ignores parameter types.
        for (final Method candidate : methods) {
            if (Equality.areEqual(candidate.getName(), "getSuppressed")) {
                found = candidate;
                break;
            }
        }
        getSuppressedMethod = found;
    }
}
