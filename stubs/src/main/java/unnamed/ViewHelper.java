package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

// Stands in for androidx ViewCompat's attribute-data saving.
public final class ViewHelper {
    public static final java.lang.reflect.Field accessorField = null;

    public static void saveAttributeData(View view, Context context, int[] attrs, AttributeSet set, TypedArray array, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            // defStyleRes is fixed at 0 here; ViewCompat passes the caller's value.
            view.saveAttributeDataForStyleable(context, attrs, set, array, defStyleAttr, 0);
        }
    }
}
