package unnamed;

/** Stands in for the holder of a library default configuration. */
public final class BaseDefaults {
    public static final BaseConfig config = new BaseConfig();
}
