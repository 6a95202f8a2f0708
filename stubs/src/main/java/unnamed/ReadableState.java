// Stands in for Compose's State under the name some callers read it by (every StateHolder is one).
package unnamed;

public interface ReadableState {
    Object getValue();
}
