/*
 * Counts what a DebouncedClickListener reports for bursts of clicks on a bare View: clicks are
 * fired back to back, then the main looper advances one second so any pending decision runs. One
 * click gives a single, two give a double, and three give neither.
 */
package com.dravovel.mobileirdc.event

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Single and double clicks told apart by the clicks within 400 ms. */
@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {

    private fun clicksGive(count: Int): List<String> {
        val got = mutableListOf<String>()
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnClickListener(object : DebouncedClickListener() {
            override fun onSingleClick(v: View) { got += "single" }
            override fun onDoubleClick(v: View) { got += "double" }
        })
        repeat(count) { view.performClick() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return got
    }

    @Test
    fun oneClickIsASingleClick() {
        assertEquals(listOf("single"), clicksGive(1))
    }

    @Test
    fun twoClicksAreADoubleClick() {
        assertEquals(listOf("double"), clicksGive(2))
    }

    @Test
    fun moreClicksAreNeither() {
        assertEquals(emptyList<String>(), clicksGive(3))
    }
}
