package unnamed;

/** Stands in for kotlin's Sequence.toList. */
public final class ListHolder {
    public static java.util.List wrap(Iterable items) {
        java.util.List out = new java.util.ArrayList();
        for (Object o : items) {
            out.add(o);
        }
        return out;
    }
}
