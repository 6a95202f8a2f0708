// Stands in for Compose's RecomposeScopeImpl as the Recomposer invalidates it.
package unnamed;

public class RecomposeScopeImpl {
    public Owner owner;

    public interface Owner {
        void invalidate(RecomposeScopeImpl scope, Object instance);
    }
}
