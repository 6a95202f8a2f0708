package unnamed;

// Stand-in for the owner of a suspend call that ResumeContinuation re-enters.
public interface SuspendFunction {
    Object invoke(Object first, Object second, ResumeContinuation continuation);
}
