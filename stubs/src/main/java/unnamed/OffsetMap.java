package unnamed;

// Stands in for Compose's OffsetMapping as the semantics modifier holds it (identity).
public class OffsetMap extends OffsetMapping {
}
