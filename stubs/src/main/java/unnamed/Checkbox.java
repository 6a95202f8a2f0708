package unnamed;

// Stands in for Compose's default pointer icon (a mixed holder in the first commit).
public final class Checkbox {
    public static final PointerEvent DEFAULT_POINTER_EVENT = new PointerEvent(1000);

    public static final NodeContent defaultColor = new NodeContent(null, "\u9009\u62e9\u56fe\u7247");
}
