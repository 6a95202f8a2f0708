// Stands in for kotlin's DurationUnit.
package unnamed;

public enum TimeScale {
    MILLISECONDS
}
