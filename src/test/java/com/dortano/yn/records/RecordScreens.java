package com.dortano.yn.records;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.google.gson.Gson;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the records area's screen tests: the server stand-in with its data files in a
 * temporary folder, the screens started (and destroyed after the test, so they leave the event bus),
 * waiting for the background requests, and the texts a screen shows.
 */
final class RecordScreens {
    /**
     * Left package-visible so tests can read the requests it received.
     */
    final AppServer server;
    private final File data;
    /**
     * Every started screen is kept so close() can destroy it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    RecordScreens(TemporaryFolder tmp) throws IOException {
        data = tmp.newFolder("data");
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    void close() throws IOException {
        for (ActivityController<?> controller : started) {
            // The lifecycle is reversed in order so the screens unregister from the event bus
            // before the next test.
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    void serve(String path, String json) throws IOException {
        // Written as UTF-8 because the data holds Chinese text.
        Files.write(new File(data, AppServer.fileName(path)).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Makes the stand-in refuse the path: its data is followed by a second "code" and "msg", and
     * the app's JSON reader keeps the last value of a repeated name.
     */
    void refuse(String path, String message) throws IOException {
        // Example: "计划时间冲突" gives null,"code":"500","msg":"计划时间冲突". The message is not escaped, so
        // it must hold no quote or backslash.
        serve(path, "null,\"code\":\"500\",\"msg\":\"" + message + "\"");
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Recorded before setup() so the controller is kept even if the screen fails to start.
        started.add(controller);
        return controller.setup().get();
    }

    /** The body of the first request to the path, once it has come. */
    String body(String path) throws InterruptedException {
        // Only the first request to the path is returned; later ones are ignored.
        waitFor(() -> !server.requests(path).isEmpty());
        return server.requests(path).get(0).body;
    }

    /** An intent with one serializable extra, as the callers put their entities. */
    static Intent with(String key, Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        return new Intent().putExtras(bundle);
    }

    /** An entity made from JSON, as the app gets it from the server. */
    static <T> T entity(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives background requests up to 30 seconds. Each round runs the main-thread callbacks
        // their answers posted, then sleeps 20 ms so the network threads can progress.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // One last run and check after the deadline, so a late answer still counts and otherwise
        // the assertion fails.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The time of the last click, kept across tests as the app's double-tap guard keeps it. */
    private static long lastClick;

    /**
     * Clicks as a person does, past the app's double-tap guard (MethodFlagCache: a second tap of a
     * view id within 500 ms is dropped, and it remembers the ids across the tests of a JVM).
     */
    static void click(View view) throws InterruptedException {
        // Keeps clicks at least 600 ms apart, above the 500 ms guard. With the last click at 1000
        // and now at 1200, it sleeps 400 ms. The first click, with lastClick 0, does not wait.
        Thread.sleep(Math.max(0, lastClick + 600 - System.currentTimeMillis()));
        lastClick = System.currentTimeMillis();
        view.performClick();
        // Runs what the click posted before the caller checks the screen.
        ShadowLooper.idleMainLooper();
    }

    /** The shown text view with the text. */
    static TextView find(Activity activity, String text) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        for (TextView view : views) {
            // Hidden views are skipped, so a text also present on an inactive page is not matched.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    /** Taps the tab (of a tab bar) that shows the title. */
    static void tab(Activity activity, String title) throws InterruptedException {
        click((View) find(activity, title).getParent());
    }

    /** The row of a list that shows the text. */
    static View row(Activity activity, String text) {
        View row = find(activity, text);
        // Climbs to the direct child of the RecyclerView. A text outside one fails with a cast
        // error at the top of the view tree.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the row of a list that shows the text. */
    static void tapRow(Activity activity, String text) throws InterruptedException {
        click(row(activity, text));
    }

    /**
     * Taps the field until the picker it opens shows: the screen opens it only once its options
     * came from the server.
     */
    static void openPicker(View field) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            // Clicks again only while no new dialog has shown, so one picker is never opened
            // twice.
            if (ShadowDialog.getLatestDialog() == before) {
                field.performClick();
            }
            return ShadowDialog.getLatestDialog() != before;
        });
    }

    /** Turns the wheels of the picker dialog on screen to the given rows and confirms. */
    static void pick(int... rows) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Wheels are matched to rows in view-tree order. Giving more rows than there are wheels
        // fails.
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setValue(rows[i]);
        }
        List<Button> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), Button.class, buttons);
        for (Button button : buttons) {
            if ("确定".contentEquals(button.getText())) {
                // Goes through click() so the double-tap guard also covers the confirm button.
                click(button);
            }
        }
    }

    /**
     * Depth-first, parent before children, so results follow the screen's tree order.
     */
    private static <V extends View> void collect(View view, Class<V> type, List<V> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the visible views under the root, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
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

    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measured and laid out at a fixed 1080 x 1920 so lists create their rows before the texts
        // are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
    }
}
