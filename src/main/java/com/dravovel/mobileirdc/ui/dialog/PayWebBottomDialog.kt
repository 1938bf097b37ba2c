package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravovel.mobileirdc.data.model.bean.PayEntranceAppBean
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The pay page of a pay entrance in a sheet at the bottom of the screen. */
object PayWebBottomDialog {

    /** Shows [data]'s pay page; [onDismiss] runs when the sheet is closed. */
    fun show(context: Context, data: PayEntranceAppBean, onDismiss: DialogInterface.OnDismissListener?) {
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl(data.payUrl)
        BottomSheetDialog(context).apply {
            setContentView(webView)
            setOnDismissListener { dialog ->
                onDismiss?.onDismiss(dialog)
                webView.destroy()
            }
            show()
        }
    }
}
