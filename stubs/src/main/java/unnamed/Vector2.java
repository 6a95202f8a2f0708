package unnamed;

// Stands in for Compose's AnimationVector2D.
public final class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
