// Stands in for kotlin's StringsKt facade as a Kotlin file of this package names it.
package unnamed;

public final class StringsKt {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static long sp(int n) {
        return TextUnits.sp(n);
    }
}
