/*
 * Declares the view references and the bindable click handler for the game search layout, plus
 * static factories that produce a binding. The inflate overloads inflate
 * R.layout.activity_game_search through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. The overloads without a component argument fill it in
 * with DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the constructor
 * arguments and implements setClick.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.ui.activity.game.GameSearchActivity;
import com.dravovel.mobileirdc.ui.view.FlowLayout;

public abstract class ActivityGameSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoSearch;

  @NonNull
  public final CardView cvEmptyGameSearch;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final FlowLayout flRecentSearch;

  @NonNull
  public final ImageView ivClearEditText;

  @NonNull
  public final ImageView ivDeleteRecentSearch;

  @NonNull
  public final ImageView ivEmptyGameSearch;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ConstraintLayout layoutEmptyGameSearch;

  @NonNull
  public final RecyclerView rlSearchGame;

  @NonNull
  public final TextView tvEmptyGameSearch;

  @NonNull
  public final TextView tvRecentPlay;

  @NonNull
  public final TextView tvRecentSearch;

  @Bindable
  protected GameSearchActivity.ClickHandler click;

  /**
   * Subclasses must pass the thirteen views in exactly this parameter order, since each one is
   * stored into the same-named public final field.
   */
  protected ActivityGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoSearch, CardView cvEmptyGameSearch, AppCompatEditText editSearch,
      FlowLayout flRecentSearch, ImageView ivClearEditText, ImageView ivDeleteRecentSearch,
      ImageView ivEmptyGameSearch, ImageView ivToolbarBack, ConstraintLayout layoutEmptyGameSearch,
      RecyclerView rlSearchGame, TextView tvEmptyGameSearch, TextView tvRecentPlay,
      TextView tvRecentSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoSearch = clNoSearch;
    this.cvEmptyGameSearch = cvEmptyGameSearch;
    this.editSearch = editSearch;
    this.flRecentSearch = flRecentSearch;
    this.ivClearEditText = ivClearEditText;
    this.ivDeleteRecentSearch = ivDeleteRecentSearch;
    this.ivEmptyGameSearch = ivEmptyGameSearch;
    this.ivToolbarBack = ivToolbarBack;
    this.layoutEmptyGameSearch = layoutEmptyGameSearch;
    this.rlSearchGame = rlSearchGame;
    this.tvEmptyGameSearch = tvEmptyGameSearch;
    this.tvRecentPlay = tvRecentPlay;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Nullable
  public GameSearchActivity.ClickHandler getClick() {
    return click;
  }

  /**
   * Left abstract, so each concrete binding decides how storing a new handler is recorded and
   * rebound.
   */
  public abstract void setClick(
      @Nullable GameSearchActivity.ClickHandler click);

  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not added to any
    // view group.
    return ViewDataBinding.<ActivityGameSearchBinding>inflateInternal(inflater, R.layout.activity_game_search, null, false, component);
  }

  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, which hands the parent and attach choice to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameSearchBinding>inflateInternal(inflater, R.layout.activity_game_search, root, attachToRoot, component);
  }

  public static ActivityGameSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_game_search; the layout id is passed so
    // the lookup resolves this layout's binding.
    return (ActivityGameSearchBinding)bind(component, view, R.layout.activity_game_search);
  }
}
