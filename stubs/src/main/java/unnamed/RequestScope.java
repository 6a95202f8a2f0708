package unnamed;

// Stands in for a load request's scope: the configuration payloads are bound to.
public class RequestScope {
    public final Object config;

    public RequestScope(Object config) {
        this.config = config;
    }
}
