/*
 * Answers inset queries on API 30 and above: each type mask is converted with
 * InsetsTypes.toPlatformType, the platform WindowInsets is asked, and the result is wrapped as
 * InsetsValue. CONSUMED_INSETS wraps the platform's consumed insets. Attaching a root view does
 * nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends InsetsImpl {
    public static final InsetsHolder CONSUMED_INSETS = InsetsHolder.wrap(WindowInsets.CONSUMED, null);

    public InsetsImplApi30(InsetsHolder platformInsets, WindowInsets platformInsets2) {
        super(platformInsets, platformInsets2);
    }

    @Override
    public InsetsValue getInsets(int type) {
        return InsetsValue.of(platformInsets.getInsets(InsetsTypes.toPlatformType(type)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int type) {
        return InsetsValue.of(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(type)));
    }

    @Override
    public boolean isVisible(int type) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(type));
    }

    @Override
    public void attachRoot(View root) {
    }
}
