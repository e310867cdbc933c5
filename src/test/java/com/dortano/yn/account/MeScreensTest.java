/*
 * Drives the news detail, web page, evaluation list and news list screens under Robolectric
 * against a local AppServer whose answers are JSON files written into a temporary folder. setUp
 * creates that folder and starts the server on the app's api_base_url string before each test, and
 * tearDown shuts it down, so each test sees only the answers it serves itself. Each test writes
 * its answers with serve before the screen starts, polls with waitFor for the asynchronous result,
 * then checks both the views and the requests the server recorded.
 */
package com.dortano.yn.account;

import static com.dortano.yn.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.MyEstimateActivity;
import com.dortano.yn.mvp.ui.activity.NewsActivity;
import com.dortano.yn.mvp.ui.activity.NewsDetailActivity;
import com.dortano.yn.mvp.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Screens of the "Me" tab and the home news, on the app's own classes, with their data from the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MeScreensTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so answer files from one
     * test never reach the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AppServer server;
    private File data;

    @Before
    public void setUp() throws Exception {
        // The server reads its answers from this folder, so serve must write into the same
        // directory.
        data = tmp.newFolder("data");
        // Starting on the app's own base URL string lets the app's network calls reach this server
        // with no change to the app.
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        // As an @After method this runs even when the test fails, so the next test's start is not
        // blocked by a running server.
        server.shutdown();
    }

    /**
     * AppServer.fileName turns the request path into the file name the server looks up. Serving
     * the same path twice overwrites the earlier answer. It must run before the screen sends that
     * request.
     */
    private void serve(String path, String json) throws Exception {
        try (FileWriter w = new FileWriter(new File(data, AppServer.fileName(path)))) {
            w.write(json);
        }
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity is
        // on screen and may already have sent its first requests.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // ---- jobs ----

    @Test
    public void newsDetailShowsTheItemAndCollectsIt() throws Exception {
        serve("/sino-public/pubNews/detail", "{\"id\":\"n1\",\"title\":\"控糖饮食\",\"publicTime\":\"2024-05-06 08:30:00\"}");
        serve("/sino-public/pubNews/isCollect", "false");
        // Only create() runs here, so the watcher below is attached before the later lifecycle
        // steps let any answer reach the views.
        ActivityController<NewsDetailActivity> controller = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("newId", "n1")).create();
        NewsDetailActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.tv_news_title);
        TextView collect = activity.findViewById(R.id.tv_collect);
        // the collect state's answer writes the layout's own "收藏" again: count the writes (answers
        // are handled from visible() on), or a late one could undo the collect below
        AtomicInteger stateShown = new AtomicInteger();
        collect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                stateShown.incrementAndGet();
            }
        });
        // The rest of the lifecycle is run by hand. From visible() on, the detail and
        // collect-state answers are handled.
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> "控糖饮食".equals(title.getText().toString()));
        // The item id travels in the query string, so it is checked on the path rather than the
        // body.
        assertTrue(server.requests("/sino-public/pubNews/detail").get(0).path.contains("id=n1"));
        // One write means the isCollect answer ("false") has landed. Clicking before that could
        // let its late "收藏" overwrite the "已收藏" the click produces.
        waitFor(() -> stateShown.get() == 1);
        assertEquals("收藏", collect.getText().toString());

        collect.performClick();
        // The click only sends the request. The label is expected to change after it, so both are
        // waited for in turn.
        waitFor(() -> !server.requests("/sino-public/pubNews/collect").isEmpty());
        assertTrue(server.requests("/sino-public/pubNews/collect").get(0).body.contains("n1"));
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
    }

    @Test
    public void webPageShowsTheTitleItWasOpenedWith() {
        // No answer is served. The title comes from the intent extra alone.
        WebActivity activity = start(WebActivity.class,
                new Intent().putExtra("url", "http://127.0.0.1:18080/agreement.html").putExtra("title", "隐私政策"));
        // The toolbar belongs to the UI kit's layout, so its id comes from that library's R class
        // and not the app's.
        TextView title = activity.findViewById(com.tencent.qcloud.tim.uikit.R.id.toolbar_title);
        assertEquals("隐私政策", title.getText().toString());
    }

    @Test
    public void estimatesListTheServersEvaluations() throws Exception {
        serve("/sino-medical/evaluate/getDoctorEvaluateList",
                "{\"pages\":1,\"total\":2,\"records\":[{\"patientName\":\"张三\",\"content\":\"很好\",\"createTime\":\"2024-05-06 08:30:00\",\"grade\":5},"
                        + "{\"patientName\":\"李四\",\"content\":\"耐心\",\"createTime\":\"2024-05-07 09:00:00\",\"grade\":4}]}");
        MyEstimateActivity activity = start(MyEstimateActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter may still be unset when polling starts, hence the null check before counting
        // the two served records.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list is expected to load with a single request.
        assertEquals(1, server.requests("/sino-medical/evaluate/getDoctorEvaluateList").size());
    }

    @Test
    public void newsListShowsTheCategorysNewsAndOpensOne() throws Exception {
        serve("/sino-public/pubNews/app-list",
                "{\"pages\":1,\"records\":[{\"id\":\"n1\",\"title\":\"控糖饮食\",\"publicTime\":\"2024-05-06 08:30:00\"}]}");
        NewsActivity activity = start(NewsActivity.class, new Intent().putExtra("type", "1551481988896333825"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The category passed as the "type" extra must appear in the request body.
        assertTrue(server.requests("/sino-public/pubNews/app-list").get(0).body.contains("1551481988896333825"));

        // Robolectric does not lay this list out by itself. Measuring it and laying it out in a
        // 480 by 800 box creates the view holder for position 0; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen may be started from the activity or from the application context, so
        // the activity is checked first and then the application.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n1", next.getStringExtra("newId"));
    }

    // ---- rules and error paths ----

    @Test
    public void newsDetailWithoutAnItemShowsOnlyItsCollectState() throws Exception {
        // Only the collect state is served. No detail answer is written, yet the collect label is
        // still expected to update on its own.
        serve("/sino-public/pubNews/isCollect", "true");
        NewsDetailActivity activity = start(NewsDetailActivity.class, new Intent().putExtra("newId", "n2"));
        TextView collect = activity.findViewById(R.id.tv_collect);
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        TextView title = activity.findViewById(R.id.tv_news_title);
        // With no detail answer, the title keeps its empty text.
        assertEquals("", title.getText().toString());
    }
}
