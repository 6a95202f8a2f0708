package unnamed;

/** Stands in for an obfuscated modifier element value appended to a debug string. */
public interface vn1 {
}
