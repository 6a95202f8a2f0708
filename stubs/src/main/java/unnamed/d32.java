package unnamed;

/** Stands in for an obfuscated coroutine scope type a mapper variant casts to. */
public interface d32 {
}
