package unnamed;

/** Stands in for a mixed holder of Compose and Kotlin helpers; getString and getObject are the app's own JSON reads. */
public final class CommonHelpers {
    public static int updateChangedFlags(int flags) {
        return CoroutineBuilderKt.updateChangedFlags(flags);
    }

    public static String getString(org.json.JSONObject json, String key, String fallback) {
        return JsonUtils.getString(json, key, fallback);
    }

    public static org.json.JSONObject getObject(org.json.JSONObject json, String key) {
        return JsonUtils.getObject(json, key);
    }

    /** Arrangement.Center: the children side by side, centred; reverse places them from the last. */
    public static void placeCenter(int totalSize, int[] sizes, int[] out, boolean reverse) {
        place(sizes, out, reverse, (totalSize - java.util.Arrays.stream(sizes).sum()) / 2f, 0f);
    }

    /** Arrangement.SpaceAround: equal gaps between the children and half a gap at each end. */
    public static void placeSpaceAround(int totalSize, int[] sizes, int[] out, boolean reverse) {
        float gap = sizes.length == 0 ? 0f : (totalSize - java.util.Arrays.stream(sizes).sum()) / (float) sizes.length;
        place(sizes, out, reverse, gap / 2, gap);
    }

    private static void place(int[] sizes, int[] out, boolean reverse, float position, float gap) {
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = Math.round(position);
            position += sizes[i] + gap;
        }
    }

    /** kotlinx's launch, filed under this holder by some callers. */
    public static LaunchedJob launch(CoroutineScope scope, Object context, Object block, int defaults) {
        return CoroutineLauncher.launch(scope, context, block, defaults);
    }
}
