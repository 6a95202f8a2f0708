package unnamed;

// Stands in for Compose's CompositionLocal key (obfuscated), named for reading.
public final class jl0 {
    public final String name;

    public jl0(String name) {
        this.name = name;
    }
}
