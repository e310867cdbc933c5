package com.dortano.yn.app;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.ConfigModule;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's framework settings (declared in the manifest as meta-data "ConfigModule"): the
 * server's base URL (string resource api_base_url), the login token on every request, and how
 * request errors are shown.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(context.getString(R.string.api_base_url))
                .globalHttpHandler(new GlobalHttpHandler() {
                    @Override
                    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                        // Responses are passed through unchanged.
                        return response;
                    }

                    @Override
                    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                        // Only a logged-in user has a token to send.
                        String token = UserManager.getUserInfo().getToken();
                        // The token is read on every request, so logging in or out takes effect on
                        // the next request without rebuilding the client.
                        if (TextUtils.isEmpty(token)) {
                            return request;
                        }
                        // header() replaces any Authorization header already on the request
                        // instead of adding a second one.
                        return request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                })
                .responseErrorListener(new ResponseErrorListenerImpl());
    }
}
