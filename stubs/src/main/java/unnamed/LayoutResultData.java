package unnamed;

// Stands in for Compose's TextLayoutResult as the input session holds it.
public class LayoutResultData {
    public final Input layoutInput = new Input();

    /** Nothing is measured here, so every character's box is empty. */
    public Bounds getBoundingBox(int offset) {
        return new Bounds(0, 0, 0, 0);
    }

    public static class Input {
        public final Annotated annotatedText = new Annotated();
    }

    public static class Annotated {
        public String text = "";
    }
}
