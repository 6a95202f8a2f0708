package unnamed;

// Stand-in for Compose Offset.toString on a packed offset.
public final class OffsetText {
    public static String format(long packed) {
        if (packed == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return "Offset(" + EffectUtils.formatFloat(x) + ", " + EffectUtils.formatFloat(y) + ")";
    }
}
