/*
 * Walks the login dialog end to end against the test server. Each test starts logged out, opens
 * MainActivity, goes to the user centre and taps its user-info block. It then logs in by phone
 * code, by one-click or through WeChat. A successful login is checked in three places at once: the
 * token in Config, the user in the app view model's live data, and the user row in AppDatabase.
 * Helpers play the other side: they read the SMS codes the server issued and, for WeChat, install
 * a package and route a faked response message into WXEntryActivity.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.databinding.ActivityMainBinding
import com.dravovel.mobileirdc.databinding.FragmentUserCenterBinding
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.fragment.login.BindPhoneFragment
import com.dravovel.mobileirdc.ui.fragment.main.usercenter.UserCenterFragment
import com.dravovel.mobileirdc.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** The shared login dialog, opened from the user centre's user-info block by a logged-out user after a first install. */
@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        // Reads TestServer.server once before any test of the class, so whatever its creation sets
        // up is in place before the first login.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private lateinit var main: MainActivity
    private lateinit var mainBinding: ActivityMainBinding

    /**
     * Null while no LoginDialog is attached under its tag. Several tests wait for it to turn null
     * as the sign that login finished.
     */
    private fun dialog() = main.supportFragmentManager.findFragmentByTag(LoginDialog.TAG) as LoginDialog?

    /** Main screen → user centre → user-info block: the dialog's one-click page. */
    private fun openLoginDialog(): View {
        // The token is removed and the first-install flag set before MainActivity is built, so the
        // activity starts as a logged-out first install.
        SPStaticUtils.remove("token")
        SPStaticUtils.put("is_first_install_app", 1)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.application as App).initServices()
        // The main binding is taken from the content view's first child, which the data-binding
        // layout inflated.
        mainBinding = DataBindingUtil.getBinding(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        mainBinding.userCenterLayout.performClick()
        // Tapping the user-centre tab adds its fragment later. That fragment's view must exist
        // before its binding can be read, so the steps below rely on this condition holding.
        settle(500) { main.supportFragmentManager.fragments.any { it is UserCenterFragment && it.view != null } }
        val userCenter = main.supportFragmentManager.fragments.first { it is UserCenterFragment }
        DataBindingUtil.getBinding<FragmentUserCenterBinding>(userCenter.requireView())!!.layoutUserInfo.performClick()
        // The one-click button being present shows that the dialog's first page is inflated.
        settle(1000) { dialog()?.view?.findViewById<View>(R.id.btn_one_click_login) != null }
        return dialog()!!.requireView()
    }

    /** The phone page: a code sent to [phone] and [code] typed, agreement ticked, login tapped. */
    private fun phoneLogin(root: View, phone: String, code: (String) -> String) {
        TestServer.clickText(root, "手机号登录")
        settle(1000) { root.findViewById<View>(R.id.send_code_button) != null }
        root.findViewById<EditText>(R.id.edit_phone).setText(phone)
        TestServer.clickText(root, "获取验证码")
        // The server keeps the code it sent for each phone. The code lambda turns it into the
        // typed code, so the identity lambda types the correct one.
        settle { TestServer.server.smsCode(phone) != null }
        root.findViewById<EditText>(R.id.edit_code).setText(code(TestServer.server.smsCode(phone)))
        root.findViewById<CheckBox>(R.id.agreement_check_box).isChecked = true
        TestServer.clickText(root, "登录")
    }

    @Test
    fun phoneLoginWithTheServersCodeStoresTheUserAndHomeLoadsItsTabs() {
        val phone = "13800001101"
        phoneLogin(openLoginDialog(), phone) { it }
        // The dialog leaving the fragment manager marks success. After that, the token, the view
        // model's user and the stored user must all carry this phone.
        settle(5000) { dialog() == null }
        assertTrue(Config.getToken().isNotEmpty())
        assertEquals(phone, App.instance.getAppViewModel().getUserInfoDataLiveData().value?.phone)
        assertEquals(phone, com.dravovel.mobileirdc.app.base.AppDatabase.getInstance().userInfoDao().findUserInfo()?.phone)
        mainBinding.cloudPcLayout.performClick()
        // the tabs came while the home page was out of the window: back on it, the first tab shows its games
        settle(4000) { TestServer.texts(main.window.decorView).containsAll(listOf("推荐", "网游", "单机", "Night Runner")) }
        assertTrue(TestServer.texts(main.window.decorView).containsAll(listOf("推荐", "网游", "单机", "Night Runner")))
    }

    @Test
    fun aWrongCodeKeepsTheDialogWithItsError() {
        val root = openLoginDialog()
        // This lambda always types a wrong code: if the server sent 0000 it types 1111, otherwise
        // it types 0000.
        phoneLogin(root, "13800001102") { if (it == "0000") "1111" else "0000" }
        // The error shows inside the dialog itself; the dialog stays open and no token is stored.
        val errorText = root.findViewById<TextView>(R.id.error_text)
        settle { errorText.visibility == View.VISIBLE }
        assertEquals("验证码错误", errorText.text.toString())
        assertNotNull(dialog())
        assertEquals("", Config.getToken())
    }

    @Test
    fun oneClickLoginNeedsTheAgreementAndLogsInThisMachinesPhone() {
        val root = openLoginDialog()
        // The first tap, with tips_check unticked, only shows a toast. The second tap, after
        // ticking it, logs in ApiServer.TEST_PHONE, the number the server returns for this
        // machine.
        TestServer.clickText(root, "本机号码一键登录")
        assertEquals("请先阅读并同意服务协议和隐私政策", TestServer.latestToast())
        root.findViewById<CheckBox>(R.id.tips_check).isChecked = true
        TestServer.clickText(root, "本机号码一键登录")
        settle(5000) { dialog() == null }
        assertEquals(ApiServer.TEST_PHONE, App.instance.getAppViewModel().getUserInfoDataLiveData().value?.phone)
        assertTrue(Config.getToken().isNotEmpty())
    }

    /** The activities the app started since the last call, WeChat's among them once a request went to it. */
    private fun startedActivities(): List<Intent> = generateSequence { shadowOf(main.application).nextStartedActivity }.toList()

    /** WeChat (com.tencent.mm) on this phone, signed as the WeChat SDK checks. */
    private fun installWeChat() {
        // The signature is read by reflection from a private static field of the SDK's own class.
        // The installed package therefore matches exactly the value the SDK compares against.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String
        shadowOf(main.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature))
        })
    }

    /** WeChat's part: the user agrees, and WeChat answers the auth request at the app's entry activity with [code]. */
    private fun answerAsWeChat(code: String) {
        // A context that reports com.tencent.mm as its package, so the response is sent as if it
        // came from WeChat.
        val weChat = object : ContextWrapper(main.application) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val answer = Bundle()
        // The response bundle carries the SendAuth code plus the token key and value that the
        // SDK's message format uses.
        SendAuth.Resp().apply { this.code = code }.toBundle(answer)
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = main.packageName
            content = "weixin://sendresp?appid=" + WXEntryActivity.APP_ID
            bundle = answer
            launchMode = 1
        })
        // MMessageActV2.send starts an activity in this app. WXEntryActivity is then built from
        // that single started intent, as the system would do on WeChat's reply.
        Robolectric.buildActivity(WXEntryActivity::class.java, startedActivities().single()).setup()
    }

    @Test
    fun weChatLoginTradesItsCodeForTheOpenIdAndBindsItToThePhoneItsSmsCodeProves() {
        val root = openLoginDialog()
        installWeChat()
        // Drains the intents started so far, so the single() after the tap sees only the auth
        // request sent to WeChat.
        startedActivities()
        root.findViewById<CheckBox>(R.id.tips_check).isChecked = true
        root.findViewById<View>(R.id.layout_weixin).performClick()
        val request = startedActivities().single()
        assertEquals("com.tencent.mm", request.component?.packageName)
        // The request must go to WeChat's package and ask for the snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", SendAuth.Req(request.extras).scope)
        answerAsWeChat("wx-code-1104")
        settle { dialog()?.childFragmentManager?.fragments?.any { it is BindPhoneFragment && it.view != null } == true }
        // The open id obtained from the exchanged code is kept for the last check, which logs in
        // with it directly.
        val openId = dialog()!!.openIdStr!!
        val page = dialog()!!.requireView()
        val phone = "13800001104"
        page.findViewById<EditText>(R.id.edit_phone).setText(phone)
        TestServer.clickText(page, "绑定")
        // no phone is bound to this open id yet: the server asks for the phone's code
        settle { page.findViewById<View>(R.id.layout_code).visibility == View.VISIBLE }
        // a code typed after the phone was changed to an invalid number leaves 绑定 off
        page.findViewById<EditText>(R.id.edit_phone).setText("23800001104")
        page.findViewById<EditText>(R.id.edit_code).setText("1234")
        assertFalse(page.findViewById<View>(R.id.btn_phone_login).isEnabled)
        page.findViewById<EditText>(R.id.edit_phone).setText(phone)
        TestServer.clickText(page, "获取验证码")
        settle { TestServer.server.smsCode(phone) != null }
        val smsCode = TestServer.server.smsCode(phone)
        val stateText = page.findViewById<TextView>(R.id.text_login_state)
        // Same method as the wrong-code test: the typed code always differs from the one the
        // server sent. The state text therefore shows the error and no token is stored.
        page.findViewById<EditText>(R.id.edit_code).setText(if (smsCode == "0000") "1111" else "0000")
        TestServer.clickText(page, "绑定")
        settle { stateText.visibility == View.VISIBLE }
        assertEquals("验证码错误", stateText.text.toString())
        assertEquals("", Config.getToken())
        // Typing the real code and binding again closes the dialog and logs in that phone.
        page.findViewById<EditText>(R.id.edit_code).setText(smsCode)
        TestServer.clickText(page, "绑定")
        settle(5000) { dialog() == null }
        assertEquals(phone, App.instance.getAppViewModel().getUserInfoDataLiveData().value?.phone)
        assertTrue(Config.getToken().isNotEmpty())
        // the open id is now bound to that phone: it logs in without a code
        assertEquals(0, runBlocking { HttpRequestManger.instanceDelegate.loginWithOpenId(openId, phone) }.code)
    }

    @Test
    fun weChatLoginWithoutWeChatShowsTheSdksAnswerAndSendsNothing() {
        val root = openLoginDialog()
        // Draining first means the emptiness check below covers only what the tap started.
        startedActivities()
        root.findViewById<CheckBox>(R.id.tips_check).isChecked = true
        root.findViewById<View>(R.id.layout_weixin).performClick()
        // With no WeChat package installed, the SDK reports it missing. The app shows this as a
        // toast, starts nothing and leaves the dialog open.
        assertEquals("未安装微信", TestServer.latestToast())
        assertTrue(startedActivities().isEmpty())
        assertNotNull(dialog())
    }
}
