package com.dravovel.mobileirdc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.http.ApiConstants.ApiPaths
import com.dravovel.mobileirdc.http.HttpInitializer
import jonathanfinerty.once.Once
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttp
import rxhttp.toClass
import stubs.server.ApiServer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** Test helper: one stand-in server for the test JVM, a user logged in on it, and the main looper run while answers arrive. */
object TestServer {
    private val instance: ApiServer by lazy { ApiServer.start() }

    /** The server, with the setting that App reads at start pointed at it (other tests start servers of their own). */
    val server: ApiServer get() = instance.also { System.setProperty("mobileirdc.server", it.url) }

    /** Logs [phone] in on [server] with the SMS code it sent, and stores the token as the app does. */
    fun login(phone: String, server: ApiServer = this.server): String = runBlocking {
        HttpInitializer.configureClient()
        HttpRequestManger.instanceDelegate.sendSmsCode(phone)
        val login = RxHttp.postForm(ApiPaths.LOGIN_PHONE_PATH).add("phone", phone).add("code", server.smsCode(phone))
            .toClass<BaseResult<Map<String, Any>>>().await()
        (login.data["token"] as String).also { SPStaticUtils.put("token", it) }
    }

    /** Runs the main looper until [done] holds or [millis] pass. */
    fun settle(millis: Long = 3000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast, shown as text or in its own view. */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.let { texts(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** Lets a window attach and lay out, and runs the debounce re-enabling the buttons. */
    fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** The text view under this view whose text is [text]. */
    fun View.textView(text: String): TextView? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).textView(text)?.let { return it }
        return null
    }

    /** Clicks the view under [root] whose text is [text]. */
    fun clickText(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text.toString() == text }.performClick()
    }
}

/**
 * Starts each test of a class on a freshly installed app: `@get:Rule val fresh = FreshInstall()`. The tests share one
 * JVM, where what the first test's app opened serves every later test (of any class): SPStaticUtils' preferences, the
 * Blankj caches (CacheDoubleStaticUtils and its memory and disk caches), the Room database (AppDatabase), Once's
 * session and the app-wide EventBus; this empties them before the test. The stand-in server is not reset: filter its records by your own user.
 */
class FreshInstall : ExternalResource() {
    override fun before() {
        SPStaticUtils.clear(true)
        CacheDoubleStaticUtils.clear()
        CacheMemoryStaticUtils.clear()
        CacheDiskStaticUtils.clear()
        Once.clearAll()
        // the app-wide event bus starts with no channels and no event pending, as in a new process
        EventBus::class.java.run {
            (getDeclaredField("channels").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            (getDeclaredField("pending").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
        // Room refuses the main thread, which runs the test
        runBlocking(Dispatchers.IO) { AppDatabase.getInstance().clearAllTables() }
    }

    /** Answers still on their way to the test's screens land in this test, not in the next one's start. */
    override fun after() = TestServer.settle(250)
}
