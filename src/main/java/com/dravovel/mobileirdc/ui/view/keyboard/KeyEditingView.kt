/*
 * The constructor wires the screen together. The tab list drives showPage, which swaps one page
 * fragment into key_edit_content. A page reports a chosen key as a fragment result, and addKey
 * turns it into a draggable CustomKeyView in layoutKeyContainer. save reads those views back,
 * converts their placement to percentages and hands the JSON to the save dialog. Only a successful
 * save ends the editor through onExit, and detaching removes the page fragment and the result
 * listener.
 */
package com.dravovel.mobileirdc.ui.view.keyboard

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.databinding.ViewKeyEditingBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.KeyboardViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.OtherKeyTabAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.KeyTabItem
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditHandleFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditKeyboardFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditMouseFragment
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment.KeyEditRockerFragment
import com.dravovel.mobileirdc.ui.dialog.SaveKeyboardConfigDialog
import com.dravovel.mobileirdc.ui.view.jview.CustomKeyView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * The key editor over the game (view_key_editing): the kinds of keys as tabs (键盘, 鼠标, 摇杆, and 手柄 while a
 * gamepad is connected), their page below; a tapped key is placed in the middle and dragged where it belongs. 保存
 * writes the keys (JVkeyBean, positions and sizes in % of the screen) through SaveKeyboardConfigDialog; 退出 leaves.
 */
@SuppressLint("ViewConstructor")
class KeyEditingView(
    private val activity: FragmentActivity,
    private val keyboardViewModel: KeyboardViewModel,
    private val onExit: () -> Unit
) : FrameLayout(activity) {
    private val binding = ViewKeyEditingBinding.inflate(LayoutInflater.from(activity), this, true)
    /**
     * All four tabs are added here in this order, and showPage maps their positions to pages.
     */
    private val tabs = ObservableArrayList<KeyTabItem>().apply {
        addAll(listOf("键盘", "鼠标", "摇杆", "手柄").map { KeyTabItem(it) })
    }

    init {
        binding.keyTabList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.keyTabList.adapter = OtherKeyTabAdapter(activity, tabs, object : OtherKeyTabAdapter.OnTabSelectListener {
            override fun onItemSelected(item: KeyTabItem, position: Int) {
                showPage(position)
            }
        })
        binding.tvKeyEditExit.setOnClickListener { onExit() }
        binding.tvKeyEditSave.setOnClickListener { save() }
        // Tied to the activity's lifecycle. A missing label becomes "", and missing numbers read
        // as 0 from the Bundle.
        activity.supportFragmentManager.setFragmentResultListener(KeyEditFragment.KEY_CHOSEN, activity) { _, key ->
            addKey(key.getString(KeyEditFragment.LABEL).orEmpty(), key.getInt(KeyEditFragment.SCAN_CODE),
                key.getInt(KeyEditFragment.KEY_TYPE), key.getInt(KeyEditFragment.ROCK_TYPE))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach opens the keyboard page first.
        showPage(0)
    }

    override fun onDetachedFromWindow() {
        // The page fragment lives in the activity's fragment manager, so it has to be removed here
        // explicitly.
        activity.supportFragmentManager.findFragmentById(R.id.key_edit_content)?.let {
            activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        activity.supportFragmentManager.clearFragmentResultListener(KeyEditFragment.KEY_CHOSEN)
        super.onDetachedFromWindow()
    }

    private fun showPage(position: Int) {
        val page = when (position) {
            0 -> KeyEditKeyboardFragment()
            1 -> KeyEditMouseFragment()
            2 -> KeyEditRockerFragment()
            else -> KeyEditHandleFragment()
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity has saved
        // its state, but that change is then not restored.
        activity.supportFragmentManager.beginTransaction().replace(R.id.key_edit_content, page).commitAllowingStateLoss()
    }

    /** A new key in the middle of the screen, a rocker twice as large. */
    private fun addKey(label: String, scanCode: Int, keyType: Int, rockType: Int) {
        // On a 1080px-wide screen a rocker is 180px and any other key 90px, and the key is square.
        val size = ScreenUtils.getScreenWidth() / if (keyType == KeyEditFragment.KEY_TYPE_ROCKER) 6 else 12
        val key = CustomKeyView(context).apply {
            text = label
            gravity = Gravity.CENTER
            this.scanCode = scanCode
            this.keyType = keyType
            this.rockType = rockType
            // Kept on the view so save can copy it into the bean.
            this.size = size
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_4c4e5c))
        }
        binding.layoutKeyContainer.addView(key, LayoutParams(size, size).apply {
            // Centres the key: (1080 - 90) / 2 = 495. The margins stay at these values, because
            // dragging moves the view with layout().
            leftMargin = (ScreenUtils.getScreenWidth() - size) / 2
            topMargin = (ScreenUtils.getScreenHeight() - size) / 2
        })
    }

    private fun save() {
        // Every child is cast to CustomKeyView, so the container must hold only keys added by
        // addKey.
        val keys = (0 until binding.layoutKeyContainer.childCount).map { binding.layoutKeyContainer.getChildAt(it) as CustomKeyView }
        if (keys.isEmpty()) {
            ToastUtils.showShort("请先添加按键")
            return
        }
        // One percent of the screen. At 1080px wide a unit is 10.8px, so a key at left 495 saves
        // 45.8.
        val widthUnit = ScreenUtils.getScreenWidth() / 100f
        val heightUnit = ScreenUtils.getScreenHeight() / 100f
        val json = GsonUtils.toJson(keys.map { key ->
            JVkeyBean().apply {
                // left and top are the current layout position, so they include any drag.
                leftMargin = key.left / widthUnit
                topMargin = key.top / heightUnit
                width = key.width / widthUnit
                // Height is also divided by the width unit, making it a percent of the screen
                // width. KeyboardOverlay reads it back the same way, so a square key stays square.
                height = key.height / widthUnit
                scanCode = key.scanCode
                keyType = key.keyType
                rockType = key.rockType
                size = key.size
                keyboardDescription = key.text.toString()
            }
        })
        // A single handle key among them makes the whole set save as a virtual handle config.
        val type = if (keys.any { it.keyType == KeyEditFragment.KEY_TYPE_HANDLE }) SaveKeyboardConfigDialog.TYPE_VIRTUAL_HANDLE_KEY
        else SaveKeyboardConfigDialog.TYPE_KEYBOARD
        SaveKeyboardConfigDialog.createDialog(activity, json, keyboardViewModel, activity, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                // Any other result leaves the editor open with the keys in place.
                if ((popupView as? SaveKeyboardConfigDialog)?.getResult() == SaveKeyboardConfigDialog.RESULT_SAVE_SUCCESS) onExit()
            }
        }, type)
    }
}
