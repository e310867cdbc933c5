package com.dortano.yn.prescription;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.BoundedList;
import com.dortano.yn.app.utils.MethodFlagCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared setup of the prescription screens' tests: the server stand-in, screens started and closed. */
abstract class PrescriptionTestSupport {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    AppServer server;
    private File data;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Each test serves its answers from its own fresh folder, so one test's answers never
        // reach another.
        data = tmp.newFolder("data");
        // The server listens at the app's own base URL, so the app's requests reach it unchanged.
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        // ButterKnife lets one click through until a posted runnable re-enables its listeners.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target. Setting it to true lets the next click
        // through at once.
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() throws Exception {
        // Destroyed screens leave the app's event bus, so no screen of one test hears the next.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    void serve(String path, String json) throws Exception {
        // Each path maps to one file named by AppServer.fileName. Serving a path again overwrites
        // its earlier answer.
        try (FileWriter w = new FileWriter(new File(data, AppServer.fileName(path)))) {
            w.write(json);
        }
    }

    /** The body of the first request to the path, once it has come. */
    String bodyOf(String path) throws InterruptedException {
        waitFor(() -> !server.requests(path).isEmpty());
        // Returns only the first request's body; later requests to the same path are not seen
        // here.
        return server.requests(path).get(0).body;
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The controller is recorded before setup, so it is still torn down if setup throws.
        started.add(controller);
        return controller.setup().get();
    }

    /** A person's click: the app's guard against a repeated click (same view id within 500 ms) starts afresh. */
    static void click(View view) {
        try {
            java.lang.reflect.Field cache = MethodFlagCache.class.getDeclaredField("entryCache");
            cache.setAccessible(true);
            // Replacing the cache with an empty one of 20 entries means a click on the same view
            // id moments earlier is not taken as a repeat.
            cache.set(null, new BoundedList<>(20));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs what the click posted to the main thread before returning.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view showing the text (or the first clickable view holding it), as a tab or a row is tapped. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertTrue(text + " not in " + texts(root), view != null);
        // Climbs to the nearest ancestor with a click listener. If there is none, the click lands
        // on the root view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The list row (item view of a RecyclerView) showing the text. */
    static View rowOf(View root, String text) {
        View view = find(root, text);
        assertTrue(text + " not in " + texts(root), view != null);
        // Precondition: the text lies inside a RecyclerView item. Otherwise the climb passes the
        // root and the cast fails.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // Depth-first search in child order. The whole text must match, not a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks every 20 ms for up to 30 seconds. Each round first runs tasks posted to the main
        // looper, so answers that arrived get drawn.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // passes.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until the screen shows the text somewhere. */
    static void waitForText(Activity activity, String text) throws InterruptedException {
        try {
            waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // Replaces the bare "timed out" with the texts on screen at the moment of failure.
            throw new AssertionError(text + " not in " + texts(activity.getWindow().getDecorView()));
        }
    }

    /**
     * Collects every TextView's text in depth-first order, EditText and Button included, whether
     * visible or not.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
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
