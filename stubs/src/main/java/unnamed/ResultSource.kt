package unnamed

// Stands in for a loader whose suspend load gives a loading or an empty outcome.
interface ResultSource {
    suspend fun load(scope: RequestScope): LoadOutcome
}
