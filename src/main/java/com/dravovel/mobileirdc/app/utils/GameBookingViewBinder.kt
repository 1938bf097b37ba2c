/*
 * Styles a game's booking button from the booking record stored for that game in the local
 * database and from the logged-in user id, then fills a count label and sizes an optional banner
 * image from the same record. bindBookingState queries the database on the calling thread, and the
 * button branch runs before the label branch. When no record exists, the label and image are left
 * untouched.
 */
package com.dravovel.mobileirdc.app.utils

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.Config
import me.jessyan.autosize.utils.AutoSizeUtils

object GameBookingViewBinder {

    fun bindBookingState(
        gameId: Int,
        tv: TextView,
        cd: CardView,
        number: TextView,
        view: ImageView?,
        context: Context
    ) {
        // Null when no row exists for this game id. The value drives both the button state and the
        // label block below.
        val isBooked = AppDatabase.getInstance().gameBookingStatusDao().getByGameId(gameId)

        // An empty user id always gets the bookable yellow, clickable style, whatever status is
        // stored.
        if (Config.getUserId().isEmpty()) {
            tv.setText("预约")
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
            cd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
            cd.isClickable = true
        } else {
            if (isBooked != null) {
                // Only status 1 counts as booked: grey text, dimmed card and no clicks. Any other
                // status, or no record at all, falls back to the bookable style.
                if (isBooked.status == 1) {
                    tv.setText("已预约")
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_9e))
                    cd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_10_black))
                    cd.isClickable = false
                } else {
                    tv.setText("预约")
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
                    cd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                    cd.isClickable = true
                }
            } else {
                tv.setText("预约")
                tv.setTextColor(ContextCompat.getColor(context, R.color.color_0d))
                cd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_f9dd4a))
                cd.isClickable = true
            }
        }
        // With no record, the label and image keep the text and size they had before this call.
        isBooked?.let {
            if (!StringUtils.isEmpty(it.on_line_time)) {
                // The label is on_line_time, then the booked-text literal, then virtual_num,
                // joined with no extra spacing.
                number.setText(it.on_line_time + "/已预约" + it.virtual_num)
            } else {
                number.setText("敬请期待")
            }

            view?.let { v ->
                val layoutParams: ViewGroup.LayoutParams = v.layoutParams
                v.background = ContextCompat.getDrawable(context, R.drawable.fillet_new_game_banner)
                // For example, a virtual_num of 999999 gives 150dp and 1000000 gives 240dp,
                // converted to pixels for the current screen.
                if (it.virtual_num < 1000000) {
                    layoutParams.width = AutoSizeUtils.dp2px(context, 150f)
                } else {
                    layoutParams.width = AutoSizeUtils.dp2px(context, 240f)
                }
                // Reads back the label set above, so an empty on_line_time forces 90dp whatever
                // the count.
                if (number.text.toString() == "敬请期待") {
                    layoutParams.width = AutoSizeUtils.dp2px(context, 90f)
                }
                layoutParams.height = AutoSizeUtils.dp2px(context, 24f)
                // Assigning the params back is what makes the view lay out again at the new size.
                v.layoutParams = layoutParams
            }
        }
    }
}
