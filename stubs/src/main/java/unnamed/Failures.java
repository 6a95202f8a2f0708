package unnamed;

import java.util.NoSuchElementException;

// Stand-in for kotlin iterator failures under a renamed holder.
public final class Failures {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void requireFailed(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}
