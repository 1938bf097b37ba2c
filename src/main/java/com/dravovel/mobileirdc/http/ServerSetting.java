package com.dravovel.mobileirdc.http;

/**
 * Points the app's hosts at the server named by the system property {@code mobileirdc.server}
 * (e.g. http://127.0.0.1:8080, the stand-in server of stubs), when it is set, WeChat's OAuth host too; without it the
 * hosts stay.
 */
public final class ServerSetting {

    public static void apply() {
        String server = System.getProperty("mobileirdc.server");
        if (server == null) return;
        ApiConstants.baseUrl = server;
        ApiConstants.backupApiUrl = server;
        ApiConstants.logUrl = server;
        ApiConstants.updateUrl = server;
        ApiConstants.updateInfoTestUrl = server;
        ApiConstants.ipLookupUrl = server;
        ApiConstants.aliIpLookupUrl = server;
        ApiConstants.haimawanIpLookupUrl = server;
        ApiConstants.myIpUrl = server;
        ApiConstants.WECHAT_ACCESS_TOKEN_URL = server + "/sns/oauth2/access_token?";
        ApiConstants.WECHAT_USER_INFO_URL = server + "/sns/userinfo?";
    }
}
