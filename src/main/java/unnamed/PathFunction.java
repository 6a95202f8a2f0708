/*
 * One Feature lambda with four behaviours chosen by kind. Kinds 0 and 2 draw a DrawTarget at index
 * and offset, kind 1 centers it in an index-by-offset area, and any other kind turns a character
 * range into a selection path. In that last case, index and offset are positions that each
 * ParagraphInfo maps into its own paragraph. The resulting path is moved down by the paragraph's
 * top and appended to the shared PathHolder, so calling the lambda once per paragraph builds one
 * path for the whole range.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathFunction implements Feature {

    public final int kind;
    public final int index;
    public final Object source;
    public final int offset;

    /**
     * Kind 1 constructor: index and offset are the available width and height.
     */
    public PathFunction(int index, int offset, DrawTarget source) {
        this.kind = 1;
        this.index = index;
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DrawTarget content = (DrawTarget) this.source;
                DrawScope drawScope = (DrawScope) obj;
                DrawScope.drawPainter(drawScope, content, this.index, this.offset);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawTarget content2 = (DrawTarget) this.source;
                DrawScope drawScope2 = (DrawScope) obj;
                // center the content within the given width and height
                DrawScope.drawPainter(drawScope2, content2, MathUtils.roundToPx((this.index - content2.width) / 2.0f), MathUtils.roundToPx((this.offset - content2.height) / 2.0f));
                return Unit.INSTANCE;
            }
            case 2: {
                DrawTarget content3 = (DrawTarget) this.source;
                DrawScope drawScope3 = (DrawScope) obj;
                DrawScope.drawPainter(drawScope3, content3, this.index, this.offset);
                return Unit.INSTANCE;
            }
            default: {
                PathHolder holder = (PathHolder) this.source;
                ParagraphInfo it = (ParagraphInfo) obj;
                Paragraph paragraph = it.paragraph;
                int localStart = it.toLocalIndex(this.index);
                int localEnd = it.toLocalIndex(this.offset);
                CharSequence text = paragraph.text;
                // A valid range needs 0 <= localStart <= localEnd <= text length. Otherwise a
                // message naming both ends and the length is passed to RangeChecks.check.
                if (localStart < 0 || localStart > localEnd || localEnd > text.length()) {
                    int length = text.length();
                    StringBuilder append = new StringBuilder().append("start(").append(localStart).append(") or end(");
                    RangeChecks.check(append.append(localEnd).append(") is out of range [0..").append(length).append("], or start > end!").toString());
                }
                Path sourcePath = new Path();
                TextLayoutInfoSource textLayoutInfoSource = paragraph.layoutInfo;
                textLayoutInfoSource.layout.getSelectionPath(localStart, localEnd, sourcePath);
                int lineOffset = textLayoutInfoSource.lineOffset;
                // The layout's lineOffset moves the path down; the shift is skipped when the
                // offset is zero or the selection produced an empty path.
                if (lineOffset != 0 && !sourcePath.isEmpty()) {
                    sourcePath.offset(0.0f, lineOffset);
                }
                PathHolder translated = new PathHolder(sourcePath);
                // packed (x, y) offset: x = 0, y = paragraph top
                long encodedOffset = (((long) Float.floatToRawIntBits(0.0f)) << 32) | ((Float.floatToRawIntBits(it.top) & 4294967295L));
                // An existing matrix is reused and reset, so no earlier translation carries over.
                Matrix existingMatrix = translated.matrix;
                if (existingMatrix == null) {
                    translated.matrix = new Matrix();
                } else {
                    existingMatrix.reset();
                }
                Matrix matrix = translated.matrix;
                // Unpacking the raw bits gives back exactly x = 0 and y = it.top, so the path
                // moves only vertically.
                float x = Float.intBitsToFloat((int) (encodedOffset >> 32));
                float y = Float.intBitsToFloat((int) (encodedOffset & 4294967295L));
                matrix.getClass();
                matrix.setTranslate(x, y);
                Matrix matrix2 = translated.matrix;
                matrix2.getClass();
                sourcePath.transform(matrix2);
                // The translated path is appended to the holder shared across paragraphs.
                PathHolder.addPath(holder, translated);
                return Unit.INSTANCE;
            }
        }
    }

    public PathFunction(Object source, int index, int offset, int kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.offset = offset;
    }
}
