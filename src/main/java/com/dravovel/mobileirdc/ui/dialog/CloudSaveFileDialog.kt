/*
 * Shows a centred confirmation popup for uploading a game save file. It displays the last upload
 * time when the known save belongs to the current game, and its upload button starts disabled.
 * Callers open it through Factory.show, which builds the popup so that back presses and outside
 * touches do not close it. onCreate binds the views and sets the initial state, and
 * updateUploadState later toggles the prompt and the button from any thread by posting to the main
 * handler. Show, dismiss and upload events go to the optional SaveFileCallback, so the caller
 * decides what an upload does and when the dialog closes.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.UserSaveFileInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.timmy.customlayout.dp
import com.timmy.customlayout.shape_rectangle

/**
 * Description: 上传存档文件确认 dialog
 */
@SuppressLint("ViewConstructor")
class CloudSaveFileDialog(
    context: Context,
    private val userSaveFileInfo: UserSaveFileInfo?,
    private val currentGameId: Int,
    private val saveFileCallback: SaveFileCallback? = null
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate and read again by updateUploadState to switch the prompt and the upload
     * button.
     */
    private lateinit var dialogSaveFileUploadMessage: View
    private lateinit var dialogSaveFileUploadView: View

    /**
     * Receives events from the dialog: onShow and dismiss follow the popup's own show and dismiss,
     * and onUpload follows a debounced tap on the upload button.
     */
    interface SaveFileCallback {
        fun onShow()
        fun onCancel()
        fun onUpload()
        fun dismiss()
    }

    companion object Factory {
        fun show(
            context: Context,
            userSaveFileInfo: UserSaveFileInfo?,
            currentGameId: Int,
            saveFileCallback: SaveFileCallback
        ): CloudSaveFileDialog {
            // Back press and outside touch are switched off, so only the close button or a
            // caller's dismiss() closes the popup. It is shown before being returned, so callers
            // get a live dialog.
            val popupView: BasePopupView = XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .asCustom(CloudSaveFileDialog(context, userSaveFileInfo, currentGameId, saveFileCallback))
            popupView.show()
            // The cast holds because asCustom returns the same CloudSaveFileDialog instance that
            // was passed to it.
            return popupView as CloudSaveFileDialog
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_save_file
    }

    override fun onCreate() {
        super.onCreate()
        // These lookups rely on the ids in dialog_cloud_save_file, the layout returned by
        // getImplLayoutId.
        dialogSaveFileUploadMessage = findViewById(R.id.dialog_save_file_upload_message)
        dialogSaveFileUploadView = findViewById<View>(R.id.dialog_save_file_upload_tv)

        val tvArchiveInfo = findViewById<TextView>(R.id.tv_archive_info)
        val tvArchiveInfoPrompt = findViewById<TextView>(R.id.tv_archive_info_prompt)
        val layoutArchive = findViewById<View>(R.id.layout_archive)
        //2.存档详情
        if (userSaveFileInfo != null && userSaveFileInfo.gameId == currentGameId) {
            // Details appear only when a save exists and its gameId equals currentGameId. A null
            // save or a save from another game takes the else branch and shows the prompt instead.
            layoutArchive.visibility = View.VISIBLE
            tvArchiveInfoPrompt.visibility = View.GONE
            // updateTime is parsed with a pattern that has a literal T between date and time. It
            // is re-formatted with a space in its place and without seconds, all in a smaller
            // muted label followed by a white value.
            SpanUtils.with(tvArchiveInfo)
                .append("最近一次上传时间: ")
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_60_white))
                .append(TimeUtils.date2String(TimeUtils.string2Date(userSaveFileInfo.updateTime, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy-MM-dd HH:mm"))
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.white))
                .create()
            // Gives the archive block a rounded 10dp translucent dark background, built in code.
            val bgColorStateList =
                android.graphics.drawable.GradientDrawable()
            bgColorStateList.shape = shape_rectangle
            bgColorStateList.cornerRadius = 10.dp.toFloat()
            bgColorStateList.setColor(Color.parseColor("#4D000000"))
            layoutArchive.background = bgColorStateList
        } else {
            tvArchiveInfoPrompt.visibility = View.VISIBLE
            layoutArchive.visibility = View.GONE
            // With no save for this game, the upload button is disabled and given the grey
            // background.
            dialogSaveFileUploadView.isEnabled = false
            dialogSaveFileUploadView.apply {
                val bgColorStateList =
                    android.graphics.drawable.GradientDrawable()
                bgColorStateList.shape = shape_rectangle
                bgColorStateList.cornerRadius = 5.dp.toFloat()
                bgColorStateList.setColor(Color.parseColor("#FF9E9E9E"))
                this.background = bgColorStateList
            }
        }
        //3.上传进度信息与上传按钮是否可用
        dialogSaveFileUploadMessage.visibility = View.VISIBLE
        // This step runs after both branches, so the upload button always starts disabled and grey
        // with the message shown. Only a later updateUploadState call with a nonzero state enables
        // it.
        dialogSaveFileUploadView.isEnabled = false
        dialogSaveFileUploadView.apply {
            val bgColorStateList =
                android.graphics.drawable.GradientDrawable()
            bgColorStateList.shape = shape_rectangle
            bgColorStateList.cornerRadius = 5.dp.toFloat()
            bgColorStateList.setColor(Color.parseColor("#FF9E9E9E"))
            this.background = bgColorStateList
        }

        // One debounce covers both views, so a quick second tap on either is ignored. Close goes
        // through the overridden dismiss(), so the callback hears about it, while upload only
        // notifies the callback and leaves the dialog open.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(findViewById(R.id.dialog_save_file_close_rv), findViewById(R.id.dialog_save_file_upload_tv))
        ) { v ->
            if (v.id == R.id.dialog_save_file_close_rv) {
                dismiss()
            } else if (v.id == R.id.dialog_save_file_upload_tv) {
                saveFileCallback?.onUpload()
            }
        }
    }

    /**
     * state 为 0 时显示提示并禁用上传按钮，否则隐藏提示并启用上传按钮
     */
    fun updateUploadState(state: Int) {
        // The view changes run in a posted block, so they take effect after this call returns. If
        // the block runs before onCreate() has assigned the lateinit views, it throws
        // UninitializedPropertyAccessException.
        ThreadUtils.getMainHandler().post {
            // Only 0 disables the button; any other value, negative included, hides the message
            // and enables the button with a yellow background.
            if (state == 0) {
                dialogSaveFileUploadMessage.visibility = View.VISIBLE
                dialogSaveFileUploadView.isEnabled = false
                dialogSaveFileUploadView.apply {
                    val bgColorStateList =
                        android.graphics.drawable.GradientDrawable()
                    bgColorStateList.shape = shape_rectangle
                    bgColorStateList.cornerRadius = 5.dp.toFloat()
                    bgColorStateList.setColor(Color.parseColor("#FF9E9E9E"))
                    this.background = bgColorStateList
                }
            } else {
                dialogSaveFileUploadMessage.visibility = View.GONE
                dialogSaveFileUploadView.isEnabled = true
                dialogSaveFileUploadView.apply {
                    val bgColorStateList =
                        android.graphics.drawable.GradientDrawable()
                    bgColorStateList.shape = shape_rectangle
                    bgColorStateList.cornerRadius = 5.dp.toFloat()
                    bgColorStateList.setColor(Color.parseColor("#FFF9DD4A"))
                    this.background = bgColorStateList
                }
            }
        }
    }

    override fun dismiss() {
        // super.dismiss() runs first and the callback is told afterwards. This also happens when
        // the close button is tapped.
        super.dismiss()
        saveFileCallback?.dismiss()
    }

    override fun onShow() {
        super.onShow()
        // The callback is notified after the popup's own onShow work has run.
        saveFileCallback?.onShow()
    }
}
