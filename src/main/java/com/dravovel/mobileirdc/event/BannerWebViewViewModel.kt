/*
 * Downloads an APK to the configured path and exchanges a WeChat login code for an openid,
 * publishing each outcome through LiveData. Both calls run in rxLifeScope: success writes the
 * result, while failure prints the stack trace and posts a sentinel string instead.
 */
package com.dravovel.mobileirdc.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.blankj.utilcode.util.FileUtils
import com.dravovel.mobileirdc.data.common.Config
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import rxhttp.toDownload
import rxhttp.RxHttp
import rxhttp.wrapper.entity.ProgressT

class BannerWebViewViewModel : BaseViewModel() {
    val appDownloadResultLiveData = MutableLiveData<String>()
    val appDownloadProgressLiveData = MutableLiveData<ProgressT<String>?>()
    val weChatAccessOpenIdLiveData = MutableLiveData<String>()

    /**
     * @param apkUrl apk下载地址
     */
    fun downloadNewVersionApp(apkUrl: String) {
        rxLifeScope.launch({
            // Removes whatever is already at the download path before the new file is written
            // there.
            FileUtils.delete(Config.getApkDownloadPath())
            // The progress callback runs on Dispatchers.Main, so setting value directly is
            // permitted.
            appDownloadResultLiveData.value = RxHttp.get(apkUrl)
                .toDownload(Config.getApkDownloadPath(), Dispatchers.Main) {
                    //下载进度回调
                    appDownloadProgressLiveData.value = it
                }.await()
        }, {
            it.printStackTrace()
            // Observers must compare against the literal "error" to tell a failure from a saved
            // path.
            appDownloadResultLiveData.value = "error"
        })
    }

    //通过code获取微信AccessToken
    fun getWeChatAccessToken(appid: String, secret: String, code: String) {
        rxLifeScope.launch({
            // Only the openid is kept from the response.
            weChatAccessOpenIdLiveData.value = HttpRequestManger.instanceDelegate.getWeChatAccessToken(appid, secret, code).openid
        }, {
            it.printStackTrace()
            // An empty string signals failure, so observers must treat "" as no openid.
            weChatAccessOpenIdLiveData.value = ""
        })
    }
}
