/*
 * Activity that the WeChat SDK opens to deliver requests and responses. onCreate and onNewIntent
 * pass the incoming intent to IWXAPI.handleIntent, which calls back onReq or onResp, and both
 * close the activity straight away. Subscribe, mini-program and business-view responses are only
 * shown as toasts. A login response starts an asynchronous token request whose result reaches
 * LoginResultHandler after the activity has finished. That handler parses the JSON reply and opens
 * WithDrawActivity with the token fields, or posts an empty UserTokenInfo event when parsing
 * fails.
 */
package com.dortano.yn.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jess.arms.integration.EventBusManager;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.HttpRequestHelper;
import com.dortano.yn.mvp.model.entity.UserTokenInfo;
import com.dortano.yn.mvp.ui.activity.WithDrawActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>功能描述：微信回调通知</p>
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate with the app id stored in UserManager; onNewIntent relies on it already
     * being set.
     */
    private IWXAPI wxApi;
    private static String logTag = "MicroMsg.WXEntryActivity";
    /**
     * Created on the main thread in onCreate, so it binds to the main looper and login results are
     * handled there.
     */
    private LoginResultHandler loginHandler;

    /**
     * 处理微信发出的向第三方应用请求显示的app message，
     * 组织消息内容后关闭页面
     */
    private void handleShowMessage(ShowMessageFromWX.Req req) {
        WXMediaMessage msg = req.message;

        // 从下面的代码中获取我们发送来的自定义信息
        WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;

        StringBuffer msgBuffer = new StringBuffer(); // 组织一个待显示的消息内容
        msgBuffer.append("description: ");
        msgBuffer.append(msg.description);
        msgBuffer.append("\n");
        msgBuffer.append("extInfo: ");
        msgBuffer.append(obj.extInfo);
        msgBuffer.append("\n");
        msgBuffer.append("filePath: ");
        msgBuffer.append(obj.filePath);

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收到分享以及登录的intent传递handleIntent方法，处理结果
        wxApi = WXAPIFactory.createWXAPI(this, UserManager.getString("wxAppId"), true);
        loginHandler = new LoginResultHandler(this);
        // An exception from handleIntent is only printed, so a malformed launch intent does not
        // crash onCreate.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent when the activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX://微信请求App提供内容
                handleWxCommand();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX://微信请求App显示内容
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
                handleShowMessage(showReq);
                break;
            default:
                break;
        }
        // Finishes for every request type, including unhandled ones, since the activity never sets
        // a content view.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        int result = baseResp.errCode;

        //订阅通知
        if (baseResp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp subscribeMsgResp = (SubscribeMessage.Resp) baseResp;
            // These response branches only format SDK fields into a long toast; nothing is stored
            // or forwarded.
            String text = String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                    subscribeMsgResp.openId, subscribeMsgResp.templateID, subscribeMsgResp.scene, subscribeMsgResp.action, subscribeMsgResp.reserved);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        //微信小程序
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s",
                    launchMiniProgramResp.openId, launchMiniProgramResp.extMsg, launchMiniProgramResp.errStr);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        //使用微信内原生页面功能
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp launchMiniProgramResp = (WXOpenBusinessView.Resp) baseResp;
            String text = String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                    launchMiniProgramResp.openId, launchMiniProgramResp.extMsg, launchMiniProgramResp.errStr, launchMiniProgramResp.businessType);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        //使用微信内web页面功能
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            WXOpenBusinessWebview.Resp launchMiniProgramResp = (WXOpenBusinessWebview.Resp) baseResp;
            String text = String.format("businessType=%d\nresultInfo=%s\nret=%d",
                    launchMiniProgramResp.businessType, launchMiniProgramResp.resultInfo, launchMiniProgramResp.errCode);
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }

        //登录回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The one-time code from the auth response is exchanged for an access token by a GET
            // to the OAuth access_token endpoint, built with the stored app id and app secret.
            String code = ((SendAuth.Resp) baseResp).code;
            String url = String.format(
                    "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    UserManager.getString("wxAppId"), UserManager.getString("wxAppSecret"), code);

            // LoginResultHandler only acts on messages whose what is 1, the same number passed
            // here.
            HttpRequestHelper.sendGetRequest(loginHandler, url, 1);
        }
        // Finishing here does not cancel the token request. Its reply is handled by loginHandler,
        // which holds the application context rather than this activity.
        finish();
    }

    /**
     * 处理微信请求App提供内容
     */
    private void handleWxCommand() {

    }

    /**
     * Static nested class, so queued messages do not hold the activity. It keeps the application
     * context so it can start the next screen after this activity is gone.
     */
    private static class LoginResultHandler extends Handler {

        private final WeakReference<WXEntryActivity> activityRef;
        private final Context appContext;

        public LoginResultHandler(WXEntryActivity activity) {
            activityRef = new WeakReference<>(activity);
            appContext = activity.getApplicationContext();
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                JSONObject obj;
                try {
                    // getString throws JSONException when openid, access_token, refresh_token or
                    // scope is missing, which sends control to the catch block.
                    obj = new JSONObject(bundle.getString("result"));
                    String openID = obj.getString("openid");
                    String access_token = obj.getString("access_token");
                    String refresh_token = obj.getString("refresh_token");
                    String scope = obj.getString("scope");

                    Intent intent = new Intent(appContext, WithDrawActivity.class);
                    // NEW_TASK is needed because the start comes from the application context, not
                    // from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("openId", openID);
                    intent.putExtra("accessToken", access_token);
                    intent.putExtra("refreshToken", refresh_token);
                    intent.putExtra("scope", scope);

                    appContext.startActivity(intent);
                } catch (JSONException e) {
                    Log.e(logTag,e.getMessage());
                    // An empty UserTokenInfo is posted on the event bus so subscribers learn that
                    // the login did not yield tokens.
                    EventBusManager.getInstance().post(new UserTokenInfo());
                }

            }
        }
    }
}
