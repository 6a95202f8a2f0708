package unnamed;

// Stands in for Compose's platform locals (obfuscated): h LocalDensity, n LocalLayoutDirection, t LocalViewConfiguration.
public final class r30 {
    public static final jl0 h = new jl0("LocalDensity");
    public static final jl0 n = new jl0("LocalLayoutDirection");
    public static final jl0 t = new jl0("LocalViewConfiguration");
}
