package unnamed;

/** Stands in for an obfuscated channel type handed to the item-check mapper. */
public interface w92 {
}
