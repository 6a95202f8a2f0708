/*
 * Collects a content slot according to the variant: 0 collects through ComposeUtils with a
 * GateCollector, and any other variant casts the slot to SharedContentSlot and collects it shared.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CollectSuspend(variant: Int, slot: ContentSlot2, gate: Gate, scope: CoroutineScope) {
    when (variant) {
        0 -> ComposeUtils.collect(slot, GateCollector(scope, gate, null))
        else -> (slot as SharedContentSlot).collectShared(SharedGateCollector(scope, gate, null))
    }
}
