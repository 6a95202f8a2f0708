package unnamed;

/** Stands in for kotlin.Pair as the app builds it (the zh/en string tables among others). */
public class BilingualString {
    public final Object first;
    public final Object second;
    /** The pair's parts under the names callers read them by: a code, key or mode and its label or text. */
    public final Object code;
    public final Object key;
    public final Object mode;
    public final Object primary;
    public final Object label;
    public final Object text;

    public BilingualString(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.code = first;
        this.key = first;
        this.mode = first;
        this.primary = first;
        this.label = second;
        this.text = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BilingualString && java.util.Objects.equals(first, ((BilingualString) o).first)
                && java.util.Objects.equals(second, ((BilingualString) o).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
