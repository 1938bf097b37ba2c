/*
 * Builds a 76dp-wide booking cell in code as a single column: the icon, then each text view placed
 * below the one before it, all centred by start and end constraints to the parent.
 * setNewGameBookingStatus sets the button's text and colour, and init calls it with false so that
 * a new cell shows the unbooked button. showMoreStyle and setCurrentPlacePlayPosition turn the
 * cell into a header through showHeaderStyle. That method puts a word in the name view and hides
 * the three views below it.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.dpF
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.parentId
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * One cell of the booking game row: the game icon, its name, the booking count, the launch date
 * label and the booking button. The same cell also serves as the row's header, in the "more" or
 * the "now playing" style.
 */
class CloudGameNewGameBookingChildLayout(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Each string is both a view's id, through toLayoutId, and the name that the next view's
     * top_toBottomOf points at, so these names set the column's order.
     */
    private val gameImageViewId = "gameImageView"
    private val gameNameTextViewId = "gameNameTextView"
    private val gameBookingNumberTextViewId = "gameBookingNumberTextView"
    private val gameBookingLabelTextViewId = "gameBookingLabelTextView"
    private val gameBookingStatusViewId = "gameBookingStatusView"

    val gameImageView = RoundedImageView(context).apply {
        id = gameImageViewId.toLayoutId()
        layout_width = 64
        layout_height = 64
        top_toTopOf = parentId
        start_toStartOf = parentId
        // Tying both the start and the end to the parent centres the icon in the 76dp cell.
        end_toEndOf = parentId
        cornerRadius = 12.dpF
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * The name is limited to one line at most 5 ems wide, with an ellipsis for the rest, so it
     * fits beneath the icon.
     */
    val gameNameTextView = text(12f, R.color.color_35, gameImageViewId, gameNameTextViewId).apply {
        isSingleLine = true
        maxEms = 5
        ellipsize = TextUtils.TruncateAt.END
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
    }

    val gameBookingNumberTextView = text(9f, R.color.color_9e, gameNameTextViewId, gameBookingNumberTextViewId)

    val gameBookingLabelTextView = text(9f, R.color.color_fa6400, gameBookingNumberTextViewId, gameBookingLabelTextViewId)

    val gameBookingStatusView = text(10f, R.color.color_35, gameBookingLabelTextViewId, gameBookingStatusViewId).apply {
        gravity = Gravity.CENTER
        val horizontal = AutoSizeUtils.dp2px(context, 10f)
        val vertical = AutoSizeUtils.dp2px(context, 3f)
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * below names the view this one is placed under, and the 4dp top margin is the gap between
     * rows of the column.
     */
    private fun text(size: Float, color: Int, below: String, viewId: String) = AppCompatTextView(context).apply {
        id = viewId.toLayoutId()
        layout_width = wrap_content
        layout_height = wrap_content
        top_toBottomOf = below
        start_toStartOf = parentId
        end_toEndOf = parentId
        (layoutParams as? MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 4f)
        textSize = size
        setTextColor(ContextCompat.getColor(context, color))
    }

    init {
        layoutParams = MarginLayoutParams(AutoSizeUtils.dp2px(context, 76f), MarginLayoutParams.WRAP_CONTENT)
        addView(gameImageView)
        addView(gameNameTextView)
        addView(gameBookingNumberTextView)
        addView(gameBookingLabelTextView)
        addView(gameBookingStatusView)
        // This runs after all the property initializers, so the status view exists when its first
        // state is set.
        setNewGameBookingStatus(false)
    }

    /**
     * Booked games show a grey "已预约", the others a yellow "预约" button.
     */
    fun setNewGameBookingStatus(booked: Boolean) {
        gameBookingStatusView.text = if (booked) "已预约" else "预约"
        // A new GradientDrawable is built on each call, so the two states never share one
        // drawable.
        gameBookingStatusView.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, if (booked) R.color.color_d7d8dd else R.color.color_f9d64a))
            cornerRadius = 10.dpF
        }
    }

    /**
     * Header style leading to the full booking list: only the icon and "更多" stay.
     */
    fun showMoreStyle() {
        showHeaderStyle("更多")
    }

    /**
     * Header style standing for the game whose preview is playing: only the icon and "正在播放"
     * stay.
     */
    fun setCurrentPlacePlayPosition() {
        showHeaderStyle("正在播放")
    }

    /**
     * No method here sets these three views back to VISIBLE, and setNewGameBookingStatus changes
     * only the button's text and background.
     */
    private fun showHeaderStyle(title: String) {
        gameNameTextView.text = title
        gameBookingNumberTextView.visibility = View.GONE
        gameBookingLabelTextView.visibility = View.GONE
        gameBookingStatusView.visibility = View.GONE
    }
}
