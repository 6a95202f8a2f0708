package unnamed

// Stands in for a load's outcome: loading (with its payload) or empty (a payload or none).
sealed class LoadOutcome

class LoadingOutcome(val payload: ResultPayload) : LoadOutcome()

class EmptyOutcome(val payload: ResultPayload?) : LoadOutcome()
