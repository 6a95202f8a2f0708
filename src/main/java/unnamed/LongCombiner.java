/*
 * Merges two long values into a single long result.
 */
package unnamed;

public interface LongCombiner {
    long combine(long pointerA, long pointerB);
}
