package unnamed;

/** Stands in for Compose's MeasurePolicy: how a layout places its children (a name here). */
public interface MeasurePolicy {

    /** Measures the children in constraints (packed); nothing is measured here, so no result. */
    default Object measure(MeasureScope scope, java.util.List measurables, long constraints) {
        return null;
    }
}
