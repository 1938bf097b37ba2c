package com.dravovel.mobileirdc.http

import com.blankj.utilcode.util.ThreadUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.common.Config
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import rxhttp.RxHttp
import rxhttp.wrapper.param.Param
import java.io.IOException
import java.util.concurrent.TimeUnit

object HttpInitializer {

    /** Configures the shared OkHttp client and RxHttp. */
    fun configureClient() {
        // AuthInterceptor is added before ResponseRewriteInterceptor, so it wraps it and reads the
        // body after the word replacement has been applied.
        RxHttp.init(
            OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(AuthInterceptor())
                .addInterceptor(ResponseRewriteInterceptor())
                .build(),
            false
        )
        RxHttp.setDebug(false)
        RxHttp.setOnParamAssembly(TokenHeaderApplier)
    }

    /** Notifies the top BaseActivity when user_auth answers with code -1 while a token is set. */
    class AuthInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val response: Response = chain.proceed(request)

            if (request.url.toString().contains("/api/v1/cloud_pc/user_auth", ignoreCase = false) &&
                !Config.getToken().isEmpty()
            ) {
                val body = response.body
                val mediaType: MediaType? = body!!.contentType()
                // string() consumes the body, which can be read only once, so the response must be
                // rebuilt from bodyString before it is returned.
                val bodyString: String = response.body!!.string()

                try {
                    val res = JSONObject(bodyString)
                    if (-1 == res.getInt("code")) {
                        // Interceptors run off the main thread, so the activity callback is posted
                        // to the main handler.
                        ThreadUtils.getMainHandler().post(ActivityRefreshRunnable)
                    }
                } catch (e: Exception) { /* ignore parse errors */
                }
                // Re-build response with same body
                val newBody = bodyString.toResponseBody(mediaType)
                return response.newBuilder().body(newBody).build()
            }
            return response
        }

        private object ActivityRefreshRunnable : Runnable {
            override fun run() {
                val act: android.app.Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
                // When the returned activity is null or not a BaseActivity, nothing happens.
                if (act is BaseActivity<*, *>) {
                    act.onUserAuthInvalid()
                }
            }
        }
    }

    /** Replaces the default product words in response bodies with this app's keyword and nick name. */
    class ResponseRewriteInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val response: Response = chain.proceed(request)
            val body: ResponseBody? = response.body
            val mediaType: MediaType? = body?.contentType()
            // Only text is rewritten: a file's bytes (a game package) would not survive the string.
            if (mediaType == null || (mediaType.type != "text" && mediaType.subtype != "json")) return response
            // Reading the body consumes it; every return below rebuilds the response from the
            // string.
            val s: String? = body?.string()
            val nick = App.instance.getString(R.string.app_nick)
            val keyword = App.instance.getString(R.string.app_keyword)
            var result: String? = s
            try {
                if (s == null) {
                    // A response without a body stays without one.
                    return response.newBuilder().body(null).build()
                }
                // The media-name test looks at the text from a match to the next quote. Nothing is
                // replaced when the first match sits in a media file name; otherwise every match
                // outside media file names is.
                val indexBuKa = s.indexOf("\u5e03\u5361")
                if (indexBuKa != -1) {
                    // With no quote after the match, substring throws and the catch returns
                    // whatever replacement was already made.
                    val indexQ = s.indexOf("\"", indexBuKa)
                    val header = s.substring(indexBuKa, indexQ)
                    // Skip the replacement when the first match sits inside a media file name
                    if (!header.contains("png") && !header.contains("jpeg") &&
                        !header.contains("mp4") && !header.contains("jpg")
                    ) {
                        result = replaceOutsideMedia(s, "\u5e03\u5361", keyword)
                    }
                }
                val indexXiaoBu = s.indexOf("\u5c0f\u5e03")
                if (indexXiaoBu != -1) {
                    val indexQ = s.indexOf("\"", indexXiaoBu)
                    val header = s.substring(indexXiaoBu, indexQ)
                    if (!header.contains("png") && !header.contains("jpeg") &&
                        !header.contains("mp4") && !header.contains("jpg")
                    ) {
                        // Works on result so the first replacement is kept.
                        result = result?.let { replaceOutsideMedia(it, "\u5c0f\u5e03", nick) }
                    }
                }
                return response.newBuilder().body(result?.toResponseBody(mediaType)).build()
            } catch (e: Exception) {
                return response.newBuilder().body(
                    result?.toResponseBody(mediaType)
                ).build()
            }
        }

        private fun replaceOutsideMedia(s: String, word: String, replacement: String): String {
            val sb = StringBuilder()
            var start = 0
            var i = s.indexOf(word)
            while (i != -1) {
                val q = s.indexOf("\"", i)
                val header = if (q == -1) s.substring(i) else s.substring(i, q)
                val media = header.contains("png") || header.contains("jpeg") ||
                    header.contains("mp4") || header.contains("jpg")
                sb.append(s, start, i)
                sb.append(if (media) word else replacement)
                start = i + word.length
                i = s.indexOf(word, start)
            }
            sb.append(s, start, s.length)
            return sb.toString()
        }
    }

    /** Adds the `token` header to every request to ApiConstants.baseUrl's host, when a token is set. */
    private object TokenHeaderApplier : rxhttp.wrapper.callback.Function<Param<*>, Param<*>> {
        override fun apply(param: Param<*>): Param<*> {
            val url = param.getHttpUrl()
            val base = ApiConstants.baseUrl.toHttpUrlOrNull()
            // The token is only attached to URLs of ApiConstants.baseUrl's scheme, host and port, so
            // other hosts never receive it.
            if (base != null && url.scheme == base.scheme && url.host == base.host && url.port == base.port) {
                val token = Config.getToken()
                if (token.isNotEmpty()) {
                    param.addHeader("token", token)
                }
            }
            return param
        }
    }
}
