package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** WindowInsetsCompat under the name some callers use. */
public class InsetsHolder extends WindowInsetsCompat {
    public InsetsHolder(InsetsImpl impl) {
        super(impl);
    }

    /**
     * view is ignored; androidx reads the attached root's insets from it.
     */
    public static InsetsHolder wrap(WindowInsets insets, View view) {
        return new InsetsHolder(new InsetsImpl(insets));
    }
}
