package unnamed;

// Stands in for kotlin's Ref.FloatRef (the scroll offset already handed on).
public final class ScrollHolder {
    public float value;
}
