package com.dortano.yn.msg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers shared by the message and questionnaire screen tests. */
final class MsgTestSupport {
    private MsgTestSupport() {
    }

    /** The server stand-in on a fresh data folder for one test; closes the screens the test opened. */
    static final class Server extends ExternalResource {
        /**
         * Managed by hand inside this rule so the folder exists before the server starts on it.
         */
        private final TemporaryFolder folder = new TemporaryFolder();
        private final List<ActivityController<?>> started = new ArrayList<>();
        private File dir;
        private AppServer server;

        @Override
        protected void before() throws Throwable {
            folder.create();
            dir = folder.newFolder("data");
            // Started on the app's own base URL, so the app's requests reach this server.
            server = new AppServer(dir).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        }

        @Override
        protected void after() {
            // Every screen opened through open is taken down in lifecycle order before the server
            // stops.
            for (ActivityController<?> controller : started) {
                controller.pause().stop().destroy();
            }
            try {
                server.shutdown();
            } catch (IOException e) {
                // after() cannot throw a checked exception, so the IOException is wrapped.
                throw new RuntimeException(e);
            }
            folder.delete();
        }

        /** Serves the data files of a role of src/test/resources/server (e.g. the logged-in doctor's). */
        void role(String role) throws IOException {
            // listFiles gives null for a missing role folder, which throws here. Files.copy
            // refuses an existing target, so call role before data for the same path; data may
            // overwrite afterwards.
            for (File f : new File("src/test/resources/server/" + role).listFiles()) {
                Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
            }
        }

        void data(String path, String json) throws IOException {
            MsgTestSupport.data(dir, path, json);
        }

        List<AppServer.Received> requests(String path) {
            return server.requests(path);
        }

        /** The body of the first request to the path, once it came. */
        String body(String path) throws InterruptedException {
            waitFor(() -> !server.requests(path).isEmpty());
            return server.requests(path).get(0).body;
        }

        <T extends Activity> T open(Class<T> type, Intent intent) {
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            // Registered before setup, so the screen is closed even if setup throws.
            started.add(controller);
            return controller.setup().get();
        }
    }

    /** How long a wait lasts at most: server answers on a busy machine may take long. */
    static final long TIMEOUT = 30000;
    /** How long to wait for something that must not happen (a request, a screen). */
    static final long SETTLE = 5000;

    /** The screen the app asks to start next (from the given screen or through the app), once it does. */
    static Intent nextStarted(Activity from) throws InterruptedException {
        return nextStarted(from, TIMEOUT);
    }

    static Intent nextStarted(Activity from, long millis) throws InterruptedException {
        // A start may go through the screen or the application context, so both queues are
        // checked; the screen's is taken first.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, millis);
        Intent next = shadowOf(from).getNextStartedActivity();
        // null when nothing started within the wait.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the view and lets the main thread run what the tap posted (ButterKnife lets one tap through per turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out so its rows exist, and gives the row at the position. */
    static View row(RecyclerView list, int position) {
        // An exact 1080×1920 layout creates the rows. A position not laid out gives a null holder
        // and throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void data(File dir, String path, String json) throws IOException {
        // The file name comes from the path through AppServer.fileName. An existing file is
        // overwritten.
        Files.write(new File(dir, AppServer.fileName(path)).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, TIMEOUT);
    }

    static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Server answers arrive on other threads, so the main looper is idled between short
        // sleeps. A timeout returns silently and leaves the failure to the caller's assertion.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Runs whatever the last answer posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, parent before children, including every nested TextView.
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
