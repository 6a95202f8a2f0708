package unnamed;

// Stand-in for the owner of a suspend call that SuspendLambdaContinuation re-enters (obfuscated name).
public interface up {
    Object a(SuspendLambdaContinuation continuation);
}
