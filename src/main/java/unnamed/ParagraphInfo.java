/*
 * Immutable record placing one paragraph inside a larger text: an index range, a line range and a
 * vertical extent. Its helpers convert between paragraph-local and enclosing coordinates: bounds
 * are shifted along y by top or by -top, packed offset ranges are shifted by startIndex, and outer
 * indices are clamped to the paragraph and made relative to its start. Equality covers all seven
 * fields, comparing the paragraph by reference.
 */
package unnamed;

public final class ParagraphInfo {
    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }
    
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    // The translation is packed as two float bit patterns: x in the high word, y in the low word.
    public final Bounds translateTop(Bounds v) {
        // x is 0 and y is top, so bounds move only vertically; with top 40.0 a box at y 0 ends up
        // at y 40.
        return v.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
    }
    
    public final long shiftOffset(long v, boolean keepEmpty) {
        // With keepEmpty set, the EMPTY sentinel is passed back as is instead of being shifted
        // like a real range.
        if (keepEmpty && Offsets.same(v, Offsets.EMPTY)) {
            return Offsets.EMPTY;
        }
        int marker = Offsets.MARKER;
        int startIndex = this.startIndex;
        // Both 32-bit halves are unpacked as ints and each is shifted by startIndex before
        // repacking; with startIndex 10, a local range of 2 and 5 becomes 12 and 15.
        return IconFactory.packRange(((int) ((v >> 32) & 4294967295L)) + startIndex, ((int) (v & 4294967295L)) + startIndex);
    }
    
    public final Bounds untranslateTop(Bounds v) {
        // Inverse of translateTop: negating top moves bounds from the enclosing text back into
        // paragraph coordinates.
        return v.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-this.top) & 0xffffffffL);
    }
    
    public final int toLocalIndex(int v) {
        // The index is passed through StateFactory.clamp with the paragraph's start and end, then
        // made relative to the start; with start 10 and end 20, index 15 gives 5.
        return StateFactory.clamp(v, this.startIndex, this.endIndex) - this.startIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ParagraphInfo) {
                final ParagraphInfo paragraphInfo = (ParagraphInfo)o;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // matching the Float.hashCode used for these fields.
                return this.paragraph == paragraphInfo.paragraph && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Starts from the paragraph's hash and folds in each field with multiplier 31, adding
        // bottom's hash last, so equal instances hash alike.
        return Float.hashCode(this.bottom) + UpdateKt.hashStep(this.top, StringFormatter.hashStep(this.endLineIndex, StringFormatter.hashStep(this.startLineIndex, StringFormatter.hashStep(this.endIndex, StringFormatter.hashStep(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }
    
    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" + this.endLineIndex + ", top=" + this.top + ", bottom=" + this.bottom + ')';
    }
}
