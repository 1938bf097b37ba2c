// Stand-in for the class RxHttp's code generator writes from the app's annotations (rxhttp.RxHttp): entry points
// for requests, the domains named by @DefaultDomain/@Domain on the app's ApiConstants (read when a request is
// made, so a changed host takes effect), and the init/setDebug/setOnParamAssembly settings. OkHttp does the transport.
package rxhttp

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.annotation.Domain
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.callback.Function
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RxHttp(val param: Param<*>) {
    private var cacheMode = CacheMode.ONLY_NETWORK

    fun add(key: String, value: Any?) = apply { param.add(key, value) }

    fun addAll(map: Map<String, *>) = apply { param.addAll(map) }

    fun addFile(key: String, file: File) = apply { param.addFile(key, file) }

    fun addHeader(key: String, value: String) = apply { param.addHeader(key, value) }

    fun setCacheMode(cacheMode: CacheMode) = apply { this.cacheMode = cacheMode }

    fun setDomainToCloudpc_android_logIfAbsent() = setDomainIfAbsent("cloudpc_android_log")
    fun setDomainToCloudpc_update_infoIfAbsent() = setDomainIfAbsent("cloudpc_update_info")
    fun setDomainToCloudpc_update_info_testIfAbsent() = setDomainIfAbsent("cloudpc_update_info_test")
    fun setDomainToGet_ip_address_by_urlIfAbsent() = setDomainIfAbsent("get_ip_address_by_url")
    fun setDomainToGet_ip_address_by_ali_urlIfAbsent() = setDomainIfAbsent("get_ip_address_by_ali_url")
    fun setDomainToGet_ip_address_by_haimayun_urlIfAbsent() = setDomainIfAbsent("get_ip_address_by_haimayun_url")
    fun setDomainToMyip_ipipIfAbsent() = setDomainIfAbsent("myip_ipip")

    private fun setDomainIfAbsent(name: String) = apply {
        val url = param.simpleUrl
        if (!url.startsWith("http")) param.setUrl(join(domain { it is Domain && it.name == name }, url))
    }

    /** Sends the request and hands the response to [parser]; NETWORK_SUCCESS_WRITE_CACHE answers from the cache when the network fails. */
    fun <T> toParser(parser: Parser<T>): IAwait<T> = IAwait { withContext(Dispatchers.IO) { parse(parser) } }

    private fun <T> parse(parser: Parser<T>): T {
        val call = client.newCall(assembled().buildRequest())
        val key = call.request().url.toString() + " " + call.request().method
        val response = try {
            call.execute()
        } catch (e: IOException) {
            val cached = cache[key]
            // A failed network call falls back to the cached answer here. In RxHttp,
            // NETWORK_SUCCESS_WRITE_CACHE only writes the cache, and reading it after a network
            // failure is a separate mode, REQUEST_NETWORK_FAILED_READ_CACHE.
            if (cacheMode != CacheMode.NETWORK_SUCCESS_WRITE_CACHE || cached == null) throw e
            cached.first.newBuilder().body(cached.second.toResponseBody()).build()
        }
        if (debug) Log.d("RxHttp", "${call.request().method} ${call.request().url} -> ${response.code}")
        return if (cacheMode == CacheMode.NETWORK_SUCCESS_WRITE_CACHE && response.isSuccessful) {
            val bytes = response.body!!.bytes()
            cache[key] = response to bytes
            parser.onParse(response.newBuilder().body(bytes.toResponseBody(response.body!!.contentType())).build())
        } else {
            response.use { parser.onParse(it) }
        }
    }

    internal fun assembled(): Param<*> {
        if (!param.simpleUrl.startsWith("http")) param.setUrl(join(domain { it is DefaultDomain }, param.simpleUrl))
        return onParamAssembly?.apply(param) ?: param
    }

    internal suspend fun execute(): Response = suspendCancellableCoroutine { continuation ->
        val call = client.newCall(assembled().buildRequest())
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) = continuation.resume(response)
        })
    }

    companion object {
        private const val DOMAIN_CLASS = "com.dravovel.mobileirdc.http.ApiConstants"
        private var client = OkHttpClient()
        private var debug = false
        private var onParamAssembly: Function<Param<*>, Param<*>>? = null
        /**
         * Cached answers live in this map only for the life of the process, with no size limit or
         * expiry, unlike RxHttp, whose cache is kept on disk.
         */
        private val cache = ConcurrentHashMap<String, Pair<Response, ByteArray>>()

        @JvmStatic
        fun init(okHttpClient: OkHttpClient, debug: Boolean) {
            client = okHttpClient
            this.debug = debug
        }

        @JvmStatic
        fun setDebug(debug: Boolean) {
            this.debug = debug
        }

        @JvmStatic
        fun setOnParamAssembly(onParamAssembly: Function<Param<*>, Param<*>>?) {
            this.onParamAssembly = onParamAssembly
        }

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.GET))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.POST, true))

        private fun format(url: String, args: Array<out Any?>) = if (args.isEmpty()) url else String.format(url, *args)

        /** The value of the static field of the app's ApiConstants whose annotation matches. */
        private fun domain(matches: (Annotation) -> Boolean): String {
            val field = Class.forName(DOMAIN_CLASS).declaredFields.first { field -> field.annotations.any(matches) }
            return field.get(null) as String
        }

        private fun join(domain: String, path: String) =
            if (domain.endsWith("/") && path.startsWith("/")) domain + path.substring(1)
            else if (domain.endsWith("/") || path.startsWith("/")) domain + path else "$domain/$path"
    }
}
