// Stand-in for RxHttp's Kotlin await extensions (rxhttp): toStr/toClass/toDownload on a request.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.SimpleParser
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun RxHttp.toStr(): IAwait<String> = toParser(SimpleParser<String>(String::class.java))

inline fun <reified T> RxHttp.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})

/**
 * Writes the response body to [destPath] and returns the path. [progress] is called (in [context] when given)
 * whenever the percentage grows, and a last time with the path as result.
 */
fun RxHttp.toDownload(
    destPath: String,
    context: CoroutineContext? = null,
    progress: (suspend (ProgressT<String>) -> Unit)? = null
): IAwait<String> = IAwait {
    val response = execute()
    if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}")
    withContext(Dispatchers.IO) {
        val body = response.body!!
        val total = body.contentLength()
        val file = File(destPath)
        file.parentFile?.mkdirs()
        var done = 0L
        var lastPercent = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    val percent = if (total > 0) (done * 100 / total).toInt() else -1
                    if (progress != null && percent != lastPercent) {
                        lastPercent = percent
                        withContext(context ?: EmptyCoroutineContext) { progress(ProgressT(percent, done, total, null)) }
                    }
                }
            }
        }
        if (progress != null) withContext(context ?: EmptyCoroutineContext) { progress(ProgressT(100, done, total, destPath)) }
        destPath
    }
}
