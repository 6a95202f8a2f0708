package unnamed;

// The app theme's primary colour under the holder the checkout summary reads; see ColorTokens.
public final class ColorConstants {
    public static final long PRIMARY = ColorTokens.PRIMARY;

    private ColorConstants() {
    }
}
