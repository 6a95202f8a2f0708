package unnamed;

/** Stands in for the contract ServiceHolder implements. */
public interface ServiceContract {
}
