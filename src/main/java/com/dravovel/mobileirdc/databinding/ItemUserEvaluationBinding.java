/*
 * Declares the bound card and label views and the GameFeedBackBean variable for the
 * item_user_evaluation layout, plus static helpers that create the binding. Every inflate helper
 * ends in ViewDataBinding.inflateInternal with that layout, and the bind helpers end in bind on an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setFeedBack, which stores the bean
 * and schedules the view update.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserEvaluationBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull public final androidx.cardview.widget.CardView cardView;
    @NonNull public final android.widget.TextView labelText;
    // variables
    @Bindable
    protected com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean feedBack;

    protected ItemUserEvaluationBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.labelText = labelText;
    }
    public abstract void setFeedBack(@Nullable com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean feedBack);
    @Nullable public com.dravovel.mobileirdc.data.model.bean.GameFeedBackBean getFeedBack() { return this.feedBack; }

    @NonNull
    public static ItemUserEvaluationBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserEvaluationBinding inflateViewWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflateViewWithComponentAndParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserEvaluationBinding inflateViewWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemUserEvaluationBinding)ViewDataBinding.inflateInternal(inflater, com.dravovel.mobileirdc.R.layout.item_user_evaluation, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUserEvaluationBinding inflateViewWithComponentAndParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, parent only supplies layout parameters to the inflated root
        // and the root is not added to it.
        return (ItemUserEvaluationBinding)ViewDataBinding.inflateInternal(inflater, com.dravovel.mobileirdc.R.layout.item_user_evaluation, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemUserEvaluationBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUserEvaluationBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the item_user_evaluation layout; the result of bind is cast to
        // this type.
        return (ItemUserEvaluationBinding)bind(bindingComponent, view, com.dravovel.mobileirdc.R.layout.item_user_evaluation);
    }
}
