/*
 * Pairs an optional boxed size with an alignment.
 */
package unnamed;

public final class SizedValue {
    public final Float size;

    public final AlignmentValue alignment;

    public SizedValue(Float size, AlignmentValue alignment) {
        this.size = size;
        this.alignment = alignment;
    }
}
