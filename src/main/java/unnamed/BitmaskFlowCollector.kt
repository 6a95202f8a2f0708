/*
 * Yields every value the bitmask encodes, in a fixed order. First come the extra values in their
 * stored order. Then comes base plus i for each set bit i of lowerBits, then base plus 64 plus i
 * for upperBits.
 */
package unnamed

class BitmaskFlowCollector(private val bitmask: BitmaskFlow) {
    suspend fun SequenceScope<Long>.collect() {
        val extraValues = bitmask.extraValues
        if (extraValues != null) {
            val some = extraValues.withIndex().iterator()
            while (some.hasNext()) {
                val next = some.next()
                yield(next.value)
            }
        }
        val lowerBits = bitmask.lowerBits
        if (lowerBits != 0L) {
            for (i in 0..63) {
                // With base 100, lowerBits 0b101 gives 100 and 102, and upperBits 1 gives 164.
                if (((1L shl i) and lowerBits) != 0L) {
                    yield((bitmask.base + i.toLong()))
                }
            }
        }
        val upperBits = bitmask.upperBits
        if (upperBits != 0L) {
            for (i in 0..63) {
                if (((1L shl i) and upperBits) != 0L) {
                    yield(bitmask.base + i.toLong() + 64)
                }
            }
        }
    }
}
