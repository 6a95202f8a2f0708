package unnamed;

/** Stands in for an obfuscated inspectable value joined into a debug string by its toString. */
public interface r60 {
}
