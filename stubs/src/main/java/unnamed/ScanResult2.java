package unnamed;

/** Stands in for a library default value object. */
public class ScanResult2 {
}
