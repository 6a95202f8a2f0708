package unnamed;

/** Stands in for the holder of the default popup/window flags. */
public final class FlagConfig {
    public static final FlagDefaults DEFAULTS = new FlagDefaults();
}
