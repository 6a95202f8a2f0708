package unnamed;

// Stands in for an obfuscated string/compose helper holder; only the string helpers the kit calls.
public class ComposeHelper {
    public static StringBuilder openBuilder(String head, Object a, String label, Object b, String next) {
        return new StringBuilder(head).append(a).append(label).append(b).append(next);
    }

    public static String closeBuilder(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    /** Regex(pattern) over input (kotlin's matchEntire is the caller's matches()). */
    public static java.util.regex.Matcher match(String input, String pattern, String text) {
        return java.util.regex.Pattern.compile(pattern).matcher(input);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendPrefix(StringBuilder builder, String prefix, String more) {
        return builder.append(prefix).append(more).toString();
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    // One step of a Kotlin data-class hash: (hash + the value's hash) * factor.
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixHash(float value, int hash, int factor) {
        return hashFloat(value, hash, factor);
    }

    // Updater.set of a node's composite key hash under its several names.
    public static void updateKeyHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        ((Composer) composer).set(setter, hash);
    }

    public static void updateHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void applyKeyHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void setCompositeKeyHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void setKeyed(int hash, NodeComposer composer, Object setter, NodeComposer same) {
        updateKeyHash(hash, (UiComposer) composer, setter, (UiComposer) same);
    }

    public static void updateCompositeKeyHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void updateKey(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void setKeyHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void updateCompositionKey(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void sync(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void updateCompositeHash(int hash, UiComposer composer, Object setter, UiComposer same) {
        updateKeyHash(hash, composer, setter, same);
    }

    public static void setCompoundKeyHash(int hash, vw0 composer, Object setter, vw0 same) {
        ((Composer) composer).set(setter, hash);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        // Returns the modifier unchanged, whereas Compose's materializeModifier replaces composed
        // elements with the modifiers their factories build.
        return modifier;
    }

    /** Sets the node's modifier, then answers the weight modifier for its first child (RowScope.weight). */
    public static WeightedModifier weightModifier(Composer composer, Modifier modifier, Object setModifier, float weight, boolean fill) {
        composer.set(setModifier, modifier);
        return new WeightedModifier(weight, fill);
    }

    public static WeightModifier setModifierThenWeight(Composer composer, Modifier modifier, Object setModifier, float weight, boolean fill) {
        composer.set(setModifier, modifier);
        return new WeightModifier(weight, fill);
    }

    /** label, the left value, separator, the right value: "L 50 / R 50" style pairs. */
    public static String formatPair(String label, int left, int right, String separator) {
        return label + " " + left + separator + " " + right;
    }
}
