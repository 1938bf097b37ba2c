package com.dravovel.mobileirdc

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.http.ServerSetting
import com.dravovel.mobileirdc.ui.activity.game.GameDetailActivity
import com.dravovel.mobileirdc.ui.activity.main.MainActivity
import com.dravovel.mobileirdc.ui.fragment.main.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.server.ApiServer

/** Test helper: the way a logged-in user takes from the main screen's home tabs to a game's detail page. */
object HomePath {

    /**
     * Logs [phone] in on [server] (the app pointed at it) with the SMS code it sent, and keeps the token and the user
     * where the login screen keeps them; answers the user id.
     */
    fun logIn(phone: String, server: ApiServer = TestServer.server): String = runBlocking {
        System.setProperty("mobileirdc.server", server.url)
        ServerSetting.apply()
        TestServer.login(phone, server)
        val user = HttpRequestManger.instanceDelegate.getUserInfo().data!!
        AppDatabase.getInstance().userInfoDao().insert(user)
        CacheDoubleStaticUtils.put("user_info_data", user)
        user.userId
    }

    /** The main screen of the stored user, its home page loaded. */
    fun openMain(): MainActivity = mainScreen().get()

    fun mainScreen(): ActivityController<MainActivity> {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        (main.application as App).initServices()
        main.appViewModel.loadUserInfo()
        // the stored user, then the server's fresh one: each emission reloads the home page, whose tabs stay
        val phone = AppDatabase.getInstance().userInfoDao().findUserInfo()?.phone
        settle { main.appViewModel.getUserInfoDataLiveData().value?.phone == phone }
        return screen
    }

    /** The main screen of the user of [phone], logged in on [server]. */
    fun home(phone: String, server: ApiServer = TestServer.server): MainActivity {
        logIn(phone, server)
        return openMain()
    }

    /** The home tab [index], once its modules are listed. */
    fun tab(main: MainActivity, index: Int): Fragment {
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        settle { home.view?.findViewById<ViewPager>(R.id.view_pager_home)?.adapter != null }
        val pager = home.requireView().findViewById<ViewPager>(R.id.view_pager_home)
        pager.currentItem = index
        var page: Fragment? = null
        settle {
            page = home.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$index")
            val modules = page?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            (modules?.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() != false && (modules?.childCount ?: 0) > 1
        }
        return page!!
    }

    fun list(page: Fragment): RecyclerView = page.requireView().findViewById(R.id.recycler_view)

    /** The row (the nearest clickable parent) of the text [text] under [root]. */
    fun row(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view = found.firstOrNull { (it as TextView).text.toString() == text } !!
        while (!view.hasOnClickListeners()) view = view.parent as View
        return view
    }

    /** The row of the game [name] in the home tab's [modules], its module scrolled to as a user scrolls the list. */
    fun scrolledTo(modules: RecyclerView, name: String): View {
        for (position in 0 until modules.adapter!!.itemCount) {
            modules.scrollToPosition(position)
            settle { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); TestServer.texts(modules).contains(name) }
            return runCatching { row(modules, name) }.getOrNull() ?: continue
        }
        throw AssertionError("no row of $name")
    }

    /** Taps the row of the game [name] on the home tab [tab] (its module scrolled to) and opens the detail page it starts. */
    fun openGame(name: String, tab: Int = 0, main: MainActivity = openMain()): ActivityController<GameDetailActivity> {
        scrolledTo(list(tab(main, tab)), name).performClick()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == GameDetailActivity::class.java.name }
        return Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup()
    }
}
