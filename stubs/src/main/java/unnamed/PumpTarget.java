// Stands in for the receiver a ChannelPump hands each message to.
package unnamed;

public interface PumpTarget {
    void accept(Message message);
}
