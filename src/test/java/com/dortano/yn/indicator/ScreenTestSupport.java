package com.dortano.yn.indicator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.flyco.tablayout.SlidingTabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Shared steps of the indicator screen tests: the server stand-in's data files, waiting for the
 * app's background requests, and the texts a screen shows.
 */
final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    /**
     * The file name is derived from the request path by AppServer.fileName. Files are also written
     * after the server has started.
     */
    static void data(File dir, String path, String json) throws IOException {
        Files.write(new File(dir, AppServer.fileName(path)).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static AppServer start(File dir) throws IOException {
        // Starts on the app's own base URL, so the app's requests reach this server.
        return new AppServer(dir).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    /**
     * Up to 300 rounds, each advancing the paused main looper by 50 ms and sleeping 50 ms so
     * background requests can run: about 15 s of real time. It returns without failing when the
     * condition stays false, so callers assert afterwards.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Runs what is due once the condition holds, such as callbacks posted by the last answer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the view, laid out, shows all the given texts (what the answers fill), and leaves it laid out. */
    static void waitForTexts(View view, String... wanted) throws InterruptedException {
        waitFor(() -> {
            // Layout is redone each round, because lists only create rows for newly arrived data
            // when laid out.
            layout(view);
            return texts(view).containsAll(List.of(wanted));
        });
        layout(view);
    }

    /** Lets the answers already on their way reach the screen. */
    static void settle() throws InterruptedException {
        // A fixed 10 rounds (about 0.5 s) with no condition. It is used where a test expects
        // nothing to happen.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Depth first. It includes edit fields, since they are TextViews, as well as empty texts.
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

    /** The screen as its caller starts it, laid out, once its first requests have been answered. */
    static <T extends Activity> T open(Class<T> screen, Intent intent, AppServer server, String path, int requests)
            throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // At least, not exactly, because the log keeps requests from earlier screens of the same
        // test.
        waitFor(() -> server.requests(path).size() >= requests);
        layout(activity.getWindow().getDecorView());
        // Answers that arrive while settling can change the content, hence the second layout.
        settle();
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** The intent a patient's reading opens a record screen with (extra "abnormalBlood"). */
    static Intent withReading(Class<? extends Activity> screen, String patientId, String accountId) {
        AbnormalBlood blood = new AbnormalBlood();
        blood.setPatientId(patientId);
        blood.setPatientName("王五");
        blood.setAccountId(accountId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("abnormalBlood", blood);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    /** A page of the server's paged answers. */
    static String page(String records) {
        // Reports a single page, so the screen has no further page to load.
        return "{\"pages\":1,\"current\":1,\"total\":1,\"records\":[" + records + "]}";
    }

    /** A tap on a tab of the screen's tab bar. */
    static void selectTab(SlidingTabLayout tabs, int index) {
        ((View) tabs.getTitleView(index).getParent()).performClick();
    }

    /** The view of the fragment on the given page of the screen's view pager. */
    static View pageView(Activity activity, int index) {
        return pageView((ViewPager) activity.findViewById(R.id.view_pager), index);
    }

    static View pageView(ViewPager pager, int index) {
        PagerAdapter pages = pager.getAdapter();
        // The adapter must be one of these two kinds; any other fails the cast.
        return (pages instanceof FragmentPagerAdapter ? ((FragmentPagerAdapter) pages).getItem(index)
                : ((FragmentStatePagerAdapter) pages).getItem(index)).getView();
    }

    static String body(AppServer server, String path, int index) {
        return server.requests(path).get(index).body;
    }

    /** The texts of every list of the screen, each list laid out at full size (pages may give them no room). */
    static List<String> listTexts(View view) {
        List<String> out = new ArrayList<>();
        // Lists are laid out here at full size. Their rows are read by texts, not searched again.
        if (view instanceof RecyclerView) {
            layout(view);
            out.addAll(texts(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(listTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first list of the screen whose adapter is of the given kind. */
    static RecyclerView findList(View view, Class<?> adapter) {
        return find(view, RecyclerView.class, list -> adapter.isInstance(list.getAdapter()));
    }

    /** The first view of the given kind under the given one that passes the test. */
    static <T extends View> T find(View view, Class<T> kind, Predicate<T> test) {
        if (kind.isInstance(view) && test.test(kind.cast(view))) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind, test);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing under the view matches.
        return null;
    }

    static void layout(View view) {
        // A fixed 1080 × 1920 screen, exact in both directions.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
