package unnamed;

// Stand-in for Compose Density.
public interface Density {
    // Pixels per dp; the stand-in host draws nothing, so 1 unless an implementation says otherwise.
    default float getDensity() {
        return 1f;
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    // A packed dp size to packed pixels; the unspecified size passes through.
    default long toPackedSize(long size) {
        return size == 0x7fc000007fc00000L ? size : Offset.pack(toPx(Offset.x(size)), toPx(Offset.y(size)));
    }
}
