/*
 * Checks that requests from MyEstimateActivity go through the app's network setup under
 * Robolectric. An AppServer records each request so its Authorization header can be read. A
 * MockWebServer on the API base URL's port answers with a refusing envelope, and with no server
 * running the connection fails. Each test opens the screen with buildActivity().setup() and then
 * polls with waitFor until the request or the toast has arrived; stop shuts down whichever server
 * the test started.
 */
package com.dortano.yn.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.ui.activity.MyEstimateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * How a request of a screen travels with the app's own configuration (GlobalConfiguration): the
 * login token goes along, a refused answer ("code" other than "200") reaches the view as its
 * message, and a refused connection reaches the user through RxErrorHandler and the app's
 * ResponseErrorListener.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {
    /**
     * Set only by the token test and the refusal test respectively; both stay null in the
     * connection test, which is why stop checks each one.
     */
    private AppServer server;
    private MockWebServer refusing;

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.shutdown();
        }
        if (refusing != null) {
            refusing.shutdown();
        }
    }

    /**
     * Both servers are placed on this URL (or its port), so the app's requests reach them without
     * touching the app's configuration.
     */
    private static String baseUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
    }

    /**
     * Polls at most 1500 rounds of 20 ms, about 30 s plus looper time. Each round idles the main
     * looper so that answers posted back to the main thread get delivered. The final assert fails
     * with "timed out" if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void requestsCarryTheLoginTokenOnceThereIsOne() throws Exception {
        // Serves the data files of the doctor folder at the base URL, so the screen's first
        // request is recorded here.
        server = new AppServer(new java.io.File("src/test/resources/server/doctor")).start(baseUrl());
        Robolectric.buildActivity(MyEstimateActivity.class, new Intent()).setup();
        // Opening the screen makes exactly one request; waiting for a count of 1 also makes index
        // 0 safe to read.
        waitFor(() -> server.requests().size() == 1);
        // No token has been saved yet, so the request carries no Authorization header at all.
        assertNull(server.requests().get(0).headers.get("Authorization"));

        LoginResponse.TokenInfoBean token = new com.google.gson.Gson().fromJson("{\"token\":\"t-1\"}", LoginResponse.TokenInfoBean.class);
        UserManager.saveTokenInfo(token);
        // A second screen, opened after the token was saved, makes the second recorded request;
        // its header is "Bearer " plus the token, so t-1 gives "Bearer t-1".
        Robolectric.buildActivity(MyEstimateActivity.class, new Intent()).setup();
        waitFor(() -> server.requests().size() == 2);
        assertEquals("Bearer t-1", server.requests().get(1).headers.get("Authorization"));
    }

    @Test
    public void aRefusedAnswerReachesTheViewAsItsMessage() throws Exception {
        refusing = new MockWebServer();
        // A well-formed envelope whose code is "500" rather than "200"; its msg is the text the
        // test expects in the toast.
        refusing.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"评价服务繁忙\",\"data\":null}"));
        refusing.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(baseUrl()).port());
        Robolectric.buildActivity(MyEstimateActivity.class, new Intent()).setup();
        waitFor(() -> "评价服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedConnectionIsShownByTheErrorListener() throws Exception {
        // No server is started here, so the request to the base URL fails and the error listener's
        // toast text is awaited.
        Robolectric.buildActivity(MyEstimateActivity.class, new Intent()).setup();
        waitFor(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
