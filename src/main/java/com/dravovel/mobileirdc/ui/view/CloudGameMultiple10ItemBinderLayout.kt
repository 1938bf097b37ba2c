/*
 * Builds a card in code: a title row pinned to the top of the parent, then a 256 dp banner
 * carousel constrained below it, both spanning the full width. The banner is public so callers can
 * give it an adapter and data, while the title row stays private behind the forwarding setters.
 */
package com.dravovel.mobileirdc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.ui.adapter.item_binder.home.CloudGameMultiple10ItemBinderBannerAdapter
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
import com.youth.banner.Banner
import me.jessyan.autosize.utils.AutoSizeUtils

//轮播图
class CloudGameMultiple10ItemBinderLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val banner: Banner<SpareadRecordListData.SpareadRecord, CloudGameMultiple10ItemBinderBannerAdapter>
    private val titleLayout: CloudGameItemTitleLayout
    private val titleLayoutId = "titleLayout"

    init {
        titleLayout = CloudGameItemTitleLayout(context).apply {
            // The banner's top_toBottomOf refers to this same string, so both must use
            // titleLayoutId, or the banner loses its anchor below the title.
            id = titleLayoutId.toLayoutId()
            layout_width = match_parent
            layout_height = 60
            top_toTopOf = parentId
            start_toStartOf = parentId
            end_toEndOf = parentId
        }
        banner = Banner<SpareadRecordListData.SpareadRecord, CloudGameMultiple10ItemBinderBannerAdapter>(context).apply {
            // Width -1 is match_parent, and the height turns 256 dp into pixels for the device
            // density.
            layoutParams = ConstraintLayout.LayoutParams(-1, AutoSizeUtils.dp2px(context, 256f))
            top_toBottomOf = titleLayoutId
            start_toStartOf = parentId
            end_toEndOf = parentId
        }

        // The card fills its parent's width and grows to fit the title row and the banner.
        layout_width = match_parent
        layout_height = wrap_content
        titleLayout.setTitleImage(R.mipmap.img_home_item_icon_2)
        addView(titleLayout)
        addView(banner)
    }


    fun setMoreConstraintLayoutClickListener(clickListener: View.OnClickListener) {
        titleLayout.setMoreConstraintLayoutClickListener(clickListener)
    }

    fun setTitleText(titleText: String) {
        titleLayout.setTitle(titleText)
    }

    fun setTitleTextVisibility(visibility: Int) {
        // Changes the visibility of the whole title row, not only its text.
        titleLayout.visibility = visibility
    }

}
