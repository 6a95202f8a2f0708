/*
 * Exposes one context element through getHolder for code that needs the scope's holder.
 */
package unnamed;

public interface ScopedHolder {
   ContextElement2 getHolder();
}
