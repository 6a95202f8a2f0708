package unnamed;

/** The semantics block of a labelled box: its content description is the label. */
public final class TextCapture implements pv0 {
    public final String label;

    public TextCapture(String label, int i) {
        this.label = label;
    }
}
