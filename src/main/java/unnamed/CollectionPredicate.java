/*
 * Turns a collection into a one-argument Boolean function whose meaning depends on the mode.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Feature {
    public final int mode;
    public final Collection collection;

    public CollectionPredicate(int i, Collection collection) {
        this.mode = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contains;
        int i = this.mode;
        Collection collection = this.collection;
        switch (i) {
            case 0:
                contains = collection.contains(obj);
                break;
            case 1:
                contains = collection.contains(obj);
                break;
            default:
                // Any mode other than 0 and 1 mutates the argument list so it keeps only elements
                // found in the collection. It returns true only if something was removed. A
                // non-List argument throws ClassCastException.
                contains = ((List) obj).retainAll(collection);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
