package unnamed;

// Stands in for Compose's Saver: turns a value into something saveable.
public interface StateSaver {
    Object save(Object value);
}
