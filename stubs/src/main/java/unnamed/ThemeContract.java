package unnamed;

// Stand-in for a Compose theme marker.
public interface ThemeContract {
}
