package unnamed;

/** Stands in for the holder of a library default value. */
public final class ResultDefaults {
    public static final ScanResult2 value = new ScanResult2();
}
