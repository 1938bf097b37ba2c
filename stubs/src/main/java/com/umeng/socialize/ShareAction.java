// Stand-in for Umeng share's ShareAction (com.umeng.socialize): shares text to a platform. With no Umeng service
// here, share() hands the text to the platform's app (WeChat for WEIXIN/WEIXIN_CIRCLE, QQ for QQ/QZONE) with
// Android's ACTION_SEND.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text = "";

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public void share() {
        String app = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "com.tencent.mobileqq" : "com.tencent.mm";
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).setPackage(app);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // the platform's app is gone: nothing is shared
        }
    }
}
