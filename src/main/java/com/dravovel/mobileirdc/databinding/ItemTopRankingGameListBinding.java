/*
 * Typed data-binding handle for the item_top_ranking_game_list layout, exposing the gameRatingArea
 * LinearLayout and one bindable RankingGame item. The concrete subclass passes the mapped
 * LinearLayout up through the protected constructor and implements setItem, while getItem reads
 * the shared mItem field. Static inflate overloads create the view and the binding together. The
 * bind overloads attach a binding to a view already inflated from this layout, and the short forms
 * supply the default component.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class ItemTopRankingGameListBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass must pass the mapped view at construction, and it is never
     * replaced for the life of the binding.
     */
    @NonNull
    public final android.widget.LinearLayout gameRatingArea;

    @Bindable
    protected com.dravovel.mobileirdc.data.model.bean.RankingListResult.RankingGame mItem;

    protected ItemTopRankingGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout gameRatingArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameRatingArea = gameRatingArea;
    }

    /**
     * Left to the subclass, which stores the item and schedules a rebind; null is an allowed
     * argument.
     */
    public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.RankingListResult.RankingGame item);

    @Nullable
    public com.dravovel.mobileirdc.data.model.bean.RankingListResult.RankingGame getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTopRankingGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopRankingGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params during inflation; when attachToRoot is true, the inflated
        // view is also added to root.
        return ViewDataBinding.<ItemTopRankingGameListBinding>inflateInternal(inflater, R.layout.item_top_ranking_game_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopRankingGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopRankingGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTopRankingGameListBinding>inflateInternal(inflater, R.layout.item_top_ranking_game_list, null, false, component);
    }

    public static ItemTopRankingGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopRankingGameListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTopRankingGameListBinding) bind(component, view, R.layout.item_top_ranking_game_list);
    }
}
