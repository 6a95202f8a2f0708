// Stands in for the node that owns a platform text-input session (its layout coordinates).
package unnamed;

public interface TextInputOwner {
}
