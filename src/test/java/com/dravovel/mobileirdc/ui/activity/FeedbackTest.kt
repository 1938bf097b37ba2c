/*
 * Drives feedback from end to end under Robolectric. The home list is scrolled to its footer to
 * open FeedbackActivity, and an image is chosen through a faked content picker. After submit, the
 * test waits for the screen to finish and then checks the feedback the test server recorded last.
 * FreshInstall resets the app for each test, while the server is started once for the class.
 */
package com.dravovel.mobileirdc.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** Feedback, opened from the home list's footer: a picked image is uploaded, and the feedback is sent with its URL. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        // Reading TestServer.server starts the shared server before any test of the class runs.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun submittingFeedbackWithAnImage() {
        val main = HomePath.home("13800000401")
        val modules = HomePath.list(HomePath.tab(main, 0))
        // The footer row is only bound once the list is scrolled to its last adapter position, so
        // settle waits for its view to exist before clicking it.
        modules.scrollToPosition(modules.adapter!!.itemCount - 1)
        settle { modules.findViewById<View>(R.id.item_cloud_game_bottom_layout) != null }
        modules.findViewById<View>(R.id.item_cloud_game_bottom_layout).performClick()
        val activity = SettingsPath.next(main, FeedbackActivity::class.java)
        activity.findViewById<EditText>(R.id.edit_feedback).setText("画面偶尔卡住")

        val images = activity.findViewById<RecyclerView>(R.id.image_recycler_view)
        // No window lays this grid out, so it is measured at an exact 1080 px width with an
        // unspecified height (spec 0) and laid out by hand, which binds the holder at position 0
        // that holds the add button.
        images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        images.layout(0, 0, 1080, images.measuredHeight)
        images.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cd_select_add).performClick()
        // The picker intent is captured rather than run, and receiveResult hands back a file URI
        // as if the user had picked it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))

        activity.findViewById<View>(R.id.btn_submit).performClick()
        // Uploading the image and then sending the feedback are two round trips, so this waits up
        // to 10 seconds for the screen to finish.
        settle(10000) { activity.isFinishing }

        val feedback = TestServer.server.feedbacks().last()
        assertEquals("画面偶尔卡住", feedback.get("text").asString)
        // Fetching the stored URL and comparing its bytes with the temp file shows that the upload
        // reached the server and that the feedback carries that upload's address.
        assertArrayEquals(image.readBytes(), URL(feedback.get("feedback_image_url").asString).readBytes())
        assertEquals("反馈提交成功", TestServer.latestToast())
    }
}
