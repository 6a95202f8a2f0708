package unnamed;

/** Stands in for a drawing composable (a line or track); it shows nothing a person reads or uses. */
public final class DrawCallKt {
    public static void draw(Modifier modifier, long color, float width, long backgroundColor, int style, float spacing, Composer composer, int changed, int defaults) {
    }
}
