/*
 * Runs the screen settings fragment inside a bare FragmentActivity under Robolectric and checks
 * what a click on a definition row does to the stored preference and to the activity-scoped
 * SettingsViewModel. Before the fragment is added, a user row is stored and both preference keys
 * are removed, so the later reads reflect only the clicks. The main looper is then advanced so the
 * rows exist before anything is clicked. The first click applies 1500. The second click, on a
 * member-only row, must leave 1500 in place and only raise the member prompt.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Screen settings: a free definition is applied; a member-only one asks a non-member to open membership. */
@RunWith(RobolectricTestRunner::class)
class ScreenSettingsFragmentTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        // JUnit calls @BeforeClass only on a static method, so @JvmStatic is needed on the
        // companion function.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Reading the property is the whole body, and the value is discarded.
            TestServer.server
        }
    }

    /** Clicks the list row that shows [text] (the row, not its label, takes the click). */
    private fun clickRow(root: View, text: String) {
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches any TextView whose text contains the
        // string, ignoring case. single() therefore throws if no label or more than one label
        // matches.
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        (found.single().parent as View).performClick()
    }

    @Test
    fun choosingDefinitions() {
        // The user row is stored before the fragment is created, so anything the fragment reads at
        // creation already finds it.
        AppDatabase.getInstance().userInfoDao().insert(UserInfoData(userId = "u-screen", phone = "13800000701"))
        // With both keys removed, getInt later falls back to the library default of -1 unless a
        // click has stored a value.
        SPStaticUtils.remove("source_code")
        SPStaticUtils.remove("picture_quality")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScreenSettingsFragment.createInstance()
        // commitNow runs the transaction synchronously, so requireView below already has the
        // fragment's views.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val settings = ViewModelProvider(activity).get(SettingsViewModel::class.java)
        // The lists fill on the main thread and the rows are laid out on the next frames.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        clickRow(fragment.requireView(), "标清")
        // The free definition must land in both the preference and the view model's LiveData.
        assertEquals(1500, SPStaticUtils.getInt("picture_quality"))
        assertEquals(1500, settings.pictureQualityLiveData().value)
        // A null value means applying a free definition never touches the member prompt.
        assertNull(settings.openMemberDialogLiveData().value)

        clickRow(fragment.requireView(), "超清")
        // The member-only row only posts 9 to the prompt event. Both quality values still hold
        // 1500 from the first click, which shows the choice was refused rather than applied.
        assertEquals(9, settings.openMemberDialogLiveData().value)
        assertEquals(1500, SPStaticUtils.getInt("picture_quality"))
        assertEquals(1500, settings.pictureQualityLiveData().value)
    }
}
