package unnamed

/** Stands in for Compose's NestedScrollConnection: by default it consumes nothing. */
interface NestedScrollConnection {
    fun onPreScroll(source: NestedScrollSource, available: Offset): Offset = Offset(0L)

    fun onPostScroll(source: NestedScrollSource, consumed: Offset, available: Offset): Offset = Offset(0L)

    suspend fun onPreFling(available: Velocity): Velocity = Velocity(0L)

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity(0L)
}
