package unnamed

// Stands in for the suspend lambda that makes the holder's text classifier; no text classification runs here, so it keeps what the holder has.
class ClassifierLoader(val holder: ClassifierHolder, completion: Any?, val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = holder.textClassifier
}
