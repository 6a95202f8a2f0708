package unnamed;

// Stands in for Compose's KeyboardOptions (its keyboard type and the mask of defaults taken).
public final class KeyboardType {
    public final int type;

    public KeyboardType(int type, int mask) {
        this.type = type;
    }
}
