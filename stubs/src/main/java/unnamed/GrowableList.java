package unnamed;

import java.util.ArrayList;

// Stands in for kotlin's ListBuilder (buildList).
public final class GrowableList extends ArrayList {
}
