package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

// Stands in for Kotlin's ListBuilder (buildList): a list filled, then built.
public final class ListBuilder extends ArrayList {
    @Override
    public ListIterator listIterator(int index) {
        return new ListIteratorWrapper(super.listIterator(index));
    }
}
