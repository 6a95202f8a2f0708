package unnamed;

// Stands in for a Compose provider holding the function its lookups go through.
public class Provider {
    public Lambdas lambdas;

    /** Picks what a path names among the items. */
    public interface Lambdas {
        Object resolve(Object path, java.util.List items);
    }
}
