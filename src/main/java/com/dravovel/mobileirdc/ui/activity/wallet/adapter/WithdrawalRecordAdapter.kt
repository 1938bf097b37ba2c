/*
 * Fills each withdrawal record row with a fixed type label, the record's date and its amount
 * prefixed with a minus and yuan sign. It then maps the status string to a label and text color.
 * Load-more support comes from the LoadMoreModule interface of the quick-adapter library, and the
 * adapter starts with an empty list.
 */
package com.dravovel.mobileirdc.ui.activity.wallet.adapter

import android.graphics.Color
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.wallet.model.WithdrawalRecords.Data.Record

import java.util.ArrayList

class WithdrawalRecordAdapter : BaseQuickAdapter<Record, BaseViewHolder>(
    R.layout.item_red_envelopes_withdrawal_records,
    ArrayList()
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Record) {
        holder.setText(R.id.withdrawal_type, "收益提现")
        holder.setText(R.id.withdrawal_date, item.date)
        holder.setText(R.id.withdrawal_amount, "-¥" + item.amount)

        var Status: String
        // Status "1" shows as under review. "2" and "3" share the credited label but use different
        // colors. Any other value, including an unknown or empty one, shows as failed.
        when (item.status) {
            "1" -> {
                Status = "审核中"
                holder.setTextColor(R.id.withdrawal_status, Color.parseColor("#0091FF"))
            }
            "2" -> {
                Status = "已入账"
                holder.setTextColor(R.id.withdrawal_status, Color.parseColor("#878787"))
            }
            "3" -> {
                Status = "已入账"
                holder.setTextColor(R.id.withdrawal_status, Color.parseColor("#FA6400"))
            }
            else -> {
                Status = "提现失败"
                holder.setTextColor(R.id.withdrawal_status, Color.parseColor("#FA6400"))
            }
        }

        if (!TextUtils.isEmpty(Status)) holder.setText(R.id.withdrawal_status, Status)


    }

}
