// Stands in for Compose's CompositionImpl as the Recomposer walks its slot table.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CompositionImpl {
    public final SlotTable slotTable = new SlotTable();

    public static class SlotTable {
        public final List<Object> slots = new ArrayList<>();
    }
}
