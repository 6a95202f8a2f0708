package unnamed;

/** Stands in for kotlin Function2 under an obfuscated name (composable lambdas of composer and changed bits). */
public interface dw0 extends Function2, NodeSetter {
    Object k(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return k(first, second);
    }
}
