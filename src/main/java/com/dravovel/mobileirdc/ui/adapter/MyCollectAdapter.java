/*
 * Binds MyCollectBean rows from each item's nested game, showing its title, description and image,
 * and forwards row clicks to a MyCollectListener with SensorsData tracking.
 */
package com.dravovel.mobileirdc.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.MyCollectBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<MyCollectBean, BaseViewHolder> {

    private Context context;
    public MyCollectListener listener;

    public MyCollectAdapter(Context context, int res, @Nullable List<MyCollectBean> list) {
        super(res, list);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyCollectBean item) {
        // Every shown field comes from item.getGame(), which is called three times and must be
        // non-null for each row.
        helper.setText(R.id.tv_collect_title, item.getGame().getTitle());
        helper.setText(R.id.tv_collect_content, item.getGame().getDescription());
        Glide.with(context).load(item.getGame().getImageUrl()).into((ImageView) helper.getView(R.id.iv_collect_image));
        // A new lambda is set on each bind so a recycled row reports the item it now shows.
        helper.itemView.setOnClickListener(view -> handleItemClick(item, view));
    }

    @SensorsDataInstrumented
    private void handleItemClick(final MyCollectBean item, View view) {
        // The public listener field must be set, directly or by setMyCollectListener, before a
        // tap, since it is used without a null check.
        listener.onItemClick(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);//SensorsData
    }

    public interface MyCollectListener {
        void onItemClick(MyCollectBean item);
    }

    public void setMyCollectListener(MyCollectListener listener) {
        this.listener = listener;
    }
}
