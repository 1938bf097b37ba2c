/*
 * Robolectric tests that inflate two item layouts through DataBindingUtil and check that each
 * resolves to its generated Impl class. Each test then sets a variable, forces the binding and
 * reads the result back from the views. One layout is checked through a named view field and the
 * other by child position, so reordering that layout's children breaks the second test.
 */
package com.dravovel.mobileirdc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean
import com.dravovel.mobileirdc.data.model.bean.UserCenterMenuBean
import com.dravovel.mobileirdc.databinding.ItemReplyEvaluationListBinding
import com.dravovel.mobileirdc.databinding.ItemReplyEvaluationListBindingImpl
import com.dravovel.mobileirdc.databinding.ItemUserMenuListBinding
import com.dravovel.mobileirdc.databinding.ItemUserMenuListBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts reach their bindings through DataBindingUtil and the generated mappers. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    /**
     * A getter, so each use builds an inflater from the current Robolectric application instead of
     * caching one across tests.
     */
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun appMapperLayoutInflatesToItsBindingAndShowsAVariable() {
        val binding = DataBindingUtil.inflate<ItemReplyEvaluationListBinding>(
            inflater, R.layout.item_reply_evaluation_list, null, false
        )
        assertTrue(binding is ItemReplyEvaluationListBindingImpl)
        binding.comment = GameEvaluateBean(username = "player", evaluate = "fun game")
        // Applies the pending variable change synchronously, so the assertion below sees it
        // without waiting for a later frame.
        binding.executePendingBindings()
        assertEquals("player", binding.tvUserName.text.toString())
    }

    @Test
    fun mvvmMapperLayoutInflatesToItsBinding() {
        val binding = DataBindingUtil.inflate<ItemUserMenuListBinding>(
            inflater, R.layout.item_user_menu_list, null, false
        )
        assertTrue(binding is ItemUserMenuListBindingImpl)
        binding.setUserCenterMenu(UserCenterMenuBean("settings", false))
        binding.executePendingBindings()
        // the layout's children: icon, title, divider
        val root = binding.root as ViewGroup
        assertEquals("settings", (root.getChildAt(1) as TextView).text.toString())
        // With the bean built with false, the third child must be GONE rather than INVISIBLE.
        assertEquals(View.GONE, root.getChildAt(2).visibility)
    }
}
