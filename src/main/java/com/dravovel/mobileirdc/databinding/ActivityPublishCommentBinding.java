/*
 * Binding type for the comment-publishing layout, holding final references to its text field,
 * rating bar and publish text view. The constructor sets those references once, from views the
 * subclass has already cast. The static inflate overloads create the layout together with its
 * binding, and the bind overloads attach a binding to a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate,
 * so every path reaches ViewDataBinding with the same layout id.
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

/**
 * Binding for activity_publish_comment.xml: the evaluation text, its star score and the publish button.
 */
public abstract class ActivityPublishCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  @NonNull
  public final android.widget.TextView tvPublish;

  /**
   * The subclass supplies the three views already cast from the array mapBindings filled, so these
   * fields are set before the constructor returns and never change.
   */
  protected ActivityPublishCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etComment, android.widget.RatingBar ratingBar, android.widget.TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.ratingBar = ratingBar;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same result as calling the deprecated overload below with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<ActivityPublishCommentBinding>inflateInternal(inflater, R.layout.activity_publish_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityPublishCommentBinding>inflateInternal(inflater, R.layout.activity_publish_comment, null, false, component);
  }

  public static ActivityPublishCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by this layout id, so the view should be the root of
    // activity_publish_comment.
    return (ActivityPublishCommentBinding)bind(component, view, R.layout.activity_publish_comment);
  }
}
