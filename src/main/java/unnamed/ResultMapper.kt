/*
 * Loads a result and wraps it as a loading or an empty UI state; an empty outcome's null payload
 * stays unbound.
 */
package unnamed

object ResultMapper {
    suspend fun mapResult(
        result: ResultSource,
        scope: RequestScope,
    ): Any? {
        return when (val value = result.load(scope)) {
            is LoadingOutcome -> UiResultLoading(value.payload.bind(scope.config), value)
            is EmptyOutcome -> UiResultEmpty(value.payload?.bind(scope.config), value)
        }
    }
}
