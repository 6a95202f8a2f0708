package unnamed;

// Stands in for icon slot lambdas (obfuscated): m the minus icon, n the plus icon.
public final class nl1 {
    public static final Object m = new NodeContent("Filled.Remove", null);
    public static final Object n = new NodeContent("Filled.Add", null);
}
