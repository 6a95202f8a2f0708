package unnamed;

// Stands in for Compose's TypefaceSpan: text in its range uses the typeface.
public final class CustomTypefaceSpan extends android.text.style.MetricAffectingSpan {
    private final android.graphics.Typeface typeface;

    public CustomTypefaceSpan(int kind, android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateMeasureState(android.text.TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
