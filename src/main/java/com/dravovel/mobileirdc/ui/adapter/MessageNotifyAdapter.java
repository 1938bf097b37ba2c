/*
 * Binds MessageNotifyBean rows as one of two card layouts chosen by msg_type: type 0 shows a plain
 * title and content card with no click action, and any other type shows a card with an optional
 * icon, title and content that forwards taps to a MessageNotifyListener and to SensorsData. Every
 * row shows its push time formatted by DateTimeUtils.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.utils.DateTimeUtils;
import com.dravovel.mobileirdc.data.model.bean.MessageNotifyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 系统消息 适配器
 */
public class MessageNotifyAdapter extends BaseQuickAdapter<MessageNotifyBean, BaseViewHolder> {

    public MessageNotifyListener listener;
    private Context context;

    public MessageNotifyAdapter(Context context, int res, @Nullable List<MessageNotifyBean> list) {
        super(res, list);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MessageNotifyBean bean) {
        helper.setText(R.id.tv_start_time, DateTimeUtils.formatTime(bean.getPush_time()));
        // Only 0 picks this card; 1, 2 or a negative type all take the else branch. Each branch
        // sets both cards' visibility so a recycled row shows just one.
        if (bean.getMsg_type() == 0) {
            helper.setGone(R.id.card_view_message, true);
            helper.setGone(R.id.card_view_type_message, false);
            helper.setText(R.id.tv_message_type_description, bean.getContent());
            helper.setText(R.id.tv_message_type_title, bean.getTitle());
            // Clearing the click listener stops a row recycled from the other layout from still
            // calling onItemClick.
            helper.itemView.setOnClickListener(null);
        } else {
            helper.setGone(R.id.card_view_message, false);
            helper.setGone(R.id.card_view_type_message, true);
            // The icon is hidden when StringUtils.isEmpty is true for the URL and loaded otherwise, so its
            // visibility always matches this row.
            if (StringUtils.isEmpty(bean.getImage_url())) {
                helper.setGone(R.id.iv_message_icon, true);
            } else {
                helper.setGone(R.id.iv_message_icon, false);
                Glide.with(context).load(bean.getImage_url()).into((ImageView) helper.getView(R.id.iv_message_icon));
            }
            helper.setText(R.id.tv_message_title, bean.getTitle());
            helper.setText(R.id.tv_message_description, bean.getContent());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // listener is a public field set directly or by setMessageNotifyListener, and
                    // is used without a null check, so it must be set before rows are tapped.
                    listener.onItemClick(bean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);//SensorsData
                }
            });
        }
    }

    public interface MessageNotifyListener {
        void onItemClick(MessageNotifyBean item);
    }

    public void setMessageNotifyListener(MessageNotifyListener listener) {
        this.listener = listener;
    }
}
