package unnamed;

// Stands in for a Compose provider holding the resolver its lookups go through.
public class Provider {
    public Resolver lambdas;
}
