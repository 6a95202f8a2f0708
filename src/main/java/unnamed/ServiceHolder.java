/*
 * Holds one shared StateCell, built once at class load from ValueSupplier(0).
 */
package unnamed;

public abstract class ServiceHolder implements ServiceContract {
   public static final StateCell state = StateFactory.create(new ValueSupplier(0));
}
