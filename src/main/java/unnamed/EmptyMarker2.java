/*
 * Stateless MarkerType exposed as one shared INSTANCE.
 */
package unnamed;

public final class EmptyMarker2 implements MarkerType {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
