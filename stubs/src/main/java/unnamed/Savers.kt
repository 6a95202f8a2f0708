// Stands in for Compose's Saver and the text savers' save/restore lambdas (the kind picks the text type); this process is never killed, so each keeps its value as it is.
package unnamed

interface SaveScope

interface ValueSaver {
    fun save(scope: SaveScope?, value: Any): Any?
}

open class SaveFunction(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = value

    companion object {
        @JvmField val DEFAULT = SaveFunction(-1)
    }
}

open class RestoreFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = saved

    companion object {
        @JvmField val DEFAULT = RestoreFunction(-1)
    }
}

class KeyFactory(kind: Int) : SaveFunction(kind)
class ValueFactory(kind: Int) : RestoreFunction(kind)
class IntValueFactory(kind: Int) : RestoreFunction(kind)

/** Saver(save, restore). */
class FieldSpec(val saveFunction: Any, val restoreFunction: Any) : ValueSaver {
    override fun save(scope: SaveScope?, value: Any): Any? = Composer.call(saveFunction, scope, value)

    fun restore(saved: Any?): Any? = Composer.call(restoreFunction, saved)
}
