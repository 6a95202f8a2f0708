/*
 * Combines two inset sources into one whose minimum width and height are the larger of the two
 * operands' values for the same density scope and, where given, the same action context. Equality,
 * hashing and the text form all follow the operand pair in order.
 */
package unnamed;

public final class MaxUnion implements InsetSource {
    public final InsetSource first, second;

    public MaxUnion(InsetSource first, InsetSource second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Example: if first reports 8 and second reports 12 for this scope, the union reports 12. The
     * action-context overloads pick the maximum the same way.
     */
    @Override
    public final int minWidth(DensityScope scope) {
        return Math.max(this.first.minWidth(scope), this.second.minWidth(scope));
    }

    @Override
    public final int minWidth(DensityScope scope, ActionContext action) {
        return Math.max(this.first.minWidth(scope, action), this.second.minWidth(scope, action));
    }

    @Override
    public final int minHeight(DensityScope scope) {
        return Math.max(this.first.minHeight(scope), this.second.minHeight(scope));
    }

    @Override
    public final int minHeight(DensityScope scope, ActionContext action) {
        return Math.max(this.first.minHeight(scope, action), this.second.minHeight(scope, action));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MaxUnion)) return false;
        MaxUnion union = (MaxUnion) obj;
        return CollectionHelpers.isSame(union.first, this.first) && CollectionHelpers.isSame(union.second, this.second);
    }

    /**
     * Weighting the second operand by 31 means swapping the operands normally changes the hash,
     * which matches equals comparing the pair in order.
     */
    @Override
    public final int hashCode() {
        return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
