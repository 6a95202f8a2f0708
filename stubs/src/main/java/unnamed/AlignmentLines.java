package unnamed;

// Stands in for a layout's alignment lines; EMPTY is emptyMap().
public final class AlignmentLines {
    public static final java.util.Map EMPTY = java.util.Collections.emptyMap();
}
