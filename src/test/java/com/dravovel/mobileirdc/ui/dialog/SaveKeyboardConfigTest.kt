/*
 * Runs the save-keyboard-config dialog against the test server for a logged-in user. The phone is
 * logged in on the server and a matching UserInfoData is cached. A bare FragmentActivity supplies
 * the KeyboardViewModel, and the dialog opens with a one-key config. Once the upload group shows,
 * a name is typed and upload is tapped. The test then checks the toast, the server's last keyboard
 * record and a local file named after the keyboard. The companion reads TestServer.server once
 * before any test, so its first access comes before any request.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.TestServer
import com.dravovel.mobileirdc.TestServer.settle
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.model.bean.UserInfoData
import com.dravovel.mobileirdc.ui.activity.mobileirdc.KeyboardViewModel
import com.lxj.xpopup.interfaces.SimpleCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Saving a keyboard config: a whitelisted user saves it locally and shares it in the first category. */
@RunWith(RobolectricTestRunner::class)
class SaveKeyboardConfigTest {

    @get:Rule
    val fresh = FreshInstall()

    companion object {
        // @BeforeClass needs a static method, which @JvmStatic gives a companion function.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun uploadingAKeyboardConfig() {
        TestServer.login("13800000001")
        CacheDoubleStaticUtils.put("user_info_data", UserInfoData(phone = "13800000001"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(KeyboardViewModel::class.java)
        val config = "{\"keys\":[{\"code\":29}]}"
        val dialog = SaveKeyboardConfigDialog.createDialog(activity, config, viewModel, activity, SimpleCallback())
        // The upload group turns visible only after asynchronous work, so settle runs the looper
        // until it does before the category label is read.
        settle { dialog.findViewById<View>(R.id.group_upload).visibility == View.VISIBLE }
        assertEquals("射击", dialog.findViewById<TextView>(R.id.layout_edit_category_name).text.toString())

        dialog.findViewById<EditText>(R.id.edit_keyboard_name).setText("我的键位")
        dialog.findViewById<View>(R.id.tv_upload).performClick()
        settle { TestServer.latestToast() == "上传成功" }

        assertEquals("上传成功", TestServer.latestToast())
        val uploaded = TestServer.server.keyboards().last()
        assertEquals("我的键位", uploaded.get("hotkey_name").asString)
        // hot_key_id 1 ties the upload to the category shown in the label.
        assertEquals(1, uploaded.get("hot_key_id").asInt)
        // The server's record must hold the exact config string passed to the dialog, not a
        // re-encoded form.
        assertEquals(config, uploaded.get("keyboard").asString)
        assertTrue(File(Config.getKeyboardConfigDir() + "我的键位").exists())
    }
}
