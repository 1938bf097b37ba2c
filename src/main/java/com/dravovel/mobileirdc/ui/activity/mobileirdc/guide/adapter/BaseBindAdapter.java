/*
 * Subclasses supply a layout per view type and may fill rows; the base inflates each row through
 * DataBindingUtil, wraps its root in a bare ViewHolder, and at bind time gets the binding back
 * from the row view. The list callback is added on attach and removed on detach, so a detached
 * adapter sends no notifications for a list that outlives its RecyclerView. The click listener is
 * only stored here, and subclasses decide when to call it.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over an {@link ObservableArrayList}: each row is the data binding of
 * {@link #getItemLayoutId(int)}, filled by {@link #onBindItem}. While attached to a RecyclerView it
 * follows the list's changes, so callers only change the list.
 */
public abstract class BaseBindAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Gets the clicked item and its adapter position; nothing in this class calls it.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected Context context;

    protected ObservableArrayList<T> items;

    protected OnItemClickListener<? super T> onItemClickListener;

    /**
     * Turns each list change into the matching RecyclerView notification. RecyclerView has no
     * range-move call, so a move of itemCount items is reported as a full data-set change.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<T>> itemsChangedCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    /**
     * The list is kept as given, not copied, so later changes to that same instance reach the
     * adapter.
     */
    public BaseBindAdapter(Context context, ObservableArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    @LayoutRes
    protected abstract int getItemLayoutId(int viewType);

    /** Fills one row; the binding's pending changes are applied right after it returns. */
    protected void onBindItem(RecyclerView.ViewHolder holder, B binding, T item, int position) {
    }

    public void setOnItemClickListener(OnItemClickListener<? super T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(viewType), parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the row view.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Finds the binding that was attached to this view when onCreateViewHolder inflated it.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(holder, binding, items.get(position), position);
        // Applies the new item's bindings right away, so a recycled row is not measured or drawn
        // with its old item's data.
        binding.executePendingBindings();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Starts listening only while a RecyclerView is attached; onDetachedFromRecyclerView
        // removes this callback again.
        items.addOnListChangedCallback(itemsChangedCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(itemsChangedCallback);
    }
}
