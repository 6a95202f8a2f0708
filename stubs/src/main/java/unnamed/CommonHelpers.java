package unnamed;

/** Stands in for a mixed holder of Compose and Kotlin helpers. */
public final class CommonHelpers {
    public static int updateChangedFlags(int flags) {
        return CoroutineBuilderKt.updateChangedFlags(flags);
    }
}
