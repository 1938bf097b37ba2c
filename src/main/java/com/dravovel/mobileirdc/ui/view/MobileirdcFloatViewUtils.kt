/*
 * Builds a draggable floating control ball that is inflated once and added to a caller-supplied
 * root view. It shows an FPS and data readout, a latency figure with a colour and signal icon, and
 * an expandable menu row whose taps are passed to a listener. initViews must run before anything
 * else, because it binds every lateinit view and registers the layout listener that gives the ball
 * its first position. Dragging is clamped to four bounds that either fall back lazily to defaults
 * or are set by the host. showFloatViewMenu is shared by the tap handler, the menu toggle and the
 * edge-snap animation, and decides whether the menu row counts as open.
 */
package com.dravovel.mobileirdc.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import jonathanfinerty.once.Once
import com.blankj.utilcode.util.TouchUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.CommonUtils
import com.dravovel.mobileirdc.app.utils.TipToast
import com.dravovel.mobileirdc.app.utils.WifiUtils
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The listener is optional and is cleared in onDestroy, so every callback is made through a safe
 * call and is skipped when no listener is set.
 */
class MobileirdcFloatViewUtils(
    private val context: Context,
    private val rootView: ViewGroup,
    private var mobileirdcFloatViewUtilsListener: MobilecloudFloatViewUtilsListener? = null,
) {

    /**
     * The view is inflated with a null parent, so it has no layout params until initViews adds it
     * to rootView; every access goes through getFloatView, so there is a single instance.
     */
    private val floatViewLazy: Lazy<View> =
        lazy {
            LayoutInflater.from(context).inflate(R.layout.layout_float_view_mobileirdc, null)
        }

    private lateinit var viewLine1: View
    private lateinit var viewLine2: View
    private lateinit var viewLine3: View
    private lateinit var viewLine4: View
    private lateinit var textViewFps: TextView

    private lateinit var controlButton: ViewGroup
    private lateinit var rightArea: ViewGroup
    private lateinit var rttShowArea: ViewGroup
    private lateinit var layoutFloatTimeout: View
    private lateinit var signalStrength: ImageView
    private lateinit var tvFloatFps: TextView
    private lateinit var tvFloatTimeout: TextView
    private lateinit var tvFloatTimeoutUtil: TextView
    private lateinit var imageViewFloatView: ImageView
    private lateinit var layoutSetting: View
    private lateinit var layoutKeyboard: View
    private lateinit var layoutRepair: View
    private lateinit var layoutArchive: View

    /**
     * This starts at 0, which no real level equals, so the first updateNetworkDelay call always
     * applies colours and the icon.
     */
    private var lastNetworkDelayMsLevel = 0 // 上次的延迟等级 1-4

    /**
     * This also gates the network prompt in updateNetworkDelay, so no toast appears before the
     * ball has a position to anchor it.
     */
    private var onFloatViewInitSuccess = false // 悬浮球完成布局后才为true

    /**
     * True means the menu row is collapsed: the next toggle opens it, and the icon shows the open
     * image.
     */
    private var showFloatViewMenu: Boolean = true

    private fun getFloatView(): View = floatViewLazy.value

    /**
     * -1F means unset. The getter computes rootView.x + rootView.width on first use and caches it,
     * so a value read before rootView is laid out is not recomputed later.
     */
    private var parentMaxX: Float = -1F

    private fun getParentMaxX(): Float {
        if (parentMaxX == -1F) {
            parentMaxX = rootView.x + rootView.width
        }
        return parentMaxX
    }

    private var parentMaxY: Float = -1F

    private fun getParentMaxY(): Float {
        if (parentMaxY == -1F) {
            parentMaxY = rootView.y + rootView.height
        }
        return parentMaxY
    }

    /**
     * Unless a setter or updateParentBounds supplies a value, the minimum bounds resolve to 0.
     * Passing -1F is treated as unset and falls back to that default.
     */
    private var parentMinX: Float = -1F

    private fun getParentMinX(): Float {
        if (parentMinX == -1F) {
            parentMinX = 0f
        }
        return parentMinX
    }

    private var parentMinY: Float = -1F

    private fun getParentMinY(): Float {
        if (parentMinY == -1F) {
            parentMinY = 0f
        }
        return parentMinY
    }

    /**
     * This runs on every layout pass of the ball's tree, and the tag stores the width from the
     * last pass. On the first pass, with parentMaxX 1920, parentMaxY 1080 and width 120, the ball
     * goes to x 1800 and y 162. Later passes re-snap only when the width changes, for example when
     * the menu row expands.
     */
    private val mOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onFloatViewInitSuccess = true
            // Despite the variable name, the tag holds a width in pixels, not a side.
            val currentPositionIsLeft = getFloatView().tag
            val floatViewWidth = getFloatView().width
            if (currentPositionIsLeft == null) {
                getFloatView().x = getParentMaxX() - floatViewWidth
                getFloatView().y = getParentMaxY() * 0.15F
                getFloatView().tag = floatViewWidth
            } else if (currentPositionIsLeft !is Int || floatViewWidth != currentPositionIsLeft) {
                getFloatView().tag = floatViewWidth
                snapToEdge(getFloatView(), floatViewWidth, getParentMaxX().toInt())
            }
        }
    }

    /**
     * Each view gets the same behaviour, and tap versus drag is decided only by how long the press
     * lasted.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun addDragListener(vararg view: View) {
        for (item in view) {
            TouchUtils.setOnTouchListener(item, object : TouchUtils.OnTouchUtilsListener() {
                var width = 0
                var height = 0
                var downTime = 0L
                // The size is captured at press time, so moves during this gesture are clamped
                // against that size even if the ball resizes mid-drag.
                override fun onDown(view: View, x: Int, y: Int, event: MotionEvent?): Boolean {
                    width = getFloatView().width
                    height = getFloatView().height
                    downTime = System.currentTimeMillis()
                    return true
                }

                override fun onMove(
                    view: View,
                    direction: Int,
                    x: Int,
                    y: Int,
                    dx: Int,
                    dy: Int,
                    totalX: Int,
                    totalY: Int,
                    event: MotionEvent?
                ): Boolean {
                    // For example, with parentMaxX 1920, width 120, x 1790 and dx 50, the new x is
                    // min(1800, max(0, 1840)) = 1800, so the ball stops at the right edge.
                    if (dx != 0 || dy != 0) {
                        getFloatView().x = Math.min(
                            getParentMaxX() - width,
                            Math.max(getParentMinX(), getFloatView().x + dx)
                        );
                        getFloatView().y = Math.min(
                            getParentMaxY() - height,
                            Math.max(getParentMinY(), getFloatView().y + dy)
                        );
                    }
                    return true

                }

                override fun onStop(
                    view: View,
                    direction: Int,
                    x: Int,
                    y: Int,
                    totalX: Int,
                    totalY: Int,
                    vx: Int,
                    vy: Int,
                    event: MotionEvent?
                ): Boolean {
                    // A release within 200 ms counts as a click however far the finger moved, and
                    // a click is never snapped.
                    if (System.currentTimeMillis() - downTime <= 200) {
                        onFloatViewClick(view);
                    } else {
                        snapToEdge(getFloatView(), width, getParentMaxX().toInt())
                    }
                    return true
                }

            })
        }
    }


    /**
     * Call this once, before updateFps, updateNetworkDelay or the visibility setters, since it
     * initialises the lateinit views they touch.
     */
    fun initViews() {
        val marginLayoutParams: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        controlButton = getFloatView().findViewById(R.id.control_button)
        rightArea = getFloatView().findViewById(R.id.right_area)
        rttShowArea = getFloatView().findViewById(R.id.rtt_show_area)
        layoutFloatTimeout = getFloatView().findViewById(R.id.layout_delay)
        signalStrength = getFloatView().findViewById(R.id.signal_strength)
        tvFloatFps = getFloatView().findViewById(R.id.tv_fps)
        tvFloatTimeout = getFloatView().findViewById(R.id.tv_float_timeout)
        tvFloatTimeoutUtil = getFloatView().findViewById(R.id.tv_float_timeout_util)
        imageViewFloatView = getFloatView().findViewById(R.id.control_button_icon)

        layoutSetting = getFloatView().findViewById(R.id.layout_setting)
        layoutKeyboard = getFloatView().findViewById(R.id.layout_float_view_keyboard)
        layoutArchive = getFloatView().findViewById(R.id.layout_archive)
        textViewFps = getFloatView().findViewById(R.id.text_view_fps)
        layoutRepair = getFloatView().findViewById(R.id.layout_repair)
        viewLine1 = getFloatView().findViewById(R.id.view_line_1)
        viewLine2 = getFloatView().findViewById(R.id.view_line_2)
        viewLine3 = getFloatView().findViewById(R.id.view_line_3)
        viewLine4 = getFloatView().findViewById(R.id.view_line_4)
        // All optional menu entries start hidden, and the host re-enables them through the
        // setters.
        setSettingVisible(false)
        setKeyboardVisible(false)
        setArchiveVisible(false)
        setRepairVisible(false)

        // Attaching the view to rootView triggers the layout pass that fires
        // mOnGlobalLayoutListener and sets the first position.
        rootView.addView(getFloatView(), marginLayoutParams)
        getFloatView().viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
        // 依然需要隐藏
        layoutArchive.visibility = View.GONE
        // Every clickable region is also a drag handle, so the ball can be dragged from any
        // visible part, and onFloatViewClick dispatches a short press by view id.
        addDragListener(
            controlButton,
            rttShowArea,
            rightArea,
            getFloatView().findViewById(R.id.layout_back),
            layoutSetting,
            layoutKeyboard,
            layoutArchive,
            layoutRepair
        )

        // This fills the readouts with zeros. Delay 0 maps to level 1 and sets the colours, and no
        // prompt shows yet because onFloatViewInitSuccess is still false.
        updateFps(0, 0L)
        updateNetworkDelay(0)
    }

    /**
     * This only acts in landscape; in portrait nothing moves and the menu row is untouched. The
     * midpoint test works like this: with x 1000, width 120 and parentWidth 1920, the centre is
     * 1060, which is greater than 960, so endX becomes 1800. Note that it animates translationX,
     * while View.x equals left plus translationX.
     */
    private fun snapToEdge(view: View, viewWidth: Int, parentWidth: Int) {
        if (ScreenUtils.isLandscape()) {
            val endX: Number =
                if (view.x + viewWidth / 2 > parentWidth / 2F) parentWidth - viewWidth else getParentMinX()
            view.animate().setInterpolator(DecelerateInterpolator())
                .translationX(endX.toFloat()).setDuration(100)
                .withEndAction {
                    // The end action adjusts rightArea only while showFloatViewMenu is true, so an
                    // open menu is left as it is.
                    if (showFloatViewMenu) {
                        setRightAreaVisible(endX == 0)
                    }
                }
                .start()
        }
    }

    /**
     * Setting, keyboard, archive and repair all collapse the menu and reset the icon. Repair does
     * this before notifying the listener, the others after. Back only notifies and leaves the menu
     * state alone.
     */
    private fun onFloatViewClick(view: View) {
        when (view.id) {
            R.id.control_button -> {
                toggleFloatViewMenu()
            }
            R.id.rtt_show_area -> {
                toggleFloatViewMenu()
            }
            R.id.layout_setting -> {
                mobileirdcFloatViewUtilsListener?.onSettingClick()
                showFloatViewMenu = true
                imageViewFloatView.setImageResource(R.mipmap.icon_suspension_open_bg)
                rightArea.visibility = View.GONE
            }
            R.id.layout_back -> {
                mobileirdcFloatViewUtilsListener?.onBackClick()
            }
            R.id.layout_float_view_keyboard -> {
                mobileirdcFloatViewUtilsListener?.onKeyboardClick()
                showFloatViewMenu = true
                imageViewFloatView.setImageResource(R.mipmap.icon_suspension_open_bg)
                rightArea.visibility = View.GONE
            }
            R.id.layout_archive -> {
                mobileirdcFloatViewUtilsListener?.onArchiveClick()
                showFloatViewMenu = true
                imageViewFloatView.setImageResource(R.mipmap.icon_suspension_open_bg)
                rightArea.visibility = View.GONE
            }
            R.id.layout_repair -> {
                showFloatViewMenu = true
                imageViewFloatView.setImageResource(R.mipmap.icon_suspension_open_bg)
                rightArea.visibility = View.GONE
                mobileirdcFloatViewUtilsListener?.onRepairClick(context)
            }
        }
    }

    /**
     * Any visible tip toast is dismissed first. When opening, rightArea ends up visible whatever
     * the x check gives, because the next line sets it unconditionally.
     */
    private fun toggleFloatViewMenu() {
        TipToast.instance.cancel()
        if (showFloatViewMenu) {
            setRightAreaVisible(getFloatView().x <= 10)
            rightArea.visibility = View.VISIBLE
            updateFloatViewIcon(false)
            showFloatViewMenu = false
        } else {
            updateFloatViewIcon(true)
            showFloatViewMenu = true
            rightArea.visibility = View.GONE
        }
    }

    /**
     * Whatever the parameter is named, true shows rightArea and false hides it.
     */
    private fun setRightAreaVisible(currentPositionIsLeft: Boolean) {
        if (currentPositionIsLeft) {
            rightArea.visibility = View.VISIBLE
        } else {
            rightArea.visibility = View.GONE
        }
    }

    /**
     * True shows the open image, which is used while the menu is collapsed; false shows the stop
     * image.
     */
    private fun updateFloatViewIcon(currentPositionIsLeft: Boolean) {
        if (currentPositionIsLeft) {
            imageViewFloatView.setImageResource(R.mipmap.icon_suspension_open_bg)
        } else {
            imageViewFloatView.setImageResource(R.mipmap.icon_suspension_stop_bg)
        }
    }

    /**
     * Delay buckets are 0–30 for level 1, 31–50 for level 2, 51–100 for level 3, and anything else
     * for level 4. For example, 45 gives 2, 120 gives 4, and -5 gives 4. Colours and the icon are
     * redrawn only when the level changes, so a switch between Wi-Fi and mobile within the same
     * level keeps the old icon.
     */
    fun updateNetworkDelay(googCurrentDelayMs: Int) {
        tvFloatTimeout.text = "${googCurrentDelayMs}"

        val level = if (0 <= googCurrentDelayMs && 30 >= googCurrentDelayMs) {
            1
        } else if (31 <= googCurrentDelayMs && 50 >= googCurrentDelayMs) {
            2
        } else if (51 <= googCurrentDelayMs && 100 >= googCurrentDelayMs) {
            3
        } else {
            4
        }
        if (lastNetworkDelayMsLevel != level) {
            lastNetworkDelayMsLevel = level
            when (level) {
                1 -> {
                    tvFloatTimeout.setTextColor(ContextCompat.getColor(context, R.color.color_00D38E))
                    tvFloatTimeoutUtil.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_00D38E
                        )
                    )
                    if (WifiUtils.isWifiConnected(context)) {
                        signalStrength.setBackgroundResource(R.mipmap.wifi_signal_strength_third)
                    } else {
                        signalStrength.setBackgroundResource(R.mipmap.mobile_signal_strength_third)
                    }

                }
                // Levels 2 and 3 share the yellow colour and the middle signal icon, and differ
                // only in the prompt text below.
                2, 3 -> {
                    tvFloatTimeout.setTextColor(ContextCompat.getColor(context, R.color.color_F7DC00))
                    tvFloatTimeoutUtil.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_F7DC00
                        )
                    )
                    if (WifiUtils.isWifiConnected(context)) {
                        signalStrength.setBackgroundResource(R.mipmap.wifi_signal_strength_second)
                    } else {
                        signalStrength.setBackgroundResource(R.mipmap.mobile_signal_strength_second)
                    }
                }
                4 -> {
                    tvFloatTimeout.setTextColor(ContextCompat.getColor(context, R.color.color_FF2D2D))
                    tvFloatTimeoutUtil.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FF2D2D
                        )
                    )
                    if (WifiUtils.isWifiConnected(context)) {
                        signalStrength.setBackgroundResource(R.mipmap.wifi_signal_strength_first)
                    } else {
                        signalStrength.setBackgroundResource(R.mipmap.mobile_signal_strength_first)
                    }
                }
            }

        }
        //提示用户网络问题
        if (!Once.beenDone(
                TimeUnit.MINUTES,
                3,
                "rttNetworkPrompt"
            ) && onFloatViewInitSuccess
        ) {
            // The prompt is marked done before the hint is chosen, so the three-minute quiet
            // window starts even when the hint turns out empty, as for level 1 on Wi-Fi.
            Once.markDone("rttNetworkPrompt")
            // This default text is kept for level 4 on both network types.
            var hint: String = "当前网络环境已无法体验游戏，请更换网络！"
            when (level) {
                1 -> {
                    hint = if (!WifiUtils.isWifiConnected(context)) {
//                        针对非WiFi网络进行提示
                        "当前非Wifi网络，请注意流量消耗！"
                    } else {
                        ""
                    }
                }
                2 -> {
                    hint = if (WifiUtils.isWifiConnected(context)) {
//                        针对WiFi的信号质量提示
                        "当前WIFI网络延迟，建议靠近WiFi信号源，避免受到干扰！"
                    } else {
//                        针对非WiFi的信号质量提示  直接让用户去连接WiFi使用
                        "当前网络延迟，建议连接WiFi进行游戏！"
                    }
                }
                3 -> {
                    hint = if (WifiUtils.isWifiConnected(context)) {
//                        针对WiFi的信号质量提示
                        "当前WiFi信号较差，建议切换网络保证游戏体验！"
                    } else {
//                        针对非WiFi的信号质量提示
                        "当前网络环境较差，建议切换网络保证游戏体验！"
                    }
                }
                // Level 4 leaves the default hint in place.
                4 -> {
                    // 保留默认提示
                    WifiUtils.isWifiConnected(context)
                }
                else -> {
                    // Any level outside 1–4 gives an empty hint, so no toast is shown.
                    hint = ""
                }
            }
            // The toast is anchored top and end with an x offset of -18, and its y is the ball's y
            // plus 13 mm converted to pixels, so it follows the ball vertically.
            if (hint.isNotEmpty()) {
                val offsetY = getFloatView().y + AutoSizeUtils.mm2px(context, 13F)
                val instance = TipToast.instance
                instance.cancel()
                instance.show(context, hint, Gravity.TOP or Gravity.END, -18, offsetY.toInt())
            }
        }
    }

    fun updateFps(fps: Int, bytesReceivedOnLine: Long) {
        // The second argument is divided by 8 using integer division before formatting, and "0" is
        // shown if the formatter returns null.
        textViewFps.text = "${fps}FPS\n${(CommonUtils.formatFileSize(bytesReceivedOnLine / 8) ?: "0")}"
    }

    /**
     * The archive entry stays hidden whatever the flag is; only its divider, viewLine4, follows
     * isVisible.
     */
    fun setArchiveVisible(isVisible: Boolean) {
        layoutArchive.visibility = View.GONE
        viewLine4.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The keyboard entry is paired with divider viewLine3.
     */
    fun setKeyboardVisible(isVisible: Boolean) {
        layoutKeyboard.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        viewLine3.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The repair entry is paired with divider viewLine1.
     */
    fun setRepairVisible(isVisible: Boolean) {
        layoutRepair.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        viewLine1.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The setting entry is paired with divider viewLine2.
     */
    fun setSettingVisible(isVisible: Boolean) {
        layoutSetting.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        viewLine2.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The individual setters replace the cached bound without re-snapping, so the new value takes
     * effect on the next drag or snap; passing -1F restores the lazy default.
     */
    fun setParentMaxX(parentMaxX: Float) {
        this.parentMaxX = parentMaxX
    }

    fun setParentMaxY(parentMaxY: Float) {
        this.parentMaxY = parentMaxY
    }

    fun setParentMinX(parentMinX: Float) {
        this.parentMinX = parentMinX
    }

    fun setParentMinY(parentMinY: Float) {
        this.parentMinY = parentMinY
    }

    /**
     * This sets all four bounds at once and then snaps right away (in landscape only), using the
     * ball's current width against the new maximum x.
     */
    fun updateParentBounds(minX: Float, minY: Float, maxX: Float, maxY: Float) {
        parentMaxX = maxX
        parentMaxY = maxY
        parentMinX = minX
        parentMinY = minY
        snapToEdge(getFloatView(), getFloatView().width, parentMaxX.toInt())
    }

    /**
     * This removes the layout listener and drops the callback listener; the ball itself stays
     * attached to rootView.
     */
    fun onDestroy() {
        getFloatView().viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
        mobileirdcFloatViewUtilsListener = null
    }

    /**
     * These getters return the raw fields, so they give -1F for any bound that was never set or
     * resolved.
     */
    fun getMinXValue() = parentMinX

    fun getMinYValue() = parentMinY

    fun getMaxXValue() = parentMaxX

    fun getMaxYValue() = parentMaxY

    /**
     * These callbacks are invoked from onFloatViewClick after a short press; only onRepairClick
     * receives the Context.
     */
    interface MobilecloudFloatViewUtilsListener {
        fun onSettingClick()

        fun onKeyboardClick()

        fun onBackClick()

        fun onArchiveClick()

        fun onRepairClick(context: Context)
    }
}
