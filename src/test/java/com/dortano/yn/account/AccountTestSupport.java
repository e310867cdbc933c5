package com.dortano.yn.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Shared setup of the account screens' tests: the server stand-in on a temporary data folder
 * (started before each test, stopped after it with every screen the test opened), data files,
 * the wait for answers, and a refusing server for the error paths.
 */
final class AccountTestSupport extends ExternalResource {
    /**
     * This folder is created and deleted by this rule itself, not as a separate rule, so it exists
     * before the server starts on it.
     */
    final TemporaryFolder tmp = new TemporaryFolder();
    /**
     * This is null after refuseAll, so body() and server.requests() only work for requests made
     * before that call.
     */
    AppServer server;
    private MockWebServer refusing;
    /** The refusing server holds its answers until this opens (set before refuseAll). */
    CountDownLatch refusalsHeld = new CountDownLatch(0);
    private File data;
    /**
     * Every controller built by start(), kept so after() can tear them all down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        tmp.create();
        data = tmp.newFolder("data");
        server = new AppServer(data).start(baseUrl());
    }

    @Override
    protected void after() {
        // ButterKnife's debounced clicks are enabled again by a main-looper message: let it run,
        // or the next test's first click is swallowed.
        ShadowLooper.idleMainLooper();
        // Opening the latch lets any held refusal answer, so the refusing server can shut down
        // without waiting 30 seconds.
        refusalsHeld.countDown();
        for (ActivityController<?> controller : started) {
            try {
                // Lifecycle order: pause, then stop, then destroy.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself is already gone
            }
        }
        try {
            if (server != null) {
                server.shutdown();
            }
            if (refusing != null) {
                refusing.shutdown();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The folder is deleted last, after both servers have stopped using it.
        tmp.delete();
    }

    private static String baseUrl() {
        // The server listens on this URL's port, so the app reaches it without any change.
        return RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
    }

    /** The data the stand-in answers for this path. */
    void serve(String path, String json) throws IOException {
        // Each path has one file, named by AppServer.fileName; a second call for the same path
        // overwrites the first.
        Files.write(new File(data, AppServer.fileName(path)).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Every data file of a role's start path (src/test/resources/server/ROLE), e.g. for the main screen. */
    void serveRole(String role) throws IOException {
        // The path is relative to the working directory; listFiles gives null for a missing
        // folder, and the loop then throws NullPointerException.
        File[] files = new File("src/test/resources/server/" + role).listFiles();
        for (File f : files) {
            // Files.copy refuses an existing target, so call serveRole before serve for any file
            // the two share.
            Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        }
    }

    /** From now on every request is refused with this code and message (the server's own refusal). */
    void refuseAll(String code, String msg) throws IOException {
        // Stopped first so its port is free for the refusing server.
        server.shutdown();
        server = null;
        refusing = new MockWebServer();
        refusing.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Waits at most 30 seconds on the latch, then answers anyway.
                refusalsHeld.await(30, TimeUnit.SECONDS);
                // code and msg go into the JSON unescaped, so they must not contain quotes or
                // backslashes.
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody("{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\",\"data\":null}");
            }
        });
        refusing.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(baseUrl()).port());
    }

    int refusedCount() {
        // Counts refused requests since refuseAll; refusing is null before that call.
        return refusing.getRequestCount();
    }

    /** The body of the first request on this path, once it came. */
    String body(String path) throws InterruptedException {
        waitFor(() -> !server.requests(path).isEmpty());
        // Only the first request counts; later requests on the same path are ignored.
        return server.requests(path).get(0).body;
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup, so a screen that throws during setup is still torn down.
        started.add(controller);
        // setup() takes the screen through create, start and resume until it is visible.
        return controller.setup().get();
    }

    /** The screen the given one opened last (the app starts some through the application). */
    static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Screens started through the application context are recorded on the application, not on
        // the activity.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through only then). */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lays a list out (tall enough for every row) so its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        // Zero specs are UNSPECIFIED, so the list measures freely; the 480x1600 layout then leaves
        // room for every row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** Draws one stroke across a signature pad, as a finger would. */
    static void drawStroke(View pad) {
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 400, 300);
        long t = SystemClock.uptimeMillis();
        // Down at (20,20), a move to (200,150) 10 ms later, and up at (300,200) at 20 ms; all
        // three points lie inside the 400x300 pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 200, 0));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 30 seconds, running queued main-looper work before each
        // check.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // One last run and check after the deadline, so a condition that became true during the
        // final sleep still passes.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The visible texts of a view tree, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Children of a hidden view are not visited, so a hidden group hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are skipped.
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
