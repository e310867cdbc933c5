/*
 * Wraps the WeChat OpenSDK for login and web-page sharing through one static IWXAPI handle.
 * register must run first, because sendAuthRequest, isInstalled and shareToWechat all dereference
 * that handle. shareToWechat shows a toast and returns if WeChat is missing. Otherwise it passes a
 * new WXWebpageObject to sendWebpage, which fills it from ShareInfo, picks the scene from
 * SharePlace and sends the request.
 */
package com.dortano.yn.app.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

public class WechatShareTools {

    /**
     * Null until register runs; each later register call replaces it.
     */
    private static IWXAPI api;

    /**
     * 发送到微信请求授权
     */
    public static void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope; the state string comes back with the authorization
        // response, so the callback can match it.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_auth";
        api.sendReq(req);
    }

    /**
     * Creates the API handle and registers the app id with WeChat; both steps use the same APPID.
     */
    public static void register(Context context, String APPID) {
        api = WXAPIFactory.createWXAPI(context, APPID, true);
        api.registerApp(APPID);
    }

    public static boolean isInstalled() {
        return api.isWXAppInstalled();
    }

    public static void shareToWechat(ShareInfo share, SharePlace place, Context context) {
        if (!isInstalled()) {
            Toast.makeText(context, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        sendWebpage(wxWebpageObject, share, place, context);
    }

    /**
     * 发送网页消息
     */
    public static void sendWebpage(WXWebpageObject webpage, ShareInfo share, SharePlace place, Context context) {
        webpage.webpageUrl = share.getUrl();

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = share.getTitle();
        msg.description = share.getDescription();

        // The thumbnail bytes from ShareInfo are passed on unchanged.
        msg.thumbData = share.getThumbData();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        //0:好友；1:朋友圈；2:收藏
        switch (place) {
            case Friend:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case Zone:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case Favorites:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }

        // This is the only explicit null check on api; the other methods dereference it directly.
        Objects.requireNonNull(api, "请先调用 WechatShare.init()方法");

        api.sendReq(req);
    }

    public enum SharePlace {
        Friend, Zone, Favorites
    }
}
