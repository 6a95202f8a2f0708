/*
 * Callback over one ArrayList whose behaviour is fixed by mode.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListAction implements Feature {
    public final int mode;
    public final ArrayList entries;

    public ItemListAction(int mode, ArrayList entries) {
        this.mode = mode;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.mode;
        ArrayList arrayList = this.entries;
        switch (i2) {
            case 0:
                // Mode 0 only reads the entry at the given index and returns null; an index
                // outside 0 to size-1 throws IndexOutOfBoundsException.
                arrayList.get(((Number) obj).intValue());
                return null;
            default:
                // Any other mode places every entry, in list order, at offset (0, 0). For an empty
                // list size-1 is -1, so nothing is placed, and Unit is returned either way.
                PlacementArea placementArea = (PlacementArea) obj;
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    int i3 = 0;
                    while (true) {
                        PlacementArea.place(placementArea, (DrawTarget) arrayList.get(i3), 0, 0);
                        if (i3 == size) {
                            break;
                        }
                        i3++;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
