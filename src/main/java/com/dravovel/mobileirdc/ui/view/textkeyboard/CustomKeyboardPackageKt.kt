/*
 * Keeps an ordered row of key views that the user gathers into a package, and shows them in a
 * horizontal RecyclerView. addRoundView copies each incoming key, appends the copy and scrolls to
 * it. The adapter draws each copy into its own item layout instead of placing the copy itself on
 * screen. A long press vibrates, reports one key as JSON with a screen point, and then removes
 * that key. The right button sends the whole list plus its JSON to onSubmit, and the left button
 * calls onCancel. Every callback goes through the optional listener, so events that happen before
 * setCustomKeyboardPackageKtListener is called are dropped.
 */
package com.dravovel.mobileirdc.ui.view.textkeyboard

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.VibrateUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.KeyDrawableUtils
import com.dravovel.mobileirdc.data.model.bean.JVkeyBean
import com.dravovel.mobileirdc.ui.view.jview.CustomKeyView
import com.dravovel.mobileirdc.ui.view.jview.CustomRoundView
import com.dravovel.mobileirdc.ui.view.jview.KeyCodeMapper
import me.jessyan.autosize.utils.AutoSizeUtils

class CustomKeyboardPackageKt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val leftButton: TextView
    private val rightButton: TextView
    private val layoutCustomPackageContent: RecyclerView

    /**
     * Created on first use, which is the adapter assignment inside init, so it exists before any
     * public method or click can reach it.
     */
    private val customKeyboardPackageAdapter by lazy { CustomKeyboardPackageAdapter() }

    private var customKeyboardPackageKtListener: CustomKeyboardPackageListener? = null

    init {
        // Inflating with this as the root attaches the layout's children to this FrameLayout, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_keyboard_package, this)

        leftButton = findViewById(R.id.left_button)
        rightButton = findViewById(R.id.right_button)

        leftButton.setOnClickListener {
            customKeyboardPackageKtListener?.onCancel()
        }
        rightButton.setOnClickListener {
            // Serialises the adapter's items in display order, so index i of dataList matches
            // index i of the view list passed alongside it.
            val dataList = customKeyboardPackageAdapter.data.map { keyViewToJson(it) }
            customKeyboardPackageKtListener?.onSubmit(customKeyboardPackageAdapter.data, dataList)
        }
        layoutCustomPackageContent = findViewById(R.id.layout_custom_package_content)

        // Leading margin on the first item; trailing margin on the last one when there are more than five
        layoutCustomPackageContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Example: with 7 items, position 0 gets a 12 mm left inset and position 6 gets a
                // 12 mm right inset; with 4 items only position 0 is padded.
                val pos = parent.getChildAdapterPosition(view)
                if (pos == 0) {
                    outRect.left = mmToPx(12f)
                } else if (state.itemCount > 5) {
                    if (pos == state.itemCount - 1) {
                        outRect.right = mmToPx(12f)
                    }
                }
            }
        })
        layoutCustomPackageContent.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutCustomPackageContent.adapter = customKeyboardPackageAdapter
        // The key is read and serialised before removeAt, because after removal the same position
        // points at the next item. Returning true consumes the long press.
        customKeyboardPackageAdapter.setOnItemLongClickListener { adapter, view, position ->
            VibrateUtils.vibrate(50)
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The cast holds because the adapter is declared over CustomRoundView, while the
            // listener's adapter parameter is untyped.
            val keyboardItem = adapter.data[position] as CustomRoundView

            // Centre in screen coordinates: the row view's on-screen origin plus half of the row
            // view's size.
            val centerX = location[0] + view.width / 2
            // Example: a row view at (300, 900) on screen that is 120 by 120 gives a centre of
            // (360, 960).
            val centerY = location[1] + view.height / 2
            // The JSON is built from the stored key's own left, top and size, not from the row
            // view that was pressed.
            val jvKeyToJson = keyViewToJson(keyboardItem)
            customKeyboardPackageKtListener?.onKeyCenterClicked(jvKeyToJson, centerX, centerY)
            customKeyboardPackageAdapter.removeAt(position)
            true
        }

    }


    /**
     * Builds a new view from the given key's settings, so the adapter holds its own instance and
     * the source view is not changed. keyWidth, keyHeight, setWidth and setHeight take the
     * source's current laid-out width and height, so a source that has not been measured gives 0.
     */
    private fun copyRoundView(roundView: CustomRoundView): CustomRoundView {
        val customRoundView = CustomRoundView(context)
        customRoundView.keyStyle = roundView.keyStyle
        customRoundView.keyState = roundView.keyState
        customRoundView.size = roundView.size
        customRoundView.keyFlag = roundView.keyFlag
        customRoundView.scanCode = roundView.scanCode
        customRoundView.background = roundView.background
        customRoundView.keyWidth = roundView.width
        customRoundView.keyHeight = roundView.height

        customRoundView.setWidth(roundView.width)
        customRoundView.setHeight(roundView.height)

        customRoundView.keyboardDescription = roundView.keyboardDescription
        customRoundView.setFling(roundView.isFling())

        // Text styling is fixed here rather than copied: bold, centred text at 24 mm converted to
        // pixels. Only the colour comes from the source.
        customRoundView.gravity = Gravity.CENTER
        customRoundView.typeface = Typeface.create(
            "PingFangSC-Semibold, sans-serif;",
            Typeface.BOLD
        )
        customRoundView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(context, 24f).toFloat())
        customRoundView.setTextColor(roundView.currentTextColor)

        customRoundView.keyType = roundView.keyType
        customRoundView.setLongPress(roundView.isLongPress())
        customRoundView.setContinuous(roundView.isContinuous())
        customRoundView.continuousFrequency = roundView.continuousFrequency
        // Copies are marked not editable, whatever the source was.
        customRoundView.editable = false
        // A key with scan code -10 keeps its background but shows no text.
        if (customRoundView.scanCode == -10) {
            customRoundView.text = ""
        }
        return customRoundView
    }


    /**
     * Runs the primary constructor, and so init, first, then fills the adapter. The given views
     * are shown as they are, without going through copyRoundView.
     */
    constructor(context: Context, mPackageContentData: List<CustomRoundView>) : this(
        context,
        null
    ) {
        customKeyboardPackageAdapter.setList(mPackageContentData)
    }

    private fun mmToPx(value: Float): Int {
        return AutoSizeUtils.mm2px(context, value)
    }


    /**
     * The copy is always appended, so scrolling to itemCount - 1 brings the new key into view.
     */
    fun addRoundView(customRoundView: CustomRoundView) {
        val copyRoundView = copyRoundView(customRoundView)
        customKeyboardPackageAdapter.addData(copyRoundView)
        layoutCustomPackageContent.scrollToPosition(customKeyboardPackageAdapter.itemCount - 1)
    }

    fun setCustomKeyboardPackageKtListener(customKeyboardPackageKtListener: CustomKeyboardPackageListener) {
        this.customKeyboardPackageKtListener = customKeyboardPackageKtListener
    }

    /**
     * Binds each stored CustomRoundView to the item_custom_package_content layout. The stored view
     * serves only as a source of background, scan code, fling flag and description.
     */
    class CustomKeyboardPackageAdapter :
        BaseQuickAdapter<CustomRoundView, BaseViewHolder>(R.layout.item_custom_package_content, ArrayList()) {
        override fun convert(holder: BaseViewHolder, item: CustomRoundView) {
            val itemCustomContentImageview = holder.getView<TextView>(R.id.imageview)
            // The item's own background is applied first. It stays only when the description is
            // empty, the scan code is neither -10 nor -20, and KeyCodeMapper returns no label.
            itemCustomContentImageview.background = item.background
            val scanCode = item.scanCode
            val mappingKey = KeyCodeMapper.getKeyLabel(scanCode)
            val description = item.keyboardDescription
            // A non-empty keyboardDescription always takes precedence over the mapped label. For
            // example, a description "Fire" on any scan code shows "Fire" on key_char_normal. For
            // scan code -10 or -20 without a description, the drawable comes from
            // KeyDrawableUtils, chosen with the fling flag, and the text is cleared.
            when {
                description.isNullOrEmpty() -> {
                    if (scanCode == -10 || scanCode == -20) {
                        itemCustomContentImageview.background =
                            ContextCompat.getDrawable(context, KeyDrawableUtils.getKeyDrawable(scanCode, item.isFling()))
                        itemCustomContentImageview.text = ""
                    } else {
                        if (!mappingKey.isNullOrEmpty()) {
                            itemCustomContentImageview.background =
                                ContextCompat.getDrawable(context, R.mipmap.key_char_normal)
                            itemCustomContentImageview.text = mappingKey
                        }
                    }
                }
                else -> {
                    itemCustomContentImageview.background =
                        ContextCompat.getDrawable(context, R.mipmap.key_char_normal)
                    itemCustomContentImageview.text = description
                }
            }
            // The typeface and 24 mm text size are reapplied on every bind, matching the styling
            // in copyRoundView.
            itemCustomContentImageview.typeface = Typeface.create(
                "PingFangSC-Semibold, sans-serif;",
                Typeface.BOLD
            )
            itemCustomContentImageview.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AutoSizeUtils.mm2px(context, 24f).toFloat()
            )

        }


    }

    /**
     * onSubmit receives the views and their JSON in the same order; onKeyCenterClicked receives
     * one key's JSON and a screen point just before that key is removed; onCancel carries no data.
     */
    interface CustomKeyboardPackageListener {
        fun onSubmit(
            packageContentView: List<CustomRoundView>,
            data: List<String>
        )

        fun onKeyCenterClicked(jVkeyBeanJson: String, centerX: Int, centerY: Int)

        fun onCancel()
    }


    /**
     * Turns any CustomKeyView into a JVkeyBean JSON string through GsonUtils. Layout is stored as
     * screen percentages, and the key's behaviour settings are copied field by field. Both callers
     * in this class pass CustomRoundView items.
     */
    fun keyViewToJson(customKeyView: CustomKeyView): String {
        val jVkeyBean = JVkeyBean()
        // Position and size are stored as percentages of ScreenUtils.getScreenWidth() (top uses ScreenUtils.getScreenHeight()); for example, a
        // left of 54 over 1080 gives 5.0.
        jVkeyBean.leftMargin = customKeyView.left * 1.0f / ScreenUtils.getScreenWidth() * 100f
        jVkeyBean.topMargin = customKeyView.top * 1.0f / ScreenUtils.getScreenHeight() * 100f
        jVkeyBean.width = customKeyView.width * 1.0f / ScreenUtils.getScreenWidth() * 100f
        // Height is divided by ScreenUtils.getScreenWidth(), the same divisor as width, not the one used for top.
        jVkeyBean.height = customKeyView.height * 1.0f / ScreenUtils.getScreenWidth() * 100f
        // Scan code, rock type, key type, long-press, fling, size, continuous mode, frequency and
        // description are copied as they are, with no conversion.
        jVkeyBean.scanCode = customKeyView.scanCode
        jVkeyBean.rockType = customKeyView.rockType
        jVkeyBean.keyType = customKeyView.keyType
        jVkeyBean.setLongPress(customKeyView.isLongPress())
        jVkeyBean.setFling(customKeyView.isFling())
        jVkeyBean.size = customKeyView.size
        jVkeyBean.setContinuous(customKeyView.isContinuous())
        jVkeyBean.continuousFrequency = customKeyView.continuousFrequency
        jVkeyBean.keyboardDescription = customKeyView.keyboardDescription
        // Every bean serialised here is marked round, whatever kind of key view was passed in.
        jVkeyBean.setRound(true)
        return GsonUtils.toJson(jVkeyBean)
    }
}
