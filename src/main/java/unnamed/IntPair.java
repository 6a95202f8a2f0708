/*
 * Mutable pair of ints with a kind tag that only changes how toString prints it.
 */
package unnamed;

public final class IntPair {
    public final int kind;
    public int first;
    public int second;

    public IntPair(int first, int second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    public IntPoint toPoint() {
        return new IntPoint(this.first, this.second);
    }

    @Override
    public String toString() {
        // Kind 1 prints first and second as "<3 4>"; every other kind uses Object's default text.
        switch (this.kind) {
            case 1:
                return "<" + this.first + " " + this.second + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Leaves first and second at 0.
     */
    public IntPair(int i) {
        this.kind = i;
    }
}
