/*
 * Erases through the supplied callback and emits whatever it returns.
 */
package unnamed

suspend fun RecorderStepEmitter.onStepBackspace(erase: suspend (Any?) -> Any?, value: Any?) {
    val grapheme = erase(value)
    emit(grapheme)
}
