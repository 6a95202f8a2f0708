/*
 * A replacement span that draws nothing and only records its measurement: getSize marks it laid
 * out and stores the paint's font metrics, which getFontMetrics reads back and checkLaidOut
 * guards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetrics = this.fontMetrics;
        if (fontMetrics == null) {
            // An unset field goes to throwUninitializedProperty; if that call returns, throw null
            // raises a NullPointerException.
            CollectionUtilKt.throwUninitializedProperty("fontMetrics");
            throw null;
        }
        return fontMetrics;
    }

    public final int checkLaidOut() {
        if (!laidOut) {
            Preconditions.checkFailed("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    @Override
    public final void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {
    }

    @Override
    public final int getSize(Paint paint,
                       CharSequence text,
                       int start,
                       int end,
                       Paint.FontMetricsInt fontMetrics) {
        // The flag is set before the metrics check, so checkLaidOut passes even when the check
        // below fails.
        laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();

        // Descent must exceed ascent; for example ascent -10 and descent 3 pass, while ascent 3
        // and descent 3 fail.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Preconditions.requireFailed("Invalid fontMetrics: line height can not be negative.");
        }

        throw null;
    }
}
