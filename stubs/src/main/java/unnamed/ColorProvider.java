package unnamed;

// Stands in for the text-field decoration's colours argument (no members are called).
public class ColorProvider {
}
