/*
 * Declares the message-notification screen's binding. It holds one bindable click handler, four
 * view references fixed at construction, and static factories that inflate
 * activity_message_newnotify or wrap a view already inflated from it. The subclass implements
 * setClickHandler, and getClickHandler returns the last stored handler, which is null until one is
 * set.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.MessageNotifyActivity;

public abstract class ActivityMessageNewnotifyBinding extends ViewDataBinding {

    @Bindable
    protected MessageNotifyActivity.MessageNotifyClickHandler mClickHandler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMessage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * The views are stored exactly as passed, so callers must supply them in this order.
     */
    protected ActivityMessageNewnotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerViewMessage, androidx.appcompat.widget.Toolbar toolbar
            , android.widget.ImageView toolbarBack, android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewMessage = recyclerViewMessage;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setClickHandler(@Nullable MessageNotifyActivity.MessageNotifyClickHandler ClickHandler);

    @Nullable
    public MessageNotifyActivity.MessageNotifyClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityMessageNewnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root, attaching only when attachToRoot is true, using the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageNewnotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller adds the returned root to a
        // view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageNewnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, but with a caller-chosen binding component.
        return ViewDataBinding.<ActivityMessageNewnotifyBinding>inflateInternal(inflater, R.layout.activity_message_newnotify, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityMessageNewnotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMessageNewnotifyBinding>inflateInternal(inflater, R.layout.activity_message_newnotify, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageNewnotifyBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_message_newnotify. The cast assumes
        // the view comes from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageNewnotifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMessageNewnotifyBinding) bind(bindingComponent, view, R.layout.activity_message_newnotify);
    }
}
