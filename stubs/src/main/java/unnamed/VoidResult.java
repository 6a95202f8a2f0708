package unnamed;

// Stands in for kotlin Unit under the type name some lambdas return it by.
public interface VoidResult {
    Unit INSTANCE = Unit.INSTANCE;
}
