package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.NewBookingRecommend
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean
import com.dravovel.mobileirdc.ui.adapter.NewBookingUsersAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Bottom control bar of the game detail screen (activity_game_detail). For a game not yet released (status 4) it
 * is the booking control: the users who booked the game, the other upcoming games recommended for booking and the
 * book / booked button; for a playable game it is the start control. Taps go to its [listener].
 */
class GameDetailBottomControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Listener {
        fun onStartClick()

        /** [booked]: the game is booked, so the tap withdraws the booking. */
        fun onBookingClick(booked: Boolean)

        fun onRecommendGameClick(game: NewBookingRecommend.Games)
    }

    var listener: Listener? = null

    private var booked = false

    private val bookedUsersAdapter = NewBookingUsersAdapter(mutableListOf())

    val bookedUsersList = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = bookedUsersAdapter
    }

    private val recommendTitle = TextView(context).apply {
        text = "更多新游预约"
        setTextColor(ContextCompat.getColor(context, R.color.color_87))
    }

    /** One name per recommended game, in a row. */
    val recommendLayout = LinearLayout(context)

    val bookingButton = button()

    val startButton = button().apply { text = "开始游戏" }

    init {
        orientation = VERTICAL
        addView(bookedUsersList)
        addView(recommendTitle)
        addView(recommendLayout)
        addView(bookingButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(startButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        startButton.setOnClickListener { listener?.onStartClick() }
        bookingButton.setOnClickListener { listener?.onBookingClick(booked) }
        // nothing shows until the game is known
        showControls(start = false, booking = false)
        setRecommendGames(emptyList())
    }

    private fun button() = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 16f
        val padding = AutoSizeUtils.dp2px(context, 12f)
        setPadding(padding, padding, padding, padding)
    }

    private fun showControls(start: Boolean, booking: Boolean) {
        startButton.isVisible = start
        bookingButton.isVisible = booking
        bookedUsersList.isVisible = booking
    }

    /** The start control, for a playable game. */
    fun showStart() {
        showControls(start = true, booking = false)
        startButton.background = shape(ContextCompat.getColor(context, R.color.color_f9dd4a))
        startButton.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
    }

    /** The booking control, for a game not yet released, as [booked] or not by the user. */
    fun showBooking(booked: Boolean) {
        this.booked = booked
        showControls(start = false, booking = true)
        bookingButton.setText(if (booked) R.string.new_game_bookings else R.string.new_game_booking)
        bookingButton.background = shape(ContextCompat.getColor(context, if (booked) R.color.color_10_black else R.color.color_f9dd4a))
        bookingButton.setTextColor(ContextCompat.getColor(context, if (booked) R.color.color_9e else R.color.color_0d))
    }

    fun setBookedUsers(users: List<NewBookingUserBean.UserBean>) {
        bookedUsersAdapter.setList(users)
    }

    fun setRecommendGames(games: List<NewBookingRecommend.Games>) {
        recommendLayout.removeAllViews()
        recommendTitle.isVisible = games.isNotEmpty()
        for (game in games) {
            recommendLayout.addView(TextView(context).apply {
                text = game.name
                val padding = AutoSizeUtils.dp2px(context, 8f)
                setPadding(padding, padding, padding, padding)
                setTextColor(Color.parseColor("#3C3C3C"))
                setOnClickListener { listener?.onRecommendGameClick(game) }
            })
        }
    }

    private fun shape(color: Int) = GradientDrawable().apply {
        cornerRadius = AutoSizeUtils.dp2px(context, 12f).toFloat()
        setColor(color)
    }
}
