// Stands in for kotlinx's Channel factory (capacity, overflow mode, undelivered handler).
package unnamed;

public final class Channels {
    public static ValueChannel create(int capacity, int mode, Object onUndelivered) {
        return new ValueChannel(capacity);
    }
}
