package unnamed;

// Stand-in for protobuf MessageInfoFactory.
public interface MessageInfoSource {
    boolean isSupported(Class messageType);

    MessageLayoutInfo messageInfoFor(Class messageType);
}
