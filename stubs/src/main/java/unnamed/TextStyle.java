package unnamed;

// Stand-in for Compose TextStyle.
public class TextStyle {
}
