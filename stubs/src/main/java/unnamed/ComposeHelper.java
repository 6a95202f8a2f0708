package unnamed;

// Stands in for an obfuscated string/compose helper holder; only the string helpers the kit calls.
public class ComposeHelper {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
