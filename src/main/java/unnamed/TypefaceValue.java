/*
 * State holder that wraps a Typeface already in hand, marked resolved from construction and
 * returned unchanged by getValue.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements StateHolder
{
    public TypefaceValue(final Typeface value) {
        this.value = value;
        this.resolved = true;
    }
    
    public final Object value;
    public final boolean resolved;
    
    @Override
    public final Object getValue() {
        return this.value;
    }
}
