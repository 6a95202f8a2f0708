package unnamed;

/** LocalMap (the composition locals map) under the name some callers use; LocalMap is every one of these. */
public interface LocalsMap {
}
