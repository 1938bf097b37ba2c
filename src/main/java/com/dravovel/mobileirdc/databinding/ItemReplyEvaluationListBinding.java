/*
 * Declares the binding type for item_reply_evaluation_list. It holds six public view fields (a
 * rounded avatar image, comment and like icons, and three text views) plus a bindable
 * GameEvaluateBean in mComment. The constructor only stores the views it is handed, in parameter
 * order, and the implementing class provides setComment. Static inflate and bind overloads create
 * the layout or wrap an inflated view, using DataBindingUtil's default component when none is
 * given.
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

public abstract class ItemReplyEvaluationListBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView headIcon;

    @NonNull
    public final android.widget.ImageView ivComment;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.TextView tvHostEvaluationInfo;

    @NonNull
    public final android.widget.TextView tvLikeCount;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Protected so the implementation can assign it in setComment. getComment returns this
     * reference, which is null until a comment is set.
     */
    @Bindable
    protected com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean mComment;

    /**
     * Parameter order must match the order in which the implementation passes its mapped views.
     * There are two ImageView parameters and three TextView parameters, so swapping two of the
     * same type would compile but attach the wrong view.
     */
    protected ItemReplyEvaluationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView headIcon
        , android.widget.ImageView ivComment
        , android.widget.ImageView ivLike
        , android.widget.TextView tvHostEvaluationInfo
        , android.widget.TextView tvLikeCount
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headIcon = headIcon;
        this.ivComment = ivComment;
        this.ivLike = ivLike;
        this.tvHostEvaluationInfo = tvHostEvaluationInfo;
        this.tvLikeCount = tvLikeCount;
        this.tvUserName = tvUserName;
    }

    /**
     * Implementations store the bean and request a rebind. A null bean is allowed and empties the
     * bound texts.
     */
    public abstract void setComment(@Nullable com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean comment);

    @Nullable
    public com.dravovel.mobileirdc.data.model.bean.GameEvaluateBean getComment() {
        return mComment;
    }

    @NonNull
    public static ItemReplyEvaluationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReplyEvaluationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReplyEvaluationListBinding>inflateInternal(inflater, R.layout.item_reply_evaluation_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReplyEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReplyEvaluationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's XML layout parameters are not applied.
        return ViewDataBinding.<ItemReplyEvaluationListBinding>inflateInternal(inflater, R.layout.item_reply_evaluation_list, null, false, component);
    }

    public static ItemReplyEvaluationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReplyEvaluationListBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for a view already inflated from this layout. The cast assumes the
        // layout id matches.
        return (ItemReplyEvaluationListBinding) bind(component, view, R.layout.item_reply_evaluation_list);
    }
}
