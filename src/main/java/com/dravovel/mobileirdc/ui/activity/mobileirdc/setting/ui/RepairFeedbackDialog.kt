/*
 * Shows a dialog that loads a QR code image from a remote address and lets the user save it to the
 * device's image gallery. Glide fetches the image asynchronously and hands it to a custom target
 * that puts it on the ImageView. The confirm button then snapshots that view into a bitmap, so
 * what gets saved is whatever the view shows at the moment of the tap. Both buttons are debounced
 * so quick repeat taps act only once.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.text.TextUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.databinding.DialogGameStartedFeedbackBinding
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog

/**
 * 显示微信二维码并可保存到相册的弹框
 */
class RepairFeedbackDialog : BaseVmDialog<LogViewModel, DialogGameStartedFeedbackBinding>() {
    override fun initView() {

        // Repeated taps within the debounce window are ignored, so dismiss is not called twice.
        ClickUtils.applySingleDebouncing(mDatabind.clFeedbackCancelDialog) {
            dismiss()
        }

        Glide.with(mDatabind.ivWeixinQrCode)
                .load(WEIXIN_QR_CODE)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mDatabind.ivWeixinQrCode.setImageDrawable(resource)
                    }

                    // Nothing is done here, so the view keeps its drawable when Glide clears the
                    // target.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

        ClickUtils.applySingleDebouncing(mDatabind.tvGameStartedConfirm) {
            // Renders the view's current content into a bitmap; a null result goes to the outer
            // else branch and shows the fallback toast.
            val bitmap = ImageUtils.view2Bitmap(mDatabind.ivWeixinQrCode)
            if (bitmap != null) {
                // insertImage returns the URI string of the new gallery entry, or null if the
                // insert fails; the description is the app title with a fixed suffix.
                val path = MediaStore.Images.Media.insertImage(context?.contentResolver, bitmap, "app_weixin_qr_code", getString(R.string.app_title) + "微信二维码")
                // Only a non-empty path closes the dialog; on failure it stays open and asks the
                // user to take a screenshot.
                if (!TextUtils.isEmpty(path)) {
                    ToastUtils.showShort("二维码保存成功")
                    dismiss()
                } else {
                    ToastUtils.showShort("二维码保存异常，请手动截图")
                }
            } else {
                ToastUtils.showShort("二维码保存异常，请手动截图")
            }
        }
    }

    override fun initObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_started_feedback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.transparent
    }

    companion object {

        //微信二维码
        const val WEIXIN_QR_CODE = "https://downloads.example/Android/img/lQDP.jpg"
    }
}
