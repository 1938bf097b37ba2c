/*
 * Runs three Robolectric checks on game detail UI hosted in a plain AppCompatActivity. A tag
 * layout turns each SpareadGame.GameTag into a TextView child and reports taps by index. A
 * SpareadGame with tag ids goes through a Parcel and back. A leaderboard view stacks one
 * RoundedImageView per image path, offset and layered. Each test builds its own views, and the
 * activity is the only shared setup.
 */
package com.dravovel.mobileirdc.ui.view

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.makeramen.roundedimageview.RoundedImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Game detail views: the tag chips and the play-time leaderboard avatars. */
@RunWith(RobolectricTestRunner::class)
class GameDetailViewsTest {

    @get:Rule
    val fresh = FreshInstall()

    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity, already
     * created, started and resumed.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun tagChipsShowEachTagAndReportTheTappedOne() {
        val layout = GameDetailTagViewLayout(activity)
        val tags = listOf(SpareadGame.GameTag("动作"), SpareadGame.GameTag("开放世界"))
        layout.bindTags(tags)
        val tapped = mutableListOf<Pair<Int, SpareadGame.GameTag>>()
        // The listener is set after bindTags, so this also checks that chips made earlier report
        // to a listener added later.
        layout.setOnItemTagClickListener(object : GameDetailTagViewLayout.OnItemTagClickListener {
            override fun onTagClick(tagIndex: Int, tag: SpareadGame.GameTag) { tapped += tagIndex to tag }
        })
        // Expects exactly one TextView child per tag, in the order of the list, with no other
        // children.
        assertEquals(listOf("动作", "开放世界"), (0 until layout.childCount).map { (layout.getChildAt(it) as TextView).text.toString() })
        layout.getChildAt(1).performClick()
        // Tapping the second chip must report once, with index 1 and that same tag.
        assertEquals(listOf(1 to tags[1]), tapped)
    }

    @Test
    fun aGameHandedOnInAParcelKeepsItsTagsIds() {
        val game = SpareadGame(id = 101, name = "Star Harbor", gameTags = listOf(SpareadGame.GameTag("太空", 501), SpareadGame.GameTag("经营", 502)))
        val parcel = android.os.Parcel.obtain()
        game.writeToParcel(parcel, 0)
        // Rewinds the parcel; reading from where writing stopped would find no data.
        parcel.setDataPosition(0)
        // assertEquals uses SpareadGame's equals, so the tag ids are checked only as far as that
        // equals covers gameTags and their ids.
        assertEquals(game, SpareadGame.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun leaderboardAvatarsOverlapWithTheFirstOnTop() {
        val view = UserGameLeaderboardImagesView(activity)
        view.setImagePaths(listOf("a.png", "b.png", "c.png"))
        val avatars = (0 until view.childCount).map { view.getChildAt(it) as RoundedImageView }
        assertEquals(3, avatars.size)
        // Strictly falling elevation draws the first avatar above the second, and the second above
        // the third.
        assertTrue(avatars[0].elevation > avatars[1].elevation && avatars[1].elevation > avatars[2].elevation)
        val start = { i: Int -> (avatars[i].layoutParams as android.widget.FrameLayout.LayoutParams).marginStart }
        assertEquals(0, start(0))
        // The offsets step evenly: if the second avatar starts 20 px in, the third must start 40
        // px in.
        assertEquals(2 * start(1), start(2))
        assertTrue(start(1) > 0)
    }
}
