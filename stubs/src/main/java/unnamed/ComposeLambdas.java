package unnamed;

// Stands in for Compose's composable-lambda factories and the flow-dispatch helper filed with them.
public final class ComposeLambdas {
    /** composableLambda(key, block): the block itself serves as the composable lambda. */
    public static Object composableLambda(int key, Object block, Object composer) {
        return block;
    }

    /** The cached Icons.Outlined.PowerSettingsNew, built on first use. */
    public static VectorIcon powerIcon;

    /** rememberComposableLambda(key, block): the block itself. */
    public static <T> T rememberLambda(int key, T block, Object composer) {
        return block;
    }

    public static <T> T remember(int key, T block, Object composer) {
        return block;
    }

    /** A lazily made composition local default. */
    public static LazyValue create(Object key, Action defaultValue) {
        return new LazyValue(defaultValue);
    }

    /** Hands the envelope to the collector's flow after the threshold; here straight away. */
    public static void dispatch(Envelope envelope, long deadline, float threshold, ValueHolder collector, ContextSpec context, Feature next) {
        next.invoke(envelope);
    }

    /** A box node holding the content. */
    public static void content(Modifier modifier, Object content, Composer composer, int changed) {
        composer.emit(modifier);
        Composer.call(content, composer, 0);
        composer.endNode();
    }
}
