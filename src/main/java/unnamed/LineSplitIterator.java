/*
 * Lazily splits a character sequence into lines, treating "\n", "\r" and "\r\n" each as one break
 * and returning the lines without their breaks. hasNext finds the next break and caches where the
 * line ends; next returns that line and moves past the break.
 */
package unnamed;

import java.util.Iterator;

public final class LineSplitIterator implements Iterator, CollectionMarker {
    public final CharSequence text;
    // length of the last line break found: 2 for "\r\n", 1 for a single one, -1 at the end of the text
    public int nextStart;
    /**
     * Index where the next line to be returned begins.
     */
    public int searchStart;
    /**
     * Exclusive end of the line found by the last hasNext scan.
     */
    public int lineEnd;
    /**
     * 0 means the next line has not been located yet, 1 means a line is ready, 2 means iteration
     * is finished.
     */
    public int state;

    public LineSplitIterator(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            // Repeated hasNext calls reuse the cached result until next resets state to 0.
            return i == 1;
        }
        int i2 = this.nextStart;
        if (i2 >= 0) {
            int breakLength = 2;
            int length = this.text.length();
            int i3 = this.searchStart;
            int i4 = i3;
            int end = length;
            while (true) {
                if (i4 >= length) {
                    breakLength = -1;
                    break;
                }
                char cCharAt = this.text.charAt(i4);
                if (cCharAt != '\n' && cCharAt != '\r') {
                    i4++;
                } else {
                    int i5 = i4 + 1;
                    // A "\r" followed by "\n" keeps the break length at 2; any other break has
                    // length 1.
                    if (cCharAt != '\r' || i5 >= this.text.length() || this.text.charAt(i5) != '\n') {
                        breakLength = 1;
                    }
                    end = i4;
                    break;
                }
            }
            this.state = 1;
            this.nextStart = breakLength;
            this.lineEnd = end;
            return true;
        }
        this.state = 2;
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int i = this.lineEnd;
            int i2 = this.searchStart;
            // For "a\r\nb", the first line ends at 1 with break 2, so the next search starts at 3;
            // at the end of the text the break is -1, and hasNext then returns false.
            this.searchStart = this.nextStart + i;
            // Empty text yields one empty line, and text ending in a break yields a final empty
            // line.
            return this.text.subSequence(i2, i).toString();
        }
        ErrorLogger.failNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
