/*
 * Bottom sheet that shows a QR image loaded from a remote address and lets the user save it to the
 * device gallery, reporting usage codes through the app's LogViewModel. initPopupContent() builds
 * a QuestionCollectionBottomDialogLayout in code, wires its cancel and save buttons, and starts a
 * Glide load into QrCodeTarget. It then adds the layout to bottomPopupContainer. onCreate()
 * fetches the view model from App, and the click handlers read it only when tapped.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Bitmap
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
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.event.LogViewModel
import com.dravovel.mobileirdc.ui.view.QuestionCollectionBottomDialogLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Sends report codes 0 when onCreate() runs, 1 on cancel, and 2 when saving the QR image is tapped.
 */
class QuestionCollectionBottomDialog(context: Context) : BottomPopupView(context) {

    companion object {
        val WEIXIN_QR_CODE = "https://dl.vendor.example/Android/img/%E4%BA%8C%E7%BB%B4%E7%A0%81.png"
        /**
         * Outside taps and dragging are both off, so the sheet closes only through the cancel
         * button or a successful save.
         */
        fun create(context: Context) = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(QuestionCollectionBottomDialog(context))
            .show() as QuestionCollectionBottomDialog
    }

    /**
     * Stays null until onCreate() runs. Every report goes through ?., so a null model silently
     * skips reporting.
     */
    private var logViewModel: LogViewModel? = null


    override fun onCreate() {
        super.onCreate()
        logViewModel = (context.applicationContext as App).getLogViewModel()
        logViewModel?.reportQuestionCollectionEvent(0)
    }

    override fun initPopupContent() {
        QuestionCollectionBottomDialogLayout(context).apply {


            buttonCancelView.setOnClickListener {
                logViewModel?.reportQuestionCollectionEvent(1)
                dismiss()
            }

            // The image arrives asynchronously. Until QrCodeTarget receives it, the image view
            // shows whatever the layout gave it, and a save tapped in that window captures that
            // content instead.
            Glide.with(context).load(WEIXIN_QR_CODE).into(QrCodeTarget(this))


            // Single debouncing ignores rapid repeat taps, so one burst of taps does not insert
            // several gallery copies or report code 2 several times.
            ClickUtils.applySingleDebouncing(buttonSureView) {
                logViewModel?.reportQuestionCollectionEvent(2)
                // view2Bitmap renders the image view as currently drawn, so the saved picture has
                // the view's on-screen size rather than the downloaded image's size.
                val qrCodeBitmap: Bitmap? = ImageUtils.view2Bitmap(qrCodeImageView);
                val imageUri =
                    if (qrCodeBitmap != null) {
                        // insertImage returns the new image's content URI as a string, or null if
                        // the insert fails.
                        MediaStore.Images.Media.insertImage(
                            context.contentResolver, qrCodeBitmap,
                            "sampleapp_weixin_qr_cod", "${context.getString(R.string.app_title)}微信二维码"
                        )
                    } else {
                        null
                    }
                // isEmpty covers a null bitmap and a failed insert alike. The dialog is closed
                // with dismiss() only on success, and on failure it stays open.
                if (!TextUtils.isEmpty(imageUri)) {
                    ToastUtils.showShort("二维码保存成功");
                    dismiss()
                } else {
                    ToastUtils.showShort("二维码保存异常，请手动截图");
                }
            }


            // Until the layout is added to bottomPopupContainer, none of the wired views are part
            // of the sheet.
            bottomPopupContainer.addView(this)


        }
    }

    /**
     * QrCode载入目标
     */
    class QrCodeTarget(private val layout: QuestionCollectionBottomDialogLayout) :
        CustomTarget<Drawable>() {

        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // Sets the drawable directly and ignores the transition argument, so the image appears
            // without any animation.
            layout.qrCodeImageView.setImageDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

    }
}
