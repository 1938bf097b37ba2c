/*
 * Shows a full-screen popup after a sign-in succeeds. It lists the given rewards over a spinning
 * halo image and asks a view model for the sign count. The popup is opened through the companion's
 * show2, and its only way out is the got-it button. onCreate binds the layout, sets up the views
 * and then requests the count. On dismiss, the latest count decides which event is posted.
 * onDestroy stops the animation and detaches the list adapter.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.sign

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.utils.viewModels
import com.dravovel.mobileirdc.databinding.DialogSignInSucceededBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.adapter.SignInRewardFirstAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.bean.SingleSignRewardBean
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dravovel.mobileirdc.ext.eventbus.EventBus

@SuppressLint("ViewConstructor")
class SignInSucceededDialog constructor(
    context: Context,
    private val signRewardList: List<SingleSignRewardBean>
) : FullScreenPopupView(context) {

    companion object {
        fun show2(context: Context, signRewardList: List<SingleSignRewardBean>) {
            // Outside taps and back presses are turned off, so only the got-it click closes the
            // popup.
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    SignInSucceededDialog(
                        context,
                        signRewardList
                    )
                ).show()
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogSignInSucceededBinding: DialogSignInSucceededBinding

    private val signViewModel: SignViewModel by viewModels()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_in_succeeded
    }

    private fun fetchSignCount() {
        signViewModel.getSignCount()
    }

    private fun initViews() {
        // Loads the halo as a square as wide as the screen.
        val width = ScreenUtils.getScreenWidth()
        Glide.with(context).load(R.mipmap.sign_white_halo).override(width, width)
            .into(dialogSignInSucceededBinding.signWhiteHalo)

        startHaloRotation(dialogSignInSucceededBinding.signWhiteHalo)

        dialogSignInSucceededBinding.signInSucceededRewardListFirst.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each reward item gets 25 dp on both sides, so two neighbouring items sit 50 dp
                // apart.
                outRect.left = AutoSizeUtils.dp2px(context, 25f)
                outRect.right = AutoSizeUtils.dp2px(context, 25f)
            }
        })

        dialogSignInSucceededBinding.signInSucceededRewardListFirst.adapter = SignInRewardFirstAdapter(signRewardList.toMutableList())

        dialogSignInSucceededBinding.gotIt.setOnClickListener {

            // Runs once the dismiss finishes and uses whatever count value the view model holds at
            // that moment. If no value has arrived yet, nothing is posted.
            dismissWith {
                val value = signViewModel.getSignCountEvent().value
                value?.let {
                    // A positive total posts the refresh event and opens the tomorrow dialog. A
                    // zero or negative total posts the total under sign_plus_event instead. The
                    // cast requires the context to be an AppCompatActivity.
                    if (value.total > 0) {
                        //刷新签到
                        EventBus.postBoolean("sign_success_refresh_event")
                        TomorrowRewardTipsDialog().show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "TomorrowRewardTipsDialog"
                        )
                    } else {
                        EventBus.postEvent("sign_plus_event", value.total)
                    }
                }
            }
        }
    }

    private fun startHaloRotation(imageView: ImageView) {
        // Turns a full circle around the view's centre, at 0.5 of its own width and height.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 2000L
        // A value of -1 repeats forever, so at 2000 ms per turn and linear speed the halo spins at
        // 180 degrees per second until cleared.
        rotateAnimation.repeatCount = -1
        rotateAnimation.fillAfter = true
        rotateAnimation.startOffset = 10L
        imageView.animation = rotateAnimation
    }

    override fun onCreate() {
        // The binding must exist before initViews uses it.
        dialogSignInSucceededBinding = DialogSignInSucceededBinding.bind(contentView)
        initViews()
        fetchSignCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endless rotation and unhooks the adapter when the popup is destroyed.
        dialogSignInSucceededBinding.signWhiteHalo.clearAnimation()
        dialogSignInSucceededBinding.signInSucceededRewardListFirst.adapter = null
    }

}
