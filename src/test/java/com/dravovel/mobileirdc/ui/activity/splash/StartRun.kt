package com.dravovel.mobileirdc.ui.activity.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import android.widget.CheckBox
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.databinding.ActivityMainBinding
import com.dravovel.mobileirdc.databinding.FragmentUserCenterBinding
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
import com.dravovel.mobileirdc.ui.activity.login.VerificationCodeActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.dialog.LoginDialog
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer

/**
 * README's start command: runs the app from its launcher under Robolectric, with the stand-in server on
 * this machine, and prints each screen it reaches (its class and the texts it shows). A first launch
 * accepts the privacy dialog; with -Dstart.returning=true it starts as a returning user. On the main screen it
 * logs in from the user centre, then shows the home page.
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

    /**
     * The home page loads for a logged-in user: the user centre's user-info block asks to log in. After a first
     * install the shared login dialog logs in with one click (the stand-in server's phone of this machine); otherwise
     * LoginActivity sends a code (the agreement ticked) and its code-entry screen logs in with it (read from the server: the SMS goes nowhere).
     */
    private fun logIn(main: MainActivity) {
        val binding = DataBindingUtil.getBinding<ActivityMainBinding>(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        binding.userCenterLayout.performClick()
        settle(1000)
        println("[start] MainActivity, user centre: " + texts(main.window.decorView))
        val userCenter = main.supportFragmentManager.fragments.first { it is UserCenterFragment }
        DataBindingUtil.getBinding<FragmentUserCenterBinding>(userCenter.requireView())!!.layoutUserInfo.performClick()
        settle(1000)
        val dialog = main.supportFragmentManager.findFragmentByTag(LoginDialog.TAG) as LoginDialog?
        if (dialog != null) {
            val root = dialog.requireView()
            println("[start] LoginDialog: " + texts(root))
            root.findViewById<CheckBox>(R.id.tips_check).isChecked = true
            click(root, "本机号码一键登录")
        } else {
            val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            login.findViewById<EditText>(R.id.edit_phone).setText(ApiServer.TEST_PHONE)
            login.findViewById<CheckBox>(R.id.tips_check).isChecked = true
            print(login)
            click(login.window.decorView, "获取验证码")
            settle(1500)
            val codeEntry = Robolectric.buildActivity(VerificationCodeActivity::class.java, shadowOf(login).nextStartedActivity)
                .setup().get()
            codeEntry.findViewById<EditText>(R.id.edit_code).setText(server.smsCode(ApiServer.TEST_PHONE))
            print(codeEntry)
            click(codeEntry.window.decorView, "登录")
        }
        settle(1500)
        println("[start] logged in as ${App.instance.getAppViewModel().getUserInfoDataLiveData().value?.phone} on ${server.url}")
        binding.cloudPcLayout.performClick()
    }

    @Test
    fun start() {
        if (System.getProperty("start.returning") == "true") {
            SPStaticUtils.put("privacy_authorization_state", false)
            SPStaticUtils.put("is_to_welcome", 0)
        }
        var controller: ActivityController<out Activity> = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var activity: Activity = controller.get()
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
            // the screen left stops, and is gone once it finished itself
            controller.pause().stop().also { if (activity.isFinishing) it.destroy() }
            controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            activity = controller.get()
            settle(1500)
            print(activity)
            if (activity is MainActivity) {
                logIn(activity)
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
