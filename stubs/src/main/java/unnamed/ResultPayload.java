package unnamed;

// Stands in for an outcome's payload, bound to a request's configuration when shown.
public interface ResultPayload {
    Object bind(Object config);
}
