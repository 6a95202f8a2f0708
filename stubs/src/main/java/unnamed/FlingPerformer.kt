package unnamed

// Stands in for Compose's FlingBehavior: performs a fling from a velocity and answers the velocity left.
interface FlingPerformer {
    suspend fun animate(target: FlingTarget, value: Float): Float
}
