// Stand-ins for Coil's HTTP fetcher parts its cached-response step uses: the fetcher, its cache snapshot, the result and its source.
package unnamed

class CacheSnapshot(@JvmField val file: java.io.File)

enum class DataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }

class FetchResult(val source: Any, val mimeType: String?, val dataSource: DataSource)

class BufferSource(val buffer: okio.Buffer, val fileSystem: Any?, val metadata: Any?)

abstract class HttpFetcher(@JvmField val url: String) {
    abstract fun writeToCache(snapshot: CacheSnapshot?, cached: HttpResponse?, response: HttpResponse): CacheSnapshot?
    abstract fun toCachedResponse(snapshot: CacheSnapshot): HttpResponse?
    abstract fun toSource(snapshot: CacheSnapshot): Any
    abstract fun fileSystem(): Any

    companion object {
        /** The content type without parameters, else the one the URL's extension names. */
        @JvmStatic fun mimeTypeOf(url: String, contentType: String?): String? = contentType?.substringBefore(';')
            ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(url))
    }
}

/** The whole body read into memory. */
fun okhttp3.ResponseBody.readBuffer(): okio.Buffer = okio.Buffer().also { it.writeAll(source()) }

