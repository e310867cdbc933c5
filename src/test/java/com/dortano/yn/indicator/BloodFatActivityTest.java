/*
 * Checks the lipid screen against a server started on files in a temporary folder; setUp writes an
 * empty records page and starts the server, and tearDown shuts it down. One test writes a single
 * record and an empty trend, opens the screen through withReading, checks the formatted readings,
 * and switches to the second tab to see the trend request. The other builds the activity from an
 * AbnormalBlood extra and checks the first records request. Both requests must carry patient p9
 * and the CHOL code.
 */
package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.layout;
import static com.dortano.yn.indicator.ScreenTestSupport.listTexts;
import static com.dortano.yn.indicator.ScreenTestSupport.open;
import static com.dortano.yn.indicator.ScreenTestSupport.page;
import static com.dortano.yn.indicator.ScreenTestSupport.selectTab;
import static com.dortano.yn.indicator.ScreenTestSupport.waitFor;
import static com.dortano.yn.indicator.ScreenTestSupport.withReading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.ui.activity.BloodFatActivity;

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
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;

/**
 * A lipid reading → the lipid screen: its record tab asks the server stand-in for the patient's
 * lipid records (CHOL) and its trend tab for the lipid trend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BloodFatActivityTest {

    /**
     * RECORDS is the paged list behind the record tab; TREND is the unpaged list asked for by the
     * trend tab.
     */
    private static final String RECORDS = "/sino-indicator/indicator-record/get-indicator-record-list-withpage";
    private static final String TREND = "/sino-indicator/indicator-record/get-indicator-record-list";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;
    private File dir;

    @Before
    public void setUp() throws Exception {
        // TemporaryFolder gives each test a fresh folder and deletes it afterwards, so one test's
        // data never reaches another.
        dir = folder.newFolder("data");
        // The default empty page means a screen opened without a test-specific record still gets
        // an answer.
        data(dir, RECORDS, "{\"pages\":1,\"records\":[]}");
        // Started only after the default file exists.
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        // Shut down after each test, since setUp starts a new server every time.
        server.shutdown();
    }

    @Test
    public void showsTheLipidReadingsAndItsCurveTabAsksForTheTrend() throws Exception {
        // Replaces the default page after the server has started but before the screen opens.
        data(dir, RECORDS, page("{\"testDate\":\"2026-12-10\",\"testTime\":\"2026-12-10 08:05:00\",\"value\":\"5.2\","
                + "\"status\":\"3\",\"valueExt01\":\"3.1\",\"statusExt01\":\"1\",\"valueExt02\":\"1.4\","
                + "\"statusExt02\":\"1\",\"valueExt03\":\"1.25\",\"statusExt03\":\"1\"}"));
        data(dir, TREND, "[]");
        BloodFatActivity activity = open(BloodFatActivity.class,
                withReading(BloodFatActivity.class, "p9", "acc9"), server, RECORDS, 1);
        // Values show with two decimals: 5.2 as 5.20, 3.1 as 3.10, 1.4 as 1.40, 1.25 unchanged;
        // the test date shows with dots.
        List<String> readings = List.of("5.20", "3.10", "1.40", "1.25", "2026.12.10");
        waitFor(() -> listTexts(activity.getWindow().getDecorView()).containsAll(readings));
        List<String> shown = listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(readings));

        // Index 1 is the second tab, whose selection sends the trend request.
        selectTab(activity.findViewById(R.id.tabLayout), 1);
        // At least one, not exactly one, so a repeated request does not fail the check; only the
        // first body is read.
        waitFor(() -> server.requests(TREND).size() >= 1);
        String body = server.requests(TREND).get(0).body;
        assertTrue(body, body.contains("\"patientId\":\"p9\"") && body.contains("\"indicatorCode\":\"CHOL\""));
    }

    @Test
    public void opensWithThePatientsLipidRecords() throws Exception {
        // Only the patient id is set; the screen must still pick CHOL for the request on its own.
        AbnormalBlood abnormalBlood = new AbnormalBlood();
        abnormalBlood.setPatientId("p9");
        Bundle bundle = new Bundle();
        bundle.putSerializable("abnormalBlood", abnormalBlood);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BloodFatActivity.class).putExtras(bundle);
        BloodFatActivity activity = Robolectric.buildActivity(BloodFatActivity.class, intent).setup().get();
        // The decor view is laid out before waiting so the record list can load.
        layout(activity.getWindow().getDecorView());
        waitFor(() -> server.requests(RECORDS).size() >= 1);

        assertEquals("血脂", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("p9", activity.getPatientId());
        assertTrue(server.requests(RECORDS).size() >= 1);
        String body = server.requests(RECORDS).get(0).body;
        // CHOL may appear anywhere in the body, not only as the indicator code field.
        assertTrue(body, body.contains("\"patientId\":\"p9\"") && body.contains("CHOL"));
    }
}
