/*
 * Walks the app's screens with Robolectric. Robolectric records started activities instead of
 * launching them, so each next screen is built from the intent the previous one recorded. A
 * per-role server, started from a resource folder at the app's configured base URL, answers and
 * records requests, so tests can assert on what was or was not sent. The server is shut down after
 * each test. Helpers drain the main looper, poll for background work within a time limit, search
 * the view tree by type, collect visible texts and render views to PNG files.
 */
package com.dortano.yn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.SpUtils;
import com.dortano.yn.mvp.ui.activity.LoginActivity;
import com.dortano.yn.mvp.ui.activity.LoginSmsActivity;
import com.dortano.yn.mvp.ui.activity.MainActivity;
import com.dortano.yn.mvp.ui.activity.ManagerMainActivity;
import com.dortano.yn.mvp.ui.activity.SplashActivity;
import com.dortano.yn.mvp.ui.widget.SnTabLayout;
import com.dortano.yn.mvp.ui.widget.UserTipsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's start path as a person walks it, with the real Application and the server stand-in
 * answering from src/test/resources/server/<role>: splash and privacy consent, SMS log-in screen,
 * password log-in, the main screen of a doctor or a manager. Each screen's visible texts are printed
 * and a screenshot is written to target/screens/ (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPathTest {
    /**
     * Null until startServer runs. The consent tests never start a server, which the null check in
     * stopServer allows for.
     */
    private AppServer server;

    private void startServer(String role) throws Exception {
        // Started on the app's own api_base_url string, so the role folder's answers are served
        // where the app sends its requests.
        server = new AppServer(new File("src/test/resources/server/" + role))
                .start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void stopServer() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void doctorConsentsLogsInWithPasswordAndReachesTheMainScreen() throws Exception {
        startServer("doctor");
        Activity main = walkToMainScreen("13800000001");
        assertTrue(main instanceof MainActivity);
        assertEquals("token-doctor", UserManager.getUserInfo().getToken());
        assertTrue(texts(main.getWindow().getDecorView()).contains("首页"));

        // The tab bar's other tabs: consultations, patients, me; each shows its first page.
        View decor = main.getWindow().getDecorView();
        // The tab layout's first child is taken as the row of tab views, so child i is tab i. Tab
        // 0 is already showing.
        ViewGroup tabs = (ViewGroup) find(decor, SnTabLayout.class).getChildAt(0);
        // Read once. pages.get(i) assumes the fragment manager lists the tab fragments in tab
        // order.
        List<Fragment> pages = ((MainActivity) main).getSupportFragmentManager().getFragments();
        // Clicks tabs 1 to 3 and drains the looper each time, so each page is shown before its
        // screenshot (5-tab-1 to 5-tab-3).
        for (int i = 1; i < 4; i++) {
            tabs.getChildAt(i).performClick();
            idle();
            report("5-tab-" + i, pages.get(i).getView());
        }
        // Tab 3 was clicked last, so the pager must be on page 3.
        assertEquals(3, find(decor, ViewPager.class).getCurrentItem());
    }

    @Test
    public void managerLogsInAndReachesTheManagersMainScreen() throws Exception {
        startServer("manager");
        Activity main = walkToMainScreen("13800000002");
        assertTrue(main instanceof ManagerMainActivity);
    }

    @Test
    public void passwordLogInRefusesAnEmptyPhoneWithoutAskingTheServer() throws Exception {
        startServer("doctor");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Clicks select_ib as the full walk does before logging in, so the empty phone field is
        // the only input left out.
        login.findViewById(R.id.select_ib).performClick();
        ((EditText) login.findViewById(R.id.tv_password)).setText("secret");
        login.findViewById(R.id.tv_btn_login).performClick();
        idle();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // No recorded request shows that the check happened before any network call.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void refusingTheConsentClosesTheAppWithoutStoringIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog the splash shows on start; its cancel button is the refusal.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertEquals(Boolean.FALSE, SpUtils.get("user_agree", false));
        // Refusing must not open any next screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anAgreedVisitorIsSentToTheLogInOnce() {
        // Stored before the splash is built, as for a visitor who agreed earlier.
        SpUtils.put("user_agree", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the clock by 300 ms, so navigation the splash posted with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes the intent it returns, so a second null read proves the
        // log-in was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void smsLogInAsksForTheCodeFirstThenSendsItsIdWithTheTypedCode() throws Exception {
        startServer("doctor");
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ((EditText) sms.findViewById(R.id.tv_phone_number)).setText("13800000001");
        ((EditText) sms.findViewById(R.id.et_sms_code)).setText("123456");
        sms.findViewById(R.id.select_ib).performClick();
        // Logging in before asking for a code is refused with a toast at once, without waiting on
        // the server.
        sms.findViewById(R.id.tv_btn_login).performClick();
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        sms.findViewById(R.id.tv_get_code).performClick();
        // The code button is expected to turn disabled once the request is answered; polling lets
        // that background request finish.
        waitFor(() -> !sms.findViewById(R.id.tv_get_code).isEnabled());
        sms.findViewById(R.id.tv_btn_login).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The first request recorded on the SMS log-in path must carry the id sms-1 and the typed
        // code 123456 in its JSON body.
        String body = server.requests("/sino-account/login/login-by-sms").get(0).body;
        assertTrue(body, body.contains("\"smsId\":\"sms-1\"") && body.contains("\"smsValue\":\"123456\""));
        assertEquals("token-doctor", UserManager.getUserInfo().getToken());
        // peekNextStartedActivity left the intent queued, so this read consumes it. A successful
        // SMS log-in is expected to start the splash again.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Splash (consent) -> SMS log-in -> password log-in -> the main screen the record leads to. */
    private Activity walkToMainScreen(String phone) throws Exception {
        // setup takes the splash through create, start and resume, which shows the consent dialog.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof UserTipsDialog);
        report("1-splash-consent", tips.getWindow().getDecorView());
        // Confirming must store the agreement flag as true before the splash's recorded intent is
        // read.
        tips.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(Boolean.TRUE, SpUtils.get("user_agree", false));

        Activity sms = open(splash, LoginSmsActivity.class);
        report("2-login-sms", sms.getWindow().getDecorView());
        // The password-login link on the SMS screen must start LoginActivity, which open checks by
        // class name.
        sms.findViewById(R.id.tv_password_login).performClick();

        Activity login = open(sms, LoginActivity.class);
        ((EditText) login.findViewById(R.id.tv_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.tv_password)).setText("secret");
        login.findViewById(R.id.select_ib).performClick();
        report("3-login-password", login.getWindow().getDecorView());
        login.findViewById(R.id.tv_btn_login).performClick();
        // Waits until the log-in's background request is answered and an activity start is
        // recorded on the application.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Exactly one token request was made, so the single click sent one log-in.
        assertEquals(1, server.requests("/sino-account/oauth/token").size());

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The log-in response decides which class comes next, so it is built from the intent's
        // class name. The tests expect MainActivity for the doctor and ManagerMainActivity for the
        // manager.
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        idle();
        report("4-" + main.getClass().getSimpleName(), main.getWindow().getDecorView());
        return main;
    }

    /**
     * Consumes from's next started intent and checks that it targets expected. It then builds that
     * activity with the same intent, so the intent's extras reach it.
     */
    private Activity open(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the background requests finish and their results reach the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds of 20 ms, about 30 seconds, draining the main looper each round so
        // callbacks posted from background threads run.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition never held within the limit.
        assertTrue(done.getAsBoolean());
    }

    private static void report(String name, View root) throws Exception {
        System.out.println("== screen " + name + ": " + texts(root));
        // Measured and laid out at a fixed 480 x 800 before drawing, so the view fills the bitmap
        // of the same size whatever its earlier size was.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs does nothing when the folder already exists. A screenshot with the same name
        // replaces the earlier file.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Searches depth first, parent before children, and returns the first match. Returns null when
     * no view matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The loop condition checks for ViewGroup before casting, so a leaf view ends the search
        // at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is invisible or gone hides its whole subtree, so nothing below it is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped. EditText and Button views count too, being TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
