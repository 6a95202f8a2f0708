// Stands in for a message a ChannelPump hands on to its target.
package unnamed;

public interface Message {
}
