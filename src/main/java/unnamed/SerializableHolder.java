/*
 * Serializable subclass of BaseHolder that adds no members of its own.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableHolder extends BaseHolder implements Serializable {
}
