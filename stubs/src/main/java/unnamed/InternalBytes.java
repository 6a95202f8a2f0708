// Stands in for protobuf's Internal under the name ProtoInputStream gives it (see ProtoInternal).
package unnamed;

public class InternalBytes extends ProtoInternal {
}
