package unnamed;

// Stands in for Compose's TextLayoutResult as the input session holds it.
public class LayoutResultData {
}
