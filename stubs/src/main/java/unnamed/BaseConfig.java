package unnamed;

/** Stands in for a library default configuration object. */
public class BaseConfig {
}
