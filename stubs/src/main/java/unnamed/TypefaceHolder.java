package unnamed;

import android.graphics.Typeface;

// Stands in for androidx's font-callback target: the typeface once loaded.
public class TypefaceHolder {
    public Typeface typeface;

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
