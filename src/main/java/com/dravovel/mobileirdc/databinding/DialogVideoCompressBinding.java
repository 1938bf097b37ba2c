/*
 * Gives dialog_video_compress code access to six of its views through public final fields set once
 * by the protected constructor. Among them are a close ImageView, a loading ImageView, a
 * FrameLayout, a content ConstraintLayout, a Space and a title TextView. It also holds one
 * bindable variable, a click listener typed as OperationSettingsDialog.OnSettingsClickListener.
 * The listener is read back through getClickListener and written only through the abstract
 * setClickListener that a subclass implements. The inflate and bind overloads all go through this
 * layout id and use DataBindingUtil's default component when none is passed.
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

public abstract class DialogVideoCompressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageClose;

    @NonNull
    public final android.widget.ImageView ivLoading;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoadingContent;

    @NonNull
    public final android.widget.FrameLayout layoutLoadingImage;

    @NonNull
    public final android.widget.Space marginspacer;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog.OnSettingsClickListener mClickListener;

    /**
     * The six views must be passed in the same order as the fields, from imageClose to tvTitle.
     */
    protected DialogVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageClose
        , android.widget.ImageView ivLoading
        , androidx.constraintlayout.widget.ConstraintLayout layoutLoadingContent
        , android.widget.FrameLayout layoutLoadingImage
        , android.widget.Space marginspacer
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.ivLoading = ivLoading;
        this.layoutLoadingContent = layoutLoadingContent;
        this.layoutLoadingImage = layoutLoadingImage;
        this.marginspacer = marginspacer;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog.OnSettingsClickListener clickListener);

    @Nullable
    public com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.OperationSettingsDialog.OnSettingsClickListener getClickListener() {
        // Returns the field as is, which is null if nothing has set it.
        return mClickListener;
    }

    @NonNull
    public static DialogVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoCompressBinding>inflateInternal(inflater, R.layout.dialog_video_compress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVideoCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVideoCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving the caller to place the root.
        return ViewDataBinding.<DialogVideoCompressBinding>inflateInternal(inflater, R.layout.dialog_video_compress, null, false, component);
    }

    public static DialogVideoCompressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoCompressBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVideoCompressBinding) bind(component, view, R.layout.dialog_video_compress);
    }
}
