package unnamed;

// Stand-in for okhttp Headers' name check.
public final class HeaderChecks {
    public static void checkName(String name) {
        okhttp3.Headers.of(name, "");
    }
}
