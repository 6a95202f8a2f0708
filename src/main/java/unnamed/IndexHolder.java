/*
 * Abstract base that keeps one fixed int index set at construction.
 */
package unnamed;

public abstract class IndexHolder {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
