/*
 * Data-binding adapters that map layout attributes onto view visibility, text, typeface, images
 * and backgrounds. Generated binding code calls each function when its bound attributes change. An
 * adapter with several attribute names runs only when all of them are set in the layout.
 */
package com.dravovel.mobileirdc.binding

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.data.model.bean.TaskCenterData
import com.dravovel.mobileirdc.view.ext.setGone
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@BindingAdapter("gone")
fun setGone(view: View, shouldBeGone: Boolean) {
    view.setGone(shouldBeGone)
}

@BindingAdapter("userInfoRedCount", "isShowPayRedCircle", "isShowUserCenterCloudAdvertRedCircle")
fun setUserInfoRedCount(
    view: View,
    userInfoRedCount: Int,
    isShowPayRedCircle: Boolean,
    isShowUserCenterCloudAdvertRedCircle: Boolean
) {
    // Hidden only when the count is exactly zero and both flags are false; any nonzero count
    // (negative included) or either flag makes the view visible.
    view.visibility = if (userInfoRedCount == 0 && !isShowPayRedCircle && !isShowUserCenterCloudAdvertRedCircle) View.GONE else View.VISIBLE
}

@BindingAdapter("signRewardText")
fun setSignRewardText(textView: TextView, signRewardText: Int) {
    textView.text = signRewardText.toString()
}

@BindingAdapter("signItemMessage", "signState")
fun setSignItemMessage(textView: TextView, text: String, signState: Boolean) {
    if (signState) {
        textView.text = "已签"
    } else {
        textView.text = text
    }
}

@BindingAdapter("customFamilyName", "customFamilyIsBold")
fun setCustomFamilyName(textView: TextView, typeFaceConfig: String, isBold: Boolean) {
    val boldValue = if (isBold) Typeface.BOLD else Typeface.NORMAL
    textView.typeface = Typeface.create(typeFaceConfig, boldValue)
}

@BindingAdapter("isTodayFirstOpenTaskCenter", "bindUserCenterTaskItem")
fun setUserCenterTaskItem(
    view: View, isTodayFirstOpenTaskCenter: Boolean, taskCenterData: TaskCenterData?
) {

    // A null data object or a null info list both become an empty list, so no open task is found
    // and visibility then depends only on the first-open flag.
    val taskList = taskCenterData?.info ?: arrayListOf()
    val hasOpenTask = taskList.any {
        // Status 1 is the only value treated as an open task.
        it.status == 1
    }
    view.visibility = if (!hasOpenTask && !isTodayFirstOpenTaskCenter) View.GONE else View.VISIBLE
}

@BindingAdapter("bindImageResource")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("bindMobileIrdcOnlineTime")
fun setOnlineTime(textView: TextView, time: Long) {
    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // The bound value is in seconds, so it is scaled to milliseconds and formatted in UTC as a
    // time of day to read as a duration, e.g. 3725 gives 01:02:05.
    textView.setText(TimeUtils.millis2String(time * 1000, dateFormat))
}

@BindingAdapter("bindViewBackground")
fun setViewBackground(view: View, resource: Int) {
    view.setBackgroundResource(resource)
}

@BindingAdapter("bindMobileGameDownloadTipsDialogVersionName")
fun setMobileGameVersionName(textView: TextView, versionName: String) {
    textView.text = "版本号 $versionName"
}
