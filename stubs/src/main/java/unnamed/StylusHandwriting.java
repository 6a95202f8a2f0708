// Stands in for Compose's stylus-handwriting support check; no stylus here.
package unnamed;

public final class StylusHandwriting {
    public static final boolean isSupported = false;
}
