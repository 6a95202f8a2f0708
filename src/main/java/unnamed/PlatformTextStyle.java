/*
 * Value pair of a span style and a paragraph style, with equality, hashing and text form built
 * from both fields.
 */
package unnamed;

public final class PlatformTextStyle {
    public final SpanStyleSpec spanStyle;
    public final ParagraphStyleSpec paragraphSyle;

    public PlatformTextStyle(SpanStyleSpec spanStyle, ParagraphStyleSpec paragraphSyle) {
        this.spanStyle = spanStyle;
        this.paragraphSyle = paragraphSyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlatformTextStyle)) {
            return false;
        }

        PlatformTextStyle otherStyle = (PlatformTextStyle) other;

        // Both fields must match through areEqual for two styles to be equal; the order of these
        // two checks does not change the result.
        if (!CollectionUtilKt.areEqual(paragraphSyle, otherStyle.paragraphSyle)) {
            return false;
        }

        if (!CollectionUtilKt.areEqual(spanStyle, otherStyle.spanStyle)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0; for example span hash 2 and paragraph hash 5 give 2 * 31 + 5 =
        // 67.
        int spanHash = spanStyle != null ? spanStyle.hashCode() : 0;
        int paragraphHash = paragraphSyle != null ? paragraphSyle.hashCode() : 0;
        return spanHash * 31 + paragraphHash;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphSyle + ")";
    }
}
