/*
 * Routes clicks on the collection screen's back image and two tab labels to the current
 * TabClickHandler. The constructor scans the layout into an eight-slot array. Slots 0 to 3 hold
 * the views that carry binding tags: the root, the back image and the two tab labels. Slots 4 to 7
 * come from the id map. It creates one BindingClickListener per clickable view and marks
 * everything dirty, so the first executeBindings attaches them. Each click then enters
 * _internalCallbackOnClick with its listener's id and reads mClickProxy at that moment, so
 * swapping the handler never requires re-attaching listeners.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the collection screen. The back button and both tabs call the TabClickHandler.
 */
public class ActivityCollectNewBindingImpl extends ActivityCollectNewBinding implements com.dravovel.mobileirdc.generated.callback.BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views matched by id start at slot 4 because slots 0 to 3 go to the tagged root, back
        // image and tab labels.
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.toolbar, 4);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.view_tab_collect_game, 5);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.view_tab_collect_room, 6);
        sViewsWithIds.put(com.dravovel.mobileirdc.R.id.view_pager_collect, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCollectNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 are tagged views and 4 to 7 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCollectNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, so the slots are taken out of sequence:
        // tab labels 2 and 3 come before the pager at 7 and the indicators at 5 and 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The superclass holds the tab labels, but they still carry marker tags, so those tags are
        // cleared here like the locally held views' tags.
        this.tvTabCollectGame.setTag(null);
        this.tvTabCollectRoom.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 1);
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 2);
        mCallback3 = new com.dravovel.mobileirdc.generated.callback.BindingClickListener(this, 3);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that attaches listeners; the handler flag 0x1 is not needed
                // because the handler is read at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction, invalidateAll or setClickProxy, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the id setClickProxy announces, is accepted. A value that is not a
        // TabClickHandler throws ClassCastException, and other ids return false.
        if (6 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity.TabClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity.TabClickHandler ClickProxy) {
        // Null is allowed and silences all three clicks. Setting 0x1 only keeps hasPendingBindings
        // true until the next pass, since executeBindings acts on 0x2 alone.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // raises a fresh flag and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; a handler change alone (0x1) needs
        // no work here.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.tvTabCollectGame.setOnClickListener(mCallback2);
            this.tvTabCollectRoom.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the handler method: 1 is back, 2 is the game tab and 3 is the room tab.
        // An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity.TabClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                // The local copy keeps the null check and the call on one handler even if
                // setClickProxy runs in between; with no handler the click is dropped.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity.TabClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                // The same guarded read forwards the game tab click.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onGameTabClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.dravovel.mobileirdc.ui.activity.CollectGameAndRoomActivity.TabClickHandler clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                // The same guarded read forwards the room tab click.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onRoomTabClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
