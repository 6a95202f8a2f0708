/*
 * Padding values with only a top inset, as an int. Left, right and bottom are always zero,
 * whatever the density or layout direction. Equality and hashing depend on top alone, and toString
 * lists all four sides.
 */
package unnamed;

public final class Insets2 implements PaddingValues {

    public final int top;

    public Insets2(int top) {
        this.top = top;
    }

    @Override // unnamed.PaddingValues
    public final int getTop(Density density) {
        return this.top;
    }

    @Override // unnamed.PaddingValues
    public final int getLeft(Density density, ActionContext layoutDirection) {
        return 0;
    }

    @Override // unnamed.PaddingValues
    public final int getBottom(Density density) {
        return 0;
    }

    @Override // unnamed.PaddingValues
    public final int getRight(Density density, ActionContext layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Insets2) {
            return this.top == ((Insets2) obj).top;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, and the zero sides contribute nothing. For example, top 2 hashes to
        // 1922.
        return this.top * 961;
    }

    @Override
    public final String toString() {
        // Places top between two fixed fragments that spell out all four sides.
        return CmdValuesFactory.format(this.top, "Insets(left=0, top=", ", right=0, bottom=0)");
    }
}
