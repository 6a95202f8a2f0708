/*
 * Walks the occupied slots of the target set's metadata words, writing each slot number into the
 * cursor and emitting the matching element through the collector. invoke runs a fresh copy made by
 * create, which keeps target and cursor and stores the emitter as collector. invokeSuspend saves
 * its position (word, byte, shifted bits) in fields before each emit. A resume at state 1
 * therefore continues from the next byte instead of rescanning, and an emit that returns at once
 * re-enters that same resume path.
 */
package unnamed

/**
 * Emits every element of the target set in slot order, storing the slot of the
 * current element in the cursor before each emission.
 */
class BitSetScanner(
    val target: SlotSetSource,
    val cursor: PersistentSetIterator,
    completion: CompletionContinuation,
) : ContinuationBase(completion),
    DualFunction<FlowEmitter, CompletionContinuation, Any?> {
    // Context saved across suspension points
    var activeCursor: PersistentSetIterator? = null
    var activeTarget: SlotSetSource? = null

    // Mutable state — arguments persisted across suspension points
    var words: LongArray? = null
    var lastWord: Int = 0
    var wordIndex: Int = 0
    var byteCount: Int = 0
    var byteIndex: Int = 0
    var bits: Long = 0L

    // State-machine control
    var state: Int = 0

    // Collector that receives the emitted elements
    var collector: Any? = null

    override fun invoke(emitter: FlowEmitter, completion: CompletionContinuation): Any? =
        (create(completion, emitter) as BitSetScanner).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: CompletionContinuation, emitter: Any?): CompletionContinuation {
        val coroutine = BitSetScanner(target, cursor, completion)
        coroutine.collector = emitter
        return coroutine
    }

    override tailrec fun invokeSuspend(result: Any?): Any? {
        var byteIndex = 0
        var byteCount = 0
        var bits = 0L
        var wordIndex: Int
        val lastWord: Int
        val words: LongArray
        val source: SlotSetSource
        val position: PersistentSetIterator
        val emitter: FlowEmitter
        var scanning = true

        // State 1 is the only resumable state, and it restores the position saved before the
        // previous emit; any other nonzero state fails and returns null.
        if (state != 0) {
            if (state != 1) {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            byteIndex = this.byteIndex
            byteCount = this.byteCount
            bits = this.bits
            wordIndex = this.wordIndex
            lastWord = this.lastWord
            words = this.words!!
            position = activeCursor!!
            source = activeTarget!!
            emitter = collector as FlowEmitter
            ResultChecks.throwOnFailure(result)
            // Step past the slot emitted before suspending.
            while (true) {
                // Drop the byte of the slot just emitted and test the next one. When the word's
                // bytes run out, a full 8-byte word that is not the last moves on to the next word
                // through the scan loop; otherwise the scan ends.
                bits = bits shr 8
                if (++byteIndex >= byteCount) {
                    if (byteCount == 8 && wordIndex != lastWord) {
                        wordIndex++
                        break
                    }
                    return UnitValue.INSTANCE
                }
                if ((0xffL and bits) < 128L) {
                    scanning = false
                    break
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            emitter = collector as FlowEmitter
            source = target
            words = source.set.metadata
            // lastWord is the index of the final metadata word scanned, so a metadata array of
            // size 1 or 0 makes it negative and nothing is emitted.
            lastWord = words.size - 2
            if (lastWord < 0) {
                return UnitValue.INSTANCE
            }
            position = cursor
            wordIndex = 0
        }

        if (scanning) {
            scan@ while (true) {
                bits = words[wordIndex]
                // Word-level filter: when the masked expression equals the constant, no byte of
                // this word is inspected and the loop goes straight to the next word.
                if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                    byteIndex = 0
                    // byteCount is 8 for every word before lastWord and 7 for lastWord itself.
                    // With lastWord 2, wordIndex 0 gives a difference of -2 whose inverse is
                    // non-negative, so the shift yields 0 and the count is 8. wordIndex 2 gives 0,
                    // inverse -1, shift 1, count 7.
                    byteCount = 8 - ((wordIndex - lastWord).inv() ushr 31)
                    while (byteIndex < byteCount) {
                        // A byte below 128 marks an occupied slot; breaking here leaves byteIndex
                        // on it and bits holding it in the low 8 bits.
                        if ((0xffL and bits) < 128L) {
                            break@scan
                        }
                        bits = bits shr 8
                        byteIndex++
                    }
                    // Only lastWord has a byteCount of 7, so finishing it without a hit ends the
                    // scan.
                    if (byteCount != 8) {
                        return UnitValue.INSTANCE
                    }
                }
                if (wordIndex == lastWord) {
                    return UnitValue.INSTANCE
                }
                wordIndex++
            }
        }

        // Each metadata word covers 8 slots, so wordIndex 1 and byteIndex 3 give slot 11, which
        // indexes elements directly.
        val slot = (wordIndex shl 3) + byteIndex
        position.current = slot
        val element = source.set.elements[slot]
        collector = emitter
        activeCursor = position
        activeTarget = source
        // Every local is written to a field, and state is set to 1, before emit. Both a later
        // resume and the direct recursive call below read them back only from these fields.
        this.words = words
        this.lastWord = lastWord
        this.wordIndex = wordIndex
        this.bits = bits
        this.byteCount = byteCount
        this.byteIndex = byteIndex
        state = 1
        // The suspended marker is returned only when emit suspends; otherwise the scan resumes
        // at once for the next element.
        val emitted = emitter.emit(this, element)
        if (emitted === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return invokeSuspend(emitted)
    }
}
