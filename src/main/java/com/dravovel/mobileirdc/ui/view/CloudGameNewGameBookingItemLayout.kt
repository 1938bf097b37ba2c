/*
 * Builds the module in code: a title row, a count-down that can appear at that row's end, a 16:9
 * media box with a rounded poster image under a preview player, and a game list below it. Views
 * are placed by constraints that name each other through string ids turned into view ids, so each
 * id string must match between a view and every constraint that points at it. The count-down and
 * the player start hidden. Callers toggle them through isShowCountDownArea, switchToImageMode and
 * the public views, and fill in the texts through the setters.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.makeramen.roundedimageview.RoundedImageView
import com.timmy.customlayout.bottom_toBottomOf
import com.timmy.customlayout.dimension_radio
import com.timmy.customlayout.dpF
import com.timmy.customlayout.end_toEndOf
import com.timmy.customlayout.layout_height
import com.timmy.customlayout.layout_width
import com.timmy.customlayout.match_parent
import com.timmy.customlayout.parentId
import com.timmy.customlayout.start_toStartOf
import com.timmy.customlayout.toLayoutId
import com.timmy.customlayout.top_toBottomOf
import com.timmy.customlayout.top_toTopOf
import com.timmy.customlayout.wrap_content
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * "New game booking / limited-time free" module: the title row with an optional count-down at
 * its end, a 16:9 media area (poster image under the preview player) and the row of games below.
 */
class CloudGameNewGameBookingItemLayout(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * The same string gives a view its id and lets later views constrain to it. Both strings are
     * read while later fields initialise, so they must stay declared above those fields.
     */
    private val titleLayoutId = "titleLayout"
    private val mediaAreaId = "mediaArea"

    val titleLayout = CloudGameItemTitleLayout(context).apply {
        id = titleLayoutId.toLayoutId()
        layout_width = match_parent
        layout_height = 55
        top_toTopOf = parentId
        start_toStartOf = parentId
        end_toEndOf = parentId
    }

    private val countDownHourTextView = countDownCell()
    private val countDownMinuteTextView = countDownCell()
    private val countDownSecondTextView = countDownCell()

    /**
     * The area is centred vertically on the title row at the parent's end, 14dp in. It draws over
     * the row's end because it is added after the row. The margin is set only when the layout
     * params are margin params.
     */
    private val countDownArea = LinearLayout(context).apply {
        layout_width = wrap_content
        layout_height = wrap_content
        top_toTopOf = titleLayoutId
        bottom_toBottomOf = titleLayoutId
        end_toEndOf = parentId
        (layoutParams as? MarginLayoutParams)?.marginEnd = AutoSizeUtils.dp2px(context, 14f)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(separator("距结束 "))
        addView(countDownHourTextView)
        addView(separator(":"))
        addView(countDownMinuteTextView)
        addView(separator(":"))
        addView(countDownSecondTextView)
        // The area stays hidden until isShowCountDownArea is set to true, which matches that
        // property's false default.
        visibility = View.GONE
    }

    /**
     * Width and height are 0 with a 16:9 ratio. The width comes from the start and end constraints
     * less the 14dp margins, and the height follows from it, so a width of 320px gives a height of
     * 180px.
     */
    private val mediaArea = ConstraintLayout(context).apply {
        id = mediaAreaId.toLayoutId()
        layout_width = 0
        layout_height = 0
        dimension_radio = "16:9"
        top_toBottomOf = titleLayoutId
        start_toStartOf = parentId
        end_toEndOf = parentId
        (layoutParams as? MarginLayoutParams)?.let {
            it.marginStart = AutoSizeUtils.dp2px(context, 14f)
            it.marginEnd = AutoSizeUtils.dp2px(context, 14f)
        }
    }

    val backgroundImageView = RoundedImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        cornerRadius = 15.dpF
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * The player is added to mediaArea after the image, so when it is visible it covers the
     * poster. It starts hidden.
     */
    val videoPlayer = GameNewGameBookingVideoPlayer(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        visibility = View.GONE
    }

    val gameRecyclerView = RecyclerView(context).apply {
        layout_width = match_parent
        layout_height = wrap_content
        top_toBottomOf = mediaAreaId
        start_toStartOf = parentId
        (layoutParams as? MarginLayoutParams)?.topMargin = AutoSizeUtils.dp2px(context, 12f)
    }

    /** Visibility of the title row. */
    var titleVisibility: Int
        get() = titleLayout.visibility
        set(value) {
            titleLayout.visibility = value
        }

    /**
     * The setter keeps the count-down area's visibility in step with the stored flag.
     */
    var isShowCountDownArea: Boolean = false
        set(value) {
            field = value
            countDownArea.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Builds one boxed cell of the count-down. The 18dp minimum width keeps the cell from
     * narrowing to the width of its text.
     */
    private fun countDownCell() = AppCompatTextView(context).apply {
        textSize = 11f
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.white))
        typeface = Typeface.create("PingFangSC-Medium, sans-serif;", Typeface.BOLD)
        minWidth = AutoSizeUtils.dp2px(context, 18f)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.color_35))
            cornerRadius = 3.dpF
        }
    }

    private fun separator(text: String) = AppCompatTextView(context).apply {
        this.text = text
        textSize = 11f
        setTextColor(ContextCompat.getColor(context, R.color.color_35))
    }

    /**
     * mediaArea is filled before it is added, and the add order sets the drawing order among
     * siblings.
     */
    init {
        layout_width = match_parent
        layout_height = wrap_content
        mediaArea.addView(backgroundImageView)
        mediaArea.addView(videoPlayer)
        addView(titleLayout)
        addView(countDownArea)
        addView(mediaArea)
        addView(gameRecyclerView)
    }

    fun setTitleText(titleText: String) {
        titleLayout.setTitle(titleText)
    }

    /**
     * The text is shown exactly as passed, so any zero padding is up to the caller.
     */
    fun setCountDownHour(hour: String) {
        countDownHourTextView.text = hour
    }

    fun setCountDownMinute(minute: String) {
        countDownMinuteTextView.text = minute
    }

    fun setCountDownSecond(second: String) {
        countDownSecondTextView.text = second
    }

    /**
     * Shows the poster image instead of the player.
     */
    fun switchToImageMode() {
        // Only visibility changes here. The picture shown is whatever was last set, for example by
        // showDefaultBackground.
        videoPlayer.visibility = View.GONE
        showBackgroundImageView()
    }

    /**
     * Puts the default booking poster in the image.
     */
    fun showDefaultBackground() {
        // Changes only the picture, not whether the image is visible.
        backgroundImageView.setImageResource(R.mipmap.img_game_booking_bg)
    }

    fun showBackgroundImageView() {
        backgroundImageView.visibility = View.VISIBLE
    }

    fun hideBackgroundImageView() {
        backgroundImageView.visibility = View.GONE
    }
}
