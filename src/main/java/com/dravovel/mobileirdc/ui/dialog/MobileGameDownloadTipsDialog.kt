/*
 * Shows a centred XPopup with the download details of a SpareadGame and hands the user's choice on
 * to a DownloadConfirmListener. onCreate binds the game and a DownloadInfoListener to the layout,
 * loads the logo with rounded top corners, and parses androidApkDownloadUrl as JSON into a
 * MobileGameDownloadInfo for the layout. When onInfoSelected is called, the storage permission is
 * requested. The listener is called only after that permission is granted. The close icon only
 * dismisses the popup.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.DialogMobileGameDownloadTipsBinding
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Must be built with the three-argument constructor. The one-argument form leaves both lateinit
 * fields unset, and onCreate() reads spareadGame.
 */
class MobileGameDownloadTipsDialog : CenterPopupView {
    /**
     * Set only by the three-argument constructor. Reading it after the one-argument constructor
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var spareadGame: SpareadGame
    private lateinit var mobileGameDownloadTipsDialogListener: DownloadConfirmListener

    constructor(context: Context) : super(context) {}
    constructor(context: Context, spareadGame: SpareadGame,mobileGameDownloadTipsDialogListener: DownloadConfirmListener) : this(context){
        this.spareadGame = spareadGame;
        this.mobileGameDownloadTipsDialogListener = mobileGameDownloadTipsDialogListener;
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mobile_game_download_tips
    }

    override fun onCreate() {
        super.onCreate()
        // bind() returns null when contentView was not inflated from a data-binding layout. Every
        // later step that uses the binding checks for null, but JSON parsing still runs.
        val dataBinding: DialogMobileGameDownloadTipsBinding? = DataBindingUtil.bind(contentView)
        if (dataBinding != null) {
            dataBinding.setSpareadGame(spareadGame)
        }
        if (dataBinding != null) {
            dataBinding.setDownloadInfoListener(DownloadInfoListener())
        }
        // The field is parsed as JSON below, not used as a URL. A null field becomes "", which
        // skips parsing.
        var mobileGameDownloadInfoStr = spareadGame.androidApkDownloadUrl ?: "";
        if(dataBinding!=null){
            val appmIcon = dataBinding.ivGameIcon
            if (appmIcon != null) {
                // Radius 8 and margin 0 round only the top corners of the logo.
                Glide.with(context)
                    .load(spareadGame.logo)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCornersTransformation(
                                8,
                                0,
                                RoundedCornersTransformation.CornerType.TOP
                            )
                        )
                    )
                    .into(appmIcon)
            }
        }
        //下载信息不为空时，解析后设置到布局
        if(mobileGameDownloadInfoStr.isNotEmpty()){
            try {
                // Malformed JSON throws a JsonSyntaxException, which the catch logs, and the
                // layout's download info stays unset. The literal JSON text "null" yields null,
                // which is passed to the binding.
                val mobileGameDownloadInfo: MobileGameDownloadInfo? = GsonUtils.fromJson(mobileGameDownloadInfoStr,
                    MobileGameDownloadInfo::class.java)
                if (dataBinding != null) {
                    dataBinding.setMobileGameDownloadInfo(mobileGameDownloadInfo);
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (dataBinding != null) {
            val closeIcon = dataBinding.ivClose
            if (closeIcon != null) {
                // Closing makes no listener call, so no download is confirmed.
                closeIcon.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View) {
                        dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
        }
    }


    /**
     * 请求写入文件权限
     */
    private fun requestStoragePermission(mobileGameDownloadInfo:MobileGameDownloadInfo){
        // When granted, dismiss() runs first and then the listener. When denied, only the toast shows.
        PermissionUtils.permission(PermissionConstants.STORAGE)
            .rationale(StorageRationaleChecker)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    dismiss();
                    // Passes the info given to onInfoSelected, which may differ from the parsed
                    // value bound in onCreate.
                    mobileGameDownloadTipsDialogListener.onDownloadConfirmed(spareadGame,mobileGameDownloadInfo);
                }
                override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                    // Temporary and permanent denial get the same toast, and the dialog stays
                    // open.
                    ToastUtils.showShort("没有存储app的权限")
                }
            }).request()
    }



    //下载弹框的监听器，获得存储权限后回调
    interface DownloadConfirmListener {
        /**
         * Called only from the onGranted path, after the dialog has already been dismissed.
         */
        fun onDownloadConfirmed(spareadGame: SpareadGame,mobileGameDownloadInfo:MobileGameDownloadInfo)
    }

    //下载信息的监听器
    inner class DownloadInfoListener {
        /**
         * Each call starts a new permission request, so repeated calls can each end in a listener
         * callback.
         */
        fun onInfoSelected(mobileGameDownloadInfo:MobileGameDownloadInfo) {
            requestStoragePermission(mobileGameDownloadInfo);
        }
    }
}
