package unnamed;

// Stands in for Compose's updateChangedFlags (a mixed holder in the first commit).
public final class CoroutineLauncher {
    /** For a replayed call: each parameter's "different" state (0b10 in its 3-bit slot) becomes "same" (0b01); "static" stays. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
