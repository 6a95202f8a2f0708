/*
 * Contract for an item that reports visibility, an offset and integer width and height, and can
 * draw itself onto an Android Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface ParagraphPainter
{
    boolean isVisible();
    
    void draw(final Canvas p0);
    
    long getOffset();
    
    int getHeight();
    
    int getWidth();
}
