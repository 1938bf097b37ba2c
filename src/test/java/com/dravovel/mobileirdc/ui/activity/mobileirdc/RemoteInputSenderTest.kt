/*
 * Drives the RemoteInputSender singleton through its listener, capturing each Base64-encoded JSON
 * message it emits, and checks two key updates in order. After the input modes are set, a first
 * updateKeyByte yields a key_event with ctrl_key 1 and key_0 4, and a second yields a key_event
 * whose modifier and six key slots all read zero. The captured list is shared between the callback
 * and the assertions, so settle polls its size before each read.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc

import android.util.Base64
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.app.utils.KeyCommandMappingByWebRTC.keyCodeMap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Remote input: held keys become key_event messages; in a cloud game Alt+F4 is sent as all keys up. */
@RunWith(RobolectricTestRunner::class)
class RemoteInputSenderTest {

    @get:Rule
    val fresh = FreshInstall()

    @Test
    fun ctrlAIsSentAndAltF4IsSwallowedInACloudGame() {
        // Filled from the sender's callback; each read below first waits on its size through
        // settle.
        val sent = mutableListOf<JSONObject>()
        val sender = RemoteInputSender.getInstanceNoDoubleCheck()
        sender.setRemoteDesktopManageListener(object : RemoteInputSender.RemoteDesktopListener {
            override fun onByteStringReady(byteStr: String) {}
            override fun onByteArrayReady(byteArray: ByteArray) {
                // Each payload is Base64 bytes of a JSON text, so it is decoded with
                // Base64.DEFAULT and then parsed into the message the assertions read.
                sent += JSONObject(String(Base64.decode(byteArray, Base64.DEFAULT)))
            }
        })
        // The modes are set before any key update, so both messages below are produced under them.
        sender.setInputModes(true, false)

        sender.updateKeyByte(1, 1, keyCodeMap[1], keyCodeMap[51])
        settle { sent.size == 1 }
        assertEquals("key_event", sent[0].getString("cmd"))
        assertEquals(1, sent[0].getJSONObject("body").getInt("ctrl_key"))
        assertEquals(4, sent[0].getJSONObject("body").getInt("key_0"))

        sender.updateKeyByte(2, 1, keyCodeMap[40], keyCodeMap[81])
        settle { sent.size == 2 }
        val body = sent[1].getJSONObject("body")
        // All seven fields, the modifier and key_0 to key_5, must read 0 for the second message.
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 0), listOf("ctrl_key", "key_0", "key_1", "key_2", "key_3", "key_4", "key_5").map { body.getInt(it) })
        // Runs only if every assertion above passes; a failing assertion ends the test before
        // release.
        sender.release()
    }
}
