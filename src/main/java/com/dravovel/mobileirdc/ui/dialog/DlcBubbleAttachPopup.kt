/*
 * Shows the given text in a bubble popup attached to another view. The text is set into the
 * layout's tv TextView when the popup is created, and the bubble is capped at 300dp in both height
 * and width through AutoSizeUtils.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.widget.TextView
import com.dravovel.mobileirdc.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

class DlcBubbleAttachPopup(
    context: Context,
    private val data: String,
) : BubbleAttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv).setText(data)

    }
    override fun getImplLayoutId(): Int {
        return R.layout.dlc_bubble_attach_popup
    }

    override fun getMaxHeight(): Int = AutoSizeUtils.dp2px(context, 300f)
    override fun getMaxWidth(): Int = AutoSizeUtils.dp2px(context, 300f)
}
