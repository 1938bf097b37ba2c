package com.dravovel.mobileirdc.ui.activity.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.http.ApiConstants.ApiPaths
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import rxhttp.RxHttp
import rxhttp.toClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

/**
 * README's start command: runs the app from its launcher under Robolectric, with the stand-in server on
 * this machine, and prints each screen it reaches (its class and the texts it shows). A first launch
 * accepts the privacy dialog; with -Dstart.returning=true it starts as a returning user.
 * Not a test (surefire runs it only when named with -Dtest=StartRun).
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.start()
            System.setProperty("mobileirdc.server", server.url)
        }
    }

    /** The home page loads for a logged-in user: log one in on the stand-in server, as the login screen would. */
    private fun logIn() = runBlocking {
        val phone = "13800138000"
        HttpRequestManger.instanceDelegate.sendSmsCode(phone)
        val login = RxHttp.postForm(ApiPaths.LOGIN_PHONE_PATH).add("phone", phone).add("code", server.smsCode(phone))
            .toClass<BaseResult<JsonObject>>().await().data
        SPStaticUtils.put("token", login["token"].asString)
        AppDatabase.getInstance().userInfoDao().insert(Gson().fromJson(login["user_info"], UserInfoData::class.java))
        println("[start] logged in as $phone on ${server.url}")
    }

    @Test
    fun start() {
        logIn()
        if (System.getProperty("start.returning") == "true") {
            SPStaticUtils.put("privacy_authorization_state", false)
            SPStaticUtils.put("is_to_welcome", 0)
        }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        print(activity)
        settle(1500)
        // the privacy dialog of a first launch, a popup over the splash screen
        val popupRoot = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?: activity.window.decorView
        if (click(popupRoot, "同意", dryRun = true)) {
            println("[start] privacy dialog: " + texts(popupRoot))
            click(popupRoot, "同意")
        }
        repeat(4) {
            settle(500)
            val next: Intent = shadowOf(activity).nextStartedActivity ?: return@repeat
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            settle(1500)
            print(activity)
            if (activity.javaClass.simpleName == "MainActivity") {
                // the home page fills in once the server has answered its requests
                settle(4000)
                print(activity)
                return
            }
            when (activity) {
                is SplashADVideoActivity -> shadowOf(videoView(activity.window.decorView)!!)
                    .onCompletionListener.onCompletion(null)
                else -> activity.window.decorView.findViewById<View>(android.R.id.content)
                    .let { (it as ViewGroup).getChildAt(0).performClick() }
            }
        }
    }

    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun print(activity: Activity) =
        println("[start] ${activity.javaClass.simpleName}: " + texts(activity.window.decorView))

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.replace("\n", " ")?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View, text: String, dryRun: Boolean = false): Boolean = when {
        view is TextView && view.text.toString() == text -> dryRun || view.performClick()
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text, dryRun) }
        else -> false
    }

    private fun videoView(view: View): VideoView? = when (view) {
        is VideoView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { videoView(view.getChildAt(it)) }
        else -> null
    }
}
