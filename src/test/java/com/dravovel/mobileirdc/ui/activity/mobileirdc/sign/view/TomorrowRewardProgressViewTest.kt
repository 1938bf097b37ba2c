/*
 * Builds TomorrowRewardProgressView from an attribute set and checks that only the progress parts
 * named by the attributes become visible. It also checks that setting the first description to
 * null leaves the previous text in place.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Tomorrow's reward progress, laid out from the attributes its layout gives it. */
@RunWith(RobolectricTestRunner::class)
class TomorrowRewardProgressViewTest {

    @get:Rule
    val fresh = FreshInstall()

    @Test
    fun attributesShowOnlyTheProgressTheyName() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Only rewardProgressFirstVisible is set; the second progress and the more-tag are left to
        // their defaults, which the assertions expect to be GONE.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.rewardProgressFirstVisible, "true").build()
        val view = TomorrowRewardProgressView(activity, attrs)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.sign_progress_first).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.sign_progress_second).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.sign_progress_more_tag).visibility)
        view.setDesFirst("明天领 2 小时")
        // A null description is ignored, so the text set on the line before must survive.
        view.setDesFirst(null)
        assertEquals("明天领 2 小时", view.findViewById<TextView>(R.id.reward_des_first).text)
    }
}
