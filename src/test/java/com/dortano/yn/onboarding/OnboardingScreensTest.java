/*
 * Checks that the department picker lists the departments the local AppServer returns and hands
 * the tapped one back as its result. The server starts on the app's api_base_url over a temporary
 * data folder before each test and is shut down after it. serve writes a path's JSON into that
 * folder under AppServer.fileName. The class keeps its own waitFor, which fails the test with
 * "timed out" if the condition is still false after 30 s.
 */
package com.dortano.yn.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.SelectDeptActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.util.function.BooleanSupplier;

/**
 * Onboarding screens (completing the doctor's base info) on the app's own classes, with their data
 * from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OnboardingScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AppServer server;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("data");
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void serve(String path, String json) throws Exception {
        try (FileWriter w = new FileWriter(new File(data, AppServer.fileName(path)))) {
            w.write(json);
        }
    }

    /**
     * Idles the main looper before every check so that posted replies reach the views, then polls
     * every 20 ms; it returns as soon as the condition holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        // Unlike the shared MsgTestSupport helper, a condition still false at the deadline fails
        // the test here.
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void departmentPickerListsTheServersDepartmentsAndReturnsTheChosenOne() throws Exception {
        serve("/sino-system/user-type-dept/search-dept-list",
                "[{\"id\":\"d1\",\"deptName\":\"内分泌科\"},{\"id\":\"d2\",\"deptName\":\"心内科\"}]");
        SelectDeptActivity activity = Robolectric.buildActivity(SelectDeptActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(2131297258);
        // Both served departments must be in the adapter before the rows are laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The search box also asks once its (empty) text settles, so one or two requests.
        assertTrue(server.requests("/sino-system/user-type-dept/search-dept-list").size() >= 1);

        // measure(0, 0) passes UNSPECIFIED specs; the layout into a 480x800 frame then makes the
        // RecyclerView create view holders, without which findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Tapping the second row must finish the picker with RESULT_OK and that row's name and id
        // in DEPT_NAME and DEPT_ID.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_dept_info).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("心内科", shadowOf(activity).getResultIntent().getStringExtra("DEPT_NAME"));
        assertEquals("d2", shadowOf(activity).getResultIntent().getStringExtra("DEPT_ID"));
    }
}
