package unnamed;

/** Stands in for Compose's MeasurePolicy: how a layout places its children (a name here). */
public interface MeasurePolicy {
}
