/*
 * Drives the "me" tab of MainActivity against the test server. loggedIn logs a phone in, fetches
 * that user through HttpRequestManger and stores it in the local user table. openMe then builds
 * the main screen, loads the user and switches to the tab. Entries are clicked by their visible
 * label, and the recorded intent is checked or built into a running screen. The tests cover the
 * entry screens and pay pages, the help centre without a token and the pay page's JavaScript
 * bridge. They also cover messages, redemption codes with the unread dot and launcher badge,
 * cards, wallet withdrawals and often-played games.
 */
package com.dravovel.mobileirdc.ui.fragment.main.usercenter

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.HomePath
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.http.ApiConstants
import com.dravovel.mobileirdc.ui.activity.HelpCenterActivity1
import com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity
import com.dravovel.mobileirdc.ui.activity.RedemptionCodeActivity
import com.dravovel.mobileirdc.ui.activity.SystemSettingActivity
import com.dravovel.mobileirdc.ui.activity.TaskCenterActivity
import com.dravovel.mobileirdc.ui.activity.card_package.CardPackageActivity
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.login.LoginActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.activity.wallet.MyWalletActivity
import com.dravovel.mobileirdc.ui.activity.wallet.dialog.SuccessfulWithdrawalApplicationDialog
import com.dravovel.mobileirdc.ui.activity.wallet.dialog.WithdrawalDialog
import com.dravovel.mobileirdc.ui.activity.wallet.dialog.WithdrawalSecurityVerificationDialog
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.activity.web.CloudPayByTikTokActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The "me" tab of the main screen: its entries, messages, redemption codes, cards, the wallet and often-played games. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /** Logs [phone] in on the server and stores its user, as the login does. */
    private fun loggedIn(phone: String): UserInfoData {
        TestServer.login(phone)
        // The fetch runs under runBlocking because this helper does not suspend; data!! fails the
        // test if the server returns no user.
        val user = runBlocking { HttpRequestManger.instanceDelegate.getUserInfo() }.data!!
        // The user is stored before any screen is built, so each test logs in before calling
        // openMe.
        AppDatabase.getInstance().userInfoDao().insert(user)
        return user
    }

    /** The main screen switched to its "me" tab; returns the main screen and the tab's root view. */
    private fun openMe(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user load is started directly, before the tab is opened.
        main.appViewModel.loadUserInfo()
        main.findViewById<View>(R.id.user_center_layout).performClick()
        // The fragment's view exists only after its transaction runs on the looper, so requireView
        // is called only once the wait sees it.
        settle { main.supportFragmentManager.fragments.any { it is UserCenterFragment && it.view != null } }
        return main to main.supportFragmentManager.fragments.first { it is UserCenterFragment }.requireView()
    }

    /** Clicks the entry labelled [label]: the label, or the nearest parent with a click listener. */
    private fun clickEntry(root: View, label: String) = HomePath.row(root, label).performClick()

    /** Opens the entry [label] of "me" and starts the screen it asks for. */
    private inline fun <reified A : Activity> openFromMe(label: String): A {
        val (main, me) = openMe()
        clickEntry(me, label)
        // Takes the intent started by the click; the next call sees only later starts.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun dialog(activity: FragmentActivity, type: Class<out DialogFragment>): View {
        // The wait needs a fragment of the type whose view exists; last picks the newest one, as
        // withdraw opens the same dialogs a second time.
        settle { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return activity.supportFragmentManager.fragments.last { type.isInstance(it) }.requireView()
    }

    @Test
    fun eachEntryOpensItsScreenAndTheHeaderShowsTheStoredUser() {
        loggedIn("13800001401")
        val (main, me) = openMe()
        // The header fills in asynchronously from the stored user.
        settle { "用户1401" in texts(me) }
        assertTrue(texts(me).containsAll(listOf("用户1401", "未开通会员", "剩余时长 0小时0分钟")))

        // A linked map keeps the entries in the order listed, and each label is passed as the
        // assertion message, so a failure names the entry.
        val screens = linkedMapOf(
            "消息" to MessageNotifyActivity::class.java, "任务中心" to TaskCenterActivity::class.java,
            "我的钱包" to MyWalletActivity::class.java, "兑换码" to RedemptionCodeActivity::class.java,
            "帮助中心" to HelpCenterActivity1::class.java, "系统设置" to SystemSettingActivity::class.java,
            "卡包" to CardPackageActivity::class.java
        )
        for ((label, screen) in screens) {
            clickEntry(me, label)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(label, screen.name, intent.component!!.className)
            // Each screen is also built from its intent, so a screen that throws on creation fails
            // this test.
            Robolectric.buildActivity(screen, intent).setup()
        }
        val pay = CloudPayByTikTokActivity::class.java
        // Each label pairs the activity it must start with the url extra it must carry; three
        // entries share the pay activity with different URLs.
        val pages = linkedMapOf(
            "支付中心" to (pay to ApiConstants.RECHARGE_URL), "我的订单" to (pay to ApiConstants.ORDER_LIST_URL),
            "开通会员" to (pay to ApiConstants.VIP_CENTER_URL), "商城" to (BannerWebViewActivity::class.java to ApiConstants.SHOP_CARD_URL)
        )
        for ((label, page) in pages) {
            clickEntry(me, label)
            val opened: Intent = shadowOf(main).nextStartedActivity
            assertEquals(label, page.first.name, opened.component!!.className)
            assertEquals(label, page.second, opened.getStringExtra("url"))
        }
        // Opening the shop is expected to send its page log, which reaches the server
        // asynchronously.
        settle { TestServer.server.logs().any { it["event"].asString == "bukayun_mall_page_log" } }
        assertTrue(TestServer.server.logs().any { it["event"].asString == "bukayun_mall_page_log" })
    }

    @Test
    fun theHelpCentreAsksALoggedOutUserToLogIn() {
        // Both keys are removed from SharedPreferences before the main screen opens.
        SPStaticUtils.remove("token")
        SPStaticUtils.remove("is_first_install_app")
        val (main, me) = openMe()
        clickEntry(me, "帮助中心")
        // Without a token, the help centre entry starts LoginActivity instead of its own screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePayCentreIsThePayPageWhoseBridgeGivesTheUserAndReportsAPayment() {
        loggedIn("13800001407")
        val pay = openFromMe<CloudPayByTikTokActivity>("支付中心")
        // Walks the view tree depth-first and returns the first WebView found, or null.
        fun webView(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
        // The shadow WebView returns the object added under the JavaScript name "android", here
        // the page's JsBridge.
        val bridge = shadowOf(webView(pay.window.decorView)!!).getJavascriptInterface("android") as CloudPayByTikTokActivity.JsBridge
        // The bridge must hand the page the same token that Config holds.
        assertEquals(Config.getToken(), bridge.getUserData("token"))

        // The payload is a JSON string literal whose content is itself JSON, with an id and a
        // product name.
        bridge.payResult(2, "\"{\\\"id\\\":601,\\\"product_name\\\":\\\"首充\\\"}\"")
        settle { TestServer.server.logs().any { it["event"].asString == "pay_result_web" && it["type"].asInt == 2 } }
        assertTrue(TestServer.server.logs().any { it["event"].asString == "pay_result_web" && it["type"].asInt == 2 })
        // A result of type 2 must end in the pay-failure toast as well as the log.
        assertEquals(pay.getString(R.string.pay_failure), TestServer.latestToast())

        // a page of another site, once followed to, gets no token
        val web = webView(pay.window.decorView)!!
        // Page-load client callbacks are run for the loads that follow, so the bridge sees the
        // navigation to the other site.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        web.loadUrl("https://www.example.com/")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", bridge.getUserData("token"))
    }

    @Test
    fun messagesListTheServersMessages() {
        loggedIn("13800001402")
        val messages = openFromMe<MessageNotifyActivity>("消息")
        val root = messages.window.decorView
        settle { "新游上线" in texts(root) }
        // The messages come from the server, and each title and body must show in the list.
        assertTrue(texts(root).containsAll(listOf("系统维护通知", "服务器将于周三凌晨2点至4点维护，期间无法连接。", "新游上线", "2026-01-08 12:00")))

        clickEntry(root, "新游上线")
        settle { TestServer.server.logs().any { it["event"].asString == "notify_message" } }
        // The newest notify_message log must carry the tapped message's title.
        assertEquals("新游上线", TestServer.server.logs().last { it["event"].asString == "notify_message" }
            .getAsJsonObject("params")["title"].asString)
    }

    @Test
    fun aValidCodeRedeemsOnceAndASecondTryIsRefused() {
        loggedIn("13800001403")
        val redeem = openFromMe<RedemptionCodeActivity>("兑换码")
        val root = redeem.window.decorView
        clickEntry(root, "立即兑换")
        // Tapping with the field empty must only prompt for a code.
        assertEquals("请输入兑换码", TestServer.latestToast())

        redeem.findViewById<EditText>(R.id.edit_redemption_code).setText("HOUR2026")
        clickEntry(root, "立即兑换")
        // The wait ends on any new toast, so a wrong result is reported by the assertion below
        // rather than by a hang.
        settle { TestServer.latestToast() != "请输入兑换码" }
        assertEquals("兑换成功，1小时时长卡已放入卡包", TestServer.latestToast())

        redeem.findViewById<EditText>(R.id.edit_redemption_code).setText("HOUR2026")
        // The same code a second time must be refused as already used.
        clickEntry(root, "立即兑换")
        settle { TestServer.latestToast() == "兑换码已被使用" }
        assertEquals("兑换码已被使用", TestServer.latestToast())
    }

    @Test
    fun aRedemptionsMessageShowsTheMeDotAndTheIconBadgeUntilMessagesAreListed() {
        val badge = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        val app = RuntimeEnvironment.getApplication()
        // A launcher receiver is registered for the badge action in the shadow package manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(badge, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "launcher"; name = "BadgeReceiver" }
        })
        // Reads badge_count from the last broadcast with the badge action: -1 if the extra is
        // absent, null if none was sent.
        fun badgeCount() = shadowOf(app).broadcastIntents.lastOrNull { it.action == badge.action }?.getIntExtra("badge_count", -1)
        loggedIn("13800001408")
        val redeem = openFromMe<RedemptionCodeActivity>("兑换码")
        redeem.findViewById<EditText>(R.id.edit_redemption_code).setText("DAY2026")
        // A successful redemption is expected to leave an unread message behind.
        clickEntry(redeem.window.decorView, "立即兑换")
        settle { TestServer.latestToast()?.startsWith("兑换成功") == true }

        // the app's start loads the user again
        val (main, me) = openMe()
        // Both the dot on the tab and a badge of 1 are awaited before either is asserted.
        settle { main.findViewById<View>(R.id.rl_me).visibility == View.VISIBLE && badgeCount() == 1 }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rl_me).visibility)
        assertEquals(1, badgeCount())

        clickEntry(me, "消息")
        val messages = Robolectric.buildActivity(MessageNotifyActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Listing the messages must show the redemption message, clear the badge and store an
        // unread count of 0.
        settle { "兑换成功" in texts(messages.window.decorView) && badgeCount() == 0 && AppDatabase.getInstance().userInfoDao().findUserInfo()?.noReadMsgCount == 0 }
        assertEquals(0, badgeCount())
        // the next start: no dot, and no badge for the messages read
        val (again, _) = openMe()
        // A new main screen loads the user again; once its unread count is 0, the dot must be
        // hidden and the badge stay at 0.
        settle { again.appViewModel.getUserInfoDataLiveData().value?.noReadMsgCount == 0 }
        assertEquals(View.GONE, again.findViewById<View>(R.id.rl_me).visibility)
        assertEquals(0, badgeCount())
    }

    @Test
    fun aCardIsUsedAndLeavesTheList() {
        loggedIn("13800001404")
        // Code 0 from the server is taken as success, so a card is in the package before the
        // screen opens.
        assertEquals(0, runBlocking { HttpRequestManger.instanceDelegate.convertCdKey("QUEUE2026") }.code)
        val cards = openFromMe<CardPackageActivity>("卡包")
        val root = cards.window.decorView
        settle { "秒进卡" in texts(root) }
        assertFalse("暂无卡券" in texts(root))

        clickEntry(root, "立即使用")
        // Using the only card empties the list, shows the success toast and removes the card's
        // name.
        settle { "暂无卡券" in texts(root) }
        assertEquals("使用成功", TestServer.latestToast())
        assertFalse("秒进卡" in texts(root))

        clickEntry(root, "已使用")
        // The used tab must list the card without a use button, and the page must send its log
        // with type 1.
        settle { "秒进卡" in texts(root) }
        assertFalse("立即使用" in texts(root))
        settle { TestServer.server.logs().any { it["event"].asString == "card_package_page" && it["type"].asInt == 1 } }
        assertTrue(TestServer.server.logs().any { it["event"].asString == "card_package_page" && it["type"].asInt == 1 })
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsRefusedAndOneWithinItShowsInTheRecords() {
        loggedIn("13800001405")
        // Income of 1200 shows as "12.00", so the amount is in hundredths.
        TestServer.server.addWalletIncome("13800001405", 1200)
        val wallet = openFromMe<MyWalletActivity>("我的钱包")
        val root = wallet.window.decorView
        settle { "12.00" in texts(root) }

        // Walks the withdrawal through its dialogs: choose an amount, confirm, request an SMS
        // code, enter the code the server issued, and submit.
        fun withdraw(amount: String) {
            clickEntry(root, "提现")
            val choose = dialog(wallet, WithdrawalDialog::class.java)
            // The amounts load into the dialog asynchronously, so the chosen one is awaited before
            // it is clicked.
            settle { "${amount}元" in texts(choose) }
            clickEntry(choose, "${amount}元")
            clickEntry(choose, "确认提现")
            val verify = dialog(wallet, WithdrawalSecurityVerificationDialog::class.java)
            clickEntry(verify, "获取验证码")
            settle { TestServer.latestToast() == "验证码已发送" }
            verify.findViewById<EditText>(R.id.edit_verification_code).setText(TestServer.server.smsCode("13800001405"))
            clickEntry(verify, "确定")
        }

        // 50.00 is more than the 12.00 balance, so the withdrawal must be refused.
        withdraw("50.00")
        settle { TestServer.latestToast() == "余额不足" }
        assertEquals("余额不足", TestServer.latestToast())

        withdraw("10.00")
        settle { "审核中" in texts(root) }
        // 10.00 taken from 12.00 leaves 2.00; the record shows the amount as "-¥10.00" and its
        // state as under review.
        assertTrue(texts(root).containsAll(listOf("2.00", "收益提现", "-¥10.00", "审核中")))
        assertTrue("¥10.00 审核中，审核通过后到账" in texts(dialog(wallet, SuccessfulWithdrawalApplicationDialog::class.java)))
    }

    @Test
    fun anOftenPlayedGameOpensItsDetailPage() {
        val user = loggedIn("13800001406")
        // The often-played game is added on the server before the main screen is built, so the tab
        // loads it with the user.
        runBlocking { HttpRequestManger.instanceDelegate.addGameOften(user.userId, 101) }
        val (main, me) = openMe()
        settle { "Star Harbor" in texts(me) }
        assertTrue(texts(me).contains("常玩游戏"))

        clickEntry(me, "Star Harbor")
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(101, detail.getIntExtra("game_id", 0))
        settle { TestServer.server.logs().any { it["event"].asString == "usercenter_often_click" } }
        // The newest often-click log must carry the tapped game's id, 101.
        assertEquals(101, TestServer.server.logs().last { it["event"].asString == "usercenter_often_click" }
            .getAsJsonObject("params")["gameId"].asInt)
    }
}
