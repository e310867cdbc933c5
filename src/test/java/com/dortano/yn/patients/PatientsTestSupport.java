package com.dortano.yn.patients;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared setup of the patients area's screen tests: the server stand-in answering from a temporary
 * data folder, screens started (and destroyed after the test) the way the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public abstract class PatientsTestSupport {
    /**
     * A fresh folder per test, so answers served in one test never reach the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected AppServer server;
    private File data;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        data = tmp.newFolder("data");
        // Started on the app's own api_base_url, so the app's requests come here without other
        // setup.
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void stopServer() throws Exception {
        // Lets ButterKnife re-enable clicks after the test's last tap (its flag outlives the test).
        ShadowLooper.idleMainLooper();
        // Destroyed screens leave the app's event bus, so no screen of one test hears the next.
        for (ActivityController<?> controller : started) {
            // Only screens opened through start() are in this list. Screens built directly
            // elsewhere are left as they are.
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    /**
     * Writing the same path again overwrites the file, so later requests get the new answer.
     */
    protected void serve(String path, String json) throws IOException {
        Files.write(new File(data, AppServer.fileName(path)).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves the doctor's start data (src/test/resources/server/doctor) for the main screen. */
    protected void serveDoctorStart() throws IOException {
        // The path is relative to the working directory. If the folder isn't there, listFiles
        // returns null and the loop throws. Files.copy also throws if a file with the same name is
        // already in the data folder.
        for (File f : new File("src/test/resources/server/doctor").listFiles()) {
            Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        }
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The controller is listed before setup, so a screen whose setup throws is still torn
        // down.
        started.add(controller);
        return controller.setup().get();
    }

    /** The body of the first request to the path, once it came. */
    protected String sent(String path) throws InterruptedException {
        return sent(path, "");
    }

    /** The first request to the path that holds the text (in its path or body), once it came. */
    protected String sent(String path, String part) throws InterruptedException {
        // A one-element array, because a lambda can't assign a local variable.
        String[] found = new String[1];
        // Each request is matched as its path, a space, then its body, and that whole text is what
        // is returned. With an empty part, the first request to the path matches.
        waitFor(() -> (found[0] = server.requests(path).stream().map(r -> r.path + " " + r.body)
                .filter(r -> r.contains(part)).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** A field of the screen that its server answer fills and no view shows. */
    protected static Object field(Object screen, String name) {
        try {
            // getDeclaredField looks only at the screen's own class, not its superclasses. A name
            // that isn't there fails the test as an AssertionError.
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app opened from the given one (through the activity or the app's manager). */
    protected static Intent opened(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The activity's own queue is checked before the application's. Each check consumes the
        // intent it finds.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows up to 30 seconds. The looper is idled before each check, and the 20 ms sleep
        // gives the server's threads time to answer.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // One last idle and check after the deadline, so a condition met during the final sleep
        // still passes.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The texts shown under the view, laid out first so that lists bind their rows. */
    protected static List<String> texts(View root) {
        // An exact 1080×1920 layout makes lists bind their rows. Rows that fall below 1920 px stay
        // unbound and their texts are left out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Row {@code position} of the list, laid out and bound. */
    protected static View row(RecyclerView list, int position) {
        texts(list);
        // findViewHolderForAdapterPosition gives null for a row that isn't bound, so asking for a
        // row beyond the laid-out height throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
