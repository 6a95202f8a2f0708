// Stands in for Compose's computeSizeForDefaultText; nothing is measured here, so the size is zero.
package unnamed;

public final class TextSizing {
    public static long computeSizeForDefaultText(Object style, Object density, Object fontFamilyResolver) {
        return 0L;
    }
}
