package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stands in for Compose's alignment type; DEFAULT is a layout's empty map of alignment lines. */
public class Alignment {
    public static final Map DEFAULT = Collections.emptyMap();
}
