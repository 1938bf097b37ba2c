/*
 * Abstract binding for the wallet layout activity_my_wallet. It exposes the toolbar back button
 * and title, the balance text, the withdrawal button (a TextView) and the RecyclerView for
 * withdrawal records. A subclass locates these views and passes them, in field order, to the
 * protected constructor, which stores them once in public final fields. Callers obtain an instance
 * through inflate, which creates the layout via inflateInternal, or through bind on an existing
 * root; the shorter overloads use DataBindingUtil's default component.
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
 * Binding for activity_my_wallet.xml: the balance, the withdrawal button and the withdrawal records.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView textWalletBalance;

  /**
   * Declared as a TextView, so the layout's element must be a TextView or a subclass of it for the
   * concrete binding's cast to pass.
   */
  @NonNull
  public final android.widget.TextView buttonWithdrawal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawalRecords;

  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView toolbarBack,
      android.widget.TextView toolbarTitle,
      android.widget.TextView textWalletBalance,
      android.widget.TextView buttonWithdrawal,
      androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawalRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.textWalletBalance = textWalletBalance;
    this.buttonWithdrawal = buttonWithdrawal;
    this.recyclerViewWithdrawalRecords = recyclerViewWithdrawalRecords;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached, for the caller to place, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_wallet layout.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
