// Stands in for a channel whose messages are handed one by one to a target while its job runs.
package unnamed;

public class ChannelPump {
    public final ValueChannel channel = new ValueChannel(kotlinx.coroutines.channels.Channel.UNLIMITED);
    public PumpTarget target;
    public Object activeJob;

    public Object process(PumpTarget target, Message message, EventHandler continuation) {
        if (target != null) {
            target.accept(message);
        }
        return Unit.INSTANCE;
    }
}
