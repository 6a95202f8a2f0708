package unnamed;

/** Stands in for kotlin's lambda toString (Reflection.renderLambdaToString). */
public final class y92 {
    public static String a(KindedNode lambda) {
        return "(kind " + lambda.kind + ") -> kotlin.Any?";
    }
}
