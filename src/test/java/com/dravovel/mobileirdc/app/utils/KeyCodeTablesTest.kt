/*
 * Reads two lookup maps on KeyCodeMapper by Android KeyEvent codes: keyCommand gives the cloud
 * PC's codes, tencentKeyCommand gives Windows virtual keys, and a key missing from a map gives
 * null.
 */
package com.dravovel.mobileirdc.app.utils

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The key-code tables: Android keys to the cloud PC's codes and to Windows virtual keys. */
@RunWith(RobolectricTestRunner::class)
class KeyCodeTablesTest {

    @Test
    fun keysTranslateForBothHostsAndUnmappedKeysGiveNothing() {
        // In keyCommand letters come before digits: A is 1 and 0 is 36.
        assertEquals(1, KeyCodeMapper.keyCommand[KeyEvent.KEYCODE_A])
        assertEquals(36, KeyCodeMapper.keyCommand[KeyEvent.KEYCODE_0])
        assertEquals(0x41, KeyCodeMapper.tencentKeyCommand[KeyEvent.KEYCODE_A])
        // KEYCODE_DEL, Android's backspace key, gives 0x08.
        assertEquals(0x08, KeyCodeMapper.tencentKeyCommand[KeyEvent.KEYCODE_DEL])
        assertNull(KeyCodeMapper.keyCommand[KeyEvent.KEYCODE_CAMERA])
    }
}
