package unnamed;

// Stands in for kotlin Function1 under an obfuscated name (a callback of one value).
public interface kk extends Feature {
}
