// Stand-in for XPopup's impl.AttachListPopupView (com.lxj.xpopup): a list of texts placed against a view, each
// item inflated from bindItemLayoutId (its first TextView gets the text; bindLayoutId is not used); a tap reports
// the item to the OnSelectListener and dismisses the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int bindItemLayoutId;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId, String[] data, int[] iconIds,
                               OnSelectListener selectListener) {
        super(context);
        this.bindItemLayoutId = bindItemLayoutId;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < data.length; i++) {
            View item = bindItemLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(bindItemLayoutId, list, false) : new TextView(getContext());
            TextView text = findText(item);
            if (text != null) text.setText(data[i]);
            // The icon goes to the left of the first TextView found, whereas XPopup puts it in an
            // image view of the item layout.
            if (text != null && iconIds != null && i < iconIds.length) {
                text.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            final int position = i;
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                // Every tap dismisses here, while XPopup dismisses only when its auto-dismiss
                // setting is on.
                dismiss();
            });
            list.addView(item);
        }
        attachPopupContainer.addView(list);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
