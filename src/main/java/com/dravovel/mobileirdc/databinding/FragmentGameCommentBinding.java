/*
 * Abstract binding for fragment_game_comment that exposes the comment list's RecyclerView and a
 * SmartRefreshLayout as final fields set in the protected constructor. Static inflate overloads go
 * through ViewDataBinding.inflateInternal, and bind overloads go through ViewDataBinding.bind,
 * each with R.layout.fragment_game_comment. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). FragmentGameCommentBindingImpl supplies both views from
 * its id map.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public abstract class FragmentGameCommentBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's id map, the view with id recycler_view_game_comment.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewGameComment;

    /**
     * Filled from slot 2, the view with id refresh_layout; the type comes from the
     * SmartRefreshLayout library.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Parameter order after _localFieldCount must match the subclass's slot order: the
     * RecyclerView first, then the refresh layout.
     */
    protected FragmentGameCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewGameComment
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewGameComment = recyclerViewGameComment;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; either way root provides
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGameCommentBinding>inflateInternal(inflater, R.layout.fragment_game_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent and no attachment.
        return ViewDataBinding.<FragmentGameCommentBinding>inflateInternal(inflater, R.layout.fragment_game_comment, null, false, component);
    }

    public static FragmentGameCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of a fragment_game_comment inflation for this cast to succeed.
        return (FragmentGameCommentBinding) bind(component, view, R.layout.fragment_game_comment);
    }
}
