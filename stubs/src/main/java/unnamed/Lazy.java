package unnamed;

// Stand-in for kotlin Lazy.
public interface Lazy {
    Object getValue();
}
