package com.dravovel.mobileirdc.ui.activity.game

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.GameOftenPlayListData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The often-played games list. */
@RunWith(RobolectricTestRunner::class)
class GameOftenPlayAdapterTest {

    @get:Rule
    val fresh = FreshInstall()

    @Test
    fun oftenPlayedGamesShowTheirNames() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = GameOftenPlayAdapter()
        adapter.setList(listOf(GameOftenPlayListData.Data(name = "原神"), GameOftenPlayListData.Data(name = "永劫无间")))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        val names = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_game_name).text.toString() }
        assertEquals(listOf("原神", "永劫无间"), names)
    }
}
