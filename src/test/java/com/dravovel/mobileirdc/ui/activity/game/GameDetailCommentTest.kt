/*
 * Opens the detail screen for "Iron Valley" from its home row, after giving the logged-in user
 * play time on game 102. A five-star evaluation is started from the comment tab, and
 * PublishCommentActivity is built from the captured intent and submitted. Its result is then
 * handed back to the detail screen with receiveResult. The comment list must then show the new
 * comment under the user's name, with a count of 1.
 */
package com.dravovel.mobileirdc.ui.activity.game

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.HomePath
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.TestServer.texts
import com.dravovel.mobileirdc.ui.activity.GameDetailViewModel
import com.dravovel.mobileirdc.ui.activity.PublishCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game detail screen opened from its home row, and an evaluation published from its comment tab then listed there. */
@RunWith(RobolectricTestRunner::class)
class GameDetailCommentTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun publishedEvaluationIsListed() {
        TestServer.server.addPlayTime(HomePath.logIn("13800000401"), 102, 20)
        val detail = HomePath.openGame("Iron Valley").get()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view_game_comment)
        val gameDetail = ViewModelProvider(detail)[GameDetailViewModel::class.java]
        // The detail data, the rank data and the comment header's fifth star all load separately,
        // and the star is clicked below, so all three are awaited.
        settle { gameDetail.getGameDetailDataLiveData().value != null && gameDetail.getGameRankUserDataLiveData().value != null && list.findViewById<View>(R.id.iv_star_5) != null }
        assertTrue(texts(detail.findViewById(R.id.tv_game_name)).contains("Iron Valley"))

        // the comment tab's header: its fifth star opens the form with a score of 5
        list.findViewById<View>(R.id.iv_star_5).performClick()
        val publishIntent = shadowOf(detail).nextStartedActivityForResult
        // The request code is checked so that the result fed back below reaches the detail
        // screen's handler for published comments.
        assertEquals(PublishCommentActivity.REQUEST_CODE, publishIntent.requestCode)

        // The form is built from the captured intent, so it receives whatever extras the star
        // click put in it, including the score.
        val publish = Robolectric.buildActivity(PublishCommentActivity::class.java, publishIntent.intent).setup().get()
        publish.findViewById<EditText>(R.id.et_comment).setText("Good tanks")
        TestServer.clickText(publish.window.decorView, "发布")
        settle { publish.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(publish).resultCode)

        // The two controllers are separate, so the published result is delivered to the detail
        // screen by hand.
        shadowOf(detail).receiveResult(publishIntent.intent, Activity.RESULT_OK, shadowOf(publish).resultIntent)
        settle { texts(list).contains("用户0401") }
        assertTrue(texts(list).contains("用户0401"))
        // The comment tab's counter shows exactly one comment after the single publish.
        assertEquals("1", texts(detail.findViewById(R.id.indicator_comment_count)).single())
    }
}
