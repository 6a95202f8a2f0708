package unnamed;

/** Stands in for a data-class base of androidx's activity package. */
public abstract class DataRecord {
}
