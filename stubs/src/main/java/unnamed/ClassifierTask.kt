package unnamed

// Stands in for the suspend lambda that hands the text classifier on to its block.
class ClassifierTask(val classifier: Any?, val block: TwoArgFunction?, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = block?.invoke(classifier, null)
}
