/*
 * Each method ignores key and composer and returns block unchanged, unlike Compose, which wraps
 * and remembers it.
 */
package unnamed;

// Stands in for Compose's rememberComposableLambda under another holder; see ComposeLambdas.
public final class ComposableLambdas {
    public static Object composableLambda(int key, Object block, Object composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }

    public static Object rememberLambda(int key, Object block, Object composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }

    public static Object remember(int key, Object block, Object composer) {
        return ComposeLambdas.composableLambda(key, block, composer);
    }
}
