/*
 * Holds the text paint, text direction, break strategy and hyphenation frequency, built either
 * from separate values or from a PrecomputedText.Params. equals and hashCode look at the paint's
 * text attributes rather than its identity, so two distinct TextPaint objects with the same
 * settings compare equal. toString prints the same attributes for inspection.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDir, int strategy, int frequency) {
        // The built params are not kept.
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(paint).setBreakStrategy(strategy).setHyphenationFrequency(frequency).setTextDirection(textDir).build();

        }

        this.paint = paint;
        this.textDirection = textDir;
        this.breakStrategy = strategy;
        this.hyphenationFrequency = frequency;
    }

    /**
     * The paint and the three settings are taken as the params object reports them.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }

        TextLayoutParams other = (TextLayoutParams) obj;
        TextPaint otherPaint = other.paint;
        // The integer settings are checked first, before any of the paint getters are called.
        if (breakStrategy != other.breakStrategy) {
            return false;
        }

        if (hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }

        Paint thisPaint = paint;
        if (thisPaint.getTextSize() != otherPaint.getTextSize()) {
            return false;
        }

        if (thisPaint.getTextScaleX() != otherPaint.getTextScaleX()) {
            return false;
        }

        if (thisPaint.getTextSkewX() != otherPaint.getTextSkewX()) {
            return false;
        }

        if (thisPaint.getLetterSpacing() != otherPaint.getLetterSpacing()) {
            return false;
        }

        if (thisPaint.isElegantTextHeight() != otherPaint.isElegantTextHeight()) {
            return false;
        }

        // TextUtils.equals treats two null feature-setting strings as equal.
        if (!TextUtils.equals(thisPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())) {
            return false;
        }

        // Flags and locales must both match; if either differs, the result is false without
        // checking the typeface.
        if (thisPaint.getFlags() == otherPaint.getFlags() &&
                thisPaint.getTextLocales().equals(otherPaint.getTextLocales())) {
            // A null typeface only equals another null typeface.
            if (thisPaint.getTypeface() == null) {
                if (otherPaint.getTypeface() != null) {
                    return false;
                }
            } else if (!thisPaint.getTypeface().equals(otherPaint.getTypeface())) {
                return false;
            }

            // Text direction is compared by reference, not by equals.
            if (textDirection != other.textDirection) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Every value hashed here is also compared in equals, so equal objects hash equally; font
        // feature settings are checked in equals but left out of the hash.
        Object[] values = new Object[11];

        Paint p = paint;
        values[0] = p.getTextSize();
        values[1] = p.getTextScaleX();
        values[2] = p.getTextSkewX();
        values[3] = p.getLetterSpacing();
        values[4] = p.getFlags();
        values[5] = p.getTextLocales();
        values[6] = p.getTypeface();
        values[7] = p.isElegantTextHeight();
        Integer strategy = breakStrategy;
        Integer frequency = hyphenationFrequency;

        values[8] = textDirection;
        values[9] = strategy;
        values[10] = frequency;
        // Objects.hash combines the eleven values in array order, so changing their order changes
        // every hash.
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        Paint p = paint;
        // Font variation settings appear here although equals ignores them, and font feature
        // settings, which equals compares, are not printed.
        return "{textSize=" + p.getTextSize() +
                ", textScaleX=" + p.getTextScaleX() +
                ", textSkewX=" + p.getTextSkewX() +
                ", letterSpacing=" + p.getLetterSpacing() +
                ", elegantTextHeight=" + p.isElegantTextHeight() +
                ", textLocale=" + p.getTextLocales() +
                ", typeface=" + p.getTypeface() +
                ", variationSettings=" + p.getFontVariationSettings() +
                ", textDir=" + textDirection +
                ", breakStrategy=" + breakStrategy +
                ", hyphenationFrequency=" + hyphenationFrequency +
                "}";
    }
}
