package unnamed;

public abstract class TextSource {
    public final Object range;
    public Object text;

    public TextSource(TextInput input) {
        this.text = input;
        range = new RangeTracker(input);
    }

    /**
     * May return the same array on every call, so a caller must copy it before calling again.
     * Negative or equal bounds give null.
     */
    public int[] selectRange(int start, int end) {
        if (start >= 0 && end >= 0 && start != end) {
            int[] bounds = this.range instanceof int[] ? (int[]) this.range : new int[2];
            bounds[0] = start;
            bounds[1] = end;
            return bounds;
        }
        return null;
    }

    public String getText() {
        String text = (String) this.text;
        if (text == null) {
            CollectionUtilKt.throwUninitialized("text");
            throw null;
        }
        return text;
    }

    public TextSource() {
        range = new int[2];
    }

    public abstract int[] computeSpan(int index);

    public abstract String readText() throws InputException, ReadFailure;

    public abstract int[] computeSpanAt(int index);
}
