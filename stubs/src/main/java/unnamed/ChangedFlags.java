package unnamed;

// Stands in for Compose's updateChangedFlags under another holder.
public final class ChangedFlags {
    public static int update(int flags) {
        return CoroutineLauncher.updateChangedFlags(flags);
    }
}
