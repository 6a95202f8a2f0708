package unnamed;

// Stands in for a generated class's context: its type and extra info.
public class ClassContext {
    public Object type;
    public Object info;
}
