/*
 * Shows a centered XPopup dialog that asks the user to allow a floating overlay window before they
 * continue. create builds and shows the dialog with outside-touch dismissal, dragging and
 * animation all turned off. onCreate then picks the preview image by whether a cloud game
 * selection is cached, and wires the two buttons. The open button calls Listener.onConfirm only
 * after the overlay permission is granted, while cancel always closes the dialog and calls
 * onCancel. Views are fetched through a lazily created id-to-view cache.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.common.AppConfig
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

/**
 * 悬浮窗权限设置
 */
@SuppressLint("ViewConstructor")
class CloudGameFlowViewSettingDialog(context: Context, private val listener: Listener) :
    CenterPopupView(context){

    interface Listener {
        fun onCancel()
        fun onConfirm()
    }
    /**
     * Stays null until the first findCachedViewById call creates the map.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun clearViewCache() {
        this.viewCache?.clear()
    }

    // Looks a view up by id once and keeps it for later calls
    fun findCachedViewById(id: Int): View? {
        if (this.viewCache == null) {
            this.viewCache = HashMap()
        }

        val viewHashMap: HashMap<Int, View?>? = viewCache
        var view: View? = viewHashMap?.get(id)
        // A missing entry, or one stored as null, counts as a miss, so lookups for ids absent from
        // the layout run findViewById again every time.
        if (view == null) {
            view = findViewById(id)
            viewHashMap?.put(id, view)
        }

        return view
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cloud_game_flow_view_setting
    }

    companion object {
        fun create(
            context: Context,
            listener: Listener
        ): CloudGameFlowViewSettingDialog {
            // The cast relies on show() returning the same popup instance that was passed to
            // asCustom.
            return XPopup.Builder(context).dismissOnTouchOutside(false).enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(CloudGameFlowViewSettingDialog(context, listener))
                .show() as CloudGameFlowViewSettingDialog
        }
    }

    override fun onCreate() {
        super.onCreate()

        // A stored cloud game selection decides which preview image is shown
        val spareadGame = com.blankj.utilcode.util.CacheDoubleStaticUtils.getParcelable(
            "SELECT_CLOUD_GAME",
            AppConfig.spareadGameCreator,
            null
        ) as SpareadGame?
        if (spareadGame != null) {
            (findCachedViewById(R.id.iv_float_view_center) as ImageView)
                .setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.img_cloud_game_flow_view))
        } else {
            (findCachedViewById(R.id.iv_float_view_center) as ImageView)
                .setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.img_cloud_pc_flow_view))
        }

        (findCachedViewById(R.id.btn_open_float_view) as CardView).setOnClickListener {
            // onConfirm is reached when the overlay is already allowed or a permission request
            // reports it as open; a denied request keeps the dialog showing.
            if (!PermissionUtils.checkPermission(context)) {
                // The context is cast to Activity, so the dialog must be created with an Activity
                // context or this click throws ClassCastException.
                PermissionUtils.requestPermission(context as Activity, object : OnPermissionResult {
                    override fun permissionResult(isOpen: Boolean) {
                        if (isOpen) {
                            // The dialog is told to close before the listener runs, in both the
                            // granted-after-request path and the already-granted path.
                            dismiss()
                            listener.onConfirm()
                        } else {
                            // On denial the dialog stays open with a short toast, so the user can
                            // tap the button again or cancel.
                            ToastUtils.showShort("没有权限开启悬浮窗")
                        }
                    }
                })
            } else {
                dismiss()
                listener.onConfirm()
            }
        }
        (findCachedViewById(R.id.btn_cancel_queue) as CardView).setOnClickListener {
            // Cancel skips the permission check entirely.
            dismiss()
            listener.onCancel()
        }
    }
}
