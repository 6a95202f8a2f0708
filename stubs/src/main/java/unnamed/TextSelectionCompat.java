package unnamed;

import android.view.textclassifier.TextSelection;

/** Stands in for Compose's API 31 text-selection request options; none are set here. */
public final class TextSelectionCompat {
    public static void configure(TextSelection.Request.Builder builder) {
    }
}
