package unnamed;

// Stand-in for a Compose CompositionLocal consumer (obfuscated name).
public interface eb0 {
}
