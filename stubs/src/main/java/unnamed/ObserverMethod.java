package unnamed;

import java.lang.reflect.Method;

// Stand-in for the androidx lifecycle MethodReference: an observer method and its argument count.
public final class ObserverMethod {
    public final int kind;
    public final Method method;

    public ObserverMethod(int kind, Method method) {
        this.kind = kind;
        this.method = method;
    }
}
