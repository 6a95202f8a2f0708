// Stands in for protobuf's ByteString under the name ProtoInputStream gives it; StringWrapper is the one byte string.
package unnamed;

public interface ImmutableBytes {
}
