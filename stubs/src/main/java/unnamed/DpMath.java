package unnamed;

// Stand-in for Compose Dp helpers under another name; hands on to DpValue.
public final class DpMath {
    public static boolean isEqualFloat(float first, float second) {
        return DpValue.isEqualFloat(first, second);
    }
}
