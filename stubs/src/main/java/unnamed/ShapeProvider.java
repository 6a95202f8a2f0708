package unnamed;

// Stands in for the text-field decoration's shape argument (no members are called).
public class ShapeProvider {
}
