/*
 * Connects the tomorrow-reward dialog's close button to a handler through a dirty-flag scheme. The
 * constructor maps the layout's views into an eight-slot array, passes them to the base class,
 * tags the root and marks everything dirty. setClickListener sets its own bit and requests a
 * rebind. The library later runs executeBindings, which copies and clears the flags under the
 * lock. When either bit is set, it wraps the handler in a reused click adapter and installs it on
 * the close button, and that adapter forwards each click to the handler and then reports it to the
 * analytics helper.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogTomorrowRewardTipsBindingImpl extends DialogTomorrowRewardTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed, so mapBindings
    // finds the root and the close button through their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sign_white_halo, 2);
    sViewsWithIds.put(R.id.sign_check_in_progress_tomorrow, 3);
    sViewsWithIds.put(R.id.sign_tomorrow_reward_tips_bg, 4);
    sViewsWithIds.put(R.id.tomorrow_reward_list, 5);
    sViewsWithIds.put(R.id.days, 6);
    sViewsWithIds.put(R.id.sign_notice_switch, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Created on the first pass that has a non-null handler and reused afterwards, so changing
   * handlers only replaces the value it wraps.
   */
  private RewardTipsClickListener mClickListenerOnClickAndroidxAppcompatWidgetAppCompatImageViewAndroidViewViewOnClickListener;

  public DialogTomorrowRewardTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the length of the bindings array, covering slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogTomorrowRewardTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.view.TomorrowRewardProgressView) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // Clears the tag that mapBindings used to find the close button.
    this.closeButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind(view) returns this instance instead of
    // mapping again.
    setRootTag(root);
    // Comes after every field is assigned, because the pass it schedules reads closeButton.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. Assigning it, rather than OR-ing, also drops the all-ones
        // starting value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the only variable id this binding accepts. Any other id returns false, so the caller
    // can tell the value was ignored.
    if (31 == variableId) {
      setClickListener((com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog.CloseClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog.CloseClickHandler ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 marks the handler as changed. It is set under the same lock that executeBindings
      // uses to read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 31 on this binding before the rebind is scheduled.
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog.CloseClickHandler clickListener = mClickListener;
    com.dravovel.mobileirdc.databinding.DialogTomorrowRewardTipsBindingImpl.RewardTipsClickListener androidViewViewOnClickListener = null;

    // Mask 0x3 covers both the handler bit and the invalidate-all bit. Example: construction
    // followed by one setClickListener call leaves 0x2 | 0x1 = 0x3, so the adapter is built and
    // installed once.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null handler the adapter stays null, and the close button below receives a
            // null listener, which removes any earlier one.
            if (clickListener != null) {
                androidViewViewOnClickListener = (((mClickListenerOnClickAndroidxAppcompatWidgetAppCompatImageViewAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidxAppcompatWidgetAppCompatImageViewAndroidViewViewOnClickListener = new RewardTipsClickListener()) : mClickListenerOnClickAndroidxAppcompatWidgetAppCompatImageViewAndroidViewViewOnClickListener).setValue(clickListener));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.closeButton.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class RewardTipsClickListener implements android.view.View.OnClickListener{
        private com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog.CloseClickHandler value;
        public RewardTipsClickListener setValue(com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.TomorrowRewardTipsDialog.CloseClickHandler value) {
        this.value = value;
            // Returning null for a null value makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The handler runs first, and the analytics report follows only if the handler returns
            // normally.
            this.value.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
