package unnamed;

// Stand-in for protobuf MessageInfo.
public interface MessageLayoutInfo {
}
