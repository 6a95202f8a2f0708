package unnamed;

/** Stands in for Compose's FontFamily.Resolver. */
public class FontResolver {
}
