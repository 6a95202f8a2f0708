package unnamed;

/** Stands in for Compose's PlatformMagnifier: a shown magnifier that dismiss hides. */
public class MagnifierHandle {
    public Object sourceCenter;
    public Object magnifierCenter;
    public MagnifierFactory factory;

    public MagnifierHandle() {
    }

    /** The magnifier modifier: where it magnifies from and to, and the factory of its platform view. */
    public MagnifierHandle(Object sourceCenter, Object magnifierCenter, MagnifierFactory factory) {
        this.sourceCenter = sourceCenter;
        this.magnifierCenter = magnifierCenter;
        this.factory = factory;
    }
}
