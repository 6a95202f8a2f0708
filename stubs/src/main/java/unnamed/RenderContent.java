package unnamed;

/** Stands in for a composable slot lambda of a scope: invoke(scope, composer, changed). */
public interface RenderContent extends TriFunction {
}
