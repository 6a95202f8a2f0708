/*
 * Names the two bounds, minimum or maximum, that a caller can ask for.
 */
package unnamed;

public enum MinMax {
    Min,
    Max
}
