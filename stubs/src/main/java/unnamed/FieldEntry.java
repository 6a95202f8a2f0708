package unnamed;

// Stands in for a field description (its name) that generated code reads.
public class FieldEntry {
    public final String name;

    public FieldEntry(String name) {
        this.name = name;
    }
}
