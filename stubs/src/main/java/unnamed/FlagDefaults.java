package unnamed;

/** Stands in for the default popup/window flags holder. */
public class FlagDefaults {
}
