// Stands in for protobuf's ExtensionRegistryLite; the copied parser looks up no extensions, so callers may pass null.
package unnamed;

public class ParseRegistry {
}
