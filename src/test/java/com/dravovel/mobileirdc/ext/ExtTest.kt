/*
 * Checks helpers of the ext package: EventBus delivery to plain and sticky observers bound to an
 * activity, the order SpareadRecordComparator gives, GamepadUtils' key names and random index
 * picks, and BluetoothProfileUtils on BluetoothClass values built from parcels. FreshInstall
 * resets the event bus's static channels, so a value posted here does not reach other tests.
 */
package com.dravovel.mobileirdc.ext

import android.bluetooth.BluetoothClass
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData.SpareadRecord
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Shared rules of ext: the event bus, the record order of home modules, gamepad names and peripheral kinds. */
@RunWith(RobolectricTestRunner::class)
class ExtTest {

    @get:Rule
    val fresh = FreshInstall()

    @Test
    fun eventReachesItsObserverOnceAndStickyObserversGetTheHeldValue() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val got = mutableListOf<String>()
        EventBus.observe(activity, "ext_test_event", false, Observer<String> { got += "plain:$it" })
        EventBus.postEvent("ext_test_event", "a")
        // A plain observer added after the post gets nothing, while the sticky one gets the held
        // "a" at once, so got ends as plain then sticky.
        EventBus.observe(activity, "ext_test_event", false, Observer<String> { got += "late:$it" })
        EventBus.observe(activity, "ext_test_event", true, Observer<String> { got += "sticky:$it" })
        assertEquals(listOf("plain:a", "sticky:a"), got)
    }

    @Test
    fun recordsWithTheHigherIndexComeFirst() {
        val records = listOf(1, 7, 3).map { SpareadRecord(index = it) }
        // Higher index first: 1, 7, 3 sorts to 7, 3, 1.
        assertEquals(listOf(7, 3, 1), records.sortedWith(SpareadRecordComparator()).map { it.index })
    }

    @Test
    fun gamepadButtonsAreNamedAndUnknownCodesAreBlank() {
        assertEquals("A", GamepadUtils.keyCodeToName(25))
        assertEquals("RT", GamepadUtils.keyCodeToName(33))
        // An unknown code gives an empty name rather than null.
        assertEquals("", GamepadUtils.keyCodeToName(99))
    }

    @Test
    fun randomIndicesAreDistinctAndInRange() {
        // Every value of 1..5 comes back when 5 are asked for, so both ends of the range are
        // included.
        val picks = GamepadUtils.pickRandomIndices(1, 5, 5)!!
        assertEquals(setOf(1, 2, 3, 4, 5), picks.toSet())
    }

    @Test
    fun randomIndicesRefuseARangeTooSmall() {
        // null when the count exceeds the range size, 4 from 1..3, or when the lower bound is
        // above the upper.
        assertNull(GamepadUtils.pickRandomIndices(1, 3, 4))
        assertNull(GamepadUtils.pickRandomIndices(5, 1, 1))
    }

    private fun bluetoothClass(value: Int): BluetoothClass {
        // BluetoothClass has no public constructor; its parcel form is one int, written here and
        // read back through CREATOR.
        val parcel = Parcel.obtain()
        parcel.writeInt(value)
        parcel.setDataPosition(0)
        return BluetoothClass.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun peripheralsAreKeyboardOneMouseTwoOtherThreeElseZero() {
        // Each class value maps to the code in the same position: 1, 2, 3, then 0.
        assertEquals(listOf(1, 2, 3, 0), listOf(0x540, 0x580, 0x508, 0x20C).map { BluetoothProfileUtils.classifyPeripheral(bluetoothClass(it)) })
        assertTrue(BluetoothProfileUtils.matchesProfile(bluetoothClass(0x540), BluetoothProfileUtils.PROFILE_HID))
        assertFalse(BluetoothProfileUtils.matchesProfile(bluetoothClass(0x20C), BluetoothProfileUtils.PROFILE_HID))
    }
}
