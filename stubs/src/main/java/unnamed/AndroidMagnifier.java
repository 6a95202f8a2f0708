package unnamed;

/** Stands in for Compose's PlatformMagnifier over android.widget.Magnifier. */
public class AndroidMagnifier extends MagnifierHandle {
    public final android.widget.Magnifier magnifier;

    public AndroidMagnifier(android.widget.Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
