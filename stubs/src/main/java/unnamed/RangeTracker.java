package unnamed;

/** Stands in for the range cursor a TextSource keeps over its input. */
public class RangeTracker {
    public final TextInput input;

    public RangeTracker(TextInput input) {
        this.input = input;
    }
}
