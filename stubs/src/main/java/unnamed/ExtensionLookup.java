// Stands in for protobuf's ExtensionRegistryLite under the name ProtoInputStream gives it (see ParseRegistry).
package unnamed;

public class ExtensionLookup extends ParseRegistry {
}
