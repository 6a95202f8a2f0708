package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

// Stands in for appcompat's TintInfo: a tint list and mode, each with whether it is set.
public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;

    public TintInfo(int unused) {
    }
}
