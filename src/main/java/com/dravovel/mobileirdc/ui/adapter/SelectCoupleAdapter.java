/*
 * Keeps the selection as a set of row positions, not on the entities. The click listener set in
 * the constructor updates the set, redraws every row and then calls the listener. convert marks a
 * row selected when its layout position is in the set.
 */
package com.dravovel.mobileirdc.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.CoupleTypeEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 举报类型选择适配器: one row per report reason; a tap selects the row and reports it to the
 * listener. With singleSelect a new selection clears the previous one, otherwise a tap toggles
 * the row.
 */
public class SelectCoupleAdapter extends BaseQuickAdapter<CoupleTypeEntity, BaseViewHolder> {

    private final boolean singleSelect;
    /**
     * Positions follow the current list order; the set is not adjusted when rows are added or
     * removed.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnCoupleSelectListener onCoupleSelectListener;

    public SelectCoupleAdapter(int res, List<CoupleTypeEntity> list, boolean singleSelect) {
        super(res, list);
        this.singleSelect = singleSelect;
        setOnItemClickListener((adapter, view, position) -> {
            if (singleSelect) {
                selectedPositions.clear();
                selectedPositions.add(position);
            } else if (!selectedPositions.remove(position)) {
                selectedPositions.add(position);
            }
            // Every row is redrawn because, in single mode, the previously selected row elsewhere
            // must lose its mark too.
            notifyDataSetChanged();
            if (onCoupleSelectListener != null) {
                // The listener hears every tap, including one that has just unselected the row in
                // multi mode.
                onCoupleSelectListener.onCoupleSelect(getData().get(position), position);
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoupleTypeEntity item) {
        helper.setText(R.id.tv_couple_type, item.getTitle());
        helper.itemView.setSelected(selectedPositions.contains(helper.getLayoutPosition()));
    }

    public void setOnCoupleSelectListener(OnCoupleSelectListener onCoupleSelectListener) {
        this.onCoupleSelectListener = onCoupleSelectListener;
    }

    public interface OnCoupleSelectListener {
        void onCoupleSelect(CoupleTypeEntity coupleType, int position);
    }
}
