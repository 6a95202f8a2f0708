package unnamed;

/** Stands in for Compose's PlatformMagnifier: a shown magnifier that dismiss hides. */
public class MagnifierHandle {
    public void dismiss() {
    }
}
