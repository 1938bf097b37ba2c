/*
 * Binds the game detail screen's layout to named view references. The constructor asks mapBindings
 * for a 54-slot array built from the root: slot 0 is the root ConstraintLayout and slots 1 to 53
 * come from the id table below. It casts each slot to a concrete view type and passes them, in a
 * fixed order, to the superclass constructor. The layout has no bound variables and no observed
 * fields, so the dirty-flag cycle (invalidateAll, then requestRebind, then executeBindings) only
 * clears a single flag and sets no view properties.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding  {

    /**
     * Null means this layout has no included sub-layouts for mapBindings to wire up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the array mapBindings fills.
        // Slot values must be unique and below the array size passed in the constructor, and slot
        // 0 stays free for the root. For example, R.id.tv_score maps to 18, so the super call
        // receives bindings[18] cast to TextView as its score view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.top_image_view, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.iv_phone_game_icon, 5);
        sViewsWithIds.put(R.id.iv_game_icon, 6);
        sViewsWithIds.put(R.id.tv_game_name, 7);
        sViewsWithIds.put(R.id.tv_game_description, 8);
        sViewsWithIds.put(R.id.game_detail_tag_container, 9);
        sViewsWithIds.put(R.id.game_detail_tag_view_layout, 10);
        sViewsWithIds.put(R.id.game_detail_source_container, 11);
        sViewsWithIds.put(R.id.game_detail_source_avatar, 12);
        sViewsWithIds.put(R.id.game_detail_source_name, 13);
        sViewsWithIds.put(R.id.game_detail_advertisement, 14);
        sViewsWithIds.put(R.id.awards_image_area, 15);
        sViewsWithIds.put(R.id.awards_image, 16);
        sViewsWithIds.put(R.id.layout_game_detail_score, 17);
        sViewsWithIds.put(R.id.tv_score, 18);
        sViewsWithIds.put(R.id.view_evaluate_horizontal_diver, 19);
        sViewsWithIds.put(R.id.iv_star_1, 20);
        sViewsWithIds.put(R.id.iv_star_2, 21);
        sViewsWithIds.put(R.id.iv_star_3, 22);
        sViewsWithIds.put(R.id.iv_star_4, 23);
        sViewsWithIds.put(R.id.iv_star_5, 24);
        sViewsWithIds.put(R.id.tv_evaluate_user_count, 25);
        sViewsWithIds.put(R.id.tv_evaluate_percentage, 26);
        sViewsWithIds.put(R.id.tv_evaluate_summary, 27);
        sViewsWithIds.put(R.id.layout_game_leaderboard, 28);
        sViewsWithIds.put(R.id.iv_game_leaderboard, 29);
        sViewsWithIds.put(R.id.tv_game_leaderboard, 30);
        sViewsWithIds.put(R.id.iv_game_leaderboard_right, 31);
        sViewsWithIds.put(R.id.iv_first_place, 32);
        sViewsWithIds.put(R.id.iv_first_place_tag, 33);
        sViewsWithIds.put(R.id.iv_second_place, 34);
        sViewsWithIds.put(R.id.iv_second_place_tag, 35);
        sViewsWithIds.put(R.id.iv_third_place, 36);
        sViewsWithIds.put(R.id.iv_third_place_tag, 37);
        sViewsWithIds.put(R.id.banner_game_detail, 38);
        // toolbar and view_pager are looked up in com.dravovel.bear.R, not this module's R. If
        // either id is renamed there, this line must change too.
        sViewsWithIds.put(com.dravovel.bear.R.id.toolbar, 39);
        sViewsWithIds.put(R.id.back, 40);
        sViewsWithIds.put(R.id.button_share, 41);
        sViewsWithIds.put(R.id.layout_add_qq_group, 42);
        sViewsWithIds.put(R.id.iv_qq, 43);
        sViewsWithIds.put(R.id.tv_qq, 44);
        sViewsWithIds.put(R.id.layout_indicator, 45);
        sViewsWithIds.put(R.id.indicator_details, 46);
        sViewsWithIds.put(R.id.iv_game_detail_indicator_details_bottom, 47);
        sViewsWithIds.put(R.id.indicator_comment, 48);
        sViewsWithIds.put(R.id.indicator_comment_count, 49);
        sViewsWithIds.put(R.id.iv_game_detail_indicator_comment_bottom, 50);
        sViewsWithIds.put(com.dravovel.bear.R.id.view_pager, 51);
        sViewsWithIds.put(R.id.game_detail_bottom_control_view, 52);
        sViewsWithIds.put(R.id.game_detail_comment_btn, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is one slot for the root plus the 53 mapped ids, whose values run from 1 to 53.
        // Adding a view to the table means giving it the next value and raising this size to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; it matches onFieldChange always returning
        // false. The argument order is positional, so each cast index must be the slot that the
        // table above gives the intended view. A view whose type in the layout changes makes its
        // cast fail when the binding is constructed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.youth.banner.Banner) bindings[38]
            , (android.widget.FrameLayout) bindings[41]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.dravovel.mobileirdc.ui.view.GameDetailBottomControlView) bindings[52]
            , (android.widget.Button) bindings[53]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.dravovel.mobileirdc.ui.view.GameDetailTagViewLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[43]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[51]
            );
        // Slot 0 is the layout's own root, which is kept here rather than passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, leaving it unset once the view has been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Runs last, after every view field is set. It replaces the all-ones initial flag value
        // with the single flag, so the first rebind pass starts from a known state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, as the flag mapping at the end of the
                // class shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, because only
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
