package unnamed;

// Stands in for Compose's PointerIcon (obfuscated name): the system icon type shown on hover.
public final class xd {
    public final int type;

    public xd(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof xd && ((xd) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "PointerIcon(" + type + ")";
    }
}
