// Stands in for Compose's TextFieldValue as the cursor-reveal body reads it: the packed selection (start high, end low).
package unnamed;

public class FieldValue {
    public final long selection;

    public FieldValue(long selection) {
        this.selection = selection;
    }
}
