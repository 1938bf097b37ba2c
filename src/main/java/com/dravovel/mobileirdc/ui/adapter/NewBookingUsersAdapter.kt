package com.dravovel.mobileirdc.ui.adapter

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.NewBookingUserBean

import de.hdodenhof.circleimageview.CircleImageView

class NewBookingUsersAdapter(newBookingUserBean: MutableList<NewBookingUserBean.UserBean>) :
    BaseQuickAdapter<NewBookingUserBean.UserBean, BaseViewHolder>(R.layout.item_booking_user_info, newBookingUserBean) {
    override fun convert(helper: BaseViewHolder, item: NewBookingUserBean.UserBean) {

        val ivAvatar = helper.itemView.findViewById<CircleImageView>(R.id.item_booking_user_avatar_iv)
        // Each bind starts a Glide request into this view, and that request replaces any earlier
        // request on the same recycled view. img_user_avatar is passed to error.
        Glide.with(context).load(item.headImg)
            .error(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.img_user_avatar
                )
            )
            .into(ivAvatar)
        helper.setText(R.id.item_booking_user_name_tv, item.nickName)

    }
}
