/*
 * Parses the JSON strings CloudPcMessageBuilder returns and checks their cmd name and body fields.
 * Handshakes carry the device and an is_cloud_game flag, with a game_id only for a cloud game;
 * gamepad buttons are OR'ed masks from toXInputButton; mouse and key events carry their arguments
 * in body.
 */
package com.dravovel.mobileirdc.app.manage

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cloud PC control-channel messages, as the control channel sends them. */
@RunWith(RobolectricTestRunner::class)
class CloudPcMessageBuilderTest {

    @Test
    fun cloudPcHandshakeNamesNoGame() {
        // Passing true gives is_cloud_game false: the flag marks the cloud PC case, not a cloud
        // game.
        val message = JSONObject(CloudPcMessageBuilder.buildHandshake(true))
        assertEquals("handshake", message.getString("cmd"))
        val body = message.getJSONObject("body")
        assertEquals("android", body.getString("dev"))
        assertFalse(body.getBoolean("is_cloud_game"))
        assertFalse(body.has("game_id"))
    }

    @Test
    fun cloudGameHandshakeNamesTheGame() {
        val body = JSONObject(CloudPcMessageBuilder.buildHandshake(false, 12)).getJSONObject("body")
        assertTrue(body.getBoolean("is_cloud_game"))
        assertEquals(12, body.getInt("game_id"))
    }

    @Test
    fun gamepadKeysBecomeXInputButtons() {
        // Keys 25 and 30 map to separate bits, so OR-ing them equals their sum, 4096 + 256;
        // left_trigger is left at its default 0.
        val buttons = CloudPcMessageBuilder.toXInputButton(25)!! or CloudPcMessageBuilder.toXInputButton(30)!!
        val body = JSONObject(CloudPcMessageBuilder.buildGamePadControl(buttons = buttons)).getJSONObject("body")
        assertEquals(4096 + 256, body.getInt("buttons"))
        assertEquals(0, body.getInt("left_trigger"))
    }

    @Test
    fun unknownGamepadKeyIsMinusOne() {
        // An unmapped code comes back as -1, not null.
        assertEquals(-1, CloudPcMessageBuilder.toXInputButton(99))
    }

    @Test
    fun mouseAndKeyEvents() {
        // The fourth argument, 20, is read back as pos_y.
        val mouse = JSONObject(CloudPcMessageBuilder.buildMouseAbsEvent(false, true, 10, 20))
        assertEquals("mouse_abs_event", mouse.getString("cmd"))
        assertEquals(20, mouse.getJSONObject("body").getInt("pos_y"))
        val key = JSONObject(CloudPcMessageBuilder.buildKeyEvent(JSONObject().put("key", 54)))
        assertEquals(54, key.getJSONObject("body").getInt("key"))
    }
}
