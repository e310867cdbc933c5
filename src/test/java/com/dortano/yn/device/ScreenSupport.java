package com.dortano.yn.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.SpUtils;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.google.gson.Gson;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the device/screening and home screen tests, as a JUnit rule: the server
 * stand-in with a fresh data folder for each test, the logged-in state, opening a screen with the
 * caller's intent, tapping, waiting for the app's background requests, and the texts a screen shows.
 */
public final class ScreenSupport extends ExternalResource {
    /**
     * The folder is driven by hand from before() and after() instead of as a rule of its own, so
     * it lives and dies with each test.
     */
    private final TemporaryFolder folder = new TemporaryFolder();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private File dir;
    public AppServer server;

    /** Starts the stand-in on a fresh data folder before each test. */
    @Override
    protected void before() throws IOException {
        // create() must come first: newFolder fails on a folder that was never created.
        folder.create();
        dir = folder.newFolder("data");
        // The server takes its base address from the app's own api_base_url resource, so requests
        // the app builds from that resource reach it.
        server = new AppServer(dir).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @Override
    protected void after() {
        // The folder is deleted even when closing fails; IOException is wrapped because after()
        // may not throw checked exceptions.
        try {
            shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            folder.delete();
        }
    }

    /** Serves json as the data of every request to path. */
    public ScreenSupport serve(String path, String json) throws IOException {
        // Files.write replaces an existing file, so a later serve of the same path wins over an
        // earlier one or over serveAll.
        Files.write(new File(dir, AppServer.fileName(path)).toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Serves every data file of the given folder (e.g. a role's folder under src/test/resources/server). */
    public ScreenSupport serveAll(File from) throws IOException {
        for (File f : from.listFiles()) {
            // Files.copy without REPLACE_EXISTING fails when the name is already there, so call
            // this before serve for any overlapping path.
            Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
        }
        return this;
    }

    /** The logged-in state the app keeps after log-in: consent, token record and doctor record. */
    public static void logIn(String tokenJson, String docInfoJson) {
        Gson gson = new Gson();
        SpUtils.put("user_agree", true);
        UserManager.saveTokenInfo(gson.fromJson(tokenJson, LoginResponse.TokenInfoBean.class));
        UserManager.setDocInfo(gson.fromJson(docInfoJson, DocInfo.class));
    }

    /** The body of the first request to path, waiting for it to arrive. */
    public String body(String path) throws InterruptedException {
        // Only the first request counts; later requests to the same path are not looked at here.
        waitFor(() -> !server.requests(path).isEmpty());
        return server.requests(path).get(0).body;
    }

    /** Opens the screen with the caller's intent; it is closed again by {@link #shutdown()}. */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass changes the caller's intent in place and keeps its extras; setup() takes the
        // screen through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type,
                intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
        opened.add(controller);
        layout(controller.get());
        return controller.get();
    }

    /**
     * Closes the opened screens (ending their requests) and stops the stand-in.
     */
    private void shutdown() throws IOException {
        for (ActivityController<?> controller : opened) {
            try {
                // A close that throws NullPointerException is printed and skipped, so the
                // remaining screens still close and the server still stops.
                controller.pause().stop().destroy();
            } catch (NullPointerException e) {
                System.out.println("closing " + controller.get().getClass().getSimpleName() + ": " + e.getMessage());
            }
        }
        server.shutdown();
    }

    /** Lays the screen out at phone size so that lists bind their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Both specs are EXACTLY, so the decor view is 1080 by 1920 whatever its content asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The screen the app asked to open next, or null. */
    public static String next() {
        Intent next = nextIntent();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The intent of the screen the app asked to open next, or null. */
    public static Intent nextIntent() {
        // getNextStartedActivity removes the intent it returns, so next() and nextIntent() each
        // consume one; peekNextStartedActivity looks without consuming.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Taps the view as a person would: not within the app's 500 ms repeat guard (MethodFlagCache),
     * then lets the main thread run what the tap posted (ButterKnife re-arms its clicks there).
     */
    public static void click(View view) throws InterruptedException {
        // 510 ms clears the 500 ms guard with 10 ms to spare; every tap costs at least that much
        // real time.
        Thread.sleep(510);
        view.performClick();
        // With a paused main looper, work posted by the tap runs only when idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 30 s (a busy machine answers late) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 1200 passes of 25 ms give the 30 s; each pass first runs what the main thread has
        // queued, since the tests pause its looper.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle and check after the loop, so a condition met during the final sleep still
        // passes; otherwise the test fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) throws InterruptedException {
        waitFor(() -> {
            // Laid out on every pass so rows bound since the last pass become views with text.
            layout(activity);
            return texts(activity.getWindow().getDecorView()).contains(text);
        });
    }

    /** The texts of every text view under root, in the order a person reads them. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>(Collections.singletonList(root));
        while (!todo.isEmpty()) {
            View view = todo.pop();
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
            // Children are pushed last to first so the first is popped first: with children A and
            // B, A and its subtree come before B. A view that is not a group starts at -1 and
            // pushes nothing.
            for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
                todo.push(((ViewGroup) view).getChildAt(i));
            }
        }
        return out;
    }
}
