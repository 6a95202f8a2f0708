package unnamed;

// Stands in for kotlin's intercepted(): continuations here resume where they are told, so it is the continuation itself.
public final class Continuations {
    public static Object intercepted(Object continuation) {
        return continuation;
    }
}
